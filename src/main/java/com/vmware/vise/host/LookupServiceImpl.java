package com.vmware.vise.host;

import com.vmware.vise.vim.lookup.LookupService;

/**
 * The host's lookup service: the SDK endpoint it is given.
 */
public class LookupServiceImpl implements LookupService {
   private final String _serviceUrl;

   public LookupServiceImpl(String serviceUrl) {
      _serviceUrl = serviceUrl;
   }

   @Override
   public String getServiceUrl() {
      return _serviceUrl;
   }
}
