package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;

/** The data object a HostOrClusterId arrives as over the wire, and the one a client makes from an id string. */
public class HostOrClusterIdImpl extends EntityIdImpl implements HostOrClusterId {
   private static final long serialVersionUID = 1L;

   public HostOrClusterIdImpl() {
      super();
   }

   public HostOrClusterIdImpl(String id) {
      setId(id);
   }
}
