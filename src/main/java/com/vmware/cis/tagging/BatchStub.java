package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.Type;

/**
 *
 * Service wrapper class for handling cis.tagging.batch services
 */
public class BatchStub extends com.vmware.vapi.internal.bindings.Stub implements Batch {




    public BatchStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This constructor passes no converter and leaves that choice to the Stub superclass.
        // config is forwarded unchanged.
        this(provider, null, config);
    }

    /**
     * The inherited converter field comes from the superclass through this call. Every
     * StructValueBuilder below receives it.
     */
    public BatchStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Every MethodIdentifier in this class is built from ifaceId. This interface name and the
        // operation names, such as "get_categories", together form the identifier that each
        // invokeMethod call uses. Changing either one changes the identifier every call sends.
        super(provider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.batch"), config);
    }

    /**
     * Fetches the categories with the given ids.
     *
     * @param categoryIds ids of the categories to look up
     * @return the categories
     */

    public java.util.List<CategoryModel> getCategories(java.util.List<java.lang.String> categoryIds) {
        // The cast selects this overload over getCategories(List, AsyncCallback). A two-argument
        // call with a bare null would be ambiguous.
        return getCategories(categoryIds, (InvocationConfig)null);
    }

    /**
     * Fetches the categories with the given ids.
     *
     * @param categoryIds ids of the categories to look up
     * @param ctx Invocation Context
     * @return the categories
     */

    public java.util.List<CategoryModel> getCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // A fresh builder is made on each call, so concurrent calls on one stub never share input
        // state. The builder and invokeMethod must name the same input definition,
        // __getCategoriesInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getCategoriesInput, converter);
        // The key "category_ids" must match the field name declared in
        // BatchDefinitions.__getCategoriesInput. The Java parameter name plays no part.
        // categoryIds is handed to the builder as given, with no null or empty check here.
        _inputValue.addStructField("category_ids", categoryIds);
        java.util.List<CategoryModel> _result = null;
        // The cast is unchecked. The element type is fixed by __getCategoriesOutput and the
        // converter, not by the compiler, so the output definition and the declared return type
        // must change together. The null argument declares no error types, unlike the attachment
        // operations.
        _result = (java.util.List<CategoryModel>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_categories"), _inputValue, BatchDefinitions.__getCategoriesInput, BatchDefinitions.__getCategoriesOutput, null, ctx);

        return _result;
    }

    /**
     * Fetches the categories with the given ids.
     *
     * @param categoryIds ids of the categories to look up
     * @param delegate Callback that will be called when request is completed
     */

    public void getCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> delegate) {
        // Only one three-argument overload exists. The cast only records which parameter the null
        // fills.
        getCategories(categoryIds, delegate, (InvocationConfig)null);
    }

    /**
     * Fetches the categories with the given ids.
     *
     * @param categoryIds ids of the categories to look up
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void getCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // The builder is built per call, as in the synchronous form. Its field key must stay
        // "category_ids" there too.
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getCategoriesInput, converter);
        _inputValue.addStructField("category_ids", categoryIds);
        // This method returns before any result exists; the outcome reaches delegate. The
        // identifier and the input and output definitions must stay the same as in the synchronous
        // form, or the two forms would describe different operations.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_categories"), _inputValue, BatchDefinitions.__getCategoriesInput, BatchDefinitions.__getCategoriesOutput, null, ctx, delegate);
    }

    /**
     * Fetches all categories.
     *
     * @return the categories
     */

    public java.util.List<CategoryModel> getAllCategories() {
        // The cast is needed here. A bare null would match both getAllCategories(InvocationConfig)
        // and getAllCategories(AsyncCallback), and the call would not compile. A null config
        // leaves the call to whatever defaults the Stub superclass applies.
        return getAllCategories((InvocationConfig)null);
    }

    /**
     * Fetches all categories.
     *
     * @param ctx Invocation Context
     * @return the categories
     */

    public java.util.List<CategoryModel> getAllCategories(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // This operation takes no arguments, so no field is added. The builder still carries the
        // input definition, and the struct it builds is still passed to invokeMethod.
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getAllCategoriesInput, converter);
        java.util.List<CategoryModel> _result = null;
        _result = (java.util.List<CategoryModel>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_all_categories"), _inputValue, BatchDefinitions.__getAllCategoriesInput, BatchDefinitions.__getAllCategoriesOutput, null, ctx);

        return _result;
    }

    /**
     * Fetches all categories.
     *
     * @param delegate Callback that will be called when request is completed
     */

    public void getAllCategories(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> delegate) {
        getAllCategories(delegate, (InvocationConfig)null);
    }

    /**
     * Fetches all categories.
     *
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void getAllCategories(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getAllCategoriesInput, converter);
        // This mirrors the synchronous getAllCategories: the same identifier, the same definitions
        // and no declared error types.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_all_categories"), _inputValue, BatchDefinitions.__getAllCategoriesInput, BatchDefinitions.__getAllCategoriesOutput, null, ctx, delegate);
    }

    /**
     * Fetches the tags with the given ids.
     *
     * @param tagIds ids of the tags to look up
     * @return the tags
     */

    public java.util.List<TagModel> getTags(java.util.List<java.lang.String> tagIds) {
        return getTags(tagIds, (InvocationConfig)null);
    }

    /**
     * Fetches the tags with the given ids.
     *
     * @param tagIds ids of the tags to look up
     * @param ctx Invocation Context
     * @return the tags
     */

    public java.util.List<TagModel> getTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getTagsInput, converter);
        // "tag_ids" must match the field in __getTagsInput. The attachment operations use the same
        // key, each checked against its own input definition.
        _inputValue.addStructField("tag_ids", tagIds);
        java.util.List<TagModel> _result = null;
        _result = (java.util.List<TagModel>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_tags"), _inputValue, BatchDefinitions.__getTagsInput, BatchDefinitions.__getTagsOutput, null, ctx);

        return _result;
    }

    /**
     * Fetches the tags with the given ids.
     *
     * @param tagIds ids of the tags to look up
     * @param delegate Callback that will be called when request is completed
     */

    public void getTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> delegate) {
        getTags(tagIds, delegate, (InvocationConfig)null);
    }

    /**
     * Fetches the tags with the given ids.
     *
     * @param tagIds ids of the tags to look up
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void getTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getTagsInput, converter);
        _inputValue.addStructField("tag_ids", tagIds);
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_tags"), _inputValue, BatchDefinitions.__getTagsInput, BatchDefinitions.__getTagsOutput, null, ctx, delegate);
    }

    /**
     * Fetches all tags.
     *
     * @return the tags
     */

    public java.util.List<TagModel> getAllTags() {
        // As in getAllCategories, the cast picks the InvocationConfig overload over the
        // AsyncCallback one. Without it, null is ambiguous.
        return getAllTags((InvocationConfig)null);
    }

    /**
     * Fetches all tags.
     *
     * @param ctx Invocation Context
     * @return the tags
     */

    public java.util.List<TagModel> getAllTags(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getAllTagsInput, converter);
        java.util.List<TagModel> _result = null;
        // Like the other lookups, this passes null for the error types. Only the attachment
        // operations declare unauthenticated.
        _result = (java.util.List<TagModel>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_all_tags"), _inputValue, BatchDefinitions.__getAllTagsInput, BatchDefinitions.__getAllTagsOutput, null, ctx);

        return _result;
    }

    /**
     * Fetches all tags.
     *
     * @param delegate Callback that will be called when request is completed
     */

    public void getAllTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> delegate) {
        getAllTags(delegate, (InvocationConfig)null);
    }

    /**
     * Fetches all tags.
     *
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void getAllTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getAllTagsInput, converter);
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_all_tags"), _inputValue, BatchDefinitions.__getAllTagsInput, BatchDefinitions.__getAllTagsOutput, null, ctx, delegate);
    }

    /**
     * Lists the tags under the given categories.
     *
     * @param categoryIds ids of the categories
     * @return the tags
     */

    public java.util.List<java.lang.String> listTagsForCategories(java.util.List<java.lang.String> categoryIds) {
        return listTagsForCategories(categoryIds, (InvocationConfig)null);
    }

    /**
     * Lists the tags under the given categories.
     *
     * @param categoryIds ids of the categories
     * @param ctx Invocation Context
     * @return the tags
     */

    public java.util.List<java.lang.String> listTagsForCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listTagsForCategoriesInput, converter);
        _inputValue.addStructField("category_ids", categoryIds);
        java.util.List<java.lang.String> _result = null;
        // This returns strings rather than TagModel entries, unlike getTags and getAllTags.
        _result = (java.util.List<java.lang.String>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_tags_for_categories"), _inputValue, BatchDefinitions.__listTagsForCategoriesInput, BatchDefinitions.__listTagsForCategoriesOutput, null, ctx);

        return _result;
    }

    /**
     * Lists the tags under the given categories.
     *
     * @param categoryIds ids of the categories
     * @param delegate Callback that will be called when request is completed
     */

    public void listTagsForCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate) {
        listTagsForCategories(categoryIds, delegate, (InvocationConfig)null);
    }

    /**
     * Lists the tags under the given categories.
     *
     * @param categoryIds ids of the categories
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void listTagsForCategories(java.util.List<java.lang.String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listTagsForCategoriesInput, converter);
        _inputValue.addStructField("category_ids", categoryIds);
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_tags_for_categories"), _inputValue, BatchDefinitions.__listTagsForCategoriesInput, BatchDefinitions.__listTagsForCategoriesOutput, null, ctx, delegate);
    }

    /**
     * Finds the tags with the given name.
     *
     * @param tagName Name of the tag
     * @return the matching tags
     */

    public java.util.List<java.lang.String> findTagsByName(java.lang.String tagName) {
        return findTagsByName(tagName, (InvocationConfig)null);
    }

    /**
     * Finds the tags with the given name.
     *
     * @param tagName Name of the tag
     * @param ctx Invocation Context
     * @return the matching tags
     */

    public java.util.List<java.lang.String> findTagsByName(java.lang.String tagName, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__findTagsByNameInput, converter);
        // The input is a single name, not a list, yet the result is still a list of strings.
        _inputValue.addStructField("tag_name", tagName);
        java.util.List<java.lang.String> _result = null;
        // This returns strings rather than TagModel objects, so callers need getTags to obtain
        // full models.
        _result = (java.util.List<java.lang.String>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "find_tags_by_name"), _inputValue, BatchDefinitions.__findTagsByNameInput, BatchDefinitions.__findTagsByNameOutput, null, ctx);

        return _result;
    }

    /**
     * Finds the tags with the given name.
     *
     * @param tagName Name of the tag
     * @param delegate Callback that will be called when request is completed
     */

    public void findTagsByName(java.lang.String tagName, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate) {
        findTagsByName(tagName, delegate, (InvocationConfig)null);
    }

    /**
     * Finds the tags with the given name.
     *
     * @param tagName Name of the tag
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void findTagsByName(java.lang.String tagName, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__findTagsByNameInput, converter);
        _inputValue.addStructField("tag_name", tagName);
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "find_tags_by_name"), _inputValue, BatchDefinitions.__findTagsByNameInput, BatchDefinitions.__findTagsByNameOutput, null, ctx, delegate);
    }

    /**
     * Lists the objects attached to the given tags.
     *
     * @param tagIds ids of the tags
     * @return the attached objects
     */

    public java.util.List<com.vmware.vapi.std.DynamicID> listAttachedObjects(java.util.List<java.lang.String> tagIds) {
        return listAttachedObjects(tagIds, (InvocationConfig)null);
    }

    /**
     * Lists the objects attached to the given tags.
     *
     * @param tagIds ids of the tags
     * @param ctx Invocation Context
     * @return the attached objects
     */

    public java.util.List<com.vmware.vapi.std.DynamicID> listAttachedObjects(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedObjectsInput, converter);
        _inputValue.addStructField("tag_ids", tagIds);
        java.util.List<com.vmware.vapi.std.DynamicID> _result = null;
        // The attachment operations declare one error type, unauthenticated. The category and tag
        // lookups pass null here and declare none. The type is wrapped in a TypeReference, so the
        // static struct definition is read only when resolve() is called, not when this list is
        // built.
        _result = (java.util.List<com.vmware.vapi.std.DynamicID>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_objects"), _inputValue, BatchDefinitions.__listAttachedObjectsInput, BatchDefinitions.__listAttachedObjectsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // Every attachment method returns this same shared definition. Changing the
                // declared errors for one operation means editing both its synchronous and
                // asynchronous forms.
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx);

        return _result;
    }

    /**
     * Lists the objects attached to the given tags.
     *
     * @param tagIds ids of the tags
     * @param delegate Callback that will be called when request is completed
     */

    public void listAttachedObjects(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.vapi.std.DynamicID>> delegate) {
        listAttachedObjects(tagIds, delegate, (InvocationConfig)null);
    }

    /**
     * Lists the objects attached to the given tags.
     *
     * @param tagIds ids of the tags
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void listAttachedObjects(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.vapi.std.DynamicID>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedObjectsInput, converter);
        _inputValue.addStructField("tag_ids", tagIds);
        // This declares the same single unauthenticated error type as the synchronous form, passed
        // before ctx and delegate.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_objects"), _inputValue, BatchDefinitions.__listAttachedObjectsInput, BatchDefinitions.__listAttachedObjectsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx, delegate);
    }

    /**
     * Lists, per tag, the objects attached to each of the given tags.
     *
     * @param tagIds ids of the tags
     * @return the attached objects per tag
     */

    public java.util.List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(java.util.List<java.lang.String> tagIds) {
        return listAttachedObjectsOnTags(tagIds, (InvocationConfig)null);
    }

    /**
     * Lists, per tag, the objects attached to each of the given tags.
     *
     * @param tagIds ids of the tags
     * @param ctx Invocation Context
     * @return the attached objects per tag
     */

    public java.util.List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedObjectsOnTagsInput, converter);
        _inputValue.addStructField("tag_ids", tagIds);
        java.util.List<BatchTypes.TagToObjects> _result = null;
        // Each TagToObjects groups the results for one tag. listAttachedObjects returns one flat
        // list of DynamicID instead, so the per-tag grouping is lost there.
        _result = (java.util.List<BatchTypes.TagToObjects>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_objects_on_tags"), _inputValue, BatchDefinitions.__listAttachedObjectsOnTagsInput, BatchDefinitions.__listAttachedObjectsOnTagsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx);

        return _result;
    }

    /**
     * Lists, per tag, the objects attached to each of the given tags.
     *
     * @param tagIds ids of the tags
     * @param delegate Callback that will be called when request is completed
     */

    public void listAttachedObjectsOnTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> delegate) {
        listAttachedObjectsOnTags(tagIds, delegate, (InvocationConfig)null);
    }

    /**
     * Lists, per tag, the objects attached to each of the given tags.
     *
     * @param tagIds ids of the tags
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void listAttachedObjectsOnTags(java.util.List<java.lang.String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedObjectsOnTagsInput, converter);
        _inputValue.addStructField("tag_ids", tagIds);
        // The error list matches the synchronous listAttachedObjectsOnTags. Both forms must be
        // kept in step.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_objects_on_tags"), _inputValue, BatchDefinitions.__listAttachedObjectsOnTagsInput, BatchDefinitions.__listAttachedObjectsOnTagsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx, delegate);
    }

    /**
     * Lists, per tag, the objects attached to every tag.
     *
     * @return the attached objects per tag
     */

    public java.util.List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags() {
        // The cast picks this overload over listAllAttachedObjectsOnTags(AsyncCallback). Without
        // it, the call with null is ambiguous.
        return listAllAttachedObjectsOnTags((InvocationConfig)null);
    }

    /**
     * Lists, per tag, the objects attached to every tag.
     *
     * @param ctx Invocation Context
     * @return the attached objects per tag
     */

    public java.util.List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAllAttachedObjectsOnTagsInput, converter);
        java.util.List<BatchTypes.TagToObjects> _result = null;
        // Like getAllTags, this takes no input fields. Unlike getAllTags, it declares the
        // unauthenticated error type.
        _result = (java.util.List<BatchTypes.TagToObjects>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_all_attached_objects_on_tags"), _inputValue, BatchDefinitions.__listAllAttachedObjectsOnTagsInput, BatchDefinitions.__listAllAttachedObjectsOnTagsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx);

        return _result;
    }

    /**
     * Lists, per tag, the objects attached to every tag.
     *
     * @param delegate Callback that will be called when request is completed
     */

    public void listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> delegate) {
        listAllAttachedObjectsOnTags(delegate, (InvocationConfig)null);
    }

    /**
     * Lists, per tag, the objects attached to every tag.
     *
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAllAttachedObjectsOnTagsInput, converter);
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_all_attached_objects_on_tags"), _inputValue, BatchDefinitions.__listAllAttachedObjectsOnTagsInput, BatchDefinitions.__listAllAttachedObjectsOnTagsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx, delegate);
    }

    /**
     * Lists the tags attached to the given objects.
     *
     * @param objectIds ids of the objects whose attached tags are queried
     * @return the attached tags
     */

    public java.util.List<java.lang.String> listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
        return listAttachedTags(objectIds, (InvocationConfig)null);
    }

    /**
     * Lists the tags attached to the given objects.
     *
     * @param objectIds ids of the objects whose attached tags are queried
     * @param ctx Invocation Context
     * @return the attached tags
     */

    public java.util.List<java.lang.String> listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedTagsInput, converter);
        // Objects are identified by DynamicID values, not strings, so this key carries a list of
        // structured ids. It must match "object_ids" in __listAttachedTagsInput.
        _inputValue.addStructField("object_ids", objectIds);
        java.util.List<java.lang.String> _result = null;
        // The result is one flat list of tag strings for all the given objects. The per-object
        // grouping is available only from listAttachedTagsOnObjects.
        _result = (java.util.List<java.lang.String>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_tags"), _inputValue, BatchDefinitions.__listAttachedTagsInput, BatchDefinitions.__listAttachedTagsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx);

        return _result;
    }

    /**
     * Lists the tags attached to the given objects.
     *
     * @param objectIds ids of the objects whose attached tags are queried
     * @param delegate Callback that will be called when request is completed
     */

    public void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate) {
        listAttachedTags(objectIds, delegate, (InvocationConfig)null);
    }

    /**
     * Lists the tags attached to the given objects.
     *
     * @param objectIds ids of the objects whose attached tags are queried
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedTagsInput, converter);
        _inputValue.addStructField("object_ids", objectIds);
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_tags"), _inputValue, BatchDefinitions.__listAttachedTagsInput, BatchDefinitions.__listAttachedTagsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx, delegate);
    }

    /**
     * Lists, per object, the tags attached to each of the given objects.
     *
     * @param objectIds ids of the objects whose attached tags are queried
     * @return the attached tags per object
     */

    public java.util.List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
        return listAttachedTagsOnObjects(objectIds, (InvocationConfig)null);
    }

    /**
     * Lists, per object, the tags attached to each of the given objects.
     *
     * @param objectIds ids of the objects whose attached tags are queried
     * @param ctx Invocation Context
     * @return the attached tags per object
     */

    public java.util.List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedTagsOnObjectsInput, converter);
        _inputValue.addStructField("object_ids", objectIds);
        java.util.List<BatchTypes.ObjectToTags> _result = null;
        // Each ObjectToTags groups the tags of one object. The output definition
        // __listAttachedTagsOnObjectsOutput must describe that element type for the unchecked cast
        // to hold.
        _result = (java.util.List<BatchTypes.ObjectToTags>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_tags_on_objects"), _inputValue, BatchDefinitions.__listAttachedTagsOnObjectsInput, BatchDefinitions.__listAttachedTagsOnObjectsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx);

        return _result;
    }

    /**
     * Lists, per object, the tags attached to each of the given objects.
     *
     * @param objectIds ids of the objects whose attached tags are queried
     * @param delegate Callback that will be called when request is completed
     */

    public void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.ObjectToTags>> delegate) {
        listAttachedTagsOnObjects(objectIds, delegate, (InvocationConfig)null);
    }

    /**
     * Lists, per object, the tags attached to each of the given objects.
     *
     * @param objectIds ids of the objects whose attached tags are queried
     * @param delegate Callback that will be called when request is completed
     * @param ctx Invocation Context
     */

    public void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.ObjectToTags>> delegate, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _inputValue = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedTagsOnObjectsInput, converter);
        _inputValue.addStructField("object_ids", objectIds);
        // The identifier, definitions and error list must stay identical to the synchronous
        // listAttachedTagsOnObjects.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_tags_on_objects"), _inputValue, BatchDefinitions.__listAttachedTagsOnObjectsInput, BatchDefinitions.__listAttachedTagsOnObjectsOutput, java.util.Arrays.<Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }), ctx, delegate);
    }

}
