/*
 * Extends the compute resource configuration with cluster settings: DAS and DRS settings with
 * their per-VM entries, rules, DPM settings with per-host entries, vSAN cluster and host settings,
 * groups, infraUpdateHaConfig and proactiveDrsConfig. Each property is a public field behind a
 * getter and setter pair. Its annotations give the version it belongs to, whether it may be
 * absent, and whether an array is treated as a map or a list. Both argument constructors pass the
 * three inherited values to the superclass. The longer one also fills every field except
 * infraUpdateHaConfig and proactiveDrsConfig. toString lists all twelve fields in property order
 * and ends with the superclass output.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes one ClusterComputeResource configuration,
 * including DAS and DRS.
 */
@versionClass(version2.class)
@wsdlName("ClusterConfigInfoEx")
@data
@propertyOrder({
   "dasConfig",
   "dasVmConfig",
   "drsConfig",
   "drsVmConfig",
   "rule",
   "dpmConfigInfo",
   "dpmHostConfig",
   "vsanConfigInfo",
   "vsanHostConfig",
   "group",
   "infraUpdateHaConfig",
   "proactiveDrsConfig",
})
public class ConfigInfoEx extends ComputeResource.ConfigInfo {

    // dasConfig and drsConfig are the only two properties without an optional mark, yet nothing in
    // this class rejects null for them.
    @versionClass(version2.class)
    public DasConfigInfo getDasConfig() {
        return this.dasConfig;
    }
    @versionClass(version2.class)
    public void setDasConfig(DasConfigInfo val) {
        this.dasConfig = val;
    }

    // @map marks the per-entry config arrays, and @list marks the vSAN host and group arrays. Both
    // kinds are held as plain Java arrays, and the getters return the stored array itself.
    @optional
    @map
    @versionClass(version2.class)
    public DasVmConfigInfo[] getDasVmConfig() {
        return this.dasVmConfig;
    }
    @optional
    @map
    @versionClass(version2.class)
    public void setDasVmConfig(DasVmConfigInfo[] val) {
        this.dasVmConfig = val;
    }

    @versionClass(version2.class)
    public DrsConfigInfo getDrsConfig() {
        return this.drsConfig;
    }
    @versionClass(version2.class)
    public void setDrsConfig(DrsConfigInfo val) {
        this.drsConfig = val;
    }

    @optional
    @map
    @versionClass(version2.class)
    public DrsVmConfigInfo[] getDrsVmConfig() {
        return this.drsVmConfig;
    }
    @optional
    @map
    @versionClass(version2.class)
    public void setDrsVmConfig(DrsVmConfigInfo[] val) {
        this.drsVmConfig = val;
    }

    @optional
    @map
    @versionClass(version2.class)
    public RuleInfo[] getRule() {
        return this.rule;
    }
    @optional
    @map
    @versionClass(version2.class)
    public void setRule(RuleInfo[] val) {
        this.rule = val;
    }

    @optional
    @versionClass(version2.class)
    public DpmConfigInfo getDpmConfigInfo() {
        return this.dpmConfigInfo;
    }
    @optional
    @versionClass(version2.class)
    public void setDpmConfigInfo(DpmConfigInfo val) {
        this.dpmConfigInfo = val;
    }

    @optional
    @map
    @versionClass(version2.class)
    public DpmHostConfigInfo[] getDpmHostConfig() {
        return this.dpmHostConfig;
    }
    @optional
    @map
    @versionClass(version2.class)
    public void setDpmHostConfig(DpmHostConfigInfo[] val) {
        this.dpmHostConfig = val;
    }

    // The vSAN accessors belong to version9, not version2. Their types are written fully qualified
    // because vsan.cluster.ConfigInfo, vsan.host.ConfigInfo and the inherited
    // ComputeResource.ConfigInfo all share the simple name ConfigInfo.
    @optional
    @versionClass(version9.class)
    public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo getVsanConfigInfo() {
        return this.vsanConfigInfo;
    }
    @optional
    @versionClass(version9.class)
    public void setVsanConfigInfo(com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo val) {
        this.vsanConfigInfo = val;
    }

    @optional
    @list
    @versionClass(version9.class)
    public com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] getVsanHostConfig() {
        return this.vsanHostConfig;
    }
    @optional
    @list
    @versionClass(version9.class)
    public void setVsanHostConfig(com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] val) {
        this.vsanHostConfig = val;
    }

    // group belongs to version6, so it is the only property tied to that version here.
    @optional
    @list
    @versionClass(version6.class)
    public GroupInfo[] getGroup() {
        return this.group;
    }
    @optional
    @list
    @versionClass(version6.class)
    public void setGroup(GroupInfo[] val) {
        this.group = val;
    }
    // The version11 properties are not parameters of the long constructor. Callers must set them
    // through these setters or the public fields.
    @optional
    @versionClass(version11.class)
    public InfraUpdateHaConfigInfo getInfraUpdateHaConfig() {
        return this.infraUpdateHaConfig;
    }
    @optional
    @versionClass(version11.class)
    public void setInfraUpdateHaConfig(InfraUpdateHaConfigInfo val) {
        this.infraUpdateHaConfig = val;
    }

    @optional
    @versionClass(version11.class)
    public ProactiveDrsConfigInfo getProactiveDrsConfig() {
        return this.proactiveDrsConfig;
    }
    @optional
    @versionClass(version11.class)
    public void setProactiveDrsConfig(ProactiveDrsConfigInfo val) {
        this.proactiveDrsConfig = val;
    }
    // These public fields are shared with the accessors. Null means a property is unset, and no
    // code here fills in defaults.
    public DasConfigInfo dasConfig;
    public DasVmConfigInfo[] dasVmConfig;
    public DrsConfigInfo drsConfig;
    public DrsVmConfigInfo[] drsVmConfig;
    public RuleInfo[] rule;
    public DpmConfigInfo dpmConfigInfo;
    public DpmHostConfigInfo[] dpmHostConfig;
    public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfigInfo;
    public com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfig;
    public GroupInfo[] group;
    public InfraUpdateHaConfigInfo infraUpdateHaConfig;
    public ProactiveDrsConfigInfo proactiveDrsConfig;

    public ConfigInfoEx() {
    }

    // Takes only the fields that ComputeResource.ConfigInfo holds: the form the Impl subclasses pass on.
    public ConfigInfoEx(
            String vmSwapPlacement,
            Boolean spbmEnabled,
            String defaultHardwareVersionKey) {
        // All twelve cluster fields stay null after this constructor.
        super(vmSwapPlacement, spbmEnabled, defaultHardwareVersionKey);
    }

    // Takes the three inherited values, then ten of the twelve cluster properties in property
    // order. Arrays are stored by reference, so later changes the caller makes to them show
    // through this object.
    public ConfigInfoEx(
        String vmSwapPlacement,
        Boolean spbmEnabled,
        String defaultHardwareVersionKey,
        DasConfigInfo dasConfig,
        DasVmConfigInfo[] dasVmConfig,
        DrsConfigInfo drsConfig,
        DrsVmConfigInfo[] drsVmConfig,
        RuleInfo[] rule,
        DpmConfigInfo dpmConfigInfo,
        DpmHostConfigInfo[] dpmHostConfig,
        com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfigInfo,
        com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfig,
        GroupInfo[] group
    ) {
        super(vmSwapPlacement, spbmEnabled, defaultHardwareVersionKey);
        this.dasConfig = dasConfig;
        this.dasVmConfig = dasVmConfig;
        this.drsConfig = drsConfig;
        this.drsVmConfig = drsVmConfig;
        this.rule = rule;
        this.dpmConfigInfo = dpmConfigInfo;
        this.dpmHostConfig = dpmHostConfig;
        this.vsanConfigInfo = vsanConfigInfo;
        this.vsanHostConfig = vsanHostConfig;
        this.group = group;
    }

    @Override
    public String toString() {
        // The initial capacity of 400 is only a sizing hint, and the builder grows if the text
        // runs longer.
        StringBuilder objString = new StringBuilder(400);
        objString.append("com.vmware.vim.binding.vim.cluster.ConfigInfoEx");
        objString.append(":\n");
        objString.append("dasConfig = ");
        // A single object among the first eight properties prints as its class name and hex hash,
        // with a null check so that getClass is never called on null.
        if (this.dasConfig == null)
            objString.append("null");
        else {
            objString.append(this.dasConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dasConfig.hashCode()));
        }
        objString.append(",\n");
        objString.append("dasVmConfig = ");
        // Arrays are appended through String.valueOf, so they print as the array's type descriptor
        // and identity hash, not their elements. A null array prints null.
        objString.append(this.dasVmConfig);
        objString.append(",\n");
        objString.append("drsConfig = ");
        if (this.drsConfig == null)
            objString.append("null");
        else {
            objString.append(this.drsConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.drsConfig.hashCode()));
        }
        objString.append(",\n");
        objString.append("drsVmConfig = ");
        objString.append(this.drsVmConfig);
        objString.append(",\n");
        objString.append("rule = ");
        objString.append(this.rule);
        objString.append(",\n");
        objString.append("dpmConfigInfo = ");
        if (this.dpmConfigInfo == null)
            objString.append("null");
        else {
            objString.append(this.dpmConfigInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dpmConfigInfo.hashCode()));
        }
        objString.append(",\n");
        objString.append("dpmHostConfig = ");
        objString.append(this.dpmHostConfig);
        objString.append(",\n");
        objString.append("vsanConfigInfo = ");
        if (this.vsanConfigInfo == null)
            objString.append("null");
        else {
            objString.append(this.vsanConfigInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vsanConfigInfo.hashCode()));
        }
        objString.append(",\n");
        objString.append("vsanHostConfig = ");
        objString.append(this.vsanHostConfig);
        objString.append(",\n");
        objString.append("group = ");
        objString.append(this.group);
        objString.append(",\n");
        objString.append("infraUpdateHaConfig = ");
        // These two objects go through String.valueOf rather than the class-name-and-hash form, so
        // their own toString text appears here, or null.
        objString.append(this.infraUpdateHaConfig);
        objString.append(",\n");
        objString.append("proactiveDrsConfig = ");
        objString.append(this.proactiveDrsConfig);
        // Superclass output is appended last, after all fields of this class.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    } 
    // An explicit serialVersionUID means Java serialization does not compute one from the class
    // shape, so changing the fields keeps the same identifier unless this value is changed.
    private static final long serialVersionUID = 1L;
}
