package com.vmware.vsphere.client.spbm.spec;

/**
 * Deletes a storage profile.
 */
public class ProfileRemovalSpec {
}
