/*
 * Creates, deletes, syncs, evicts and edits content libraries, and validates subscription URLs and
 * library-name uniqueness, as a mutation provider. Each mutating public method checks the URI with
 * getLibraryError and takes the id from it. It then makes a VapiAsyncCallback with the task
 * monitor that setVapiTaskMonitor stored, calls the generic, local or subscribed library service,
 * and waits for the activation task. Exceptions raised inside the try blocks are turned into
 * OperationResult.error instead of escaping. Private builders turn the request specs into
 * LibraryModel, PublishInfo, SubscriptionInfo and StorageBacking values for those calls.
 */
package com.vmware.vsphere.client.library.impl;

import com.vmware.content.Library;
import com.vmware.content.LibraryModel;
import com.vmware.content.LocalLibrary;
import com.vmware.content.SubscribedLibrary;
import com.vmware.content.SubscribedLibraryTypes;
import com.vmware.content.library.OptimizationInfo;
import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.StorageBacking;
import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vsphere.client.error.transform.ErrorTransformUtil;
import com.vmware.vsphere.client.library.CreateLibrarySpec;
import com.vmware.vsphere.client.library.specs.DeleteLibrarySpec;
import com.vmware.vsphere.client.library.specs.EditLibraryBasicSpec;
import com.vmware.vsphere.client.library.specs.EditLibrarySpec;
import com.vmware.vsphere.client.library.specs.EvictLibrarySpec;
import com.vmware.vsphere.client.library.specs.LibraryNameValidatorSpec;
import com.vmware.vsphere.client.library.specs.SubscriptionUrlValidatorSpec;
import com.vmware.vsphere.client.library.specs.SyncLibrarySpec;
import com.vmware.vsphere.client.library.util.LibraryUtil;
import com.vmware.vsphere.client.util.uri.UriSchemeUtil;
import com.vmware.vsphere.client.vapi.tasks.VapiAsyncCallback;
import com.vmware.vsphere.client.vapi.tasks.VapiTaskMonitor;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.util.URIUtil;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LibraryMutationProvider implements MutationProvider {

   private static final Log _logger = LogFactory.getLog(LibraryMutationProvider.class);
   private final Library _libraryService;
   private final LocalLibrary _localLibraryService;
   private final SubscribedLibrary _subscribedLibraryService;
   private final DataService _dataService;
   /**
    * Not final and not set by the constructor; each callback receives whatever monitor
    * setVapiTaskMonitor stored when the callback is built.
    */
   private VapiTaskMonitor _vapiTaskMonitor;

   // Query suffix marking an NFS4 storage path. It is appended to the encoded path
   // without being encoded itself.
   private final String NFS4_QUERY_STRING = "?version=4";

   public void setVapiTaskMonitor(VapiTaskMonitor vapiTaskMonitor) {
      this._vapiTaskMonitor = vapiTaskMonitor;
   }

   public LibraryMutationProvider(Library libraryService, LocalLibrary localLibraryService,
         SubscribedLibrary subscribedLibraryService, DataService dataService) {
      this._libraryService = libraryService;
      this._localLibraryService = localLibraryService;
      this._subscribedLibraryService = subscribedLibraryService;
      this._dataService = dataService;
   }

   /**
    * Empty names are rejected by throwing, not through result.error. Any failure inside the try,
    * including spec-building and URL encoding errors, is logged and converted into result.error.
    */
   public OperationResult add(CreateLibrarySpec createSpec) {

      OperationResult result = new OperationResult();

      // The id is made here on the client and passed as the first argument of the create call, so
      // each add call uses a fresh random value.
      String libraryId = UUID.randomUUID().toString();

      if (StringUtil.isNullOrEmpty(createSpec.name)) {
         throw new IllegalArgumentException(LibraryUtil.getLocalizedString("error.noLibraryName"));
      }
      // Trimming before encodeURL runs keeps leading or trailing blanks from being percent-encoded
      // into the storage URI; for example, " /mnt/lib " would otherwise start with %20.
      if (createSpec.storageFileSystemPath != null) {
         createSpec.storageFileSystemPath = createSpec.storageFileSystemPath.trim();
      }

      VapiAsyncCallback<String> asyncCallback = new VapiAsyncCallback<String>(null,
            _vapiTaskMonitor);

      _logger.info("Initiating create library. Client token: " + asyncCallback.getActivationId());
      try {
         // A type other than LOCAL or SUBSCRIBED issues no create call, but the method still goes
         // on to wait for the activation task.
         if (LibraryModel.LibraryType.LOCAL.equals(createSpec.type)) {
            _localLibraryService.create(libraryId, createLocalLibrary(createSpec), asyncCallback,
                  asyncCallback.getInvocationConfig());
         } else if (LibraryModel.LibraryType.SUBSCRIBED.equals(createSpec.type)) {
            _subscribedLibraryService.create(libraryId, createSubscribedLibrary(createSpec),
                  asyncCallback, asyncCallback.getInvocationConfig());
         }
         // The method blocks until the callback reports the activation task, which the caller uses
         // to follow the asynchronous create.
         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         String errorMsg = "Create " + createSpec.type + " library failed: ";
         _logger.error(errorMsg, e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   /**
    * The data service is asked whether the library is local, because local and subscribed
    * libraries are deleted through different services. The removeSpec argument carries no data
    * into the call.
    */
   public OperationResult remove(URI libraryUri, DeleteLibrarySpec removeSpec) throws Exception {
      OperationResult result = new OperationResult();
      result.entity = libraryUri;
      result.error = getLibraryError(libraryUri);
      if (result.error != null) {
         return result;
      }
      String libraryId = UriSchemeUtil.getId(libraryUri);

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void>(null, _vapiTaskMonitor);

      _logger.info("Initiating delete library. Client token: " + asyncCallback.getActivationId());
      try {
         // The property is read through the data service by its model path, and the Boolean is
         // unboxed in the following test to pick the service.
         Boolean isLocalLibrary = (Boolean) QueryUtil.getProperty(_dataService, libraryUri,
               "com.vmware.content.LibraryModel/isLocalLibrary");
         if (isLocalLibrary) {
            _localLibraryService.delete(libraryId, asyncCallback, asyncCallback.getInvocationConfig());
         } else {
            _subscribedLibraryService.delete(libraryId, asyncCallback, asyncCallback.getInvocationConfig());
         }
         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Failed to delete library.", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   /**
    * Sync is sent to the subscribed library service for any non-empty URI; the task comes back
    * through the callback as in the other operations.
    */
   public OperationResult apply(URI libraryUri, SyncLibrarySpec syncSpec) {
      OperationResult result = new OperationResult();
      result.entity = libraryUri;
      result.error = getLibraryError(libraryUri);
      if (result.error != null) {
         return result;
      }
      String libraryId = UriSchemeUtil.getId(libraryUri);

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void>(null, _vapiTaskMonitor);

      _logger.info("Initiating sync library. Client token: " + asyncCallback.getActivationId());
      try {
         _subscribedLibraryService
               .sync(libraryId, asyncCallback, asyncCallback.getInvocationConfig());
         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Sync operation failed", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   /**
    * Eviction goes through the subscribed library service and follows the same check, callback and
    * wait steps as sync.
    */
   public OperationResult apply(URI libraryUri, EvictLibrarySpec evictSpec) {
      OperationResult result = new OperationResult();
      result.entity = libraryUri;
      result.error = getLibraryError(libraryUri);
      if (result.error != null) {
         return result;
      }
      String libraryId = UriSchemeUtil.getId(libraryUri);

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void>(null, _vapiTaskMonitor);

      _logger.info("Initiating evict on library content. Client token: " + asyncCallback.getActivationId());
      try {
         _subscribedLibraryService.evict(libraryId, asyncCallback, asyncCallback.getInvocationConfig());
         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Evict library operation failed", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   /**
    * Updates Name and Description for local and subscribed libraries.
    */
   public OperationResult apply(URI libraryUri, EditLibraryBasicSpec editSpec) {
      OperationResult result = new OperationResult();
      result.entity = libraryUri;
      result.error = getLibraryError(libraryUri);

      if (result.error != null) {
         return result;
      }

      String libraryId = UriSchemeUtil.getId(libraryUri);

      // Only name and description are put on a fresh model, so this request carries no other
      // library fields. A null or empty name is left unset, while an empty but non-null
      // description is still sent.
      LibraryModel library = new LibraryModel();
      if (!StringUtil.isNullOrEmpty(editSpec.name)) {
         library.setName(editSpec.name);
      }
      if (editSpec.description != null) {
         library.setDescription(editSpec.description);
      }

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<>(null, _vapiTaskMonitor);

      _logger.info("Initiating udpate library. Client token: " + asyncCallback.getActivationId());
      try {
         _libraryService.update(libraryId, library, asyncCallback, asyncCallback.getInvocationConfig());
         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Edit operation failed", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   /**
    * Reads the current library model first, changes only its publish or subscription settings, and
    * sends the whole model back. editSpec.isLocalLibrary picks which service and builder are used.
    */
   public OperationResult apply(URI libraryUri, EditLibrarySpec editSpec) {
      OperationResult result = new OperationResult();
      result.entity = libraryUri;
      result.error = getLibraryError(libraryUri);
      if (result.error != null) {
         return result;
      }
      String libraryId = UriSchemeUtil.getId(libraryUri);

      // This synchronous get runs outside the try block, so an exception here reaches the caller
      // instead of becoming result.error.
      LibraryModel library = _libraryService.get(libraryId);

      VapiAsyncCallback<Void> asyncCallback = new VapiAsyncCallback<Void>(null, _vapiTaskMonitor);

      _logger.info("Initiating update library. Client token: " + asyncCallback.getActivationId());
      try {
         if (editSpec.isLocalLibrary) {
            _localLibraryService.update(libraryId, updateLocalLibrary(editSpec, library),
                  asyncCallback, asyncCallback.getInvocationConfig());
         } else {
            _subscribedLibraryService.update(libraryId, updateSubscribedLibrary(editSpec, library),
                  asyncCallback, asyncCallback.getInvocationConfig());
         }
         result.task = asyncCallback.waitForActivationTask();
      } catch (Exception e) {
         _logger.error("Edit operation failed", e);
         result.error = ErrorTransformUtil.convertError(e);
      }

      return result;
   }

   /**
    * Probes a subscription URL before a subscribed library is created or edited. The probe result
    * object is returned unchanged in result.result.
    */
   public ValidationResult validate(URI libraryUri, SubscriptionUrlValidatorSpec subscribeUrlSpec) {
      ValidationResult result = new ValidationResult();
      try {
         // Parsing with URL and rebuilding with the multi-argument URI constructor quotes
         // characters that are illegal in a URI. For example, a path containing a space becomes
         // %20 instead of failing with URISyntaxException.
         URL url = new URL(subscribeUrlSpec.subscriptionUrl);
         URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(),
               url.getPath(), url.getQuery(), url.getRef());

         // Passing false for createLocalCopy makes the probed subscription on-demand; credentials
         // are applied only when isAuthBasic is true.
         SubscriptionInfo subscribeInfo = createSubscriptionInfo(uri, subscribeUrlSpec.sslThumbprint,
               subscribeUrlSpec.isAuthBasic, subscribeUrlSpec.username, subscribeUrlSpec.password, false);

         SubscribedLibraryTypes.ProbeResult probeResult = _subscribedLibraryService.probe(subscribeInfo);
         result.result = probeResult;

      } catch (URISyntaxException e) {
         String errMsg = LibraryUtil.getLocalizedString("error.invalidUrl");
         _logger.error(errMsg);
         result.error = ErrorTransformUtil.convertError(errMsg);
      } catch (Exception e) {
         _logger.error("Failed to validate subscription information.", e);
         result.error = ErrorTransformUtil.convertError(e);
      }
      return result;
   }

   /**
    * Builds the model for a new local library, including publish settings and storage backings.
    * URIException from encoding the filesystem path propagates to add, which reports it in
    * result.error.
    */
   private LibraryModel createLocalLibrary(CreateLibrarySpec createSpec) throws URIException {
      LibraryModel library = new LibraryModel();
      library.setDescription(createSpec.description);
      library.setServerGuid(createSpec.vcServiceGuid);
      library.setName(createSpec.name);
      library.setType(LibraryModel.LibraryType.LOCAL);
      library.setPublishInfo(createPublishInfo(createSpec.isExternallyPublished,
            createSpec.isAuthBasic, createSpec.localPublishedUsername,
            createSpec.localPublishedPassword));
      library.setStorageBackings(getStorageBackings(createSpec));
      // Optimization info is set only when the library is externally published and
      // VcServiceUtil.isVc61OrLater accepts the server guid; otherwise the model has none.
      if (createSpec.isExternallyPublished && VcServiceUtil.isVc61OrLater(createSpec.vcServiceGuid)) {
         OptimizationInfo optimizationInfo = new OptimizationInfo();
         optimizationInfo.setOptimizeRemotePublishing(createSpec.isStreamOptimized);
         library.setOptimizationInfo(optimizationInfo);
      }

      return library;
   }

   /**
    * Changes the given model in place. When isPublished is null, the fetched publish settings are
    * sent back unchanged.
    */
   private LibraryModel updateLocalLibrary(EditLibrarySpec editSpec, LibraryModel library) {
      if (editSpec.isPublished != null) {
         library.setPublishInfo(updatePublishInfo(library.getPublishInfo(), editSpec.isPublished,
               editSpec.isAuthBasic, editSpec.publishUsername, editSpec.passwordHasChanged,
               editSpec.publishPassword));
      }

      return library;
   }

   /**
    * isPublished is unboxed, so it decides between setting the chosen auth method and forcing NONE
    * for an unpublished library.
    */
   private PublishInfo createPublishInfo(Boolean isPublished, Boolean isAuthBasic, String username,
         String password) {
      PublishInfo publishInfo = new PublishInfo();
      publishInfo.setPublished(isPublished);
      if (isPublished) {
         setPublishAuthMethod(publishInfo, isAuthBasic, username, password);
      } else {
         publishInfo.setAuthenticationMethod(PublishInfo.AuthenticationMethod.NONE);
      }

      return publishInfo;
   }

   /**
    * Changes the fetched PublishInfo in place. Credentials are rewritten only when they must
    * change. Example: stored BASIC, isAuthBasic true and passwordHasChanged false leaves the
    * stored username and password alone, while stored NONE with isAuthBasic true switches to BASIC
    * with the given credentials.
    */
   private PublishInfo updatePublishInfo(PublishInfo publishInfo, Boolean isPublished,
         Boolean isAuthBasic, String username, Boolean passwordHasChanged, String password) {
      publishInfo.setPublished(isPublished);

      if (isPublished) {
         // If authe mehod has changed (e.g. from none to basic or re-enter username/password,
         // we need to update authe information
         if (passwordHasChanged
               || publishInfo.getAuthenticationMethod() == null
               || ((publishInfo.getAuthenticationMethod().equals(PublishInfo.AuthenticationMethod.BASIC)) != isAuthBasic)) {
            setPublishAuthMethod(publishInfo, isAuthBasic, username, password);
         }
      } else {
         // Unpublishing always clears the credentials, so they are not kept on a library that no
         // longer publishes.
         publishInfo.setUserName(null);
         publishInfo.setPassword(null);
         publishInfo.setAuthenticationMethod(PublishInfo.AuthenticationMethod.NONE);
      }

      return publishInfo;
   }

   /**
    * In the BASIC branch the password is turned into a char array. The NONE branch nulls both
    * username and password, so no credentials from an earlier BASIC setting remain.
    */
   private void setPublishAuthMethod(PublishInfo publishInfo, Boolean isAuthBasic, String username,
         String password) {
      if (isAuthBasic) {
         publishInfo.setUserName(username);
         publishInfo.setPassword(password.toCharArray());
         publishInfo.setAuthenticationMethod(PublishInfo.AuthenticationMethod.BASIC);
      } else {
         publishInfo.setUserName(null);
         publishInfo.setPassword(null);
         publishInfo.setAuthenticationMethod(PublishInfo.AuthenticationMethod.NONE);
      }
   }

   // Subscribed library creation part
   private LibraryModel createSubscribedLibrary(CreateLibrarySpec createSpec) throws URIException {
      LibraryModel library = new LibraryModel();
      // The creation time is set here from the client clock, while createLocalLibrary leaves it
      // unset.
      library.setCreationTime(Calendar.getInstance());
      library.setServerGuid(createSpec.vcServiceGuid);
      library.setDescription(createSpec.description);
      library.setName(createSpec.name);
      library.setType(LibraryModel.LibraryType.SUBSCRIBED);
      library.setStorageBackings(getStorageBackings(createSpec));
      // URI.create throws IllegalArgumentException for illegal characters instead of quoting them
      // as validate does. The exception is raised inside add's try block, so it ends up in
      // result.error.
      library.setSubscriptionInfo(createSubscriptionInfo(URI.create(createSpec.subscriptionUrl),
            createSpec.sslThumbprint, createSpec.isAuthBasic, createSpec.subscribedUsername,
            createSpec.subscribedPassword, createSpec.createLocalCopy));

      return library;

   }

   /**
    * Changes the fetched model in place by replacing its subscription info with the updated one.
    */
   private LibraryModel updateSubscribedLibrary(EditLibrarySpec editSpec, LibraryModel library) {
      library.setSubscriptionInfo(updateSubscriptionInfo(library.getSubscriptionInfo(),
            editSpec.isSubscribed, editSpec.modifiedSubscriptionUrl, editSpec.sslThumbprint,
            editSpec.isAuthBasic, editSpec.subscribeUsername, editSpec.passwordHasChanged,
            editSpec.subscribePassword, editSpec.createLocalCopy));
      return library;
   }

   /**
    * onDemand is the inverse of createLocalCopy: createLocalCopy true means content is copied and
    * onDemand is false. Automatic sync is always enabled for a newly built subscription.
    */
   private SubscriptionInfo createSubscriptionInfo(URI subscriptionUrl, String sslThumbprint,
         Boolean isAuthBasic, String username, String password, Boolean createLocalCopy) {
      SubscriptionInfo subscriptionInfo = new SubscriptionInfo();
      subscriptionInfo.setSubscriptionUrl(subscriptionUrl);
      subscriptionInfo.setOnDemand(!createLocalCopy);
      subscriptionInfo.setAutomaticSyncEnabled(true);
      subscriptionInfo.setSslThumbprint(sslThumbprint);
      setSubscribedAuthMethod(subscriptionInfo, isAuthBasic, username, password);

      return subscriptionInfo;
   }

   /**
    * Changes the fetched SubscriptionInfo in place. Automatic sync follows isSubscribed, and the
    * thumbprint is always overwritten, even with null. The URL is replaced only when a non-empty
    * new one is given. Auth follows the same rewrite rule as updatePublishInfo.
    */
   private SubscriptionInfo updateSubscriptionInfo(SubscriptionInfo subscriptionInfo,
         Boolean isSubscribed, String subscriptionUrl, String sslThumbprint, Boolean isAuthBasic,
         String username, Boolean passwordHasChanged, String password, Boolean createLocalCopy) {
      subscriptionInfo.setOnDemand(!createLocalCopy);
      subscriptionInfo.setAutomaticSyncEnabled(isSubscribed);
      subscriptionInfo.setSslThumbprint(sslThumbprint);
      if (!StringUtil.isNullOrEmpty(subscriptionUrl)) {
         subscriptionInfo.setSubscriptionUrl(URI.create(subscriptionUrl));
      }
      // If authe mehod has changed (e.g. from none to basic or re-enter username/password,
      // we need to update authe information
      if (passwordHasChanged
            || subscriptionInfo.getAuthenticationMethod() == null
            || ((subscriptionInfo.getAuthenticationMethod().equals(SubscriptionInfo.AuthenticationMethod.BASIC)) != isAuthBasic)) {
         setSubscribedAuthMethod(subscriptionInfo, isAuthBasic, username, password);
      }
      return subscriptionInfo;
   }

   /**
    * Mirrors setPublishAuthMethod for subscriptions: BASIC stores the username and a char-array
    * password, and NONE clears both.
    */
   private void setSubscribedAuthMethod(SubscriptionInfo subscriptionInfo, Boolean isAuthBasic,
         String username, String password) {
      if (isAuthBasic) {
         subscriptionInfo.setUserName(username);
         subscriptionInfo.setPassword(password.toCharArray());
         subscriptionInfo.setAuthenticationMethod(SubscriptionInfo.AuthenticationMethod.BASIC);
      } else {
         subscriptionInfo.setUserName(null);
         subscriptionInfo.setPassword(null);
         subscriptionInfo.setAuthenticationMethod(SubscriptionInfo.AuthenticationMethod.NONE);
      }
   }

   /**
    * encodePath would also encode the '?' marker, so the NFS4 suffix is split off, the part before
    * it is encoded, and the suffix is re-appended literally. Example: "/mnt/my lib?version=4"
    * gives "/mnt/my%20lib?version=4". Anything after the first marker is dropped.
    */
   private URI encodeURL(String url) throws URIException {
      URI uriFormatted = null;
      // Escape/encode storage path using UTF-8 encoding
      boolean isNfs4SubfolderUsed = url.contains(NFS4_QUERY_STRING);
      if (isNfs4SubfolderUsed) {
         String path = url.substring(0, url.indexOf(NFS4_QUERY_STRING));
         String encodedUrl = URIUtil.encodePath(path, StandardCharsets.UTF_8.toString());
         uriFormatted = URI.create(encodedUrl + NFS4_QUERY_STRING);
      } else {
         String encodedUrl = URIUtil.encodePath(url, StandardCharsets.UTF_8.toString());
         uriFormatted = URI.create(encodedUrl);
      }
      return uriFormatted;
   }

   /**
    * With useDatastore the datastore list replaces the empty list, and with useFilesystem one
    * OTHER backing is appended. Both flags give datastores followed by the filesystem path, and
    * neither flag gives an empty list.
    */
   private List<StorageBacking> getStorageBackings(CreateLibrarySpec createSpec)
         throws URIException {
      List<StorageBacking> storageBackings = new ArrayList<StorageBacking>();
      if (createSpec.useDatastore) {
         storageBackings = getStorageBackingList(createSpec.datastoreRefs);
      }
      if (createSpec.useFilesystem) {
         StorageBacking sb = new StorageBacking();
         sb.setStorageUri(encodeURL(createSpec.storageFileSystemPath));
         sb.setType(StorageBacking.Type.OTHER);
         storageBackings.add(sb);
      }
      return storageBackings;
   }

   /**
    * Each moref becomes a DATASTORE backing whose id is the global CIS id built from the moref and
    * its own server guid, in the array's order.
    */
   private List<StorageBacking> getStorageBackingList(ManagedObjectReference[] datastoreMorefs) {
      List<StorageBacking> storageBackingsList = new ArrayList<StorageBacking>();

      for (ManagedObjectReference moref : datastoreMorefs) {
         StorageBacking sb = new StorageBacking();
         String morefId = CisIdConverter.toGlobalCisId(moref, moref.getServerGuid());
         sb.setDatastoreId(morefId);
         sb.setType(StorageBacking.Type.DATASTORE);
         storageBackingsList.add(sb);
      }

      return storageBackingsList;
   }

   /**
    * Without a URI, the name must match no library at all, as for a new library.
    */
   public ValidationResult validate(LibraryNameValidatorSpec spec) {
      return validateLibraryNameInternal(null, spec);
   }

   /**
    * With a URI, a name already used only by that same library still counts as unique.
    */
   public ValidationResult validate(URI libraryItemUri, LibraryNameValidatorSpec spec) {
      return validateLibraryNameInternal(libraryItemUri, spec);
   }

   /**
    * The result starts as TRUE and becomes FALSE only on a duplicate. On an exception, including
    * an empty name, the result stays TRUE and the fault is put in error through MixedUtil rather
    * than ErrorTransformUtil.
    */
   private ValidationResult validateLibraryNameInternal(URI libraryUri,
         LibraryNameValidatorSpec spec) {

      ValidationResult validationResult = new ValidationResult();

      validationResult.entity = libraryUri;
      validationResult.result = Boolean.TRUE;

      try {
         if (!isLibraryNameUnique(libraryUri, spec.libraryName)) {
            // library name not unique
            validationResult.result = Boolean.FALSE;
         }
      } catch (Exception e) {
         _logger.error("Error when validating library name uniqueness", e);
         validationResult.error = MixedUtil.getMethodFault(e);
      }

      return validationResult;
   }

   /**
    * Trims the name, then queries libraries whose name equals it exactly. Example: hits [A] with
    * libraryUri A give true; hits [A, B] give false; no hits give true in both modes.
    */
   private Boolean isLibraryNameUnique(URI libraryUri, String name) throws Exception {
      Boolean isNameUnique = true;

      String libraryName = StringUtils.trim(name);
      if (StringUtil.isNullOrEmpty(libraryName)) {
         throw new IllegalArgumentException(LibraryUtil.getLocalizedString("error.noLibraryName"));
      }

      PropertyConstraint libraryNameConstraint = QueryUtil.createPropertyConstraint(
            "com.vmware.content.Library", "com.vmware.content.LibraryModel/name", Comparator.EQUALS,
            libraryName);

      QuerySpec qs = QueryUtil.buildQuerySpec(libraryNameConstraint,
            new String[] { "com.vmware.content.LibraryModel/name" });
      ResultSet resultSet = QueryUtil.getData(_dataService, qs);

      if (libraryUri == null) {
         // new library, expected
         // there are no resource items with same name
         isNameUnique = resultSet.items.length == 0;
      } else {
         // if we have resource items with the same name - there should be only one that is the
         // passed URI
         if (resultSet.items.length > 0) {
            for (ResultItem item : resultSet.items) {
               URI library = (URI) item.resourceObject;
               if (!library.equals(libraryUri)) {
                  isNameUnique = false;
                  break;
               }
            }
         }
      }

      return isNameUnique;
   }

   /**
    * Returns the error instead of throwing it, so each caller stores it in result.error and
    * returns before contacting any service. A null URI or one whose string form is empty gets the
    * localized no-URI message.
    */
   private Exception getLibraryError(URI libraryUri) {
      if (libraryUri == null || StringUtil.isNullOrEmpty(libraryUri.toString())) {
         String errMsg = LibraryUtil.getLocalizedString("error.noLibraryURI");
         _logger.error(errMsg);
         return ErrorTransformUtil.convertError(errMsg);
      } else {
         return null;
      }
   }
}
