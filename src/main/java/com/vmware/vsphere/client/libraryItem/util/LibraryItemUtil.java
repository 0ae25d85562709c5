/*
 * Static helpers for library item transfers: localized strings and errors, upload session setup,
 * endpoint lists, deletion and task lookup. triggerUploadContents picks a push session or a URL
 * session from the spec's transfer type. It stores the session ID and, optionally, per-file upload
 * endpoints in a LibraryItemResult, then resolves the task through the VapiTaskMonitor using the
 * first colon-separated part of the session ID. Both session builders create an update session
 * with a fresh client token. When updating, they clear the item's existing files, then add one
 * file named after the last path segment of the source URI. Apart from the logger and the bundle
 * name, no state is shared between calls.
 */
package com.vmware.vsphere.client.libraryItem.util;

import com.vmware.content.library.Item;
import com.vmware.content.library.item.TransferEndpoint;
import com.vmware.content.library.item.UpdateSession;
import com.vmware.content.library.item.UpdateSessionModel;
import com.vmware.content.library.item.updatesession.File;
import com.vmware.content.library.item.updatesession.FileTypes;
import com.vmware.vcenter.ovf.OvfFileInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vsphere.client.error.transform.ErrorTransformUtil;
import com.vmware.vsphere.client.library.util.LibraryUtil;
import com.vmware.vsphere.client.libraryItem.model.LibraryItemEndpointInfo;
import com.vmware.vsphere.client.libraryItem.model.LibraryItemResult;
import com.vmware.vsphere.client.libraryItem.specs.ImportLibraryItemSpec;
import com.vmware.vsphere.client.util.vapi.VapiUtil;
import com.vmware.vsphere.client.vapi.tasks.VapiAsyncCallback;
import com.vmware.vsphere.client.vapi.tasks.VapiTaskMonitor;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.utils.URIBuilder;

public class LibraryItemUtil {

   /**
    * Name of the resource bundle that getLocalizedString reads keys from.
    */
   public static String LIBRARY_SERVICE_STRINGS = "libraryservice";

   private static final Log _logger = LogFactory.getLog(LibraryItemUtil.class);

   /**
    * Looks up the key in the "libraryservice" bundle, using LibraryUtil's class loader to locate
    * it.
    */
   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(LIBRARY_SERVICE_STRINGS, key,
            LibraryUtil.class.getClassLoader());
   }

   /**
    * Wraps the localized message for the key in an exception via ErrorTransformUtil and returns it
    * without throwing; the caller decides whether to throw.
    */
   public static Exception getLocalizedError(String key) {
      String message = getLocalizedString(key);
      return ErrorTransformUtil.convertError(message);
   }

   /**
    * Returns true for a null URI, or for a URI whose string form StringUtil treats as empty.
    */
   public static Boolean isNullOrEmpty(URI uri) {
      Boolean isNullOrEmpty = false;

      if ((uri == null) || StringUtil.isNullOrEmpty(uri.toString())) {
         isNullOrEmpty = true;
      }

      return isNullOrEmpty;
   }

   /**
    * Creates an update session for the library item and adds the source file to it.
    * On failure the library item is deleted, unless this is an update of an existing item.
    */
   public static OperationResult triggerUploadContents(
         ImportLibraryItemSpec importSpec,
         String libraryItemId,
         OperationResult operationResult,
         Item libraryItemService,
         UpdateSession updateSession,
         File updateSessionFile,
         VapiTaskMonitor vapiTaskMonitor,
         boolean isNativeBrowserFileTransferEnabled) {
      // sessionId stays null if session creation throws; getTask is only reached on success, so
      // the null is never used for a task lookup.
      String sessionId = null;
      LibraryItemResult result = new LibraryItemResult();
      List<LibraryItemEndpointInfo> endPointList = null;

      try {
         // Only the exact name of the PUSH enum constant selects the local-file path, and every
         // other transfer type goes to the URL path. A null transferType throws here inside the
         // try, so it is reported as an error and leads to deletion of a new item.
         if (importSpec.transferType.equals(FileTypes.SourceType.PUSH.name())) {
            sessionId = createUploadLocalFileSession(libraryItemId, importSpec.source, importSpec.transferType,
                  updateSessionFile, updateSession,
                  importSpec.isUpdate);

            // Upload endpoints are listed only for native browser transfer; otherwise endPointList
            // stays null in the result.
            if (isNativeBrowserFileTransferEnabled) {
               endPointList = getLibraryItemEndPointList(updateSessionFile, sessionId);
            }
         } else {
            sessionId = createImportFromURLSession(libraryItemId, importSpec.source, importSpec.transferType,
                  updateSessionFile, updateSession,
                  importSpec.isUpdate);
         }

         // The result is filled only when a session was created, so on failure
         // operationResult.result keeps whatever the caller passed in.
         result.sessionId = sessionId;
         result.endPointList = endPointList;
         operationResult.result = result;
         operationResult.entity = importSpec.target;
      } catch (Exception e) {
         _logger.error("Preparing file upload failed. spec = " + ObjectUtil.prettyPrint(importSpec), e);
         // The error is converted for the client, and its presence is what routes control into the
         // cleanup branch below.
         operationResult.error = ErrorTransformUtil.convertError(e);
      }

      // The task is looked up only on success. On failure a newly created library item is deleted,
      // so libraryItemId must not be used afterwards unless this was an update.
      if (operationResult.error == null) {
         operationResult.task = getTask(sessionId, vapiTaskMonitor);
      } else if (!importSpec.isUpdate) {
         // This two-argument overload logs delete failures and does not report them, so the
         // original upload error stays the only error returned.
         deleteLibraryItem(libraryItemId, libraryItemService);
      }

      return operationResult;
   }

   /**
    * Lists the files in the update session and returns one endpoint per file, pairing the file
    * name with its upload URI; a session with no files yields an empty list.
    */
   public static List<LibraryItemEndpointInfo> getLibraryItemEndPointList(
         File updateSessionFile, String sessionId) {
      List<LibraryItemEndpointInfo> endPointList = new ArrayList<LibraryItemEndpointInfo> ();
      List<FileTypes.Info> fileInfoList = null;

      fileInfoList = updateSessionFile.list(sessionId);
      for (FileTypes.Info fileInfo: fileInfoList) {
         _logger.info("Upload end point for source:" + fileInfo.getName() + ":" + fileInfo.getUploadEndpoint().getUri());
         endPointList.add(new LibraryItemEndpointInfo(fileInfo.getName(),fileInfo.getUploadEndpoint().getUri()));
      }
      return endPointList;
   }

   /**
    * Builds download endpoints for OVF files. Files without a URL are logged and skipped, so the
    * result can be shorter than the input; for example, three files with one missing URL give two
    * endpoints.
    */
   public static List<LibraryItemEndpointInfo> getOVFExportURIs(List<OvfFileInfo> ovfFileInfos) {
      List<LibraryItemEndpointInfo> endPointList = new ArrayList<LibraryItemEndpointInfo>(
            ovfFileInfos.size());

      for (OvfFileInfo fileInfo : ovfFileInfos) {
         URI fileUri = fileInfo.getFileUrl();
         String fileName = fileInfo.getName();
         if (fileUri != null) {
            endPointList.add(createEndpoint(fileName, fileUri));
         } else {
            _logger.info("Download url not available for file: " + fileName);
         }
      }
      return endPointList;
   }

   /**
    * Rebuilds the file URI from its parts and wraps it in an endpoint.
    *
    * @param fileName the name
    * @param fileUri the url
    * @return the endpoint
    */
   public static LibraryItemEndpointInfo createEndpoint(String fileName,
         URI fileUri) {
      try {
         URIBuilder uriBuilder = new URIBuilder(fileUri);
         // getPath returns the decoded path, and URIBuilder encodes it again when building, which
         // normalizes the path's percent-encoding. If building fails, the catch keeps the URI
         // unchanged, and that unchanged URI is what the endpoint gets.
         uriBuilder.setPath(fileUri.getPath());
         fileUri = uriBuilder.build();
      } catch (URISyntaxException ex) {
         _logger.warn("Uri was not well formed, export may not work : "
               + fileUri);
      }
      return new LibraryItemEndpointInfo(fileName, fileUri);
   }

   /**
    * Starts the delete asynchronously and blocks until the activation task exists, then looks up
    * the task by activation ID. Only interruption and execution failures are caught, and they are
    * stored unconverted in the result.
    */
   public static OperationResult deleteLibraryItem(String libraryItemToDelete,
         Item service,
         VapiTaskMonitor vapiTaskMonitor) {
      OperationResult operationResult = new OperationResult();
      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void> (null, vapiTaskMonitor);

      try {
         service.delete(libraryItemToDelete, asyncCallback, asyncCallback.getInvocationConfig());
         asyncCallback.waitForActivationTask();

         // getTask still splits on ":", so an activation ID with no colon passes through
         // unchanged.
         operationResult.task = getTask(asyncCallback.getActivationId(), vapiTaskMonitor);
      } catch (InterruptedException | ExecutionException e) {
         _logger.error("Deleting library item: " + libraryItemToDelete, e);
         operationResult.error = e;
      }

      return operationResult;
   }

   /**
    * Best-effort synchronous delete: a null ID does nothing, and any failure is logged and
    * swallowed so cleanup never throws to the caller.
    */
   public static void deleteLibraryItem(String libraryItemToDelete,
           Item service) {
      if (libraryItemToDelete == null) {
          return;
      }

      try {
          service.delete(libraryItemToDelete);
      } catch (Exception e) {
          _logger.error(String.format("Failed to delete library item with ID: %s.", libraryItemToDelete), e);
      }
   }

   /**
    * Creates a FileTypes.AddSpec for a provided file. The spec is used to add a file to the 
    * specified library item.
    */
   public static FileTypes.AddSpec createAddFileSpec(String fileName, FileTypes.SourceType sourceType, TransferEndpoint endpoint) {

      FileTypes.AddSpec fileSpec = new FileTypes.AddSpec();

      fileSpec.setName(fileName);
      fileSpec.setSourceType(sourceType);
      // The endpoint may be null; the local-file session passes null because the client pushes the
      // bytes, while the URL session passes the source URI.
      fileSpec.setSourceEndpoint(endpoint);

      return fileSpec;
   }

   /**
    * Builds a pull session: it creates the session, adds one file whose source endpoint is the
    * given URI, and completes the session right away. The local-file path, by contrast, leaves its
    * session open.
    */
   private static String createImportFromURLSession(
                                    String libraryItemId,
                                    URI source,
                                    String transferType,
                                    File updateSessionFile,
                                    UpdateSession updateSession,
                                    boolean isUpdate) {
      UpdateSessionModel createSpec = new UpdateSessionModel();

      createSpec.setLibraryItemId(libraryItemId);
      // Each call generates a new client token, so repeated calls create separate sessions instead
      // of reusing one.
      String sessionToken = VapiUtil.newClientToken();
      String sessionId = updateSession.create(sessionToken, createSpec);

      TransferEndpoint endpoint = new TransferEndpoint();
      endpoint.setUri(source);

      String fileName = TransferUtil.getSourceFileName(source);

      // When updating, remove all files already in the library item.
      if (isUpdate) {
         List<FileTypes.Info> fileInfoList = null;

         fileInfoList = updateSessionFile.list(sessionId);
         for (FileTypes.Info fileInfo: fileInfoList) {
            updateSessionFile.remove(sessionId, fileInfo.getName());
         }
      }

      // valueOf throws IllegalArgumentException for a transfer type that does not name a
      // SourceType constant; triggerUploadContents catches it as an upload failure.
      FileTypes.AddSpec fileSpec = createAddFileSpec(fileName, FileTypes.SourceType.valueOf(transferType), endpoint);
      updateSessionFile.add(sessionId, fileSpec);

      // Completing the session here follows the file add, so the file is already part of the
      // session when it completes.
      updateSession.complete(sessionId);
      _logger.info(String.format("Created import session from URL with ID: %s for library item with ID: %s.", sessionId,
              libraryItemId));

      return sessionId;
   }

   /**
    * Builds a push session: it creates the session and registers one file with no source endpoint,
    * then returns without completing the session. The upload endpoints listed by
    * getLibraryItemEndPointList come from this open session.
    */
   private static String createUploadLocalFileSession(
                                    String libraryItemId,
                                    URI source,
                                    String transferType,
                                    File updateSessionFile,
                                    UpdateSession updateSession,
                                    boolean isUpdate) {
      UpdateSessionModel createSpec = new UpdateSessionModel();

      createSpec.setLibraryItemId(libraryItemId);
      String sessionToken = VapiUtil.newClientToken();
      String sessionId = updateSession.create(sessionToken, createSpec);

      String fileName = TransferUtil.getSourceFileName(source);

      // When updating, remove all files already in the library item.
      if (isUpdate) {
         List<FileTypes.Info> fileInfoList = null;

         fileInfoList = updateSessionFile.list(sessionId);
         for (FileTypes.Info fileInfo: fileInfoList) {
            updateSessionFile.remove(sessionId, fileInfo.getName());
         }
      }

      // Its only caller invokes this in the PUSH branch, so valueOf here resolves to PUSH.
      FileTypes.AddSpec fileSpec = createAddFileSpec(fileName, FileTypes.SourceType.valueOf(transferType), null);
      updateSessionFile.add(sessionId, fileSpec);
      _logger.info(String.format("Created import session from local file with ID: %s for library item with ID: %s.", sessionId,
              libraryItemId));

      return sessionId;
   }

   /**
    * Converts the session ID to an activation ID and waits for its task through the monitor. Any
    * failure is logged and null is returned, so a successful operation can still carry a null
    * task.
    */
   private static ManagedObjectReference getTask(String sessionID, VapiTaskMonitor vapiTaskMonitor) {
      ManagedObjectReference task = null;
      try {
         String activationID = getTaskActivationId(sessionID);
         task = vapiTaskMonitor.waitForActivationTask(activationID, null);
      } catch (Exception e) {
         _logger.error(String.format("Failed to retrieve task for session with ID: %s.", sessionID), e);
      }

      return task;
   }

   /**
    * Takes the text before the first colon; for example, "task-42:xyz" gives "task-42", and an ID
    * with no colon is returned whole. A null ID, or one made only of colons (which splits into no
    * parts), gives null.
    */
   private static String getTaskActivationId(String sessionID) {
      String activationID = null;

      if(sessionID != null) {
         String[] parts = sessionID.split(":");
         activationID = parts.length > 0 ? parts[0] : null;
      }

      return activationID;
   }
}
