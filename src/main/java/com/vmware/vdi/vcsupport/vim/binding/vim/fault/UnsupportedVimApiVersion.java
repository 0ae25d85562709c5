package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The requested VIM API version is not supported.
 */
@versionClass(version5.class)
@wsdlName("UnsupportedVimApiVersion")
@propertyOrder({"version"})
public class UnsupportedVimApiVersion extends VimFault {
   private static final long serialVersionUID = 1;
   
   // version stays null, which the optional marking permits.
   public UnsupportedVimApiVersion() {
   }

   // Stores the requested version string verbatim; no format check is made here.
   public UnsupportedVimApiVersion(final java.lang.String version) {
      this.version=version;
   }

   /**
    * Get the value of the version property.
    * 
    * the requested VIM version
    */
   @optional
   @versionClass(version5.class)
   public java.lang.String getVersion() {
      return version;
   }

   /**
    * Set the value of the version property.
    * 
    * @param version this value.
    */
   @optional
   @versionClass(version5.class)
   public void setVersion(final java.lang.String version) {
      // Null is allowed, matching the optional annotation on the field and getter.
      this.version=version;
   }

   @optional
   @versionClass(version5.class)
   private java.lang.String version;

   @Override
   public java.lang.String toString() {
      final java.lang.StringBuilder builder = new java.lang.StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnsupportedVimApiVersion");
      builder.append(":\n");
      builder.append("version = ");
      // A missing version prints as "version = null", indistinguishable from the literal string
      // "null".
      builder.append(this.version);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
