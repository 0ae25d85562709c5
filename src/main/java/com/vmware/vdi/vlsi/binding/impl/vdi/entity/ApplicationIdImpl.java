package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;

/** The data object a ApplicationId arrives as over the wire, and the one a client makes from an id string. */
public class ApplicationIdImpl extends EntityIdImpl implements ApplicationId {
   private static final long serialVersionUID = 1L;

   public ApplicationIdImpl() {
      super();
   }

   public ApplicationIdImpl(String id) {
      setId(id);
   }
}
