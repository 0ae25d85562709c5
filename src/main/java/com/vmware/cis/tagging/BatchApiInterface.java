/*
 * Makes the eleven batch tagging operations callable by the server-side bindings runtime. It
 * registers one method object per operation under the service identifier
 * com.vmware.cis.tagging.batch. Each method object is built with its operation's wire name and its
 * input and output type descriptors from BatchDefinitions. When invoked, it pulls the named
 * parameters out of the incoming StructValue as Java lists or strings and passes them to the
 * BatchProvider held in impl. It also passes an AsyncContextImpl that wraps the invocation
 * context, the result handle and the output type, so results travel back through that context
 * rather than through doInvoke, which returns nothing.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;

/**
 * 
 * The ``Batch`` interface contains operations that are needed for batch
 * client's operations
 */
public class  BatchApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    /**
     * Provider that does the work for every operation. It is assigned only in the last
     * constructor, after a null check, and each method object reads it through the enclosing
     * instance at invocation time rather than when the method object is built.
     */
    private BatchProvider impl;

    /**
     * Binds the get_categories wire operation: a list of Category ids comes in and, per the output
     * descriptor, a list of category model structs goes out.
     */
    private class GetCategoriesApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetCategoriesApiMethod() {
            // doInvoke below names the same BatchDefinitions descriptors a second time, so a
            // change to an operation's input or output descriptor must be made both here and
            // there.
            super(
                BatchApiInterface.this.getIdentifier(),
                "get_categories",
                BatchDefinitions.__getCategoriesInput,
                BatchDefinitions.__getCategoriesOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            // The key category_ids must match the key put into __getCategoriesInput in
            // BatchDefinitions. The cast to List<String> relies on that field being declared there
            // as a list of Category ids.
            final java.util.List<java.lang.String> category_ids_ = (java.util.List<java.lang.String>) (new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__getCategoriesInput, BatchApiInterface.this.getTypeConverter())).valueForField("category_ids");
            // The context carries the type converter, the output descriptor, the caller's
            // invocation context, the result handle and this method object, so the provider
            // completes the call through it.
            BatchApiInterface.this.impl.getCategories(
                category_ids_, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__getCategoriesOutput, ctx, handle, this)
            );
        }
    }

    /**
     * get_all_categories has an empty input descriptor, so the provider is called with only the
     * async context.
     */
    private class GetAllCategoriesApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetAllCategoriesApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "get_all_categories",
                BatchDefinitions.__getAllCategoriesInput,
                BatchDefinitions.__getAllCategoriesOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            final com.vmware.vapi.internal.bindings.StructValueExtractor extractor = new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__getAllCategoriesInput, BatchApiInterface.this.getTypeConverter());
            BatchApiInterface.this.impl.getAllCategories(
                 new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__getAllCategoriesOutput, ctx, handle, this)
            );
        }
    }

    /**
     * Same shape as get_categories, but with tag ids in and tag models out.
     */
    private class GetTagsApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetTagsApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "get_tags",
                BatchDefinitions.__getTagsInput,
                BatchDefinitions.__getTagsOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            // The key tag_ids must match __getTagsInput; each element is a Tag id carried as a
            // string.
            final java.util.List<java.lang.String> tag_ids_ = (java.util.List<java.lang.String>) (new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__getTagsInput, BatchApiInterface.this.getTypeConverter())).valueForField("tag_ids");
            BatchApiInterface.this.impl.getTags(
                tag_ids_, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__getTagsOutput, ctx, handle, this)
            );
        }
    }

    /**
     * get_all_tags takes no parameters and yields the full tag model list through the async
     * context.
     */
    private class GetAllTagsApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetAllTagsApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "get_all_tags",
                BatchDefinitions.__getAllTagsInput,
                BatchDefinitions.__getAllTagsOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            final com.vmware.vapi.internal.bindings.StructValueExtractor extractor = new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__getAllTagsInput, BatchApiInterface.this.getTypeConverter());
            BatchApiInterface.this.impl.getAllTags(
                 new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__getAllTagsOutput, ctx, handle, this)
            );
        }
    }

    /**
     * Takes category ids like get_categories, but its output descriptor is a list of Tag ids
     * rather than models.
     */
    private class ListTagsForCategoriesApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListTagsForCategoriesApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "list_tags_for_categories",
                BatchDefinitions.__listTagsForCategoriesInput,
                BatchDefinitions.__listTagsForCategoriesOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            // The key category_ids must match __listTagsForCategoriesInput.
            final java.util.List<java.lang.String> category_ids_ = (java.util.List<java.lang.String>) (new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__listTagsForCategoriesInput, BatchApiInterface.this.getTypeConverter())).valueForField("category_ids");
            BatchApiInterface.this.impl.listTagsForCategories(
                category_ids_, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__listTagsForCategoriesOutput, ctx, handle, this)
            );
        }
    }

    /**
     * find_tags_by_name is the only operation here with a scalar parameter: one string, answered
     * with a list of Tag ids.
     */
    private class FindTagsByNameApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public FindTagsByNameApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "find_tags_by_name",
                BatchDefinitions.__findTagsByNameInput,
                BatchDefinitions.__findTagsByNameOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            // The String cast matches the StringType declared for tag_name in
            // __findTagsByNameInput.
            final java.lang.String tag_name_ = (java.lang.String) (new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__findTagsByNameInput, BatchApiInterface.this.getTypeConverter())).valueForField("tag_name");
            BatchApiInterface.this.impl.findTagsByName(
                tag_name_, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__findTagsByNameOutput, ctx, handle, this)
            );
        }
    }

    /**
     * Tag ids in, one flat list of DynamicID objects out, with no grouping by tag.
     */
    private class ListAttachedObjectsApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListAttachedObjectsApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "list_attached_objects",
                BatchDefinitions.__listAttachedObjectsInput,
                BatchDefinitions.__listAttachedObjectsOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            final java.util.List<java.lang.String> tag_ids_ = (java.util.List<java.lang.String>) (new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__listAttachedObjectsInput, BatchApiInterface.this.getTypeConverter())).valueForField("tag_ids");
            BatchApiInterface.this.impl.listAttachedObjects(
                tag_ids_, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__listAttachedObjectsOutput, ctx, handle, this)
            );
        }
    }

    /**
     * Same input as list_attached_objects, but the output is a list of tag_to_objects structs,
     * each pairing a tag_id with its object_ids.
     */
    private class ListAttachedObjectsOnTagsApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListAttachedObjectsOnTagsApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "list_attached_objects_on_tags",
                BatchDefinitions.__listAttachedObjectsOnTagsInput,
                BatchDefinitions.__listAttachedObjectsOnTagsOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            final java.util.List<java.lang.String> tag_ids_ = (java.util.List<java.lang.String>) (new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__listAttachedObjectsOnTagsInput, BatchApiInterface.this.getTypeConverter())).valueForField("tag_ids");
            BatchApiInterface.this.impl.listAttachedObjectsOnTags(
                tag_ids_, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__listAttachedObjectsOnTagsOutput, ctx, handle, this)
            );
        }
    }

    /**
     * Empty input descriptor; the output is the same tag_to_objects list as the tag-filtered
     * variant above.
     */
    private class ListAllAttachedObjectsOnTagsApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListAllAttachedObjectsOnTagsApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "list_all_attached_objects_on_tags",
                BatchDefinitions.__listAllAttachedObjectsOnTagsInput,
                BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            final com.vmware.vapi.internal.bindings.StructValueExtractor extractor = new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__listAllAttachedObjectsOnTagsInput, BatchApiInterface.this.getTypeConverter());
            BatchApiInterface.this.impl.listAllAttachedObjectsOnTags(
                 new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__listAllAttachedObjectsOnTagsOutput, ctx, handle, this)
            );
        }
    }

    /**
     * The reverse direction: DynamicID objects in, a flat list of Tag ids out.
     */
    private class ListAttachedTagsApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListAttachedTagsApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "list_attached_tags",
                BatchDefinitions.__listAttachedTagsInput,
                BatchDefinitions.__listAttachedTagsOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            // This cast assumes the type converter turns each dynamicID struct declared for
            // object_ids into a DynamicID instance.
            final java.util.List<com.vmware.vapi.std.DynamicID> object_ids_ = (java.util.List<com.vmware.vapi.std.DynamicID>) (new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__listAttachedTagsInput, BatchApiInterface.this.getTypeConverter())).valueForField("object_ids");
            BatchApiInterface.this.impl.listAttachedTags(
                object_ids_, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__listAttachedTagsOutput, ctx, handle, this)
            );
        }
    }

    /**
     * Takes the same object ids as list_attached_tags but answers with object_to_tags structs,
     * each pairing an object_id with its tag_ids.
     */
    private class ListAttachedTagsOnObjectsApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListAttachedTagsOnObjectsApiMethod() {
            super(
                BatchApiInterface.this.getIdentifier(),
                "list_attached_tags_on_objects",
                BatchDefinitions.__listAttachedTagsOnObjectsInput,
                BatchDefinitions.__listAttachedTagsOnObjectsOutput,
                BatchApiInterface.this.getTypeConverter(),
                null
            );
        }

        @Override
        public void doInvoke(final com.vmware.vapi.bindings.server.InvocationContext ctx,
                final StructValue input,
                final com.vmware.vapi.core.AsyncHandle<MethodResult> handle) {
            final java.util.List<com.vmware.vapi.std.DynamicID> object_ids_ = (java.util.List<com.vmware.vapi.std.DynamicID>) (new com.vmware.vapi.internal.bindings.StructValueExtractor(input, BatchDefinitions.__listAttachedTagsOnObjectsInput, BatchApiInterface.this.getTypeConverter())).valueForField("object_ids");
            BatchApiInterface.this.impl.listAttachedTagsOnObjects(
                object_ids_, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(BatchApiInterface.this.getTypeConverter(), BatchDefinitions.__listAttachedTagsOnObjectsOutput, ctx, handle, this)
            );
        }
    }

    /**
     * The cast selects the Class overload; a bare null would match both the Class and the
     * BatchProvider constructors and would not compile.
     */
    public BatchApiInterface() {
        this((Class<? extends BatchProvider>)null);
    }

    /**
     * Passes the requested class, the class name com.vmware.cis.tagging.impl.BatchImpl and the
     * BatchProvider type to the inherited createImplInstance, and uses its result as the provider.
     */
    public BatchApiInterface(
            Class<? extends BatchProvider> implClass) {
        this(
                createImplInstance(implClass, "com.vmware.cis.tagging.impl.BatchImpl",
                        BatchProvider.class));
    }

    public BatchApiInterface(final BatchProvider impl) {
        // This must run first, because the method objects created below call getIdentifier() and
        // getTypeConverter() on this instance in their constructors.
        super("com.vmware.cis.tagging.batch");

        // Apache Commons Lang throws IllegalArgumentException here when impl is null, so a missing
        // provider fails at construction instead of on the first call.
        org.apache.commons.lang.Validate.notNull(impl);
        this.impl = impl;

        // impl is already set at this point, so no registered method can run against an unset
        // provider. Each operation class above is registered exactly once.
        registerMethod(new GetCategoriesApiMethod());
        registerMethod(new GetAllCategoriesApiMethod());
        registerMethod(new GetTagsApiMethod());
        registerMethod(new GetAllTagsApiMethod());
        registerMethod(new ListTagsForCategoriesApiMethod());
        registerMethod(new FindTagsByNameApiMethod());
        registerMethod(new ListAttachedObjectsApiMethod());
        registerMethod(new ListAttachedObjectsOnTagsApiMethod());
        registerMethod(new ListAllAttachedObjectsOnTagsApiMethod());
        registerMethod(new ListAttachedTagsApiMethod());
        registerMethod(new ListAttachedTagsOnObjectsApiMethod());
    }
}
