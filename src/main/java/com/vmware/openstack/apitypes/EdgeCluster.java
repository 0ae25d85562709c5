package com.vmware.openstack.apitypes;

/** An edge cluster of the network manager. */
public class EdgeCluster extends ValidatorEntityBase {
}
