package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.adamwrapper.objects.VC;

/**
 * Monitoring detail of one datastore: the management server's entry and the datastore's space.
 */
public class DashboardDatastoreDetail extends AdminServiceDetail {
   private VC vc;
   private DashboardDatastoreUsage usage;

   public VC getVc() {
      return vc;
   }

   public void setVc(VC vc) {
      this.vc = vc;
   }

   public DashboardDatastoreUsage getUsage() {
      return usage;
   }

   public void setUsage(DashboardDatastoreUsage usage) {
      this.usage = usage;
   }
}
