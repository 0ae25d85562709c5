package com.vmware.srm.client.infrastructure.authorization.data;

import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * The privileges the user has on an entity.
 */
public class EntityPrivilege implements DrData {
   private static final long serialVersionUID = 1L;
   private MoRefData _entity;
   private PrivilegeAvailability[] _privilegeAvailabilities = new PrivilegeAvailability[0];

   public EntityPrivilege() {
   }

   public EntityPrivilege(MoRefData entity, PrivilegeAvailability[] privilegeAvailabilities) {
      _entity = entity;
      _privilegeAvailabilities = privilegeAvailabilities;
   }

   public MoRefData getEntity() {
      return _entity;
   }

   public PrivilegeAvailability[] getPrivilegeAvailabilities() {
      return _privilegeAvailabilities;
   }
}
