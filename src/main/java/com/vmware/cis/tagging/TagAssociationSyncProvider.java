package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Blocking implementation contract of the TagAssociation service; the skeleton TagAssociationSyncApiInterface hands each call to it.
 */
public interface TagAssociationSyncProvider extends Service {

    public void attach(Object tagId, Object objectId, InvocationContext task);

    public DataValue attachMultipleTagsToObject(Object objectId, Object tagIds, InvocationContext task);

    public DataValue attachTagToMultipleObjects(Object tagId, Object objectIds, InvocationContext task);

    public void detach(Object tagId, Object objectId, InvocationContext task);

    public DataValue detachMultipleTagsFromObject(Object objectId, Object tagIds, InvocationContext task);

    public DataValue detachTagFromMultipleObjects(Object tagId, Object objectIds, InvocationContext task);

    public java.util.List<DynamicID> listAttachedObjects(Object tagId, InvocationContext task);

    public DataValue listAttachedObjectsOnTags(Object tagIds, InvocationContext task);

    public java.util.List<java.lang.String> listAttachedTags(Object objectId, InvocationContext task);

    public DataValue listAttachedTagsOnObjects(Object objectIds, InvocationContext task);

    public java.util.List<java.lang.String> listAttachableTags(Object objectId, InvocationContext task);
}
