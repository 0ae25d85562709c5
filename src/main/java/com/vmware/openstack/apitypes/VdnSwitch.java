package com.vmware.openstack.apitypes;

/** A distributed switch of the network manager's transport scopes. */
public class VdnSwitch extends ValidatorEntityBase {
}
