package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.SSPIAuthentication;

/**
 * Base class for all
 * com.vmware.vim.binding.vim.vm.guest.SSPIAuthentication
 * implementations
 */
public class SSPIAuthenticationImpl extends SSPIAuthentication {
   private static final long serialVersionUID = 1L;

   private String sspiToken;

   /**
    * Default constructor, does not initialize any fields
    */
   public SSPIAuthenticationImpl() {
   }

   /**
    * Constructor that initializes all fields
    */
   public SSPIAuthenticationImpl(boolean interactiveSession, String sspiToken) {
      super(interactiveSession, sspiToken);
      this.sspiToken = sspiToken;
   }

   /**
    * @return the sspiToken
    */
   public String getSspiToken() {
      return sspiToken;
   }

   /**
    * @param sspiToken the sspiToken to set
    */
   public void setSspiToken(String sspiToken) {
      this.sspiToken = sspiToken;
   }


   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.SSPIAuthenticationImpl:\n");
      // The token is never written out. null prints "null", and any other value, even an empty
      // string, prints "(not shown)". getSspiToken still returns it unmasked.
      sb.append("sspiToken = ");
      if (sspiToken == null) {
         sb.append("null");
      } else {
         sb.append("(not shown)");
      }
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
