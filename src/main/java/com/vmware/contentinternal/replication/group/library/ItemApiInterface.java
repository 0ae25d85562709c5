/*
 * Receives each library item call as a generic input structure, unpacks its fields and forwards
 * them to an ItemProvider, which reports its answer asynchronously. Five inner method classes, one
 * per operation, each pair an input and output definition from ItemDefinitions with the standard
 * error structures that operation declares. The last constructor registers all five with the base
 * skeleton. Each doInvoke reads the input through a StructValueExtractor, casts the named fields
 * to Java types, and hands the provider an AsyncContextImpl bound to that operation's output
 * definition and the caller's handle. All registered methods share the single provider field.
 */
package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the replication group library item service. It
 * extracts the input parameters of each operation and dispatches the call to
 * the {@link ItemProvider} implementation.
 */
public class ItemApiInterface
        extends ApiInterfaceSkeleton {

    // Underlying implementation that backs this service; assigned in the constructor.
    private ItemProvider impl;

    /**
     * API method to create a content library item.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        /**
         * Describes the create operation to the base class: the service identifier, the operation
         * name, the input and output definitions, the type converter, the declared error
         * structures and no task support.
         */
        public CreateApiMethod() {
            // Reads the identifier and converter from the enclosing interface, which are ready
            // because methods are built only after super has run in the last constructor.
            super(ItemApiInterface.this.getIdentifier(),
                  "create",
                  ItemDefinitions.__createInput,
                  ItemDefinitions.__createOutput,
                  ItemApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                          // Type representing the error
                          // com.vmware.vapi.std.errors.not_found
                          new TypeReference<StructType>() {
                              // Each TypeReference defers the lookup of its error structure until
                              // resolve is called, instead of reading the shared definition while
                              // the method object is built.
                              @Override
                              public StructType resolve() {
                                  // Declares not_found as an error create may report; the other
                                  // two references add invalid_argument and invalid_element_type.
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_argument
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_element_type
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Reads the incoming struct against __createInput, whose fields are an optional
            // client_token string and a create_spec reference.
            StructValueExtractor extr =
                    new StructValueExtractor(
                            inStruct,
                            ItemDefinitions.__createInput,
                            ItemApiInterface.this.getTypeConverter());
            // client_token is declared as an OptionalType in __createInput, so the provider has to
            // cope with it being absent.
            String clientToken = (String)extr.valueForField("client_token");
            // The cast matches ItemTypes.CreateSpec, the binding class named in the createSpec
            // definition that create_spec resolves to.
            ItemTypes.CreateSpec createSpec =
                    (ItemTypes.CreateSpec)extr.valueForField("create_spec");
            // Nothing is returned here; the provider later reports the new item's identifier
            // through the context, which carries __createOutput so that String can be converted
            // and delivered to asyncHandle for this invocation.
            ItemApiInterface.this.impl.create(
                    clientToken,
                    createSpec,
                    new AsyncContextImpl<String>(
                            ItemApiInterface.this.getTypeConverter(),
                            ItemDefinitions.__createOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Returns information about a content library item.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Registers get with the same three error structures as create, listed in a different
         * order.
         */
        public GetApiMethod() {
            // Uses the enclosing interface's identifier and converter, so all five operations
            // belong to one service.
            super(ItemApiInterface.this.getIdentifier(),
                  "get",
                  ItemDefinitions.__getInput,
                  ItemDefinitions.__getOutput,
                  ItemApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                          // Type representing the error
                          // com.vmware.vapi.std.errors.not_found
                          new TypeReference<StructType>() {
                              // The reference is resolved on demand, like the error references of
                              // the other operations.
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_element_type
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_argument
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // __getInput holds only library_item_id, so the extractor has a single field to read.
            StructValueExtractor extr =
                    new StructValueExtractor(
                            inStruct,
                            ItemDefinitions.__getInput,
                            ItemApiInterface.this.getTypeConverter());
            // library_item_id is a required IdType for library items in __getInput, bound here as
            // a plain String.
            String libraryItemId = (String)extr.valueForField("library_item_id");
            // The context is typed ItemTypes.Info because __getOutput resolves to the info
            // structure, whose binding class is ItemTypes.Info.
            ItemApiInterface.this.impl.get(
                    libraryItemId,
                    new AsyncContextImpl<ItemTypes.Info>(
                            ItemApiInterface.this.getTypeConverter(),
                            ItemDefinitions.__getOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Returns the identifiers of all items contained in the library with
     * identifier specified by the library_id parameter.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        /**
         * Registers list; its input is a library identifier rather than an item identifier.
         */
        public ListApiMethod() {
            // Same service identifier and converter as the other operations.
            super(ItemApiInterface.this.getIdentifier(),
                  "list",
                  ItemDefinitions.__listInput,
                  ItemDefinitions.__listOutput,
                  ItemApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                          // Type representing the error
                          // com.vmware.vapi.std.errors.not_found
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_argument
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_element_type
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // __listInput holds a single library_id field.
            StructValueExtractor extr =
                    new StructValueExtractor(
                            inStruct,
                            ItemDefinitions.__listInput,
                            ItemApiInterface.this.getTypeConverter());
            // library_id is declared as a required IdType for libraries.
            String libraryId = (String)extr.valueForField("library_id");
            // The List<String> context matches __listOutput, a ListType of library item
            // identifiers.
            ItemApiInterface.this.impl.list(
                    libraryId,
                    new AsyncContextImpl<List<String>>(
                            ItemApiInterface.this.getTypeConverter(),
                            ItemDefinitions.__listOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Updates a content library item.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        /**
         * Registers update with the same three error structures as get, in the same order.
         */
        public UpdateApiMethod() {
            // The input pairs an item identifier with an update_spec reference.
            super(ItemApiInterface.this.getIdentifier(),
                  "update",
                  ItemDefinitions.__updateInput,
                  ItemDefinitions.__updateOutput,
                  ItemApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                          // Type representing the error
                          // com.vmware.vapi.std.errors.not_found
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_element_type
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_argument
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Reads the struct against __updateInput, which holds library_item_id and update_spec.
            StructValueExtractor extr =
                    new StructValueExtractor(
                            inStruct,
                            ItemDefinitions.__updateInput,
                            ItemApiInterface.this.getTypeConverter());
            // Required identifier of the item to change.
            String libraryItemId = (String)extr.valueForField("library_item_id");
            // Every field of the update spec is declared optional in ItemDefinitions, so any
            // subset of name, description and type can be present.
            ItemTypes.UpdateSpec updateSpec =
                    (ItemTypes.UpdateSpec)extr.valueForField("update_spec");
            // Void matches __updateOutput, a VoidType, so the provider reports only completion or
            // an error.
            ItemApiInterface.this.impl.update(
                    libraryItemId,
                    updateSpec,
                    new AsyncContextImpl<Void>(
                            ItemApiInterface.this.getTypeConverter(),
                            ItemDefinitions.__updateOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Deletes a content library item.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        /**
         * Registers delete; its error list starts with invalid_element_type, but the set is the
         * same three as the other operations.
         */
        public DeleteApiMethod() {
            // Same identifier and converter as the other methods.
            super(ItemApiInterface.this.getIdentifier(),
                  "delete",
                  ItemDefinitions.__deleteInput,
                  ItemDefinitions.__deleteOutput,
                  ItemApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_element_type
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.not_found
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          // Type representing the error
                          // com.vmware.vapi.std.errors.invalid_argument
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // __deleteInput holds only library_item_id.
            StructValueExtractor extr =
                    new StructValueExtractor(
                            inStruct,
                            ItemDefinitions.__deleteInput,
                            ItemApiInterface.this.getTypeConverter());
            // Required identifier of the item to remove.
            String libraryItemId = (String)extr.valueForField("library_item_id");
            // Void matches __deleteOutput, so completion or an error is all the provider reports.
            ItemApiInterface.this.impl.delete(
                    libraryItemId,
                    new AsyncContextImpl<Void>(
                            ItemApiInterface.this.getTypeConverter(),
                            ItemDefinitions.__deleteOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Initializes the ItemInterface with the default implementation class.
     */
    public ItemApiInterface() {
        // Casting null to the Class type selects the constructor below; a bare null would match
        // both the Class and the ItemProvider constructors and fail to compile.
        this((Class<? extends ItemProvider>) null);
    }

    /**
     * Initializes the ItemInterface with an instance of the given
     * implementation class.
     *
     * @param implClass An optional class for the implementation.
     */
    public ItemApiInterface(Class<? extends ItemProvider> implClass) {
        // createImplInstance from the base skeleton receives the optional class, the default
        // implementation class name and the required interface, and its result becomes the
        // provider passed to the last constructor.
        this(createImplInstance(implClass,
                                "com.vmware.contentinternal.replication.group.library.impl.ItemImpl",
                                ItemProvider.class));
    }

    /**
     * Initializes the ItemInterface and registers its API methods.
     *
     * @param impl An instance of the API provider.
     */
    public ItemApiInterface(ItemProvider impl) {
        // Must come first; it sets the service identifier that each method's constructor reads
        // back through getIdentifier.
        super("com.vmware.contentinternal.replication.group.library.item");
        // A null provider stops construction here with Validate's IllegalArgumentException, before
        // any method is registered.
        Validate.notNull(impl);
        // Assigned before the methods are registered; each doInvoke reads it at call time through
        // the enclosing instance.
        this.impl = impl;
        // Each name passed to a method skeleton (create, get, list, update, delete) is registered
        // exactly once here.
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());

    }

}
