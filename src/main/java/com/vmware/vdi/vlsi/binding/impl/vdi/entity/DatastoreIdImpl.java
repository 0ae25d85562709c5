package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;

/** The data object a DatastoreId arrives as over the wire, and the one a client makes from an id string. */
public class DatastoreIdImpl extends EntityIdImpl implements DatastoreId {
   private static final long serialVersionUID = 1L;

   public DatastoreIdImpl() {
      super();
   }

   public DatastoreIdImpl(String id) {
      setId(id);
   }
}
