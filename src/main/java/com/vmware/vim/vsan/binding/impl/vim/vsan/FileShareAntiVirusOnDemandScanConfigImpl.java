/*
 * Describes scheduled (on-demand) antivirus scanning for a file share: an enabled flag, a period
 * in hours, the actions to take on a finding, and the exclusion rules. It matches the on-access
 * config in shape, with periodicScanHours taking the place of the scan type string. Every field is
 * a nullable reference set through the constructor or setters without validation. toString lists
 * the inherited dynamic fields first, then these four, embedding the full text of the two nested
 * objects.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusExclusionRules;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusOnDemandScanConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusScanActionConfig;

public class FileShareAntiVirusOnDemandScanConfigImpl
    extends DynamicDataImpl
    implements FileShareAntiVirusOnDemandScanConfig
{

   private static final long serialVersionUID = 1L;
   private Boolean enabled;
   /**
    * Boxed Integer, so it can be null. Nothing here checks its range, so zero, negative or very
    * large values are stored as given.
    */
   private Integer periodicScanHours;
   /**
    * Shared by reference with whoever passed it in; the nested action and exclusion objects are
    * not copied.
    */
   private FileShareAntiVirusScanActionConfig scanActions;
   private FileShareAntiVirusExclusionRules avScanExclusionRules;

   public FileShareAntiVirusOnDemandScanConfigImpl() {
   }

   public FileShareAntiVirusOnDemandScanConfigImpl(
      Boolean enabled,
      Integer periodicScanHours,
      FileShareAntiVirusScanActionConfig scanActions,
      FileShareAntiVirusExclusionRules avScanExclusionRules)
   {
      this.enabled = enabled;
      this.periodicScanHours = periodicScanHours;
      this.scanActions = scanActions;
      this.avScanExclusionRules = avScanExclusionRules;
   }

   @Override
   public Boolean isEnabled() {
      return enabled;
   }

   @Override
   public Boolean getEnabled() {
      return enabled;
   }

   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public Integer getPeriodicScanHours() {
      return periodicScanHours;
   }

   @Override
   public void setPeriodicScanHours(Integer periodicScanHours) {
      this.periodicScanHours = periodicScanHours;
   }

   @Override
   public FileShareAntiVirusScanActionConfig getScanActions() {
      return scanActions;
   }

   @Override
   public void setScanActions(FileShareAntiVirusScanActionConfig scanActions) {
      this.scanActions = scanActions;
   }

   @Override
   public FileShareAntiVirusExclusionRules getAvScanExclusionRules() {
      return avScanExclusionRules;
   }

   @Override
   public void setAvScanExclusionRules(FileShareAntiVirusExclusionRules avScanExclusionRules) {
      this.avScanExclusionRules = avScanExclusionRules;
   }



   @Override
   public String toString() {
      // 240 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.FileShareAntiVirusOnDemandScanConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      // A null periodicScanHours prints as null, and a value such as 24 prints as 24.
      objString.append("   ").append("periodicScanHours = ").append(getPeriodicScanHours()).append(",\n");
      objString.append("   ").append("scanActions = ");
      if (getScanActions() == null) {
         objString.append("null");
      } else {
         // The nested text is passed through StringUtil.indent with false. A null object skips
         // this branch and prints the literal null instead.
         objString.append(StringUtil.indent("" +getScanActions(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("avScanExclusionRules = ");
      if (getAvScanExclusionRules() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +getAvScanExclusionRules(), false));
      }
      // This closes the last field, so it takes a newline with no comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
