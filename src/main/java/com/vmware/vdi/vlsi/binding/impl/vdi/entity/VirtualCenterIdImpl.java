package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;

/** The data object a VirtualCenterId arrives as over the wire, and the one a client makes from an id string. */
public class VirtualCenterIdImpl extends EntityIdImpl implements VirtualCenterId {
   private static final long serialVersionUID = 1L;

   public VirtualCenterIdImpl() {
      super();
   }

   public VirtualCenterIdImpl(String id) {
      setId(id);
   }
}
