/*
 * Adapts the EVDATIX tagging calls to the internal category, tag and association managers. Every
 * public method takes a Future, gets the caller's session from it, converts moref or URI inputs
 * into internal string ids through MoRefUtils, calls one manager, converts the returned ids back,
 * and completes the future once with either a value or a fault. The only state the methods share
 * is the three managers handed to the constructor and two empty constants. Bulk methods repeat the
 * single-item call in a loop and stop at the first failure. getModifiedTagAssociations uses
 * getTagAndParentCategoryInfo to batch-load tag and parent-category details for the associations
 * that changed.
 */
package com.vmware.cis.core.tagging.evdatix;

import com.vmware.cis.core.tagging.exception.AlreadyExistsException;
import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.InvalidTagAssociationException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.CategoryManager;
import com.vmware.cis.core.tagging.internal.api.TagAssociationManager;
import com.vmware.cis.core.tagging.internal.helper.InputSanitizerUtils;
import com.vmware.cis.core.tagging.internal.helper.MoRefUtils;
import com.vmware.cis.core.tagging.internal.helper.TaggingConverter;
import com.vmware.cis.core.tagging.internal.helper.TaggingVmomiSessionUtils;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.InvalidTagAssociationFault;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagAssociationInfo;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.dataservice.tagging.TaggingEntry;
import com.vmware.vim.binding.impl.dataservice.tagging.TagManager_Impl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.query.core.util.VmomiUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Serves the EVDATIX TagManager interface on top of the internal category, tag and association
 * managers. Each method turns moref inputs into internal URI strings, calls the matching manager
 * with the caller's session, turns returned ids back into morefs, and completes the future.
 * Internal exceptions are logged and mapped to EVDATIX faults.
 */
public class MoTagManager extends TagManagerInt implements TagManager {
   
   /**
    * Every error path checks isErrorEnabled before it calls the logger, so nothing is logged when
    * error logging is off.
    */
   private static final Log _log = LogFactory.getLog(MoTagManager.class);
   
   /**
    * The managers are set once in the constructor and never reassigned. _tagManager is also what
    * InputSanitizerUtils uses to check tag morefs, and it supplies tag details to
    * getModifiedTagAssociations.
    */
   private final CategoryManager _categoryManager;
   private final com.vmware.cis.core.tagging.internal.api.TagManager _tagManager;
   private final TagAssociationManager _tagAssociationManager;

   /**
    * Returned as is when nothing changed since the given generation, so callers get a zero-length
    * array rather than null. At length zero it has no elements to alter.
    */
   private final TagAssociationInfo[] EMPTY_TAG_ASSOCIATION_INFO = new TagAssociationInfo[0];
   /**
    * Used as the category lookup result when no tag was found, so the category loop in
    * getTagAndParentCategoryInfo runs zero times. It is only iterated and never added to.
    */
   private final Set<CategoryInfoInt> EMPTY_CATEGORY_INFO_SET = new HashSet<CategoryInfoInt>();
   
   public MoTagManager(String moId, String guid,
                     CategoryManager categoryManager,
                     com.vmware.cis.core.tagging.internal.api.TagManager tagManager,
                     TagAssociationManager tagAssociationManager) {
      // moId and guid go to TagManagerInt. The managers are stored without checks, so a null
      // manager only shows up when a method first uses it.
      super(moId, guid);
      
      _categoryManager = categoryManager;
      _tagManager = tagManager;
      _tagAssociationManager = tagAssociationManager;
   }
   
   /*
    * Category APIs
    */

   @Override
   public void createCategory(CategoryInfo categoryInfo,
         ManagedObjectReference scope, Future<ManagedObjectReference> f) {

      // A fresh id is built from a random UUID under the InventoryServiceCategory type before the
      // manager is called. The same string is stored by the manager and turned into the returned
      // moref, so the caller's moref names exactly the category that was created.
      String categoryId = 
            MoRefUtils.createTaggingMoRefUri("InventoryServiceCategory",
                                                  UUID.randomUUID().toString());
      String errMsg = "Failed to create category with name : " + categoryInfo.getName();
      
      // Each catch sets a fault and returns, so f.set below runs only after a successful create
      // and the future is completed exactly once.
      try {
         Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
         _categoryManager.create(TaggingConverter.evdatixToCategoryInfoInt(categoryId, null, null, categoryInfo), session);
      } catch (AlreadyExistsException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new AlreadyExistsFault());
         return;
      } catch (InvalidArgumentException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new InvalidArgument());
         return;
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      f.set(MoRefUtils.createTaggingMoRef(categoryId));
   }

   @Override
   public void bulkCreateCategory(CategoryInfo[] categoryInfos,
         ManagedObjectReference scope,
         Future<CreateCategoryResult[]> f) {
      String errMsg = "Failed to bulk create category";
      // Categories are created one at a time, and the first exception ends the loop. Only the
      // fault reaches the future, so the results gathered so far are dropped, while categories
      // already created stay, since nothing here removes them. Example: with three inputs where
      // the second name already exists, the first category is created and the caller gets an
      // AlreadyExistsFault.
      List<CreateCategoryResult> results = new LinkedList<CreateCategoryResult>();
      try {
         Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
         
         for (CategoryInfo categoryInfo : categoryInfos) {
            String categoryId =
               MoRefUtils.createTaggingMoRefUri("InventoryServiceCategory",
               UUID.randomUUID().toString());
            _categoryManager.create(TaggingConverter.evdatixToCategoryInfoInt(categoryId, null, null, categoryInfo), session);
            
            // Each result pairs the input object with the moref of its new id; results is a list,
            // so the results keep the input order.
            CreateCategoryResult result = new TagManager_Impl.CreateCategoryResultImpl();
            result.setInput(categoryInfo);
            result.setResult(MoRefUtils.createTaggingMoRef(categoryId));
            results.add(result);
         }
      } catch (AlreadyExistsException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new AlreadyExistsFault());
         return;
      } catch (InvalidArgumentException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new InvalidArgument());
         return;
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      f.set(results.toArray(new CreateCategoryResult[results.size()]));
   }

   @Override
   public void enumerateCategories(ManagedObjectReference[] scope,
         Future<ManagedObjectReference[]> f) {
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();
      // Only the listing runs here and no exception is mapped, so anything the manager throws
      // leaves the method instead of being set on the future.
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      Set<String> tags = _categoryManager.list(session);
      for(String tag : tags) {
         result.add(MoRefUtils.createTaggingMoRef(tag));
      }
      f.set(result.toArray(new ManagedObjectReference[result.size()]));
   }

   @Override
   public void enumerateCategoriesForUsedBy(String usedByEntity,
         ManagedObjectReference[] scope,
         Future<ManagedObjectReference[]> f) {
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      Set<String> tags;
      try {
         // A usedBy string the manager rejects becomes an InvalidArgument fault; the log entry
         // carries only the exception, with no message of its own.
         tags = _categoryManager.listUsedBy(usedByEntity, session);
      } catch (InvalidArgumentException e) {
         if(_log.isErrorEnabled()) {
            _log.error(e);
         }
         f.setException(new InvalidArgument("Usedby argument is not a valid string"));
         return;
      }
      for(String tag : tags) {
         result.add(MoRefUtils.createTaggingMoRef(tag));
      }
      f.set(result.toArray(new ManagedObjectReference[result.size()]));
   }

   /*
    * Tag APIs 
    */

   @Override
   public void enumerateTags(ManagedObjectReference[] scope,
         Future<ManagedObjectReference[]> f) {
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      // Tag ids come back as a set, so the returned array has no duplicate morefs and its order
      // follows the set's iteration.
      Set<String> tags = _tagManager.list(session);
      for(String tag : tags) {
         result.add(MoRefUtils.createTaggingMoRef(tag));
      }
      f.set(result.toArray(new ManagedObjectReference[result.size()]));
   }
   
   @Override
   public void enumerateTagsForUsedBy(String usedByEntity,
         ManagedObjectReference[] scope,
         Future<ManagedObjectReference[]> f) {
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      Set<String> tags;
      
      try {
         tags = _tagManager.listUsedBy(usedByEntity, session);
      } catch (InvalidArgumentException e) {
         if(_log.isErrorEnabled()) {
            _log.error(e);
         }
         f.setException(new InvalidArgument("Usedby argument is not a valid string"));
         return;
      }
      for(String tag : tags) {
         result.add(MoRefUtils.createTaggingMoRef(tag));
      }
      f.set(result.toArray(new ManagedObjectReference[result.size()]));
   }
   
   @Override
   public void queryTagsByCategory(ManagedObjectReference categoryRef,
         Future<ManagedObjectReference[]> f) {
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();
      
      // The category moref is converted to the internal URI string first, so the error message and
      // the lookup both use the same id.
      String categoryId = MoRefUtils.createTaggingMoRefUri(categoryRef);
      Set<String> tags = new HashSet<String>();
      String errMsg = "Failed to get tags in category : " + categoryId;
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      
      try {
         // The empty set assigned above is replaced here. On failure the method returns before the
         // loop, so that initial set is never read.
         tags = _tagManager.listTagsForCategory(categoryId, session);
      } catch (TaggingObjectNotFoundException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         // The not-found fault names the ref carried by the exception, which is whatever id the
         // manager failed to find, not necessarily categoryRef.
         f.setException(new ManagedObjectNotFound(MoRefUtils.createTaggingMoRef(e.getRefUri())));
         return;
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      for(String tag : tags) {
         result.add(MoRefUtils.createTaggingMoRef(tag));
      }
      f.set(result.toArray(new ManagedObjectReference[result.size()]));
   }

   @Override
   public void queryTagsByCategoryForUsedBy(ManagedObjectReference categoryRef,
         String usedByEntity,
         Future<ManagedObjectReference[]> f) {
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();
      Set<String> tagIds = new HashSet<String>();
      
      String categoryId = MoRefUtils.createTaggingMoRefUri(categoryRef);
      String errMsg = "Failed to get tags in category : " + categoryId;
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      
      try {
         // Same flow as queryTagsByCategory, with the usedBy filter passed between the category id
         // and the session.
         tagIds = _tagManager.listTagsByCategoryForUsedBy(categoryId, usedByEntity, session);
      } catch (TaggingObjectNotFoundException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils.createTaggingMoRef(e.getRefUri())));
         return;
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      for (String tag : tagIds) {
         result.add(MoRefUtils.createTaggingMoRef(tag));
      }
      
      f.set(result.toArray(new ManagedObjectReference[result.size()]));
      
   }

   @Override
   public void attachTagsToObject(URI uri, ManagedObjectReference[] tagRefs,
         Future<Void> f) {

      String errMsg = 
            "Failed to attach tags to object : " + uri;
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      
      // Tag morefs are turned into MoTag objects by the sanitizer before the try block, so
      // anything that step throws is not mapped to a fault here. Each MoTag's ref is then
      // converted back into the internal URI string for the manager.
      MoTag[] tags = InputSanitizerUtils.sanitizeTagMoRefArray(tagRefs, _tagManager);
      
      try {
         // Tags are attached one at a time to the object's URI string. A failure stops the loop
         // and leaves earlier attachments in place, and the matching fault then completes the
         // future.
         for (MoTag tag : tags) {
            _tagAssociationManager.attach(MoRefUtils.createTaggingMoRefUri(tag._getRef()),
                  uri.toString(), session);
         }
      } catch(TaggingObjectNotFoundException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils.createTaggingMoRef(e.getRefUri())));
         return;
      } catch (InvalidTagAssociationException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new InvalidTagAssociationFault());
         return;
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      f.set();
   }
   
   @Override
   public void bulkAttachTags(URI[] uris, ManagedObjectReference[] tagRefs,
         Future<AttachTagsResult[]> f) {
      String errMsg = "Failed to bulk attach tags";
      
      List<AttachTagsResult> results = new LinkedList<AttachTagsResult>();
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      // Sanitizing happens once and the resulting tags are reused for every URI.
      MoTag[] tags = InputSanitizerUtils.sanitizeTagMoRefArray(tagRefs, _tagManager);
      
      try {
         // The outer loop is over objects and the inner loop over tags. For 2 URIs and 3 tags the
         // manager is called 6 times, and each fully processed URI adds one result. Here an
         // InvalidTagAssociationException becomes InvalidArgument, whereas attachTagsToObject uses
         // InvalidTagAssociationFault.
         for (URI uri : uris) {
            
            for (MoTag tag : tags) {
               _tagAssociationManager.attach(MoRefUtils.createTaggingMoRefUri(tag._getRef()),
                  uri.toString(), session);
            }
            
            AttachTagsResult result = new TagManager_Impl.AttachTagsResultImpl();
            result.setObject(uri);
            // The result echoes the caller's tagRefs array, not the sanitized MoTag list.
            result.setTags(tagRefs);
            results.add(result);
         }
      } catch(TaggingObjectNotFoundException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils.createTaggingMoRef(e.getRefUri())));
         return;
      } catch (InvalidTagAssociationException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new InvalidArgument());
         return;
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      f.set(results.toArray(new AttachTagsResult[results.size()]));
   }

   @Override
   public void detachTagsFromObject(URI uri, ManagedObjectReference[] tagRefs,
         Future<Void> f) {
      
      String errMsg = 
            "Failed to detach tags from object : " + uri;
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      
      MoTag[] tags = InputSanitizerUtils.sanitizeTagMoRefArray(tagRefs, _tagManager);
      
      try {
         // Detaching maps only not-found and unauthorized errors. Like attaching, it stops at the
         // first failure, and detaches already done are kept.
         for (MoTag tag : tags) {
            _tagAssociationManager.detach(MoRefUtils.createTaggingMoRefUri(tag._getRef()),
                                    uri.toString(), session);
         }
      } catch(TaggingObjectNotFoundException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils.createTaggingMoRef(e.getRefUri())));
         return;
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      f.set();
   }

   @Override
   public void bulkDetachTags(URI[] uris, ManagedObjectReference[] tagRefs,
         Future<DetachTagsResult[]> f) {

      String errMsg = "Failed to bulk detach tags";
      
      List<DetachTagsResult> results = new LinkedList<DetachTagsResult>();
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      MoTag[] tags = InputSanitizerUtils.sanitizeTagMoRefArray(tagRefs, _tagManager);
      
      try {
         // The same pairing and stop-at-first-failure rules as bulkAttachTags apply. Each result
         // lists the caller's tagRefs for a URI whose detaches all finished.
         for (URI uri : uris) {
            for (MoTag tag : tags) {
               _tagAssociationManager.detach(MoRefUtils.createTaggingMoRefUri(tag._getRef()),
                  uri.toString(), session);
            }
            
            DetachTagsResult result = new TagManager_Impl.DetachTagsResultImpl();
            result.setObject(uri);
            result.setTags(tagRefs);
            results.add(result);
         }
      } catch(TaggingObjectNotFoundException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils.createTaggingMoRef(e.getRefUri())));
         return;
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      f.set(results.toArray(new DetachTagsResult[results.size()]));
   }

   @Override
   public void queryAttachedObjects(ManagedObjectReference tagRef,
         Future<URI[]> f) {

      String errMsg = "Failed to query attached objects for given tag : " + tagRef; 
      
      List<URI> result = new LinkedList<URI>();
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         Set<String> objects;
         // Object ids come back as strings and are parsed with URI.create. That call throws
         // IllegalArgumentException for a malformed string, and this exception is not among the
         // ones caught.
         objects = _tagAssociationManager.listAttachedObjects(MoRefUtils.createTaggingMoRefUri(tagRef), session);
         for(String obj : objects) {
            result.add(URI.create(obj));
         }
      } catch(TaggingObjectNotFoundException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new ManagedObjectNotFound(MoRefUtils.createTaggingMoRef(e.getRefUri())));
         return;
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      f.set(result.toArray(new URI[result.size()]));
   }

   @Override
   public void queryAttachedTags(URI uri,
         ManagedObjectReference[] scope,
         Future<ManagedObjectReference[]> f) {

      String errMsg = "Failed to query attached tags for given object : " + uri;
      
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         Set<String> tags;
         // Only an authorization failure is mapped here; an object with no tags simply yields an
         // empty array.
         tags = _tagAssociationManager.listAttachedTags(uri.toString(), session);
         for(String tagId : tags) {
            result.add(MoRefUtils.createTaggingMoRef(tagId));
         }
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      f.set(result.toArray(new ManagedObjectReference[result.size()]));
   }

   @Override
   public void  queryAttachedTagsForUsedBy(String usedByEntity, URI uri,
         ManagedObjectReference[] scope,
         Future<ManagedObjectReference[]> f) {
      String errMsg = "Failed to query attached tags for given object : " 
                       + uri +", used by " + usedByEntity;
      
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         Set<String> tags;
         // The usedBy filter is passed first, then the object's URI string. Both caught exceptions
         // complete the future with a fault and return before f.set.
         tags = _tagAssociationManager.listAttachedTagsForUsedBy(
               usedByEntity,uri.toString(), session);
         for(String tagId : tags) {
            result.add(MoRefUtils.createTaggingMoRef(tagId));
         }
      } catch (UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      } catch (InvalidArgumentException e) {
         if(_log.isErrorEnabled()) {
            _log.error(e);
         }
         f.setException(new InvalidArgument("Usedby argument is not a valid string"));
         return;
      }
      f.set(result.toArray(new ManagedObjectReference[result.size()]));
   }

   @Override
   public void queryMapOfAttachedTagsForUsedBy(String usedBy, 
      URI[] uris,
      ManagedObjectReference[] scope,
      Future<TaggingEntry[]> f) {
      // URIs become strings in input order for the manager. The manager answers with one set of
      // entries, which is turned straight into an array; the only fault mapped is the invalid
      // usedBy string.
      List<String> stringUris = new ArrayList<String>();
      for (URI uri : uris) {
         stringUris.add(uri.toString());
      }
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      
      Set<TaggingEntry> tags;
      try {
         tags = _tagAssociationManager.listMapOfAttachedTagsForUsedBy(
               usedBy, stringUris, session);
      } catch (InvalidArgumentException e) {
         if(_log.isErrorEnabled()) {
            _log.error(e);
         }
         f.setException(new InvalidArgument("Usedby argument is not a valid string"));
         return;
      }
      
      f.set(tags.toArray(new TaggingEntry[tags.size()]));
   }

   @Override
   public void queryMapOfAttachedTags(URI[] uris,
      ManagedObjectReference[] scope,
      Future<TaggingEntry[]> f) {
      
      List<String> stringUris = new ArrayList<String>();
      for (URI uri : uris) {
         stringUris.add(uri.toString());
      }
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      
      // No exception is mapped here; the manager's entries are returned as they are.
      Set<TaggingEntry> tags = _tagAssociationManager.listMapOfAttachedTags(stringUris, session);
      
      f.set(tags.toArray(new TaggingEntry[tags.size()]));
   }
   
   @Override
   public void queryAttachableTags(URI[] uris,
         ManagedObjectReference[] scope,
         Future<ManagedObjectReference[]> f) {
      
      String errMsg = "Failed to get attachable tags";
      
      List<ManagedObjectReference> result = new LinkedList<ManagedObjectReference>();
      
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      
      try {
         Set<String> attachable;

         // The attachable tags for each URI are appended in turn without removing duplicates, so a
         // tag attachable to two of the given objects appears twice in the result.
         for(URI uri : uris) {
            attachable = _tagAssociationManager.listAttachableTags(uri.toString(), session);

            for(String tagId : attachable) {
               result.add(MoRefUtils.createTaggingMoRef(tagId));
            }
         }
      } catch(UnauthorizedException e) {
         if(_log.isErrorEnabled()) {
            _log.error(errMsg, e);
         }
         f.setException(new SecurityError());
         return;
      }
      
      f.set(result.toArray(new ManagedObjectReference[result.size()]));
   }
   /**
    * Pairs a tag in its EVDATIX form with its parent category. In getModifiedTagAssociations a
    * null map value means no info was found for that tag key.
    */
   private class TagAndCategoryInfo {
      public TagInfo tagInfo;
      public CategoryInfo categoryInfo;
   }

   @Override
   public void getModifiedTagAssociations(QName objectType,
         long lastSeenGeneration,
         Future<TagAssociationInfo[]> f) {
      if (_log.isDebugEnabled()) {
         _log.debug("Getting tag associations modified for object Type " + objectType +
                   "  Gen number " + lastSeenGeneration);
      }
      // The single QName goes through the set-based converter. An empty result means the type is
      // not recognised, so the call fails with InvalidArgument before any session is fetched.
      Set<String> associableTypes = TaggingConverter.evdatixToInternalAssociableType(new QName[]{objectType});
      if (associableTypes.size() == 0) {
         f.setException(new InvalidArgument("objectType is not valid"));
         return;
      }
      // Only the first converted type is used, reduced to its local part before it is passed as
      // the object-type filter.
      String objType = TaggingConverter.getLocalPart(associableTypes.iterator().next());
      Session session = TaggingVmomiSessionUtils.fetchSession(f, true);
      try {
         // The true flag and lastSeenGeneration go to the manager unchanged. A null or empty set
         // ends the call early with the shared empty array.
         Set<TagAssociationInfo> allTagAssociations = _tagAssociationManager
               .listAllTagAssociationsInfoForObjectType(true, lastSeenGeneration,
                     objType, session);

         if (allTagAssociations == null || allTagAssociations.isEmpty()) {
            f.set(EMPTY_TAG_ASSOCIATION_INFO);
            return;
         }
         
         // The first pass removes entries whose generation equals lastSeenGeneration before any
         // lookup, so their tags are never fetched. For each remaining entry it stores the tag's
         // URI in the dynamic-type field as a temporary key and records that key with a null
         // placeholder.
         Iterator<TagAssociationInfo> iter  = allTagAssociations.iterator();
         Map<String, TagAndCategoryInfo> tagIdsToInfo = new HashMap<String, TagAndCategoryInfo>();
         while (iter.hasNext()) {
            TagAssociationInfo tagAssociationInfo =  iter.next();
            if (tagAssociationInfo.getGenerationNumber() == lastSeenGeneration) {
               //Skip associations whose generation number equals the last seen one.
               iter.remove();
               continue;
            }
            String tag = VmomiUtil.createURI(tagAssociationInfo.getTagId());
            tagAssociationInfo.setDynamicType(tag);
            tagIdsToInfo.put(tag, null);
         }
         // One batch lookup fills the placeholders, so associations that share a tag cost a single
         // fetch. Example: associations A and B with tag t1 and C with t2 give the keys {t1, t2};
         // if only t1 is found, A and B get t1's tag and category info and C gets none.
         getTagAndParentCategoryInfo(tagIdsToInfo);
         iter = allTagAssociations.iterator();
         
         //Now get corresponding tag and category info for the tagInfo field. 
         while (iter.hasNext()) {
            TagAssociationInfo tagAssociationInfo = iter.next();
            
            if(_log.isDebugEnabled()) {
               _log.debug("New tags attached or detached from " + tagAssociationInfo.getObjectId());
            }
            // The temporary key is read and then cleared, so the dynamic-type field does not carry
            // it back to the client. info stays null when the tag lookup found nothing.
            TagAndCategoryInfo info = tagIdsToInfo.get(tagAssociationInfo.getDynamicType());
            
            tagAssociationInfo.setDynamicType(null);
            if (info != null) {
               tagAssociationInfo.setTagInfo(info.tagInfo);
               tagAssociationInfo.setCategoryInfo(info.categoryInfo);
            }
         }
         TagAssociationInfo[] returnVal = allTagAssociations.toArray(new TagAssociationInfo[allTagAssociations.size()]);
         f.set(returnVal);
      } catch (Exception e) {
         if(_log.isErrorEnabled()) {
            _log.error("Failed to get modified associations for " + objectType);
         }
         f.setException(e);
      }
   }
   
   
   /**
    * Fills tagIdsToInfo in place. On entry its keys are tag ids with null values; found tags get a
    * TagAndCategoryInfo and missing ones stay null. An empty map returns at once, so no manager is
    * called.
    */
   private void getTagAndParentCategoryInfo(Map<String, TagAndCategoryInfo> tagIdsToInfo) {
      if (tagIdsToInfo.isEmpty()) {
         return;
      }
      // No user is passed to getSome for these lookups.
      Set<TagInfoInt> tagInfos = _tagManager.getSome(new ArrayList<String>(tagIdsToInfo.keySet()), null);
      
      Map<String, CategoryInfoInt> categoryIdsToInfo = null;
      // Category ids are collected as map keys, so a category shared by several tags is fetched
      // once. When no tag was found the map stays null, and the empty set below skips the category
      // step.
      if (!tagInfos.isEmpty()) {
         categoryIdsToInfo = new HashMap<String, CategoryInfoInt>();
         for (TagInfoInt tagInfo : tagInfos) {
            categoryIdsToInfo.put(tagInfo.getCategoryId(), null);
         }
      }
      
      Set<CategoryInfoInt> categoryInfos = categoryIdsToInfo != null && !categoryIdsToInfo.isEmpty() ?
            _categoryManager.getSome(new ArrayList<String>(categoryIdsToInfo.keySet()), null)
            : EMPTY_CATEGORY_INFO_SET;
      // This loop writes into categoryIdsToInfo only when categoryInfos is non-empty, which
      // requires the map to have been built. The next loop runs over tagInfos, which is empty
      // exactly when the map is null, so a null map is never dereferenced.
      for (CategoryInfoInt categoryInfo : categoryInfos) {
         categoryIdsToInfo.put(categoryInfo.getId(), categoryInfo);
      }
      for (TagInfoInt tagInfo : tagInfos) {
         TagAndCategoryInfo info = new TagAndCategoryInfo();
         info.tagInfo = TaggingConverter.internalToEvdatix(tagInfo);
         // A category the lookup did not return gives null from get, and that null is what gets
         // passed to the converter.
         info.categoryInfo = TaggingConverter.internalToEvdatix(categoryIdsToInfo.get(tagInfo.getCategoryId()));
         
         // The entry is keyed by the tag's own id, so the caller finds it only when that id equals
         // the key it stored from VmomiUtil.createURI.
         tagIdsToInfo.put(tagInfo.getId(), info);
      }
   }
}
