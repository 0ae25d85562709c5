/*
 * Carries a cluster reconfiguration request as a data object. It extends
 * ComputeResource.ConfigSpec with seventeen cluster-level fields: das, drs, dpm, vsan,
 * orchestration, rule, group, infra-update, proactive drs, HCI-workflow, crypto and system-VM
 * settings. Callers fill it through the full constructor, through the public fields, or through
 * the setters. Every getter and setter only reads or writes its own field, with no checks or
 * copying. toString walks the inherited fields first, then these seventeen in the @propertyOrder
 * sequence, and builds an indented text dump in which any unset field shows as null.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.DesiredSoftwareSpec;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("ClusterConfigSpecEx")
@versionClass(version2.class)
@data
@propertyOrder({
    "systemVMsConfig",
    "dasConfig",
    "dasVmConfigSpec",
    "drsConfig",
    "drsVmConfigSpec",
    "rulesSpec",
    "orchestration",
    "vmOrchestrationSpec",
    "dpmConfig",
    "dpmHostConfigSpec",
    "vsanConfig",
    "vsanHostConfigSpec",
    "groupSpec",
    "infraUpdateHaConfig",
    "proactiveDrsConfig",
    "inHciWorkflow",
    "cryptoConfig" 
})
public class ConfigSpecEx extends ComputeResource.ConfigSpec {
   // Every field is public and starts as null, so code can bypass the accessors entirely. Nothing
   // in this class requires any field to be set.
   public SystemVMsConfigSpec systemVMsConfig;
   public DasConfigInfo dasConfig;
   // Array-valued fields hold whatever array was passed or assigned. A null array and an empty
   // array are distinct: toString prints the first as null and the second as an empty bracketed
   // list.
   public DasVmConfigSpec[] dasVmConfigSpec;
   public DrsConfigInfo drsConfig;
   public DrsVmConfigSpec[] drsVmConfigSpec;
   public RuleSpec[] rulesSpec;
   public OrchestrationInfo orchestration;
   public VmOrchestrationSpec[] vmOrchestrationSpec;
   public DpmConfigInfo dpmConfig;
   public DpmHostConfigSpec[] dpmHostConfigSpec;
   // The two vsan types are written fully qualified because their simple name ConfigInfo appears
   // under both vsan.cluster and vsan.host, and a single import could not cover both.
   public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfig;
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfigSpec;
   public GroupSpec[] groupSpec;
   public InfraUpdateHaConfigInfo infraUpdateHaConfig;
   public ProactiveDrsConfigInfo proactiveDrsConfig;
   // A Boolean wrapper rather than a primitive, so the flag has three states: null (not given),
   // true or false.
   public Boolean inHciWorkflow;
   public CryptoConfigInfo cryptoConfig;

   // Leaves all seventeen fields declared here null; they are filled afterwards through setters or
   // direct field writes.
   public ConfigSpecEx() {
   }

   // Takes only the fields that ComputeResource.ConfigSpec holds: the form the Impl subclasses pass on.
   public ConfigSpecEx(
         String vmSwapPlacement,
         Boolean spbmEnabled,
         String defaultHardwareVersionKey) {
      // The three values go straight to the matching superclass constructor, and every field
      // declared in this class stays null.
      super(vmSwapPlacement, spbmEnabled, defaultHardwareVersionKey);
   }

   // Sets the six inherited values through the superclass constructor, then assigns the seventeen
   // local fields in property order. Any argument may be null.
   public ConfigSpecEx(
      String vmSwapPlacement,
      Boolean spbmEnabled,
      String defaultHardwareVersionKey,
      DesiredSoftwareSpec desiredSoftwareSpec,
      String maximumHardwareVersionKey,
      Boolean enableConfigManager,
      SystemVMsConfigSpec systemVMsConfig,
      DasConfigInfo dasConfig,
      DasVmConfigSpec[] dasVmConfigSpec,
      DrsConfigInfo drsConfig,
      DrsVmConfigSpec[] drsVmConfigSpec,
      RuleSpec[] rulesSpec,
      OrchestrationInfo orchestration,
      VmOrchestrationSpec[] vmOrchestrationSpec,
      DpmConfigInfo dpmConfig,
      DpmHostConfigSpec[] dpmHostConfigSpec,
      com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfig,
      com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfigSpec,
      GroupSpec[] groupSpec,
      InfraUpdateHaConfigInfo infraUpdateHaConfig,
      ProactiveDrsConfigInfo proactiveDrsConfig,
      Boolean inHciWorkflow,
      CryptoConfigInfo cryptoConfig) {
      super(vmSwapPlacement, spbmEnabled, defaultHardwareVersionKey, desiredSoftwareSpec, maximumHardwareVersionKey, enableConfigManager);
      // These are plain reference assignments: arrays and nested objects are not copied. A caller
      // that later changes an array it passed in changes this spec too.
      this.systemVMsConfig = systemVMsConfig;
      this.dasConfig = dasConfig;
      this.dasVmConfigSpec = dasVmConfigSpec;
      this.drsConfig = drsConfig;
      this.drsVmConfigSpec = drsVmConfigSpec;
      this.rulesSpec = rulesSpec;
      this.orchestration = orchestration;
      this.vmOrchestrationSpec = vmOrchestrationSpec;
      this.dpmConfig = dpmConfig;
      this.dpmHostConfigSpec = dpmHostConfigSpec;
      this.vsanConfig = vsanConfig;
      this.vsanHostConfigSpec = vsanHostConfigSpec;
      this.groupSpec = groupSpec;
      this.infraUpdateHaConfig = infraUpdateHaConfig;
      this.proactiveDrsConfig = proactiveDrsConfig;
      this.inHciWorkflow = inHciWorkflow;
      this.cryptoConfig = cryptoConfig;
   }

   // Tagged with v7_0_3_0, a different version class from the version2 tag on the class itself.
   // Each accessor pair carries its own tag, such as version6, version9, version11, version13 or
   // v7_0.
   @optional
   @versionClass(v7_0_3_0.class)
   public SystemVMsConfigSpec getSystemVMsConfig() {
      return this.systemVMsConfig;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   public void setSystemVMsConfig(SystemVMsConfigSpec systemVMsConfig) {
      this.systemVMsConfig = systemVMsConfig;
   }

   @optional
   @versionClass(version2.class)
   public DasConfigInfo getDasConfig() {
      return this.dasConfig;
   }

   @optional
   @versionClass(version2.class)
   public void setDasConfig(DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }

   // @list appears only on the array-valued accessors; single-object accessors carry just
   // @optional and @versionClass.
   @optional
   @list
   @versionClass(version2.class)
   public DasVmConfigSpec[] getDasVmConfigSpec() {
      return this.dasVmConfigSpec;
   }

   @optional
   @list
   @versionClass(version2.class)
   public void setDasVmConfigSpec(DasVmConfigSpec[] dasVmConfigSpec) {
      this.dasVmConfigSpec = dasVmConfigSpec;
   }

   @optional
   @versionClass(version2.class)
   public DrsConfigInfo getDrsConfig() {
      return this.drsConfig;
   }

   @optional
   @versionClass(version2.class)
   public void setDrsConfig(DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }

   @optional
   @list
   @versionClass(version2.class)
   public DrsVmConfigSpec[] getDrsVmConfigSpec() {
      return this.drsVmConfigSpec;
   }

   @optional
   @list
   @versionClass(version2.class)
   public void setDrsVmConfigSpec(DrsVmConfigSpec[] drsVmConfigSpec) {
      this.drsVmConfigSpec = drsVmConfigSpec;
   }

   @optional
   @list
   @versionClass(version2.class)
   public RuleSpec[] getRulesSpec() {
      return this.rulesSpec;
   }

   @optional
   @list
   @versionClass(version2.class)
   public void setRulesSpec(RuleSpec[] rulesSpec) {
      this.rulesSpec = rulesSpec;
   }

   @optional
   @versionClass(version11.class)
   public OrchestrationInfo getOrchestration() {
      return this.orchestration;
   }

   @optional
   @versionClass(version11.class)
   public void setOrchestration(OrchestrationInfo orchestration) {
      this.orchestration = orchestration;
   }

   @optional
   @list
   @versionClass(version11.class)
   public VmOrchestrationSpec[] getVmOrchestrationSpec() {
      return this.vmOrchestrationSpec;
   }

   @optional
   @list
   @versionClass(version11.class)
   public void setVmOrchestrationSpec(VmOrchestrationSpec[] vmOrchestrationSpec) {
      this.vmOrchestrationSpec = vmOrchestrationSpec;
   }

   @optional
   @versionClass(version2.class)
   public DpmConfigInfo getDpmConfig() {
      return this.dpmConfig;
   }

   @optional
   @versionClass(version2.class)
   public void setDpmConfig(DpmConfigInfo dpmConfig) {
      this.dpmConfig = dpmConfig;
   }

   @optional
   @list
   @versionClass(version2.class)
   public DpmHostConfigSpec[] getDpmHostConfigSpec() {
      return this.dpmHostConfigSpec;
   }

   @optional
   @list
   @versionClass(version2.class)
   public void setDpmHostConfigSpec(DpmHostConfigSpec[] dpmHostConfigSpec) {
      this.dpmHostConfigSpec = dpmHostConfigSpec;
   }

   @optional
   @versionClass(version9.class)
   public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo getVsanConfig() {
      return this.vsanConfig;
   }

   @optional
   @versionClass(version9.class)
   public void setVsanConfig(com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfig) {
      this.vsanConfig = vsanConfig;
   }

   @optional
   @list
   @versionClass(version9.class)
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] getVsanHostConfigSpec() {
      return this.vsanHostConfigSpec;
   }

   @optional
   @list
   @versionClass(version9.class)
   public void setVsanHostConfigSpec(com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfigSpec) {
      this.vsanHostConfigSpec = vsanHostConfigSpec;
   }

   @optional
   @list
   @versionClass(version6.class)
   public GroupSpec[] getGroupSpec() {
      return this.groupSpec;
   }

   @optional
   @list
   @versionClass(version6.class)
   public void setGroupSpec(GroupSpec[] groupSpec) {
      this.groupSpec = groupSpec;
   }

   @optional
   @versionClass(version11.class)
   public InfraUpdateHaConfigInfo getInfraUpdateHaConfig() {
      return this.infraUpdateHaConfig;
   }

   @optional
   @versionClass(version11.class)
   public void setInfraUpdateHaConfig(InfraUpdateHaConfigInfo infraUpdateHaConfig) {
      this.infraUpdateHaConfig = infraUpdateHaConfig;
   }

   @optional
   @versionClass(version11.class)
   public ProactiveDrsConfigInfo getProactiveDrsConfig() {
      return this.proactiveDrsConfig;
   }

   @optional
   @versionClass(version11.class)
   public void setProactiveDrsConfig(ProactiveDrsConfigInfo proactiveDrsConfig) {
      this.proactiveDrsConfig = proactiveDrsConfig;
   }

   // Returns the same field as getInHciWorkflow below. Both can return null, so unboxing the
   // result into a boolean throws a NullPointerException when the flag was never set.
   @optional
   @versionClass(version13.class)
   @java.lang.Deprecated
   public Boolean isInHciWorkflow() {
      return this.inHciWorkflow;
   }

   @optional
   @versionClass(version13.class)
   public Boolean getInHciWorkflow() {
      return this.inHciWorkflow;
   }

   @optional
   @versionClass(version13.class)
   public void setInHciWorkflow(Boolean inHciWorkflow) {
      this.inHciWorkflow = inHciWorkflow;
   }

   @optional
   @versionClass(v7_0.class)
   public CryptoConfigInfo getCryptoConfig() {
      return this.cryptoConfig;
   }

   @optional
   @versionClass(v7_0.class)
   public void setCryptoConfig(CryptoConfigInfo cryptoConfig) {
      this.cryptoConfig = cryptoConfig;
   }

   // Prints each field as "name = value" with a three-space indent, separated by ",\n". Nested
   // objects use their own toString, and arrays get a type header with one element per line, so
   // the dump nests to any depth.
   @Override
   public String toString() {
      // 1000 is only the starting capacity; the builder grows on its own when a large spec prints
      // longer.
      final StringBuilder objString = new StringBuilder(1000);
      objString.append("(vim.cluster.ConfigSpecEx) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Array pattern used for every list field. Null prints null. Otherwise it prints a type
      // header, then each element on its own line with a six-space prefix, then "   ]". For two
      // elements a and b the output is "[\n      a,\n      b\n   ]", and for an empty array it is
      // just "[\n   ]".
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Adds the comma after every element except the last, so a one-element array prints no
            // comma at all.
            if(i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmSwapPlacement = ").append(this.getVmSwapPlacement()).append(",\n");
      // A null Boolean is appended as the text null by StringBuilder, so unset flags need no
      // separate null check.
      objString.append("   ").append("spbmEnabled = ").append(this.isSpbmEnabled()).append(",\n");
      objString.append("   ").append("defaultHardwareVersionKey = ").append(this.getDefaultHardwareVersionKey()).append(",\n");
      objString.append("   ").append("desiredSoftwareSpec = ");
      // Pattern used for every single nested object: print null, or that object's own toString
      // passed through StringUtil.indent with false.
      if(this.getDesiredSoftwareSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDesiredSoftwareSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("maximumHardwareVersionKey = ").append(this.getMaximumHardwareVersionKey()).append(",\n");
      objString.append("   ").append("enableConfigManager = ").append(this.isEnableConfigManager()).append(",\n");
      objString.append("   ").append("systemVMsConfig = ");
      if(this.getSystemVMsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSystemVMsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dasConfig = ");
      if(this.getDasConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDasConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dasVmConfigSpec = ");
      if(this.getDasVmConfigSpec() == null) {
         objString.append("null");
      } else {
         // The header names the element type of the array, not the field name.
         objString.append("(vim.cluster.DasVmConfigSpec) [\n");
         for(int i = 0; i < this.getDasVmConfigSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDasVmConfigSpec()[i], true));
            if(i < this.getDasVmConfigSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("drsConfig = ");
      if(this.getDrsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDrsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("drsVmConfigSpec = ");
      if(this.getDrsVmConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DrsVmConfigSpec) [\n");
         for(int i = 0; i < this.getDrsVmConfigSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDrsVmConfigSpec()[i], true));
            if(i < this.getDrsVmConfigSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("rulesSpec = ");
      if(this.getRulesSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.RuleSpec) [\n");
         for(int i = 0; i < this.getRulesSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getRulesSpec()[i], true));
            if(i < this.getRulesSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("orchestration = ");
      if(this.getOrchestration() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getOrchestration(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmOrchestrationSpec = ");
      if(this.getVmOrchestrationSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VmOrchestrationSpec) [\n");
         for(int i = 0; i < this.getVmOrchestrationSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getVmOrchestrationSpec()[i], true));
            if(i < this.getVmOrchestrationSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dpmConfig = ");
      if(this.getDpmConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDpmConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dpmHostConfigSpec = ");
      if(this.getDpmHostConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DpmHostConfigSpec) [\n");
         for(int i = 0; i < this.getDpmHostConfigSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDpmHostConfigSpec()[i], true));
            if(i < this.getDpmHostConfigSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vsanConfig = ");
      if(this.getVsanConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanHostConfigSpec = ");
      if(this.getVsanHostConfigSpec() == null) {
         objString.append("null");
      } else {
         // This header uses the vsan host type name because that is the element type of
         // vsanHostConfigSpec, even though the field name says Spec.
         objString.append("(vim.vsan.host.ConfigInfo) [\n");
         for(int i = 0; i < this.getVsanHostConfigSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getVsanHostConfigSpec()[i], true));
            if(i < this.getVsanHostConfigSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupSpec = ");
      if(this.getGroupSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.GroupSpec) [\n");
         for(int i = 0; i < this.getGroupSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getGroupSpec()[i], true));
            if(i < this.getGroupSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("infraUpdateHaConfig = ");
      if(this.getInfraUpdateHaConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getInfraUpdateHaConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("proactiveDrsConfig = ");
      if(this.getProactiveDrsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProactiveDrsConfig(), false));
      }
      objString.append(",\n");
      // The deprecated isInHciWorkflow is used here. It returns the same value as
      // getInHciWorkflow, so the output is the same either way.
      objString.append("   ").append("inHciWorkflow = ").append(this.isInHciWorkflow()).append(",\n");
      objString.append("   ").append("cryptoConfig = ");
      if(this.getCryptoConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCryptoConfig(), false));
      }
      // cryptoConfig is the last field, so it gets a plain newline and the closing brace instead
      // of ",\n".
      objString.append("\n}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
}
