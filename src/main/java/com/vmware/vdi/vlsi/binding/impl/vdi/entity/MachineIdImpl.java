package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;

/** The data object a MachineId arrives as over the wire, and the one a client makes from an id string. */
public class MachineIdImpl extends EntityIdImpl implements MachineId {
   private static final long serialVersionUID = 1L;

   public MachineIdImpl() {
      super();
   }

   public MachineIdImpl(String id) {
      setId(id);
   }
}
