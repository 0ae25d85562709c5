package com.vmware.sps.pbm.impl;

import com.vmware.sps.pbm.TagInformation;
import com.vmware.sps.pbm.TagService;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.qs.QsProxyStrategy;
import com.vmware.vim.storage.common.util.ProxyStrategy;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.net.URI;
import java.util.concurrent.ExecutionException;

/**
 * Tag categories, tags and their attachment to datastores, on the tagging service of the query
 * service (the shared query-service connection of the storage services).
 */
public class TagServiceImpl implements TagService {

   public TagServiceImpl() {
   }

   @Override
   public TagInformation[] getAssociatedTags(URI objectId) throws QsQueryException {
      try {
         BlockingFuture<ManagedObjectReference[]> attached = new BlockingFuture<ManagedObjectReference[]>();
         tagManager().queryAttachedTags(objectId, null, attached);
         ManagedObjectReference[] tags = result(attached);
         if (tags == null) {
            return new TagInformation[0];
         }
         TagInformation[] infos = new TagInformation[tags.length];
         for (int i = 0; i < tags.length; i++) {
            Tag tag = qs().getVmomiClient().createStub(Tag.class, tags[i]);
            BlockingFuture<TagInfo> tagInfo = new BlockingFuture<TagInfo>();
            tag.getInfo(tagInfo);
            BlockingFuture<ManagedObjectReference> category = new BlockingFuture<ManagedObjectReference>();
            tag.getCategory(category);
            BlockingFuture<CategoryInfo> categoryInfo = new BlockingFuture<CategoryInfo>();
            qs().getVmomiClient().createStub(Category.class, result(category)).getInfo(categoryInfo);
            infos[i] = new TagInformation(result(categoryInfo).getName(), result(tagInfo).getName());
         }
         return infos;
      } catch (Exception e) {
         throw new QsQueryException("Cannot read the tags attached to " + objectId, e);
      }
   }

   private static ProxyStrategy qs() {
      return QsProxyStrategy.getInstance();
   }

   private static TagManager tagManager() {
      return qs().getTagManager();
   }

   private static <T> T result(BlockingFuture<T> future) throws Exception {
      try {
         return future.get();
      } catch (ExecutionException e) {
         throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
      }
   }

   private static <T> T resultOrAlreadyExists(BlockingFuture<T> future) throws AlreadyExistsFault {
      try {
         return result(future);
      } catch (AlreadyExistsFault e) {
         throw e;
      } catch (Exception e) {
         throw new IllegalStateException("Tagging call failed", e);
      }
   }

   /** A category of that name and description whose tags any object may carry, several at once. */
   public static CategoryInfo createCategoryInfoObj(String name, String description) {
      return new CategoryInfoImpl(name, description, CategoryInfo.Cardinality.multiple, null, null, null);
   }

   public static ManagedObjectReference createCategory(CategoryInfo info) throws AlreadyExistsFault {
      BlockingFuture<ManagedObjectReference> created = new BlockingFuture<ManagedObjectReference>();
      tagManager().createCategory(info, null, created);
      return resultOrAlreadyExists(created);
   }

   /** The category with the name of the given one, or null. */
   public static ManagedObjectReference findMorForCategory(CategoryInfo info) {
      try {
         BlockingFuture<ManagedObjectReference[]> all = new BlockingFuture<ManagedObjectReference[]>();
         tagManager().enumerateCategories(null, all);
         ManagedObjectReference[] categories = result(all);
         if (categories == null) {
            return null;
         }
         for (ManagedObjectReference category : categories) {
            BlockingFuture<CategoryInfo> found = new BlockingFuture<CategoryInfo>();
            qs().getVmomiClient().createStub(Category.class, category).getInfo(found);
            if (info.getName().equals(result(found).getName())) {
               return category;
            }
         }
         return null;
      } catch (Exception e) {
         throw new IllegalStateException("Cannot list the tag categories", e);
      }
   }

   public static ManagedObjectReference createTag(ManagedObjectReference category, String name, String description)
         throws AlreadyExistsFault {
      BlockingFuture<ManagedObjectReference> created = new BlockingFuture<ManagedObjectReference>();
      qs().getVmomiClient().createStub(Category.class, category).createTag(
            new com.vmware.vim.binding.impl.dataservice.tagging.TagInfoImpl(name, description), created);
      return resultOrAlreadyExists(created);
   }

   /** The tag of the category with the name and description of the given one, or null. */
   public static ManagedObjectReference findMorForTag(ManagedObjectReference category, TagInfo info) {
      try {
         BlockingFuture<ManagedObjectReference[]> all = new BlockingFuture<ManagedObjectReference[]>();
         tagManager().enumerateTags(null, all);
         ManagedObjectReference[] tags = result(all);
         if (tags == null) {
            return null;
         }
         for (ManagedObjectReference ref : tags) {
            Tag tag = qs().getVmomiClient().createStub(Tag.class, ref);
            BlockingFuture<ManagedObjectReference> owner = new BlockingFuture<ManagedObjectReference>();
            tag.getCategory(owner);
            if (!category.getValue().equals(result(owner).getValue())) {
               continue;
            }
            BlockingFuture<TagInfo> found = new BlockingFuture<TagInfo>();
            tag.getInfo(found);
            TagInfo tagInfo = result(found);
            if (info.getName().equals(tagInfo.getName())
                  && java.util.Objects.equals(info.getDescription(), tagInfo.getDescription())) {
               return ref;
            }
         }
         return null;
      } catch (Exception e) {
         throw new IllegalStateException("Cannot list the tags", e);
      }
   }

   public static void attachTagsToDatastore(ManagedObjectReference datastore, ManagedObjectReference[] tags)
         throws Exception {
      BlockingFuture<Void> attached = new BlockingFuture<Void>();
      tagManager().attachTagsToManagedObject(datastore, tags, attached);
      result(attached);
   }
}
