package com.vmware.vim.lookup.install;

import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.client.AdminClient;

/**
 * Creates the local group of the lookup service's administrators; undo deletes it.
 */
public class CreateLsAdminGroup implements Command {
   private final AdminClient _client;
   private final String _groupName;

   public CreateLsAdminGroup(AdminClient client, String groupName) {
      _client = client;
      _groupName = groupName;
   }

   @Override
   public void execute() throws Exception {
      _client.getPrincipalManagement().createLocalGroup(_groupName,
            new GroupDetails("Lookup service administrators"));
   }

   @Override
   public void undo() throws Exception {
      _client.getPrincipalManagement().deleteLocalPrincipal(_groupName);
   }

   @Override
   public String toString() {
      return "Create group " + _groupName;
   }
}
