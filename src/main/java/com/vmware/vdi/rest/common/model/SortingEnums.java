/*
 * Defines the two sort directions, ascending and descending, that SortingContext carries.
 */
package com.vmware.vdi.rest.common.model;

public interface SortingEnums {
   public static enum OrderBy {
      ASC,
      DESC;
   }
}
