package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Client view of the StorageProfileInternalService service; StorageProfileInternalServiceStub calls it through an ApiProvider.
 */
public interface StorageProfileInternalService extends Service, StorageProfileInternalServiceTypes {

    void create(Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec);

    void create(Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, InvocationConfig config);

    void create(Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void create(Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, InvocationConfig config);

    List<StorageProfileInternalServiceTypes.StorageProfileSpec> list();

    List<StorageProfileInternalServiceTypes.StorageProfileSpec> list(InvocationConfig config);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<List<StorageProfileInternalServiceTypes.StorageProfileSpec>> callback);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<List<StorageProfileInternalServiceTypes.StorageProfileSpec>> callback, InvocationConfig config);

    Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> listDatastores();

    Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> listDatastores(InvocationConfig config);

    void listDatastores(com.vmware.vapi.bindings.client.AsyncCallback<Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>> callback);

    void listDatastores(com.vmware.vapi.bindings.client.AsyncCallback<Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>> callback, InvocationConfig config);

    String get(String profileName);

    String get(String profileName, InvocationConfig config);

    void get(String profileName, com.vmware.vapi.bindings.client.AsyncCallback<String> callback);

    void get(String profileName, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, InvocationConfig config);

    List<StorageProfileInternalServiceTypes.DeletionResult> delete(List<String> storageProfileNames);

    List<StorageProfileInternalServiceTypes.DeletionResult> delete(List<String> storageProfileNames, InvocationConfig config);

    void delete(List<String> storageProfileNames, com.vmware.vapi.bindings.client.AsyncCallback<List<StorageProfileInternalServiceTypes.DeletionResult>> callback);

    void delete(List<String> storageProfileNames, com.vmware.vapi.bindings.client.AsyncCallback<List<StorageProfileInternalServiceTypes.DeletionResult>> callback, InvocationConfig config);

    void assignStorageProfileToDatastore(String profileName, String datastoreName);

    void assignStorageProfileToDatastore(String profileName, String datastoreName, InvocationConfig config);

    void assignStorageProfileToDatastore(String profileName, String datastoreName, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void assignStorageProfileToDatastore(String profileName, String datastoreName, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, InvocationConfig config);

    void unassignStorageProfileFromDatastore(String profileName, String datastoreName);

    void unassignStorageProfileFromDatastore(String profileName, String datastoreName, InvocationConfig config);

    void unassignStorageProfileFromDatastore(String profileName, String datastoreName, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void unassignStorageProfileFromDatastore(String profileName, String datastoreName, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, InvocationConfig config);
}
