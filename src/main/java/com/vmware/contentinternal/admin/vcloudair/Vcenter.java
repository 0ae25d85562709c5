package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.Service;

import java.util.Set;

/**
 * Client view of the Vcenter service; VcenterStub calls it through an ApiProvider.
 */
public interface Vcenter extends Service, VcenterTypes {

    String add(com.vmware.contentinternal.admin.vcloudair.VcenterTypes.AddSpec addSpec);

    String add(com.vmware.contentinternal.admin.vcloudair.VcenterTypes.AddSpec addSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void add(com.vmware.contentinternal.admin.vcloudair.VcenterTypes.AddSpec addSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback);

    void add(com.vmware.contentinternal.admin.vcloudair.VcenterTypes.AddSpec addSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void update(String vCenterId, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.UpdateSpec updateSpec);

    void update(String vCenterId, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.UpdateSpec updateSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void update(String vCenterId, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.UpdateSpec updateSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void update(String vCenterId, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.UpdateSpec updateSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void remove(String vCenterId);

    void remove(String vCenterId, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void remove(String vCenterId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void remove(String vCenterId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info get(String vCenterId);

    com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info get(String vCenterId, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void get(String vCenterId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info> callback);

    void get(String vCenterId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    Set<String> list();

    Set<String> list(com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<Set<String>> callback);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<Set<String>> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);
}
