package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;

/**
 * Base of the guest credential classes. It holds only the interactiveSession flag, which is false
 * after the no-arg constructor. Subclasses pass the flag up through super(interactiveSession).
 */
public class GuestAuthenticationImpl extends GuestAuthentication {

   private static final long serialVersionUID = 1L;
   
   private boolean interactiveSession;
   
   public GuestAuthenticationImpl() {
   }
   
   public GuestAuthenticationImpl(boolean interactiveSession) {
      this.interactiveSession = interactiveSession;
   }
   
   public boolean isInteractiveSession() {
      return this.interactiveSession;
   }
   
   public void setInteractiveSession(boolean interactiveSession) {
      this.interactiveSession = interactiveSession;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vm.guest.GuestAuthenticationImpl");
      objString.append(":\n");
      objString.append("interactiveSession = ");
      objString.append(this.interactiveSession);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
}
