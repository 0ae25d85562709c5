package com.vmware.vim.query.server.tagging.impl;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.InvalidTagAssociationFault;
import com.vmware.vim.binding.dataservice.fault.URINotFoundFault;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagAssociationInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.dataservice.tagging.TaggingEntry;
import com.vmware.vim.binding.impl.dataservice.tagging.TagManager_Impl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.query.server.tagging.exception.AlreadyExistsException;
import com.vmware.vim.query.server.tagging.exception.InvalidArgumentException;
import com.vmware.vim.query.server.tagging.exception.InvalidTagAssociationException;
import com.vmware.vim.query.server.tagging.exception.ManagedObjectNotFoundException;
import com.vmware.vim.query.server.tagging.exception.URINotFoundException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Tag Manager managed object.
 */
public class MoTagManager extends ManagedObjectBase implements TagManager {
   /**
    * Logger shared by all instances; every failure path below logs before completing the future.
    */
   private static final Log _log = LogFactory.getLog(MoTagManager.class);

   private AdapterServer _adapterServer;
   private TagProvider _tagProvider;
   private InputSanitizer _inputSanitizer;

   /**
    * Constructor.
    *
    * @param tagProvider
    *           Query provider for tagging information.
    * @param moId
    *           Managed object ID.
    */
   public MoTagManager(AdapterServer adapterServer, TagProvider tagProvider, String moId) {
      // The same adapter server is handed to the base class, the sanitizer and each new
      // MoCategory, so all of them use one registry.
      super(moId, adapterServer);
      _adapterServer = adapterServer;
      _tagProvider = tagProvider;
      // Every method that takes managed object references or CategoryInfo sanitizes them before
      // they reach the tag provider.
      _inputSanitizer = new InputSanitizer(_adapterServer);
   }

   /**
    * Completes f exactly once on every path, including unexpected runtime failures. Invalid input
    * is rejected before any id is made or the provider is called.
    */
   @Override
   public void createCategory(CategoryInfo info, ManagedObjectReference scope,
                              Future<ManagedObjectReference> f) {
      try {
         _inputSanitizer.sanitizeCategoryInfo(info);
         // A fresh random UUID per call, so two requests with equal info get different ids.
         // Duplicates are detected only through the provider's AlreadyExistsException.
         String moId = UUID.randomUUID().toString();
         // The MoCategory is built before the provider call because its reference is the key the
         // provider stores the category under. It is registered only if the provider accepts it.
         MoCategory moCategory = new MoCategory(_adapterServer, _tagProvider, moId);
         // Attempt to create category
         _tagProvider.createCategory(moCategory._getRef(), info);

         // No exception from createCategory, expose the new managed object
         _adapterServer.registerManagedObject(moCategory);

         if (_log.isInfoEnabled()) {
            _log.info(String.format("Created category %s", moId));
         }
         f.set(moCategory._getRef());
      }
      catch (InvalidArgumentException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create category", e);
         }
         // The fault names the whole info argument, whichever field the sanitizer rejected.
         f.setException(new InvalidArgument("info"));
      }
      catch (AlreadyExistsException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create category", e);
         }
         f.setException(new AlreadyExistsFault());
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create category", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   /**
    * Runs createCategory once per input, in input order, and records each outcome in its own
    * result. A failed item does not stop the rest. Categories created before an interrupt stay
    * created even though the caller then gets SystemError. An empty array yields an empty result
    * array.
    */
   @Override
   public void bulkCreateCategory(CategoryInfo[] categoryInfos, ManagedObjectReference scope,
                                  Future<CreateCategoryResult[]> f) {
      try {
         List<CreateCategoryResult> results = new ArrayList<CreateCategoryResult>();
         for (CategoryInfo categoryInfo : categoryInfos) {
            CreateCategoryResult result = new TagManager_Impl.CreateCategoryResultImpl();
            result.setInput(categoryInfo);
            Future<ManagedObjectReference> createCategoryFuture = new BlockingFuture<ManagedObjectReference>();
            createCategory(categoryInfo, scope, createCategoryFuture);
            try {
               // createCategory completes this future on every path before it returns, so get does
               // not wait here.
               ManagedObjectReference category = createCategoryFuture.get();
               result.setResult(category);
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               // The causes are the faults createCategory sets, all of them Exceptions. On success
               // the result's error stays unset.
               result.setError((Exception) cause);
            }
            results.add(result);
         }
         f.set(results.toArray(new CreateCategoryResult[results.size()]));
      }
      catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create categories", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create categories", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   /**
    * The order of the returned array follows the provider's Set and is not specified.
    */
   @Override
   public void enumerateCategories(ManagedObjectReference[] scope, Future<ManagedObjectReference[]> f) {
      try {
         Set<ManagedObjectReference> categoryRefs =
            _tagProvider.getManagedObjectsOfType(Category.class);
         f.set(categoryRefs.toArray(new ManagedObjectReference[categoryRefs.size()]));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get categories", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   @Override
   public void enumerateTags(ManagedObjectReference[] scope, Future<ManagedObjectReference[]> f) {
      try {
         Set<ManagedObjectReference> categoryRefs =
            _tagProvider.getManagedObjectsOfType(com.vmware.vim.binding.dataservice.tagging.Tag.class);
         f.set(categoryRefs.toArray(new ManagedObjectReference[categoryRefs.size()]));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   @Override
   public void queryTagsByCategory(ManagedObjectReference category,
                                   Future<ManagedObjectReference[]> f) {
      try {
         // Sanitizing comes first, so a rejected reference never reaches the provider query.
         _inputSanitizer.sanitizeMoRef(category);
         Set<ManagedObjectReference> tagRefs =
            _tagProvider.getObjectReferences(category,
                                             com.vmware.vim.binding.dataservice.tagging.Tag.class,
                                             "category");
         f.set(tagRefs.toArray(new ManagedObjectReference[tagRefs.size()]));
      }
      catch (ManagedObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get tags by category");
         }
         // Reports the reference carried by the provider's exception, not necessarily the
         // argument.
         f.setException(new ManagedObjectNotFound(e.getRef()));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get tags by category", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   @Override
   public void queryAttachedTags(URI object, ManagedObjectReference[] scope,
                                 Future<ManagedObjectReference[]> f) {
      try {
         Set<ManagedObjectReference> tagRefs = _tagProvider.getAttachedTags(object);
         f.set(tagRefs.toArray(new ManagedObjectReference[tagRefs.size()]));
      }
      catch (URINotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get attached tags", e);
         }
         f.setException(new URINotFoundFault(e.getURI()));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get attached tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   @Override
   public void queryAttachedObjects(ManagedObjectReference tag, Future<URI[]> f) {
      try {
         _inputSanitizer.sanitizeMoRef(tag);

         Set<URI> documentIds = _tagProvider.getAttachedObjects(tag);
         f.set(documentIds.toArray(new URI[documentIds.size()]));
      }
      catch (ManagedObjectNotFound e) {
         if (_log.isInfoEnabled()) {
            _log.info("Tag does not exist: " + tag.getValue());
         }
         f.setException(e);
      }
      catch (ManagedObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get attached objects");
         }
         f.setException(new ManagedObjectNotFound(e.getRef()));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get attached objects", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   /**
    * Only the tag references are sanitized here. Provider exceptions are mapped one to one onto
    * faults, and anything else becomes SystemError.
    */
   @Override
   public void attachTagsToObject(URI object, ManagedObjectReference[] tags,
                                   Future<Void> f) {
      try {
         _inputSanitizer.sanitizeMoRefArray(tags);
         _tagProvider.attachTags(object, tags);
         f.set();
      }
      catch (URINotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to attach tags", e);
         }
         f.setException(new URINotFoundFault(e.getURI()));
      }
      catch (ManagedObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to attach tags", e);
         }
         f.setException(new ManagedObjectNotFound(e.getRef()));
      }
      catch (InvalidTagAssociationException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to attach tags", e);
         }
         f.setException(new InvalidTagAssociationFault());
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to attach tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   /**
    * Attaches the same tag array to each object in turn, one attachTagsToObject call per object. A
    * failure on one object is recorded in its result and does not undo attachments already made.
    */
   @Override
   public void bulkAttachTags(URI[] objects, ManagedObjectReference[] tags,
                              Future<AttachTagsResult[]> f) {
      try {
         List<AttachTagsResult> results = new ArrayList<AttachTagsResult>();
         for (URI object : objects) {
            AttachTagsResult result = new TagManager_Impl.AttachTagsResultImpl();
            result.setObject(object);
            // Every result shares the one tags array passed in.
            result.setTags(tags);
            Future<Void> innerFuture = new BlockingFuture<Void>();
            attachTagsToObject(object, tags, innerFuture);
            try {
               // attachTagsToObject always completes the future before returning, so this does not
               // block.
               innerFuture.get();
            } catch (ExecutionException e) {
               Throwable t = e.getCause();
               result.setError((Exception) t);
            }
            results.add(result);
         }
         f.set(results.toArray(new AttachTagsResult[results.size()]));
      }
      catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to attach tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to attach tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   @Override
   public void detachTagsFromObject(URI object, ManagedObjectReference[] tags,
                                     Future<Void> f) {
      try {
         _inputSanitizer.sanitizeMoRefArray(tags);
         _tagProvider.detachTags(object, tags);
         f.set();
      }
      catch (URINotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to detach tags", e);
         }
         f.setException(new URINotFoundFault(e.getURI()));
      }
      catch (ManagedObjectNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to detach tags", e);
         }
         f.setException(new ManagedObjectNotFound(e.getRef()));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to detach tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   /**
    * Same per-object pattern as bulkAttachTags. Detachments already done stay done if a later
    * object fails or the thread is interrupted.
    */
   @Override
   public void bulkDetachTags(URI[] objects, ManagedObjectReference[] tags,
                              Future<DetachTagsResult[]> f) {
      try {
         List<DetachTagsResult> results = new ArrayList<DetachTagsResult>();
         for (URI object : objects) {
            DetachTagsResult result = new TagManager_Impl.DetachTagsResultImpl();
            result.setObject(object);
            result.setTags(tags);
            Future<Void> innerFuture = new BlockingFuture<Void>();
            detachTagsFromObject(object, tags, innerFuture);
            try {
               innerFuture.get();
            } catch (ExecutionException e) {
               Throwable t = e.getCause();
               result.setError((Exception) t);
            }
            results.add(result);
         }
         f.set(results.toArray(new DetachTagsResult[results.size()]));
      }
      catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to detach tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to detach tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   /**
    * The whole objects array goes to the provider in one call. The first unknown URI fails the
    * whole query.
    */
   @Override
   public void queryAttachableTags(URI[] objects, ManagedObjectReference[] scope,
                                   Future<ManagedObjectReference[]> f) {
      try {
         Set<ManagedObjectReference> attachableTags =
            _tagProvider.queryAttachableTags(objects);
         f.set(attachableTags.toArray(new ManagedObjectReference[attachableTags.size()]));
      }
      catch (URINotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to query attachable tags", e);
         }
         f.setException(new URINotFoundFault(e.getURI()));
      }
      // Catch-all to ensure the caller always gets a response
      catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to query attachable tags", e);
         }
         f.setException(new SystemError("Unexpected exception: " + e));
      }
   }

   /*
    * The calls of the later tagging API that this provider has no model for (scopes, system
    * categories and tags, used-by lists, managed-object forms, association generations): they
    * answer NotSupported.
    */

   @Override
   public void queryDefaultScope(Future<ManagedObjectReference> f) {
      notSupported(f, "queryDefaultScope");
   }

   @Override
   public void queryDefaultSystemScope(Future<ManagedObjectReference> f) {
      notSupported(f, "queryDefaultSystemScope");
   }

   @Override
   public void enumerateScopes(Future<ManagedObjectReference[]> f) {
      notSupported(f, "enumerateScopes");
   }

   @Override
   public void createScope(Future<ManagedObjectReference> f) {
      notSupported(f, "createScope");
   }

   @Override
   public void createSystemScope(SystemScopeFlags flags, Future<ManagedObjectReference> f) {
      notSupported(f, "createSystemScope");
   }

   @Override
   public void createDefaultSystemCategory(CategoryInfo info, Future<ManagedObjectReference> f) {
      notSupported(f, "createDefaultSystemCategory");
   }

   @Override
   public void revokePropagatingPrivOnCategories(URI category, Future<Void> f) {
      notSupported(f, "revokePropagatingPrivOnCategories");
   }

   @Override
   public void revokePropagatingPrivOnTags(URI tag, Future<Void> f) {
      notSupported(f, "revokePropagatingPrivOnTags");
   }

   @Override
   public void bulkCreateDefaultSystemCategory(CategoryInfo[] info, Future<CreateCategoryResult[]> f) {
      notSupported(f, "bulkCreateDefaultSystemCategory");
   }

   @Override
   public void attachTagsToManagedObject(ManagedObjectReference objectMoRef, ManagedObjectReference[] tag, Future<Void> f) {
      notSupported(f, "attachTagsToManagedObject");
   }

   @Override
   public void detachTagsFromManagedObject(ManagedObjectReference objectMoRef, ManagedObjectReference[] tag, Future<Void> f) {
      notSupported(f, "detachTagsFromManagedObject");
   }

   @Override
   public void enumerateTagsForUsedBy(String usedByField, ManagedObjectReference[] scope, Future<ManagedObjectReference[]> f) {
      notSupported(f, "enumerateTagsForUsedBy");
   }

   @Override
   public void enumerateDefaultSystemTags(Future<ManagedObjectReference[]> f) {
      notSupported(f, "enumerateDefaultSystemTags");
   }

   @Override
   public void enumerateDefaultSystemTagsForUsedBy(String usedByField, Future<ManagedObjectReference[]> f) {
      notSupported(f, "enumerateDefaultSystemTagsForUsedBy");
   }

   @Override
   public void enumerateCategoriesForUsedBy(String usedByField, ManagedObjectReference[] scope, Future<ManagedObjectReference[]> f) {
      notSupported(f, "enumerateCategoriesForUsedBy");
   }

   @Override
   public void enumerateDefaultSystemCategories(Future<ManagedObjectReference[]> f) {
      notSupported(f, "enumerateDefaultSystemCategories");
   }

   @Override
   public void enumerateDefaultSystemCategoriesForUsedBy(String usedByField, Future<ManagedObjectReference[]> f) {
      notSupported(f, "enumerateDefaultSystemCategoriesForUsedBy");
   }

   @Override
   public void queryAttachableDefaultSystemTags(URI[] object, Future<ManagedObjectReference[]> f) {
      notSupported(f, "queryAttachableDefaultSystemTags");
   }

   @Override
   public void queryAttachableTagsToManagedObject(ManagedObjectReference[] objectMoRef, ManagedObjectReference[] scope, Future<ManagedObjectReference[]> f) {
      notSupported(f, "queryAttachableTagsToManagedObject");
   }

   @Override
   public void queryAttachableDefaultSystemTagsToManagedObject(ManagedObjectReference[] objectMoRef, Future<ManagedObjectReference[]> f) {
      notSupported(f, "queryAttachableDefaultSystemTagsToManagedObject");
   }

   @Override
   public void queryAttachedManagedObjects(ManagedObjectReference tag, Future<ManagedObjectReference[]> f) {
      notSupported(f, "queryAttachedManagedObjects");
   }

   @Override
   public void queryAttachedTagsForUsedBy(String usedBy, URI object, ManagedObjectReference[] scope, Future<ManagedObjectReference[]> f) {
      notSupported(f, "queryAttachedTagsForUsedBy");
   }

   @Override
   public void queryMapOfAttachedTagsForUsedBy(String usedBy, URI[] objects, ManagedObjectReference[] scope, Future<TaggingEntry[]> f) {
      notSupported(f, "queryMapOfAttachedTagsForUsedBy");
   }

   @Override
   public void queryMapOfAttachedTags(URI[] objects, ManagedObjectReference[] scope, Future<TaggingEntry[]> f) {
      notSupported(f, "queryMapOfAttachedTags");
   }

   @Override
   public void queryAttachedDefaultSystemTags(URI object, Future<ManagedObjectReference[]> f) {
      notSupported(f, "queryAttachedDefaultSystemTags");
   }

   @Override
   public void queryAttachedTagsToManagedObject(ManagedObjectReference objectMoRef, ManagedObjectReference[] scope, Future<ManagedObjectReference[]> f) {
      notSupported(f, "queryAttachedTagsToManagedObject");
   }

   @Override
   public void queryAttachedDefaultSystemTagsToManagedObject(ManagedObjectReference objectMoRef, Future<ManagedObjectReference[]> f) {
      notSupported(f, "queryAttachedDefaultSystemTagsToManagedObject");
   }

   @Override
   public void queryTagsByCategoryForUsedBy(ManagedObjectReference category, String usedByField, Future<ManagedObjectReference[]> f) {
      notSupported(f, "queryTagsByCategoryForUsedBy");
   }

   @Override
   public void moRefToAuthUri(ManagedObjectReference objectMoRef, Future<String> f) {
      notSupported(f, "moRefToAuthUri");
   }

   @Override
   public void getModifiedTagAssociations(QName objectType, long lastSeenGeneration, Future<TagAssociationInfo[]> f) {
      notSupported(f, "getModifiedTagAssociations");
   }

   private static void notSupported(Future<?> f, String call) {
      if (_log.isInfoEnabled()) {
         _log.info(call + " is not supported");
      }
      f.setException(new NotSupported());
   }
}
