package com.vmware.openstack.apitypes;

/** What a pre-deployment validator answers. */
public interface ValidatorResult {
}
