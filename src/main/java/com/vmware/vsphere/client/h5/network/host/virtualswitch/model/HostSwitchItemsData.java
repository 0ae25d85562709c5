package com.vmware.vsphere.client.h5.network.host.virtualswitch.model;

public class HostSwitchItemsData {
   public HostSwitchItem[] switchItems;

   // Indicates whether the number of ports column should be drawn
   public boolean showNumberOfPortsColumn;
   
   /**
    * The array is empty but never null, so callers can iterate without a null check.
    */
   public static HostSwitchItemsData newEmptyInstance() {
      HostSwitchItemsData result = new HostSwitchItemsData();
      result.switchItems = new HostSwitchItem[0];
      return result;
   }
}
