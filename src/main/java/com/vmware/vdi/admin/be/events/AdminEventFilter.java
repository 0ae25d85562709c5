package com.vmware.vdi.admin.be.events;

/** Which events of the event database the console counts: those of the last filterDays days (all when unset). */
public class AdminEventFilter {
   private Integer filterDays;

   public Integer getFilterDays() {
      return filterDays;
   }

   public void setFilterDays(Integer filterDays) {
      this.filterDays = filterDays;
   }
}
