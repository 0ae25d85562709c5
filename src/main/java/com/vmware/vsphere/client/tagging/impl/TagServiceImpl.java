/*
 * Carries out tag and category operations against a query client. Each method builds a
 * BlockingFuture, starts the asynchronous call on either the client's tag manager or a stub bound
 * to the given reference, then blocks on get until the call completes. Every method is therefore
 * synchronous for its caller and reports failure through the InterruptedException or
 * ExecutionException thrown by get. Stubs for categories and tags come from the client's VMOMI
 * client through one shared helper.
 */
package com.vmware.vsphere.client.tagging.impl;

import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vsphere.client.tagging.TagService;

import java.net.URI;
import java.util.concurrent.ExecutionException;

/**
 * A generic service for creation/association of a tag with an entity.
 *
 */
public class TagServiceImpl implements TagService {
   private final Client _queryClient;

   /**
    * Package-private, so instances are built only from within this package.
    */
   TagServiceImpl(Client queryClient) {
      _queryClient = queryClient;
   }

   @Override
   public ManagedObjectReference createTag(ManagedObjectReference categoryMoRef, TagInfo tagInfo)
         throws InterruptedException, ExecutionException {
      Category categoryStub = createStub(Category.class, categoryMoRef);
      Future<ManagedObjectReference> future = new BlockingFuture<>();
      categoryStub.createTag(tagInfo, future);
      // Blocks until the category stub reports the new tag's reference.
      return future.get();
   }

   @Override
   public ManagedObjectReference createCategory(CategoryInfo categoryInfo) throws InterruptedException,
         ExecutionException {
      Future<ManagedObjectReference> future = new BlockingFuture<>();
      // no scope: the category is created in the default one
      _queryClient.getTagManager().createCategory(categoryInfo, null, future);
      return future.get();
   }

   @Override
   public void updateCategory(ManagedObjectReference categoryMoRef, CategoryInfo categoryInfo)
         throws InterruptedException, ExecutionException {
      Category categoryStub = createStub(Category.class, categoryMoRef);
      Future<Void> future = new BlockingFuture<>();
      categoryStub.updateInfo(categoryInfo, future);
      // The Void result is discarded; get is still needed to wait for completion and to raise any
      // failure.
      future.get();
   }

   @Override
   public TagManager.AttachTagsResult[] attachTags(ManagedObjectReference[] tagMoRefs, URI[] resources)
         throws InterruptedException, ExecutionException {
      BlockingFuture<TagManager.AttachTagsResult[]> future = new BlockingFuture<>();
      // The tag manager takes resources first and tags second, the reverse of this method's
      // parameter order.
      _queryClient.getTagManager().bulkAttachTags(resources, tagMoRefs, future);
      return future.get();
   }

   @Override
   public TagManager.DetachTagsResult[] detachTags(ManagedObjectReference[] tagMoRefs, URI[] resources)
         throws InterruptedException, ExecutionException {
      BlockingFuture<TagManager.DetachTagsResult[]> future = new BlockingFuture<>();
      // Same argument order as in attachTags: resources first, then tags.
      _queryClient.getTagManager().bulkDetachTags(resources, tagMoRefs, future);
      return future.get();
   }

   @Override
   public void updateTag(ManagedObjectReference tagMoRef, TagInfo tagInfo)
         throws InterruptedException, ExecutionException {
      Tag tagStub = createStub(Tag.class, tagMoRef);
      Future<Void> future = new BlockingFuture<>();
      tagStub.updateInfo(tagInfo, future);
      future.get();
   }

   @Override
   public void deleteTag(ManagedObjectReference tag)
         throws InterruptedException, ExecutionException {
      Tag tagStub = createStub(Tag.class, tag);
      Future<Void> future = new BlockingFuture<>();
      // The delete is sent through a stub for the tag reference, and get waits for it to finish.
      tagStub.delete(future);
      future.get();
   }

   @Override
   public void deleteCategory(ManagedObjectReference category)
         throws InterruptedException, ExecutionException {
      Category categoryStub = createStub(Category.class, category);
      Future<Void> future = new BlockingFuture<>();
      categoryStub.delete(future);
      future.get();
   }

   private <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference moRef) {
      // Shared by every stub-based method, so tags and categories are reached through the same
      // VMOMI client.
      return _queryClient.getVmomiClient().createStub(type, moRef);
   }
}
