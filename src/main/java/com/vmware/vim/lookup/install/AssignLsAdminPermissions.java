package com.vmware.vim.lookup.install;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.client.AdminClient;

/**
 * Makes a principal (a user, or a group such as the administrators) a lookup service
 * administrator by adding it to the administrators' local group; undo removes it. A principal
 * given without a domain is one of the system domain.
 */
public class AssignLsAdminPermissions implements Command {
   private final AdminClient _client;
   private final String _principalName;
   private final String _principalDomain;
   private final String _groupName;

   public AssignLsAdminPermissions(AdminClient client, String principalName, String principalDomain,
         String groupName) {
      _client = client;
      _principalName = principalName;
      _principalDomain = principalDomain;
      _groupName = groupName;
   }

   private PrincipalId principal() {
      return new PrincipalId(_principalName, _principalDomain != null ? _principalDomain
            : _client.getDomainManagement().getSystemDomainName());
   }

   @Override
   public void execute() throws Exception {
      PrincipalId id = principal();
      if (_client.getPrincipalDiscovery().findGroup(id) != null) {
         _client.getPrincipalManagement().addGroupToLocalGroup(id, _groupName);
      } else {
         _client.getPrincipalManagement().addUserToLocalGroup(id, _groupName);
      }
   }

   @Override
   public void undo() throws Exception {
      _client.getPrincipalManagement().removeFromLocalGroup(principal(), _groupName);
   }

   @Override
   public String toString() {
      return "Add " + _principalName + " to group " + _groupName;
   }
}
