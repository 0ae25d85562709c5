/*
 * Carries one sort request: a sort key name and a direction given at construction, plus a
 * reflection Field that stays null until setField is called. The key can also be replaced later,
 * and nothing here keeps the key and the Field consistent with each other.
 */
package com.vmware.vdi.rest.common.model;

import java.lang.reflect.Field;

public class SortingContext {
   private String sortBy;
   private SortingEnums.OrderBy orderBy;
   private Field field;

   public SortingContext(String sortBy, SortingEnums.OrderBy orderBy) {
      this.sortBy = sortBy;
      this.orderBy = orderBy;
   }

   public String getSortBy() {
      return this.sortBy;
   }

   public void setSortBy(String sortBy) {
      this.sortBy = sortBy;
   }

   public SortingEnums.OrderBy getOrderBy() {
      return this.orderBy;
   }

   public Field getField() {
      return this.field;
   }

   public void setField(Field field) {
      this.field = field;
   }
}
