package com.vmware.vdi.admin.be.monitor;

/**
 * The health of a component the console's dashboard shows, from no report to failing. The order
 * is the severity: where several reports of one component meet, the more severe one is kept.
 */
public enum AdminMonitorStatus {
   GRAY, GREEN, YELLOW, RED;

   /**
    * Below zero when a is less severe than b, zero when both are the same, above zero when a is
    * more severe; the result is the distance between the two in severity.
    */
   public static int compare(AdminMonitorStatus a, AdminMonitorStatus b) {
      return a.ordinal() - b.ordinal();
   }
}
