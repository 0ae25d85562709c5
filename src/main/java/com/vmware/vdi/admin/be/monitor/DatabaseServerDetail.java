package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.adamwrapper.objects.EventsDatabase;

/**
 * Monitoring detail of the event database: its configuration and how many events it holds.
 */
public class DatabaseServerDetail extends AdminServiceDetail {
   private EventsDatabase databaseConfig;
   private int adminEventCount;
   private int totalEventCount;

   public EventsDatabase getDatabaseConfig() {
      return databaseConfig;
   }

   public void setDatabaseConfig(EventsDatabase databaseConfig) {
      this.databaseConfig = databaseConfig;
   }

   public int getAdminEventCount() {
      return adminEventCount;
   }

   public void setAdminEventCount(int adminEventCount) {
      this.adminEventCount = adminEventCount;
   }

   public int getTotalEventCount() {
      return totalEventCount;
   }

   public void setTotalEventCount(int totalEventCount) {
      this.totalEventCount = totalEventCount;
   }
}
