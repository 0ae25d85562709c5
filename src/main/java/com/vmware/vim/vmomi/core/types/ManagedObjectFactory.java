package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Creates the client side object (a stub) that stands for a managed object reference.
 */
public interface ManagedObjectFactory {
   ManagedObject createManagedObject(EvdatixContext context, EvdatixTypeMap typeMap,
         EvdatixVersion version, ManagedObjectReference moRef);
}
