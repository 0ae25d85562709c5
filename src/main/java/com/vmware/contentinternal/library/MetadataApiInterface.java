/*
 * Serves the metadata service on the server side by routing its four operations (create, delete,
 * list and get) to one MetadataProvider. Each nested method skeleton is built with the operation
 * name, its input and output types from MetadataDefinitions, and the error structures it may
 * report. At call time, doInvoke pulls the named fields out of the incoming StructValue, converts
 * them to Java values, and passes them to the provider. It also passes an AsyncContextImpl that
 * wraps the caller's handle, so results and errors travel back through that context rather than
 * through a return value. All four skeletons share the impl field and the type converter of the
 * enclosing instance.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the 'metadata' service.
 * It dispatches the operation invocations to the {@link MetadataProvider}
 * implementation that is plugged into it.
 */
public class MetadataApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Provider that every doInvoke calls. It is set only in the last constructor, where
     * Validate.notNull rejects null, so the skeletons can call it without a null check.
     */
    private MetadataProvider impl;

    /**
     * Inner, non-static class, so it can reach impl, getIdentifier() and getTypeConverter() of the
     * enclosing instance.
     */
    private class CreateApiMethod extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public CreateApiMethod() {
            // Declares four error types for create: notFound, invalidArgument, invalidElementType
            // and the generic error. Each is wrapped in a TypeReference, so its struct definition
            // is looked up only when resolve() is called.
            super(MetadataApiInterface.this.getIdentifier(),
                  "create",
                  MetadataDefinitions.__createInput,
                  MetadataDefinitions.__createOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  },new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                      }
                  },new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                      }
                  },new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            // Reads fields by name using the layout of __createInput. The names "library_id" and
            // "metadata" must match the keys declared in MetadataDefinitions.__createInputInit.
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                MetadataDefinitions.__createInput,
                MetadataApiInterface.this.getTypeConverter());
            String libraryId = (String)extr
                .valueForField("library_id");
            // The unchecked cast relies on "metadata" being declared as a ListType of the info
            // struct, which MetadataDefinitions binds to MetadataTypes.Info.
            @SuppressWarnings("unchecked")
            List<MetadataTypes.Info> metadata = (List<MetadataTypes.Info>)extr
                .valueForField("metadata");
            // create returns nothing, so the context is typed Void and paired with __createOutput,
            // which is a VoidType. Passing this gives the context the method skeleton it completes
            // for.
            MetadataApiInterface.this.impl.create(
                libraryId,
                metadata,
                new AsyncContextImpl<Void>(
                    MetadataApiInterface.this.getTypeConverter(),
                    MetadataDefinitions.__createOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    };

    private class DeleteApiMethod extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public DeleteApiMethod() {
            // Delete declares three error types; unlike create, it has no invalidArgument.
            super(MetadataApiInterface.this.getIdentifier(),
                  "delete",
                  MetadataDefinitions.__deleteInput,
                  MetadataDefinitions.__deleteOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  },new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                      }
                  },new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                MetadataDefinitions.__deleteInput,
                MetadataApiInterface.this.getTypeConverter());
            String libraryId = (String)extr
                .valueForField("library_id");
            // "keys" is declared as an OptionalType around a list of strings, so this value may be
            // null when the caller leaves the field unset. The provider's delete must handle that
            // case.
            @SuppressWarnings("unchecked")
            List<String> keys = (List<String>)extr
                .valueForField("keys");
            MetadataApiInterface.this.impl.delete(
                libraryId,
                keys,
                new AsyncContextImpl<Void>(
                    MetadataApiInterface.this.getTypeConverter(),
                    MetadataDefinitions.__deleteOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    };

    private class ListApiMethod extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListApiMethod() {
            // List declares only notFound and the generic error.
            super(MetadataApiInterface.this.getIdentifier(),
                  "list",
                  MetadataDefinitions.__listInput,
                  MetadataDefinitions.__listOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  },new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                MetadataDefinitions.__listInput,
                MetadataApiInterface.this.getTypeConverter());
            // "library_id" is the only input field for list, matching __listInput.
            String libraryId = (String)extr
                .valueForField("library_id");
            // The context's generic type, List of MetadataTypes.Info, must agree with __listOutput
            // (a ListType of the info struct) so the provider's result can be converted back to
            // data values.
            MetadataApiInterface.this.impl.list(
                libraryId,
                new AsyncContextImpl<List<MetadataTypes.Info>>(
                    MetadataApiInterface.this.getTypeConverter(),
                    MetadataDefinitions.__listOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    };

    private class GetApiMethod extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetApiMethod() {
            super(MetadataApiInterface.this.getIdentifier(),
                  "get",
                  MetadataDefinitions.__getInput,
                  MetadataDefinitions.__getOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  },new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                MetadataDefinitions.__getInput,
                MetadataApiInterface.this.getTypeConverter());
            String libraryId = (String)extr
                .valueForField("library_id");
            // Unlike delete's keys, "key" is declared as a plain StringType rather than an
            // OptionalType.
            String key = (String)extr
                .valueForField("key");
            // The result is a single MetadataTypes.Info, paired with __getOutput, which resolves
            // to the info struct.
            MetadataApiInterface.this.impl.get(
                libraryId,
                key,
                new AsyncContextImpl<MetadataTypes.Info>(
                    MetadataApiInterface.this.getTypeConverter(),
                    MetadataDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    };

    /**
     * The cast on null selects the Class overload over the MetadataProvider one; without it, the
     * call would be ambiguous.
     */
    public MetadataApiInterface() {
        this((Class<? extends MetadataProvider>)null);
	}

    public MetadataApiInterface(Class<? extends MetadataProvider> implClass) {
        // Hands createImplInstance the given class (null when reached from the no-argument
        // constructor), a fully qualified class name, and the MetadataProvider interface. Its
        // result becomes impl through the last constructor.
        this(com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton.createImplInstance(
                implClass,
                "com.vmware.contentinternal.library.impl.MetadataImpl",
                MetadataProvider.class));
    }

    public MetadataApiInterface(MetadataProvider impl) {
        // The service identifier must be set by super before any skeleton is created, because
        // every skeleton constructor calls getIdentifier() on this instance.
        super("com.vmware.contentinternal.library.metadata");
        Validate.notNull(impl);
        this.impl = impl;
        // Registers the four operations. Each skeleton captures this instance, so the provider and
        // converter they use are those of this interface object.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }
}
