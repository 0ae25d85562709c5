package com.vmware.vim.dataservices;

import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.dataservices.model.TagDetails;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * The tags of an inventory service as the export and import tools compare them.
 */
public class ExportTaggingData {

   /**
    * Fills the map with the details of the tags (their info, category and attached objects), by
    * "category:tag".
    */
   public static void populateTagMap(Client client, List<ManagedObjectReference> tagRefs,
         Map<String, TagDetails> tags) throws Exception {
      for (ManagedObjectReference ref : tagRefs) {
         Tag tag = VmomiClientUtil.createStub(client.getVmomiClient(), Tag.class, ref, "Tagging");
         Future<TagInfo> info = new BlockingFuture<TagInfo>();
         tag.getInfo(info);
         Future<ManagedObjectReference> categoryRef = new BlockingFuture<ManagedObjectReference>();
         tag.getCategory(categoryRef);
         Category category = VmomiClientUtil.createStub(client.getVmomiClient(), Category.class,
               categoryRef.get(), "Tagging");
         Future<CategoryInfo> categoryInfo = new BlockingFuture<CategoryInfo>();
         category.getInfo(categoryInfo);
         Future<URI[]> objects = new BlockingFuture<URI[]>();
         client.getTagManager().queryAttachedObjects(ref, objects);
         URI[] attached = objects.get();
         String categoryName = categoryInfo.get().getName();
         tags.put(categoryName + ":" + info.get().getName(), new TagDetails(info.get(), ref,
               categoryName, attached, attached != null && attached.length > 0));
      }
   }
}
