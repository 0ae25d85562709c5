/*
 * Groups the two antivirus scan settings of a file share, on-demand and on-access, each held
 * through its interface and each allowed to be null. toString prints the inherited dynamic fields,
 * then calls each nested config's own toString. When those objects are the Impl classes in this
 * package, printing this object prints the whole tree, down to the scan actions and exclusion
 * rules.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusOnAccessScanConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusOnDemandScanConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusScanConfig;

public class FileShareAntiVirusScanConfigImpl
    extends DynamicDataImpl
    implements FileShareAntiVirusScanConfig
{

   private static final long serialVersionUID = 1L;
   /**
    * Either field may be null; the constructor and setters store the reference as given.
    */
   private FileShareAntiVirusOnDemandScanConfig onDemandScanConfig;
   private FileShareAntiVirusOnAccessScanConfig onAccessScanConfig;

   public FileShareAntiVirusScanConfigImpl() {
   }

   public FileShareAntiVirusScanConfigImpl(
      FileShareAntiVirusOnDemandScanConfig onDemandScanConfig,
      FileShareAntiVirusOnAccessScanConfig onAccessScanConfig)
   {
      this.onDemandScanConfig = onDemandScanConfig;
      this.onAccessScanConfig = onAccessScanConfig;
   }

   @Override
   public FileShareAntiVirusOnDemandScanConfig getOnDemandScanConfig() {
      return onDemandScanConfig;
   }

   @Override
   public void setOnDemandScanConfig(FileShareAntiVirusOnDemandScanConfig onDemandScanConfig) {
      this.onDemandScanConfig = onDemandScanConfig;
   }

   @Override
   public FileShareAntiVirusOnAccessScanConfig getOnAccessScanConfig() {
      return onAccessScanConfig;
   }

   @Override
   public void setOnAccessScanConfig(FileShareAntiVirusOnAccessScanConfig onAccessScanConfig) {
      this.onAccessScanConfig = onAccessScanConfig;
   }



   @Override
   public String toString() {
      // 160 is just a starting size; the nested configs usually make the text longer, and the
      // builder grows to fit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.FileShareAntiVirusScanConfig) {\n");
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
      objString.append("   ").append("onDemandScanConfig = ");
      if (getOnDemandScanConfig() == null) {
         objString.append("null");
      } else {
         // The nested text is passed through StringUtil.indent with false. If the nested object is
         // null this branch is skipped and the literal null is printed.
         objString.append(StringUtil.indent("" +getOnDemandScanConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("onAccessScanConfig = ");
      if (getOnAccessScanConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +getOnAccessScanConfig(), false));
      }
      // onAccessScanConfig is printed last, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
