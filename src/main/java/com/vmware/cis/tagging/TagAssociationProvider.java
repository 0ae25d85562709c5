package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.DynamicID;

import java.util.List;

/**
 * Asynchronous implementation contract of the tag association service.
 */
public interface TagAssociationProvider extends Service, TagAssociationTypes {

   void attach(String tagId, DynamicID objectId, AsyncContext<Void> asyncContext);

   void attachMultipleTagsToObject(DynamicID objectId, List<String> tagIds, AsyncContext<TagAssociationTypes.BatchResult> asyncContext);

   void attachTagToMultipleObjects(String tagId, List<DynamicID> objectIds, AsyncContext<TagAssociationTypes.BatchResult> asyncContext);

   void detach(String tagId, DynamicID objectId, AsyncContext<Void> asyncContext);

   void detachMultipleTagsFromObject(DynamicID objectId, List<String> tagIds, AsyncContext<TagAssociationTypes.BatchResult> asyncContext);

   void detachTagFromMultipleObjects(String tagId, List<DynamicID> objectIds, AsyncContext<TagAssociationTypes.BatchResult> asyncContext);

   void listAttachedObjects(String tagId, AsyncContext<List<DynamicID>> asyncContext);

   void listAttachedObjectsOnTags(List<String> tagIds, AsyncContext<List<TagAssociationTypes.TagToObjects>> asyncContext);

   void listAttachedTags(DynamicID objectId, AsyncContext<List<String>> asyncContext);

   void listAttachedTagsOnObjects(List<DynamicID> objectIds, AsyncContext<List<TagAssociationTypes.ObjectToTags>> asyncContext);

   void listAttachableTags(DynamicID objectId, AsyncContext<List<String>> asyncContext);
}
