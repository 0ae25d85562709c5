package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.Type;

import java.util.List;

/**
 * Client view of the Batch service; BatchStub calls it through an ApiProvider.
 */
public interface Batch extends Service, BatchTypes {

    java.util.List<CategoryModel> getCategories(java.util.List<java.lang.String> categoryIds);

    java.util.List<CategoryModel> getCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void getCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> delegate);

    void getCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<CategoryModel> getAllCategories();

    java.util.List<CategoryModel> getAllCategories(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void getAllCategories(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> delegate);

    void getAllCategories(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<TagModel> getTags(java.util.List<java.lang.String> tagIds);

    java.util.List<TagModel> getTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void getTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> delegate);

    void getTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<TagModel> getAllTags();

    java.util.List<TagModel> getAllTags(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void getAllTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> delegate);

    void getAllTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<java.lang.String> listTagsForCategories(java.util.List<java.lang.String> categoryIds);

    java.util.List<java.lang.String> listTagsForCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void listTagsForCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate);

    void listTagsForCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<java.lang.String> findTagsByName(java.lang.String tagName);

    java.util.List<java.lang.String> findTagsByName(java.lang.String tagName, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void findTagsByName(java.lang.String tagName, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate);

    void findTagsByName(java.lang.String tagName, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<com.vmware.vapi.std.DynamicID> listAttachedObjects(java.util.List<java.lang.String> tagIds);

    java.util.List<com.vmware.vapi.std.DynamicID> listAttachedObjects(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void listAttachedObjects(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.vapi.std.DynamicID>> delegate);

    void listAttachedObjects(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.vapi.std.DynamicID>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(java.util.List<java.lang.String> tagIds);

    java.util.List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void listAttachedObjectsOnTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> delegate);

    void listAttachedObjectsOnTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags();

    java.util.List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> delegate);

    void listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<java.lang.String> listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds);

    java.util.List<java.lang.String> listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate);

    void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    java.util.List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds);

    java.util.List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.ObjectToTags>> delegate);

    void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.ObjectToTags>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx);
}
