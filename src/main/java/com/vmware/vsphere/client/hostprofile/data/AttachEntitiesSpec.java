package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * A class representing a specification for attaching multiple entities to profile
 */
@data
public class AttachEntitiesSpec extends DataObjectImpl {
   /**
    * Both arrays travel in one spec, so a single request can attach some entities and detach
    * others.
    */
   private static final long serialVersionUID = 1L;

   /**
    * List of entities to attach
    */
   public ManagedObjectReference[] entitiesToAttach;

   /**
    * List of entities to detach
    */
   public ManagedObjectReference[] entitiesToDetach;
}
