package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Client view of the Status service; StatusStub calls it through an ApiProvider.
 */
public interface Status extends Service, StatusTypes {

    Map<String,List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>> get(String replicationGroupId, List<String> itemIds);

    Map<String,List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>> get(String replicationGroupId, List<String> itemIds, InvocationConfig ctx);

    void get(String replicationGroupId, List<String> itemIds, AsyncCallback<Map<String,List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>>> asyncCallback);

    void get(String replicationGroupId, List<String> itemIds, AsyncCallback<Map<String,List<com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info>>> asyncCallback, InvocationConfig ctx);
}
