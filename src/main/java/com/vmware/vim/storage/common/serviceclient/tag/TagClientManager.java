package com.vmware.vim.storage.common.serviceclient.tag;

import com.vmware.cis.tagging.BatchTypes;
import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.TagModel;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vim.storage.common.serviceclient.ClientManager;

import java.util.List;

/**
 * Tagging service operations. Each call may re-establish an expired session before it runs.
 */
public interface TagClientManager extends ClientManager {

   /**
    * Lists the ids of the tags in the given category.
    *
    * @return the tag ids of the category.
    *
    * @throws TagException
    *            if the tagging service call fails.
    */
   List<String> listTagsForCategory(String categoryId)
         throws TagException;

   /**
    * Fetches the tag models for the given ids in one batch call.
    */
   List<TagModel> getTags(List<String> tagIds) throws TagException;

   List<CategoryModel> getAllCategoriesBatch() throws TagException;

   /**
    * Returns, per object id, the tags attached to it, in one batch call.
    */
   List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(List<DynamicID> objectIds)
         throws TagException;

   /**
    * Close the manager
    *
    * @throws TagException
    */
   @Override
   void close() throws TagException;

   /**
    * Initializes the tagging client.
    *
    *@throws TagException
    */
   @Override
   void initialize() throws TagException;

}
