package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.LocalAuthenticationInfo;

/**
 * Adds no fields. The enabled flag and all state live in AuthenticationStoreInfoImpl.
 */
public class LocalAuthenticationInfoImpl extends LocalAuthenticationInfo {
   private static final long serialVersionUID = 1L;

   public LocalAuthenticationInfoImpl() {
   }

   public LocalAuthenticationInfoImpl(boolean enabled) {
      super(enabled);
   }

   /**
    * With no fields of its own, the header is followed by an empty line before the inherited text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.host.LocalAuthenticationInfoImpl")
               .append(':')
               .append('\n');
      objString.append('\n')
               .append("inherited").append(' ').append("from").append(' ')
               .append(super.toString());
      return objString.toString();
   }
}
