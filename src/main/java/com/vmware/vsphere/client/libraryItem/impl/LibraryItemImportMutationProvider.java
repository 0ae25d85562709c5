/*
 * Imports a file into a content library as a new item, or into an existing one, through the
 * library's update-session services. add checks that the source URI scheme is supported, creates
 * the item in the target library and hands the upload to LibraryItemUtil.triggerUploadContents.
 * The validate overload for ImportLibraryItemValidateSpec waits for the session's files to become
 * READY and then fails the session, adds missing files or completes it. apply then completes,
 * fails or cancels the session, and the progress overload only forwards keepAlive calls. The
 * _isUpdate field set by add and validate decides whether validate and apply delete the item after
 * a failure.
 */
package com.vmware.vsphere.client.libraryItem.impl;

import com.vmware.content.library.Item;
import com.vmware.content.library.ItemModel;
import com.vmware.content.library.item.TransferStatus;
import com.vmware.content.library.item.UpdateSession;
import com.vmware.content.library.item.updatesession.File;
import com.vmware.content.library.item.updatesession.FileTypes;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vsphere.client.error.transform.ErrorTransformUtil;
import com.vmware.vsphere.client.libraryItem.model.FileType;
import com.vmware.vsphere.client.libraryItem.model.LibraryItemEndpointInfo;
import com.vmware.vsphere.client.libraryItem.model.LibraryItemValidationResult;
import com.vmware.vsphere.client.libraryItem.specs.ImportLibraryItemCompleteSpec;
import com.vmware.vsphere.client.libraryItem.specs.ImportLibraryItemProgressSpec;
import com.vmware.vsphere.client.libraryItem.specs.ImportLibraryItemSpec;
import com.vmware.vsphere.client.libraryItem.specs.ImportLibraryItemValidateSpec;
import com.vmware.vsphere.client.libraryItem.util.LibraryItemUtil;
import com.vmware.vsphere.client.libraryItem.util.TransferUtil;
import com.vmware.vsphere.client.util.uri.UriSchemeUtil;
import com.vmware.vsphere.client.util.vapi.VapiUtil;
import com.vmware.vsphere.client.vapi.tasks.VapiTaskMonitor;

import java.net.URI;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LibraryItemImportMutationProvider implements MutationProvider {

   /**
    * Together with the interval below, each file that is not ready is polled at most 100 times
    * with a 3 s sleep after each poll, so about 300 s per file. Several such files each get their
    * own wait, one after another.
    */
   private final int MAX_RETRY_COUNT = 100;
   private final int TRANSFER_STATUS_CHECK_INTERVAL = 3000; // 3 seconds in ms

   private static final Log _logger = LogFactory.getLog(LibraryItemImportMutationProvider.class);

   private final Item _libraryItemService;
   private final UpdateSession _updateSession;
   private final File _updateSessionFile;
   /**
    * Read once at construction. It decides whether triggerUploadContents uses native browser
    * transfer and whether validate returns the session's endpoints.
    */
   private final Boolean _isNativeBrowserFileTransferEnabled;
   /**
    * Not final and set only through the setter, so it stays null until the setter is called. It is
    * passed on to LibraryItemUtil as it is.
    */
   private VapiTaskMonitor _vapiTaskMonitor;

   /**
    * Mutable state on the instance: add and the first validate overwrite it, while apply only
    * reads it. apply therefore depends on the value left by an earlier call on this instance.
    */
   private boolean _isUpdate = false;

   public void setVapiTaskMonitor(VapiTaskMonitor vapiTaskMonitor) {
      this._vapiTaskMonitor = vapiTaskMonitor;
   }

   public LibraryItemImportMutationProvider(final Item libraryItemService,
         final UpdateSession updateSession, final File updateSessionFile,
         final FeatureStateService featureStateService) {
      _libraryItemService = libraryItemService;
      _updateSession = updateSession;
      _updateSessionFile = updateSessionFile;
      _isNativeBrowserFileTransferEnabled = featureStateService.isEnabled(Feature.NativeBrowserFileTransfer);
   }

   /**
    * The scheme check runs before createLibraryItem, so an unsupported source never leaves an
    * empty item behind. Any exception from the check or the create is converted into the result's
    * error, and no upload is started.
    */
   public OperationResult add(ImportLibraryItemSpec importSpec) {
      OperationResult operationResult = new OperationResult();
      String uriScheme = importSpec.source.getScheme();
      String libraryItemId = null;

      _isUpdate = importSpec.isUpdate;

      try {
         // check the source scheme is a supported one, so we don't create a library item at all if the scheme is not supported
         if (!TransferUtil.isSourceSchemeSupported(importSpec.source)) {
            throw new IllegalArgumentException("Unsupported URI scheme:" + uriScheme);
         }
         // create library item
         libraryItemId = createLibraryItem(importSpec);

      } catch (Exception e) {
         _logger.error("Creating library item failed. spec = " + ObjectUtil.prettyPrint(importSpec), e);
         operationResult.error = ErrorTransformUtil.convertError(e);
         return operationResult;
      }

      // trigger upload of contents
      operationResult = LibraryItemUtil.triggerUploadContents(importSpec, libraryItemId, operationResult,
                              _libraryItemService, _updateSession, _updateSessionFile, _vapiTaskMonitor, 
                              _isNativeBrowserFileTransferEnabled);
      return operationResult;
   }

   /**
    * The target library's id is taken from the target URI, and the item type is derived from the
    * source's file type. A new client token is generated for every create call.
    */
   private String createLibraryItem(ImportLibraryItemSpec importSpec) {
      final String libraryId = UriSchemeUtil.getId(importSpec.target);
      final ItemModel itemSpec = new ItemModel();
      itemSpec.setDescription(importSpec.itemDescription);
      itemSpec.setName(importSpec.itemName);
      itemSpec.setLibraryId(libraryId);

      final FileType sourceType = TransferUtil.getFileType(importSpec.source);
      final String itemType = TransferUtil.getLibraryItemType(sourceType);
      itemSpec.setType(itemType);

      final String createToken = VapiUtil.newClientToken();
      final String libraryItemId = _libraryItemService.create(createToken, itemSpec);
      return libraryItemId;
   }

   /**
    * Exceptions are logged and swallowed, so cleanup in validate and in apply's finally block
    * never hides the error or result already chosen.
    */
   private void deleteSession(String sessionID) {
      try {
         _updateSession.delete(sessionID);
      } catch (Exception sessionDeleteException) {
         _logger.error("Session delete exception.", sessionDeleteException);
      }
   }

   /**
    * Returns null when the lookup fails, and the callers then skip deleting the library item.
    */
   private String getSessionLibraryItemId(String sessionID) {
      try {
         return _updateSession.get(sessionID).getLibraryItemId();
      } catch (Exception sessionLookupException) {
         _logger.error("Session lookup exception.", sessionLookupException);
         return null;
      }
   }

   /**
    * There are three outcomes. Invalid files fail the session and return isComplete true. Missing
    * files only are added for the client to push, and isComplete is false. No errors completes the
    * session with isComplete true. On an exception, result.error is set and result.result is left
    * unset.
    */
   public ValidationResult validate(ImportLibraryItemValidateSpec spec) {
      ValidationResult result = new ValidationResult();
      boolean isUpdateComplete = false;
      String libraryItemToDelete = null;
      String sessionID = spec.sessionID;
      LibraryItemValidationResult valResult = new LibraryItemValidationResult();
      List<LibraryItemEndpointInfo> endPointList = null;

      _isUpdate = spec.isUpdate;

      try {
         // wait for all files of the session to become READY before validating;
         // validation still goes ahead if they never do
         _logger.info("Import to CL : Checking to see if Transfer can be validated now");
         // The answer is only logged: validation of the session runs even when files never became
         // ready.
         boolean okToValidate = shouldValidateNow(sessionID);
         if (!okToValidate) {
            _logger.error("Import to CL: Waited enough for the Transfer Status to be ready. Will let this transfer fail");
         } else {
            _logger.info("Import to CL: The Transfer Session is ready. Will proceed to Validate");
         }

         FileTypes.ValidationResult validationResult = _updateSessionFile.validate(sessionID);
         if (validationResult.getHasErrors()) {
            List<FileTypes.ValidationError> invalidFiles = validationResult.getInvalidFiles();
            if (!invalidFiles.isEmpty()) {
               // The item id is read before the session is failed, so the item can be deleted
               // after this block.
               libraryItemToDelete = _updateSession.get(sessionID).getLibraryItemId();

               // fail the session if there are any files not passing validation
               String clientErrorMessage = createErrorMessage(invalidFiles);
               _updateSession.fail(sessionID, clientErrorMessage);
               _logger.error(String.format("Session with ID: %s failed with error: %s.",
                     sessionID, clientErrorMessage));
               isUpdateComplete = true;
            } else {
               // Reached when the validation reports errors but the invalid-file list is empty, so
               // only missing files remain. They are registered as PUSH files and left for the
               // client to upload.
               Set<String> missingFiles = validationResult.getMissingFiles();
               // add missing files
               addMissingFiles(sessionID, missingFiles, FileTypes.SourceType.PUSH);

               // in native browser file upload mode, return the session's endpoints
               if (_isNativeBrowserFileTransferEnabled) {
                  endPointList = LibraryItemUtil.getLibraryItemEndPointList(_updateSessionFile , sessionID);
               }
            }
         } else {
            // complete session, if there are no missing files and no invalid files
            _updateSession.complete(sessionID);
            _logger.info(String.format("Session with ID: %s completed successfully.", sessionID));
            isUpdateComplete = true;
         }

         // Set only on the non-exception path; endPointList stays null unless the missing-files
         // branch ran with native transfer enabled.
         valResult.endPointList = endPointList;
         valResult.isComplete = isUpdateComplete;
         result.result = valResult;
      } catch (Exception e) {
         _logger.error(String.format("Session with ID: %s failed validation. spec = %s",
               sessionID, ObjectUtil.prettyPrint(spec)), e);
         result.error = e;
         // An id captured before the exception is kept. Otherwise it is looked up, and a failed
         // lookup yields null, so nothing is deleted.
         if (libraryItemToDelete == null) {
            libraryItemToDelete = getSessionLibraryItemId(sessionID);
         }
      }

      // Only a newly created item is removed; for an update the existing item is kept. The session
      // is deleted first and then the item.
      if (libraryItemToDelete != null && !_isUpdate) {
         // the session is deleted before the library item
         deleteSession(sessionID);
         LibraryItemUtil.deleteLibraryItem(libraryItemToDelete, _libraryItemService, _vapiTaskMonitor);
      }
      return result;
   }

   /*
    * Before we attempt Validation of all files in a session, make sure that every component has
    * been completely downloaded else keep waiting for that file to get synced and get its status to be READY.
    */
   private boolean shouldValidateNow(String sessionID) {
      // With no file service, the method reports not ready, which validate only logs.
      if(this._updateSessionFile == null) {
         return false;
      }

      List<FileTypes.Info> files = _updateSessionFile.list(sessionID);
      _logger.debug(String.format("Import to CL : Validation PreCheck : List received : Total File Count %d", files.size()));

      // Files are checked one at a time in list order, and null entries are skipped. The first
      // file that fails to become ready ends the check, so later files are not looked at.
      for (FileTypes.Info file : files) {
         if(file == null) {
            continue;
         }
         TransferStatus trState = file.getStatus();
         String fileName = file.getName();
         _logger.debug(String.format("Import to CL : Status of File [%s] is [%s]", fileName, trState));
         if((trState == TransferStatus.READY)) {
            continue;
         }
         _logger.warn(String.format("Import to CL : Not ready to validate yet. will wait for File [%s] state [%s] to become READY",
               fileName, trState));

         if(!waitTillReady(sessionID, fileName)) {
            _logger.warn(String.format("Import to CL : Not Ready File [%s] never got ready", fileName));
            return false;
         }
      }

      _logger.debug("Import to CL : All files are READY to Validate");
      return true;
   }

   /**
    * Each pass fetches the file's status: READY returns true, and ERROR returns false at once. Any
    * other state increments count and sleeps 3 s. For example, a file that turns READY on the
    * third poll logs count 2 after about 6 s. Running out of polls or being interrupted returns
    * false, and interruption also restores the thread's interrupt flag.
    */
   private boolean waitTillReady(String sessionId, String fileName) {
      int count=0;
      try {
         while(count < MAX_RETRY_COUNT) {
            FileTypes.Info file = _updateSessionFile.get(sessionId, fileName);
            TransferStatus trState = file.getStatus();

            if((trState == TransferStatus.READY)) {
               _logger.debug(String.format("Import to CL : File [%s] : State Ready after %d retries", fileName, count));
               return true;
            }

            if((trState == TransferStatus.ERROR)) { // Something Wrong in Backend. So indicate failure.
               _logger.warn(String.format("Import to CL: backend Error in Transfer for File [%s] after %d retries... ", fileName, count));
               return false;
            }

            _logger.debug(String.format("Import to CL : Still waiting to be ready : File [%s] State [%s] @count[%d]",
                  fileName, trState, count));
            count++;
            Thread.sleep(TRANSFER_STATUS_CHECK_INTERVAL);
         }
         return false;
      } catch (InterruptedException e) {
         _logger.error("Import to CL : InterruptedException during pre-Validation : waitTillReady" + e);
         Thread.currentThread().interrupt(); // Restore interrupted status
         return false;
      }
   }

   /**
    * Each missing name gets its own AddSpec with the given source type. An empty set adds nothing.
    */
   private void addMissingFiles(String sessionID, Set<String> missingFiles, FileTypes.SourceType sourceType) {
      if (!missingFiles.isEmpty()) {
         for (String fileName: missingFiles) {
            FileTypes.AddSpec fileSpec = LibraryItemUtil.createAddFileSpec(fileName, sourceType, null);
            _updateSessionFile.add(sessionID, fileSpec);
            _logger.info(String.format("Session with ID: %s - added missing file: %s.", sessionID, fileName));
         }
      }
   }

   /**
    * Each invalid file adds its name followed by a colon, a line break, its default error message
    * and another line break. Two bad files give four lines. The text becomes the session's failure
    * message.
    */
   private String createErrorMessage(List<FileTypes.ValidationError> invalidFiles) {
      StringBuilder errorBuilder = new StringBuilder();
      for (FileTypes.ValidationError error : invalidFiles) {
         errorBuilder.append(error.getName()).append(":");
         errorBuilder.append(System.lineSeparator());
         errorBuilder.append(error.getErrorMessage().getDefaultMessage());
         errorBuilder.append(System.lineSeparator());
      }

      return errorBuilder.toString();
   }

   /**
    * A client error message takes precedence over isCanceled: the session is failed and the item
    * is marked for deletion. A null isCanceled counts as not canceled and leads to completion. A
    * cancel only marks the item.
    */
   public OperationResult apply(URI libraryItem, ImportLibraryItemCompleteSpec spec) {
      OperationResult operationResult = new OperationResult();
      String sessionID = spec.updateSessionID;
      String libraryItemToDelete = null;
      try {
         if (spec.clientErrorMessage != null) {
            libraryItemToDelete = _updateSession.get(sessionID).getLibraryItemId();
            _updateSession.fail(sessionID, spec.clientErrorMessage);
         } else if (!Boolean.TRUE.equals(spec.isCanceled)) {
            // Before completing, the value 100 is sent through the same keepAlive call that the
            // progress overload uses for transferProgress.
            _updateSession.keepAlive(sessionID, 100L);
            _updateSession.complete(sessionID);
            _logger.info(String.format("Session with ID: %s completed successfully.", sessionID));
         } else {
            libraryItemToDelete = _updateSession.get(sessionID).getLibraryItemId();
         }
      } catch (Exception e) {
         _logger.error("Completing file download failed. spec = " + ObjectUtil.prettyPrint(spec), e);
         if (libraryItemToDelete == null) {
            libraryItemToDelete = getSessionLibraryItemId(sessionID);
         }
         operationResult.error = e;
      } finally {
         // Runs on every path, including success, so the session is always deleted after apply,
         // whether it was completed, failed or canceled.
         deleteSession(sessionID);
      }

      if (libraryItemToDelete != null && !_isUpdate) {
         // When an item is deleted, the result of the deletion becomes the returned result,
         // including after an exception in the try block.
         operationResult = LibraryItemUtil.deleteLibraryItem(libraryItemToDelete, _libraryItemService, _vapiTaskMonitor);
      }

      return operationResult;
   }

   /**
    * Always returns an empty ValidationResult: keepAlive errors are only logged and never reach
    * the caller.
    */
   public ValidationResult validate(ImportLibraryItemProgressSpec spec) {
      try {
         _updateSession.keepAlive(spec.sessionID, spec.transferProgress);
         _logger.info(String.format("Session with ID: %s reported progress: %s.",
               spec.sessionID, spec.transferProgress));

      } catch (Exception e) {
         _logger.error("Reporting transfer progress failed. spec = " + ObjectUtil.prettyPrint(spec), e);
      }
      return new ValidationResult();
   }
}
