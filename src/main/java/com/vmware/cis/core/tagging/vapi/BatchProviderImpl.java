package com.vmware.cis.core.tagging.vapi;

import com.vmware.cis.core.tagging.internal.api.CategoryManager;
import com.vmware.cis.core.tagging.internal.api.TagAssociationManager;
import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.core.tagging.internal.helper.TaggingConverter;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.cis.tagging.BatchProvider;
import com.vmware.cis.tagging.BatchTypes;
import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.TagModel;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Serves batch tagging lookups by delegating to the tag, category and association managers. All
 * four setters must be called before any request. Results go to the async context through
 * setResult and are never returned.
 */
public class BatchProviderImpl implements BatchProvider {
   private static final Log _log = LogFactory.getLog(BatchProviderImpl.class);

   private TagManager _tagManager;

   private CategoryManager _categoryManager;

   private TagAssociationManager _tagAssociationManager;

   private VlsiBackedSessionManager _vlsiBackedSessionMgr;

   public void setVlsiBackedSessionMgr(VlsiBackedSessionManager vlsiBackedSessionMgr) {
      _vlsiBackedSessionMgr = vlsiBackedSessionMgr;
   }

   public void setTagManager(TagManager tagManager) {
      _tagManager = tagManager;
   }

   public void setCategoryManager(CategoryManager categoryManager) {
      _categoryManager = categoryManager;
   }

   public void setTagAssociationManager(TagAssociationManager tagAssociationManager) {
      _tagAssociationManager = tagAssociationManager;
   }

   /**
    * Get the category models for the given category IDs
    *
    * @param categoryIds list of category IDs to get categories for
    * @param listAsyncContext async context of the lookup.
    */
   public void getCategories(List<String> categoryIds,
                             AsyncContext<List<CategoryModel>> listAsyncContext) {
      // Each lookup is made with the calling user's session, which is taken from the async
      // context.
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);

      // The output order follows the set returned by the manager, not the order of categoryIds,
      // and equal categories appear once.
      listAsyncContext.setResult(getCategoryModels(_categoryManager.getSome(categoryIds, s)));
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully fetched categories");
      }
   }

   /**
    * Get categories models for all categories in the system
    *
    * @param listAsyncContext async context of the lookup.
    */
   public void getAllCategories(AsyncContext<List<CategoryModel>> listAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);

      listAsyncContext.setResult(getCategoryModels(_categoryManager.getAll(s)));
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully fetched categories");
      }
   }

   /**
    * Converts the categories in the set's iteration order. An empty set yields an empty list.
    */
   private List<CategoryModel> getCategoryModels(Set<CategoryInfoInt> categories) {
      List<CategoryModel> result = new LinkedList<CategoryModel>();
      for (CategoryInfoInt category : categories) {
         result.add(convertToCategoryModel(category));
      }
      return result;
   }

   /**
    * This field mapping matches the one in CategoryProviderImpl.get, so change both together.
    */
   private CategoryModel convertToCategoryModel(CategoryInfoInt categoryInfoInt) {
      CategoryModel category = new CategoryModel();
      category.setId(categoryInfoInt.getId());
      category.setName(categoryInfoInt.getName());
      category.setDescription(categoryInfoInt.getDescription());
      category.setCardinality(TaggingConverter.inferCardinality(categoryInfoInt.getCardinality()));
      category.setAssociableTypes(TaggingConverter.associableTypesToString(categoryInfoInt
            .getAssociableTypes()));
      category.setUsedBy(categoryInfoInt.getUsedByList());
      return category;
   }

   /**
    * Get the tag models for the given tag IDs
    *
    * @param tagIds list of tag IDs to get tags for
    * @param listAsyncContext async context of the lookup.
    */
   public void getTags(List<String> tagIds, AsyncContext<List<TagModel>> listAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);

      // As with categories, the order comes from the returned set, not from tagIds.
      listAsyncContext.setResult(getTagModels(_tagManager.getSome(tagIds, s)));
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully fetched tags");
      }
   }

   /**
    * Get tag models for all tags in the system
    *
    * @param listAsyncContext async context of the lookup.
    */
   public void getAllTags(AsyncContext<List<TagModel>> listAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);

      listAsyncContext.setResult(getTagModels(_tagManager.getAll(s)));
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully fetched tags");
      }
   }

   private List<TagModel> getTagModels(Set<TagInfoInt> tags) {
      List<TagModel> result = new LinkedList<TagModel>();
      for (TagInfoInt tag : tags) {
         result.add(convertToTagModel(tag));
      }
      return result;
   }

   private TagModel convertToTagModel(TagInfoInt tagInfoInt) {
      TagModel tag = new TagModel();
      tag.setId(tagInfoInt.getId());
      tag.setName(tagInfoInt.getName());
      tag.setDescription(tagInfoInt.getDescription());
      tag.setCategoryId(tagInfoInt.getCategoryId());
      tag.setUsedBy(tagInfoInt.getUsedByList());
      return tag;
   }

   /**
    * Function to list all tags in the given categories.
    *
    * @param categoryIds Non-empty list of Category IDs to list all tags in
    * @param listAsyncContext async context of the operation
    */
   public void listTagsForCategories(List<String> categoryIds,
                                     AsyncContext<List<String>> listAsyncContext) {
      // A failure for one category is logged and skipped, and the call still completes normally.
      // Example: for three IDs where the second fails, only the tags of the first and third are
      // returned.
      List<String> results = new LinkedList<String>();
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
      for (String categoryId : categoryIds) {
         try {
            Set<String> tagIds = _tagManager.listTagsForCategory(categoryId, s);
            // Tags are appended in category order without deduplication.
            results.addAll(tagIds);
         } catch (Exception e) {
            if (_log.isErrorEnabled()) {
               _log.error("Error listing tags for given category ID : " + categoryId, e);
            }
         }
      }
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully fetched tags for given category IDs");
      }
      listAsyncContext.setResult(results);
   }

   /**
    * Function to list matching tag IDs based on name of tag
    *
    * @param tagName Non-null string to search tags by
    * @param listAsyncContext async context of the operation
    */
   public void findTagsByName(String tagName, AsyncContext<List<String>> listAsyncContext) {
      Session s = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
      listAsyncContext.setResult(_tagManager.getTagsByName(tagName, s));
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully fetched tags for given name");
      }
   }

   /**
    * List the attached objects for given tags
    *
    * @param tagIds List of tag IDs to list attached objects for
    * @param listAsyncContext async context of the operation
    */

   public void listAttachedObjects(List<String> tagIds,
                                   AsyncContext<List<DynamicID>> listAsyncContext) {
      // The set merges objects attached to several tags, so each object appears once. The
      // resulting order is unspecified.
      Set<DynamicID> results = new HashSet<DynamicID>();
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);

      Map<String, List<DynamicID>> resultObjs = _tagAssociationManager
            .listAttachedObjectsPreserve(tagIds, session);
      for (String id : resultObjs.keySet()) {
         List<DynamicID> objs = resultObjs.get(id);
         // A tag whose list is null adds nothing.
         if (objs != null) {
            results.addAll(objs);
         }
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Successfully queried attached objects for given tags");
      }
      listAsyncContext.setResult(new LinkedList<DynamicID>(results));
   }

   /**
    * List the attached objects preserving the tag to object mapping for given tags
    *
    * @param tagIds List of tag IDs to list attached objects for
    * @param listAsyncContext async context of the operation
    */
   public void listAttachedObjectsOnTags(List<String> tagIds,
                                         AsyncContext<List<BatchTypes.TagToObjects>> listAsyncContext) {

      Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);

      Map<String, List<DynamicID>> results = _tagAssociationManager
            .listAttachedObjectsPreserve(tagIds, session);

      if (_log.isDebugEnabled()) {
         _log.debug("Successfully queried attached objects for given tags and preserved mappings");
      }
      // Unlike listAttachedObjects, this keeps the per-tag grouping, so an object attached to two
      // tags appears under both.
      listAsyncContext.setResult(TaggingConverter.mapToBatchTagToObjects(results));
   }

   /**
    * List the attached objects preserving the tag to object mapping for all tags
    *
    * @param listAsyncContext async context of the operation
    */
   public void listAllAttachedObjectsOnTags(AsyncContext<List<BatchTypes.TagToObjects>> listAsyncContext) {

      Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);

      // Null is passed in place of tag IDs. This method exposes the manager's result for null as
      // the mapping for all tags.
      Map<String, List<DynamicID>> results = _tagAssociationManager.listAttachedObjectsPreserve(
                                                                                                null,
                                                                                                session);
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully queried attached objects for all tags and preserved mappings");
      }
      listAsyncContext.setResult(TaggingConverter.mapToBatchTagToObjects(results));
   }

   /**
    * List the attached tags for given objects
    *
    * @param dynamicIDs List of object IDs to list attached tags for
    * @param listAsyncContext async context of the operation
    */
   public void listAttachedTags(List<DynamicID> dynamicIDs,
                                AsyncContext<List<String>> listAsyncContext) {
      // The set gives each tag ID once, even when it is attached to several objects.
      Set<String> results = new HashSet<String>();
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);

      // The association manager takes internal ID strings, so each DynamicID is converted first.
      // The map it returns is keyed by DynamicID again.
      List<String> objectIds = new LinkedList<String>();
      for (DynamicID dynamicID : dynamicIDs) {
         objectIds.add(TaggingConverter.dynamicToInternalId(dynamicID));
      }
      Map<DynamicID, List<String>> resultObjs = _tagAssociationManager.listAttachedTagsPreserve(
                                                                                                objectIds,
                                                                                                session);
      for (DynamicID id : resultObjs.keySet()) {
         List<String> tags = resultObjs.get(id);
         if (tags != null) {
            results.addAll(tags);
         }
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Successfully queried attached tags for given objects");
      }
      listAsyncContext.setResult(new LinkedList<String>(results));
   }

   /**
    * List the attached tags preserving the object to tag mapping for given objects
    *
    * @param dynamicIDs List of object IDs to list attached tags for
    * @param listAsyncContext async context of the operation
    */
   public void listAttachedTagsOnObjects(List<DynamicID> dynamicIDs,
                                         AsyncContext<List<BatchTypes.ObjectToTags>> listAsyncContext) {
      Session session = _vlsiBackedSessionMgr.getUserVlsisession(listAsyncContext);
      // A null dynamicIDs list throws here, before any lookup is made.
      _log.debug("Getting attached tags for " + dynamicIDs.size() + " objects.");
      List<String> objectIds = new LinkedList<String>();
      for (DynamicID dynamicID : dynamicIDs) {
         objectIds.add(TaggingConverter.dynamicToInternalId(dynamicID));
      }
      Map<DynamicID, List<String>> results = _tagAssociationManager.listAttachedTagsPreserve(
                                                                                             objectIds,
                                                                                             session);
      if (_log.isDebugEnabled()) {
         _log.debug("Successfully queried attached tags for given objects and preserved mappings");
      }
      // Unlike listAttachedTags, the per-object grouping is kept, so a tag on two objects appears
      // under both.
      listAsyncContext.setResult(TaggingConverter.mapToBatchObjectToTags(results));
   }
}
