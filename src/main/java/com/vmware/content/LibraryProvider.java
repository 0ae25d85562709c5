package com.vmware.content;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Asynchronous implementation contract of the Library service; the skeleton LibraryApiInterface hands each call to it.
 */
public interface LibraryProvider extends Service, LibraryTypes {

    public void get(String libraryId, AsyncContext<LibraryModel> _callback);

    public void list(AsyncContext<List<String>> _callback);

    public void find(LibraryTypes.FindSpec spec, AsyncContext<List<String>> _callback);

    public void update(String libraryId, LibraryModel updateSpec, AsyncContext<Void> _callback);
}
