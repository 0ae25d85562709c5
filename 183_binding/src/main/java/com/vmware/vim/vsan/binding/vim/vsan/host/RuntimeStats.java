package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanConfigGeneration;
import com.vmware.vim.vsan.binding.vim.vsan.RepairTimerInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Runtime statistics for VSAN host
 **/
@versionClass(version3.class)
@wsdlName("VsanHostRuntimeStats")
@data
@propertyOrder({ "resyncIopsInfo", "configGeneration", "supportedClusterSize",
                 "repairTimerInfo" })
public interface RuntimeStats extends DynamicData {
   /**
    * Current resync IOPS information
    **/
   @optional
   @versionClass(version3.class)
   ResyncIopsInfo
   getResyncIopsInfo();

   /**
    * Current resync IOPS information
    **/
   @optional
   @versionClass(version3.class)
   void
   setResyncIopsInfo(ResyncIopsInfo resyncIopsInfo);

   /**
    * The VSAN configuration generation.
    **/
   @optional
   @versionClass(version4.class)
   VsanConfigGeneration
   getConfigGeneration();

   /**
    * The VSAN configuration generation.
    **/
   @optional
   @versionClass(version4.class)
   void
   setConfigGeneration(VsanConfigGeneration configGeneration);

   /**
    * The supported VSAN cluster size.
    **/
   @optional
   @versionClass(version7.class)
   Integer
   getSupportedClusterSize();

   /**
    * The supported VSAN cluster size.
    **/
   @optional
   @versionClass(version7.class)
   void
   setSupportedClusterSize(Integer supportedClusterSize);

   /**
    * Return the repair timer information.
    **/
   @optional
   @versionClass(version9.class)
   RepairTimerInfo
   getRepairTimerInfo();

   /**
    * Return the repair timer information.
    **/
   @optional
   @versionClass(version9.class)
   void
   setRepairTimerInfo(RepairTimerInfo repairTimerInfo);
}
