package com.vmware.openstack.apitypes;

/** A DHCP server profile of the network manager. */
public class DHCPServerProfile extends ValidatorEntityBase {
}
