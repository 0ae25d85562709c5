package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for updating the configuration of a cluster.
 */
@versionClass(version1.class)
@wsdlName("ClusterConfigSpec")
@Deprecated

@data
@propertyOrder({ "dasConfig", "dasVmConfigSpec", "drsConfig", "drsVmConfigSpec", "rulesSpec", })
public class ConfigSpec extends DynamicDataImpl {

   // Keep this value fixed so instances serialized earlier still deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Cluster HA configuration.
    */
   public DasConfigInfo dasConfig;

   /**
    * A vSphere HA specification for configuring the HA behavior for
    * individual virtual machines in the cluster.
    */
   public DasVmConfigSpec[] dasVmConfigSpec;

   /**
    * Cluster DRS configuration.
    */
   public DrsConfigInfo drsConfig;

   /**
    * A DRS specification for configuring the DRS behavior for
    * individual virtual machines in the cluster.
    */
   public DrsVmConfigSpec[] drsVmConfigSpec;

   /**
    * A cluster rule specification array.
    */
   public RuleSpec[] rulesSpec;

   /** Default constructor for ConfigSpec. */
   public ConfigSpec() {
   }

   // The arrays are stored by reference, not copied, so later changes the caller makes to them
   // show up in this spec.
   public ConfigSpec(
      DasConfigInfo dasConfig,
      DasVmConfigSpec[] dasVmConfigSpec,
      DrsConfigInfo drsConfig,
      DrsVmConfigSpec[] drsVmConfigSpec,
      RuleSpec[] rulesSpec
   ) {
      this.dasConfig = dasConfig;
      this.dasVmConfigSpec = dasVmConfigSpec;
      this.drsConfig = drsConfig;
      this.drsVmConfigSpec = drsVmConfigSpec;
      this.rulesSpec = rulesSpec;
   }

   /**
    * Cluster HA configuration.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public DasConfigInfo getDasConfig() {
      return this.dasConfig;
   }

   /**
    * Cluster HA configuration.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setDasConfig(DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }

   /**
    * A vSphere HA specification for configuring the HA behavior for
    * individual virtual machines in the cluster.
    */
   @list
   @optional
   @versionClass(version1.class)
   @Deprecated
   public DasVmConfigSpec[] getDasVmConfigSpec() {
      // This returns the stored array itself; writing into it changes this spec directly.
      return this.dasVmConfigSpec;
   }

   /**
    * A vSphere HA specification for configuring the HA behavior for
    * individual virtual machines in the cluster.
    */
   @list
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setDasVmConfigSpec(DasVmConfigSpec[] dasVmConfigSpec) {
      // Every field is optional, so null is accepted and means the value is left unset.
      this.dasVmConfigSpec = dasVmConfigSpec;
   }

   /**
    * Cluster DRS configuration.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public DrsConfigInfo getDrsConfig() {
      return this.drsConfig;
   }

   /**
    * Cluster DRS configuration.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setDrsConfig(DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }

   /**
    * A DRS specification for configuring the DRS behavior for
    * individual virtual machines in the cluster.
    */
   @list
   @optional
   @versionClass(version1.class)
   @Deprecated
   public DrsVmConfigSpec[] getDrsVmConfigSpec() {
      return this.drsVmConfigSpec;
   }

   /**
    * A DRS specification for configuring the DRS behavior for
    * individual virtual machines in the cluster.
    */
   @list
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setDrsVmConfigSpec(DrsVmConfigSpec[] drsVmConfigSpec) {
      this.drsVmConfigSpec = drsVmConfigSpec;
   }

   /**
    * A cluster rule specification array.
    */
   @list
   @optional
   @versionClass(version1.class)
   @Deprecated
   public RuleSpec[] getRulesSpec() {
      return this.rulesSpec;
   }

   /**
    * A cluster rule specification array.
    */
   @list
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setRulesSpec(RuleSpec[] rulesSpec) {
      this.rulesSpec = rulesSpec;
   }

   // dynamicType and dynamicProperty come from DynamicDataImpl and print before this class's own
   // fields.
   @Override
   public String toString() {
      // 280 is only a starting capacity; the builder grows as needed for longer output.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.ConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, which stays distinguishable from an empty array.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // The "" + concatenation turns a null array element into the text null instead of
            // throwing, so sparse arrays still print.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes only between elements, so the last entry has none; an empty array
            // prints as an opening and closing bracket with nothing between.
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
            // Every field except the last is followed by ",\n"; the final field closes with "\n}"
            // instead, so a new field must be inserted before rulesSpec to keep that rule.
            objString.append(",\n");
      // Fields print in the same order as the propertyOrder annotation; keep both in step when
      // adding or reordering fields.
      objString.append("   ").append("dasConfig = ");
      if (this.getDasConfig() == null) {
         objString.append("null");
      } else {
         // A single nested object is indented with false, while array elements above use true.
         objString.append(StringUtil.indent("" + this.getDasConfig(), false));
      }
            objString.append(",\n");
      objString.append("   ").append("dasVmConfigSpec = ");
      if (this.getDasVmConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DasVmConfigSpec) [\n");
         for (int i = 0; i < this.getDasVmConfigSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDasVmConfigSpec()[i], true));
            if (i < this.getDasVmConfigSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
            objString.append(",\n");
      objString.append("   ").append("drsConfig = ");
      if (this.getDrsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDrsConfig(), false));
      }
            objString.append(",\n");
      objString.append("   ").append("drsVmConfigSpec = ");
      if (this.getDrsVmConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DrsVmConfigSpec) [\n");
         for (int i = 0; i < this.getDrsVmConfigSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDrsVmConfigSpec()[i], true));
            if (i < this.getDrsVmConfigSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
            objString.append(",\n");
      objString.append("   ").append("rulesSpec = ");
      if (this.getRulesSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.RuleSpec) [\n");
         for (int i = 0; i < this.getRulesSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getRulesSpec()[i], true));
            if (i < this.getRulesSpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
            objString.append("\n}");
      return objString.toString();
   }
}
