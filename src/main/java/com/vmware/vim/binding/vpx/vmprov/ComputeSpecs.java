/*
 * Action whose Output entries are concrete specifications. Each of its four nested types extends
 * the empty Action.Output, so any of them can appear in Result.getOutput and can also be placed in
 * Context.getPrevOutput. A consumer tells them apart only by runtime type, since the shared base
 * declares nothing. Each wraps a different spec: a vMotion spec, a config spec, copy specs, or
 * snapshot layout specs.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.nfc.CopySpec;
import com.vmware.vim.binding.vim.host.LowLevelProvisioningManager;
import com.vmware.vim.binding.vim.host.VMotionManager;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@wsdlName("VpxVmprovComputeSpecs") @managed
@versionClass(version7.class)
public interface ComputeSpecs
    extends Action
{
    @wsdlName("VpxVmprovComputeSpecsVMotionSpecOutput") @data
    @propertyOrder("vmotionSpec") @versionClass(version7.class)
    public interface VMotionSpecOutput
        extends Action.Output
    {
        @versionClass(version7.class)
        public VMotionManager.Spec getVmotionSpec();

        @versionClass(version7.class)
        public void setVmotionSpec( VMotionManager.Spec vmotionSpec );
    }

    @wsdlName("VpxVmprovComputeSpecsConfigSpecOutput") @data
    @propertyOrder({"configSpec","registerVm"}) @versionClass(version7.class)
    public interface ConfigSpecOutput
        extends Action.Output
    {
        @versionClass(version7.class)
        public ConfigSpec getConfigSpec();

        @versionClass(version7.class)
        public void setConfigSpec( ConfigSpec configSpec );

        @versionClass(version7.class)
        public boolean isRegisterVm();

        @versionClass(version7.class)
        public void setRegisterVm( boolean registerVm );
    }

    @wsdlName("VpxVmprovComputeSpecsCopySpecOutput") @data
    @propertyOrder({"copySpec","disksReparentAwayFrom"}) @versionClass(version7.class)
    public interface CopySpecOutput
        extends Action.Output
    {
        @list @versionClass(version7.class) @optional
        public CopySpec[] getCopySpec();

        @list @versionClass(version7.class) @optional
        public void setCopySpec( CopySpec[] copySpec );

        // A flat String array marked @map rather than @list, unlike copySpec.
        @map @versionClass(version7.class) @optional
        public String[] getDisksReparentAwayFrom();

        @map @versionClass(version7.class) @optional
        public void setDisksReparentAwayFrom( String[] disksReparentAwayFrom );
    }

    @wsdlName("VpxVmprovComputeSpecsSnapshotLayoutSpecOutput") @data
    @propertyOrder("layoutSpec") @versionClass(version7.class)
    public interface SnapshotLayoutSpecOutput
        extends Action.Output
    {
        @list @versionClass(version7.class)
        public LowLevelProvisioningManager.SnapshotLayoutSpec[] getLayoutSpec();

        @list @versionClass(version7.class)
        public void setLayoutSpec( LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec );
    }
}
