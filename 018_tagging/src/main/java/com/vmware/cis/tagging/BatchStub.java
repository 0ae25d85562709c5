/*
 * Client-side proxy that turns each tagging batch query into a remote vAPI call: every operation
 * packs its Java arguments into a struct built against an input definition from BatchDefinitions,
 * names the remote operation, and hands both to the inherited invokeMethod or invokeMethodAsync.
 * Each operation comes in four overloads. The two synchronous forms return the decoded result, and
 * the two asynchronous forms deliver it to an AsyncCallback. In each pair, the shorter form only
 * forwards to the longer one with a null InvocationConfig. The ApiProvider, the configuration and
 * the interface identifier given to the superclass constructor are shared by all calls made
 * through one instance.
 */
package com.vmware.cis.tagging;

//-----------------------------------------------------------------------------
// Stub class for batch interface.
//-----------------------------------------------------------------------------

public class BatchStub extends com.vmware.vapi.internal.bindings.Stub 
    implements Batch {

        /**
         * Builds the stub over a given ApiProvider and stub configuration. No call is made here;
         * the provider is only used later, when an operation is invoked.
         */
        public BatchStub(com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface name passed here is the one against which every MethodIdentifier below is
        // formed through this.ifaceId. Each operation string such as "get_categories" is therefore
        // resolved within this interface name.
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.batch"), config);
    }

    /**
     * Forwards to the two-argument synchronous form with no invocation config. The explicit cast
     * of null is required: getCategories(List, null) would match both the InvocationConfig and the
     * AsyncCallback overloads, and javac would reject the call as ambiguous.
     */
    public java.util.List<CategoryModel> getCategories(java.util.List<String> categoryIds) {
        return getCategories(categoryIds, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs the remote "get_categories" operation and blocks until it returns its decoded result.
     * For example, the list ["a","b"] becomes an input struct with one field, category_ids,
     * holding those two strings.
     */
    public java.util.List<CategoryModel> getCategories(java.util.List<String> categoryIds, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        // The builder is tied to the same input definition that is passed to invokeMethod,
        // together with the inherited converter. The fields added to it must therefore stay in
        // step with that definition.
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getCategoriesInput, converter);
        // The field name is the wire name of the parameter. It must match the name declared in
        // BatchDefinitions.__getCategoriesInput, so renaming one side alone breaks the pairing.
        _argBuilder.addStructField("category_ids", categoryIds);
        // This cast is unchecked, because generics are erased. Only the raw List type is verified
        // at run time, so if __getCategoriesOutput ever decoded to other element types, the
        // ClassCastException would surface later, when an element is read as CategoryModel.
        return (java.util.List<CategoryModel>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_categories"),
            _argBuilder,
            BatchDefinitions.__getCategoriesInput,
            BatchDefinitions.__getCategoriesOutput,
            null,
            _invocationConfig);
    }

    /**
     * Forwards to the three-argument asynchronous form. A plain null is unambiguous here, because
     * only one overload takes three parameters.
     */
    public void getCategories(java.util.List<String> categoryIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> _asyncCallback) {
        getCategories(categoryIds, _asyncCallback, null);
    }

    /**
     * Asynchronous form of get_categories. It builds the same input struct as the synchronous form
     * and returns at once; the result or failure reaches _asyncCallback.
     */
    public void getCategories(java.util.List<String> categoryIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getCategoriesInput, converter);
        _argBuilder.addStructField("category_ids", categoryIds);
        // invokeMethodAsync has no return value. Everything the caller learns about this call
        // therefore comes through the callback passed as the last argument.
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_categories"),
            _argBuilder,
            BatchDefinitions.__getCategoriesInput,
            BatchDefinitions.__getCategoriesOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * Synchronous entry point with no arguments. The cast again picks the InvocationConfig
     * overload over the AsyncCallback one.
     */
    public java.util.List<CategoryModel> getAllCategories() {
        return getAllCategories((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "get_all_categories". Because the operation takes no parameters, the input struct is
     * sent with no fields added.
     */
    public java.util.List<CategoryModel> getAllCategories(com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        // The builder is still created even though nothing is added to it, because invokeMethod
        // expects an argument builder for every call.
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getAllCategoriesInput, converter);
        return (java.util.List<CategoryModel>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_all_categories"),
            _argBuilder,
            BatchDefinitions.__getAllCategoriesInput,
            BatchDefinitions.__getAllCategoriesOutput,
            null,
            _invocationConfig);
    }

    /**
     * Forwards to the two-argument asynchronous form with a null invocation config. Only that
     * overload has this parameter shape, so a plain null compiles without a cast.
     */
    public void getAllCategories(final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> _asyncCallback) {
        getAllCategories(_asyncCallback, null);
    }

    /**
     * Asynchronous get_all_categories: it sends an empty input struct and reports the decoded list
     * through _asyncCallback.
     */
    public void getAllCategories(final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<CategoryModel>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getAllCategoriesInput, converter);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_all_categories"),
            _argBuilder,
            BatchDefinitions.__getAllCategoriesInput,
            BatchDefinitions.__getAllCategoriesOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * Cast-disambiguated forward to the synchronous getTags overload that takes an explicit
     * invocation config.
     */
    public java.util.List<TagModel> getTags(java.util.List<String> tagIds) {
        return getTags(tagIds, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "get_tags" and returns the decoded result. The structure is the same as getCategories;
     * only the parameter name, the definitions and the element type differ.
     */
    public java.util.List<TagModel> getTags(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getTagsInput, converter);
        // The wire name here is "tag_ids", not "category_ids". It must match __getTagsInput.
        _argBuilder.addStructField("tag_ids", tagIds);
        return (java.util.List<TagModel>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_tags"),
            _argBuilder,
            BatchDefinitions.__getTagsInput,
            BatchDefinitions.__getTagsOutput,
            null,
            _invocationConfig);
    }

    /**
     * Asynchronous convenience form; it delegates with a null invocation config.
     */
    public void getTags(java.util.List<String> tagIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> _asyncCallback) {
        getTags(tagIds, _asyncCallback, null);
    }

    /**
     * Asynchronous get_tags. It builds the same one-field struct as the synchronous form, and the
     * callback receives the decoded list.
     */
    public void getTags(java.util.List<String> tagIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getTagsInput, converter);
        _argBuilder.addStructField("tag_ids", tagIds);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_tags"),
            _argBuilder,
            BatchDefinitions.__getTagsInput,
            BatchDefinitions.__getTagsOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * No-argument synchronous entry point. The cast selects the InvocationConfig overload.
     */
    public java.util.List<TagModel> getAllTags() {
        return getAllTags((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "get_all_tags" with an empty input struct. The result is cast to List<TagModel> without
     * any element checking.
     */
    public java.util.List<TagModel> getAllTags(com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getAllTagsInput, converter);
        return (java.util.List<TagModel>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_all_tags"),
            _argBuilder,
            BatchDefinitions.__getAllTagsInput,
            BatchDefinitions.__getAllTagsOutput,
            null,
            _invocationConfig);
    }

    /**
     * Forwards to the full asynchronous getAllTags with a null invocation config.
     */
    public void getAllTags(final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> _asyncCallback) {
        getAllTags(_asyncCallback, null);
    }

    /**
     * Asynchronous get_all_tags; it returns immediately, and the outcome goes to _asyncCallback.
     */
    public void getAllTags(final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TagModel>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__getAllTagsInput, converter);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_all_tags"),
            _argBuilder,
            BatchDefinitions.__getAllTagsInput,
            BatchDefinitions.__getAllTagsOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * The result element type is String rather than a model type, so the cast in the overload
     * below is to List<String>.
     */
    public java.util.List<String> listTagsForCategories(java.util.List<String> categoryIds) {
        return listTagsForCategories(categoryIds, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "list_tags_for_categories". Like getCategories, it sends one field named category_ids,
     * but it pairs it with the definitions for this operation.
     */
    public java.util.List<String> listTagsForCategories(java.util.List<String> categoryIds, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listTagsForCategoriesInput, converter);
        // It reuses the field name "category_ids", so it must agree with
        // __listTagsForCategoriesInput, not with the getCategories definition.
        _argBuilder.addStructField("category_ids", categoryIds);
        return (java.util.List<String>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_tags_for_categories"),
            _argBuilder,
            BatchDefinitions.__listTagsForCategoriesInput,
            BatchDefinitions.__listTagsForCategoriesOutput,
            null,
            _invocationConfig);
    }

    /**
     * Asynchronous convenience form; the null invocation config is passed through unchanged.
     */
    public void listTagsForCategories(java.util.List<String> categoryIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> _asyncCallback) {
        listTagsForCategories(categoryIds, _asyncCallback, null);
    }

    /**
     * Asynchronous list_tags_for_categories. It builds the same input as the synchronous form, and
     * the callback is typed to List<String>.
     */
    public void listTagsForCategories(java.util.List<String> categoryIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listTagsForCategoriesInput, converter);
        _argBuilder.addStructField("category_ids", categoryIds);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_tags_for_categories"),
            _argBuilder,
            BatchDefinitions.__listTagsForCategoriesInput,
            BatchDefinitions.__listTagsForCategoriesOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * Takes a single String rather than a list. Its two-argument call also needs the cast, because
     * findTagsByName(String, null) would be ambiguous.
     */
    public java.util.List<String> findTagsByName(String tagName) {
        return findTagsByName(tagName, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "find_tags_by_name". The input struct carries exactly one scalar field; for example,
     * the name "x" becomes tag_name = "x".
     */
    public java.util.List<String> findTagsByName(String tagName, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__findTagsByNameInput, converter);
        // The one field here is a single value, unlike the list fields of the other operations.
        // Its wire name "tag_name" must match __findTagsByNameInput.
        _argBuilder.addStructField("tag_name", tagName);
        return (java.util.List<String>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "find_tags_by_name"),
            _argBuilder,
            BatchDefinitions.__findTagsByNameInput,
            BatchDefinitions.__findTagsByNameOutput,
            null,
            _invocationConfig);
    }

    /**
     * Forwards to the full asynchronous form with a null invocation config.
     */
    public void findTagsByName(String tagName, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> _asyncCallback) {
        findTagsByName(tagName, _asyncCallback, null);
    }

    /**
     * Asynchronous find_tags_by_name. It uses the same single-field struct, and the matching
     * strings arrive through _asyncCallback.
     */
    public void findTagsByName(String tagName, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__findTagsByNameInput, converter);
        _argBuilder.addStructField("tag_name", tagName);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "find_tags_by_name"),
            _argBuilder,
            BatchDefinitions.__findTagsByNameInput,
            BatchDefinitions.__findTagsByNameOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * The result elements are DynamicID values from com.vmware.vapi.std rather than plain strings,
     * so the conversion is governed by __listAttachedObjectsOutput.
     */
    public java.util.List<com.vmware.vapi.std.DynamicID> listAttachedObjects(java.util.List<String> tagIds) {
        return listAttachedObjects(tagIds, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "list_attached_objects" with a tag_ids field and returns the decoded list, cast
     * unchecked to List<DynamicID>.
     */
    public java.util.List<com.vmware.vapi.std.DynamicID> listAttachedObjects(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedObjectsInput, converter);
        // The wire name is "tag_ids", the same as for getTags. The input definition passed
        // alongside is what distinguishes the two operations.
        _argBuilder.addStructField("tag_ids", tagIds);
        return (java.util.List<com.vmware.vapi.std.DynamicID>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_objects"),
            _argBuilder,
            BatchDefinitions.__listAttachedObjectsInput,
            BatchDefinitions.__listAttachedObjectsOutput,
            null,
            _invocationConfig);
    }

    /**
     * Asynchronous convenience form; it delegates with a null invocation config.
     */
    public void listAttachedObjects(java.util.List<String> tagIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.vapi.std.DynamicID>> _asyncCallback) {
        listAttachedObjects(tagIds, _asyncCallback, null);
    }

    /**
     * Asynchronous list_attached_objects. The callback type must agree with the synchronous return
     * type, since both decode through the same output definition.
     */
    public void listAttachedObjects(java.util.List<String> tagIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.vapi.std.DynamicID>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedObjectsInput, converter);
        _argBuilder.addStructField("tag_ids", tagIds);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_objects"),
            _argBuilder,
            BatchDefinitions.__listAttachedObjectsInput,
            BatchDefinitions.__listAttachedObjectsOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * Sends the same tag_ids input as listAttachedObjects but decodes into BatchTypes.TagToObjects
     * elements. Which of the two applies is chosen only by the operation name and the output
     * definition.
     */
    public java.util.List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(java.util.List<String> tagIds) {
        return listAttachedObjectsOnTags(tagIds, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "list_attached_objects_on_tags". If the output definition and the TagToObjects cast
     * disagree, the error appears only when an element is read.
     */
    public java.util.List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedObjectsOnTagsInput, converter);
        // The wire name "tag_ids" must match __listAttachedObjectsOnTagsInput.
        _argBuilder.addStructField("tag_ids", tagIds);
        return (java.util.List<BatchTypes.TagToObjects>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_objects_on_tags"),
            _argBuilder,
            BatchDefinitions.__listAttachedObjectsOnTagsInput,
            BatchDefinitions.__listAttachedObjectsOnTagsOutput,
            null,
            _invocationConfig);
    }

    /**
     * Forwards to the full asynchronous form with a null invocation config.
     */
    public void listAttachedObjectsOnTags(java.util.List<String> tagIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> _asyncCallback) {
        listAttachedObjectsOnTags(tagIds, _asyncCallback, null);
    }

    /**
     * Asynchronous list_attached_objects_on_tags. It returns at once, and the list of TagToObjects
     * reaches _asyncCallback.
     */
    public void listAttachedObjectsOnTags(java.util.List<String> tagIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedObjectsOnTagsInput, converter);
        _argBuilder.addStructField("tag_ids", tagIds);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_objects_on_tags"),
            _argBuilder,
            BatchDefinitions.__listAttachedObjectsOnTagsInput,
            BatchDefinitions.__listAttachedObjectsOnTagsOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * No-argument synchronous entry point. The cast avoids ambiguity with the AsyncCallback
     * overload.
     */
    public java.util.List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags() {
        return listAllAttachedObjectsOnTags((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "list_all_attached_objects_on_tags" with an empty input struct, because the operation
     * takes no parameters.
     */
    public java.util.List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAllAttachedObjectsOnTagsInput, converter);
        return (java.util.List<BatchTypes.TagToObjects>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_all_attached_objects_on_tags"),
            _argBuilder,
            BatchDefinitions.__listAllAttachedObjectsOnTagsInput,
            BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
            null,
            _invocationConfig);
    }

    /**
     * Asynchronous convenience form; a plain null suffices, since only one overload has this
     * shape.
     */
    public void listAllAttachedObjectsOnTags(final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> _asyncCallback) {
        listAllAttachedObjectsOnTags(_asyncCallback, null);
    }

    /**
     * Asynchronous list_all_attached_objects_on_tags. It sends an empty struct, and the result
     * goes to the callback.
     */
    public void listAllAttachedObjectsOnTags(final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.TagToObjects>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAllAttachedObjectsOnTagsInput, converter);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_all_attached_objects_on_tags"),
            _argBuilder,
            BatchDefinitions.__listAllAttachedObjectsOnTagsInput,
            BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * The input here is a list of DynamicID objects rather than strings. The converter turns them
     * into struct values before sending.
     */
    public java.util.List<String> listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
        return listAttachedTags(objectIds, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "list_attached_tags": one object_ids field holding the given DynamicIDs, with the
     * result cast to List<String>.
     */
    public java.util.List<String> listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedTagsInput, converter);
        // The wire name "object_ids" must match __listAttachedTagsInput.
        _argBuilder.addStructField("object_ids", objectIds);
        return (java.util.List<String>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_tags"),
            _argBuilder,
            BatchDefinitions.__listAttachedTagsInput,
            BatchDefinitions.__listAttachedTagsOutput,
            null,
            _invocationConfig);
    }

    /**
     * Forwards to the full asynchronous form with a null invocation config.
     */
    public void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> _asyncCallback) {
        listAttachedTags(objectIds, _asyncCallback, null);
    }

    /**
     * Asynchronous list_attached_tags. It builds the same object_ids struct, and the callback
     * receives the decoded strings.
     */
    public void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedTagsInput, converter);
        _argBuilder.addStructField("object_ids", objectIds);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_tags"),
            _argBuilder,
            BatchDefinitions.__listAttachedTagsInput,
            BatchDefinitions.__listAttachedTagsOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }

    /**
     * Takes the same DynamicID input as listAttachedTags but decodes into BatchTypes.ObjectToTags
     * elements, under a separate operation name.
     */
    public java.util.List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
        return listAttachedTagsOnObjects(objectIds, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Runs "list_attached_tags_on_objects", pairing the object_ids field with this operation's own
     * input and output definitions.
     */
    public java.util.List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedTagsOnObjectsInput, converter);
        // The wire name "object_ids" must match __listAttachedTagsOnObjectsInput.
        _argBuilder.addStructField("object_ids", objectIds);
        return (java.util.List<BatchTypes.ObjectToTags>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_tags_on_objects"),
            _argBuilder,
            BatchDefinitions.__listAttachedTagsOnObjectsInput,
            BatchDefinitions.__listAttachedTagsOnObjectsOutput,
            null,
            _invocationConfig);
    }

    /**
     * Asynchronous convenience form; it delegates with a null invocation config.
     */
    public void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.ObjectToTags>> _asyncCallback) {
        listAttachedTagsOnObjects(objectIds, _asyncCallback, null);
    }

    /**
     * Asynchronous list_attached_tags_on_objects. It returns immediately, and the list of
     * ObjectToTags, or the failure, is delivered to _asyncCallback.
     */
    public void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<BatchTypes.ObjectToTags>> _asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(BatchDefinitions.__listAttachedTagsOnObjectsInput, converter);
        _argBuilder.addStructField("object_ids", objectIds);
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_tags_on_objects"),
            _argBuilder,
            BatchDefinitions.__listAttachedTagsOnObjectsInput,
            BatchDefinitions.__listAttachedTagsOnObjectsOutput,
            null,
            _invocationConfig,
            _asyncCallback);
    }
}
