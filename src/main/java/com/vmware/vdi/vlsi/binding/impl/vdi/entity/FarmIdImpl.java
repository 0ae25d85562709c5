package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;

/** The data object a FarmId arrives as over the wire, and the one a client makes from an id string. */
public class FarmIdImpl extends EntityIdImpl implements FarmId {
   private static final long serialVersionUID = 1L;

   public FarmIdImpl() {
      super();
   }

   public FarmIdImpl(String id) {
      setId(id);
   }
}
