package com.vmware.vsphere.client.folder.impl;

import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.folder.FolderUtils;
import com.vmware.vsphere.client.folder.VcLogBundleGenerationSpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Log Mutation provider which implements generate vc logs functionality.
 */
public class LogMutationProvider implements MutationProvider {

   private static final Log _logger = LogFactory
         .getLog(LogMutationProvider.class);

   /**
    * Generates vCenter log bundles and returns result operation.
    */
   public OperationResult apply(ManagedObjectReference vcRef,
         VcLogBundleGenerationSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vcRef;

      try {
         DiagnosticManager dm = FolderUtils.getDiagnosticManager(vcRef);
         // includeVcLogs and hostReferences are passed straight through, with null as the third
         // argument. The result holds the task reference, not the finished bundle.
         result.task = dm.generateLogBundles(spec.includeVcLogs,
               spec.hostReferences, null);
      } catch (Exception e) {
         // Entity was set before the try, so a failed result still names the vCenter.
         _logger.warn("The log bundles generation task failed. ", e);
         result.error = MixedUtil.getMethodFault(e);
      }

      return result;
   }
}
