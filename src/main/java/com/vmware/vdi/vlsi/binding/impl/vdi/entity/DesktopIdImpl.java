package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;

/** The data object a DesktopId arrives as over the wire, and the one a client makes from an id string. */
public class DesktopIdImpl extends EntityIdImpl implements DesktopId {
   private static final long serialVersionUID = 1L;

   public DesktopIdImpl() {
      super();
   }

   public DesktopIdImpl(String id) {
      setId(id);
   }
}
