/*
 * Holds the page number, page size and a paginated flag for one list request; page and size are
 * fixed when the object is built, and afterwards only the flag can be changed.
 */
package com.vmware.vdi.rest.common.model;

public class PaginationContext {
   private int page;
   private int size;
   private boolean isPaginated;

   public PaginationContext(int page, int size, boolean isPaginated) {
      this.page = page;
      this.size = size;
      this.isPaginated = isPaginated;
   }

   public int getPage() {
      return this.page;
   }

   public int getSize() {
      return this.size;
   }

   public boolean isPaginated() {
      return this.isPaginated;
   }

   public void setPaginated(boolean paginated) {
      this.isPaginated = paginated;
   }
}
