package com.vmware.openstack.apitypes;

/** A tier-0 logical router of the network manager. */
public class Tier0Router extends ValidatorEntityBase {
}
