/*
 * Exports a VM or vApp through the OVF ExportSession service, either into a content library or as
 * a download session. The add-to-library apply may first update the existing item's name and
 * description. It then starts the export asynchronously through a VapiAsyncCallback and returns
 * its task. The download apply creates the session synchronously, polls it until it reports
 * EXPORT_READY or a timeout passes, and deletes it on timeout.
 */
package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.content.library.Item;
import com.vmware.content.library.ItemModel;
import com.vmware.vcenter.ovf.ExportSession;
import com.vmware.vcenter.ovf.ExportSessionTypes;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.concurrent.BlockingUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.error.transform.ErrorTransformUtil;
import com.vmware.vsphere.client.provisioning.spec.AddToLibrarySpec;
import com.vmware.vsphere.client.provisioning.spec.OvfDownloadSessionSpec;
import com.vmware.vsphere.client.provisioning.util.OvfExportSessionUtil;
import com.vmware.vsphere.client.util.uri.UriSchemeUtil;
import com.vmware.vsphere.client.util.vapi.VapiUtil;
import com.vmware.vsphere.client.vapi.tasks.VapiAsyncCallback;
import com.vmware.vsphere.client.vapi.tasks.VapiTaskMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * MutationProvider that provides methods to export a VC inventory VM or VApp to
 * the content library, and to create OVF download sessions for them.
 */
public class ProvisioningContentLibraryMutationProvider implements
      MutationProvider {
   private static final Log _logger = LogFactory
         .getLog(ProvisioningContentLibraryMutationProvider.class);
   /**
    * 60 * 1000 = 60000 ms, one minute of polling before a download session is given up.
    */
   private final static long
         DOWNLOAD_SESSION_READY_TIMEOUT = 60 * 1000;
   /**
    * 2000 ms between state reads, so a full timeout allows about 30 polls after the first read.
    */
   private final static long
         EXPORT_SESSION_STATE_POLL_INTERVAL = 2 * 1000;

   private final ExportSession _exportSession;
   private final Item _libraryItemService;
   /**
    * Set through the setter rather than the constructor, and handed to every VapiAsyncCallback
    * this class creates.
    */
   private VapiTaskMonitor _vapiTaskMonitor;

   /*
    * BEAN
    */
   public ProvisioningContentLibraryMutationProvider(
         ExportSession exportSession,
         Item libraryItemService) {
      _exportSession = exportSession;
      _libraryItemService = libraryItemService;
   }

   public void setVapiTaskMonitor(VapiTaskMonitor vapiTaskMonitor) {
      _vapiTaskMonitor = vapiTaskMonitor;
   }

   /*
    * APPLY OPERATION
    */

   public OperationResult apply(ManagedObjectReference objRef,
                                AddToLibrarySpec spec) {
      OperationResult result = new OperationResult();

      // These preconditions are checked only when Java assertions are enabled; the download
      // overload uses Validate, which always throws.
      assert objRef != null;
      assert spec != null;
      assert spec.contentLibrary != null;
      assert ManagedObjectUtil.isOfType(objRef, VirtualMachine.class)
            || ManagedObjectUtil.isOfType(objRef, VirtualApp.class);

      // With no existing item, the result entity is the library that a new item goes into. With an
      // item, its name and description are updated first and the item becomes the entity.
      if (spec.libraryItem == null) {
         result.entity = spec.contentLibrary;
      } else {
         result.entity = spec.libraryItem;
         editLibraryItemDetails(spec);
      }

      ExportSessionTypes.SourceInfo sourceInfo = new ExportSessionTypes.SourceInfo();
      // The reference and its server GUID form a global id. The asserts limit the type to VM or
      // vApp, so anything that is not a VM is treated as a vApp.
      String objId = CisIdConverter.toGlobalCisId(objRef,
            objRef.getServerGuid());
      Boolean isVmReference = ManagedObjectUtil.isOfType(objRef, VirtualMachine.class);
      if (isVmReference) {
         sourceInfo.setVmId(objId);
      } else {
         sourceInfo.setVappId(objId);
      }
      ExportSessionTypes.CreateSpec exportParameters = createAddToLibraryExportParamsSpec(spec);

      try {
         // The callback's activation id doubles as the client token passed to create and written
         // to the log.
         VapiAsyncCallback<String> asyncCallback = new VapiAsyncCallback<>(
               null, _vapiTaskMonitor);

         _logger.info(String.format(
               "Initiating export session for object: %s. Client token: %s",
               objId, asyncCallback.getActivationId()));

         _exportSession.create(asyncCallback.getActivationId(), sourceInfo,
               exportParameters, asyncCallback,
               asyncCallback.getInvocationConfig());

         // Blocks until the service hands back the activation task, which the caller receives in
         // result.task.
         result.task = asyncCallback.waitForActivationTask();

         _logger.info("Create export session task: " + ObjectUtil.prettyPrint(result.task));
      } catch (Exception e) {
         _logger.error("Could not create export session. spec =  "
               + ObjectUtil.prettyPrint(spec), e);
         // Errors are converted and returned rather than thrown, so the caller reads result.error.
         result.error = ErrorTransformUtil.convertError(e);
      }
      return result;
   }

   private void editLibraryItemDetails(AddToLibrarySpec spec) {
      String libraryItemId = UriSchemeUtil.getId(spec.libraryItem);

      ItemModel libraryItem = new ItemModel();
      // A null or empty name is left unset, while any non-null description, even an empty one, is
      // sent.
      if (!StringUtil.isNullOrEmpty(spec.name)) {
         libraryItem.setName(spec.name);
      }
      if (spec.description != null) {
         libraryItem.setDescription(spec.description);
      }

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<>(null,
            _vapiTaskMonitor);
      _logger.info("Initiating update library item. Client token: "
            + asyncCallback.getActivationId());
      try {
         _libraryItemService.update(libraryItemId, libraryItem, asyncCallback,
               asyncCallback.getInvocationConfig());
         asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         // Failures are only logged, so apply goes on to start the export even if the edit failed.
         _logger.error("Edit library item operation failed", e);
      }
   }

   private ExportSessionTypes.CreateSpec
         createAddToLibraryExportParamsSpec(AddToLibrarySpec spec) {
      ExportSessionTypes.CreateSpec createItemSpec = new ExportSessionTypes.CreateSpec();
      createItemSpec.setContentLibrary(UriSchemeUtil.getId(spec.contentLibrary));
      createItemSpec.setContentLibraryItem(UriSchemeUtil.getId(spec.libraryItem));
      createItemSpec.setName(spec.name);
      createItemSpec.setDescription(spec.description);
      createItemSpec.setTargetType(ExportSessionTypes.TargetType.CONTENT_LIBRARY_TARGET);

      List<String> exportFlags = new ArrayList<String>();
      // Null or empty flags become an empty list, so the spec always carries a non-null flag list.
      if (spec.exportFlags != null && spec.exportFlags.length > 0) {
         exportFlags = Arrays.asList(spec.exportFlags);
      }

      createItemSpec.setExportFlags(exportFlags);

      return createItemSpec;
   }

   /*
    * DOWNLOAD OVF
    */

   public OperationResult apply(ManagedObjectReference entity,
         OvfDownloadSessionSpec spec) {
      // Validate throws IllegalArgumentException before any service call and outside the try, so
      // these failures reach the caller directly.
      Validate.notNull(spec, "null spec");
      Validate.notNull(entity, "null entity");
      Validate.isTrue(ManagedObjectUtil.isOfType(entity, VirtualMachine.class) ||
            ManagedObjectUtil.isOfType(entity, VirtualApp.class));

      OperationResult result = new OperationResult();

      ExportSessionTypes.CreateSpec exportParameters = createDownloadSessionParameters(spec);
      ExportSessionTypes.SourceInfo sourceInfo = OvfExportSessionUtil.getSourceInfo(entity);

      // A fresh client token is made for each call; the add-to-library path uses the callback's
      // activation id instead.
      String clientToken = VapiUtil.newClientToken();
      try {
         _logger.debug("Creating export session for downloading " + entity);

         String sessionId = _exportSession.create(clientToken,sourceInfo,
               exportParameters);

         _logger.debug("Created export session " + sessionId);

         // Waits up to one minute for EXPORT_READY, and the session id is returned only once the
         // session is ready.
         boolean sessionReady = waitForExportSessionState(sessionId,
               ExportSessionTypes.State.EXPORT_READY,
               DOWNLOAD_SESSION_READY_TIMEOUT);
         if (sessionReady) {
            result.result = sessionId;
         } else {
            result.error = new Exception("Timeout waiting for session to become ready");

            _logger.error("Export session " + sessionId + " failed to reach "
                  + ExportSessionTypes.State.EXPORT_READY
                  + " state. Deleting session.");
            // A session that never became ready is deleted. If delete throws, the catch replaces
            // the timeout error with the converted exception.
            _exportSession.delete(sessionId);
         }
      } catch (Exception ex) {
         _logger.error("Exception creating download session from spec: "
               + ObjectUtil.prettyPrint(spec), ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }

      return result;
   }

   private boolean
         waitForExportSessionState(
                                   String sessionId,
                                   ExportSessionTypes.State goalState,
                                   long timeoutMs) {
      long startTime = System.currentTimeMillis();
      long timeElapsedMs = 0;
      // The state is read once before the loop, so a session already in the goal state returns at
      // once without sleeping.
      ExportSessionTypes.State currentState = _exportSession.get(sessionId).getState();
      // Other states, including failures, do not end the loop early; polling continues until the
      // goal state or the timeout. Elapsed time is measured after each read, so the wait can
      // exceed timeoutMs by up to one interval plus one call.
      while (!goalState.equals(currentState) && timeElapsedMs < timeoutMs) {
         BlockingUtil.sleep(EXPORT_SESSION_STATE_POLL_INTERVAL);
         currentState = _exportSession.get(sessionId).getState();
         timeElapsedMs = System.currentTimeMillis() - startTime;
      }

      return goalState.equals(currentState);
   }

   private ExportSessionTypes.CreateSpec createDownloadSessionParameters(OvfDownloadSessionSpec spec) {
      ExportSessionTypes.CreateSpec result = new ExportSessionTypes.CreateSpec();
      result.setName(spec.name);
      result.setDescription(spec.description);
      result.setTargetType(ExportSessionTypes.TargetType.DOWNLOAD_TARGET);
      // Flags are set only when present; otherwise the flag list stays unset, unlike the library
      // path.
      if (!ArrayUtil.isNullOrEmpty(spec.exportFlags)) {
         result.setExportFlags(Arrays.asList(spec.exportFlags));
      }
      return result;
   }
}
