/*
 * Pairs a file service domain uuid with that domain's configuration object in a mutable value
 * holder. It extends FileServiceDomain directly and overrides its uuid and config accessors.
 * toString prints the dynamic values reached through getDynamicType and getDynamicProperty, then
 * the uuid, then the nested config's own toString text, so the whole domain shows as one block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceDomain;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceDomainConfig;

/**
 * VimVsanFileServiceDomain
 */
public class FileServiceDomainImpl extends FileServiceDomain {
   private static final long serialVersionUID = 1L;

   private String uuid;
   /**
    * Keeps a reference to the caller's config object, not a copy, so changes made through that
    * object later show up here.
    */
   private FileServiceDomainConfig config;

   public FileServiceDomainImpl() {
   }

   public FileServiceDomainImpl(String uuid, FileServiceDomainConfig config) {
      this.uuid = uuid;
      this.config = config;
   }

   @Override
   public String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @Override
   public FileServiceDomainConfig getConfig() {
      return this.config;
   }

   @Override
   public void setConfig(FileServiceDomainConfig config) {
      this.config = config;
   }

   @Override
   public String toString() {
      // The initial capacity is 8 * 20 = 160 chars, a starting size that the builder grows past as
      // needed.
      StringBuilder objString = new StringBuilder(8 * 20);
      objString.append("(vim.vsan.FileServiceDomain) {\n");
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
      objString.append("   ").append("uuid = ");
      // A null uuid prints as null, because StringBuilder.append writes that text for a null
      // String.
      objString.append(getUuid()).append(",\n");
      objString.append("   ").append("config = ");
      // A null config prints null; otherwise its toString text goes through StringUtil.indent,
      // passing false as the array elements elsewhere do not.
      if (getConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfig(), false));
      }
      // config is the last field, so a newline with no comma comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
