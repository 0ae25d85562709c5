/*
 * Plain holder of public, unchecked fields describing an internal VM to look up: source template,
 * storage and compute placement, clone disk specs, replica profile id, compute override and FQDN.
 */
package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.ResourceInfo;
import com.vmware.daas.cloneprep.service.SourceTemplateSpec;

public class InternalVmLookupSpec {
    public SourceTemplateSpec masterVmSpec;
    public ResourceInfo.StorageSpec datastores;
    public ResourceInfo.ComputeSpec resourcePool;
    public ProvisioningDiskSpec[] cloneDiskSpecs;
    public String replicaProfileId;
    public ComputeOverrideSpec computeOrrideSpec;
    public String fqdn;
}
