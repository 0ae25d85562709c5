/*
 * Holds one file service domain configuration as a mutable data object with a name, a security
 * flavor string and an array of IP configurations. It is filled through the full constructor or
 * the setters. toString prints the inherited dynamic values and then these fields as an indented
 * block, and it pulls in each IP configuration's own toString text, so nested objects show up in
 * the output.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceDomainConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceIpConfig;

/**
 * VimVsanFileServiceDomainConfig
 */
public class FileServiceDomainConfigImpl
  extends DynamicDataImpl
  implements FileServiceDomainConfig {
   private static final long serialVersionUID = 1L;

   private String name;
   private String securityFlavor;
   /**
    * The constructor and setter keep the caller's array reference itself, without a copy, so any
    * change the caller makes to that array later is seen by this object.
    */
   private FileServiceIpConfig[] fileServerIpConfig;

   public FileServiceDomainConfigImpl() {
   }

   public FileServiceDomainConfigImpl(
      String name,
      String securityFlavor,
      FileServiceIpConfig[] fileServerIpConfig
   ) {
      this.name = name;
      this.securityFlavor = securityFlavor;
      this.fileServerIpConfig = fileServerIpConfig;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getSecurityFlavor() {
      return this.securityFlavor;
   }

   @Override
   public void setSecurityFlavor(String securityFlavor) {
      this.securityFlavor = securityFlavor;
   }

   @Override
   public FileServiceIpConfig[] getFileServerIpConfig() {
      return this.fileServerIpConfig;
   }

   @Override
   public void setFileServerIpConfig(FileServiceIpConfig[] fileServerIpConfig) {
      this.fileServerIpConfig = fileServerIpConfig;
   }

   @Override
   public String toString() {
      // The initial capacity of 200 chars is only a starting size; appending more text grows the
      // builder.
      StringBuilder objString = new StringBuilder(10 * 20);
      objString.append("(vim.vsan.FileServiceDomainConfig) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // Name and security flavor are appended with no null check, because StringBuilder.append
      // writes the text null for a null String.
      objString.append(getName()).append(",\n");
      objString.append("   ").append("securityFlavor = ");
      objString.append(getSecurityFlavor()).append(",\n");
      objString.append("   ").append("fileServerIpConfig = ");
      // A null array prints null; an empty one prints the type line and a closing bracket with no
      // entries.
      if (getFileServerIpConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FileServiceIpConfig) [\n");
         for (int i = 0; i < getFileServerIpConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFileServerIpConfig()[i], true));
            // Only the elements before the last get a trailing comma: for two IP configs, index 0
            // gets one and index 1 does not.
            if (i < getFileServerIpConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma after the final field, only a newline before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
