package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Holds the binding classes shared by both providers. Both provider interfaces extend this
 * interface.
 */
public interface StatusTypes {

    /**
     * Structure representing the Library item status.
     */
    final class Info implements Serializable, StaticStructure {
        /**
         * Changing this breaks deserialization of Info instances serialized earlier.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Identifier of the library item.
         */
        private String itemId;
        /**
         * Single global identifier of a library item across different vCenter systems.
         */
        private String globalItemId;
        /**
         * Identifier of the library.
         */
        private String libraryId;
        /**
         * Identifier of the replication group.
         */
        private String replicationGroupId;
        /**
         * Identifier of the replication group member.
         */
        private String replicationGroupMemberId;
        /**
         * True if the working member of the current item on the local system is also the master in
         * the replication group.
         */
        private boolean isMaster;
        /**
         * The metadata version of the current item.
         */
        private String metadataVersion;
        /**
         * The content version of the current item.
         */
        private String contentVersion;
        /**
         * {@link StatusTypes.Info.State} of the item in follower replica.
         */
        private State state;
        /**
         * Field to provide error information.
         */
        private List<com.vmware.vapi.std.errors.Error> errors;
        /**
         * Holds the struct name and any fields beyond the declared ones. The declared fields live
         * in the Java fields above and are merged in only by _getDataValue.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * {@link StatusTypes.Info.State} enumerates the states of a library item.
         */
        public static final class State extends ApiEnumeration<State> {

            /**
             * Enumeration values for {@link State}.
             */
            public enum Values {
                /**
                 * Replication has been initialized and the replication is ongoing.
                 */
                REPLICATING,
                /**
                 * Replication is successful.
                 */
                REPLICATED,
                /**
                 * Replication failed.
                 */
                FAILED_REPLICATION,
                /**
                 * A value that was possibly returned by the server but is unknown to the client bindings.
                 */
                _UNKNOWN;
            }

            /**
             * Replication has been initialized and the replication is ongoing.
             */
            public static final State REPLICATING = new State(
                    "REPLICATING");
            /**
             * Replication is successful.
             */
            public static final State REPLICATED = new State(
                    "REPLICATED");
            /**
             * Replication failed.
             */
            public static final State FAILED_REPLICATION = new State(
                    "FAILED_REPLICATION");


            /**
             * Changing this breaks deserialization of State instances serialized earlier.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Holds only the three known constants. _UNKNOWN has no instance here, so values()
             * never returns it.
             */
            private static final State[] $VALUES =
                    {REPLICATING, REPLICATED, FAILED_REPLICATION};
            /**
             * Built from $VALUES, so these declarations must stay in this order: the constants
             * first, then $VALUES, then the map.
             */
            private static final Map<String, State> $NAME_TO_VALUE_MAP =
                    ApiEnumeration.buildNameMap(
                            State.$VALUES);

            /**
             * Creates an instance with the {@code _UNKNOWN} name. It should not be called.
             */
            private State() {
                super(Values._UNKNOWN.name());
            }

            /**
             * Default constructor. This constructor must not be called explicitly. Instead <code>valueOf()</code>
             * should be called to get the single enum object for each defined enum constant.
             *
             * @param name name of the enumerated value
             */
            private State(final String name) {
                super(name);
            }

            /**
             * Returns all the instances of the ApiEnumeration type.
             *
             * @return the array of instances
             */
            public static State[] values() {
                // Returns a copy, so callers cannot change the shared array.
                return $VALUES.clone();
            }

            /**
             * Returns instance of the ApiEnumeration type with the given value.
             *
             * @param name value of the requested enumeration object
             * @return instance of the ApiEnumeration type with the given value
             * @throws NullPointerException if the arg value is null
             */
            public static State valueOf(String name) {
                // Rejects null before the lookup, so no State is ever created with a null name.
                if (name == null) {
                    throw new NullPointerException();
                }
                // Known names return the shared constant, and any other name gets a new State.
                // Example: valueOf("REPLICATED") == REPLICATED. Two calls with an unlisted name
                // such as "PAUSED" give two distinct instances, so compare those by name, not by
                // ==.
                final State value = $NAME_TO_VALUE_MAP.get(name);
                return (value != null) ? value : new State(name);
            }

            /**
             * Check whether the current instance corresponds to a enumerated constant that was known at
             * the time when the bindings library was generated.
             *
             * @return true, if the instance is not known at compile time
             */
            public boolean isUnknown() {
                // Example: a State from valueOf("PAUSED") maps to _UNKNOWN here, so this returns
                // true.
                return this.getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Returns the matching enumeration constant if it exists. Otherwise returns {@code _UNKNOWN}.
             *
             * @return {@code Values} enumeration constant corresponding to the instance.
             */
            public Values getEnumValue() {
                try {
                    // Values.valueOf throws IllegalArgumentException for any name outside Values,
                    // and the catch turns that into _UNKNOWN.
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Gets singleton enum constant after deserialization.
             */
            private Object readResolve() {
                // Swaps a deserialized copy of a known constant for the shared instance, so ==
                // still works after deserialization. Unknown names come back as new instances.
                return State.valueOf(this.name());
            }
        }

        /**
         * No-arg constructor to create an empty object of type Info.
         */
        public Info() {
            // Starts with an empty StructValue named after the Info type. The instance then has no
            // dynamic fields, and _getCanonicalName returns that type name.
            this(createEmptyStructValue());
        }

        /**
         * Constructs an instance with a given {@link StructValue} as the underlying dynamic fields.
         * <p/>
         * <b>Note: </b> This constructor is for internal use only and should not be called
         * explicitly.
         *
         * @param __dynamicStructureFields {@link StructValue} contains the field name-value pairs as in the result from the invocation.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // A null StructValue fails here with IllegalArgumentException, not later in the
            // methods that use it.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the {@link StatusTypes.Info} itemId property.
         *
         * @return the itemId property
         */
        public String getItemId() {
            return itemId;
        }

        /**
         * Sets the {@link StatusTypes.Info} itemId property.
         *
         * @param itemId the itemId property
         */
        public void setItemId(final String itemId) {
            this.itemId = itemId;
        }

        /**
         * Returns the {@link StatusTypes.Info} globalItemId property.
         *
         * @return the globalItemId property
         */
        public String getGlobalItemId() {
            return globalItemId;
        }

        /**
         * Sets the {@link StatusTypes.Info} globalItemId property.
         *
         * @param globalItemId the globalItemId property
         */
        public void setGlobalItemId(final String globalItemId) {
            this.globalItemId = globalItemId;
        }

        /**
         * Returns the {@link StatusTypes.Info} libraryId property.
         *
         * @return the libraryId property
         */
        public String getLibraryId() {
            return libraryId;
        }

        /**
         * Sets the {@link StatusTypes.Info} libraryId property.
         *
         * @param libraryId the libraryId property
         */
        public void setLibraryId(final String libraryId) {
            this.libraryId = libraryId;
        }

        /**
         * Returns the {@link StatusTypes.Info} replicationGroupId property.
         *
         * @return the replicationGroupId property
         */
        public String getReplicationGroupId() {
            return replicationGroupId;
        }

        /**
         * Sets the {@link StatusTypes.Info} replicationGroupId property.
         *
         * @param replicationGroupId the replicationGroupId property
         */
        public void setReplicationGroupId(final String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }

        /**
         * Returns the {@link StatusTypes.Info} replicationGroupMemberId property.
         *
         * @return the replicationGroupMemberId property
         */
        public String getReplicationGroupMemberId() {
            return replicationGroupMemberId;
        }

        /**
         * Sets the {@link StatusTypes.Info} replicationGroupMemberId property.
         *
         * @param replicationGroupMemberId the replicationGroupMemberId property
         */
        public void setReplicationGroupMemberId(final String replicationGroupMemberId) {
            this.replicationGroupMemberId = replicationGroupMemberId;
        }

        /**
         * Returns the {@link StatusTypes.Info} isMaster property.
         *
         * @return the isMaster property
         */
        public boolean getIsMaster() {
            // This is a primitive, so it reads false until set and, unlike the other fields, is
            // never null.
            return isMaster;
        }

        /**
         * Sets the {@link StatusTypes.Info} isMaster property.
         *
         * @param isMaster the isMaster property
         */
        public void setIsMaster(final boolean isMaster) {
            this.isMaster = isMaster;
        }

        /**
         * Returns the {@link StatusTypes.Info} metadataVersion property.
         *
         * @return the metadataVersion property
         */
        public String getMetadataVersion() {
            return metadataVersion;
        }

        /**
         * Sets the {@link StatusTypes.Info} metadataVersion property.
         *
         * @param metadataVersion the metadataVersion property
         */
        public void setMetadataVersion(final String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }

        /**
         * Returns the {@link StatusTypes.Info} contentVersion property.
         *
         * @return the contentVersion property
         */
        public String getContentVersion() {
            return contentVersion;
        }

        /**
         * Sets the {@link StatusTypes.Info} contentVersion property.
         *
         * @param contentVersion the contentVersion property
         */
        public void setContentVersion(final String contentVersion) {
            this.contentVersion = contentVersion;
        }

        /**
         * Returns the {@link StatusTypes.Info} state property.
         *
         * @return the state property
         */
        public State getState() {
            return state;
        }

        /**
         * Sets the {@link StatusTypes.Info} state property.
         *
         * @param state the state property
         */
        public void setState(final State state) {
            this.state = state;
        }

        /**
         * Returns the {@link StatusTypes.Info} errors property.
         *
         * @return the errors property
         */
        public List<com.vmware.vapi.std.errors.Error> getErrors() {
            return errors;
        }

        /**
         * Sets the {@link StatusTypes.Info} errors property.
         *
         * @param errors the errors property
         */
        public void setErrors(final List<com.vmware.vapi.std.errors.Error> errors) {
            // Stores the list as given, not a copy, so later changes to that list show in this
            // Info.
            this.errors = errors;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return StatusDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            // Works on a copy, so the stored dynamic fields stay unchanged. The declared fields
            // are written over the copy, so they win over any dynamic field with the same name.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * {@inheritDoc}
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Each value is converted with its field type from StatusDefinitions.info. The names
            // here must match the keys used there.
            dataValue.setField("item_id", BindingsUtil.toDataValue(this.itemId, this._getType().getField("item_id")));
            dataValue.setField("global_item_id", BindingsUtil.toDataValue(this.globalItemId, this._getType().getField("global_item_id")));
            dataValue.setField("library_id", BindingsUtil.toDataValue(this.libraryId, this._getType().getField("library_id")));
            dataValue.setField("replication_group_id", BindingsUtil.toDataValue(this.replicationGroupId,
                    this._getType().getField("replication_group_id")));
            dataValue.setField("replication_group_member_id", BindingsUtil.toDataValue(this.replicationGroupMemberId, this._getType().getField("replication_group_member_id")));
            dataValue.setField("is_master", BindingsUtil.toDataValue(this.isMaster, this._getType().getField("is_master")));
            dataValue.setField("metadata_version", BindingsUtil.toDataValue(this.metadataVersion, this._getType().getField("metadata_version")));
            dataValue.setField("content_version", BindingsUtil.toDataValue(this.contentVersion, this._getType().getField("content_version")));
            dataValue.setField("state", BindingsUtil.toDataValue(this.state, this._getType().getField("state")));
            dataValue.setField("errors", BindingsUtil.toDataValue(this.errors, this._getType().getField("errors")));
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public void _validate() {
            // Validates the merged value, so dynamic fields and the state union validator are both
            // checked.
            _getType().validate(_getDataValue());
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Passes the dynamic fields as well, since they are not held in the Java fields.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> javaClass) {
            // Decided by the name of the dynamic StructValue, not by this Java class.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, javaClass);

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> javaClass) {
            return BindingsUtil.convertTo(this, javaClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
            // Declared field names are refused, because _updateDataValue would overwrite them in
            // every data value.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // A name that is not present throws instead of returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} representing this structure type.
         *
         * @return {@link StructType}
         */
        public static StructType _getClassType() {
            return StatusDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // Comes from the underlying StructValue. When the instance was built by _newInstance
            // from another value, this can differ from _getCanonicalTypeName.
            return __dynamicStructureFields.getName();
        }

        /**
         * Get the canonical name for this structure type (e.g. structure.info).
         *
         * @return Canonical name for this structure type.
         */
        public static String _getCanonicalTypeName() {
            // Always the type name from StatusDefinitions.info, whatever the instance holds.
            return _getClassType().getName();
        }

        /**
         * Creates an instance of this structure using the provided
         * {@link StructValue}.
         *
         * @param dataValue structure value
         * @return instance of the structure class
         */
        public static Info _newInstance(StructValue dataValue) {
            // Keeps the whole StructValue as dynamic fields. The declared Java fields stay at
            // their defaults until set.
            return new Info(dataValue);
        }

        /**
         * Create an empty StructValue with the name equals to the
         * structure type identifier.
         */
        private static StructValue createEmptyStructValue() {
            // Needs StatusDefinitions.info to be initialised, which holds because it is the first
            // static field there.
            return new StructValue(StatusDefinitions.info.getName());
        }


        /**
         * This is helper class that helps creating instance of the enclosing type.
         */
        public static final class Builder {
            /**
             * These fields mirror Info. All of them are set at once in the constructor, since the
             * builder has no per-field setters.
             */
            private String itemId;
            private String globalItemId;
            private String libraryId;
            private String replicationGroupId;
            private String replicationGroupMemberId;
            private boolean isMaster;
            private String metadataVersion;
            private String contentVersion;
            private State state;
            private List<com.vmware.vapi.std.errors.Error> errors;


            /**
             * Create a builder for {@link Info}
             *
             * @param itemId                  Identifier of the library item.
             * @param globalItemId            Single global identifier of a library item across different vCenter systems.
             * @param libraryId               Identifier of the library.
             * @param replicationGroupId      Identifier of the replication group.
             * @param replicationGroupMemberId Identifier of the replication group member.
             * @param isMaster                True if the working member of the current item on the local system is also the master in
             *                                the replication group.
             * @param metadataVersion         The metadata version of the current item.
             * @param contentVersion          The content version of the current item.
             * @param state                   {@link StatusTypes.Info.State} of the item in follower replica.
             * @param errors                  Field to provide error information.
             */
            public Builder(String itemId, String globalItemId, String libraryId,
                           String replicationGroupId, String replicationGroupMemberId, boolean isMaster,
                           String metadataVersion, String contentVersion, State state,
                           List<com.vmware.vapi.std.errors.Error> errors) {
                this.itemId = itemId;
                this.globalItemId = globalItemId;
                this.libraryId = libraryId;
                this.replicationGroupId = replicationGroupId;
                this.replicationGroupMemberId = replicationGroupMemberId;
                this.isMaster = isMaster;
                this.metadataVersion = metadataVersion;
                this.contentVersion = contentVersion;
                this.state = state;
                this.errors = errors;
            }

            /**
             * Builds an instance of {@link Info} with the attributes set on
             * this builder.
             *
             * @return Info instance
             */
            public Info build() {
                // Each call builds a new Info with its own empty StructValue. The errors list is
                // passed on by reference.
                Info newStructure = new Info();
                newStructure.setItemId(itemId);
                newStructure.setGlobalItemId(globalItemId);
                newStructure.setLibraryId(libraryId);
                newStructure.setReplicationGroupId(replicationGroupId);
                newStructure.setReplicationGroupMemberId(replicationGroupMemberId);
                newStructure.setIsMaster(isMaster);
                newStructure.setMetadataVersion(metadataVersion);
                newStructure.setContentVersion(contentVersion);
                newStructure.setState(state);
                newStructure.setErrors(errors);
                return newStructure;
            }
        }
    }
}
