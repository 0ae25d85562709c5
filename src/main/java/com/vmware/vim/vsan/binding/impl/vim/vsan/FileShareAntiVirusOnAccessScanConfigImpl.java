/*
 * Describes on-access antivirus scanning for a file share: an enabled flag, a scan type string,
 * the actions to take on a finding, and the exclusion rules. The two nested values are held
 * through their interfaces, so any implementation, such as the Impl classes in this package, can
 * be stored, and either may be null. All fields are plain references set by the constructor or
 * setters with no checks. toString prints the inherited dynamic fields, then each field, nesting
 * the full toString text of the two child objects.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusExclusionRules;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusOnAccessScanConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusScanActionConfig;

public class FileShareAntiVirusOnAccessScanConfigImpl
    extends DynamicDataImpl
    implements FileShareAntiVirusOnAccessScanConfig
{

   private static final long serialVersionUID = 1L;
   /**
    * Boxed, so it can be null; isEnabled and getEnabled both return this field.
    */
   private Boolean enabled;
   private String onAccessScanType;
   /**
    * Held by reference, so the caller and this object share the same action config; setting it to
    * null makes toString print null for this field.
    */
   private FileShareAntiVirusScanActionConfig scanActions;
   private FileShareAntiVirusExclusionRules avScanExclusionRules;

   public FileShareAntiVirusOnAccessScanConfigImpl() {
   }

   public FileShareAntiVirusOnAccessScanConfigImpl(
      Boolean enabled,
      String onAccessScanType,
      FileShareAntiVirusScanActionConfig scanActions,
      FileShareAntiVirusExclusionRules avScanExclusionRules)
   {
      this.enabled = enabled;
      this.onAccessScanType = onAccessScanType;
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
   public String getOnAccessScanType() {
      return onAccessScanType;
   }

   @Override
   public void setOnAccessScanType(String onAccessScanType) {
      this.onAccessScanType = onAccessScanType;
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
      // 240 is a starting capacity only; the builder grows when nested objects make the text
      // longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.FileShareAntiVirusOnAccessScanConfig) {\n");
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
      // enabled is read through isEnabled, and a null value appears as the text null rather than
      // false.
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("onAccessScanType = ").append(getOnAccessScanType()).append(",\n");
      objString.append("   ").append("scanActions = ");
      if (getScanActions() == null) {
         objString.append("null");
      } else {
         // The nested object's multi-line text is passed through StringUtil.indent with false
         // before being appended. For example, a FileShareAntiVirusScanActionConfigImpl prints its
         // own braces and three fields here.
         objString.append(StringUtil.indent("" +getScanActions(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("avScanExclusionRules = ");
      if (getAvScanExclusionRules() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +getAvScanExclusionRules(), false));
      }
      // avScanExclusionRules is the last field, so only a newline follows it, not a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
