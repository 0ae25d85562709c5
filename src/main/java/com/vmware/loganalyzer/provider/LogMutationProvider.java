/*
 * Starts log bundle generation on a vCenter server and reports the outcome in an OperationResult.
 * apply gets the server's VcService through getVcService, which accepts only a root-folder
 * reference and looks the service up by that reference's server GUID. It then gets the
 * DiagnosticManager from the service content and asks it to generate bundles for the spec's hosts,
 * with vCenter logs included when the spec says so. Any exception along this path, including the
 * RuntimeExceptions thrown by getVcService, is caught in apply and returned in the result's error
 * field instead of being thrown.
 */
package com.vmware.loganalyzer.provider;

import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Log Browser Mutation Provider, provides an implementation for the "generateLogBundles" mutation.
 */
public class LogMutationProvider implements MutationProvider {
   private static final Log _logger = LogFactory
      .getLog(LogMutationProvider.class);

   /**
    * Mutation provider method
    */
   public OperationResult apply(final ManagedObjectReference vcRef,
            final VcLogBundleGenerationSpec spec) {
      OperationResult result = new OperationResult();

      // The entity is set before the try block so the returned result names the target even when
      // an error is reported.
      result.entity = vcRef;

      try {
         VcService service = getVcService(vcRef);
         ServiceInstanceContent serviceContent = service.getServiceContent();

         if (serviceContent == null) {
            _logger.error("Could not retrieve ServiceInstanceContent");
            throw new RuntimeException(
                  "The connection to Diagnostic Manager could not be established.");
         }

         // The cast relies on the diagnostic manager reference resolving to a DiagnosticManager;
         // if it fails, the exception is handled by the catch below like any other failure.
         Object obj = ManagedObjectUtil.getManagedObject(serviceContent
               .getDiagnosticManager());
         DiagnosticManager dm = (DiagnosticManager) obj;

         // Generate log bundles and get back a Task
         result.task = dm.generateLogBundles(spec.includeVcLogs, spec.hostReferences, null);
      } catch (Exception ex) {
         _logger.warn("The log bundles generation task failed. ", ex);
         // On failure only error is filled and task is not assigned, so callers can check error to
         // tell a failed request from a started task.
         result.error = MixedUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * Returns VcService when the vcRef is root folder.
    *
    * @throws RuntimeException when a connection to the VI API cannot be established
    */
   public static VcService getVcService(ManagedObjectReference objRef) {
      // Any reference that is not the root folder is rejected, because only its server GUID is
      // used to find the vCenter session.
      if (!ManagedObjectUtil.isRootFolder(objRef)) {
         // The null check keeps the log statement from failing while it reports a null reference.
         _logger.error("Fetch invalid objRef = " + (objRef == null ? null : objRef.getValue()));
         throw new RuntimeException(
                  "The connection to vCenter Server could not be established.");
      }

      // Get VcService
      VcService service = VimSessionUtil.getService(objRef.getServerGuid(), null);
      // A null service means no service was found for that server GUID, so the request stops here.
      if (service == null) {
         _logger.error("Could not retrieve VcService");
         throw new RuntimeException(
                  "The connection to vCenter Server could not be established.");
      }
      return service;

   }

}
