package com.vmware.daas.cloneprep.service.vcobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

import java.util.List;

@EvdatixDataClass
public class VcComputeResource extends VcBasicInfo {
public String clusterName;
/**
 * Hosts are listed by basic info only, not as full objects.
 */
public List<VcBasicInfo> hosts;
}
