/*
 * Defines two serialisable binding structures for batch tagging: one pairs a tag identifier with a
 * list of object identifiers, and the other pairs an object identifier with a list of tag
 * identifiers. Each keeps its two declared fields as plain Java fields and holds any further
 * dynamic fields in a StructValue. _getDataValue merges both parts into one StructValue typed by a
 * definition in BatchDefinitions, and _validate checks that merged value. Equality, hashing,
 * string form and conversion are handed to BindingsUtil. Instances come from the no-argument
 * constructor plus setters, from a Builder, or from _newInstance wrapping an existing StructValue.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.DynamicID;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Holds no methods of its own; it only groups the two nested structure classes.
 */
public interface BatchTypes {

    /**
     * A structure representing {@link com.vmware.cis.tagging.BatchTypes.TagToObjects}.
     */
    public static final class TagToObjects implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Identifier of the tag.
         */
        private String tagId;

        /**
         * List of identifiers of objects.
         */
        private List<DynamicID> objectIds;
        /**
         * Holds the dynamic fields and the struct name, and is never null because every
         * constructor path goes through Validate.notNull. _setDynamicField refuses to add tag_id
         * or object_ids to it.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates a {@link com.vmware.cis.tagging.BatchTypes.TagToObjects} with default values.
         */
        public TagToObjects() {
            // Starts from an empty struct named after the tagToObjects definition, so for
            // instances built this way _getCanonicalName matches _getCanonicalTypeName.
            this(createEmptyStructValue());
        }

        /**
         * Creates a {@link com.vmware.cis.tagging.BatchTypes.TagToObjects} with the specified dynamic
         * value.
         */
        protected TagToObjects(final StructValue structValue) {
            // A null struct is rejected with IllegalArgumentException. Only the struct itself is
            // stored: tag_id and object_ids inside it are not read into the Java fields, which
            // start out null.
            Validate.notNull(structValue);
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Returns the value of the <i>tagId</i> field.
         */

        public String getTagId() {
            return tagId;
        }

        /**
         * Sets the value of the tagId field.
         * @param tagId tag id
         */

        public void setTagId(final String tagId) {
            this.tagId = tagId;
        }

        /**
         * Returns the value of the <i>objectIds</i> field.
         */

        public List<DynamicID> getObjectIds() {
            return objectIds;
        }

        /**
         * Sets the value of the objectIds field.
         * @param objectIds object ids
         */

        public void setObjectIds(final List<DynamicID> objectIds) {
            // The list is kept by reference, not copied, so later changes to the caller's list
            // show up here and in the next _getDataValue result.
            this.objectIds = objectIds;
        }

        public StructType _getType() {
            return BatchDefinitions.tagToObjects;
        }

        public StructValue _getDataValue() {
            // Static fields are written into the value returned by copy(), not into
            // __dynamicStructureFields itself.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Runs after the copy, so if the wrapped struct already holds tag_id or object_ids,
            // the Java field values overwrite them.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each value is converted using the field type declared in
            // BatchDefinitions.tagToObjects. These names must match that definition, because
            // getField looks them up by name.
            dataValue.setField("tag_id", BindingsUtil.toDataValue(this.tagId, _getType().getField("tag_id")));
            dataValue.setField("object_ids", BindingsUtil.toDataValue(this.objectIds, _getType().getField("object_ids")));
        }

        public void _validate() {
            // Validates the merged value, so dynamic fields are checked together with tagId and
            // objectIds.
            this._getType().validate(this._getDataValue());
        }

        public boolean equals(final Object that) {
            return BindingsUtil.areEqual(this, that);
        }


        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue dataValue) {
            // A dynamic field with a static name would be overwritten by _updateDataValue anyway,
            // so it is refused. For example, "tag_id" throws BindingsException, while any name
            // outside the definition is stored.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            this.__dynamicStructureFields.setField(fieldName, dataValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws BindingsException rather than returning null. A static field
            // name is found here only if the wrapped struct already held it.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }

            return this.__dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return BatchDefinitions.tagToObjects;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Wraps sv as the dynamic part without reading the static fields out of it.
         */
        public static TagToObjects _newInstance(StructValue sv) {
            return new TagToObjects(sv);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(BatchDefinitions.tagToObjects.getName());
        }

        /**
         * Builder class for {@link com.vmware.cis.tagging.BatchTypes.TagToObjects}
         */
        public static final class Builder {

            private String tagId;
            private List<DynamicID> objectIds;

            /**
             * Creates a new instance of the {@link com.vmware.cis.tagging.BatchTypes.TagToObjects}
             * builder with the given field values.
             */
            public Builder(String tagId, List<DynamicID> objectIds) {
                this.tagId = tagId;
                this.objectIds = objectIds;
            }

            /**
             * Returns the {@link com.vmware.cis.tagging.BatchTypes.TagToObjects} built with the
             * initialized fields.
             */
            public TagToObjects build() {
                // Each build() creates a new instance, so one builder can produce several
                // structures, and they all share the list reference the builder was given.
                TagToObjects value = new TagToObjects();
                value.setTagId(this.tagId);
                value.setObjectIds(this.objectIds);
                return value;
            }

        }

    }
    /**
     * A structure representing {@link com.vmware.cis.tagging.BatchTypes.ObjectToTags}.
     */
    public static final class ObjectToTags implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Identifier of the object.
         */
        private DynamicID objectId;

        /**
         * List of identifiers of tags.
         */
        private List<String> tagIds;
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates a {@link com.vmware.cis.tagging.BatchTypes.ObjectToTags} with default values.
         */
        public ObjectToTags() {
            // Starts from an empty struct named after the objectToTags definition, matching
            // _getCanonicalTypeName.
            this(createEmptyStructValue());
        }

        /**
         * Creates a {@link com.vmware.cis.tagging.BatchTypes.ObjectToTags} with the specified dynamic
         * value.
         */
        protected ObjectToTags(final StructValue structValue) {
            // As in TagToObjects, a null struct is rejected, and objectId and tagIds stay null
            // until they are set.
            Validate.notNull(structValue);
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Returns the value of the <i>objectId</i> field.
         */

        public DynamicID getObjectId() {
            return objectId;
        }

        /**
         * Sets the value of the objectId field.
         * @param objectId object id
         */

        public void setObjectId(final DynamicID objectId) {
            this.objectId = objectId;
        }

        /**
         * Returns the value of the <i>tagIds</i> field.
         */

        public List<String> getTagIds() {
            return tagIds;
        }

        /**
         * Sets the value of the tagIds field.
         * @param tagIds tag ids
         */

        public void setTagIds(final List<String> tagIds) {
            // Stored by reference, so the caller's list and this structure stay linked.
            this.tagIds = tagIds;
        }

        public StructType _getType() {
            return BatchDefinitions.objectToTags;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Writes objectId and tagIds over the copy, so values for those names in the wrapped
            // struct are replaced.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // object_id is converted using the DynamicID field type of objectToTags, and tag_ids
            // as a list of strings per the same definition.
            dataValue.setField("object_id", BindingsUtil.toDataValue(this.objectId, _getType().getField("object_id")));
            dataValue.setField("tag_ids", BindingsUtil.toDataValue(this.tagIds, _getType().getField("tag_ids")));
        }

        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        public boolean equals(final Object that) {
            return BindingsUtil.areEqual(this, that);
        }


        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue dataValue) {
            // Refuses object_id and tag_ids as dynamic names, since _updateDataValue would
            // overwrite them.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            this.__dynamicStructureFields.setField(fieldName, dataValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException for a name that has not been stored as a dynamic field.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }

            return this.__dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return BatchDefinitions.objectToTags;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static ObjectToTags _newInstance(StructValue sv) {
            // The returned instance exposes the data in sv only through the dynamic-field
            // accessors until its setters are called.
            return new ObjectToTags(sv);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(BatchDefinitions.objectToTags.getName());
        }

        /**
         * Builder class for {@link com.vmware.cis.tagging.BatchTypes.ObjectToTags}
         */
        public static final class Builder {

            private DynamicID objectId;
            private List<String> tagIds;

            /**
             * Creates a new instance of the {@link com.vmware.cis.tagging.BatchTypes.ObjectToTags} builder
             * with the given field values.
             */
            public Builder(DynamicID objectId, List<String> tagIds) {
                this.objectId = objectId;
                this.tagIds = tagIds;
            }

            /**
             * Returns the {@link com.vmware.cis.tagging.BatchTypes.ObjectToTags} built with the
             * initialized fields.
             */
            public ObjectToTags build() {
                // Builds a fresh instance each time, reusing the same DynamicID and list
                // references.
                ObjectToTags value = new ObjectToTags();
                value.setObjectId(this.objectId);
                value.setTagIds(this.tagIds);
                return value;
            }

        }

    }

}
