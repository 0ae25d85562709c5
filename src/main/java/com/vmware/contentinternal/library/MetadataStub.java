/*
 * Client-side proxy for the com.vmware.contentinternal.library.metadata interface. Each of its
 * four operations, create, delete, list and get, packs its arguments into a struct value and hands
 * it to the Stub base class for a remote call. Every operation has four overloads. The two without
 * an InvocationConfig pass null and forward to the two that take one. Of those, the blocking form
 * goes through invokeMethod and the callback form sends the outcome to an AsyncCallback through
 * invokeMethodAsync. Input and output struct types come from MetadataDefinitions, and each call
 * also passes the error structure types that operation declares. The field names written here
 * match the ones MetadataSyncApiInterface reads on the server side.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

/**
 * Implements Metadata purely by translating calls. It keeps no state of its own beyond what it
 * inherits from Stub, such as ifaceId and converter.
 */
public class MetadataStub extends Stub implements Metadata {

    public MetadataStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface name is the same string MetadataSyncApiInterface passes to its base
        // constructor, so both sides must keep it in step.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.contentinternal.library.metadata"), config);
    }

    /**
     * Convenience constructor that passes null as the type converter to the main constructor.
     */
    public MetadataStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata) {
        // The cast on null is needed: without it, the call would be ambiguous between the
        // InvocationConfig overload and the AsyncCallback overload, and it would not compile.
        create(libraryId, metadata, (InvocationConfig) null);
    }

    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata, InvocationConfig invocationConfig) {
        // The builder is tied to the create input type, so the names added below must be fields of
        // MetadataDefinitions.__createInput. CreateApiMethod on the server extracts library_id and
        // metadata under exactly these names.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, this.converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("metadata", metadata);
        // The operation is identified by ifaceId plus the name create. The error list names four
        // structures: notFound, invalidArgument, invalidElementType and error. Each one is wrapped
        // in a TypeReference whose resolve reads the StructDefinitions field only when it is
        // called, not when the list is built. invocationConfig may be null when the call came
        // through the short overload.
        this.invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput, 
            Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    }, }), invocationConfig);
    }

    /**
     * Forwards to the four-argument async create with a null InvocationConfig and passes the
     * callback through unchanged.
     */
    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata, AsyncCallback<Void> asyncCallback) {
        create(libraryId, metadata, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void create(String libraryId, List<MetadataTypes.Info> metadata, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__createInput, this.converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("metadata", metadata);
        // Same input, output and four error types as the blocking create, but it calls
        // invokeMethodAsync. The outcome is delivered to asyncCallback, and this method itself
        // returns nothing.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "create"), strBuilder, MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput, 
            Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    }, }), invocationConfig, asyncCallback);
    }

    @Override
    public void delete(String libraryId, List<String> keys) {
        // The null cast settles the same overload ambiguity as in create.
        delete(libraryId, keys, (InvocationConfig) null);
    }

    @Override
    public void delete(String libraryId, List<String> keys, InvocationConfig invocationConfig) {
        // keys is handed to the builder as given. This method does not check for an empty or null
        // list.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("keys", keys);
        // delete declares three error types and leaves out invalidArgument, unlike create.
        // DeleteApiMethod on the server registers the same three, so a change here must be
        // mirrored there.
        this.invokeMethod(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput, 
            Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    }, }), invocationConfig);
    }

    @Override
    public void delete(String libraryId, List<String> keys, AsyncCallback<Void> asyncCallback) {
        delete(libraryId, keys, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Async form of delete. It uses the same input, output and three error types as the blocking
     * version, and asyncCallback receives the Void outcome.
     */
    @Override
    public void delete(String libraryId, List<String> keys, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("keys", keys);
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput, 
            Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    }, }), invocationConfig, asyncCallback);
    }

    @Override
    public List<MetadataTypes.Info> list(String libraryId) {
        // Forwards with a null config; the cast again keeps this call apart from the callback
        // overload.
        return list(libraryId, (InvocationConfig) null);
    }

    @Override
    public List<MetadataTypes.Info> list(String libraryId, InvocationConfig invocationConfig) {
        // Only library_id goes into the list input, because the operation takes no other argument.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, this.converter);
        strBuilder.addStructField("library_id", libraryId);
        // result starts as null and is replaced by the cast return of invokeMethod. The cast is
        // unchecked, so a wrong element type would only show up when items of the list are read.
        List<MetadataTypes.Info> result = null;
        // list declares only notFound and error, matching ListApiMethod on the server.
        result = (List<MetadataTypes.Info>) this.invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput, 
            Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    }, }), invocationConfig);
        return result;
    }

    @Override
    public void list(String libraryId, AsyncCallback<List<MetadataTypes.Info>> asyncCallback) {
        list(libraryId, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(String libraryId, AsyncCallback<List<MetadataTypes.Info>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__listInput, this.converter);
        strBuilder.addStructField("library_id", libraryId);
        // Async list: the same two error types, with the resulting list delivered through
        // asyncCallback.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput, 
            Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    }, }), invocationConfig, asyncCallback);
    }

    @Override
    public MetadataTypes.Info get(String libraryId, String key) {
        // The null cast picks the blocking get over the callback overload.
        return get(libraryId, key, (InvocationConfig) null);
    }

    @Override
    public MetadataTypes.Info get(String libraryId, String key, InvocationConfig invocationConfig) {
        // get sends both library_id and key, and GetApiMethod reads them back under the same
        // names.
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, this.converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("key", key);
        MetadataTypes.Info result = null;
        // The Info from invokeMethod is cast and returned directly. Whatever that call yields,
        // null included, is what this overload returns.
        result = (MetadataTypes.Info) this.invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput, 
            Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    }, }), invocationConfig);
        return result;
    }

    /**
     * Forwards to the four-argument async get with a null InvocationConfig.
     */
    @Override
    public void get(String libraryId, String key, AsyncCallback<MetadataTypes.Info> asyncCallback) {
        get(libraryId, key, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(String libraryId, String key, AsyncCallback<MetadataTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MetadataDefinitions.__getInput, this.converter);
        strBuilder.addStructField("library_id", libraryId);
        strBuilder.addStructField("key", key);
        // Async get with the same two error types; the Info result goes to asyncCallback.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), strBuilder, MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput, 
            Arrays.asList(new Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
        }
    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.vapi.std.errors.StructDefinitions.error;
        }
    }, }), invocationConfig, asyncCallback);
    }

}
