package com.vmware.contentinternal.replication.group;

import com.vmware.contentinternal.library.Storage;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Consolidated types related to Content Library Service replication group
 * members.
 */
public interface MemberTypes {

    /**
     * Plain string constant for the member resource type. Nothing in this file checks values
     * against it, so any change must be made wherever the string is matched.
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.library.replication.group.Member";

    /**
     * Open enumeration. Names outside MASTER and REPLICA are accepted and carried, not rejected,
     * so data from a peer with more member types survives a round trip.
     */
    public final static class Type extends ApiEnumeration<Type> {

        /**
         * getEnumValue resolves through this enum by name. A constant added here without a
         * matching static instance below is reported as known by getEnumValue, yet valueOf still
         * returns a fresh object for it.
         */
        public static enum Values {
            MASTER,
            REPLICA,
            /**
             * Sentinel returned by getEnumValue for any name it cannot match. Its name is also
             * what the no-argument constructor stores.
             */
            _UNKNOWN
        }

        /**
         * Shared instances for the known names. valueOf returns exactly these objects, so == works
         * for known names only.
         */
        public final static Type MASTER = new Type("MASTER");
        public final static Type REPLICA = new Type("REPLICA");

        private static final long serialVersionUID = 1L;
        /**
         * Must stay below the constants. Static fields initialise in textual order, so moving this
         * line above MASTER or REPLICA would fill the array, and the name map built from it, with
         * nulls.
         */
        private static final Type[] $VALUES = new Type[] {MASTER, REPLICA};
        /**
         * Built once, from $VALUES, at class initialisation. Only names in $VALUES resolve to the
         * shared instances.
         */
        private static final Map<String, Type> $NAME_TO_VALUE_MAP =
                buildNameMap($VALUES);

        /**
         * Stores the _UNKNOWN name. Nothing in this file calls it.
         */
        private Type() {
            super(Values._UNKNOWN.name());
        }

        private Type(String name) {
            super(name);
        }

        /**
         * Returns a copy, so callers cannot reorder or overwrite the array that the name map was
         * built from.
         */
        public static Type[] values() {
            return $VALUES.clone();
        }

        /**
         * Never throws for an unrecognised name. It throws only for null.
         */
        public static Type valueOf(String name) {
            // Rejected here so a Type with a null name can never be created. A null name would
            // later make name()-based lookups in getEnumValue fail.
            if (name == null) {
                throw new NullPointerException();
            }
            Type result = $NAME_TO_VALUE_MAP.get(name);
            // An unknown name gets a new instance on every call. Two results for the same unknown
            // name, for example "WITNESS", are different objects, so identity comparison fails for
            // them.
            return (result != null) ? result : new Type(name);
        }

        // True if the name is not one of the known constants
        public boolean isUnknown() {
            // Also true for a Type whose name is literally "_UNKNOWN", because that name matches
            // the sentinel constant.
            return (getEnumValue() == Values._UNKNOWN);
        }

        public Values getEnumValue() {
            try {
                // Lookup is by exact, case-sensitive name. "master" is therefore unknown, while
                // "MASTER" maps to Values.MASTER.
                Values value = Values.valueOf(name());
                return value;
            } catch (IllegalArgumentException e) {
                // Swallowed on purpose: an unrecognised name is a normal state for an open
                // enumeration, not an error.
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization would otherwise produce a new object for MASTER or REPLICA and break ==
         * against the shared constants. Unknown names still come back as fresh instances.
         */
        private Object readResolve() {
            return (valueOf(name()));
        }
    }

    /**
     * Mutable request structure. The typed fields are plain Java state. Extra fields the Java
     * class does not declare live in __dynamicStructureFields and are merged in only when the data
     * value is built.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        private String replicationGroupId;
        private Type type;
        private String libraryId;
        private URI clsEndpoint;
        private List<Storage> storageLocations;

        /**
         * Holds only fields outside the static type once built through the setters. It is never
         * replaced after construction, only mutated by _setDynamicField.
         */
        protected final StructValue __dynamicStructureFields;

        static private final long serialVersionUID = 1L;

        /**
         * Default constructor.
         */
        public CreateSpec() {
            // Starts with an empty struct named after the bindings type, so _getCanonicalName
            // matches _getCanonicalTypeName for instances built this way.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the 'dynamic fields' of the
         * structure.
         *
         * @param dynamicFields Dynamic fields might contain data from the newer
         * version of the structure.
         * @throws IllegalArgumentException if 'dynamicFields' is null.
         */
        protected CreateSpec(final StructValue dynamicFields) {
            // Null would fail later in every method that touches the dynamic store, so it is
            // rejected at construction instead.
            Validate.notNull(dynamicFields);

            // Kept by reference, not copied. Later changes to the caller's StructValue show up in
            // this object.
            __dynamicStructureFields = dynamicFields;
        }

        /**
         * Returns the replication group ID.
         *
         * @return the replication group ID
         */
        public String getReplicationGroupId() {
            return replicationGroupId;
        }

        /**
         * Sets the replication group ID.
         *
         * @param replicationGroupId the replication group ID
         */
        public void setReplicationGroupId(String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }

        /**
         * Returns the type of the replication group member.
         *
         * @return the replication group member type
         */
        public Type getType() {
            return type;
        }

        /**
         * Sets the type of the replication group member.
         *
         * @param type the replication group member type
         */
        public void setType(Type type) {
            this.type = type;
        }

        /**
         * Returns the identifier of the associated library that is part of the
         * replication group.
         *
         * @return the library identifier
         */
        public String getLibraryId() {
            return libraryId;
        }

        /**
         * Sets the identifier of the associated library to be part of the
         * replication group.
         *
         * @param libraryId the library identifier
         */
        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }

        /**
         * Returns the Content Library Service (CLS) endpoint.
         *
         * @return the Content Library Service (CLS) endpoint
         */
        public URI getClsEndpoint() {
            return clsEndpoint;
        }

        /**
         * Sets the Content Library Service (CLS) endpoint.
         *
         * @param clsEndpoint the Content Library Service (CLS) endpoint
         */
        public void setClsEndpoint(URI clsEndpoint) {
            this.clsEndpoint = clsEndpoint;
        }

        /**
         * Returns a list of storage locations on the service.
         *
         * @return the list of storage locations
         */
        public List<Storage> getStorageLocations() {
            // Returns the stored list itself, so changes made through it change this spec.
            return storageLocations;
        }

        /**
         * Sets the list of storage locations on the service.
         *
         * @param storageLocations the list of storage locations
         */
        public void setStorageLocations(List<Storage> storageLocations) {
            this.storageLocations = storageLocations;
        }

        /**
         * Returns the Bindings type of the structure.
         *
         * @return Type of the structure.
         */
        public StructType _getType() {
            return MemberDefinitions.createSpec;
        }

        /**
         * Returns the Bindings data representation of the type.
         *
         * @return Data value of the structure.
         */
        public StructValue _getDataValue() {
            // Copies first so writing the typed fields never leaks them into the dynamic store.
            // Repeated calls therefore each start from the same dynamic state.
            StructValue dataValue = __dynamicStructureFields.copy();
            // Runs after the copy, so a typed field always overrides a same-named entry that
            // arrived in the dynamic struct.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of this
         * {@link StaticStructure} to align with the data from this object's fields.
         *
         * @param dataValue data value to be updated with this object's field
         * values
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Each key must equal a field name declared in MemberDefinitions.createSpec. The same
            // name is used for both setField and getField, so a rename has to change both.
            dataValue.setField("replication_group_id",
                               BindingsUtil.toDataValue(replicationGroupId,
                                                        _getType().getField("replication_group_id")));
            dataValue.setField("type",
                               BindingsUtil.toDataValue(type,
                                                        _getType().getField("type")));
            dataValue.setField("library_id",
                               BindingsUtil.toDataValue(libraryId,
                                                        _getType().getField("library_id")));
            dataValue.setField("cls_endpoint",
                               BindingsUtil.toDataValue(clsEndpoint,
                                                        _getType().getField("cls_endpoint")));
            dataValue.setField("storage_locations",
                               BindingsUtil.toDataValue(storageLocations,
                                                        _getType().getField("storage_locations")));
        }

        /**
         * Validates the Structure according to the underlying data
         * representation.
         */
        public void _validate() {
            // Validation is deferred to here and runs on a fresh snapshot. Setters and the Builder
            // accept any value, including null for fields the type may require.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this object is equal to the specified object. Two objects
         * are considered equal if they have the same binding type and the same
         * dynamic and static field values.
         *
         * @param obj The object to compare this object to.
         * @return <code>true</code> if the other object is syntactically equal
         * to this object, <code>false</code> otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both include the mutable fields. A spec changed after being
            // used as a hash key can no longer be found under it.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes hash code of the structure based on its binding type and
         * values of its fields.
         *
         * @return Hash code of the structure.
         */
        @Override
        public int hashCode() {
            // Must stay consistent with equals. Both delegate to BindingsUtil over the same
            // binding type and field values.
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Creates a human readable representation of the structure.
         *
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Passes the dynamic store explicitly so undeclared fields appear in the output
            // alongside the typed ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the underlying data value carries the type name of the
         * specified binding class.
         *
         * @param clazz The binding class to check against.
         * @return <code>true</code> if the type names match,
         * <code>false</code> otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checks the name carried by the stored struct, not this class. An instance from
            // _newInstance may carry a different name than the default constructor gives.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        /**
         * Returns the representation of the current instance in the specified
         * derived structure type. This operation is allowed if the current
         * instance is a base type for the specified derived type. A new
         * instance of <typeparamref name="T"/> is returned.
         *
         * @param clazz The specific binding class of type <typeparamref
         * name="T"/>.
         * @return An instance of a specific binding class of type <typeparamref
         * name="T"/>.
         * @see #_hasTypeNameOf
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value for some field of the structure.
         *
         * @param fieldName The name of the field where the new value should be
         * set.
         * @param fieldValue The new value.
         * @throws BindingsException if the structure already contains static
         * field with this name.
         */
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            // Allow setting of dynamic fields only for fields, not defined in the
            // type
            if (_getType().getFieldNames().contains(fieldName)) {
                // Blocks dynamic entries that share a typed field's name. Such an entry would be
                // silently overwritten by _updateDataValue and could never be read back through
                // the data value.
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            // Replaces any existing dynamic entry of the same name. The last write wins.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns a value representing an dynamic field of the structure. If
         * there is no dynamic field with this name an exception is thrown.
         *
         * @param fieldName The name of the field.
         * @return The value of the field.
         * @throws BindingsException If the structure has no dynamic field with
         * this name.
         */
        public DataValue _getDynamicField(final String fieldName) {
            // Missing names throw instead of returning null, so callers should check
            // _getDynamicFieldNames first when a field may be absent.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns a set containing the names of all dynamic fields in the
         * structure.
         *
         * @return A set containing the names of all dynamic fields in the
         * structure.
         */
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the Bindings type of the structure.
         *
         * @return Type of the structure.
         */
        public static StructType _getClassType() {
            return MemberDefinitions.createSpec;
        }

        /**
         * Returns the name of the underlying structure value.
         *
         * @return Name of the structure value.
         */
        public String _getCanonicalName() {
            // Taken from the stored struct, so it reflects whatever name the struct passed to
            // _newInstance carries.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the name of the Bindings type of the structure.
         *
         * @return Name of the type of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of this class using the specified struct value
         * representing a CreateSpec.
         *
         * @param structValue Bindings representation of a CreateSpec
         * @return Instance of this class representing values coming from the
         * specified StructValue
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            // The given struct becomes the dynamic store as is. The typed fields are not filled
            // from it here and start out null.
            return new CreateSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            // The name comes from MemberDefinitions.createSpec, the same source as
            // _getCanonicalTypeName.
            return new StructValue(MemberDefinitions.createSpec.getName());
        }

        /**
         * Builder fixed on the two constructor arguments. They are not null-checked, so a missing
         * value surfaces only in _validate.
         */
        public static final class Builder {

            private String replicationGroupId;
            private Type type;
            private String libraryId;
            private URI clsEndpoint;
            private List<Storage> storageLocations;

            /**
             * Sets mandatory field values.
             *
             * @param replicationGroupId the replication group ID
             * @param type the replication group member type
             */
            public Builder(String replicationGroupId, Type type) {
                this.replicationGroupId = replicationGroupId;
                this.type = type;
            }

            /**
             * Sets the identifier of the associated library to be part of the
             * replication group.
             *
             * @param libraryId the library identifier
             * @return the builder itself
             */
            public Builder setLibraryId(String libraryId) {
                this.libraryId = libraryId;
                return this;
            }

            /**
             * Sets the Content Library Service (CLS) endpoint.
             *
             * @param clsEndpoint the Content Library Service (CLS) endpoint
             * @return the builder itself
             */
            public Builder setClsEndpoint(URI clsEndpoint) {
                this.clsEndpoint = clsEndpoint;
                return this;
            }

            /**
             * Sets the list of storage locations on the service.
             *
             * @param storageLocations the list of storage locations
             * @return the builder itself
             */
            public Builder setStorageLocations(List<Storage> storageLocations) {
                // The list reference is kept. It is shared with every spec built afterwards, not
                // copied.
                this.storageLocations = storageLocations;
                return this;
            }

            public CreateSpec build() {
                // Each call makes a new spec with its own empty dynamic store. The builder can be
                // reused, but list references are shared between results.
                final CreateSpec createSpec = new CreateSpec();
                createSpec.setReplicationGroupId(replicationGroupId);
                createSpec.setType(type);
                createSpec.setLibraryId(libraryId);
                createSpec.setClsEndpoint(clsEndpoint);
                createSpec.setStorageLocations(storageLocations);
                return createSpec;
            }
        }
    }

    /**
     * Query structure with the same dynamic-field scheme as CreateSpec. Only a group ID and a
     * master flag are declared as typed fields.
     */
    public final static class FindSpec implements Serializable, StaticStructure {

        private String replicationGroupId;
        /**
         * A primitive field, so it is never absent: an unset spec reads as false and is always
         * written into the data value.
         */
        private boolean isMaster;

        protected final StructValue __dynamicStructureFields;

        static private final long serialVersionUID = 1L;

        /**
         * Default constructor.
         */
        public FindSpec() {
            // Same empty-struct start as CreateSpec, named from MemberDefinitions.findSpec.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the 'dynamic fields' of the
         * structure.
         *
         * @param dynamicFields Dynamic fields might contain data from the newer
         * version of the structure.
         * @throws IllegalArgumentException if 'dynamicFields' is null.
         */
        protected FindSpec(final StructValue dynamicFields) {
            Validate.notNull(dynamicFields);

            __dynamicStructureFields = dynamicFields;
        }

        /**
         * Returns the replication group ID.
         *
         * @return the replication group ID
         */
        public String getReplicationGroupId() {
            return replicationGroupId;
        }

        /**
         * Sets the replication group ID.
         *
         * @param replicationGroupId the replication group ID
         */
        public void setReplicationGroupId(String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }

        /**
         * Returns whether or not member is master.
         *
         * @return whether or not member is master.
         */
        public boolean getIsMaster() {
            return isMaster;
        }

        /**
         * Sets whether or not member is master.
         *
         * @param isMaster the whether or not member is master.
         */
        public void setIsMaster(boolean isMaster) {
            this.isMaster = isMaster;
        }

        /**
         * Returns the Bindings type of the structure.
         *
         * @return Type of the structure.
         */
        public StructType _getType() {
            return MemberDefinitions.findSpec;
        }

        /**
         * Returns the Bindings data representation of the type.
         *
         * @return Data value of the structure.
         */
        public StructValue _getDataValue() {
            // Copy first, then overlay the typed fields, so the dynamic store stays free of typed
            // values.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of this
         * {@link StaticStructure} to align with the data from this object's fields.
         *
         * @param dataValue data value to be updated with this object's field
         * values
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("replication_group_id",
                               BindingsUtil.toDataValue(replicationGroupId,
                                                        _getType().getField("replication_group_id")));
            // The boolean is autoboxed for the call. The key must match a field declared in
            // MemberDefinitions.findSpec.
            dataValue.setField("is_master",
                               BindingsUtil.toDataValue(isMaster,
                                                        _getType().getField("is_master")));
        }

        /**
         * Validates the Structure according to the underlying data
         * representation.
         */
        public void _validate() {
            // The only validation point. Setters and the Builder accept a null group ID.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this object is equal to the specified object. Two objects
         * are considered equal if they have the same binding type and the same
         * dynamic and static field values.
         *
         * @param obj The object to compare this object to.
         * @return <code>true</code> if the other object is syntactically equal
         * to this object, <code>false</code> otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Mutable fields take part in equality, so do not change a spec while it serves as a
            // hash key.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes hash code of the structure based on its binding type and
         * values of its fields.
         *
         * @return Hash code of the structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Creates a human readable representation of the structure.
         *
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the underlying data value carries the type name of the
         * specified binding class.
         *
         * @param clazz The binding class to check against.
         * @return <code>true</code> if the type names match,
         * <code>false</code> otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        /**
         * Returns the representation of the current instance in the specified
         * derived structure type. This operation is allowed if the current
         * instance is a base type for the specified derived type. A new
         * instance of <typeparamref name="T"/> is returned.
         *
         * @param clazz The specific binding class of type <typeparamref
         * name="T"/>.
         * @return An instance of a specific binding class of type <typeparamref
         * name="T"/>.
         * @see #_hasTypeNameOf
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value for some field of the structure.
         *
         * @param fieldName The name of the field where the new value should be
         * set.
         * @param fieldValue The new value.
         * @throws BindingsException if the structure already contains static
         * field with this name.
         */
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            // Allow setting of dynamic fields only for fields, not defined in the
            // type
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            // Reachable only for names outside the declared type, which the check above
            // guarantees.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns a value representing an dynamic field of the structure. If
         * there is no dynamic field with this name an exception is thrown.
         *
         * @param fieldName The name of the field.
         * @return The value of the field.
         * @throws BindingsException If the structure has no dynamic field with
         * this name.
         */
        public DataValue _getDynamicField(final String fieldName) {
            // An absent name throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns a set containing the names of all dynamic fields in the
         * structure.
         *
         * @return A set containing the names of all dynamic fields in the
         * structure.
         */
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the Bindings type of the structure.
         *
         * @return Type of the structure.
         */
        public static StructType _getClassType() {
            return MemberDefinitions.findSpec;
        }

        /**
         * Returns the name of the underlying structure value.
         *
         * @return Name of the structure value.
         */
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the name of the Bindings type of the structure.
         *
         * @return Name of the type of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of this class using the specified struct value
         * representing a FindSpec.
         *
         * @param structValue Bindings representation of a FindSpec
         * @return Instance of this class representing values coming from the
         * specified StructValue
         */
        public static FindSpec _newInstance(StructValue structValue) {
            // The struct is stored as the dynamic store. The group ID starts null and the flag
            // starts false.
            return new FindSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(MemberDefinitions.findSpec.getName());
        }

        /**
         * Both FindSpec fields are constructor arguments here, so there are no fluent setters.
         */
        public static final class Builder {

            private String replicationGroupId;
            private boolean isMaster;

            /**
             * Sets mandatory field values.
             *
             * @param replicationGroupId the replication group ID
             * @param isMaster whether or not the member is a master
             */
            public Builder(String replicationGroupId,
                           boolean isMaster) {
                // A null group ID is accepted and surfaces only in _validate.
                this.replicationGroupId = replicationGroupId;
                this.isMaster = isMaster;
            }

            /**
             * Each call yields an independent spec with a fresh empty dynamic store.
             */
            public FindSpec build() {
                final FindSpec findSpec = new FindSpec();
                findSpec.setReplicationGroupId(replicationGroupId);
                findSpec.setIsMaster(isMaster);
                return findSpec;
            }
        }
    }

    /**
     * Read-side view of a member. It adds the member ID and last replication time to the
     * CreateSpec fields and uses the same dynamic-field scheme.
     */
    public final static class Info implements Serializable, StaticStructure {

        private String id;
        private String replicationGroupId;
        private Type type;
        private String libraryId;
        private URI clsEndpoint;
        private List<Storage> storageLocations;
        /**
         * Calendar is mutable and stored by reference, as are the list and the URI field. Callers
         * that modify the returned Calendar modify this Info.
         */
        private Calendar lastReplication;

        protected final StructValue __dynamicStructureFields;

        static private final long serialVersionUID = 1L;

        /**
         * Default constructor.
         */
        public Info() {
            // Starts with an empty struct named from MemberDefinitions.info.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the 'dynamic fields' of the
         * structure.
         *
         * @param dynamicFields Dynamic fields might contain data from the newer
         * version of the structure.
         * @throws IllegalArgumentException if 'dynamicFields' is null.
         */
        protected Info(final StructValue dynamicFields) {
            Validate.notNull(dynamicFields);

            // Stored by reference, so it is not isolated from later changes by the caller.
            __dynamicStructureFields = dynamicFields;
        }

        /**
         * Returns the replication group member ID.
         *
         * @return the replication group member ID.
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the replication group member ID.
         *
         * @param id the replication group member ID.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the replication group ID.
         *
         * @return the replication group ID
         */
        public String getReplicationGroupId() {
            return replicationGroupId;
        }

        /**
         * Sets the replication group ID.
         *
         * @param replicationGroupId the replication group ID
         */
        public void setReplicationGroupId(String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }

        /**
         * Returns the type of the replication group member.
         *
         * @return the replication group member type
         */
        public Type getType() {
            return type;
        }

        /**
         * Sets the type of the replication group member.
         *
         * @param type the replication group member type
         */
        public void setType(Type type) {
            this.type = type;
        }

        /**
         * Returns the identifier of the associated library that is part of the
         * replication group.
         *
         * @return the library identifier
         */
        public String getLibraryId() {
            return libraryId;
        }

        /**
         * Sets the identifier of the associated library to be part of the
         * replication group.
         *
         * @param libraryId the library identifier
         */
        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }

        /**
         * Returns the Content Library Service (CLS) endpoint.
         *
         * @return the Content Library Service (CLS) endpoint
         */
        public URI getClsEndpoint() {
            return clsEndpoint;
        }

        /**
         * Sets the Content Library Service (CLS) endpoint.
         *
         * @param clsEndpoint the Content Library Service (CLS) endpoint
         */
        public void setClsEndpoint(URI clsEndpoint) {
            this.clsEndpoint = clsEndpoint;
        }

        /**
         * Returns a list of storage locations on the service.
         *
         * @return the list of storage locations
         */
        public List<Storage> getStorageLocations() {
            // Returns the stored list, not a copy.
            return storageLocations;
        }

        /**
         * Sets the list of storage locations on the service.
         *
         * @param storageLocations the list of storage locations
         */
        public void setStorageLocations(List<Storage> storageLocations) {
            this.storageLocations = storageLocations;
        }

        /**
         * Returns the last time a replication was done.
         *
         * @return the last time a replication was done
         */
        public Calendar getLastReplication() {
            // Returns the stored Calendar, not a copy.
            return lastReplication;
        }

        /**
         * Sets the last time a replication was done.
         *
         * @param lastReplication the last time a replication was done
         */
        public void setLastReplication(Calendar lastReplication) {
            this.lastReplication = lastReplication;
        }

        /**
         * Returns the Bindings type of the structure.
         *
         * @return Type of the structure.
         */
        public StructType _getType() {
            return MemberDefinitions.info;
        }

        /**
         * Returns the Bindings data representation of the type.
         *
         * @return Data value of the structure.
         */
        public StructValue _getDataValue() {
            // The copy keeps typed values out of the dynamic store across repeated calls.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} representation of this
         * {@link StaticStructure} to align with the data from this object's fields.
         *
         * @param dataValue data value to be updated with this object's field
         * values
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys must match the field names declared in MemberDefinitions.info. Typed values
            // override same-named dynamic entries because they are written after the copy.
            dataValue.setField("id",
                               BindingsUtil.toDataValue(id,
                                                        _getType().getField("id")));
            dataValue.setField("replication_group_id",
                               BindingsUtil.toDataValue(replicationGroupId,
                                                        _getType().getField("replication_group_id")));
            dataValue.setField("type",
                               BindingsUtil.toDataValue(type,
                                                        _getType().getField("type")));
            dataValue.setField("library_id",
                               BindingsUtil.toDataValue(libraryId,
                                                        _getType().getField("library_id")));
            dataValue.setField("cls_endpoint",
                               BindingsUtil.toDataValue(clsEndpoint,
                                                        _getType().getField("cls_endpoint")));
            dataValue.setField("storage_locations",
                               BindingsUtil.toDataValue(storageLocations,
                                                        _getType().getField("storage_locations")));
            // Written last, but order among these setField calls has no effect because each writes
            // a distinct key.
            dataValue.setField("last_replication",
                               BindingsUtil.toDataValue(lastReplication,
                                                        _getType().getField("last_replication")));
        }

        /**
         * Validates the Structure according to the underlying data
         * representation.
         */
        public void _validate() {
            // Null values for the Builder's mandatory fields are caught only here, not in the
            // setters or the Builder.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this object is equal to the specified object. Two objects
         * are considered equal if they have the same binding type and the same
         * dynamic and static field values.
         *
         * @param obj The object to compare this object to.
         * @return <code>true</code> if the other object is syntactically equal
         * to this object, <code>false</code> otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Includes the mutable Calendar and list, so their later mutation changes equality and
            // hash results.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes hash code of the structure based on its binding type and
         * values of its fields.
         *
         * @return Hash code of the structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Creates a human readable representation of the structure.
         *
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the underlying data value carries the type name of the
         * specified binding class.
         *
         * @param clazz The binding class to check against.
         * @return <code>true</code> if the type names match,
         * <code>false</code> otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        /**
         * Returns the representation of the current instance in the specified
         * derived structure type. This operation is allowed if the current
         * instance is a base type for the specified derived type. A new
         * instance of <typeparamref name="T"/> is returned.
         *
         * @param clazz The specific binding class of type <typeparamref
         * name="T"/>.
         * @return An instance of a specific binding class of type <typeparamref
         * name="T"/>.
         * @see #_hasTypeNameOf
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value for some field of the structure.
         *
         * @param fieldName The name of the field where the new value should be
         * set.
         * @param fieldValue The new value.
         * @throws BindingsException if the structure already contains static
         * field with this name.
         */
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            // Allow setting of dynamic fields only for fields, not defined in the
            // type
            if (_getType().getFieldNames().contains(fieldName)) {
                // Keeps dynamic names disjoint from the typed field names of
                // MemberDefinitions.info.
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns a value representing an dynamic field of the structure. If
         * there is no dynamic field with this name an exception is thrown.
         *
         * @param fieldName The name of the field.
         * @return The value of the field.
         * @throws BindingsException If the structure has no dynamic field with
         * this name.
         */
        public DataValue _getDynamicField(final String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + fieldName);
            }
            // Reached only after the presence check, so a missing name never yields a silent null
            // here.
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns a set containing the names of all dynamic fields in the
         * structure.
         *
         * @return A set containing the names of all dynamic fields in the
         * structure.
         */
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the Bindings type of the structure.
         *
         * @return Type of the structure.
         */
        public static StructType _getClassType() {
            return MemberDefinitions.info;
        }

        /**
         * Returns the name of the underlying structure value.
         *
         * @return Name of the structure value.
         */
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the name of the Bindings type of the structure.
         *
         * @return Name of the type of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of this class using the specified struct value
         * representing a Info.
         *
         * @param structValue Bindings representation of a Info
         * @return Instance of this class representing values coming from the
         * specified StructValue
         */
        public static Info _newInstance(StructValue structValue) {
            // Wraps the struct as the dynamic store. All typed fields, including id, start out
            // null.
            return new Info(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(MemberDefinitions.info.getName());
        }

        /**
         * Builder fixed on ID, group ID and type. None are null-checked.
         */
        public static final class Builder {

            private String id;
            private String replicationGroupId;
            private Type type;
            private String libraryId;
            private URI clsEndpoint;
            private List<Storage> storageLocations;
            private Calendar lastReplication;

            /**
             * Sets mandatory field values.
             *
             * @param id the replication group member ID
             * @param replicationGroupId the replication group ID
             * @param type the replication group member type
             */
            public Builder(String id,
                           String replicationGroupId,
                           Type type) {
                // Kept as given. A null ID is accepted here and rejected, if at all, only by
                // _validate.
                this.id = id;
                this.replicationGroupId = replicationGroupId;
                this.type = type;
            }

            /**
             * Sets the identifier of the associated library to be part of the
             * replication group.
             *
             * @param libraryId the library identifier
             * @return the builder itself
             */
            public Builder setLibraryId(String libraryId) {
                this.libraryId = libraryId;
                return this;
            }

            /**
             * Sets the Content Library Service (CLS) endpoint.
             *
             * @param clsEndpoint the Content Library Service (CLS) endpoint
             * @return the builder itself
             */
            public Builder setClsEndpoint(URI clsEndpoint) {
                this.clsEndpoint = clsEndpoint;
                return this;
            }

            /**
             * Sets the list of storage locations on the service.
             *
             * @param storageLocations the list of storage locations
             * @return the builder itself
             */
            public Builder setStorageLocations(List<Storage> storageLocations) {
                this.storageLocations = storageLocations;
                return this;
            }

            /**
             * Sets the last time a replication was done.
             *
             * @param lastReplication the last time a replication was done
             * @return the builder itself
             */
            public Builder setLastReplication(Calendar lastReplication) {
                this.lastReplication = lastReplication;
                return this;
            }

            /**
             * Each call builds a new Info with its own empty dynamic store. Calendar and list
             * references are shared with earlier results of the same builder.
             */
            public Info build() {
                final Info info = new Info();
                info.setId(id);
                info.setReplicationGroupId(replicationGroupId);
                info.setType(type);
                info.setLibraryId(libraryId);
                info.setClsEndpoint(clsEndpoint);
                info.setStorageLocations(storageLocations);
                info.setLastReplication(lastReplication);
                return info;
            }
        }
    }
}
