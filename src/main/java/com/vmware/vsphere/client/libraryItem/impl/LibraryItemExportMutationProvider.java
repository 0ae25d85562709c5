package com.vmware.vsphere.client.libraryItem.impl;

import com.vmware.content.library.item.DownloadSession;
import com.vmware.content.library.item.DownloadSessionModel;
import com.vmware.content.library.item.downloadsession.File;
import com.vmware.content.library.item.downloadsession.FileTypes;
import com.vmware.vcenter.ovf.ExportSession;
import com.vmware.vcenter.ovf.ExportSessionTypes;
import com.vmware.vcenter.ovf.OvfFileInfo;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.libraryItem.model.LibraryItemEndpointInfo;
import com.vmware.vsphere.client.libraryItem.model.LibraryItemState;
import com.vmware.vsphere.client.libraryItem.model.LibraryItemValidationResult;
import com.vmware.vsphere.client.libraryItem.specs.ExportLibraryItemCompleteSpec;
import com.vmware.vsphere.client.libraryItem.specs.ExportLibraryItemProgressSpec;
import com.vmware.vsphere.client.libraryItem.specs.ExportLibraryItemSpec;
import com.vmware.vsphere.client.libraryItem.specs.ExportLibraryItemValidateSpec;
import com.vmware.vsphere.client.libraryItem.specs.ExportOVFSpec;
import com.vmware.vsphere.client.libraryItem.util.LibraryItemUtil;
import com.vmware.vsphere.client.util.uri.UriSchemeUtil;
import com.vmware.vsphere.client.util.vapi.VapiUtil;
import com.vmware.vsphere.client.vapi.tasks.VapiTaskMonitor;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides all the mutation functionalities required for
 * BasicFileTransfer Library Items Export domain model.
 */
public class LibraryItemExportMutationProvider implements MutationProvider {

   private static final Log _logger =
         LogFactory.getLog(LibraryItemExportMutationProvider.class);

   private final DownloadSession _downloadSession;
   private final ExportSession _exportSession;
   private final File _downloadSessionFile;
   /**
    * Read once in the constructor, so a later change to the feature state does not affect this
    * instance.
    */
   private final Boolean _isNativeBrowserFileTransferEnabled;

   /**
    * Set after construction. Only apply(URI, ExportLibraryItemSpec) uses it, through getTask.
    */
   private VapiTaskMonitor _vapiTaskMonitor;

   public void setVapiTaskMonitor(VapiTaskMonitor vapiTaskMonitor) {
      _vapiTaskMonitor = vapiTaskMonitor;
   }

   public LibraryItemExportMutationProvider(
         DownloadSession downloadSession,
         File downloadSessionFile,
         ExportSession exportSession,
         FeatureStateService featureStateService) {

      _downloadSession = downloadSession;
      _downloadSessionFile = downloadSessionFile;
      _exportSession = exportSession;
      _isNativeBrowserFileTransferEnabled =
            featureStateService.isEnabled(Feature.NativeBrowserFileTransfer);
   }

   /**
    * Creates a download session for the given library item.
    *
    * @param libraryItem the URI associated with the given library item
    * @param spec the export library item spec
    * @return OperationResult containing
    *           result - the download session id
    *           task - the moref of the task for creating the
    *                download session and setting up files for download
    */
   public OperationResult apply(URI libraryItem, ExportLibraryItemSpec spec) {
      OperationResult operationResult = new OperationResult();
      // Let's extract the id of the library item.
      // Format of a URI of a Library Item is library-item-type:id
      String libraryItemId = UriSchemeUtil.getId(libraryItem);

      String sessionID = null;
      try {
         // Let's create the spec for the new download session
         DownloadSessionModel createSpec = new DownloadSessionModel();
         createSpec.setLibraryItemId(libraryItemId);

         // Now let's create the session
         String clientToken = VapiUtil.newClientToken();
         sessionID = _downloadSession.create(clientToken, createSpec);

         _logger.info(String.format(
               "Created export session with ID: %s for library item with ID: %s.",
               sessionID, libraryItemId));

         // Once the session is created, start the preparation for the
         // downloads for the files on the session.
         // Let's just get all the files on this session:
         List<FileTypes.Info> filesToDownload = _downloadSessionFile.list(sessionID);
         // And now we just prepare each and every one of those files
         for (FileTypes.Info fileInfo : filesToDownload) {
            // A null third argument leaves the endpoint type to the service. Each file returned by
            // list is prepared in turn.
            _downloadSessionFile.prepare(sessionID, fileInfo.getName(), null);
         }

         // Once we reach here, everything should have went fine.
         operationResult.result = sessionID;

      } catch (Exception e) {
         _logger.error("Creating and preparing download session failed. spec = " +
               ObjectUtil.prettyPrint(spec), e);
         operationResult.error = e;
      }

      // A task is looked up only after a successful create and prepare. getTask returns null if
      // the lookup fails, so the result can carry a session ID with no task.
      if (operationResult.error == null) {
         // If everything went fine, we will check for a corresponding
         // task on this session.
         operationResult.task = getTask(sessionID);
      }

      return operationResult;
   }

   /**
    * Creates an OVF export session for VM/vApp.
    *
    * @param vmMoref the moref for the VM/Vapp to be exported
    * @param spec the OVF export spec
    * @return OperationResult containing
    *           result - the export session id
    */
   public OperationResult apply(ManagedObjectReference vmMoref, ExportOVFSpec spec) {
      OperationResult operationResult = new OperationResult();
      String moref =  ManagedObjectUtil.morefToString(vmMoref);
      ExportSessionTypes.CreateSpec createSpec = new ExportSessionTypes.CreateSpec();
      createSpec.setExportFlags(spec.getExportFlags());
      createSpec.setTargetType(ExportSessionTypes.TargetType.DOWNLOAD_TARGET);
      createSpec.setName(spec.getName());
      createSpec.setDescription(spec.getDescription());
      String clientToken = VapiUtil.newClientToken();
      ExportSessionTypes.SourceInfo sourceInfo = new ExportSessionTypes.SourceInfo();
      // A moref that is neither a VM nor a vApp leaves sourceInfo empty. There is no try block
      // here, so create failures reach the caller.
      if(ManagedObjectUtil.isOfType(vmMoref, VirtualMachine.class)) {
         sourceInfo.setVmId(moref);
      } else if(ManagedObjectUtil.isOfType(vmMoref, VirtualApp.class)) {
         sourceInfo.setVappId(moref);
      }
      operationResult.result = _exportSession.create(
                                          clientToken, sourceInfo, createSpec);
      _logger.info(String.format(
            "Created export session with ID: %s for virtual machine moref:  %s.",
            operationResult.result, moref));
      return operationResult;
   }

   /**
    * Validates if the library item is ready for downloads. Library is
    * considered to be ready when all the files for the library item
    * are prepared for download.
    *
    * @param libraryItem the URI of the library item
    * @param spec the validate library item spec
    * @return ValidationResult containing
    *           result - LibraryItemValidationResult with isComplete set to true
    *                when all the files are prepared, and the download endpoints
    */
   public ValidationResult validate(URI libraryItem, ExportLibraryItemValidateSpec spec) {
      ValidationResult validationResult  = new ValidationResult();

      try {
         LibraryItemValidationResult valResult = getValidationResult(spec.sessionID);
         boolean isReadyForDownload = valResult.isComplete;

         // The 10 passed to keepAlive below is the progress value, in the same units as the 100
         // sent on completion.
         if (isReadyForDownload) {
            // If the item is ready for download, reset the keepAlive time.
            // We have to do this so that the download session remains
            // active for some time to complete the downloads.
            _downloadSession.keepAlive(spec.sessionID, 10L);
            _logger.info(String.format("Session with ID: %s is prepared.",
                  spec.sessionID));
         }
         validationResult.result = valResult;

      } catch (Exception e) {
         _logger.error(String.format(
               "Error while waiting for session with ID: %s to prepare files. " +
               "spec = %s", spec.sessionID, ObjectUtil.prettyPrint(spec)), e);
         validationResult.error = e;
      }

      return validationResult;
   }

   /**
    * Reports completion of transferring the file data either in the case of
    * failure or success using client specified error message (if applicable).
    *
    * @param libraryItem the URI of the library item.
    * @param spec the export library item complete spec
    * @return OperationResult containing any errors
    */
   public OperationResult apply(URI libraryItem, ExportLibraryItemCompleteSpec spec) {
      OperationResult operationResult = new OperationResult();

      try {
         // An error message wins over isCanceled. A null isCanceled counts as not canceled.
         if (spec.clientErrorMessage != null) {
            // If we have an error message, fail the session
            // and delete it in the finally block
            _downloadSession.fail(spec.sessionID, spec.clientErrorMessage);
            _logger.error(String.format(
                  "Session with ID: %s failed with error: %s.",
                  spec.sessionID, spec.clientErrorMessage));
         } else if (!Boolean.TRUE.equals(spec.isCanceled)) {
            // If we don't have an error message and the operation is
            // not canceled, report 100% progress and delete the session
            // in the finally block.
            _downloadSession.keepAlive(spec.sessionID, 100L);
            _logger.info(String.format(
                  "Session with ID: %s completed successfully.", spec.sessionID));
         }
         // Note that in any other case (e.g. the operation is canceled and there is
         // no error message) - we will delete the session in the finally block

      } catch (Exception e) {
         _logger.error(String.format(
               "Session with ID: %s failed to complete. spec = %s",
               spec.sessionID, ObjectUtil.prettyPrint(spec)), e);
         operationResult.error = e;

      } finally {
         // Delete the session
         deleteSession(spec.sessionID);
      }

      return operationResult;
   }

   /**
    * Validates the state of the OVF export session and provides the
    * download endpoints.
    *
    * @param vmMoref the moref of the VM/vApp being exported
    * @param spec the OVF export spec
    * @return ValidationResult containing
    *           result - object with the export state and the download endpoints
    */
   public ValidationResult validate(ManagedObjectReference vmMoref, ExportOVFSpec spec) {
      ValidationResult validationResult  = new ValidationResult();
      LibraryItemValidationResult result = new LibraryItemValidationResult();
      validationResult.result = result;
      ExportSessionTypes.Info info = null;
      try {
         // When the session cannot be read, info stays null, so the method returns early instead
         // of reaching the switch.
         info = _exportSession.get(spec.sessionID);
      } catch (Exception e) {
         result.libraryItemState = LibraryItemState.ERROR;
         validationResult.error = e;
         _logger.error(
               "Received the following exception while trying to create an export session:\n", e);
         safeDelete(spec);
         return validationResult;
      }

      switch (info.getState().getEnumValue()) {
         case EXPORT_READY:
            List<OvfFileInfo> allFiles = info.getFiles();
            // Progress is pushed before the state is decided. A failed push is only logged.
            long progress = getTotalProgressOvfFileInfo(allFiles);
            safeSetProgress(spec, progress);
            result.libraryItemState = LibraryItemState.READY;
            result.endPointList = LibraryItemUtil.getOVFExportURIs(allFiles);
            List<OvfFileInfo> filesWithURL = getOvfFilesWithURL(allFiles);
            // An empty file list counts as fully downloaded, so it goes straight to COMPLETED and
            // deletes the session.
            if (areFilesDownloaded(allFiles)) {
               result.libraryItemState = LibraryItemState.COMPLETED;
               safeSetProgress(spec, 100);
               safeDelete(spec);
            } else if (filesWithURL.size() == allFiles.size()) {
               result.libraryItemState = LibraryItemState.MANIFEST_READY;
               result.endPointList = getFilesNotDownloadedYet(filesWithURL);
            }
            break;
         case EXPORT_PREPARING:
         case EXPORT_IN_PROGRESS:
            result.libraryItemState = LibraryItemState.INITIALIZING;
            break;
         case EXPORT_ERROR:
            result.libraryItemState = LibraryItemState.ERROR;
            validationResult.error = new Exception("Received a list of OVFError");
            _logger.error(String.format("Received a list of OVFError: %s", info.getErrors()));
            safeDelete(spec);
            break;
         // Any state not handled above maps to UNKNOWN without an error or a delete.
         default:
            result.libraryItemState = LibraryItemState.UNKNOWN;
            break;
      }

      return validationResult;
   }

   /**
    * A file whose size is zero or negative is never counted as downloaded. Every other file must
    * have transferred exactly its size.
    */
   private boolean areFilesDownloaded(List<OvfFileInfo> files) {
      for (OvfFileInfo file : files) {
         if (file.getSize() <= 0) {
            return false;
         }
         if (file.getBytesTransferred() != file.getSize()) {
            return false;
         }
      }
      return true;
   }

   private long getTotalProgressOvfFileInfo(List<OvfFileInfo> files) {
      // Each file gets an equal share of 100 whatever its size. With two files, one complete and
      // one half done: 50 + 25 = 75. The cast truncates. An empty list returns 0 because the loop
      // never runs.
      int noOfFiles = files.size();
      double slice = (100D/noOfFiles);
      double totalProgress = 0D;

      for (OvfFileInfo fileInfo : files) {
         long bytesTransferred = fileInfo.getBytesTransferred();
         long fileSize = fileInfo.getSize();

         double progress = 0D;
         // An unknown or zero size adds nothing, which keeps the division safe.
         if (fileSize > 0) {
            progress = (double) bytesTransferred/fileSize;
         }
         double deltaProgress = progress * slice;
         totalProgress = totalProgress + deltaProgress;
      }

      return (long) totalProgress;
   }

   /**
    * Errors are logged and swallowed, so a validation result is still returned.
    */
   private void safeSetProgress(ExportOVFSpec spec, long progress) {
      try {
         _exportSession.progress(spec.sessionID, progress);
      } catch(Exception e) {
         _logger.error(String.format("Error while setting progress for session:%s", spec.sessionID), e);
      }
   }

   /**
    * Errors are logged and swallowed, so callers can delete on both error and success paths
    * without a try block.
    */
   private void safeDelete(ExportOVFSpec spec) {
      try {
         _exportSession.delete(spec.sessionID);
      } catch(Exception e) {
         _logger.error(String.format("Error while deleting session:%s", spec.sessionID), e);
      }
   }

   private List<LibraryItemEndpointInfo> getFilesNotDownloadedYet(
         List<OvfFileInfo> filesWithURL) {
      List<LibraryItemEndpointInfo> notDownloadedYet =
            new ArrayList<LibraryItemEndpointInfo>();
      // Files with any bytes transferred are left out, including files that are only partly done.
      for(OvfFileInfo file : filesWithURL) {
         if (file.getBytesTransferred() <= 0) {
            notDownloadedYet.add(LibraryItemUtil.createEndpoint(
                  file.getName(), file.getFileUrl()));
         }
      }
      return notDownloadedYet;
   }

   private List<OvfFileInfo> getOvfFilesWithURL(List<OvfFileInfo> files) {
      List<OvfFileInfo> result  = new ArrayList<OvfFileInfo>();
      for(OvfFileInfo fileInfo : files) {
         if (fileInfo.getFileUrl() != null) {
            result.add(fileInfo);
         }
      }
      return result;
   }

   /**
    * Reports the transfer progress of the download session, or, with native
    * browser file transfer, checks whether all files are downloaded.
    *
    * @param libraryItem the URI of the library item
    * @param spec the library item export progress spec
    * @return ValidationResult containing
    *           result - with native browser file transfer, true when all
    *                files are downloaded, false otherwise
    */
   public ValidationResult validate(
         URI libraryItem, ExportLibraryItemProgressSpec spec) {
      ValidationResult validationResult  = new ValidationResult();

      try {
         // Without native transfer, progress comes from the client. With it, the server computes
         // progress from file byte counts. On failure the error is logged and returned in the
         // result's error.
         if (!_isNativeBrowserFileTransferEnabled) {
            // Report the progress percent supplied by the client.
            _downloadSession.keepAlive(spec.sessionID, spec.transferProgress);
            _logger.info(String.format(
                  "Session with ID: %s reported progress: %s.",
                  spec.sessionID, spec.transferProgress));
         } else {  // For the native file browser transfer.
            // check the download progress.
            validationResult.result = isFileDownloadComplete(spec.sessionID);
         }

      } catch (Exception e) {
         _logger.error("Reporting transfer progress failed. spec = " +
               ObjectUtil.prettyPrint(spec), e);
         validationResult.error = e;
      }

      return validationResult;
   }

   private boolean isFileDownloadComplete(String sessionID) {
      boolean areAllFilesDownloaded = true;
      List<FileTypes.Info> files = _downloadSessionFile.list(sessionID);
      int noOfFiles = files.size();
      // Here segment is a file's share of 1 rather than of 100. With 4 files each gets 0.25. One
      // complete file gives totalProgress 0.25, sent to keepAlive as 25.
      double slice = (100D/noOfFiles);
      double segment = slice/100D;
      double totalProgress = 0D;

      for (FileTypes.Info fileInfo : files) {
         long bytesTransferred = fileInfo.getBytesTransferred();
         // A null size is treated as 0. Such a file adds no progress and keeps the download
         // incomplete.
         long fileSize = fileInfo.getSize() == null ? 0 : fileInfo.getSize();
         if (_logger.isDebugEnabled()) {
            _logger.debug("CL File download status name=" + fileInfo.getName() +
                  ", bytTxfred=" + bytesTransferred +
                  ", fileSize=" + fileSize);
         }
         if (fileSize > 0) {
            double delta = ((double) bytesTransferred/fileSize) * segment;
            totalProgress = totalProgress + delta;
         }
         if (!(fileSize > 0 && fileSize == bytesTransferred)) {
            areAllFilesDownloaded = false;
         }
      }
      // An empty file list also takes this branch. Completion reuses the complete path, which
      // reports 100 and deletes the session.
      if (areAllFilesDownloaded) {
         _logger.info(
               "Download is done, deleting the session. sessionId=" + sessionID);
         ExportLibraryItemCompleteSpec completeSpec = new ExportLibraryItemCompleteSpec();
         completeSpec.sessionID = sessionID;
         completeSpec.isCanceled = false;
         completeSpec.clientErrorMessage = null;
         apply(null, completeSpec);
      } else {
         _downloadSession.keepAlive(sessionID, new Double(totalProgress * 100D).longValue());
         _logger.info(String.format("Session with ID: %s reported progress: %s.", sessionID, totalProgress));
      }

      return areAllFilesDownloaded;

   }

   // Compile the validation result for the export session
   private LibraryItemValidationResult getValidationResult(String sessionID) {
      boolean areAllFilesPrepared = true;
      LibraryItemValidationResult validationResult = new LibraryItemValidationResult();
      List<LibraryItemEndpointInfo> endPointList = null;

      List<FileTypes.Info> files = _downloadSessionFile.list(sessionID);

      for (FileTypes.Info fileInfo : files) {
         // Fetch the current status
         FileTypes.PrepareStatus currentFileState = _downloadSessionFile.get(
               sessionID, fileInfo.getName()).getStatus();

         // The loop stops at the first unprepared file. Endpoints gathered before that are still
         // returned, but isComplete is false.
         if (!FileTypes.PrepareStatus.PREPARED.equals(currentFileState)) {
            areAllFilesPrepared = false;
            // Endpoints are collected only with native browser transfer. Otherwise endPointList
            // stays null, as it does for an empty file list.
            break;
         } else if (_isNativeBrowserFileTransferEnabled){
            // Move to this code only if all the files have been marked
            // as prepared
            String fileName = fileInfo.getName();
            URI downloadUrl = fileInfo.getDownloadEndpoint().getUri();
            if (endPointList == null) {
               endPointList = new ArrayList<LibraryItemEndpointInfo>();
            }
            _logger.info("Download end point for source:" + fileName
                  + ":" + downloadUrl);
            endPointList.add(LibraryItemUtil.createEndpoint(fileName, downloadUrl));
         }
      }
      // An empty file list counts as complete.
      validationResult.endPointList = endPointList;
      validationResult.isComplete = areAllFilesPrepared;
      return validationResult;
   }

   // Fetches the task associated with the newly created session
   private ManagedObjectReference getTask(String sessionID) {
      ManagedObjectReference task = null;
      try {
         // Get the ID of the task based on the session
         String activationID = getTaskActivationId(sessionID);

         // Wait for the task to complete
         task = _vapiTaskMonitor.waitForActivationTask(activationID, null);

      } catch (Exception e) {
         _logger.error(String.format(
               "Failed to retrieve task for session with ID: %s.", sessionID), e);
      }
      return task;
   }

   // We can get the ID of the task from the session token
   // The token is in the following format [id]:[some_extra_info]
   // the ID is the task activation id
   private String getTaskActivationId(String sessionID) {
      String activationID = null;

      if (sessionID != null) {
         // A null ID gives null. An ID made only of colons splits into an empty array and also
         // gives null.
         String[] parts = sessionID.split(":");
         activationID = parts.length > 0 ? parts[0] : null;
      }

      return activationID;
   }

   private void deleteSession(String sessionID) {
      try {
         _downloadSession.delete(sessionID);
      } catch (Exception sessionDeleteException) {
         _logger.error("Session delete exception.", sessionDeleteException);
      }
   }
}
