package com.vmware.srm.client.infrastructure.authorization;

import com.vmware.srm.client.infrastructure.authorization.data.EntityPrivilege;
import com.vmware.srm.client.infrastructure.authorization.data.PrivilegeAvailability;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks a management server which privileges the session's user has on entities.
 */
public final class PrivilegeCheckHelper {
   private PrivilegeCheckHelper() {
   }

   public static Promise<EntityPrivilege> hasVcPrivilegeOnEntity(VcServer vc, String[] privilegeIds,
         ManagedObjectReference entity) {
      return hasVcPrivilegeOnEntities(vc, privilegeIds, new ManagedObjectReference[] { entity })
            .thenApply(list -> list.get(0));
   }

   public static Promise<List<EntityPrivilege>> hasVcPrivilegeOnEntities(VcServer vc,
         String[] privilegeIds, ManagedObjectReference... entities) {
      return vc.service().getContent().thenCompose(content -> {
         SessionManager sm = vc.service().createStub(content.getSessionManager());
         FuturePromise<UserSession> session = new FuturePromise<>();
         sm.getCurrentSession(session);
         return session.thenCompose(s -> {
            AuthorizationManager am = vc.service().createStub(content.getAuthorizationManager());
            FuturePromise<AuthorizationManager.EntityPrivilege[]> answer = new FuturePromise<>();
            am.hasPrivilegeOnEntities(entities, s.getKey(), privilegeIds, answer);
            return answer.thenApply(privileges -> {
               List<EntityPrivilege> result = new ArrayList<>();
               for (AuthorizationManager.EntityPrivilege p : privileges == null
                     ? new AuthorizationManager.EntityPrivilege[0] : privileges) {
                  List<PrivilegeAvailability> availabilities = new ArrayList<>();
                  for (AuthorizationManager.PrivilegeAvailability a : p.privAvailability == null
                        ? new AuthorizationManager.PrivilegeAvailability[0] : p.privAvailability) {
                     availabilities.add(new PrivilegeAvailability(a.privId, a.isGranted));
                  }
                  ManagedObjectReference entity = p.entity;
                  if (entity.getServerGuid() == null) {
                     entity.setServerGuid(vc.guid());
                  }
                  result.add(new EntityPrivilege(new MoRefData(entity),
                        availabilities.toArray(new PrivilegeAvailability[0])));
               }
               return result;
            });
         });
      });
   }
}
