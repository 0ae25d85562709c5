package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkInterfaceCardId;

/** The data object a NetworkInterfaceCardId arrives as over the wire, and the one a client makes from an id string. */
public class NetworkInterfaceCardIdImpl extends EntityIdImpl implements NetworkInterfaceCardId {
   private static final long serialVersionUID = 1L;

   public NetworkInterfaceCardIdImpl() {
      super();
   }

   public NetworkInterfaceCardIdImpl(String id) {
      setId(id);
   }
}
