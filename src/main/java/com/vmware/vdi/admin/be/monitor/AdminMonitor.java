package com.vmware.vdi.admin.be.monitor;

/**
 * Base of the console's monitors: each reports the health of one kind of component for the
 * dashboard. The framework initializes a monitor, registers it for the changes of what it watches
 * and tells it about each change; a monitor that reads its sources on demand does nothing there.
 */
public abstract class AdminMonitor {

   /** What changed in a watched source, handed to onDataChange. */
   public static class MonitorData {
   }

   public abstract void initialize();

   public abstract void register();

   public abstract void unregister();

   public abstract void onDataChange(MonitorData data);
}
