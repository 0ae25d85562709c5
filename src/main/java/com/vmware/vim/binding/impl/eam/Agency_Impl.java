package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder of the implementation names under which the agent manager creates an agency's data
 * objects; fields and accessors are the binding classes'.
 */
public class Agency_Impl {

   public static class ConfigInfoImpl extends Agency.ConfigInfo {
      private static final long serialVersionUID = 1L;
   }

   public static class ComputeResourceScopeImpl extends Agency.ComputeResourceScope {
      private static final long serialVersionUID = 1L;

      public ComputeResourceScopeImpl() {
      }

      public ComputeResourceScopeImpl(ManagedObjectReference[] computeResource) {
         setComputeResource(computeResource);
      }
   }
}
