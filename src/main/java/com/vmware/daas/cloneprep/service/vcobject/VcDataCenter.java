package com.vmware.daas.cloneprep.service.vcobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

import java.util.List;

@EvdatixDataClass
public class VcDataCenter extends VcBasicInfo {
/**
 * Children are listed by basic info only; details need separate lookups.
 */
public List<VcBasicInfo> vmFolders;
public List<VcBasicInfo> resourcePools;
public List<VcBasicInfo> datastores;
public List<VcBasicInfo> networks;
}
