package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskFormatConversionSpec;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;

/**
 * This spec controls the behavior of Disk format conversion
 */
public class VsanDiskFormatConversionSpecImpl
extends
   DynamicDataImpl
implements
    VsanDiskFormatConversionSpec
{
   private static final long serialVersionUID = 1L;

   private DataEfficiencyConfig dataEfficiencyConfig;
   private DataEncryptionConfig dataEncryptionConfig;
   /**
    * Boxed flags, so null means not given and is distinct from false. Unboxing an unset flag into
    * a boolean throws NullPointerException.
    */
   private Boolean skipHostRemediation;
   private Boolean allowDataMovement;

   public VsanDiskFormatConversionSpecImpl() {
   }

   /**
    * Both configs are stored by reference, so later changes to the passed objects show through
    * this spec. Any argument may be null.
    */
   public VsanDiskFormatConversionSpecImpl(DataEfficiencyConfig dataEfficiencyConfig, DataEncryptionConfig dataEncryptionConfig, Boolean skipHostRemediation, Boolean allowDataMovement) {
      this.dataEfficiencyConfig = dataEfficiencyConfig;
      this.dataEncryptionConfig = dataEncryptionConfig;
      this.skipHostRemediation = skipHostRemediation;
      this.allowDataMovement = allowDataMovement;
   }

   /**
    * If dataEfficiencyConfig is set, specifies data efficiency configurations
    * in VSAN cluster.
    */
   public DataEfficiencyConfig getDataEfficiencyConfig() {
      return this.dataEfficiencyConfig;
   }

   /**
    * If dataEfficiencyConfig is set, specifies data efficiency configurations
    * in VSAN cluster.
    */
   public void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig) {
      this.dataEfficiencyConfig = dataEfficiencyConfig;
   }

   /**
    * If dataEncryptionConfig is set, specifies the configuration of Data
    * Encryption in a VSAN cluster.
    */
   public DataEncryptionConfig getDataEncryptionConfig() {
      return this.dataEncryptionConfig;
   }

   /**
    * If dataEncryptionConfig is set, specifies the configuration of Data
    * Encryption in a VSAN cluster.
    */
   public void setDataEncryptionConfig(DataEncryptionConfig dataEncryptionConfig) {
      this.dataEncryptionConfig = dataEncryptionConfig;
   }

   /**
    * Flag for whether to skip the host remediation.
    */
   public Boolean isSkipHostRemediation() {
      // Reads the same field as getSkipHostRemediation and may return null.
      return this.skipHostRemediation;
   }

   /**
    * Flag for whether to skip the host remediation.
    */
   public Boolean getSkipHostRemediation() {
      return this.skipHostRemediation;
   }

   /**
    * Flag for whether to skip the host remediation.
    */
   public void setSkipHostRemediation(Boolean skipHostRemediation) {
      this.skipHostRemediation = skipHostRemediation;
   }

   /**
    * Flag for whether allows data movement when needed.
    */
   public Boolean isAllowDataMovement() {
      // Reads the same field as getAllowDataMovement and may return null.
      return this.allowDataMovement;
   }

   /**
    * Flag for whether allows data movement when needed.
    */
   public Boolean getAllowDataMovement() {
      return this.allowDataMovement;
   }

   /**
    * Flag for whether allows data movement when needed.
    */
   public void setAllowDataMovement(Boolean allowDataMovement) {
      this.allowDataMovement = allowDataMovement;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanDiskFormatConversionSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      // A null config prints as the word null. Otherwise its own toString text is passed through
      // StringUtil.indent.
      objString.append("   ").append("dataEfficiencyConfig = ").append((getDataEfficiencyConfig() == null) ? "null" : StringUtil.indent("" + getDataEfficiencyConfig(), false)).append(",\n");
      objString.append("   ").append("dataEncryptionConfig = ").append((getDataEncryptionConfig() == null) ? "null" : StringUtil.indent("" + getDataEncryptionConfig(), false)).append(",\n");
      // Boolean flags print as true, false or null.
      objString.append("   ").append("skipHostRemediation = ").append(isSkipHostRemediation()).append(",\n");
      // allowDataMovement is the last field, so its line ends without a comma.
      objString.append("   ").append("allowDataMovement = ").append(isAllowDataMovement()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
