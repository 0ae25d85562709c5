package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayId;

/** The data object a GatewayId arrives as over the wire, and the one a client makes from an id string. */
public class GatewayIdImpl extends EntityIdImpl implements GatewayId {
   private static final long serialVersionUID = 1L;

   public GatewayIdImpl() {
      super();
   }

   public GatewayIdImpl(String id) {
      setId(id);
   }
}
