/*
 * Server-side dispatch for the metadata interface. The constructor stores one MetadataProvider and
 * registers four method skeletons under the interface identifier: create, delete, list and get.
 * When a call arrives, a skeleton's doInvoke reads the named fields from the incoming StructValue
 * using that operation's input definition. It then calls the matching provider method with those
 * values and an AsyncContext that wraps the output definition, the invocation context and the
 * async handle. The provider is the only shared state, and the constructor assigns it before
 * registering any skeleton.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Skeleton class for Metadata - do not modify
 */
public class MetadataApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    // implementation object
    private MetadataProvider impl;

    // method skeletons
    private class CreateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Describes the create operation to the framework: its name, the input and output
         * definitions used for conversion, and the error struct types it declares. Those are
         * notFound, invalidArgument, invalidElementType and error, each wrapped in a TypeReference
         * so the definition is only looked up when resolve() is called.
         */
        public CreateApiMethod() {
            // Runs while the outer constructor is registering methods, after its super call, so
            // getIdentifier() and getTypeConverter() already return the outer instance's values.
            super(MetadataApiInterface.this.getIdentifier(),
                  "create",
                  MetadataDefinitions.__createInput,
                  MetadataDefinitions.__createOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}},
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                  ),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Returns nothing itself; the outcome of create goes back through the AsyncContext handed
         * to the provider, which wraps asyncHandle.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads inStruct according to __createInput, so the field names read
            // below must be names that definition declares and that the client writes.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 MetadataDefinitions.__createInput,
                                                                 MetadataApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            // The cast to a generic List is unchecked, so an element of the wrong type would
            // surface only when the provider reads it, not here.
            List<MetadataTypes.Info> metadata = (List<MetadataTypes.Info>) extr.valueForField("metadata");
            // The context is built with __createOutput and with this skeleton, so whatever the
            // provider reports through it is tied to the create output definition and not to
            // another operation's.
            MetadataApiInterface.this.impl.create(libraryId, metadata,(AsyncContext) 
                    new AsyncContextImpl(MetadataApiInterface.this.getTypeConverter(),
                                         MetadataDefinitions.__createOutput,
                                         invocationContext,
                                         asyncHandle,
                                         this));
        }
    }

    /**
     * Same shape as create, but the declared errors leave out invalidArgument, keeping notFound,
     * invalidElementType and error.
     */
    private class DeleteApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(MetadataApiInterface.this.getIdentifier(),
                  "delete",
                  MetadataDefinitions.__deleteInput,
                  MetadataDefinitions.__deleteOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;}},
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                  ),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads the library identifier and the list of keys, then hands both with a fresh context
         * to the provider's delete.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 MetadataDefinitions.__deleteInput,
                                                                 MetadataApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            // Unchecked cast, as in create: a non-String element would fail only where it is used.
            List<String> keys = (List<String>) extr.valueForField("keys");
            MetadataApiInterface.this.impl.delete(libraryId, keys,(AsyncContext) 
                    new AsyncContextImpl(MetadataApiInterface.this.getTypeConverter(),
                                         MetadataDefinitions.__deleteOutput,
                                         invocationContext,
                                         asyncHandle,
                                         this));
        }
    }

    /**
     * List takes only a library identifier and declares just notFound and error.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListApiMethod() {
            super(MetadataApiInterface.this.getIdentifier(),
                  "list",
                  MetadataDefinitions.__listInput,
                  MetadataDefinitions.__listOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                  ),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 MetadataDefinitions.__listInput,
                                                                 MetadataApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            // The context carries __listOutput, the definition that describes the list result the
            // provider reports back.
            MetadataApiInterface.this.impl.list(libraryId,(AsyncContext) 
                    new AsyncContextImpl(MetadataApiInterface.this.getTypeConverter(),
                                         MetadataDefinitions.__listOutput,
                                         invocationContext,
                                         asyncHandle,
                                         this));
        }
    }

    /**
     * Get reads one entry by library identifier and key, and declares the same two errors as list.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetApiMethod() {
            super(MetadataApiInterface.this.getIdentifier(),
                  "get",
                  MetadataDefinitions.__getInput,
                  MetadataDefinitions.__getOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;}}
                  ),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 MetadataDefinitions.__getInput,
                                                                 MetadataApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            // The two field names read here, library_id and key, are the ones the client stub
            // writes for get.
            String key = (String) extr.valueForField("key");
            MetadataApiInterface.this.impl.get(libraryId, key,(AsyncContext) 
                    new AsyncContextImpl(MetadataApiInterface.this.getTypeConverter(),
                                         MetadataDefinitions.__getOutput,
                                         invocationContext,
                                         asyncHandle,
                                         this));
        }
    }

    /** Constructor
     */
    public MetadataApiInterface() {
        // Passes a null class to the next constructor, leaving the choice of implementation to
        // createImplInstance and the default class name given there.
        this((Class<? extends MetadataProvider>) null);
    }

    /** Constructor with implementation class
     * @param implClass Class used for creating implementation objects
     */
    public MetadataApiInterface(Class<? extends MetadataProvider> implClass) {
        // createImplInstance receives the requested class, a default class name and the interface
        // the result must satisfy; its result is cast to MetadataProvider and then null-checked by
        // the next constructor.
        this((MetadataProvider) createImplInstance(implClass, "com.vmware.contentinternal.library.impl.MetadataImpl", MetadataProvider.class));
    }

    /** Constructor with implementation object
     * @param impl Implementation object
     */
    public MetadataApiInterface(MetadataProvider impl) {
        // Clients address the interface by this identifier; the stub builds its
        // InterfaceIdentifier from the same string, so the two must stay equal.
        super("com.vmware.contentinternal.library.metadata");
        // Validate.notNull throws IllegalArgumentException on a null provider, so no skeleton is
        // ever registered without an implementation behind it.
        Validate.notNull(impl);

        // Set before any method is registered, so no doInvoke can run while impl is still null.
        this.impl = impl;

        // Method registration
        this.registerMethod(new CreateApiMethod());
        // Each skeleton is an inner class that reads impl from this instance when invoked, so all
        // four share the one provider.
        this.registerMethod(new DeleteApiMethod());
        this.registerMethod(new ListApiMethod());
        this.registerMethod(new GetApiMethod());
    }
}
