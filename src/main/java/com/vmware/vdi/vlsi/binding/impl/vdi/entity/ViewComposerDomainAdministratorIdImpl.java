package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;

/** The data object a ViewComposerDomainAdministratorId arrives as over the wire. */
public class ViewComposerDomainAdministratorIdImpl extends EntityIdImpl implements ViewComposerDomainAdministratorId {
   private static final long serialVersionUID = 1L;

   public ViewComposerDomainAdministratorIdImpl() {
      super();
   }
}
