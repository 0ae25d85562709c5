package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Asynchronous implementation contract of the Category service; the skeleton CategoryApiInterface hands each call to it.
 */
public interface CategoryProvider extends Service, CategoryTypes {

    public void create(CategoryTypes.CreateSpec createSpec, AsyncContext<String> _callback);

    public void get(String categoryId, AsyncContext<CategoryModel> _callback);

    public void update(String categoryId, CategoryTypes.UpdateSpec updateSpec, AsyncContext<Void> _callback);

    public void delete(String categoryId, AsyncContext<Void> _callback);

    public void list(AsyncContext<List<String>> _callback);

    public void listUsedCategories(String usedByEntity, AsyncContext<List<String>> _callback);

    public void addToUsedBy(String categoryId, String usedByEntity, AsyncContext<Void> _callback);

    public void removeFromUsedBy(String categoryId, String usedByEntity, AsyncContext<Void> _callback);

    public void revokePropagatingPermissions(String categoryId, AsyncContext<Void> _callback);
}
