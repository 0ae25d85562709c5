package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;

/** The data object a GlobalEntitlementId arrives as over the wire, and the one a client makes from an id string. */
public class GlobalEntitlementIdImpl extends EntityIdImpl implements GlobalEntitlementId {
   private static final long serialVersionUID = 1L;

   public GlobalEntitlementIdImpl() {
      super();
   }

   public GlobalEntitlementIdImpl(String id) {
      setId(id);
   }
}
