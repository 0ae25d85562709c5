package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.CustomizationSpecId;

/** The data object a CustomizationSpecId arrives as over the wire, and the one a client makes from an id string. */
public class CustomizationSpecIdImpl extends EntityIdImpl implements CustomizationSpecId {
   private static final long serialVersionUID = 1L;

   public CustomizationSpecIdImpl() {
      super();
   }

   public CustomizationSpecIdImpl(String id) {
      setId(id);
   }
}
