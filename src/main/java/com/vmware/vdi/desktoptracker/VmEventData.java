package com.vmware.vdi.desktoptracker;

/**
 * An agent event of a managed virtual machine (startup, reconfiguration done, shutdown, suspend,
 * resume): the common event data, with the customization status the agent reports.
 */
public class VmEventData extends EventData {

   public VmEventData(String eventType) {
      this.eventType = eventType;
   }
}
