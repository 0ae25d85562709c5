/*
 * Carries one SSPI token string for guest authentication, with the interactive-session flag passed
 * to the superclass constructor. toString tells whether a token is set without printing its
 * content.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.SSPIAuthentication;

public class SSPIAuthenticationImpl extends SSPIAuthentication {

   private static final long serialVersionUID = 1L;
   
   private String sspiToken;
   
   public SSPIAuthenticationImpl() {
   }
   
   public SSPIAuthenticationImpl(boolean interactiveSession, String sspiToken) {
      super(interactiveSession);
      this.sspiToken = sspiToken;
   }

    public String getSspiToken() {
      return this.sspiToken;
   }

   public void setSspiToken(String sspiToken) {
      this.sspiToken = sspiToken;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vm.guest.SSPIAuthenticationImpl");
      objString.append(":\n");
      objString.append("sspiToken = ");
      // A null token prints "null", and any non-null token prints "(not shown)", so the token text
      // never reaches the output.
      if(this.sspiToken == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\ninherited from ");
      // The superclass text goes after "inherited from" on its own line.
      objString.append(super.toString());
      return objString.toString();
   }
   
}
