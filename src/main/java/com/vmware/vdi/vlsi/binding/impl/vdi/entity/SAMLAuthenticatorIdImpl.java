package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.SAMLAuthenticatorId;

/** The data object a SAMLAuthenticatorId arrives as over the wire, and the one a client makes from an id string. */
public class SAMLAuthenticatorIdImpl extends EntityIdImpl implements SAMLAuthenticatorId {
   private static final long serialVersionUID = 1L;

   public SAMLAuthenticatorIdImpl() {
      super();
   }

   public SAMLAuthenticatorIdImpl(String id) {
      setId(id);
   }
}
