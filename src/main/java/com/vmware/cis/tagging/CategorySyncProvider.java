package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Blocking implementation contract of the Category service; the skeleton CategorySyncApiInterface hands each call to it.
 */
public interface CategorySyncProvider extends Service, CategoryTypes {

    public String create(CategoryTypes.CreateSpec createSpec, InvocationContext task);

    public CategoryModel get(String categoryId, InvocationContext task);

    public void update(String categoryId, CategoryTypes.UpdateSpec updateSpec, InvocationContext task);

    public void delete(String categoryId, InvocationContext task);

    public List<String> list(InvocationContext task);

    public List<String> listUsedCategories(String usedByEntity, InvocationContext task);

    public void addToUsedBy(String categoryId, String usedByEntity, InvocationContext task);

    public void removeFromUsedBy(String categoryId, String usedByEntity, InvocationContext task);

    public void revokePropagatingPermissions(String categoryId, InvocationContext task);
}
