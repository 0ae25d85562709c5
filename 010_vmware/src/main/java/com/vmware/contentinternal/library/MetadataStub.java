/*
 * Client-side implementation of Metadata that turns each call into a remote invocation through the
 * inherited Stub machinery. Each of the four operations has four overloads: the two without a
 * config delegate to the matching full overload with a null InvocationConfig, and the two full
 * ones do the work. A full overload builds a request from the operation's input definition in
 * MetadataDefinitions, adds fields under their wire names, and passes it with the input and output
 * types and a list of declared error structs to invokeMethod, whose result is cast to the return
 * type, or to invokeMethodAsync, which takes the callback instead.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Arrays;
import java.util.List;

/**
 * Client stub for the Metadata service, which manages key-value metadata associated with a library.
 */

public class MetadataStub extends Stub implements Metadata {

    /**
     * Registers the interface identifier with the base Stub; every method later pairs the
     * inherited ifaceId with an operation name to form its MethodIdentifier.
     */
    public MetadataStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
        super(apiProvider,new InterfaceIdentifier("com.vmware.contentinternal.library.metadata"), stubConfiguration);
    }

    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata
    ) {
      // The cast is needed because a bare null would match both the InvocationConfig and the
      // AsyncCallback three-argument overloads and fail to compile.
      create(libraryId, metadata, (InvocationConfig) null);
    }

    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata, InvocationConfig invocationConfig) {
        // The builder is tied to __createInput and the stub's converter; the field names added
        // below must match the keys declared in that input struct.
        StructValueBuilder builder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
        builder.addStructField("library_id", libraryId);
        // The list of MetadataTypes.Info is converted using the ListType declared for metadata,
        // whose elements resolve to MetadataDefinitions.info.
        builder.addStructField("metadata", metadata);
        // Create declares three error structs, notFound, invalidArgument and invalidElementType;
        // each is given as a TypeReference so the standard error definition is only looked up when
        // resolved.
        invokeMethod(new MethodIdentifier(ifaceId, "create"), builder,
                        MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput,
                          Arrays.<com.vmware.vapi.bindings.type.Type>asList(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                  }
              }, new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                  }
              }, new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                  }
              }), invocationConfig);
    }

    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata,
                                  AsyncCallback<Void> callback
    ) {
        // Only one four-argument create overload exists, so the null config reaches the
        // asynchronous full overload.
        create(libraryId, metadata,  callback, (InvocationConfig) null);
    }

    /**
     * Full asynchronous create: the request is built exactly as in the synchronous version above.
     */
    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata,
                                  AsyncCallback<Void> callback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
        builder.addStructField("library_id", libraryId);
        builder.addStructField("metadata", metadata);
        // Same request and the same three declared errors as the synchronous create, but
        // invokeMethodAsync takes the callback after the config and returns nothing; the callback
        // receives the outcome.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), builder,
                                     MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput, Arrays.<com.vmware.vapi.bindings.type.Type>asList(
new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                      }
                                      }, new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                  }
              }, new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                      }
              }), invocationConfig, callback);
    }

    @Override
    public void delete(String libraryId, List<String> keys
    ) {
      // The cast again chooses the InvocationConfig overload over the AsyncCallback one; keys
      // passes through unchanged, including null.
      delete(libraryId, keys, (InvocationConfig) null);
    }

    @Override
    public void delete(String libraryId, List<String> keys, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
        builder.addStructField("library_id", libraryId);
        // keys may be null here because __deleteInput wraps the list in OptionalType.
        builder.addStructField("keys", keys);
        // Delete declares only notFound and invalidElementType; invalidArgument, declared for
        // create, is absent from this list.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"), builder,
                        MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput,
                          Arrays.<com.vmware.vapi.bindings.type.Type>asList(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                  }
              }, new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                  }
              }), invocationConfig);
    }

    @Override
    public void delete(String libraryId, List<String> keys,
                                  AsyncCallback<Void> callback
    ) {
        delete(libraryId, keys,  callback, (InvocationConfig) null);
    }

    @Override
    public void delete(String libraryId, List<String> keys,
                                  AsyncCallback<Void> callback, InvocationConfig invocationConfig) {
        // Same two fields as the synchronous delete, built against the same input definition.
        StructValueBuilder builder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
        builder.addStructField("library_id", libraryId);
        builder.addStructField("keys", keys);
        // Asynchronous delete declares the same two errors as the synchronous one.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), builder,
                                     MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput, Arrays.<com.vmware.vapi.bindings.type.Type>asList(
new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                      }
                                      }, new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                      }
              }), invocationConfig, callback);
    }

    @Override
    public List<MetadataTypes.Info> list(String libraryId
    ) {
      // With two arguments, the cast picks list(String, InvocationConfig) over list(String,
      // AsyncCallback).
      return list(libraryId, (InvocationConfig) null);
    }

    @Override
    public List<MetadataTypes.Info> list(String libraryId, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
        // Only library_id is added, the sole field of __listInput.
        builder.addStructField("library_id", libraryId);
        // The unchecked cast relies on __listOutput, a ListType whose elements resolve to info,
        // which is bound to MetadataTypes.Info; list and get declare only notFound as an error.
        return (List<MetadataTypes.Info>)invokeMethod(new MethodIdentifier(ifaceId, "list"), builder,
                        MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput,
                          Arrays.<com.vmware.vapi.bindings.type.Type>asList(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                  }
              }), invocationConfig);
    }

    @Override
    public void list(String libraryId,
                                  AsyncCallback<List<MetadataTypes.Info>> callback
    ) {
        list(libraryId,  callback, (InvocationConfig) null);
    }

    @Override
    public void list(String libraryId,
                                  AsyncCallback<List<MetadataTypes.Info>> callback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
        builder.addStructField("library_id", libraryId);
        // The callback is typed for a list of entries, matching __listOutput.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), builder,
                                     MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput, Arrays.<com.vmware.vapi.bindings.type.Type>asList(
new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                      }
              }), invocationConfig, callback);
    }

    @Override
    public MetadataTypes.Info get(String libraryId, String key
    ) {
      // The cast selects the synchronous overload with a null config.
      return get(libraryId, key, (InvocationConfig) null);
    }

    @Override
    public MetadataTypes.Info get(String libraryId, String key, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
        builder.addStructField("library_id", libraryId);
        // Both fields are required in __getInput, unlike the optional keys of delete.
        builder.addStructField("key", key);
        // __getOutput is a single TypeReference to info rather than a list, so the result is cast
        // to one MetadataTypes.Info.
        return (MetadataTypes.Info)invokeMethod(new MethodIdentifier(ifaceId, "get"), builder,
                        MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput,
                          Arrays.<com.vmware.vapi.bindings.type.Type>asList(new TypeReference<StructType>() {
                                  @Override
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                  }
              }), invocationConfig);
    }

    @Override
    public void get(String libraryId, String key,
                                  AsyncCallback<MetadataTypes.Info> callback
    ) {
        get(libraryId, key,  callback, (InvocationConfig) null);
    }

    @Override
    public void get(String libraryId, String key,
                                  AsyncCallback<MetadataTypes.Info> callback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
        builder.addStructField("library_id", libraryId);
        builder.addStructField("key", key);
        // Asynchronous get builds the same two-field request; its callback is typed for a single
        // entry and only notFound is declared.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), builder,
                                     MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput, Arrays.<com.vmware.vapi.bindings.type.Type>asList(
new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                      }
              }), invocationConfig, callback);
    }

}
