package com.vmware.openstack.apitypes;

/** A management-server cluster of a transport scope. */
public class NsxCluster extends ValidatorEntityBase {
}
