/*
 * Holds a vSAN file service configuration as a mutable data object with an enabled flag, a network
 * reference and an array of domain configurations. Values come in through the full constructor or
 * the setters and go out through the getters. toString prints the inherited dynamicType and
 * dynamicProperty values, then the three fields, as a bracketed text block, and pulls in each
 * domain's own toString text.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceDomainConfig;

/**
 * VimVsanFileServiceConfig
 */
public class FileServiceConfigImpl
  extends DynamicDataImpl
  implements FileServiceConfig {
   private static final long serialVersionUID = 1L;

   /**
    * A primitive, so after the no-arg constructor it reads false rather than null, and toString
    * always prints true or false here.
    */
   private boolean enabled;
   private ManagedObjectReference network;
   /**
    * The constructor and setter store the caller's array reference as given, without a copy, so
    * later writes to that array show through getDomains and toString.
    */
   private FileServiceDomainConfig[] domains;

   public FileServiceConfigImpl() {
   }

   public FileServiceConfigImpl(
      boolean enabled,
      ManagedObjectReference network,
      FileServiceDomainConfig[] domains
   ) {
      this.enabled = enabled;
      this.network = network;
      this.domains = domains;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public ManagedObjectReference getNetwork() {
      return this.network;
   }

   @Override
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   @Override
   public FileServiceDomainConfig[] getDomains() {
      return this.domains;
   }

   @Override
   public void setDomains(FileServiceDomainConfig[] domains) {
      this.domains = domains;
   }

   @Override
   public String toString() {
      // 10 * 20 gives an initial capacity of 200 chars, which is only a sizing hint; the builder
      // grows when the nested domain text runs longer.
      StringBuilder objString = new StringBuilder(10 * 20);
      objString.append("(vim.vsan.FileServiceConfig) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the type line with the
      // opening bracket and then the closing bracket with no elements between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last: with three properties, indexes 0 and
            // 1 get one and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ");
      objString.append(isEnabled()).append(",\n");
      objString.append("   ").append("network = ");
      if (getNetwork() == null) {
         objString.append("null");
      } else {
         // A non-null network reference is turned into text by string concatenation, which calls
         // its toString, and that text then goes through StringUtil.indent.
         objString.append(StringUtil.indent("" + getNetwork(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("domains = ");
      if (getDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FileServiceDomainConfig) [\n");
         for (int i = 0; i < getDomains().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDomains()[i], true));
            if (i < getDomains().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline and no comma, so the closing brace sits on its own
      // line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
