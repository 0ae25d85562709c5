/*
 * Holds a certificate thumbprint together with the name of the hash algorithm that produced it, as
 * a data object built on DynamicDataImpl. Callers can fill it through either constructor, the
 * setters or the public fields, and read it back through the getters. toString prints the
 * inherited dynamic members first and then both fields, in the same order as the propertyOrder
 * annotation.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.SHA256_Mode;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VirtualMachineCertThumbprint
 */
@versionClass(SHA256_Mode.class)
@wsdlName("VirtualMachineCertThumbprint")
@data
@propertyOrder({ "thumbprint", "hashAlgorithm" })
public class CertThumbprint extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public String thumbprint;
   // Stored as a plain String rather than as the nested HashAlgorithm type, so any text can be
   // assigned; the getter's @see points to that enum for the expected value.
   public String hashAlgorithm;

   public CertThumbprint() {
   }

   // Stores both arguments exactly as given, with no check, so passing null leaves a field in the
   // same state as the no-argument constructor.
   public CertThumbprint(String thumbprint, String hashAlgorithm) {
      this.thumbprint = thumbprint;
      this.hashAlgorithm = hashAlgorithm;
   }

   @versionClass(SHA256_Mode.class)
   @wsdlName("VirtualMachineCertThumbprintHashAlgorithm")
   public enum HashAlgorithm {
      /**
       * The trailing comma before the semicolon is legal Java and adds no constant, so sha256 is
       * the only value.
       */
      sha256,;
   }

   /**
    * The certificate thumbprint.
    */
   @versionClass(SHA256_Mode.class)
   public String getThumbprint() {
      return this.thumbprint;
   }

   /**
    * The certificate thumbprint.
    */
   @versionClass(SHA256_Mode.class)
   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   /**
    * @see vim.vm.CertThumbprint.HashAlgorithm
    */
   @optional
   @versionClass(SHA256_Mode.class)
   public String getHashAlgorithm() {
      return this.hashAlgorithm;
   }

   /**
    * @see vim.vm.CertThumbprint.HashAlgorithm
    */
   @optional
   @versionClass(SHA256_Mode.class)
   public void setHashAlgorithm(String hashAlgorithm) {
      this.hashAlgorithm = hashAlgorithm;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.CertThumbprint) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null instead of an empty bracketed list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts commas only between elements: with three entries, commas follow index 0 and
            // index 1 but not index 2.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("thumbprint = ");
      // StringBuilder.append writes the text null for a null String, so unset fields still print
      // without throwing.
      objString.append(this.getThumbprint());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hashAlgorithm = ");
      objString.append(this.getHashAlgorithm());
      objString.append("\n}");

      return objString.toString();
   }
}
