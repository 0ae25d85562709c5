package com.vmware.vim.idp.exception;

import com.vmware.vim.sso.admin.exception.ServiceException;

/**
 * An identity provider of the name exists already.
 */
public class DuplicateIdpNameException extends ServiceException {
   private static final long serialVersionUID = 1L;
   private final String _idpName;

   public DuplicateIdpNameException(String idpName) {
      super(String.format("IDP with name '%s' already exists.", idpName));
      _idpName = idpName;
   }

   public String getIdpName() {
      return _idpName;
   }
}
