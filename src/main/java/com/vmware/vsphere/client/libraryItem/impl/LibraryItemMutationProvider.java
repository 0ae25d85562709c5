/*
 * Exposes content-library item operations as mutation-provider entry points: copy, delete, forced
 * sync, evict, edit, import with content upload, and item-name uniqueness checks. Each mutating
 * method checks the item URI, turns it into an id, and starts an asynchronous vAPI call through a
 * VapiAsyncCallback bound to the shared task monitor. It returns an OperationResult carrying
 * either the task from the callback or a converted error. The task monitor is injected through a
 * setter after construction and is handed to every callback. Name validation queries the
 * DataService for items in the target library that have the same name.
 */
package com.vmware.vsphere.client.libraryItem.impl;

import com.vmware.content.library.Item;
import com.vmware.content.library.ItemModel;
import com.vmware.content.library.SubscribedItem;
import com.vmware.content.library.item.UpdateSession;
import com.vmware.content.library.item.updatesession.File;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.error.transform.ErrorTransformUtil;
import com.vmware.vsphere.client.library.util.LibraryUtil;
import com.vmware.vsphere.client.libraryItem.specs.CopyLibraryItemSpec;
import com.vmware.vsphere.client.libraryItem.specs.DeleteLibraryItemSpec;
import com.vmware.vsphere.client.libraryItem.specs.EditLibraryItemSpec;
import com.vmware.vsphere.client.libraryItem.specs.EvictLibraryItemSpec;
import com.vmware.vsphere.client.libraryItem.specs.ImportLibraryItemSpec;
import com.vmware.vsphere.client.libraryItem.specs.LibraryItemNameValidatorSpec;
import com.vmware.vsphere.client.libraryItem.specs.SyncLibraryItemSpec;
import com.vmware.vsphere.client.libraryItem.util.LibraryItemUtil;
import com.vmware.vsphere.client.util.uri.UriSchemeUtil;
import com.vmware.vsphere.client.util.vapi.VapiUtil;
import com.vmware.vsphere.client.vapi.tasks.VapiAsyncCallback;
import com.vmware.vsphere.client.vapi.tasks.VapiTaskMonitor;

import java.net.URI;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LibraryItemMutationProvider implements MutationProvider {

   private static final Log _logger = LogFactory.getLog(LibraryItemMutationProvider.class);
   /**
    * Relation from a library to its items. The relational constraint uses it so the name query
    * only matches items of one library.
    */
   private static final String LIBRARY_ITEMS_PROP =
         "com.vmware.content.LibraryModel/libraryItem";

   /**
    * The only property the name query requests. Uniqueness is decided from the count of results
    * and each result's identity, never from the returned values.
    */
   private static final String LIBRARY_ITEM_NAME_PROP =
      "com.vmware.content.library.ItemModel/name";

   private final Item _libraryItemService;
   private final SubscribedItem _subscribedLibraryItemService;
   private final DataService _dataService;
   private final UpdateSession _updateSession;
   private final File _updateSessionFile;
   /**
    * Read once in the constructor, so this instance never sees later changes to the feature state.
    * It is passed through to the upload step of an import.
    */
   private final Boolean _isNativeBrowserFileTransferEnabled;

   /**
    * Not final and not checked here. Until setVapiTaskMonitor runs, every callback is built with a
    * null monitor.
    */
   private VapiTaskMonitor _vapiTaskMonitor;

   public LibraryItemMutationProvider(Item libraryItemService,
         SubscribedItem subscribedLibraryItemService, DataService dataService,
         UpdateSession updateSession, File updateSessionFile,
         FeatureStateService featureStateService) {
      // Fails at construction if any service is missing, rather than on the first operation.
      Validate.notNull(libraryItemService, "libraryItemService");
      Validate.notNull(subscribedLibraryItemService, "subscribedLibraryItemService");
      Validate.notNull(dataService, "dataService");
      Validate.notNull(updateSession, "updateSession");
      Validate.notNull(updateSessionFile, "updateSessionFile");
      this._libraryItemService = libraryItemService;
      this._subscribedLibraryItemService = subscribedLibraryItemService;
      this._dataService = dataService;
      this._updateSession = updateSession;
      this._updateSessionFile = updateSessionFile;
      this._isNativeBrowserFileTransferEnabled = featureStateService
            .isEnabled(Feature.NativeBrowserFileTransfer);
   }

   public void setVapiTaskMonitor(VapiTaskMonitor vapiTaskMonitor) {
      _vapiTaskMonitor = vapiTaskMonitor;
   }

   /**
    * Creates a new library item based on an existing library item.
    */
   public OperationResult add(CopyLibraryItemSpec copySpec) {
      OperationResult result = new OperationResult();
      // Only the source URI is checked before a token is issued. The target library URI and the
      // name go straight into the model.
      if (null == copySpec.sourceLibraryItemUri) {
         String errMsg = LibraryItemUtil.getLocalizedString("error.noLibraryItemURI");
         _logger.error(errMsg);
         result.error = ErrorTransformUtil.convertError(errMsg);
         return result;
      }

      // The copy call takes an explicit client token, and the same token is given to the callback.
      // The other operations pass null to the callback instead.
      String cloneLibraryItemToken = VapiUtil.newClientToken();
      VapiAsyncCallback<String> asyncCallback =
            new VapiAsyncCallback<String>(cloneLibraryItemToken, _vapiTaskMonitor);

      ItemModel item = new ItemModel();
      item.setName(copySpec.itemName);
      item.setDescription(copySpec.itemDescription);
      URI libraryUri = copySpec.selectedLibraryUri;
      // The copy is placed in the selected library, which need not be the library that holds the
      // source item.
      String libraryId = UriSchemeUtil.getId(libraryUri);
      item.setLibraryId(libraryId);

      String sourceLibraryItemId = UriSchemeUtil.getId(copySpec.sourceLibraryItemUri);
      try {
         _libraryItemService.copy(cloneLibraryItemToken, sourceLibraryItemId, item,
               asyncCallback, asyncCallback.getInvocationConfig());
         // Any exception from the copy call or from waiting on the callback is logged together
         // with the whole spec. It then ends up in result.error rather than propagating to the
         // caller.
         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception ex) {
         _logger.error(
               "Error copying content library item.\nSpec: \n"
                     + ObjectUtil.prettyPrint(copySpec), ex);
         result.error = ErrorTransformUtil.convertError(ex);
      }

      return result;
   }

   public OperationResult remove(URI libraryItemUri, DeleteLibraryItemSpec removeSpec) {
      OperationResult result = new OperationResult();
      // The entity is set before the URI check, so an error result still names the item it was
      // about.
      result.entity = libraryItemUri;

      if (LibraryItemUtil.isNullOrEmpty(libraryItemUri)) {
         String errMsg = LibraryItemUtil.getLocalizedString("error.noLibraryItemURI");
         _logger.error(errMsg);
         result.error = ErrorTransformUtil.convertError(errMsg);
         return result;
      }

      String libraryItemId = UriSchemeUtil.getId(libraryItemUri);

      // With a null token, the callback's own activation id identifies the call. It is logged
      // below so log lines can be matched to the task.
      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void>(null,
            _vapiTaskMonitor);

      _logger.info("Initiating delete library item. Client token: "
          + asyncCallback.getActivationId());

      try {
         _libraryItemService.delete(libraryItemId, asyncCallback,
               asyncCallback.getInvocationConfig());

         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Library item delete operation failed", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   public OperationResult apply(URI libraryItemUri, SyncLibraryItemSpec syncSpec) {
      OperationResult result = new OperationResult();
      result.entity = libraryItemUri;

      if (LibraryItemUtil.isNullOrEmpty(libraryItemUri)) {
         String errMsg = LibraryItemUtil.getLocalizedString("error.noLibraryItemURI");
         _logger.error(errMsg);
         result.error = ErrorTransformUtil.convertError(errMsg);
         return result;
      }

      // The spec's contents are never read; only the item id drives the sync.
      String libraryItemId = UriSchemeUtil.getId(libraryItemUri);

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void>(null,
            _vapiTaskMonitor);

      _logger.info("Initiating sync library item. Client token: "
            + asyncCallback.getActivationId());

      try {
         // Forcing sync of library item content
         _subscribedLibraryItemService.sync(libraryItemId, true, asyncCallback,
               asyncCallback.getInvocationConfig());

         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Sync library item operation failed", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   public OperationResult apply(URI libraryItemUri, EvictLibraryItemSpec syncSpec) {
      OperationResult result = new OperationResult();
      result.entity = libraryItemUri;

      if (LibraryItemUtil.isNullOrEmpty(libraryItemUri)) {
         String errMsg = LibraryItemUtil.getLocalizedString("error.noLibraryItemURI");
         _logger.error(errMsg);
         result.error = ErrorTransformUtil.convertError(errMsg);
         return result;
      }

      // As with sync, the evict spec is ignored and the call uses only the item id.
      String libraryItemId = UriSchemeUtil.getId(libraryItemUri);

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void>(null,
            _vapiTaskMonitor);

      _logger.info("Initiating evict on library item content. Client token: "
            + asyncCallback.getActivationId());

      try {
         _subscribedLibraryItemService.evict(libraryItemId, asyncCallback,
               asyncCallback.getInvocationConfig());

         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Evict library item operation failed", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   public OperationResult apply(URI libraryItemUri, EditLibraryItemSpec editSpec) {
      OperationResult result = new OperationResult();
      result.entity = libraryItemUri;

      if (LibraryItemUtil.isNullOrEmpty(libraryItemUri)) {
         String errMsg = LibraryItemUtil.getLocalizedString("error.noLibraryItemURI");
         _logger.error(errMsg);
         result.error = ErrorTransformUtil.convertError(errMsg);
         return result;
      }

      String libraryItemId = UriSchemeUtil.getId(libraryItemUri);

      // Starts as an empty model, so only the fields set below are part of the update.
      ItemModel libraryItem = new ItemModel();

      // A null or empty name leaves the current name alone.
      if (!StringUtil.isNullOrEmpty(editSpec.itemName)) {
         libraryItem.setName(editSpec.itemName);
      }

      // The description is set whenever it is non-null. An empty string is therefore sent and
      // clears the description, whereas an empty name is skipped.
      if (editSpec.itemDescription != null) {
         libraryItem.setDescription(editSpec.itemDescription);
      }

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void>(null,
            _vapiTaskMonitor);

      _logger.info("Initiating update library item. Client token: "
            + asyncCallback.getActivationId());

      try {
         _libraryItemService.update(libraryItemId, libraryItem, asyncCallback,
               asyncCallback.getInvocationConfig());

         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Edit library item operation failed", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   public OperationResult apply(URI libraryItemUri, ImportLibraryItemSpec importSpec) {
      OperationResult result = new OperationResult();
      result.entity = libraryItemUri;

      if (LibraryItemUtil.isNullOrEmpty(libraryItemUri)) {
         String errMsg = LibraryItemUtil.getLocalizedString("error.noLibraryItemURI");
         _logger.error(errMsg);
         result.error = ErrorTransformUtil.convertError(errMsg);
         return result;
      }

      String libraryItemId = UriSchemeUtil.getId(libraryItemUri);

      ItemModel libraryItem = new ItemModel();

      // Uses the same rules as edit: a blank name is skipped and any non-null description is sent.
      if (!StringUtil.isNullOrEmpty(importSpec.itemName)) {
         libraryItem.setName(importSpec.itemName);
      }

      if (importSpec.itemDescription != null) {
         libraryItem.setDescription(importSpec.itemDescription);
      }

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void>(null,
            _vapiTaskMonitor);

      _logger.info("Initiating update library item. Client token: "
            + asyncCallback.getActivationId());

      // The metadata update runs first. The upload step below runs afterward whether or not the
      // update failed.
      try {
         _libraryItemService.update(libraryItemId, libraryItem, asyncCallback,
               asyncCallback.getInvocationConfig());

         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Edit library item operation failed", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      /** Triggers upload of library item contents and creates upload task */
      result = LibraryItemUtil.triggerUploadContents(importSpec, libraryItemId, result,
            _libraryItemService, _updateSession, _updateSessionFile, _vapiTaskMonitor,
            _isNativeBrowserFileTransferEnabled);
      // The returned result is whatever the upload step produced from the result built above, not
      // necessarily the same object.
      return result;
   }

   /**
    * Create-time check with no existing item. Any item that already has the name makes the name
    * non-unique.
    */
   public ValidationResult validate(LibraryItemNameValidatorSpec spec) {
      return validateItemNameInternal(null, spec);
   }

   /**
    * Edit-time check. A match on the item's own URI does not count against uniqueness.
    */
   public ValidationResult validate(URI libraryItemUri, LibraryItemNameValidatorSpec spec) {
      return validateItemNameInternal(libraryItemUri, spec);
   }

   private ValidationResult validateItemNameInternal(URI libraryItemUri,
         LibraryItemNameValidatorSpec spec) {
      ValidationResult validationResult = new ValidationResult();
      // The result starts as true and becomes false at the first duplicate name. Later names in
      // the array are not checked after that.
      validationResult.entity = libraryItemUri;
      validationResult.result = true;
      try {
         // A null name array, a blank name, or a failed query throws inside this loop. The catch
         // turns it into validationResult.error while result stays true.
         for (int i = 0; i < spec.libraryItemNames.length; i++) {
            if (!isItemNameUnique(libraryItemUri, spec.libraryItemNames[i], spec.libraryUri)) {
               validationResult.result = false;
               return validationResult;
            }
         }
      } catch (Exception e) {
         _logger.error("Error when validating library item name uniqueness", e);
         validationResult.error = MixedUtil.getMethodFault(e);
      }
      return validationResult;
   }

   private Boolean isItemNameUnique(URI libraryItemUri, String itemName, URI libraryUri)
         throws Exception {
      // Stays true unless a conflicting item is found below.
      Boolean isNameUnique = true;
      // The name is trimmed before both the emptiness check and the query. So "  " counts as blank
      // and throws, and " A " is looked up as "A".
      itemName = StringUtils.trim(itemName);
      if (StringUtil.isNullOrEmpty(itemName)) {
         throw new IllegalArgumentException(
               LibraryUtil.getLocalizedString("error.noLibraryItemName"));
      }

      // Exact equality on the trimmed name, so names that differ only in case are separate
      // matches.
      PropertyConstraint libraryItemNameConstraint =
            QueryUtil.createPropertyConstraint(Item.class.getName(),
                  ItemModel.class.getName() + "/name", Comparator.EQUALS, itemName);

      // Restricts the results to items related to the given library through LIBRARY_ITEMS_PROP.
      // The same name in another library does not conflict.
      RelationalConstraint libraryItemLibraryConstraint =
            QueryUtil.createRelationalConstraint(LIBRARY_ITEMS_PROP,
                  QueryUtil.createObjectIdentityConstraint(libraryUri), true,
                  Item.class.getName());

      // Both constraints must hold: the name matches and the item belongs to this library.
      CompositeConstraint compositeConstraint =
            QueryUtil.createCompositeConstraint(new Constraint[] {libraryItemNameConstraint,
                  libraryItemLibraryConstraint}, Conjoiner.AND);
      QuerySpec qs =
            QueryUtil.buildQuerySpec(compositeConstraint, new String[] {LIBRARY_ITEM_NAME_PROP});

      ResultSet resultSet = QueryUtil.getData(_dataService, qs);
      // Example for a new item named "A": one existing "A" in the library gives items.length 1, so
      // the name is not unique.
      if (libraryItemUri == null) {
         isNameUnique =
               resultSet.items.length == 0 ? true : false;
      } else if (resultSet.items.length > 0) {
         for (ResultItem item : resultSet.items) {
            // The result's resource object is cast to a URI and compared to the edited item's URI
            // with equals.
            URI libraryItem = (URI) item.resourceObject;
            if (!libraryItem.equals(libraryItemUri)) {
               isNameUnique = false;
               break;
            }
         }
      }
      return isNameUnique;
   }
}
