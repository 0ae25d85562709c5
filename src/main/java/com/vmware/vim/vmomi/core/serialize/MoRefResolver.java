package com.vmware.vim.vmomi.core.serialize;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Resolver for {@link ManagedObjectReference}
 */
public interface MoRefResolver {
   /**
    * Resolve moref to {@link ManagedObject}
    *
    * @param moRef input moref
    * @return {@link ManagedObject}
    */
   ManagedObject resolve(ManagedObjectReference moRef);
}
