package local.stubs.vim.handlers;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.vm.DefinedProfileSpec;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in, storage policies): ReconfigureComputeResource_Task
 * turns storage policies on or off for a cluster or host ({@code configurationEx.spbmEnabled}, set
 * when the spec gives it); the task has succeeded when it is returned. A VM reconfigure may carry
 * storage-policy specs ({@code vmProfile}): their type is made known to the server. A cluster's
 * rules (add, remove by key) go to {@link DrsRules}.
 */
public final class SpbmHandlers {

   static {
      TypeBuilder.typeOf(DefinedProfileSpec.class);
      VimServer.register("ReconfigureComputeResource_Task", request -> {
         ComputeResource.ConfigSpec spec = request.arg("spec");
         if (spec.spbmEnabled != null) {
            request.inventory().set(request.target, "configurationEx.spbmEnabled", spec.spbmEnabled);
         }
         if (spec instanceof com.vmware.vim.binding.vim.cluster.ConfigSpecEx
               && ((com.vmware.vim.binding.vim.cluster.ConfigSpecEx) spec).rulesSpec != null) {
            DrsRules.apply(request.inventory(), request.target,
                  ((com.vmware.vim.binding.vim.cluster.ConfigSpecEx) spec).rulesSpec);
         }
         return InventoryHandlers.task(request.inventory(), request.target,
               "ComputeResource.reconfigureEx", null);
      });
   }

   private SpbmHandlers() {
   }
}
