package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code com.vmware.contentinternal.replication.group.library.status}
 * package contains the data structure types that are relevant to the {@link Status}
 * interface.
 */
public interface StatusTypes {


    /**
     * The static fields mirror StatusDefinitions.info. Fields outside that type live in
     * __dynamicStructureFields.
     */
    public final class Info implements Serializable, StaticStructure  {

        private static final long serialVersionUID = 1L;

        private String replicationGroupId;

        /**
         * @return Replication Group Id
         */
        public String getReplicationGroupId() {
            return this.replicationGroupId;
        }

        /**
         * @param replicationGroupId Replication Group Id
         */
        public void setReplicationGroupId(String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }

        private String replicationGroupMemberId;

        /**
         * @return Replication Group Member Id
         */
        public String getReplicationGroupMemberId() {
            return this.replicationGroupMemberId;
        }

        /**
         * @param replicationGroupMemberId Replication Group Member Id
         */
        public void setReplicationGroupMemberId(String replicationGroupMemberId) {
            this.replicationGroupMemberId = replicationGroupMemberId;
        }

        private String libraryId;

        /**
         * @return Library Id
         */
        public String getLibraryId() {
            return this.libraryId;
        }

        /**
         * @param libraryId Library Id
         */
        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }

        /**
         * This is a primitive, so an unset isMaster is false rather than absent, matching the
         * required BooleanType field.
         */
        private boolean isMaster;

        /**
         * @return Indicates whether the current site is protocol defined master site or not.
         */
        public boolean getIsMaster() {
            return this.isMaster;
        }

        /**
         * @param isMaster Indicates whether the current site is protocol defined master site or not.
         */
        public void setIsMaster(boolean isMaster) {
            this.isMaster = isMaster;
        }

        private Calendar lastReplication;

        /**
         * @return Indicates the timestamp when the last successful replication happened.
         */
        public Calendar getLastReplication() {
            return this.lastReplication;
        }

        /**
         * @param lastReplication Indicates the timestamp when the last successful replication happened.
         */
        public void setLastReplication(Calendar lastReplication) {
            this.lastReplication = lastReplication;
        }

        /**
         * Indicates the state of a library in a replication group. If state is FAILED_CREATION, FAILED_REPLICATION or FAILED_DELETION, error will be present else not.
         */
        public static final class State extends ApiEnumeration<State> {

            /**
             * _UNKNOWN has a Values entry but no State constant and is not in $VALUES.
             */
            public enum Values {

                /**
                 *
                 * Library created on protocol-defined master site but not yet created on subscriber sites.
                 */
                PRE_CREATION,

                /**
                 *
                 * Protocol defined owner site has started the creation of the subscriber library but not finished yet.
                 */
                CREATING,

                /**
                 *
                 * Subscriber library is created.
                 */
                CREATED,

                /**
                 *
                 * Subscriber library creation failed.
                 */
                FAILED_CREATION,

                /**
                 *
                 * Protocol defined owner site has started the replication of the library items but not finished yet.
                 */
                REPLICATING,

                /**
                 *
                 * Library items are replicated successfully.
                 */
                REPLICATED,

                /**
                 *
                 * Replication of the library items are failed.
                 */
                FAILED_REPLICATION,

                /**
                 *
                 * Protocol defined owner site has started the deletion of the subscriber library but not finished yet.
                 */
                DELETING,

                /**
                 *
                 * Subscriber library deletion failed.
                 */
                FAILED_DELETION,

                /**
                 * This value represents any value that does not match any one of the values defined in this enum. This value is used as the default to ensure version compatibility with any future enum values.
                 */
                _UNKNOWN
            }

            /**
             *
             * Library created on protocol-defined master site but not yet created on subscriber sites.
             *
             * @see State.Values#PRE_CREATION
             */
            public static final State PRE_CREATION = new State("PRE_CREATION");

            /**
             *
             * Protocol defined owner site has started the creation of the subscriber library but not finished yet.
             *
             * @see State.Values#CREATING
             */
            public static final State CREATING = new State("CREATING");

            /**
             *
             * Subscriber library is created.
             *
             * @see State.Values#CREATED
             */
            public static final State CREATED = new State("CREATED");

            /**
             *
             * Subscriber library creation failed.
             *
             * @see State.Values#FAILED_CREATION
             */
            public static final State FAILED_CREATION = new State("FAILED_CREATION");

            /**
             *
             * Protocol defined owner site has started the replication of the library items but not finished yet.
             *
             * @see State.Values#REPLICATING
             */
            public static final State REPLICATING = new State("REPLICATING");

            /**
             *
             * Library items are replicated successfully.
             *
             * @see State.Values#REPLICATED
             */
            public static final State REPLICATED = new State("REPLICATED");

            /**
             *
             * Replication of the library items are failed.
             *
             * @see State.Values#FAILED_REPLICATION
             */
            public static final State FAILED_REPLICATION = new State("FAILED_REPLICATION");

            /**
             *
             * Protocol defined owner site has started the deletion of the subscriber library but not finished yet.
             *
             * @see State.Values#DELETING
             */
            public static final State DELETING = new State("DELETING");

            /**
             *
             * Subscriber library deletion failed.
             *
             * @see State.Values#FAILED_DELETION
             */
            public static final State FAILED_DELETION = new State("FAILED_DELETION");

            private static final long serialVersionUID = 1L;
            /**
             * The order here is the order values() returns. A new constant must also be added
             * here, or valueOf will not return the shared instance for its name.
             */
            private static final State[] $VALUES = { PRE_CREATION, CREATING, CREATED, FAILED_CREATION, REPLICATING, REPLICATED, FAILED_REPLICATION, DELETING, FAILED_DELETION };
            /**
             * The map is built from $VALUES, so valueOf returns the shared constant only for names
             * listed there.
             */
            private static final Map<String, State> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * Private constructor. Creates a new instance with value Values._UNKNOWN.
             */
            private State() {
                super(Values._UNKNOWN.name());
            }

            /**
             * Creates a new instance with the specified name.
             *
             * @param name Value Name
             */
            private State(String name) {
                super(name);
            }

            /**
             * @return an array containing the constants of this enum type, in the order they are declared
             */
            public static State[] values() {
                // A clone is returned so callers cannot reorder or replace the shared array.
                return $VALUES.clone();
            }

            /**
             * @param name Value name
             * @return the enum constant with the specified name
             */
            public static State valueOf(String name) {
                // A null name is rejected with NullPointerException rather than becoming an
                // unknown State.
                if (name == null) {
                    throw new NullPointerException();
                }
                State predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // An unlisted name yields a new instance instead of an exception. For example,
                // valueOf("ARCHIVED") returns a State whose getEnumValue() is _UNKNOWN.
                return new State(name);
            }

            /**
             * @return {@code true} if the instance represents a value that is unknown.
             */
            public boolean isUnknown() {
                return this.getEnumValue() == Values._UNKNOWN;
            }

            /**
             * @return the constant enum value that corresponds to this instance or Values._UNKNOWN if the instance represents a value that does not match any one of the values defined in the State.Values enum
             */
            public Values getEnumValue() {
                try {
                    // Values.valueOf throws IllegalArgumentException for names it lacks, and that
                    // exception is mapped to _UNKNOWN.
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            private Object readResolve() {
                // Deserialization goes through valueOf, so known names come back as the shared
                // constants rather than as copies.
                return State.valueOf(this.name());
            }
        }

        private State state;

        /**
         * @return State
         */
        public State getState() {
            return this.state;
        }

        /**
         * @param state State
         */
        public void setState(State state) {
            this.state = state;
        }

        private String error;

        /**
         * @return Populated if state is FAILED_CREATION, FAILED_REPLICATION or FAILED_DELETION
         */
        public String getError() {
            return this.error;
        }

        /**
         * @param error Populated if state is FAILED_CREATION, FAILED_REPLICATION or FAILED_DELETION
         */
        public void setError(String error) {
            this.error = error;
        }

        /**
         * This keeps the canonical name and any dynamic fields. The static fields are merged in
         * only when a data value is requested.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Construct Info instance with empty structure value.
         */
        public Info() {
            this(createEmptyStructValue());
        }

        /**
         * Construct Info instance
         *
         * @param __dynamicStructureFields DataValue backing of the instance
         */
        protected Info(StructValue __dynamicStructureFields) {
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return StatusDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            // The copy keeps static values out of the backing struct. They overwrite any
            // same-named entries in the copy.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("replication_group_id", BindingsUtil.toDataValue(this.replicationGroupId, _getType().getField("replication_group_id")));
            dataValue.setField("replication_group_member_id", BindingsUtil.toDataValue(this.replicationGroupMemberId, _getType().getField("replication_group_member_id")));
            dataValue.setField("library_id", BindingsUtil.toDataValue(this.libraryId, _getType().getField("library_id")));
            dataValue.setField("is_master", BindingsUtil.toDataValue(this.isMaster, _getType().getField("is_master")));
            dataValue.setField("last_replication", BindingsUtil.toDataValue(this.lastReplication, _getType().getField("last_replication")));
            dataValue.setField("state", BindingsUtil.toDataValue(this.state, _getType().getField("state")));
            dataValue.setField("error", BindingsUtil.toDataValue(this.error, _getType().getField("error")));
        }

        @Override
        public void _validate() {
            // Setters accept any value, including null. Type checks and the state union validator
            // run only here, against the merged value.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> target) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, target);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue value) {
            // Names of static fields are refused, so those fields can change only through their
            // setters.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // Static field names are never written to the backing struct, so asking for one here
            // throws.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         *          {@code com.vmware.contentinternal.replication.group.library.status.info}
         *          type.
         */
        public static StructType _getClassType() {
            return StatusDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // This is the backing struct's name, which is info's name for Info() but whatever name
            // _newInstance was given otherwise.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of this structure type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static Info _newInstance(final StructValue value) {
            // The instance keeps a reference to value, so later changes to value show up as its
            // dynamic fields.
            return new Info(value);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(StatusDefinitions.info.getName());
        }

        public final static class Builder {

            private String replicationGroupId;
            private String replicationGroupMemberId;
            private String libraryId;
            private boolean isMaster;
            private Calendar lastReplication;
            private State state;
            private String error;

            /**
             * The constructor takes the required fields. library_id, last_replication and error
             * are optional and are set through the chained setters.
             */
            public Builder(String replicationGroupId, String replicationGroupMemberId, boolean isMaster, State state) {
                this.replicationGroupId = replicationGroupId;
                this.replicationGroupMemberId = replicationGroupMemberId;
                this.isMaster = isMaster;
                this.state = state;
            }

            public Builder setLibraryId(String libraryId) {
                this.libraryId = libraryId;
                return this;
            }

            public Builder setLastReplication(Calendar lastReplication) {
                this.lastReplication = lastReplication;
                return this;
            }

            public Builder setError(String error) {
                this.error = error;
                return this;
            }

            /**
             * Each call builds a new Info, but a Calendar passed to the builder is shared by
             * reference among the results.
             */
            public Info build() {
                Info result = new Info();
                result.setReplicationGroupId(this.replicationGroupId);
                result.setReplicationGroupMemberId(this.replicationGroupMemberId);
                result.setLibraryId(this.libraryId);
                result.setIsMaster(this.isMaster);
                result.setLastReplication(this.lastReplication);
                result.setState(this.state);
                result.setError(this.error);
                return result;
            }
        }
    }
}
