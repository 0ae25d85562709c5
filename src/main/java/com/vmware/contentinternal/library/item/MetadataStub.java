/*
 * Client-side proxy for the remote metadata interface, offering create, delete, list and get in
 * both blocking and callback forms. Each call packs its arguments into a StructValueBuilder keyed
 * by the field names of the matching MetadataDefinitions input type. It then passes the builder,
 * the input and output types, and a list of declared error types to the inherited invokeMethod or
 * invokeMethodAsync. The shorter overloads only supply a null InvocationConfig, and each
 * MethodIdentifier pairs the inherited ifaceId with the operation name.
 */
package com.vmware.contentinternal.library.item;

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

public class MetadataStub
  extends Stub
  implements Metadata
{
  public MetadataStub(ApiProvider provider, StubConfigurationBase config) {
    super(provider, new InterfaceIdentifier("com.vmware.contentinternal.library.item.metadata"), config);
  }
  
  public void create(String libraryItemId, List<MetadataTypes.Info> metadata)
  {
    // The cast selects the InvocationConfig overload, because a bare null would be ambiguous with
    // the AsyncCallback overload of the same arity.
    create(libraryItemId, metadata, (InvocationConfig) null);
  }
  
  public void create(String libraryItemId, List<MetadataTypes.Info> metadata, InvocationConfig config)
  {
    // The builder is bound to __createInput, so the names added next must match that type's
    // fields; converter turns the Java arguments, including the Info list, into data values.
    StructValueBuilder inputValueBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
    inputValueBuilder.addStructField("library_item_id", libraryItemId);
    inputValueBuilder.addStructField("metadata", metadata);
    
    // Error types are given as TypeReference objects whose resolve returns the shared error struct
    // when called; create declares three of them: notFound, invalidArgument and
    // invalidElementType.
    invokeMethod(new MethodIdentifier(ifaceId, "create"), inputValueBuilder, MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput, Arrays.asList(new Type[] { new TypeReference<StructType>()
    {
      public StructType resolve()
      {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
      }
    }, new TypeReference<StructType>() {
      public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
      }
    }, new TypeReference<StructType>()
    {
      public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
      }
    } }), config);
  }
  
  public void create(String libraryItemId, List<MetadataTypes.Info> metadata, AsyncCallback<Void> callback)
  {
    // Only one overload takes a callback plus a config, so the null needs no cast here.
    create(libraryItemId, metadata, callback, null);
  }
  
  public void create(String libraryItemId, List<MetadataTypes.Info> metadata, AsyncCallback<Void> callback, InvocationConfig config)
  {
    StructValueBuilder inputValueBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, converter);
    inputValueBuilder.addStructField("library_item_id", libraryItemId);
    inputValueBuilder.addStructField("metadata", metadata);
    
    // Uses the same input, output and error types as the blocking create, but delivers completion
    // to callback through invokeMethodAsync instead of returning.
    invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), inputValueBuilder, MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput, Arrays.asList(new Type[] { new TypeReference<StructType>()
    {
      public StructType resolve()
      {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
      }
    }, new TypeReference<StructType>() {
      public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
      }
    }, new TypeReference<StructType>()
    {
      public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
      }
    } }), config, callback);
  }
  
  public void delete(String libraryItemId, List<String> keys)
  {
    // The same cast as in create is needed to resolve the null between the config and callback
    // overloads.
    delete(libraryItemId, keys, (InvocationConfig) null);
  }
  
  public void delete(String libraryItemId, List<String> keys, InvocationConfig config)
  {
    StructValueBuilder inputValueBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
    inputValueBuilder.addStructField("library_item_id", libraryItemId);
    inputValueBuilder.addStructField("keys", keys);
    
    // delete declares only notFound and invalidElementType, and not invalidArgument as create
    // does.
    invokeMethod(new MethodIdentifier(ifaceId, "delete"), inputValueBuilder, MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput, Arrays.asList(new Type[] { new TypeReference<StructType>()
    {
      public StructType resolve()
      {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
      }
    }, new TypeReference<StructType>() {
      public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
      }
    } }), config);
  }
  
  public void delete(String libraryItemId, List<String> keys, AsyncCallback<Void> callback)
  {
    delete(libraryItemId, keys, callback, null);
  }
  
  public void delete(String libraryItemId, List<String> keys, AsyncCallback<Void> callback, InvocationConfig config)
  {
    StructValueBuilder inputValueBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, converter);
    inputValueBuilder.addStructField("library_item_id", libraryItemId);
    inputValueBuilder.addStructField("keys", keys);
    
    // Mirrors the blocking delete's input fields and error list, passing callback along for
    // completion.
    invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), inputValueBuilder, MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput, Arrays.asList(new Type[] { new TypeReference<StructType>()
    {
      public StructType resolve()
      {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
      }
    }, new TypeReference<StructType>() {
      public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
      }
    } }), config, callback);
  }
  
  public List<MetadataTypes.Info> list(String libraryItemId)
  {
    return list(libraryItemId, (InvocationConfig) null);
  }
  
  public List<MetadataTypes.Info> list(String libraryItemId, InvocationConfig config)
  {
    StructValueBuilder inputValueBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
    // list sends only the item ID, so the whole metadata set of that item is requested.
    inputValueBuilder.addStructField("library_item_id", libraryItemId);
    
    // The raw List cast is unchecked, and its elements are Info values only as far as __listOutput
    // describes them; notFound is the only declared error.
    return (List)invokeMethod(new MethodIdentifier(ifaceId, "list"), inputValueBuilder, MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput, Arrays.asList(new Type[] { new TypeReference<StructType>()
    {
      public StructType resolve()
      {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
      }
    } }), config);
  }
  
  public void list(String libraryItemId, AsyncCallback<List<MetadataTypes.Info>> callback)
  {
    list(libraryItemId, callback, null);
  }
  
  public void list(String libraryItemId, AsyncCallback<List<MetadataTypes.Info>> callback, InvocationConfig config)
  {
    StructValueBuilder inputValueBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, converter);
    inputValueBuilder.addStructField("library_item_id", libraryItemId);
    
    // The asynchronous list receives its List of Info through callback rather than as a return
    // value.
    invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), inputValueBuilder, MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput, Arrays.asList(new Type[] { new TypeReference<StructType>()
    {
      public StructType resolve()
      {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
      }
    } }), config, callback);
  }
  
  public MetadataTypes.Info get(String libraryItemId, String key)
  {
    return get(libraryItemId, key, (InvocationConfig) null);
  }
  
  public MetadataTypes.Info get(String libraryItemId, String key, InvocationConfig config)
  {
    StructValueBuilder inputValueBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
    inputValueBuilder.addStructField("library_item_id", libraryItemId);
    inputValueBuilder.addStructField("key", key);
    
    // The result is cast to Info; like list, get declares notFound as its only error type.
    return (MetadataTypes.Info)invokeMethod(new MethodIdentifier(ifaceId, "get"), inputValueBuilder, MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput, Arrays.asList(new Type[] { new TypeReference<StructType>()
    {
      public StructType resolve()
      {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
      }
    } }), config);
  }
  
  /**
   * Forwards with a null config to the four-argument callback form.
   */
  public void get(String libraryItemId, String key, AsyncCallback<MetadataTypes.Info> callback)
  {
    get(libraryItemId, key, callback, null);
  }
  
  public void get(String libraryItemId, String key, AsyncCallback<MetadataTypes.Info> callback, InvocationConfig config)
  {
    StructValueBuilder inputValueBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, converter);
    inputValueBuilder.addStructField("library_item_id", libraryItemId);
    inputValueBuilder.addStructField("key", key);
    
    // Same input and single notFound error as the blocking get, with the Info handed to callback.
    invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), inputValueBuilder, MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput, Arrays.asList(new Type[] { new TypeReference<StructType>()
    {
      public StructType resolve()
      {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
      }
    } }), config, callback);
  }
}
