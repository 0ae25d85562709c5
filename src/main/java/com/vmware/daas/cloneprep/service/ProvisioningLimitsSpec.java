package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * The bounds of concurrent provisioning: per management server, per cluster (grown from a
 * baseline cluster size), and the CPU and memory use (percent) between which a cluster's limit
 * is scaled down.
 */
@EvdatixDataClass
public class ProvisioningLimitsSpec {

   /** The management server whose clusters the limits are computed for. */
   public VcConfig.VcConnectionSpec vcConnectionSpec;

   public int baselineClusterSize;

   public int maxVCProvLimit;

   public int minClusterProvLimit;

   public double cpuThresholdLo;

   public double cpuThresholdHi;

   public double memThresholdLo;

   public double memThresholdHi;
}
