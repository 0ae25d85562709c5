package com.vmware.openstack.datacollector.apitypes;

/**
 * The kinds of data the usage collection gathers.
 */
public enum DataObjectType {
   OPENSTACK_USAGE
}
