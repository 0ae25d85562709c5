/*
 * Exposes a TaggingProvider as a remotely callable service named
 * com.vmware.content.library.item.tagging, with four operations: create, delete, list and get.
 * Each operation is a private inner class that registers its input and output types from
 * TaggingDefinitions, plus the error types it may report. On a call, doInvoke reads the typed
 * arguments out of the incoming StructValue. It hands them to the shared impl together with an
 * AsyncContextImpl that carries the output type and the caller's AsyncHandle. Every constructor
 * ends in the one that takes a TaggingProvider instance, which checks it and then registers the
 * four operations.
 */
package com.vmware.content.library.item;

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
 * 
 * API interface of tagging module.
 * 
 */

public class TaggingApiInterface extends ApiInterfaceSkeleton {

    /**
     * Class for <em>create</em> method implementation.
     */

    private class CreateApiMethod extends ApiMethodSkeleton {

        /**
         * Binds the operation name create to its input struct (library_item_id, key, value) and a
         * void output. It declares two errors, notFound and invalidElementType, and
         * TaskSupport.NONE.
         */
        public CreateApiMethod() {

            super(TaggingApiInterface.this.getIdentifier(),
                           "create",
                           TaggingDefinitions.__createInput,
                           TaggingDefinitions.__createOutput,
                           TaggingApiInterface.this.getTypeConverter(),
                           Arrays.<Type>asList(
                               new TypeReference<StructType>() {
                                   // The error types are wrapped in TypeReference objects, so the
                                   // StructDefinitions fields are read only when resolve is
                                   // called, not while this constructor runs.
                                   public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                   }
                               },
                               new TypeReference<StructType>() {
                                   public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                   }
                               }
                           ),
                           MethodDefinition.TaskSupport.NONE
                 );
        }

        /**
         * Reads each argument from the input struct by field name; these names must match the keys
         * in TaggingDefinitions.__createInput. doInvoke returns nothing itself, and the outcome
         * reaches the caller only through the AsyncContextImpl built around asyncHandle.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                                               AsyncHandle<MethodResult> asyncHandle)  {

            StructValueExtractor extr =
                        new StructValueExtractor(inStruct, TaggingDefinitions.__createInput,
                                                 TaggingApiInterface.this.getTypeConverter());

            // The casts to String rely on the type converter producing String for these fields; a
            // field of another Java type would throw ClassCastException here.
            String libraryItemId = (String)extr.valueForField("library_item_id");
            String key = (String)extr.valueForField("key");
            String value = (String)extr.valueForField("value");
            // The context is typed Void and built with __createOutput to match the void result. It
            // also gets this method object, the invocation context and the handle.
            TaggingApiInterface.this.impl.create(libraryItemId,
                                                                key,
                                                                value,
                                                                new AsyncContextImpl<Void>(
                                                  TaggingApiInterface.this.getTypeConverter(),
                                                  TaggingDefinitions.__createOutput,
                                                  invocationContext,
                                                  asyncHandle, this));

        }

    }

    /**
     * Class for <em>delete</em> method implementation.
     */

    private class DeleteApiMethod extends ApiMethodSkeleton {

        /**
         * Same shape as create, with the same two declared errors, but the input struct carries
         * only library_item_id and key.
         */
        public DeleteApiMethod() {

            super(TaggingApiInterface.this.getIdentifier(),
                           "delete",
                           TaggingDefinitions.__deleteInput,
                           TaggingDefinitions.__deleteOutput,
                           TaggingApiInterface.this.getTypeConverter(),
                           Arrays.<Type>asList(
                               new TypeReference<StructType>() {
                                   public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                   }
                               },
                               new TypeReference<StructType>() {
                                   public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                   }
                               }
                           ),
                           MethodDefinition.TaskSupport.NONE
                 );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                                               AsyncHandle<MethodResult> asyncHandle)  {

            StructValueExtractor extr =
                        new StructValueExtractor(inStruct, TaggingDefinitions.__deleteInput,
                                                 TaggingApiInterface.this.getTypeConverter());

            String libraryItemId = (String)extr.valueForField("library_item_id");
            String key = (String)extr.valueForField("key");
            // Unlike create, no value is read; the provider gets only the item id and the key.
            TaggingApiInterface.this.impl.delete(libraryItemId,
                                                                key,
                                                                new AsyncContextImpl<Void>(
                                                  TaggingApiInterface.this.getTypeConverter(),
                                                  TaggingDefinitions.__deleteOutput,
                                                  invocationContext,
                                                  asyncHandle, this));

        }

    }

    /**
     * Class for <em>list</em> method implementation.
     */

    private class ListApiMethod extends ApiMethodSkeleton {

        /**
         * Unlike create and delete, list declares only the notFound error.
         */
        public ListApiMethod() {

            super(TaggingApiInterface.this.getIdentifier(),
                           "list",
                           TaggingDefinitions.__listInput,
                           TaggingDefinitions.__listOutput,
                           TaggingApiInterface.this.getTypeConverter(),
                           Arrays.<Type>asList(
                               new TypeReference<StructType>() {
                                   public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                   }
                               }
                           ),
                           MethodDefinition.TaskSupport.NONE
                 );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                                               AsyncHandle<MethodResult> asyncHandle)  {

            StructValueExtractor extr =
                        new StructValueExtractor(inStruct, TaggingDefinitions.__listInput,
                                                 TaggingApiInterface.this.getTypeConverter());

            String libraryItemId = (String)extr.valueForField("library_item_id");
            // The context is typed List<TaggingTypes.Info> to match __listOutput, which is a list
            // of info structs, each holding a key and an optional value.
            TaggingApiInterface.this.impl.list(libraryItemId,
                                                                new AsyncContextImpl<List<TaggingTypes.Info>>(
                                                  TaggingApiInterface.this.getTypeConverter(),
                                                  TaggingDefinitions.__listOutput,
                                                  invocationContext,
                                                  asyncHandle, this));

        }

    }

    /**
     * Class for <em>get</em> method implementation.
     */

    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Get also declares only notFound; its input is library_item_id plus key.
         */
        public GetApiMethod() {

            super(TaggingApiInterface.this.getIdentifier(),
                           "get",
                           TaggingDefinitions.__getInput,
                           TaggingDefinitions.__getOutput,
                           TaggingApiInterface.this.getTypeConverter(),
                           Arrays.<Type>asList(
                               new TypeReference<StructType>() {
                                   public StructType resolve() {
                                       return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                   }
                               }
                           ),
                           MethodDefinition.TaskSupport.NONE
                 );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                                               AsyncHandle<MethodResult> asyncHandle)  {

            StructValueExtractor extr =
                        new StructValueExtractor(inStruct, TaggingDefinitions.__getInput,
                                                 TaggingApiInterface.this.getTypeConverter());

            String libraryItemId = (String)extr.valueForField("library_item_id");
            String key = (String)extr.valueForField("key");
            // The context is typed String, while __getOutput is an optional string, so the result
            // passed back is declared as possibly absent.
            TaggingApiInterface.this.impl.get(libraryItemId,
                                                                key,
                                                                new AsyncContextImpl<String>(
                                                  TaggingApiInterface.this.getTypeConverter(),
                                                  TaggingDefinitions.__getOutput,
                                                  invocationContext,
                                                  asyncHandle, this));

        }

    }

    /**
     * Shared by all four operations and read at call time in each doInvoke; it is assigned once,
     * in the instance constructor, after the null check.
     */
    private TaggingProvider impl;

    public TaggingApiInterface() {

        // The cast to Class selects the class-based constructor. A bare null would match both the
        // Class and the TaggingProvider overloads and would not compile.
        this((Class<? extends TaggingProvider>)null);
    }

    public TaggingApiInterface(Class<? extends TaggingProvider> implClass) {

        // Passes three things to createImplInstance: the requested class (null when coming from
        // the no-argument constructor), the fully qualified name of an implementation class, and
        // the TaggingProvider interface. Its result is handed to the instance constructor.
        this(createImplInstance(implClass, "com.vmware.content.library.item.impl.TaggingImpl", TaggingProvider.class));
    }

    public TaggingApiInterface(TaggingProvider impl) {

        // Each inner method reads this identifier through getIdentifier when it is constructed, so
        // the operations are registered only after this call.
        super("com.vmware.content.library.item.tagging");
        // A null provider makes Validate.notNull throw IllegalArgumentException before any
        // operation is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Each registration builds a new method object that reads the identifier and type
        // converter at that moment. There is one per operation in TaggingProvider.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }

}
