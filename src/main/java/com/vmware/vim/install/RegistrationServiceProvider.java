package com.vmware.vim.install;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.lookup.client.tool.util.LookupHelper;

/**
 * The services an installer command works with, reached from the lookup service address of the
 * command line: the lookup service, logged in as the given user when there is one. Connects on
 * first use.
 */
public class RegistrationServiceProvider {
   private final String _lookupUrl;
   private final boolean _noCertCheck;
   private final String _user;
   private final String _password;
   private LookupService _lookupService;

   public RegistrationServiceProvider(String lookupUrl, boolean noCertCheck, String user,
         String password) {
      _lookupUrl = lookupUrl;
      _noCertCheck = noCertCheck;
      _user = user;
      _password = password;
   }

   public synchronized LookupService getLookupService() {
      if (_lookupService == null) {
         try {
            LookupHelper.LsClient client = LookupHelper.createLsClient(_lookupUrl, _noCertCheck);
            _lookupService = _user == null ? client.createStub(LookupService.class, "lookupService")
                  : client.createStub(LookupService.class, "lookupService", _user, _password);
         } catch (Exception e) {
            throw new IllegalStateException("Cannot connect to the lookup service at " + _lookupUrl, e);
         }
      }
      return _lookupService;
   }
}
