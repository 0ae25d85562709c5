/*
 * Server-side dispatcher for the com.vmware.contentinternal.library.metadata interface. It wraps a
 * MetadataSyncProvider and exposes its create, delete, list and get as registered methods. Each
 * operation is an inner class that declares the operation's name, input and output types, error
 * types and lack of task support. Its doInvoke pulls the arguments out of the incoming struct,
 * calls the provider with the invocation context, and reports the outcome on the AsyncHandle. A
 * RuntimeException thrown by the provider is turned into an error result. The provider is fixed at
 * construction and shared by all four method objects through the enclosing instance.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

public class MetadataSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Set once in the constructor after a null check, and read by every doInvoke. It is the only
     * state the four inner method classes share.
     */
    private MetadataSyncProvider impl;

    /**
     * Non-static so that it can reach impl, getIdentifier and getTypeConverter of the enclosing
     * instance.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            // Declares create with four error types and TaskSupport.NONE. These must stay in step
            // with the list MetadataStub passes for the same operation.
            super(MetadataSyncApiInterface.this.getIdentifier(), "create", MetadataDefinitions.__createInput, MetadataDefinitions.__createOutput, 
        MetadataSyncApiInterface.this.getTypeConverter(), 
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
    }, }), 
        MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extraction happens before the try. An exception thrown while reading or casting
            // these fields therefore leaves doInvoke instead of becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(inStruct, MetadataDefinitions.__createInput, MetadataSyncApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            // The cast is unchecked, so the element types are only checked when the provider reads
            // the list items.
            List<MetadataTypes.Info> metadata = (List<MetadataTypes.Info>) extr.valueForField("metadata");
            try {
                MetadataSyncApiInterface.this.impl.create(
                libraryId, 
                metadata, 
                invocationContext);
                // create yields nothing, so success is reported as the shared VoidValue instance.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // A RuntimeException from the provider is converted by toErrorValue and set as an
                // error result on the handle, so a failed call still gets an outcome.
                asyncHandle.setResult(MethodResult.newErrorResult(this.toErrorValue(ex)));
            }
        }

    }

    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            // delete declares three error types without invalidArgument, mirroring the list
            // MetadataStub sends for delete.
            super(MetadataSyncApiInterface.this.getIdentifier(), "delete", MetadataDefinitions.__deleteInput, MetadataDefinitions.__deleteOutput, 
        MetadataSyncApiInterface.this.getTypeConverter(), 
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
    }, }), 
        MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Reads library_id and keys under the same names MetadataStub writes into the delete
            // input.
            StructValueExtractor extr = new StructValueExtractor(inStruct, MetadataDefinitions.__deleteInput, MetadataSyncApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            List<String> keys = (List<String>) extr.valueForField("keys");
            try {
                MetadataSyncApiInterface.this.impl.delete(
                libraryId, 
                keys, 
                invocationContext);
                // Like create, a successful delete is reported as VoidValue.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(this.toErrorValue(ex)));
            }
        }

    }

    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            // list declares only notFound and error.
            super(MetadataSyncApiInterface.this.getIdentifier(), "list", MetadataDefinitions.__listInput, MetadataDefinitions.__listOutput, 
        MetadataSyncApiInterface.this.getTypeConverter(), 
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
    }, }), 
        MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, MetadataDefinitions.__listInput, MetadataSyncApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            try {
                // The provider's list is converted to a data value with __listOutput before it is
                // wrapped. Because the conversion sits inside the try, a RuntimeException it
                // throws is reported just like one from the provider.
                asyncHandle.setResult(MethodResult.newResult(
                                      MetadataSyncApiInterface.this.getTypeConverter().<List<MetadataTypes.Info>>convertToVapi(
                                      MetadataSyncApiInterface.this.impl.list(
                                      libraryId, 
                                      invocationContext),
                                      MetadataDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(this.toErrorValue(ex)));
            }
        }

    }

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // get declares the same two error types as list.
            super(MetadataSyncApiInterface.this.getIdentifier(), "get", MetadataDefinitions.__getInput, MetadataDefinitions.__getOutput, 
        MetadataSyncApiInterface.this.getTypeConverter(), 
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
    }, }), 
        MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Both fields are read before the try. key reaches the provider exactly as extracted,
            // with no null or empty check here.
            StructValueExtractor extr = new StructValueExtractor(inStruct, MetadataDefinitions.__getInput, MetadataSyncApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            String key = (String) extr.valueForField("key");
            try {
                // Converts the single Info with __getOutput; a null returned by the provider is
                // handed to convertToVapi as is.
                asyncHandle.setResult(MethodResult.newResult(
                                      MetadataSyncApiInterface.this.getTypeConverter().<MetadataTypes.Info>convertToVapi(
                                      MetadataSyncApiInterface.this.impl.get(
                                      libraryId, 
                                      key, 
                                      invocationContext),
                                      MetadataDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(this.toErrorValue(ex)));
            }
        }

    }

    /**
     * The cast on null is needed because this(null) would match both the Class constructor and the
     * provider constructor.
     */
    public MetadataSyncApiInterface() {
        this((Class<? extends MetadataSyncProvider>) null);
    }

    public MetadataSyncApiInterface(Class<? extends MetadataSyncProvider> implClass) {
        // Passes implClass, a default implementation class name and the provider interface to
        // createImplInstance. The instance it returns goes to the main constructor, which rejects
        // null.
        this(ApiInterfaceSkeleton.<MetadataSyncProvider>createImplInstance(
             implClass,
             "com.vmware.contentinternal.library.impl.MetadataImpl",
             MetadataSyncProvider.class));
    }

    public MetadataSyncApiInterface(MetadataSyncProvider impl) {
        super("com.vmware.contentinternal.library.metadata");
        // Validate.notNull throws IllegalArgumentException for a null provider, before anything is
        // stored or registered.
        Validate.notNull(impl);
        this.impl = impl;
        // impl is assigned before any method is registered. Each method object calls getIdentifier
        // and getTypeConverter in its own constructor, so they are created only after the super
        // call.
        this.registerMethod(new CreateApiMethod());
        this.registerMethod(new DeleteApiMethod());
        this.registerMethod(new ListApiMethod());
        this.registerMethod(new GetApiMethod());
    }

}
