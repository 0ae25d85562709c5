package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.LocalAuthenticationInfo;

/**
 * Adds no fields of its own; the enabled flag is held by AuthenticationStoreInfoImpl.
 */
public class LocalAuthenticationInfoImpl extends LocalAuthenticationInfo {
   private static final long serialVersionUID = 1L;

   
   /**
    * Create an empty unitialized instance. 
    */
   public LocalAuthenticationInfoImpl()
   {
      super();
   }

   /**
    * Create an instance with given field values
    */
   public LocalAuthenticationInfoImpl(boolean enabled)
   {
      super(enabled);
   }

   /**
    * Return a string representation of this object.
    */
   public String toString()
   {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LocalAuthenticationInfoImpl").append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
