package com.vmware.openstack.apitypes;

/**
 * The ways the object-store nodes of a cluster are added to.
 */
public enum SwiftOperationType {
   ADD_PROXY, ADD_STORAGE
}
