package com.vmware.vim.lookup.install;

import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.client.AdminClient;

/**
 * Creates the local user that administers the lookup service; undo deletes it.
 */
public class CreateLsAdminUser implements Command {
   private final AdminClient _client;
   private final String _userName;
   private final PersonDetails _details;
   private final char[] _password;

   public CreateLsAdminUser(AdminClient client, String userName, PersonDetails details, char[] password) {
      _client = client;
      _userName = userName;
      _details = details;
      _password = password;
   }

   @Override
   public void execute() throws Exception {
      _client.getPrincipalManagement().createLocalPersonUser(_userName, _details, _password);
   }

   @Override
   public void undo() throws Exception {
      _client.getPrincipalManagement().deleteLocalPrincipal(_userName);
   }

   @Override
   public String toString() {
      return "Create user " + _userName;
   }
}
