package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;

/** The data object a ViewComposerDomainAdministratorId arrives as over the wire, and the one a client makes from an id string. */
public class ViewComposerDomainAdministratorIdImpl extends EntityIdImpl implements ViewComposerDomainAdministratorId {
   private static final long serialVersionUID = 1L;

   public ViewComposerDomainAdministratorIdImpl() {
      super();
   }

   public ViewComposerDomainAdministratorIdImpl(String id) {
      setId(id);
   }
}
