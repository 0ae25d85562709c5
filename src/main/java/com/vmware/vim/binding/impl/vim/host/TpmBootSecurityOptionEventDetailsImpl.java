/*
 * An event-details record that adds a boot security option string to what its parent holds. The
 * data hash goes to the parent constructor, and toString prints the option string and then, after
 * "inherited from", the parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmBootSecurityOptionEventDetails;

public class TpmBootSecurityOptionEventDetailsImpl extends TpmBootSecurityOptionEventDetails {

   private static final long serialVersionUID = 1L;

   /**
    * Null when the no-argument constructor is used, until setBootSecurityOption is called.
    */
   private java.lang.String bootSecurityOption;

   public TpmBootSecurityOptionEventDetailsImpl() {
   }
   
   public TpmBootSecurityOptionEventDetailsImpl(byte[] dataHash, java.lang.String bootSecurityOption) {
      // The parent takes the hash before this class stores its own field, because a Java
      // constructor must call super first.
      super(dataHash);
      this.bootSecurityOption = bootSecurityOption;
   }

   public java.lang.String getBootSecurityOption() {
      return bootSecurityOption;
   }
   
   public void setBootSecurityOption(java.lang.String bootSecurityOption) {
      this.bootSecurityOption = bootSecurityOption;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.TpmBootSecurityOptionEventDetailsImpl:\n");
      objString.append("bootSecurityOption").append(" = ").append(bootSecurityOption);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
