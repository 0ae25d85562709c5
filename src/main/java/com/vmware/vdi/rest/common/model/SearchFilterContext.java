/*
 * Wraps one Filter.BaseFilter for a search request; the filter is set when the object is built,
 * can be replaced later, and may be null.
 */
package com.vmware.vdi.rest.common.model;

public class SearchFilterContext {
   private Filter.BaseFilter filter;

   public SearchFilterContext(Filter.BaseFilter filter) {
      this.filter = filter;
   }

   public Filter.BaseFilter getFilter() {
      return this.filter;
   }

   public void setFilter(Filter.BaseFilter filter) {
      this.filter = filter;
   }
}
