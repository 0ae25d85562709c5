package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;

/**
 * Base class for all
 * com.vmware.vim.binding.vim.vm.guest.GuestAuthentication
 * implementations
 */
public class GuestAuthenticationImpl extends GuestAuthentication {
   private static final long serialVersionUID = 1L;

   /**
    * A primitive boolean, so the default constructor leaves it false rather than unset. Subclasses
    * pass it to the constructor here instead of setting it themselves.
    */
   private boolean interactiveSession;

   /**
    * Default constructor, does not initialize any fields
    */
   public GuestAuthenticationImpl() {
   }

   /**
    * Constructor that initializes all fields
    */
   public GuestAuthenticationImpl(boolean interactiveSession) {
      this.interactiveSession = interactiveSession;
   }

   /**
    * @return the interactiveSession, never null
    */
   public boolean isInteractiveSession() {
      return interactiveSession;
   }

   /**
    * @param interactiveSession the interactiveSession to set
    */
   public void setInteractiveSession(boolean interactiveSession) {
      this.interactiveSession = interactiveSession;
   }


   /**
    * Subclasses append this output after their own fields, so it comes just before the
    * DynamicDataImpl block.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.GuestAuthenticationImpl:\n");
      sb.append("interactiveSession = ").append(interactiveSession);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
