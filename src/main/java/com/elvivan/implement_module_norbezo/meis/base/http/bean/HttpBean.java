/*
 * Declares a public class with no fields or methods.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

public class HttpBean {
}
