/*
 * Exposes a library-item provider through the vAPI skeleton framework, passing the name
 * "com.vmware.content.library.item" to the skeleton. The last constructor stores one
 * ItemSyncProvider and registers eight inner method objects. Each one gives the skeleton its
 * operation name, its input and output types from ItemDefinitions, and the standard error
 * structures it may report. When a call arrives, a method object reads named fields out of the
 * incoming StructValue and calls the matching provider method with the invocation context. It
 * converts any return value back to a vAPI value and sets that, or an error built from a
 * RuntimeException, on the AsyncHandle.
 */
package com.vmware.content.library;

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

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Every inner method class reaches the provider and the type converter through
 * ItemSyncApiInterface.this, so each method object is bound to the instance whose constructor
 * created it and shares that instance's state.
 */
public class ItemSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that every registered method delegates to; it is assigned once in the
     * provider-taking constructor after a null check and not reassigned anywhere in this class.
     */
    private ItemSyncProvider impl;

    /**
     * Binds the "copy" operation: it reads a client token, a source item id and a destination
     * ItemModel, and returns the provider's String result converted with the copy output type.
     */
    private class CopyApiMethod extends ApiMethodSkeleton {

        public CopyApiMethod() {
            // Each anonymous TypeReference returns its error StructType from resolve(), so the
            // StructDefinitions field is read only when resolve is called, not while this list is
            // built; TaskSupport.NONE is passed for every method in this class.
            super(ItemSyncApiInterface.this.getIdentifier(),
                  "copy",
                  ItemDefinitions.__copyInput,
                  ItemDefinitions.__copyOutput,
                  ItemSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidArgument;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidElementType;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  resourceInaccessible;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  notAllowedInCurrentState;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                  InvocationContext invocationContext,
                  StructValue inStruct,
                  AsyncHandle<MethodResult> asyncHandle) {
            // The extractor looks fields up by their wire names, such as "client_token", against
            // the copy input definition; the casts that follow raise ClassCastException if the
            // converter produced any other Java type.
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                      ItemDefinitions.__copyInput, ItemSyncApiInterface.this.getTypeConverter());
                // The client token is handed to the provider unchanged; this layer neither
                // generates nor checks it.
                String clientToken =
                    (String) extr.valueForField("client_token");
                String sourceLibraryItemId =
                    (String) extr.valueForField("source_library_item_id");
                ItemModel destinationCreateSpec =
                    (ItemModel) extr.valueForField("destination_create_spec");
            // Only the provider call and the result conversion sit inside the try, so a failure
            // during field extraction above propagates out of doInvoke instead of being set on
            // asyncHandle.
            try {
                // The String returned by impl.copy is converted with __copyOutput before it is
                // wrapped, so that output definition and the provider's return type have to
                // describe the same value.
                asyncHandle.setResult(MethodResult.newResult(
                    ItemSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.copy(clientToken, sourceLibraryItemId, destinationCreateSpec, invocationContext),
                        ItemDefinitions.__copyOutput)));
            } catch (RuntimeException ex) {
                // Any RuntimeException from the provider or from the conversion becomes an error
                // result through toErrorValue; the provider methods declare no checked exceptions,
                // so nothing else needs catching here.
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "create": the provider receives the client token and an ItemModel spec, and its String
     * result is converted with __createOutput.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            // Compared with copy, the declared errors here add alreadyExists and leave out
            // resourceInaccessible.
            super(ItemSyncApiInterface.this.getIdentifier(),
                  "create",
                  ItemDefinitions.__createInput,
                  ItemDefinitions.__createOutput,
                  ItemSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidArgument;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidElementType;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  notAllowedInCurrentState;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  alreadyExists;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                  InvocationContext invocationContext,
                  StructValue inStruct,
                  AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                      ItemDefinitions.__createInput, ItemSyncApiInterface.this.getTypeConverter());
                // Both fields are read before the try, in the order the provider signature expects
                // them: token first, then spec.
                String clientToken =
                    (String) extr.valueForField("client_token");
                ItemModel createSpec =
                    (ItemModel) extr.valueForField("create_spec");
            try {
                // Conversion runs inside the try, so a RuntimeException thrown while converting
                // the returned String is reported as an error result just like a provider failure.
                asyncHandle.setResult(MethodResult.newResult(
                    ItemSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.create(clientToken, createSpec, invocationContext),
                        ItemDefinitions.__createOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "delete", which returns nothing; on success the handle receives a VoidValue result.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            // Only two error structures are declared for delete: invalidElementType, then
            // notFound.
            super(ItemSyncApiInterface.this.getIdentifier(),
                  "delete",
                  ItemDefinitions.__deleteInput,
                  ItemDefinitions.__deleteOutput,
                  ItemSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidElementType;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                  InvocationContext invocationContext,
                  StructValue inStruct,
                  AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                      ItemDefinitions.__deleteInput, ItemSyncApiInterface.this.getTypeConverter());
                // The item id is the sole input field; if the cast fails here, the exception
                // escapes doInvoke because it is outside the try.
                String libraryItemId =
                    (String) extr.valueForField("library_item_id");
            try {
                impl.delete(libraryItemId, invocationContext);
                // The void result is set only after impl.delete returns normally, so a delete that
                // throws a RuntimeException never produces a success result.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "get": looks up one item by id and returns the provider's ItemModel converted with
     * __getOutput; notFound is the only declared error.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(ItemSyncApiInterface.this.getIdentifier(),
                  "get",
                  ItemDefinitions.__getInput,
                  ItemDefinitions.__getOutput,
                  ItemSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                  InvocationContext invocationContext,
                  StructValue inStruct,
                  AsyncHandle<MethodResult> asyncHandle) {
            // Each doInvoke builds a fresh extractor per call against its own input definition, so
            // no extraction state is shared between calls or between methods.
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                      ItemDefinitions.__getInput, ItemSyncApiInterface.this.getTypeConverter());
                String libraryItemId =
                    (String) extr.valueForField("library_item_id");
            try {
                // The ItemModel from the provider is turned back into a vAPI structure with
                // __getOutput before MethodResult wraps it.
                asyncHandle.setResult(MethodResult.newResult(
                    ItemSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.get(libraryItemId, invocationContext),
                        ItemDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "list": passes a library id to the provider and converts the returned List of String
     * ids with __listOutput; notFound is its only declared error.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(ItemSyncApiInterface.this.getIdentifier(),
                  "list",
                  ItemDefinitions.__listInput,
                  ItemDefinitions.__listOutput,
                  ItemSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                  InvocationContext invocationContext,
                  StructValue inStruct,
                  AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                      ItemDefinitions.__listInput, ItemSyncApiInterface.this.getTypeConverter());
                String libraryId =
                    (String) extr.valueForField("library_id");
            try {
                // The provider's list is converted as a whole by the type converter; this layer
                // does not copy, sort or filter it.
                asyncHandle.setResult(MethodResult.newResult(
                    ItemSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.list(libraryId, invocationContext),
                        ItemDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "find": takes a single FindSpec structure instead of scalar fields and returns the
     * matching ids as a List of String; invalidArgument is its only declared error.
     */
    private class FindApiMethod extends ApiMethodSkeleton {

        public FindApiMethod() {
            super(ItemSyncApiInterface.this.getIdentifier(),
                  "find",
                  ItemDefinitions.__findInput,
                  ItemDefinitions.__findOutput,
                  ItemSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidArgument;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                  InvocationContext invocationContext,
                  StructValue inStruct,
                  AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                      ItemDefinitions.__findInput, ItemSyncApiInterface.this.getTypeConverter());
                // The "spec" field must come back as an ItemTypes.FindSpec instance, since
                // otherwise the cast fails before the try is reached.
                ItemTypes.FindSpec spec =
                    (ItemTypes.FindSpec) extr.valueForField("spec");
            try {
                // The List of String ids returned by impl.find is converted with __findOutput, the
                // same way list converts its result.
                asyncHandle.setResult(MethodResult.newResult(
                    ItemSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.find(spec, invocationContext),
                        ItemDefinitions.__findOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "update": applies an ItemModel update spec to the item named by library_item_id and
     * reports success with a VoidValue result.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            // Declares the same five error structures as create, in a different order.
            super(ItemSyncApiInterface.this.getIdentifier(),
                  "update",
                  ItemDefinitions.__updateInput,
                  ItemDefinitions.__updateOutput,
                  ItemSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidElementType;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidArgument;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  notAllowedInCurrentState;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  alreadyExists;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                  InvocationContext invocationContext,
                  StructValue inStruct,
                  AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                      ItemDefinitions.__updateInput, ItemSyncApiInterface.this.getTypeConverter());
                // Two fields are read, the target item id and the update spec, both before the
                // try.
                String libraryItemId =
                    (String) extr.valueForField("library_item_id");
                ItemModel updateSpec =
                    (ItemModel) extr.valueForField("update_spec");
            try {
                // update returns nothing, so there is no conversion step; the void result is set
                // only once the provider call has completed.
                impl.update(libraryItemId, updateSpec, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "publish", which declares seven error structures, more than any other method here,
     * including the generic error, unauthenticated and unauthorized.
     */
    private class PublishApiMethod extends ApiMethodSkeleton {

        public PublishApiMethod() {
            super(ItemSyncApiInterface.this.getIdentifier(),
                  "publish",
                  ItemDefinitions.__publishInput,
                  ItemDefinitions.__publishOutput,
                  ItemSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  error;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidArgument;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  invalidElementType;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  notAllowedInCurrentState;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  unauthenticated;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.
                                  unauthorized;
                          }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                  InvocationContext invocationContext,
                  StructValue inStruct,
                  AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads three fields against the publish input definition.
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                      ItemDefinitions.__publishInput, ItemSyncApiInterface.this.getTypeConverter());
                String libraryItemId =
                    (String) extr.valueForField("library_item_id");
                // The Boolean is unboxed into a primitive, so a null from the extractor would
                // throw NullPointerException here, before the try block.
                boolean forceSyncContent =
                    (Boolean) extr.valueForField("force_sync_content");
                // The cast to List<ItemTypes.DestinationSpec> is unchecked: only the List itself
                // is checked at runtime, and a wrong element type surfaces only when an element is
                // used as a DestinationSpec.
                List<ItemTypes.DestinationSpec> subscriptions =
                    (List<ItemTypes.DestinationSpec>) extr.valueForField("subscriptions");
            try {
                // The force flag and the subscriptions list are passed straight through; this
                // layer does not inspect them.
                impl.publish(libraryItemId, forceSyncContent, subscriptions, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
    * Default constructor. This will chain up with
    * {@link com.vmware.content.library.ItemSyncApiInterface#ItemSyncApiInterface(Class)} with
    * the null argument, Hence
    * the default implementation class is <code>com.vmware.content.library.impl.ItemImpl</code>.
    */
    public ItemSyncApiInterface() {
        // The cast to Class selects the Class-taking constructor; a bare this(null) would not
        // compile, because it is ambiguous between the Class and ItemSyncProvider overloads.
        this((Class<? extends ItemSyncProvider>) null);
    }

    /**
    * Constructor which accepts implementation class as argument. This class should
    * implement the corresponding <code>Sync Provider</code> interface for this API interface.
    * In this case it is
    * {@link com.vmware.content.library.ItemSyncProvider}. Constructor will create
    * an instance of the provided implementation class to initialize the skeleton and register
    * all methods of this API interface.
    * A 'null' reference will create an instance of the default implementation class, in this case
    * <code>com.vmware.content.library.impl.ItemImpl</code>
    */
    public ItemSyncApiInterface(
              Class<? extends ItemSyncProvider> implClass) {
        // createImplInstance gets the requested class, the fully qualified name of the fallback
        // class and ItemSyncProvider.class, and its result goes through the provider-taking
        // constructor, so the null check there also covers this path.
        this(createImplInstance(implClass,
                                "com.vmware.content.library.impl.ItemImpl",
                                ItemSyncProvider.class));
    }

    /**
    * Constructor to initialize the API interface skeleton with the implementation object for the
    * API interface. Provided implementation object must implement the corresponding
    * <code>Sync Provider</code> interface, for this API interface it is {@link com.vmware.content.library.ItemSyncProvider}.
    * @param impl a non-null implementation instance
    */
    public ItemSyncApiInterface(
              ItemSyncProvider impl) {
        // The super call has to come first, and it supplies the identifier that each method
        // constructor reads back through getIdentifier().
        super("com.vmware.content.library.item");
        // A null provider is rejected with the IllegalArgumentException from commons-lang Validate
        // before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration follows the impl assignment, and each method constructor reads
        // getTypeConverter() from this instance; these eight calls cover every inner method class.
        registerMethod(new CopyApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new FindApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new PublishApiMethod());
    }
}
