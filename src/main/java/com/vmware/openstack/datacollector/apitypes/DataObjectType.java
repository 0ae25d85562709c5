package com.vmware.openstack.datacollector.apitypes;

/**
 * The kinds of data the usage collection gathers; the name is the key of a kind's data.
 */
public enum DataObjectType {
   OPENSTACK_USAGE, ENVIRONMENTAL_INFORMATION, COMMONREPORTS, JOBDATA;

   public String getName() {
      return name().toLowerCase();
   }
}
