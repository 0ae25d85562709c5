/*
 * Exposes a category service as nine named vAPI operations: each inner method class binds one
 * operation name to its input and output types from CategoryDefinitions and to a list of standard
 * error structs, and the constructor registers all nine under one interface identifier. At call
 * time, doInvoke reads each argument from the incoming StructValue by its wire field name and
 * casts it to its Java binding type. It then calls the matching CategoryProvider method, passing
 * an AsyncContextImpl built over the same output type, the caller's context and the waiter. The
 * provider held in impl is the only state the methods share.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Operation skeleton for the interface named "com.vmware.cis.tagging.category". Each inner class
 * reads getIdentifier() and getTypeConverter() from the enclosing instance, so every method sees
 * the same identifier and the same converter.
 */
public class CategoryApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that does the work for every operation. It is set once in the constructor before
     * any method object is registered, and each doInvoke reads it at call time.
     */
    private CategoryProvider impl;


    /**
     * Constructor for Category
     */
    public CategoryApiInterface() {
        // The cast picks the Class overload. A bare null would fit both the Class and the
        // CategoryProvider constructors, and Java would reject the call as ambiguous.
        this((Class<? extends CategoryProvider>) null);
    }


    /**
     * Constructor for Category
     *
     * @param implClazz
     *            Implementation class to use
     */
    public CategoryApiInterface(Class<? extends CategoryProvider> implClazz) {
        // Passes the given class, a fully qualified default class name and the CategoryProvider
        // interface to createImplInstance. Whatever it returns goes to the provider constructor,
        // which rejects null.
        this(createImplInstance(implClazz,
                "com.vmware.cis.tagging.impl.CategoryImpl",
                CategoryProvider.class));
    }


    /**
     * Constructor for Category
     *
     * @param impl
     *            Implementation to use
     */
    public CategoryApiInterface(CategoryProvider impl) {
        // The superclass constructor must run first, and it sets the identifier that every
        // registered method later reads through getIdentifier().
        super("com.vmware.cis.tagging.category");
        // Commons Lang throws IllegalArgumentException on null here. A missing provider therefore
        // fails at construction instead of at the first invocation.
        Validate.notNull(impl);
        this.impl = impl;
        // Each inner method object is built here, after super() has run, because its constructor
        // reads the identifier and type converter of this enclosing instance.
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new ListUsedCategoriesApiMethod());
        registerMethod(new AddToUsedByApiMethod());
        registerMethod(new RemoveFromUsedByApiMethod());
        registerMethod(new RevokePropagatingPermissionsApiMethod());
    }


    /**
     * Binds "create" to a create_spec input and an id output. Its declared errors are
     * alreadyExists, invalidArgument and unauthorized.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor for CreateApiMethod
         */
        public CreateApiMethod() {
            // The arguments are the interface id, the wire operation name, the input struct, the
            // output type, the shared converter and the declared error types. Each error is
            // wrapped in a TypeReference, so its struct definition is obtained through resolve()
            // rather than read when this list is built.
            super(
                    CategoryApiInterface.this.getIdentifier(),
                    "create",
                    CategoryDefinitions.__createInput,
                    CategoryDefinitions.__createOutput,
                    CategoryApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }}));
        }


        /**
         * Method to invoke CreateApiMethod.
         */
        public void doInvoke(InvocationContext context, StructValue __input,
                             AsyncHandle<MethodResult> __waiter) {
            // The extractor pairs the raw input with its definition __createInput, so fields are
            // looked up by the same keys that CategoryDefinitions put into that input map.
            StructValueExtractor __extractor = new StructValueExtractor(
                    __input, CategoryDefinitions.__createInput,
                    CategoryApiInterface.this.getTypeConverter());
            // "create_spec" must match the input map key. The cast holds because the createSpec
            // struct type is bound to CategoryTypes.CreateSpec.class.
            CategoryTypes.CreateSpec createSpec = (CategoryTypes.CreateSpec) __extractor
                    .valueForField("create_spec");
            // The context carries the converter, the create output type, the caller's context, the
            // waiter and this method object. doInvoke itself returns nothing, so the waiter
            // reaches the provider only through this context.
            impl.create(
                    createSpec,
                    (AsyncContext) new AsyncContextImpl(
                            CategoryApiInterface.this.getTypeConverter(),
                            CategoryDefinitions.__createOutput, context,
                            __waiter, this));
        }

    }

    /**
     * Binds "get" to a single category_id input. Its declared errors are notFound and
     * unauthorized.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor for GetApiMethod
         */
        public GetApiMethod() {
            super(
                    CategoryApiInterface.this.getIdentifier(),
                    "get",
                    CategoryDefinitions.__getInput,
                    CategoryDefinitions.__getOutput,
                    CategoryApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }}));
        }


        /**
         * Method to invoke GetApiMethod.
         */
        public void doInvoke(InvocationContext context, StructValue __input,
                             AsyncHandle<MethodResult> __waiter) {
            StructValueExtractor __extractor = new StructValueExtractor(
                    __input, CategoryDefinitions.__getInput,
                    CategoryApiInterface.this.getTypeConverter());
            // category_id is declared as an IdType in __getInput, yet it arrives here as a plain
            // String.
            String categoryId = (String) __extractor
                    .valueForField("category_id");
            // The output type handed to the context is the struct that __getOutput resolves to,
            // not an id.
            impl.get(categoryId, (AsyncContext) new AsyncContextImpl(CategoryApiInterface.this
                    .getTypeConverter(), CategoryDefinitions.__getOutput,
                    context, __waiter, this));
        }

    }

    /**
     * Binds "update". It is the only operation that declares all four of alreadyExists,
     * invalidArgument, notFound and unauthorized.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor for UpdateApiMethod
         */
        public UpdateApiMethod() {
            super(
                    CategoryApiInterface.this.getIdentifier(),
                    "update",
                    CategoryDefinitions.__updateInput,
                    CategoryDefinitions.__updateOutput,
                    CategoryApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }}));
        }


        /**
         * Method to invoke UpdateApiMethod.
         */
        public void doInvoke(InvocationContext context, StructValue __input,
                             AsyncHandle<MethodResult> __waiter) {
            StructValueExtractor __extractor = new StructValueExtractor(
                    __input, CategoryDefinitions.__updateInput,
                    CategoryApiInterface.this.getTypeConverter());
            String categoryId = (String) __extractor
                    .valueForField("category_id");
            // The cast matches updateSpec, which is bound to CategoryTypes.UpdateSpec.class. All
            // of that spec's fields are optional.
            CategoryTypes.UpdateSpec updateSpec = (CategoryTypes.UpdateSpec) __extractor
                    .valueForField("update_spec");
            // Both arguments go to the provider in the order the provider method expects: the id
            // first, then the spec.
            impl.update(
                    categoryId,
                    updateSpec,
                    (AsyncContext) new AsyncContextImpl(
                            CategoryApiInterface.this.getTypeConverter(),
                            CategoryDefinitions.__updateOutput, context,
                            __waiter, this));
        }

    }

    /**
     * Binds "delete" to a category_id input with a void output. Its declared errors are notFound
     * and unauthorized.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor for DeleteApiMethod
         */
        public DeleteApiMethod() {
            super(
                    CategoryApiInterface.this.getIdentifier(),
                    "delete",
                    CategoryDefinitions.__deleteInput,
                    CategoryDefinitions.__deleteOutput,
                    CategoryApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }}));
        }


        /**
         * Method to invoke DeleteApiMethod.
         */
        public void doInvoke(InvocationContext context, StructValue __input,
                             AsyncHandle<MethodResult> __waiter) {
            StructValueExtractor __extractor = new StructValueExtractor(
                    __input, CategoryDefinitions.__deleteInput,
                    CategoryApiInterface.this.getTypeConverter());
            String categoryId = (String) __extractor
                    .valueForField("category_id");
            // __deleteOutput is a VoidType, so the context is set up for an operation with no
            // result value.
            impl.delete(categoryId, (AsyncContext) new AsyncContextImpl(
                    CategoryApiInterface.this.getTypeConverter(),
                    CategoryDefinitions.__deleteOutput, context, __waiter, this));
        }

    }

    /**
     * Binds "list", which takes no arguments and declares no error types.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor for ListApiMethod
         */
        public ListApiMethod() {
            // A null error list is passed here instead of an empty one. The same is done for
            // list_used_categories.
            super(CategoryApiInterface.this.getIdentifier(), "list",
                    CategoryDefinitions.__listInput,
                    CategoryDefinitions.__listOutput,
                    CategoryApiInterface.this.getTypeConverter(), null);
        }


        /**
         * Method to invoke ListApiMethod.
         */
        public void doInvoke(InvocationContext context, StructValue __input,
                             AsyncHandle<MethodResult> __waiter) {
            // __listInput has no fields, so nothing is read from the extractor. The provider
            // receives only the context.
            new StructValueExtractor(
                    __input, CategoryDefinitions.__listInput,
                    CategoryApiInterface.this.getTypeConverter());
            impl.list((AsyncContext) new AsyncContextImpl(
                    CategoryApiInterface.this.getTypeConverter(),
                    CategoryDefinitions.__listOutput, context, __waiter, this));
        }

    }

    /**
     * Binds "list_used_categories" to a used_by_entity argument. It declares no error types.
     */
    private class ListUsedCategoriesApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor for ListUsedCategoriesApiMethod
         */
        public ListUsedCategoriesApiMethod() {
            super(CategoryApiInterface.this.getIdentifier(),
                    "list_used_categories",
                    CategoryDefinitions.__listUsedCategoriesInput,
                    CategoryDefinitions.__listUsedCategoriesOutput,
                    CategoryApiInterface.this.getTypeConverter(), null);
        }


        /**
         * Method to invoke ListUsedCategoriesApiMethod.
         */
        public void doInvoke(InvocationContext context, StructValue __input,
                             AsyncHandle<MethodResult> __waiter) {
            StructValueExtractor __extractor = new StructValueExtractor(
                    __input, CategoryDefinitions.__listUsedCategoriesInput,
                    CategoryApiInterface.this.getTypeConverter());
            // used_by_entity is declared as a plain StringType, not an IdType, so no id type is
            // attached to it.
            String usedByEntity = (String) __extractor
                    .valueForField("used_by_entity");
            impl.listUsedCategories(
                    usedByEntity,
                    (AsyncContext) new AsyncContextImpl(
                            CategoryApiInterface.this.getTypeConverter(),
                            CategoryDefinitions.__listUsedCategoriesOutput,
                            context, __waiter, this));
        }

    }

    /**
     * Binds "add_to_used_by" to a category id and a used-by entity. Its declared errors are
     * notFound and unauthorized.
     */
    private class AddToUsedByApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor for AddToUsedByApiMethod
         */
        public AddToUsedByApiMethod() {
            super(
                    CategoryApiInterface.this.getIdentifier(),
                    "add_to_used_by",
                    CategoryDefinitions.__addToUsedByInput,
                    CategoryDefinitions.__addToUsedByOutput,
                    CategoryApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }}));
        }


        /**
         * Method to invoke AddToUsedByApiMethod.
         */
        public void doInvoke(InvocationContext context, StructValue __input,
                             AsyncHandle<MethodResult> __waiter) {
            StructValueExtractor __extractor = new StructValueExtractor(
                    __input, CategoryDefinitions.__addToUsedByInput,
                    CategoryApiInterface.this.getTypeConverter());
            String categoryId = (String) __extractor
                    .valueForField("category_id");
            String usedByEntity = (String) __extractor
                    .valueForField("used_by_entity");
            // Argument order is category id, then entity, which matches the order the two values
            // were extracted in.
            impl.addToUsedBy(
                    categoryId,
                    usedByEntity,
                    (AsyncContext) new AsyncContextImpl(
                            CategoryApiInterface.this.getTypeConverter(),
                            CategoryDefinitions.__addToUsedByOutput, context,
                            __waiter, this));
        }

    }

    /**
     * Binds "remove_from_used_by", the counterpart of add_to_used_by, with the same two inputs and
     * the same errors.
     */
    private class RemoveFromUsedByApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor for RemoveFromUsedByApiMethod
         */
        public RemoveFromUsedByApiMethod() {
            super(
                    CategoryApiInterface.this.getIdentifier(),
                    "remove_from_used_by",
                    CategoryDefinitions.__removeFromUsedByInput,
                    CategoryDefinitions.__removeFromUsedByOutput,
                    CategoryApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }}));
        }


        /**
         * Method to invoke RemoveFromUsedByApiMethod.
         */
        public void doInvoke(InvocationContext context, StructValue __input,
                             AsyncHandle<MethodResult> __waiter) {
            StructValueExtractor __extractor = new StructValueExtractor(
                    __input, CategoryDefinitions.__removeFromUsedByInput,
                    CategoryApiInterface.this.getTypeConverter());
            String categoryId = (String) __extractor
                    .valueForField("category_id");
            String usedByEntity = (String) __extractor
                    .valueForField("used_by_entity");
            // The same two string arguments in the same order as addToUsedBy, with a void output
            // type.
            impl.removeFromUsedBy(
                    categoryId,
                    usedByEntity,
                    (AsyncContext) new AsyncContextImpl(
                            CategoryApiInterface.this.getTypeConverter(),
                            CategoryDefinitions.__removeFromUsedByOutput,
                            context, __waiter, this));
        }

    }

    /**
     * Binds "revoke_propagating_permissions" to a category_id input. Its declared errors are
     * notFound and unauthorized.
     */
    private class RevokePropagatingPermissionsApiMethod extends
            ApiMethodSkeleton {

        /**
         * Constructor for RevokePropagatingPermissionsApiMethod
         */
        public RevokePropagatingPermissionsApiMethod() {
            super(
                    CategoryApiInterface.this.getIdentifier(),
                    "revoke_propagating_permissions",
                    CategoryDefinitions.__revokePropagatingPermissionsInput,
                    CategoryDefinitions.__revokePropagatingPermissionsOutput,
                    CategoryApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }

                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }}));
        }


        /**
         * Method to invoke RevokePropagatingPermissionsApiMethod.
         */
        public void doInvoke(InvocationContext context, StructValue __input,
                             AsyncHandle<MethodResult> __waiter) {
            StructValueExtractor __extractor = new StructValueExtractor(
                    __input,
                    CategoryDefinitions.__revokePropagatingPermissionsInput,
                    CategoryApiInterface.this.getTypeConverter());
            String categoryId = (String) __extractor
                    .valueForField("category_id");
            // The context uses __revokePropagatingPermissionsOutput, a VoidType, so no result
            // value is expected.
            impl.revokePropagatingPermissions(
                    categoryId,
                    (AsyncContext) new AsyncContextImpl(
                            CategoryApiInterface.this.getTypeConverter(),
                            CategoryDefinitions.__revokePropagatingPermissionsOutput,
                            context, __waiter, this));
        }

    }

}
