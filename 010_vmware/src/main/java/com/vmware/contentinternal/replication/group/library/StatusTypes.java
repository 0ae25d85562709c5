/*
 * Defines Info, the status record for one replication group member that the status operations
 * return. Info pairs seven typed fields with a StructValue that holds the struct name and any
 * extra, dynamic fields. _getDataValue merges the two by copying that StructValue and writing
 * every typed field over it, and _validate checks the merged result. State is an open enumeration,
 * so a name it does not know survives as an unknown value instead of failing. Builder takes four
 * values in its constructor and the library id, last replication time and error through chained
 * setters.
 */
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

public interface StatusTypes {
    /**
     * Typed fields start as null, or false for isMaster, until they are set; nothing in this class
     * makes any of them required.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Known names map to shared constants; any other name becomes a fresh State that keeps
         * that name and reports itself as unknown.
         */
        static public final class State extends ApiEnumeration<State> {
            /**
             * Lists each known name plus _UNKNOWN, which getEnumValue falls back to; _UNKNOWN has
             * no State constant and is left out of $VALUES.
             */
            static public enum Values {PRE_CREATION, CREATING, CREATED, FAILED_CREATION, REPLICATING, REPLICATED, FAILED_REPLICATION, DELETING, FAILED_DELETION, _UNKNOWN}

            static public final State PRE_CREATION = new State("PRE_CREATION");
            static public final State CREATING = new State("CREATING");
            static public final State CREATED = new State("CREATED");
            static public final State FAILED_CREATION = new State("FAILED_CREATION");
            static public final State REPLICATING = new State("REPLICATING");
            static public final State REPLICATED = new State("REPLICATED");
            static public final State FAILED_REPLICATION = new State("FAILED_REPLICATION");
            static public final State DELETING = new State("DELETING");
            static public final State FAILED_DELETION = new State("FAILED_DELETION");

            private static final long serialVersionUID = 1L;
            /**
             * Must come after the constants, because static initializers run in order and an
             * earlier position would fill the array with nulls; the name map below likewise needs
             * this array built first.
             */
            private static final State[] $VALUES = new State[]{PRE_CREATION, CREATING, CREATED, FAILED_CREATION, REPLICATING, REPLICATED, FAILED_REPLICATION, DELETING, FAILED_DELETION};
            private static final Map<String, State> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

            /**
             * Creates a state named after _UNKNOWN, for which getEnumValue yields _UNKNOWN and
             * isUnknown is true.
             */
            private State() {
                super(Values._UNKNOWN.name());
            }

            private State(String name) {
                super(name);
            }

            public static State[] values() {
                // Returns a clone so that callers cannot replace or reorder entries in the shared
                // array.
                return $VALUES.clone();
            }

            /**
             * Rejects null with NullPointerException. A name found in the map built from $VALUES
             * returns the stored constant. An unknown name such as ARCHIVED yields a new State on
             * each call, with name() ARCHIVED and isUnknown() true, so two such results are
             * distinct objects.
             */
            public static State valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                State result = $NAME_TO_VALUE_MAP.get(name);
                if (result != null) {
                    return result;
                }
                return new State(name);
            }

            public boolean isUnknown() {
                return this.getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Looks the name up in Values, so the result depends only on the name and not on the
             * instance. A name with no Values entry, such as ARCHIVED, makes Values.valueOf throw
             * IllegalArgumentException, which is turned into _UNKNOWN.
             */
            public Values getEnumValue() {
                try {
                    return Values.valueOf(this.name());
                } catch(IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Java serialization calls this after reading a State. It swaps in the shared constant
             * for a known name, so identity checks against the constants still hold after
             * deserialization; an unknown name comes back as a new State.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * _updateDataValue writes the typed fields into the data value under their snake_case
         * names.
         */
        private String replicationGroupId;
        private String replicationGroupMemberId;
        private String libraryId;
        private boolean isMaster;
        private Calendar lastReplication;
        private State state;
        private String error;
        /**
         * The typed setters never write to this struct; _getDataValue lays their values over a
         * copy of it.
         */
        protected final StructValue __dynamicStructureFields;

        public Info() {
            // Starts from an empty struct named after the info definition, so _getCanonicalName
            // reports that definition's name.
            this(createEmptyStructValue());
        }

        /**
         * Stores the given StructValue itself, not a copy, so later _setDynamicField calls write
         * into the caller's object; null fails Validate.notNull with IllegalArgumentException.
         */
        protected Info(StructValue dataValue) {
            Validate.notNull(dataValue);
            this.__dynamicStructureFields = dataValue;
        }

        public String getReplicationGroupId() {
            return this.replicationGroupId;
        }

        public void setReplicationGroupId(String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }

        public String getReplicationGroupMemberId() {
            return this.replicationGroupMemberId;
        }

        public void setReplicationGroupMemberId(String replicationGroupMemberId) {
            this.replicationGroupMemberId = replicationGroupMemberId;
        }

        public String getLibraryId() {
            return this.libraryId;
        }

        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }

        public boolean getIsMaster() {
            return this.isMaster;
        }

        public void setIsMaster(boolean isMaster) {
            this.isMaster = isMaster;
        }

        public Calendar getLastReplication() {
            return this.lastReplication;
        }

        public void setLastReplication(Calendar lastReplication) {
            this.lastReplication = lastReplication;
        }

        public State getState() {
            return this.state;
        }

        public void setState(State state) {
            this.state = state;
        }

        public String getError() {
            return this.error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public StructType _getType() {
            return StatusDefinitions.info;
        }

        public StructValue _getDataValue() {
            // Copies first so that the typed values written next do not leak into the stored
            // dynamic struct; a dynamic field sharing a typed field's name is overwritten in the
            // result.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each typed field is converted using its field type from the info definition;
            // isMaster is written even if it was never set, as false.
            dataValue.setField("replication_group_id", BindingsUtil.toDataValue(this.replicationGroupId, StatusDefinitions.info.getField("replication_group_id")));
            dataValue.setField("replication_group_member_id", BindingsUtil.toDataValue(this.replicationGroupMemberId, StatusDefinitions.info.getField("replication_group_member_id")));
            dataValue.setField("library_id", BindingsUtil.toDataValue(this.libraryId, StatusDefinitions.info.getField("library_id")));
            dataValue.setField("is_master", BindingsUtil.toDataValue(this.isMaster, StatusDefinitions.info.getField("is_master")));
            dataValue.setField("last_replication", BindingsUtil.toDataValue(this.lastReplication, StatusDefinitions.info.getField("last_replication")));
            dataValue.setField("state", BindingsUtil.toDataValue(this.state, StatusDefinitions.info.getField("state")));
            dataValue.setField("error", BindingsUtil.toDataValue(this.error, StatusDefinitions.info.getField("error")));
        }

        public void _validate() {
            // Validates the merged value, so typed and dynamic fields are checked together against
            // the info definition.
            this._getType().validate(this._getDataValue());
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            T result = BindingsUtil.convertTo(this, clazz);
            return result;
        }

        /**
         * Rejects any name the info definition declares as a typed field, such as state, with
         * BindingsException, so typed values change only through their setters. Any other name
         * goes straight into the dynamic struct and replaces an existing value of that name.
         */
        public void _setDynamicField(String name, DataValue dataValue) {
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            this.__dynamicStructureFields.setField(name, dataValue);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic struct can be read here; asking for a missing name
            // throws BindingsException instead of returning null.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType(){
            return StatusDefinitions.info;
        }

        public String _getCanonicalName(){
            // Taken from the dynamic struct, so an Info made by _newInstance reports the wrapped
            // value's name, which need not equal _getCanonicalTypeName.
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName(){
            return Info._getClassType().getName();
        }

        public static Info _newInstance(StructValue value) {
            // Wraps value without copying it and applies the same null rule as the protected
            // constructor.
            return new Info(value);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(StatusDefinitions.info.getName());
        }

        /**
         * The constructor takes four values; the other fields are set through setters that return
         * the builder for chaining.
         */
        public static final class Builder{
            private String replicationGroupId;
            private String replicationGroupMemberId;
            private String libraryId;
            private boolean isMaster;
            private Calendar lastReplication;
            private State state;
            private String error;

            /**
             * Library id, last replication and error stay null unless their setters are called.
             */
            public Builder(String replicationGroupId, String replicationGroupMemberId, boolean isMaster, State state) {
                this.replicationGroupId = replicationGroupId;
                this.replicationGroupMemberId = replicationGroupMemberId;
                this.isMaster = isMaster;
                this.state = state;
            }

            public Builder setLibraryId(String libraryId){
                this.libraryId = libraryId;
                return this;
            }

            public Builder setLastReplication(Calendar lastReplication){
                this.lastReplication = lastReplication;
                return this;
            }

            public Builder setError(String error){
                this.error = error;
                return this;
            }

            /**
             * Each call makes a new Info, so one builder can produce several. The Calendar is
             * shared by reference rather than copied, and no validation runs, so call _validate on
             * the result when needed.
             */
            public Info build(){
                Info temp = new Info();
                temp.setReplicationGroupId(this.replicationGroupId);
                temp.setReplicationGroupMemberId(this.replicationGroupMemberId);
                temp.setLibraryId(this.libraryId);
                temp.setIsMaster(this.isMaster);
                temp.setLastReplication(this.lastReplication);
                temp.setState(this.state);
                temp.setError(this.error);
                return temp;
            }
        }
    }
}
