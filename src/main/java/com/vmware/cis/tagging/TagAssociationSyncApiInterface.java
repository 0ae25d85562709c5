/*
 * Exposes a tag association provider as a set of vAPI server methods grouped under one interface
 * identifier. Each nested method class declares its operation name, its input and output struct
 * definitions and the error struct types it can report. When a call arrives, the method pulls
 * named fields out of the incoming StructValue and passes them to the matching provider method,
 * together with the invocation context. It then completes the async handle with either the
 * converted return value or an error built from a caught RuntimeException. The constructors
 * resolve the provider, keep it in the shared impl field and register all eleven method objects
 * with the skeleton.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * The ApiInterfaceSkeleton base supplies the identifier, the type converter, registration and
 * toErrorValue that every nested method class uses through the enclosing instance.
 */
public class TagAssociationSyncApiInterface
    extends ApiInterfaceSkeleton
{

    /**
     * Handles the single-tag, single-object attach operation. It reports nothing on success and
     * has three declared error types, more than any other method here.
     */
    private class AttachApiMethod
        extends ApiMethodSkeleton
    {

        public AttachApiMethod() {
            // The method is registered under the enclosing interface identifier with the wire name
            // "attach". The error list is built from TypeReference objects, so each
            // StructDefinitions constant is only read when resolve is called, not when this
            // constructor runs.
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "attach", TagAssociationDefinitions.__attachInput, TagAssociationDefinitions.__attachOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    // The anonymous TypeReference subclasses in these constructors return one
                    // shared definition each and hold no state of their own.
                    return StructDefinitions.notFound;
                }

            }
            , new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.invalidArgument;
                }

            }
            , new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }

            }

            }));
        }

        /**
         * Runs once per incoming call, and every path inside the try completes the handle exactly
         * once. Field extraction and the casts happen before the try, so an exception raised there
         * leaves doInvoke instead of becoming an error result.
         */
        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            // The extractor reads fields against the attach input definition, using the same
            // converter as the output side. The wire field names here must match those declared in
            // that definition.
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__attachInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            java.lang.String tagId = ((java.lang.String) extractor.valueForField("tag_id"));
            DynamicID objectId = ((DynamicID) extractor.valueForField("object_id"));
            try {
                // The invocation context is passed through unchanged, so the provider sees the
                // caller's context for this request.
                impl.attach(tagId, objectId, ctx);
                // A void operation has nothing to convert, so the shared VoidValue instance stands
                // in as the success payload.
                handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Any RuntimeException from the provider, including typed error exceptions, is
                // turned into a data value by the inherited toErrorValue. The caller receives it
                // as an error result instead of having the exception propagate.
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Attaches a list of tags to one object. Unlike attach, its only declared error type is
     * unauthorized, and the provider's return value is converted rather than discarded.
     */
    private class AttachMultipleTagsToObjectApiMethod
        extends ApiMethodSkeleton
    {

        public AttachMultipleTagsToObjectApiMethod() {
            // The wire name is "attach_multiple_tags_to_object". The single error reference
            // resolves to the unauthorized definition.
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "attach_multiple_tags_to_object", TagAssociationDefinitions.__attachMultipleTagsToObjectInput, TagAssociationDefinitions.__attachMultipleTagsToObjectOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }

            }

            }));
        }

        /**
         * The input fields are read in the order object_id then tag_ids, matching the provider's
         * parameter order rather than the order of the single-item methods.
         */
        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__attachMultipleTagsToObjectInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            DynamicID objectId = ((DynamicID) extractor.valueForField("object_id"));
            java.util.List<java.lang.String> tagIds = ((java.util.List<java.lang.String> ) extractor.valueForField("tag_ids"));
            try {
                // The result is held as a plain Object because its concrete type only matters to
                // the converter. The converter maps it according to the declared output
                // definition.
                java.lang.Object result = impl.attachMultipleTagsToObject(objectId, tagIds, ctx);
                // convertToVapi must be given the output definition for this same operation;
                // passing another method's definition would shape the reply incorrectly.
                handle.setResult(MethodResult.newResult(TagAssociationSyncApiInterface.this.getTypeConverter().convertToVapi(result, TagAssociationDefinitions.__attachMultipleTagsToObjectOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Attaches one tag to a list of objects. It declares notFound and unauthorized as its error
     * types.
     */
    private class AttachTagToMultipleObjectsApiMethod
        extends ApiMethodSkeleton
    {

        public AttachTagToMultipleObjectsApiMethod() {
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "attach_tag_to_multiple_objects", TagAssociationDefinitions.__attachTagToMultipleObjectsInput, TagAssociationDefinitions.__attachTagToMultipleObjectsOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }

            }
            , new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }

            }

            }));
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            // The object_ids field arrives as a list of DynamicID. The unchecked cast relies on
            // the input definition declaring that element type.
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__attachTagToMultipleObjectsInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            java.lang.String tagId = ((java.lang.String) extractor.valueForField("tag_id"));
            java.util.List<DynamicID> objectIds = ((java.util.List<DynamicID> ) extractor.valueForField("object_ids"));
            try {
                // The provider receives the tag first and the object list second. The returned
                // Object is converted below with this operation's output definition.
                java.lang.Object result = impl.attachTagToMultipleObjects(tagId, objectIds, ctx);
                handle.setResult(MethodResult.newResult(TagAssociationSyncApiInterface.this.getTypeConverter().convertToVapi(result, TagAssociationDefinitions.__attachTagToMultipleObjectsOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Detaches one tag from one object. Like attach it produces a void result, but its declared
     * errors are only notFound and unauthorized.
     */
    private class DetachApiMethod
        extends ApiMethodSkeleton
    {

        public DetachApiMethod() {
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "detach", TagAssociationDefinitions.__detachInput, TagAssociationDefinitions.__detachOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }

            }
            , new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }

            }

            }));
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__detachInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            java.lang.String tagId = ((java.lang.String) extractor.valueForField("tag_id"));
            DynamicID objectId = ((DynamicID) extractor.valueForField("object_id"));
            try {
                impl.detach(tagId, objectId, ctx);
                // As with attach, a successful detach is reported with the VoidValue singleton.
                handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Removes several tags from one object. It shares the field layout and the single unauthorized
     * error of the multiple-tag attach method.
     */
    private class DetachMultipleTagsFromObjectApiMethod
        extends ApiMethodSkeleton
    {

        public DetachMultipleTagsFromObjectApiMethod() {
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "detach_multiple_tags_from_object", TagAssociationDefinitions.__detachMultipleTagsFromObjectInput, TagAssociationDefinitions.__detachMultipleTagsFromObjectOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }

            }

            }));
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__detachMultipleTagsFromObjectInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            DynamicID objectId = ((DynamicID) extractor.valueForField("object_id"));
            java.util.List<java.lang.String> tagIds = ((java.util.List<java.lang.String> ) extractor.valueForField("tag_ids"));
            try {
                // The provider's return value is converted through this operation's own output
                // definition, so that definition must describe whatever the provider returns.
                java.lang.Object result = impl.detachMultipleTagsFromObject(objectId, tagIds, ctx);
                handle.setResult(MethodResult.newResult(TagAssociationSyncApiInterface.this.getTypeConverter().convertToVapi(result, TagAssociationDefinitions.__detachMultipleTagsFromObjectOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Removes one tag from several objects. Its field layout and its notFound and unauthorized
     * errors mirror the attach-to-multiple-objects method.
     */
    private class DetachTagFromMultipleObjectsApiMethod
        extends ApiMethodSkeleton
    {

        public DetachTagFromMultipleObjectsApiMethod() {
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "detach_tag_from_multiple_objects", TagAssociationDefinitions.__detachTagFromMultipleObjectsInput, TagAssociationDefinitions.__detachTagFromMultipleObjectsOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }

            }
            , new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }

            }

            }));
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__detachTagFromMultipleObjectsInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            java.lang.String tagId = ((java.lang.String) extractor.valueForField("tag_id"));
            java.util.List<DynamicID> objectIds = ((java.util.List<DynamicID> ) extractor.valueForField("object_ids"));
            try {
                // The provider result is passed to the converter as an Object, in the same way as
                // the other bulk operations.
                java.lang.Object result = impl.detachTagFromMultipleObjects(tagId, objectIds, ctx);
                handle.setResult(MethodResult.newResult(TagAssociationSyncApiInterface.this.getTypeConverter().convertToVapi(result, TagAssociationDefinitions.__detachTagFromMultipleObjectsOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Returns the objects carrying a given tag. Its only input field is tag_id.
     */
    private class ListAttachedObjectsApiMethod
        extends ApiMethodSkeleton
    {

        public ListAttachedObjectsApiMethod() {
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "list_attached_objects", TagAssociationDefinitions.__listAttachedObjectsInput, TagAssociationDefinitions.__listAttachedObjectsOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }

            }
            , new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }

            }

            }));
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__listAttachedObjectsInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            java.lang.String tagId = ((java.lang.String) extractor.valueForField("tag_id"));
            try {
                // The provider returns a typed List of DynamicID, which the converter maps to the
                // declared list output.
                java.util.List<DynamicID> result = impl.listAttachedObjects(tagId, ctx);
                handle.setResult(MethodResult.newResult(TagAssociationSyncApiInterface.this.getTypeConverter().convertToVapi(result, TagAssociationDefinitions.__listAttachedObjectsOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Returns objects for several tags at once. Its constructor passes null in place of the
     * error-type list that the other methods build.
     */
    private class ListAttachedObjectsOnTagsApiMethod
        extends ApiMethodSkeleton
    {

        public ListAttachedObjectsOnTagsApiMethod() {
            // Because null is passed here, no error struct types are declared for this operation
            // at registration.
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "list_attached_objects_on_tags", TagAssociationDefinitions.__listAttachedObjectsOnTagsInput, TagAssociationDefinitions.__listAttachedObjectsOnTagsOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), null);
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__listAttachedObjectsOnTagsInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            java.util.List<java.lang.String> tagIds = ((java.util.List<java.lang.String> ) extractor.valueForField("tag_ids"));
            try {
                // Only tag_ids is extracted; the whole list goes to the provider in one call.
                java.lang.Object result = impl.listAttachedObjectsOnTags(tagIds, ctx);
                handle.setResult(MethodResult.newResult(TagAssociationSyncApiInterface.this.getTypeConverter().convertToVapi(result, TagAssociationDefinitions.__listAttachedObjectsOnTagsOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Returns the tag identifiers attached to one object, declaring only the unauthorized error.
     */
    private class ListAttachedTagsApiMethod
        extends ApiMethodSkeleton
    {

        public ListAttachedTagsApiMethod() {
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "list_attached_tags", TagAssociationDefinitions.__listAttachedTagsInput, TagAssociationDefinitions.__listAttachedTagsOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }

            }

            }));
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__listAttachedTagsInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            DynamicID objectId = ((DynamicID) extractor.valueForField("object_id"));
            try {
                // The provider returns a List of String, converted with the list_attached_tags
                // output definition.
                java.util.List<java.lang.String> result = impl.listAttachedTags(objectId, ctx);
                handle.setResult(MethodResult.newResult(TagAssociationSyncApiInterface.this.getTypeConverter().convertToVapi(result, TagAssociationDefinitions.__listAttachedTagsOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Returns tags for several objects in one call. Like the tags-based listing, it passes null
     * for its error list.
     */
    private class ListAttachedTagsOnObjectsApiMethod
        extends ApiMethodSkeleton
    {

        public ListAttachedTagsOnObjectsApiMethod() {
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "list_attached_tags_on_objects", TagAssociationDefinitions.__listAttachedTagsOnObjectsInput, TagAssociationDefinitions.__listAttachedTagsOnObjectsOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), null);
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__listAttachedTagsOnObjectsInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            java.util.List<DynamicID> objectIds = ((java.util.List<DynamicID> ) extractor.valueForField("object_ids"));
            try {
                // The bulk result is handed to the converter as an Object and shaped by the
                // list_attached_tags_on_objects output definition.
                java.lang.Object result = impl.listAttachedTagsOnObjects(objectIds, ctx);
                handle.setResult(MethodResult.newResult(TagAssociationSyncApiInterface.this.getTypeConverter().convertToVapi(result, TagAssociationDefinitions.__listAttachedTagsOnObjectsOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Lists the tags that may be attached to one object. It reads only object_id and declares only
     * unauthorized.
     */
    private class ListAttachableTagsApiMethod
        extends ApiMethodSkeleton
    {

        public ListAttachableTagsApiMethod() {
            super(TagAssociationSyncApiInterface.this.getIdentifier(), "list_attachable_tags", TagAssociationDefinitions.__listAttachableTagsInput, TagAssociationDefinitions.__listAttachableTagsOutput, TagAssociationSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[] { new TypeReference < StructType > () {


                @Override
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }

            }

            }));
        }

        @Override
        public void doInvoke(InvocationContext ctx, StructValue in, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extractor = new StructValueExtractor(in, TagAssociationDefinitions.__listAttachableTagsInput, TagAssociationSyncApiInterface.this.getTypeConverter());
            DynamicID objectId = ((DynamicID) extractor.valueForField("object_id"));
            try {
                // The result type matches list_attached_tags, a List of String, but it is
                // converted with this operation's own output definition.
                java.util.List<java.lang.String> result = impl.listAttachableTags(objectId, ctx);
                handle.setResult(MethodResult.newResult(TagAssociationSyncApiInterface.this.getTypeConverter().convertToVapi(result, TagAssociationDefinitions.__listAttachableTagsOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * This single provider instance serves every registered method. It is assigned once in the
     * provider constructor and read on each invocation through the enclosing-instance reference.
     */
    private TagAssociationSyncProvider impl;

    /**
     * Passes a null class to the class-based constructor, so the choice of provider is left
     * entirely to createImplInstance.
     */
    public TagAssociationSyncApiInterface() {
        this(((Class<? extends TagAssociationSyncProvider> ) null));
    }

    public TagAssociationSyncApiInterface(Class<? extends TagAssociationSyncProvider> implClass) {
        // createImplInstance receives the requested class, a default implementation class name and
        // the expected provider interface. Whatever it produces goes to the provider constructor,
        // where a null is rejected.
        this(createImplInstance(implClass, "com.vmware.cis.tagging.impl.TagAssociationImpl", TagAssociationSyncProvider.class));
    }

    public TagAssociationSyncApiInterface(TagAssociationSyncProvider impl) {
        // The base constructor runs first, setting the interface identifier. The method
        // constructors below read it through getIdentifier, together with getTypeConverter.
        super("com.vmware.cis.tagging.tag_association");
        // Commons Lang Validate.notNull throws IllegalArgumentException for a null provider.
        // Construction then stops before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Each registerMethod call builds a method object whose constructor reads the identifier
        // and converter of this fully initialized base. One instance is registered per operation
        // name.
        registerMethod(new AttachApiMethod());
        registerMethod(new AttachMultipleTagsToObjectApiMethod());
        registerMethod(new AttachTagToMultipleObjectsApiMethod());
        registerMethod(new DetachApiMethod());
        registerMethod(new DetachMultipleTagsFromObjectApiMethod());
        registerMethod(new DetachTagFromMultipleObjectsApiMethod());
        registerMethod(new ListAttachedObjectsApiMethod());
        registerMethod(new ListAttachedObjectsOnTagsApiMethod());
        registerMethod(new ListAttachedTagsApiMethod());
        registerMethod(new ListAttachedTagsOnObjectsApiMethod());
        registerMethod(new ListAttachableTagsApiMethod());
    }

}
