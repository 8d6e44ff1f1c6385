/*
 * An empty class with no fields or methods of its own.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

public class PlaceholderBean {
}
