package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkLabelId;

/** The data object a NetworkLabelId arrives as over the wire, and the one a client makes from an id string. */
public class NetworkLabelIdImpl extends EntityIdImpl implements NetworkLabelId {
   private static final long serialVersionUID = 1L;

   public NetworkLabelIdImpl() {
      super();
   }

   public NetworkLabelIdImpl(String id) {
      setId(id);
   }
}
