package com.vmware.vim.idp.exception;

import com.vmware.vim.sso.admin.exception.ServiceException;

/**
 * No identity provider of the name exists.
 */
public class IdpNotFoundException extends ServiceException {
   private static final long serialVersionUID = 1L;
   private final String _idpName;

   public IdpNotFoundException(String idpName) {
      super(String.format("IDP with name '%s' was not found.", idpName));
      _idpName = idpName;
   }

   public String getIdpName() {
      return _idpName;
   }
}
