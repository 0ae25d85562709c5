package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayAccessId;

/** The data object a GatewayAccessId arrives as over the wire, and the one a client makes from an id string. */
public class GatewayAccessIdImpl extends EntityIdImpl implements GatewayAccessId {
   private static final long serialVersionUID = 1L;

   public GatewayAccessIdImpl() {
      super();
   }

   public GatewayAccessIdImpl(String id) {
      setId(id);
   }
}
