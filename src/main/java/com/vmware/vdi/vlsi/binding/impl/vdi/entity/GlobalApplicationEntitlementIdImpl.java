package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;

/** The data object a GlobalApplicationEntitlementId arrives as over the wire. */
public class GlobalApplicationEntitlementIdImpl extends EntityIdImpl implements GlobalApplicationEntitlementId {
   private static final long serialVersionUID = 1L;

   public GlobalApplicationEntitlementIdImpl() {
      super();
   }

   public GlobalApplicationEntitlementIdImpl(String id) {
      setId(id);
   }
}
