/*
 * Server-side vAPI skeleton for the library service, with four method handlers (get, list, find
 * and update) that all forward to a LibraryProvider. Each handler declares its input and output
 * definitions and its error types when it is built. On invocation, a handler pulls its typed
 * arguments out of the input struct through a StructValueExtractor and calls the provider with an
 * AsyncContextImpl. The provider finishes the call through that context, which converts its result
 * using the method's output definition and delivers it to the async handle. The constructors
 * resolve or accept the provider, reject null, and then register all four handlers.
 */
package com.vmware.content;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the ``com.vmware.content.library`` interface.
 * Dispatches the ``get``, ``list``, ``find`` and ``update`` methods to a
 * {@link LibraryProvider} .
 */

public class LibraryApiInterface 
    extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton  {

    // Provider implementation of the service.
    private LibraryProvider impl;

    // Methoddef for each method exposed by the service.

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // The get method declares notFound as its only error type.
            super(LibraryApiInterface.this.getIdentifier(), "get", LibraryDefinitions.__getInput, LibraryDefinitions.__getOutput, LibraryApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
            }), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryDefinitions.__getInput, LibraryApiInterface.this.getTypeConverter());

            // Extract the method arguments from the input struct.
            String libraryId = (String) extr.valueForField("library_id");
            // The extracted library_id is passed on unchecked; whether it is missing or unknown is
            // for the provider to decide and report.
            impl.get(libraryId, new AsyncContextImpl(LibraryApiInterface.this.getTypeConverter(), LibraryDefinitions.__getOutput, invocationContext, asyncHandle, this));

        }
    }
        
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(LibraryApiInterface.this.getIdentifier(), "list", LibraryDefinitions.__listInput, LibraryDefinitions.__listOutput, LibraryApiInterface.this.getTypeConverter(),
                null, com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The list method has no arguments, so it builds no extractor, and the context only
            // needs __listOutput to convert the result.
            impl.list(new AsyncContextImpl(LibraryApiInterface.this.getTypeConverter(), LibraryDefinitions.__listOutput, invocationContext, asyncHandle, this));

        }
    }
        
    private class FindApiMethod extends ApiMethodSkeleton {
        public FindApiMethod() {
            // The find method declares invalidArgument as its only error type.
            super(LibraryApiInterface.this.getIdentifier(), "find", LibraryDefinitions.__findInput, LibraryDefinitions.__findOutput, LibraryApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }
            }), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryDefinitions.__findInput, LibraryApiInterface.this.getTypeConverter());

            // Extract the method arguments from the input struct.
            LibraryTypes.FindSpec spec = (LibraryTypes.FindSpec) extr.valueForField("spec");
            // The FindSpec is cast from the extracted value, which the converter produces from the
            // spec field of __findInput.
            impl.find(spec, new AsyncContextImpl(LibraryApiInterface.this.getTypeConverter(), LibraryDefinitions.__findOutput, invocationContext, asyncHandle, this));

        }
    }
        
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            // The update method declares two error types, notFound and then invalidArgument, which
            // are resolved lazily through TypeReference.
            super(LibraryApiInterface.this.getIdentifier(), "update", LibraryDefinitions.__updateInput, LibraryDefinitions.__updateOutput, LibraryApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
            },
            		new TypeReference<StructType>() {
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryDefinitions.__updateInput, LibraryApiInterface.this.getTypeConverter());

            // Extract the method arguments from the input struct.
            String libraryId = (String) extr.valueForField("library_id");
            // Both arguments come from the same extractor, which maps the field names of
            // __updateInput to their binding types, so the field names must match that definition.
            LibraryModel updateSpec = (LibraryModel) extr.valueForField("update_spec");
            impl.update(libraryId, updateSpec, new AsyncContextImpl(LibraryApiInterface.this.getTypeConverter(), LibraryDefinitions.__updateOutput, invocationContext, asyncHandle, this));

        }
    }
    

    public LibraryApiInterface() {
        // The cast to Class selects the class-based constructor and hands a null class to it,
        // together with the LibraryImpl name.
        this((Class) null);
    }

    public LibraryApiInterface(Class<? extends LibraryProvider> implClass) {
        this(createImplInstance(implClass, 
            "com.vmware.content.impl.LibraryImpl", 
            LibraryProvider.class));
    }

    public LibraryApiInterface(LibraryProvider impl) {
        super("com.vmware.content.library");
        // The provider is validated before registration, so every registered handler holds a
        // non-null impl.
        Validate.notNull(impl);
        this.impl = impl;

        // Each handler is registered once under the identifier given to super; each handler's
        // constructor reads that identifier, so registration must come after the super call.
        registerMethod(new GetApiMethod( ));
        registerMethod(new ListApiMethod( ));
        registerMethod(new FindApiMethod( ));
        registerMethod(new UpdateApiMethod( ));
        
    }
}
