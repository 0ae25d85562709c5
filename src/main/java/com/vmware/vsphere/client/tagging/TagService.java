package com.vmware.vsphere.client.tagging;

import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.net.URI;
import java.util.concurrent.ExecutionException;

/**
 * Interface for performing CRUD operations with tags and categories.
 */
public interface TagService {
   
   /**
    * Creates a new tag.
    * @param categoryMoRef moRef of the category the tag will belong to
    * @param tagInfo {@link TagInfo} of the new tag.
    * @return moRef of the newly created tag
    * @throws InterruptedException
    * @throws ExecutionException
    */
   ManagedObjectReference createTag(ManagedObjectReference categoryMoRef, TagInfo tagInfo)
         throws InterruptedException, ExecutionException;
      
   /**
    * Creates a new category.
    * @param categoryInfo {@link CategoryInfo} of the new category.
    * @return moRef of the newly created category
    * @throws InterruptedException
    * @throws ExecutionException
    */
   ManagedObjectReference createCategory(CategoryInfo categoryInfo)
         throws InterruptedException, ExecutionException; 
   
   /**
    * Updates {@link CategoryInfo} with the new category name and/or description.
    * @param categoryMoRef moRef of the category
    * @param categoryInfo {@link CategoryInfo}
    * @throws InterruptedException
    * @throws ExecutionException
    */
   void updateCategory(ManagedObjectReference categoryMoRef, CategoryInfo categoryInfo)
         throws InterruptedException, ExecutionException; 
   
   /**
    * Attaches the specified tags to the specified resources.
    * @param resources moRefs of the managed objects 
    * @param tags URIs of the tags.
    * @return array of Tag tagging results.
    * @throws InterruptedException
    * @throws ExecutionException
    */
   TagManager.AttachTagsResult[] attachTags(ManagedObjectReference[] resources, URI[] tags)
         throws InterruptedException, ExecutionException;
   
   /**
    * Detaches the specified tags from the specified resources.
    * @param resources moRefs of the managed objects 
    * @param tags URIs of the tags.
    * @return array of Tag untagging results.
    * @throws InterruptedException
    * @throws ExecutionException
    */
   TagManager.DetachTagsResult[] detachTags(ManagedObjectReference[] resources, URI[] tags)
           throws InterruptedException, ExecutionException;
   
   /**
    * Updates {@link TagInfo} with the new tag name and/or description.
    * @param tagMoRef moRef of the tag
    * @param tagInfo {@link TagInfo}
    * @throws InterruptedException
    * @throws ExecutionException
    */
   void updateTag(ManagedObjectReference tagMoRef, TagInfo tagInfo)
         throws InterruptedException, ExecutionException;
   
   /**
    * Deletes the tag represented by the specified moRef.
    * @param tagMoRef moRef of the tag
    * @throws InterruptedException
    * @throws ExecutionException
    */
   void deleteTag(ManagedObjectReference tagMoRef)
         throws InterruptedException, ExecutionException;
   
   /**
    * Deletes the category represented by the specified moRef.
    * @param categoryMoRef moRef of the category
    * @throws InterruptedException
    * @throws ExecutionException
    */
   void deleteCategory(ManagedObjectReference categoryMoRef)
         throws InterruptedException, ExecutionException;
}
