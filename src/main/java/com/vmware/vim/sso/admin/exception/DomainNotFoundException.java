package com.vmware.vim.sso.admin.exception;

/**
 * No domain of the name exists.
 */
public class DomainNotFoundException extends ServiceException {
   private static final long serialVersionUID = 1L;
   private final String _domainName;

   public DomainNotFoundException(String domainName) {
      super(String.format("Domain with name '%s' was not found.", domainName));
      _domainName = domainName;
   }

   public String getDomainName() {
      return _domainName;
   }
}
