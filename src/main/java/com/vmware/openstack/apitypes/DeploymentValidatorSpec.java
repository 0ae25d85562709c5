package com.vmware.openstack.apitypes;

/** A provisioning spec to check before a cluster is deployed from it. */
public class DeploymentValidatorSpec extends ClusterSpec implements ValidatorSpec {
}
