/*
 * Serves the five library operations create, update, get, list and delete over the vAPI skeleton.
 * Each inner method class unpacks named fields from the incoming StructValue and calls the
 * matching method on the LibrarySyncProvider held in impl. It then writes either the converted
 * return value or a void value to the AsyncHandle. A RuntimeException thrown by the provider
 * becomes an error result instead of escaping. The inner classes read impl when a call is invoked,
 * and the constructor assigns impl before it registers them.
 */
package com.vmware.contentinternal.local;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class LibrarySyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Binds the wire name "create" to the create input and output definitions, and declares
     * invalidArgument and unsupported as the errors it may report.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(
                getIdentifier(),
                "create",
                LibraryDefinitions.__createInput,
                LibraryDefinitions.__createOutput,
                getTypeConverter(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidArgument;
                    }
                },new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unsupported;
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Fields are read by their wire names against __createInput and converted with the
            // same type converter used for output. The casts hold only while the definition keeps
            // those field types. This runs before the try block, so an exception here leaves
            // doInvoke instead of becoming an error result.
            StructValueExtractor extr =
                new StructValueExtractor(inStruct, 
                                         LibraryDefinitions.__createInput, 
                                         getTypeConverter());
            String clientToken =
                (String)extr.valueForField("client_token");
            LibraryTypes.CreateSpec createSpec =
                (LibraryTypes.CreateSpec)extr.valueForField("create_spec");
            try {
                // The String id returned by the provider is converted to a data value through
                // __createOutput before it is wrapped in a successful MethodResult.
                asyncHandle.setResult(
                    MethodResult.newResult(
                        getTypeConverter().convertToVapi(
                            impl.create(clientToken, createSpec, invocationContext), LibraryDefinitions.__createOutput)
                    )
                );
            } catch (RuntimeException ex) {
                // toErrorValue maps the exception to an error data value, so the caller receives a
                // failed MethodResult and the exception goes no further.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
   }

    /**
     * Binds "update" and declares notFound, invalidElementType and invalidArgument as its
     * reportable errors.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(
                getIdentifier(),
                "update",
                LibraryDefinitions.__updateInput,
                LibraryDefinitions.__updateOutput,
                getTypeConverter(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidElementType;
                    }
                },new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidArgument;
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct, 
                                         LibraryDefinitions.__updateInput, 
                                         getTypeConverter());
            String libraryId =
                (String)extr.valueForField("library_id");
            LibraryTypes.UpdateSpec updateSpec =
                (LibraryTypes.UpdateSpec)extr.valueForField("update_spec");
            try {
                // update returns nothing, so success is reported as VoidValue, and only after the
                // provider returns. If it throws, the void result is never set.
                impl.update(libraryId, updateSpec, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
   }

    /**
     * Binds "get" and declares notFound and invalidElementType as its reportable errors.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                getIdentifier(),
                "get",
                LibraryDefinitions.__getInput,
                LibraryDefinitions.__getOutput,
                getTypeConverter(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidElementType;
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct, 
                                         LibraryDefinitions.__getInput, 
                                         getTypeConverter());
            String libraryId =
                (String)extr.valueForField("library_id");
            try {
                // The returned Info structure is converted through __getOutput into the data value
                // sent back to the caller.
                asyncHandle.setResult(
                    MethodResult.newResult(
                        getTypeConverter().convertToVapi(
                            impl.get(libraryId, invocationContext), LibraryDefinitions.__getOutput)
                    )
                );
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
   }

    /**
     * Passes null where the other methods pass an error list, so "list" declares no error types.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                getIdentifier(),
                "list",
                LibraryDefinitions.__listInput,
                LibraryDefinitions.__listOutput,
                getTypeConverter(),
                null,
                MethodDefinition.TaskSupport.NONE
            );
        }
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // list takes no input fields, so inStruct is never read and no extractor is built.
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        getTypeConverter().convertToVapi(
                            impl.list( invocationContext), LibraryDefinitions.__listOutput)
                    )
                );
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
   }

    /**
     * Binds "delete" and declares invalidElementType and notFound as its reportable errors.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                getIdentifier(),
                "delete",
                LibraryDefinitions.__deleteInput,
                LibraryDefinitions.__deleteOutput,
                getTypeConverter(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidElementType;
                    }
                },new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct, 
                                         LibraryDefinitions.__deleteInput, 
                                         getTypeConverter());
            String libraryId =
                (String)extr.valueForField("library_id");
            try {
                // As with update, the void result is set only after the provider returns normally.
                impl.delete(libraryId, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
   }

    /**
     * The provider that every registered method delegates to. It is read on each invocation, not
     * copied into the inner classes.
     */
    private LibrarySyncProvider impl;

    /**
     * Create API interface skeleton that uses the default 
     * {@link com.vmware.contentinternal.local.LibrarySyncProvider} 
     * implementation.
     */
    public LibrarySyncApiInterface() {
        // The cast picks the Class constructor over the LibrarySyncProvider one for the null
        // argument. A null class leads to the default implementation.
        this((Class<? extends LibrarySyncProvider>) null);
    }

    /**
     * Create API interface skeleton with an instance of the given
     * implementation class, or of the default one if none is given.
     *
     * @param implClass Implementation class of 
     * {@link com.vmware.contentinternal.local.LibrarySyncProvider} 
     *     interface
     */
    public LibrarySyncApiInterface(Class<? extends LibrarySyncProvider> implClass) {
        // createImplInstance receives the requested class, the name of the default implementation
        // class and the interface the created instance must implement.
        this(createImplInstance(implClass,
                                "com.vmware.contentinternal.local.impl.LibraryImpl",
                                 LibrarySyncProvider.class));
    }

    /**
     * Create API interface skeleton with custom implementation.
     *
     * @param impl Implementation of 
     * {@link com.vmware.contentinternal.local.LibrarySyncProvider} 
     *     interface
     */
    public LibrarySyncApiInterface(LibrarySyncProvider impl) {
        // The identifier is set first because the inner method constructors call getIdentifier()
        // and getTypeConverter() on this object.
        super("com.vmware.contentinternal.local.library");
        // Commons-lang Validate throws IllegalArgumentException for a null provider, so no method
        // is ever registered without a delegate.
        Validate.notNull(impl);
        this.impl = impl;

        // Registration follows the impl assignment, and each inner instance captures this outer
        // object.
        registerMethod(new CreateApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new DeleteApiMethod());
    }

 }
