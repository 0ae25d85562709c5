package com.vmware.vim.lookup.exception;

/** The registration belongs to another site than the one this lookup service runs in. */
public class UnsupportedSiteException extends ServiceException {
   private static final long serialVersionUID = 1L;
   private final String _operatingSite;
   private final String _requestedSite;

   public UnsupportedSiteException(String operatingSite, String requestedSite) {
      super(String.format("Site %s is not supported by the lookup service of site %s",
            requestedSite, operatingSite));
      _operatingSite = operatingSite;
      _requestedSite = requestedSite;
   }

   public String getOperatingSite() {
      return _operatingSite;
   }

   public String getRequestedSite() {
      return _requestedSite;
   }
}
