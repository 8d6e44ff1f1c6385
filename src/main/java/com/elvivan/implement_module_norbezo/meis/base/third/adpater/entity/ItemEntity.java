/*
 * Marks the entities a quick adapter lists (MultiItemEntity is one).
 */
package com.elvivan.implement_module_norbezo.meis.base.third.adpater.entity;

public interface ItemEntity {
}
