/*
 * Data object that holds the inputs for forking a VM as an instant clone: the InstantCloneSpec, a
 * group id shared by related forks, and an optional location, per-fork device specs and extra
 * configuration. It extends CloneBaseContext, and every member is tagged version11.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.InstantCloneSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version11;

/**
 * Fork VM related context information
 */
@versionClass(version11.class)
@wsdlName("VpxVmprovForkContext")
@data
@propertyOrder({"spec", "forkGroupId", "location", "forkDeviceSpec", "extraConfig"})
public interface ForkContext extends CloneBaseContext{
   /**
    * Fork VM spec (input)
    */
   @versionClass(version11.class)
   InstantCloneSpec getSpec();
   @versionClass(version11.class)
   void setSpec(InstantCloneSpec spec);
   /**
    * Key to track all related forks
    */
   @versionClass(version11.class)
   String getForkGroupId();
   @versionClass(version11.class)
   void setForkGroupId(String forkGroupId);
   /**
    * Location of the fork
    */
   @optional
   @versionClass(version11.class)
   RelocateSpec getLocation();
   // Location is optional, so a fork context can be built with no relocation spec at all.
   @optional
   @versionClass(version11.class)
   void setLocation(RelocateSpec location);
   /**
    * Device info specific to a fork
    */
   @list
   @optional
   @versionClass(version11.class)
   VirtualDeviceSpec[] getForkDeviceSpec();
   // The device specs are an array tagged @list and @optional, so readers must handle both null
   // and an empty array.
   @list
   @optional
   @versionClass(version11.class)
   void setForkDeviceSpec(VirtualDeviceSpec[] forkDeviceSpec);
   /**
    * Specific configuration opt-values for a vm fork
    */
   @map
   @optional
   @versionClass(version11.class)
   OptionValue[] getExtraConfig();
   // extraConfig is an OptionValue array tagged @map rather than @list, because each OptionValue
   // entry pairs a key with a value.
   @map
   @optional
   @versionClass(version11.class)
   void setExtraConfig(OptionValue[] extraConfig);
}
