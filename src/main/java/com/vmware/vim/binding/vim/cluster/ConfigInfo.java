package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ConfigInfo data object type defines the configuration of a cluster in
 * terms of configuration parameters of its components.
 *
 */
@versionClass(version1.class)
@wsdlName("ClusterConfigInfo")
@Deprecated
@data
@propertyOrder({"dasConfig", "dasVmConfig", "drsConfig", "drsVmConfig", "rule"})
public class ConfigInfo extends DynamicDataImpl {
   // Changing this value stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * DAS specific configurations. See {@link DasConfigInfo}.
    */
   public DasConfigInfo dasConfig;
   /**
    * List of DAS specific virtual machine configuration. See {@link
    * DasVmConfigInfo}.
    */
   public DasVmConfigInfo[] dasVmConfig;
   /**
    * DRS specific configurations. See {@link DrsConfigInfo}.
    */
   public DrsConfigInfo drsConfig;
   /**
    * List of DRS related configuration for virtual machines in the cluster. See
    * {@link DrsVmConfigInfo}.
    */
   public DrsVmConfigInfo[] drsVmConfig;
   /**
    * List of rules. See {@link RuleInfo}.
    */
   public RuleInfo[] rule;

   // Leaves every field null; toString prints each of them as "null".
   public ConfigInfo() {
   }

   // Parameters follow the order given in @propertyOrder, which toString also uses.
   public ConfigInfo(
      DasConfigInfo dasConfig,
      DasVmConfigInfo[] dasVmConfig,
      DrsConfigInfo drsConfig,
      DrsVmConfigInfo[] drsVmConfig,
      RuleInfo[] rule)
   {
      // Arrays are kept by reference, not copied, so later changes to the caller's array show up
      // in this object; the setters and getters share arrays the same way.
      this.dasConfig = dasConfig;
      this.dasVmConfig = dasVmConfig;
      this.drsConfig = drsConfig;
      this.drsVmConfig = drsVmConfig;
      this.rule = rule;
   }

   /**
    * @return DAS specific configurations. See {@link DasConfigInfo}.
    */
   @versionClass(version1.class)
   @Deprecated
   public DasConfigInfo getDasConfig() {
     return this.dasConfig;
   }

   /**
    * @param dasConfig DAS specific configurations. See {@link DasConfigInfo}.
    */
   @versionClass(version1.class)
   @Deprecated
   public void setDasConfig(DasConfigInfo dasConfig) {
     this.dasConfig = dasConfig;
   }

   /**
    * @return List of DAS specific virtual machine configuration. See {@link
    * DasVmConfigInfo}.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public DasVmConfigInfo[] getDasVmConfig() {
     return this.dasVmConfig;
   }

   /**
    * @param dasVmConfig List of DAS specific virtual machine configuration. See {@link
    * DasVmConfigInfo}.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setDasVmConfig(DasVmConfigInfo[] dasVmConfig) {
     this.dasVmConfig = dasVmConfig;
   }

   /**
    * @return DRS specific configurations. See {@link DrsConfigInfo}.
    */
   @versionClass(version1.class)
   @Deprecated
   public DrsConfigInfo getDrsConfig() {
     return this.drsConfig;
   }

   /**
    * @param drsConfig DRS specific configurations. See {@link DrsConfigInfo}.
    */
   @versionClass(version1.class)
   @Deprecated
   public void setDrsConfig(DrsConfigInfo drsConfig) {
     this.drsConfig = drsConfig;
   }

   /**
    * @return List of DRS related configuration for virtual machines in the cluster. See
    * {@link DrsVmConfigInfo}.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public DrsVmConfigInfo[] getDrsVmConfig() {
     return this.drsVmConfig;
   }

   /**
    * @param drsVmConfig List of DRS related configuration for virtual machines in the cluster. See
    * {@link DrsVmConfigInfo}.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setDrsVmConfig(DrsVmConfigInfo[] drsVmConfig) {
     this.drsVmConfig = drsVmConfig;
   }

   /**
    * @return List of rules. See {@link RuleInfo}.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public RuleInfo[] getRule() {
     return this.rule;
   }

   /**
    * @param rule List of rules. See {@link RuleInfo}.
    */
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setRule(RuleInfo[] rule) {
     this.rule = rule;
   }

   @Override
   public String toString() {
      // 280 is only the starting capacity; the builder grows when the output is longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.ConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The "" + element concatenation turns a null entry into the text "null", so a null
            // slot inside the array prints instead of throwing; the other array loops below behave
            // the same way.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last, so three entries get two commas; an
            // empty array prints only the opening and closing bracket lines.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This separator is added whether dynamicProperty was null or not.
      objString.append(",\n");
      objString.append("   ").append("dasConfig = ");
      if (getDasConfig() == null) {
         objString.append("null");
      }
      else {
         // A single nested object is indented with false, while array elements use true.
         objString.append(StringUtil.indent("" + getDasConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dasVmConfig = ");
      if (getDasVmConfig() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.cluster.DasVmConfigInfo) [\n");
         for (int i = 0; i < getDasVmConfig().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDasVmConfig()[i], true));
            if (i < getDasVmConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("drsConfig = ");
      if (getDrsConfig() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDrsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("drsVmConfig = ");
      if (getDrsVmConfig() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.cluster.DrsVmConfigInfo) [\n");
         for (int i = 0; i < getDrsVmConfig().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDrsVmConfig()[i], true));
            if (i < getDrsVmConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("rule = ");
      if (getRule() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.cluster.RuleInfo) [\n");
         for (int i = 0; i < getRule().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getRule()[i], true));
            if (i < getRule().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Every field above ends with ",\n" and only this closing step omits the comma, so a new
      // field must go before this line with its own separator to keep rule last.
      objString.append("\n}");
      return objString.toString();
   }
}
