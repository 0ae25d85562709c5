/*
 * Acts as a client-side proxy that turns Java calls on the storage profile internal service into
 * vAPI method invocations. Each of the seven operations has four overloads: synchronous or with an
 * AsyncCallback, each with or without an InvocationConfig, and the overloads without a config pass
 * null and delegate to the one that takes it. The working overloads fill a StructValueBuilder from
 * the operation's input type in StorageProfileInternalServiceDefinitions. They then hand the
 * builder, the input and output types and any declared error types to the inherited invokeMethod
 * or invokeMethodAsync. Synchronous results are cast to the interface's return type.
 */
package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Uses the converter and ifaceId members inherited from Stub; every operation is named against
 * that interface identifier.
 */
public class StorageProfileInternalServiceStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vdcs.storageprofile.StorageProfileInternalService {

    /**
     * The interface identifier given to the base stub matches the prefix of the structure names in
     * StorageProfileInternalServiceDefinitions.
     */
    public StorageProfileInternalServiceStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
        super(apiProvider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vdcs.storageprofile.storage_profile_internal_service"), stubConfiguration);
    }

    @Override
    public void create(Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> profileSetupSpec) {
        // The cast selects the InvocationConfig overload; a bare null would match both it and the
        // AsyncCallback overload and fail to compile.
        create(profileSetupSpec, (InvocationConfig) null);
    }

    @Override
    public void create(Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>  profileSetupSpec, InvocationConfig config) {
        // The builder takes its field layout from __createInput and is given the inherited
        // converter.
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__createInput, converter);
        // The field name must equal the key declared in __createInput; the map values are
        // StorageProfileDatastores objects, described there as storageProfileDatastores
        // structures.
        builder.addStructField("profile_setup_spec", profileSetupSpec);
        // Null error types means create declares no operation-specific errors; the output is
        // VoidType, so nothing is returned.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"), builder, StorageProfileInternalServiceDefinitions.__createInput, StorageProfileInternalServiceDefinitions.__createOutput, null, config);
    }

    @Override
    public void create(Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>  profileSetupSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        // The cast again picks the overload that takes the config, here the async one.
        create( profileSetupSpec, callback, (InvocationConfig) null);
    }

    @Override
    public void create(Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>  profileSetupSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__createInput, converter);
        builder.addStructField("profile_setup_spec", profileSetupSpec);
        // Same call as the synchronous form, but invokeMethodAsync delivers the outcome to
        // callback instead of returning it; callback is the last argument.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"), builder, StorageProfileInternalServiceDefinitions.__createInput, StorageProfileInternalServiceDefinitions.__createOutput, null, config, callback);
    }

    @Override
    public List<StorageProfileInternalServiceTypes.StorageProfileSpec> list() {
        return this.list((InvocationConfig) null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<StorageProfileInternalServiceTypes.StorageProfileSpec> list(InvocationConfig config){
        // list has no arguments, so the builder is passed on with no fields added.
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__listInput, converter);
        final Map<String, List<Class<? extends Exception>>> errors = null;
        // The unchecked cast relies on __listOutput being a list of storageProfileSpec, which the
        // definitions bind to StorageProfileSpec; the annotation above hides the resulting
        // warning.
        List<StorageProfileInternalServiceTypes.StorageProfileSpec> ret = (List<StorageProfileInternalServiceTypes.StorageProfileSpec>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), builder, StorageProfileInternalServiceDefinitions.__listInput, StorageProfileInternalServiceDefinitions.__listOutput, null, config);
        return ret;
    }

    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<List<StorageProfileInternalServiceTypes.StorageProfileSpec>> callback) {
        this.list(callback, (InvocationConfig) null);
    }

    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<List<StorageProfileInternalServiceTypes.StorageProfileSpec>> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__listInput, converter);
        // The asynchronous result reaches callback as a List of StorageProfileSpec.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), builder, StorageProfileInternalServiceDefinitions.__listInput, StorageProfileInternalServiceDefinitions.__listOutput, null, config, callback);
    }

    @Override
    public Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> listDatastores() {
        return this.listDatastores((InvocationConfig) null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> listDatastores(InvocationConfig config){
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__listDatastoresInput, converter);
        final Map<String, List<Class<? extends Exception>>> errors = null;
        // Operation names on the wire are snake case, here list_datastores, while the Java method
        // is camel case; the two are linked only by this string.
        Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores> ret = (Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_datastores"), builder, StorageProfileInternalServiceDefinitions.__listDatastoresInput, StorageProfileInternalServiceDefinitions.__listDatastoresOutput, null, config);
        return ret;
    }

    @Override
    public void listDatastores(com.vmware.vapi.bindings.client.AsyncCallback<Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>> callback) {
        this.listDatastores(callback, (InvocationConfig) null);
    }

    @Override
    public void listDatastores(com.vmware.vapi.bindings.client.AsyncCallback<Map<String, StorageProfileInternalServiceTypes.StorageProfileDatastores>> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__listDatastoresInput, converter);
        // Same operation name and types as the synchronous form, with callback receiving the map.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_datastores"), builder, StorageProfileInternalServiceDefinitions.__listDatastoresInput, StorageProfileInternalServiceDefinitions.__listDatastoresOutput, null, config, callback);
    }

    @Override
    public String get(String profileName) {
        return this.get(profileName, (InvocationConfig) null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String get(String profileName, InvocationConfig config){
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__getInput, converter);
        // profile_name is the only input field of get.
        builder.addStructField("profile_name", profileName);
        final Map<String, List<Class<? extends Exception>>> errors = null;
        // get is the only operation in this stub that declares an error type: a reference to the
        // standard notFound error structure.
        String ret = (String) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), builder, StorageProfileInternalServiceDefinitions.__getInput, StorageProfileInternalServiceDefinitions.__getOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
  new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

              @Override
              public StructType resolve() {
                  // Reads the standard errors' notFound definition when the reference is resolved.
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
          },
        }), config);
        return ret;
    }

    @Override
    public void get(String profileName, com.vmware.vapi.bindings.client.AsyncCallback<String> callback) {
        this.get(profileName, callback, (InvocationConfig) null);
    }

    @Override
    public void get(String profileName, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__getInput, converter);
        builder.addStructField("profile_name", profileName);
        // The asynchronous form passes the same single-entry error list as the synchronous one.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), builder, StorageProfileInternalServiceDefinitions.__getInput, StorageProfileInternalServiceDefinitions.__getOutput, Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
  new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

              @Override
              public StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
              }
          },
        }), config, callback);
    }

    @Override
    public List<StorageProfileInternalServiceTypes.DeletionResult> delete(List<String> storageProfileNames) {
        return this.delete(storageProfileNames, (InvocationConfig) null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<StorageProfileInternalServiceTypes.DeletionResult> delete(List<String> storageProfileNames, InvocationConfig config){
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__deleteInput, converter);
        // The whole list of names goes into a single call, and one list of results comes back.
        builder.addStructField("storage_profile_names", storageProfileNames);
        final Map<String, List<Class<? extends Exception>>> errors = null;
        // The cast to List<DeletionResult> matches __deleteOutput, a list of deletionResult
        // structures bound to that class.
        List<StorageProfileInternalServiceTypes.DeletionResult> ret = (List<StorageProfileInternalServiceTypes.DeletionResult>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), builder, StorageProfileInternalServiceDefinitions.__deleteInput, StorageProfileInternalServiceDefinitions.__deleteOutput, null, config);
        return ret;
    }

    @Override
    public void delete(List<String> storageProfileNames, com.vmware.vapi.bindings.client.AsyncCallback<List<StorageProfileInternalServiceTypes.DeletionResult>> callback) {
        this.delete(storageProfileNames, callback, (InvocationConfig) null);
    }

    @Override
    public void delete(List<String> storageProfileNames, com.vmware.vapi.bindings.client.AsyncCallback<List<StorageProfileInternalServiceTypes.DeletionResult>> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__deleteInput, converter);
        builder.addStructField("storage_profile_names", storageProfileNames);
        // Asynchronous delete; callback receives the list of DeletionResult.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), builder, StorageProfileInternalServiceDefinitions.__deleteInput, StorageProfileInternalServiceDefinitions.__deleteOutput, null, config, callback);
    }

    @Override
    public void assignStorageProfileToDatastore(String profileName, String datastoreName) {
        // As in create, the cast selects the config overload over the AsyncCallback one.
        assignStorageProfileToDatastore(profileName, datastoreName, (InvocationConfig) null);
    }

    @Override
    public void assignStorageProfileToDatastore(String profileName, String datastoreName, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, converter);
        // Both fields are strings, so passing the arguments in swapped order would still compile
        // but send each name under the wrong field.
        builder.addStructField("profile_name", profileName);
        builder.addStructField("datastore_name", datastoreName);
        // No error types and a void output, so the call returns nothing.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "assign_storage_profile_to_datastore"), builder, StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreOutput, null, config);
    }

    @Override
    public void assignStorageProfileToDatastore(String profileName, String datastoreName, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        assignStorageProfileToDatastore(profileName, datastoreName, callback, (InvocationConfig) null);
    }

    @Override
    public void assignStorageProfileToDatastore(String profileName, String datastoreName, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, converter);
        builder.addStructField("profile_name", profileName);
        builder.addStructField("datastore_name", datastoreName);
        // The asynchronous form builds the same two fields and reports completion through
        // callback.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "assign_storage_profile_to_datastore"), builder, StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreInput, StorageProfileInternalServiceDefinitions.__assignStorageProfileToDatastoreOutput, null, config, callback);
    }

    @Override
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName) {
        unassignStorageProfileFromDatastore(profileName, datastoreName, (InvocationConfig) null);
    }

    @Override
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, converter);
        builder.addStructField("profile_name", profileName);
        // Same fields as assign, checked against the unassign input type.
        builder.addStructField("datastore_name", datastoreName);
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "unassign_storage_profile_from_datastore"), builder, StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreOutput, null, config);
    }

    @Override
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        unassignStorageProfileFromDatastore(profileName, datastoreName, callback, (InvocationConfig) null);
    }

    @Override
    public void unassignStorageProfileFromDatastore(String profileName, String datastoreName, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, converter);
        builder.addStructField("profile_name", profileName);
        builder.addStructField("datastore_name", datastoreName);
        // Asynchronous unassign, sent under the operation name
        // unassign_storage_profile_from_datastore with callback last.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "unassign_storage_profile_from_datastore"), builder, StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreInput, StorageProfileInternalServiceDefinitions.__unassignStorageProfileFromDatastoreOutput, null, config, callback);
    }
}
