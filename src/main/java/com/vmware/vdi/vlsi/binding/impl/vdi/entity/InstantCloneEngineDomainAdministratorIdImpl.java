package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;

/** The data object a InstantCloneEngineDomainAdministratorId arrives as over the wire, and the one a client makes from an id string. */
public class InstantCloneEngineDomainAdministratorIdImpl extends EntityIdImpl implements InstantCloneEngineDomainAdministratorId {
   private static final long serialVersionUID = 1L;

   public InstantCloneEngineDomainAdministratorIdImpl() {
      super();
   }

   public InstantCloneEngineDomainAdministratorIdImpl(String id) {
      setId(id);
   }
}
