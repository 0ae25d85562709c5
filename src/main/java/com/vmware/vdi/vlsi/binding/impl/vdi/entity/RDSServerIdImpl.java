package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;

/** The data object a RDSServerId arrives as over the wire, and the one a client makes from an id string. */
public class RDSServerIdImpl extends EntityIdImpl implements RDSServerId {
   private static final long serialVersionUID = 1L;

   public RDSServerIdImpl() {
      super();
   }

   public RDSServerIdImpl(String id) {
      setId(id);
   }
}
