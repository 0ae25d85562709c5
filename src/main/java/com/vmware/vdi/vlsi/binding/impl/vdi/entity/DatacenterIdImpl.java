package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;

/** The data object a DatacenterId arrives as over the wire, and the one a client makes from an id string. */
public class DatacenterIdImpl extends EntityIdImpl implements DatacenterId {
   private static final long serialVersionUID = 1L;

   public DatacenterIdImpl() {
      super();
   }

   public DatacenterIdImpl(String id) {
      setId(id);
   }
}
