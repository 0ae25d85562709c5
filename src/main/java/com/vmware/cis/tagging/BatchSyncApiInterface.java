/*
 * Exposes a batch tagging provider as a vAPI service with the identifier
 * com.vmware.cis.tagging.batch and eleven operations. Each nested method class ties one wire
 * operation name to an input and an output definition from BatchDefinitions. When a method object
 * is invoked, it pulls its parameters out of the request StructValue, calls the matching method on
 * the shared provider in impl, and converts the returned object back to a vAPI value against the
 * output definition. Every operation passes the caller's InvocationContext straight to the
 * provider. Every operation reports both its result and any RuntimeException from the provider or
 * the conversion through the AsyncHandle rather than by returning.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.std.DynamicID;

import java.util.List;

import org.apache.commons.lang.Validate;

public class BatchSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * This is the one provider that all eleven method objects call into. It is assigned only in
     * the provider-instance constructor and is read at invocation time through the enclosing
     * instance, so concurrent calls share this single object.
     */
    private BatchSyncProvider impl;

    /**
     * Class that represent the getCategories method.
     */
    private class GetCategoriesApiMethod extends ApiMethodSkeleton {

        /**
         * Registers under the enclosing instance's identifier with the wire name get_categories.
         * The same input definition is used again in doInvoke for extraction, and the output
         * definition is used again for result conversion, so both must stay paired with this
         * operation.
         */
        public GetCategoriesApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "get_categories",
                    BatchDefinitions.__getCategoriesInput,
                    BatchDefinitions.__getCategoriesOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        /**
         * Each call builds an extractor over the request, reads category_ids by its wire name,
         * hands the list and context to the provider, then converts and publishes the result.
         * Extraction and the cast sit outside the try, so a failure there propagates out of
         * doInvoke instead of reaching the handle as an error result.
         */
        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__getCategoriesInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // extract the input parameter categoryIds
            List<String> categoryIds = (List<String>) extractor.valueForField("category_ids");
            // invoke the implementation method
            try {
                // The list goes to the provider as extracted, with no copy or null check in
                // between, so handling of an empty or missing list is left to the provider.
                Object result = impl.getCategories(
                    categoryIds,
                    ctx);

                // The result is typed Object and is shaped only by __getCategoriesOutput during
                // conversion. Any RuntimeException thrown by the conversion is still inside the
                // try, so it becomes an error result just like a provider failure.
                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__getCategoriesOutput)));
            } catch (RuntimeException t) {
                // Only RuntimeException is caught, and toErrorValue turns it into the value set on
                // the handle. A thrown Error is not caught here, so it leaves doInvoke without any
                // result being set.
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the getAllCategories method.
     */
    private class GetAllCategoriesApiMethod extends ApiMethodSkeleton {

        /**
         * Wired like get_categories, but under the name get_all_categories with its own input and
         * output definitions.
         */
        public GetAllCategoriesApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "get_all_categories",
                    BatchDefinitions.__getAllCategoriesInput,
                    BatchDefinitions.__getAllCategoriesOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        /**
         * No field is read from the request. The provider is called with the context alone, and
         * its whole result is converted against __getAllCategoriesOutput.
         */
        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__getAllCategoriesInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // invoke the implementation method
            try {
                Object result = impl.getAllCategories(
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__getAllCategoriesOutput)));
            } catch (RuntimeException t) {
                // The same error path as the other operations applies: a provider or conversion
                // RuntimeException ends up on the handle instead of escaping.
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the getTags method.
     */
    private class GetTagsApiMethod extends ApiMethodSkeleton {

        /**
         * get_tags mirrors get_categories, with tag_ids taking the place of category_ids.
         */
        public GetTagsApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "get_tags",
                    BatchDefinitions.__getTagsInput,
                    BatchDefinitions.__getTagsOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        /**
         * tag_ids is cast to List<String>. Because of generic erasure, only the List itself is
         * checked, so an element of another type would fail only where the provider reads it.
         */
        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__getTagsInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // extract the input parameter tagIds
            List<String> tagIds = (List<String>) extractor.valueForField("tag_ids");
            // invoke the implementation method
            try {
                // Kept as Object because the conversion below is driven by __getTagsOutput, not by
                // the provider's Java return type.
                Object result = impl.getTags(
                    tagIds,
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__getTagsOutput)));
            } catch (RuntimeException t) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the getAllTags method.
     */
    private class GetAllTagsApiMethod extends ApiMethodSkeleton {

        /**
         * get_all_tags is the parameterless counterpart of get_tags, just as get_all_categories is
         * for get_categories.
         */
        public GetAllTagsApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "get_all_tags",
                    BatchDefinitions.__getAllTagsInput,
                    BatchDefinitions.__getAllTagsOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        /**
         * Like get_all_categories, only the context reaches the provider.
         */
        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__getAllTagsInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // invoke the implementation method
            try {
                Object result = impl.getAllTags(
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__getAllTagsOutput)));
            } catch (RuntimeException t) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the listTagsForCategories method.
     */
    private class ListTagsForCategoriesApiMethod extends ApiMethodSkeleton {

        /**
         * Reads the same category_ids field as get_categories, but pairs it with its own output
         * definition. The two operations therefore differ only in the provider method called and
         * in how its result is converted.
         */
        public ListTagsForCategoriesApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "list_tags_for_categories",
                    BatchDefinitions.__listTagsForCategoriesInput,
                    BatchDefinitions.__listTagsForCategoriesOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        /**
         * The category list is passed through unchanged, so duplicates or an empty list reach the
         * provider as sent.
         */
        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__listTagsForCategoriesInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // extract the input parameter categoryIds
            List<String> categoryIds = (List<String>) extractor.valueForField("category_ids");
            // invoke the implementation method
            try {
                Object result = impl.listTagsForCategories(
                    categoryIds,
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__listTagsForCategoriesOutput)));
            } catch (RuntimeException t) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the findTagsByName method.
     */
    private class FindTagsByNameApiMethod extends ApiMethodSkeleton {

        /**
         * find_tags_by_name is the only operation whose parameter is a single value rather than a
         * list.
         */
        public FindTagsByNameApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "find_tags_by_name",
                    BatchDefinitions.__findTagsByNameInput,
                    BatchDefinitions.__findTagsByNameOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        /**
         * tag_name is cast to String and passed on unchanged, so a null or empty name reaches the
         * provider, which decides what it matches.
         */
        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__findTagsByNameInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // extract the input parameter tagName
            String tagName = (String) extractor.valueForField("tag_name");
            // invoke the implementation method
            try {
                Object result = impl.findTagsByName(
                    tagName,
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__findTagsByNameOutput)));
            } catch (RuntimeException t) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the listAttachedObjects method.
     */
    private class ListAttachedObjectsApiMethod extends ApiMethodSkeleton {

        /**
         * list_attached_objects and list_attached_objects_on_tags both read tag_ids. Only the
         * provider method and the output definition tell them apart.
         */
        public ListAttachedObjectsApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "list_attached_objects",
                    BatchDefinitions.__listAttachedObjectsInput,
                    BatchDefinitions.__listAttachedObjectsOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        /**
         * The tag list is extracted exactly as in get_tags, so the same erasure caveat applies to
         * its elements.
         */
        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__listAttachedObjectsInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // extract the input parameter tagIds
            List<String> tagIds = (List<String>) extractor.valueForField("tag_ids");
            // invoke the implementation method
            try {
                Object result = impl.listAttachedObjects(
                    tagIds,
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__listAttachedObjectsOutput)));
            } catch (RuntimeException t) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the listAttachedObjectsOnTags method.
     */
    private class ListAttachedObjectsOnTagsApiMethod extends ApiMethodSkeleton {

        /**
         * Uses the same tag_ids input as list_attached_objects, but converts against
         * __listAttachedObjectsOnTagsOutput.
         */
        public ListAttachedObjectsOnTagsApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "list_attached_objects_on_tags",
                    BatchDefinitions.__listAttachedObjectsOnTagsInput,
                    BatchDefinitions.__listAttachedObjectsOnTagsOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__listAttachedObjectsOnTagsInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // extract the input parameter tagIds
            List<String> tagIds = (List<String>) extractor.valueForField("tag_ids");
            // invoke the implementation method
            try {
                Object result = impl.listAttachedObjectsOnTags(
                    tagIds,
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__listAttachedObjectsOnTagsOutput)));
            } catch (RuntimeException t) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the listAllAttachedObjectsOnTags method.
     */
    private class ListAllAttachedObjectsOnTagsApiMethod extends ApiMethodSkeleton {

        /**
         * list_all_attached_objects_on_tags takes no parameter and gives the provider only the
         * context.
         */
        public ListAllAttachedObjectsOnTagsApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "list_all_attached_objects_on_tags",
                    BatchDefinitions.__listAllAttachedObjectsOnTagsInput,
                    BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__listAllAttachedObjectsOnTagsInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // invoke the implementation method
            try {
                Object result = impl.listAllAttachedObjectsOnTags(
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__listAllAttachedObjectsOnTagsOutput)));
            } catch (RuntimeException t) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the listAttachedTags method.
     */
    private class ListAttachedTagsApiMethod extends ApiMethodSkeleton {

        /**
         * list_attached_tags and list_attached_tags_on_objects read object_ids as DynamicID
         * binding objects rather than strings.
         */
        public ListAttachedTagsApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "list_attached_tags",
                    BatchDefinitions.__listAttachedTagsInput,
                    BatchDefinitions.__listAttachedTagsOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        /**
         * The cast assumes the extractor yields DynamicID instances for object_ids. Because of
         * erasure, an element of another type fails only where the provider reads it.
         */
        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__listAttachedTagsInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // extract the input parameter objectIds
            List<DynamicID> objectIds = (List<DynamicID>) extractor.valueForField("object_ids");
            // invoke the implementation method
            try {
                Object result = impl.listAttachedTags(
                    objectIds,
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__listAttachedTagsOutput)));
            } catch (RuntimeException t) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Class that represent the listAttachedTagsOnObjects method.
     */
    private class ListAttachedTagsOnObjectsApiMethod extends ApiMethodSkeleton {

        /**
         * Shares the object_ids input with list_attached_tags but has its own output definition
         * and provider method.
         */
        public ListAttachedTagsOnObjectsApiMethod() {
            super(
                    BatchSyncApiInterface.this.getIdentifier(),
                    "list_attached_tags_on_objects",
                    BatchDefinitions.__listAttachedTagsOnObjectsInput,
                    BatchDefinitions.__listAttachedTagsOnObjectsOutput,
                    BatchSyncApiInterface.this.getTypeConverter(),
                    null);
        }


        public void doInvoke(
                InvocationContext ctx,
                StructValue inputValue,
                AsyncHandle<MethodResult> handle) {
            // extract the method input struct
            StructValueExtractor extractor = new StructValueExtractor(
                    inputValue,
                    BatchDefinitions.__listAttachedTagsOnObjectsInput,
                    BatchSyncApiInterface.this.getTypeConverter());
            // extract the input parameter objectIds
            List<DynamicID> objectIds = (List<DynamicID>) extractor.valueForField("object_ids");
            // invoke the implementation method
            try {
                // The object list and context go to the provider together; any RuntimeException it
                // throws is caught below.
                Object result = impl.listAttachedTagsOnObjects(
                    objectIds,
                    ctx);

                handle.setResult(MethodResult.newResult(
                    BatchSyncApiInterface.this.getTypeConverter().convertToVapi(
                    result,
                    BatchDefinitions.__listAttachedTagsOnObjectsOutput)));
            } catch (RuntimeException t) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(t)));
            }
        }

    }

    /**
     * Default constructor.
     */
    public BatchSyncApiInterface() {
        // The cast to Class selects the class-based constructor, because a bare null would be
        // ambiguous between it and the provider-instance constructor.
        this((Class<? extends BatchSyncProvider>)null);
    }

    /**
     * Constructor using the provider class instead of a provider
     * instance. An instance of this class is created by the runtime.
     * @param clazz class which should be instantiated. When null, the
     * default implementation com.vmware.cis.tagging.impl.BatchImpl is
     * used.
     */
    public BatchSyncApiInterface(
                Class<? extends BatchSyncProvider> clazz) {
        // createImplInstance receives the requested class, the default class name and
        // BatchSyncProvider.class as the expected provider type. Its result then goes through the
        // provider constructor, which rejects null.
        this(createImplInstance(clazz, "com.vmware.cis.tagging.impl.BatchImpl", BatchSyncProvider.class));
    }

    /**
     * Constructor using the Provider instance.
     * @param impl The provider object
     */
    public BatchSyncApiInterface(BatchSyncProvider impl) {
        // Fixes the service identifier that each method object later reads through
        // getIdentifier(). It has to run before the method objects are created, since their
        // constructors read it.
        super("com.vmware.cis.tagging.batch");
        // Validate.notNull throws IllegalArgumentException for a null provider, so doInvoke can
        // call impl without its own check.
        Validate.notNull(impl);
        this.impl = impl;

        // The method classes are inner classes bound to this instance, so they are created here
        // after impl is set. Each one is handed to registerMethod, giving eleven operations in
        // all.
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
