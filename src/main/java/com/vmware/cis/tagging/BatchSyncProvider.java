package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.std.DynamicID;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Blocking implementation contract of the Batch service; the skeleton BatchSyncApiInterface hands each call to it.
 */
public interface BatchSyncProvider extends Service, BatchTypes {

    public List<CategoryModel> getCategories(List<String> categoryIds, InvocationContext task);

    public List<CategoryModel> getAllCategories(InvocationContext task);

    public List<TagModel> getTags(List<String> tagIds, InvocationContext task);

    public List<TagModel> getAllTags(InvocationContext task);

    public List<String> listTagsForCategories(List<String> categoryIds, InvocationContext task);

    public List<String> findTagsByName(String tagName, InvocationContext task);

    public List<com.vmware.vapi.std.DynamicID> listAttachedObjects(List<String> tagIds, InvocationContext task);

    public List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(List<String> tagIds, InvocationContext task);

    public List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags(InvocationContext task);

    public List<String> listAttachedTags(List<DynamicID> objectIds, InvocationContext task);

    public List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(List<DynamicID> objectIds, InvocationContext task);
}
