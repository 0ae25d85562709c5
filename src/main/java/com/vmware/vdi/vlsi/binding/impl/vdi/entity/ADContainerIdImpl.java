package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.ADContainerId;

/** The data object a ADContainerId arrives as over the wire, and the one a client makes from an id string. */
public class ADContainerIdImpl extends EntityIdImpl implements ADContainerId {
   private static final long serialVersionUID = 1L;

   public ADContainerIdImpl() {
      super();
   }

   public ADContainerIdImpl(String id) {
      setId(id);
   }
}
