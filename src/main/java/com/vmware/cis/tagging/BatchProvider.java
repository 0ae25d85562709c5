package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;

import java.util.List;

/**
 * Asynchronous implementation contract of the Batch service; the skeleton BatchApiInterface hands each call to it.
 */
public interface BatchProvider extends Service, BatchTypes {

    public void getCategories(java.util.List<java.lang.String> categoryIds, AsyncContext<List<CategoryModel>> _callback);

    public void getAllCategories(AsyncContext<List<CategoryModel>> _callback);

    public void getTags(java.util.List<java.lang.String> tagIds, AsyncContext<List<TagModel>> _callback);

    public void getAllTags(AsyncContext<List<TagModel>> _callback);

    public void listTagsForCategories(java.util.List<java.lang.String> categoryIds, AsyncContext<List<String>> _callback);

    public void findTagsByName(java.lang.String tagName, AsyncContext<List<String>> _callback);

    public void listAttachedObjects(java.util.List<java.lang.String> tagIds, AsyncContext<List<com.vmware.vapi.std.DynamicID>> _callback);

    public void listAttachedObjectsOnTags(java.util.List<java.lang.String> tagIds, AsyncContext<List<BatchTypes.TagToObjects>> _callback);

    public void listAllAttachedObjectsOnTags(AsyncContext<List<BatchTypes.TagToObjects>> _callback);

    public void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, AsyncContext<List<String>> _callback);

    public void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, AsyncContext<List<BatchTypes.ObjectToTags>> _callback);
}
