package com.vmware.openstack.apitypes;

/** The public access of a cluster (public_vip, public_hostname ...), given to its load balancers. */
public class PublicAccessInfo extends AttributesInfo {
}
