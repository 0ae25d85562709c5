package com.vmware.appliance.techpreview;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;

/**
 * Client view of the Ntp service; NtpStub calls it through an ApiProvider.
 */
public interface Ntp extends Service, NtpTypes {

    NtpTypes.TestStatusInfo test(List<String> servers);

    NtpTypes.TestStatusInfo test(List<String> servers, InvocationConfig config);

    void test(List<String> servers, AsyncCallback<NtpTypes.TestStatusInfo> callback);

    void test(List<String> servers, AsyncCallback<NtpTypes.TestStatusInfo> callback, InvocationConfig config);

    NtpTypes.NTPConfig get();

    NtpTypes.NTPConfig get(InvocationConfig config);

    void get(AsyncCallback<NtpTypes.NTPConfig> callback);

    void get(AsyncCallback<NtpTypes.NTPConfig> callback, InvocationConfig config);
}
