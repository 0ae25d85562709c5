package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Asynchronous implementation contract of the tag service.
 */
public interface TagProvider extends Service, TagTypes {

   void create(TagTypes.CreateSpec createSpec, AsyncContext<String> asyncContext);

   void get(String tagId, AsyncContext<TagModel> asyncContext);

   void update(String tagId, TagTypes.UpdateSpec updateSpec, AsyncContext<Void> asyncContext);

   void delete(String tagId, AsyncContext<Void> asyncContext);

   void list(AsyncContext<List<String>> asyncContext);

   void listUsedTags(String usedByEntity, AsyncContext<List<String>> asyncContext);

   void listTagsForCategory(String categoryId, AsyncContext<List<String>> asyncContext);

   void addToUsedBy(String tagId, String usedByEntity, AsyncContext<Void> asyncContext);

   void removeFromUsedBy(String tagId, String usedByEntity, AsyncContext<Void> asyncContext);

   void revokePropagatingPermissions(String tagId, AsyncContext<Void> asyncContext);
}
