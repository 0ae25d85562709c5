package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vsphere.client.clusterui.util.DrsUtil;

/**
 * Contains main DRS configuration data for edit and view dialogs
 */
@QueryBinding("ClusterComputeResource")
public class DrsConfigData extends IdentifiableQueryBinding {

   /**
    * Indicator whether DRS is enabled or not
    */
   @Property("ClusterComputeResource/configurationEx/drsConfig/enabled")
   public boolean drsEnabled;

   /**
    * Default DRS behavior
    */
   @Property("ClusterComputeResource/configurationEx/drsConfig/defaultVmBehavior")
   public DrsConfigInfo.DrsBehavior defaultDrsBehavior;

   /**
    * Migration rate. Interpret the migrationRate field of this object with the
    * help of {@link #getMigrationThreshold()} method.
    */
   @Property("ClusterComputeResource/configurationEx/drsConfig/vmotionRate")
   public int migrationRate;

   /**
    * Indicator whether per-VM automation is enabled
    */
   @Property("ClusterComputeResource/configurationEx/drsConfig/enableVmBehaviorOverrides")
   public boolean vmAutomationEnabled;

   /**
    * Indicator whether DPM is enabled
    */
   @Property("ClusterComputeResource/configurationEx/dpmConfigInfo/enabled")
   public Boolean dpmEnabled;

   /**
    * Default DPM behavior
    */
   @Property("ClusterComputeResource/configurationEx/dpmConfigInfo/defaultDpmBehavior")
   public DpmConfigInfo.DpmBehavior defaultDpmBehavior;

   /**
    * Power intensity rate for DPM
    */
   @Property("ClusterComputeResource/configurationEx/dpmConfigInfo/hostPowerActionRate")
   public int dpmRate;

   /**
    * Advanced options for DRS
    */
   @Property("ClusterComputeResource/configurationEx/drsConfig/option")
   public OptionValue[] advancedOptions;

   /**
    * This is a plain boolean, unlike the boxed dpmEnabled above. That one can be null, and
    * unboxing a null throws NullPointerException.
    */
   @Property("ClusterComputeResource/configurationEx/proactiveDrsConfig/enabled")
   public boolean proactiveDrsEnabled;

   /**
    * Delegates to DrsUtil on every call, so the result follows later changes to migrationRate.
    */
   public int getMigrationThreshold() {
      return DrsUtil.getDrsVMotionMigrationThreshold(migrationRate);
   }
}
