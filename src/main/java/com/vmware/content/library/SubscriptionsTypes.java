package com.vmware.content.library;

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

public interface SubscriptionsTypes {

    /**
     * Interface fields are implicitly public, static and final, so these modifiers change nothing.
     * The value is this package name followed by "Subscriptions".
     */
    public final static String RESOURCE_TYPE = "com.vmware.content.library.Subscriptions";

    /**
     * The publication location type of a library.
     */
    public final static class Location extends ApiEnumeration<Location> {

        /**
         * Known values of the {@code Location} enumeration, plus {@code _UNKNOWN} for any other
         * value.
         */
        public enum Values {
            /**
             * getEnumValue matches constants by their text, so each name must match the wire value
             * exactly. The declaration order plays no part in lookups.
             */
            LOCAL,
            REMOTE,
            /**
             * No binding constant corresponds to this one. getEnumValue reports it for every
             * unlisted name, and also for the literal name "_UNKNOWN".
             */
            _UNKNOWN
        }

        /**
         * A local library.
         */
        public final static Location LOCAL = new Location("LOCAL");

        /**
         * A remote library.
         */
        public final static Location REMOTE = new Location("REMOTE");

        /**
         * This is the serialized form's version. Changing it stops instances serialized earlier
         * from being read back.
         */
        private final static long serialVersionUID = 1;

        /**
         * LOCAL and REMOTE must stay declared above this array. Static fields initialize in text
         * order, so moving a constant below this line would leave a null slot here and in the name
         * map built from it.
         */
        private final static Location[] $VALUES = { LOCAL, REMOTE };

        /**
         * This map is built from $VALUES, so it has to come after it. It holds only the two known
         * names; every other name falls through to a new instance in valueOf.
         */
        private final static Map<String, Location> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        /**
         * Constructor for unknown values. It uses the {@link Values#_UNKNOWN unknown enumeration
         * value}.
         */
        private Location() {
            // Gives the instance the name "_UNKNOWN", which getEnumValue maps back to
            // Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        private Location(String name) {
            // The constructor is private, so instances come only from the constants above and from
            // valueOf. The name is stored without any check.
            super(name);
        }

        /**
         * Returns the array of known constants for this enumerated binding type.
         * @return Array of type Location containing the known values.
         */
        public static Location[] values() {
            // Returns a copy, so callers cannot overwrite entries of the shared array. The
            // _UNKNOWN placeholder is not among the returned values.
            return $VALUES.clone();
        }

        /**
         * Returns the constant of this enumerated binding type with the specified name. The name
         * must match exactly an identifier used to declare an enum constant in this type. (Extra
         * whitespace characters are not permitted.) If this is called with a name that is not known
         * for this enumeration type, a new instance with that name is created.
         * @param name The name of the constant to return.
         * @return The constant of this type with the specified name.
         * @throws NullPointerException if the argument is null.
         */
        public static Location valueOf(String name) {
            // Without this check a null name would reach the map lookup and then the constructor,
            // instead of failing with the documented exception.
            if (name == null) {
                throw new NullPointerException();
            }

            // The match is exact and case-sensitive. "local" or "LOCAL " is not found and becomes
            // a new unknown instance.
            Location predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            } else {
                // An unlisted name gets a new instance on every call, so two unknown values with
                // the same name are never the same object. Compare them by name, not with ==.
                return new Location(name);
            }
        }

        public boolean isUnknown() {
            // True for every name outside Values. The original text is still available through
            // name().
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enum constant of this binding's enum value.
         * @return enum value.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name outside the Java
                // enum. That case maps to _UNKNOWN, so a name this client does not list reads as
                // unknown instead of throwing.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                // This is the normal result for an unlisted name, and no error reaches the caller.
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves the Location instance when deserialized.
         * @return The resolved instance.
         */
        private Object readResolve() {
            // Deserialization creates a new object. Passing its name through valueOf swaps in the
            // shared LOCAL or REMOTE constant, so == checks still hold after a round trip. Unknown
            // names still come back as new instances.
            return valueOf(this.name());
        }

    }


    /**
     * The {@code SubscriptionsTypes.CreateSpecNewSubscribedLibrary} describes the specification to
     * create a {@link SubscribedLibraryModel}, as well as the location to store the content.
     * 
     * @see #name
     * @see #storageBackings
     * @see #automaticSyncEnabled
     * @see #onDemand
     * @see #description
     */
    public final static class CreateSpecNewSubscribedLibrary implements Serializable,
            StaticStructure {

        /**
         * Kept at 1. Changing it makes specs serialized earlier unreadable.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code CreateSpecNewSubscribedLibrary.CreateSpecNewSubscribedLibrary} with optional
         * fields set.
         * 
         * @see #name
         * @see #storageBackings
         * @see #automaticSyncEnabled
         * @see #onDemand
         */
        public final static class Builder {

            /**
             * The builder's fields mirror the structure's typed fields one to one, and build()
             * copies every one of them across.
             */
            private String name;

            /**
             * The only field without a constructor argument. It stays null unless setDescription
             * is called.
             */
            private String description;

            private List<StorageBacking> storageBackings;

            /**
             * This is a primitive, so it cannot be left unset; the constructor always supplies a
             * value.
             */
            private boolean automaticSyncEnabled;

            private boolean onDemand;

            /**
             * Creates a {@code Builder} instance with required
             * {@code CreateSpecNewSubscribedLibrary.CreateSpecNewSubscribedLibrary} fields set.
             * 
             * @param name The name of the new {@link SubscribedLibraryModel}.
             * @param storageBackings The storage locations of the new
             *            {@link SubscribedLibraryModel}.
             * @param automaticSyncEnabled Whether automatic synchronization is enabled for the new
             *            {@link SubscribedLibraryModel}.
             * @param onDemand Whether library items of the new {@link SubscribedLibraryModel} are
             *            synced on demand.
             */
            public Builder(String name, List<StorageBacking> storageBackings,
                    boolean automaticSyncEnabled, boolean onDemand) {
                // Arguments are stored without checks. A null name or list is caught, if at all,
                // only when the built spec is validated.
                this.name = name;
                // The list is stored by reference. Changes made to it after build() show up in the
                // built spec, because build() passes this same list on.
                this.storageBackings = storageBackings;
                this.automaticSyncEnabled = automaticSyncEnabled;
                this.onDemand = onDemand;
            }

            /**
             * Set the {@code CreateSpecNewSubscribedLibrary.description} field. The description
             * field is optional and defaults to {@code null}.
             * 
             * @param description The description of the new {@link SubscribedLibraryModel}.
             * @return {@code this} builder instance for method chaining.
             * @see #description
             */
            public Builder setDescription(String description) {
                // Returns this same builder so calls can chain. Calling it again replaces the
                // earlier value, and null clears it.
                this.description = description;
                return this;
            }

            /**
             * Builds an instance of
             * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}
             * with all the provided parameters.
             * 
             * @return An instance of
             *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}
             *         with all fields set.
             */
            public CreateSpecNewSubscribedLibrary build() {
                // Each build() makes a new spec from the builder's current state, so one builder
                // can be changed and built again. Earlier results keep their values, except that
                // they share the storageBackings list.
                CreateSpecNewSubscribedLibrary structValue = new CreateSpecNewSubscribedLibrary();
                structValue.setName(this.name);
                structValue.setDescription(this.description);
                structValue.setStorageBackings(this.storageBackings);
                structValue.setAutomaticSyncEnabled(this.automaticSyncEnabled);
                // Booleans and strings are copied by value or are immutable, so later builder
                // changes do not reach this spec; only the list is shared.
                structValue.setOnDemand(this.onDemand);
                // The returned spec has its own empty dynamic store, because it came from the
                // public constructor.
                return structValue;
            }

        }

        /**
         * The typed fields are kept apart from __dynamicStructureFields and are merged with it
         * only in _getDataValue.
         */
        private String name;

        private String description;

        private List<StorageBacking> storageBackings;

        /**
         * False on a spec made with the no-argument constructor.
         */
        private boolean automaticSyncEnabled;

        private boolean onDemand;

        /**
         * Holds extra fields that the static type does not declare. The reference is final, so the
         * store object is never replaced; only its contents change.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public CreateSpecNewSubscribedLibrary() {
            // Every instance gets a fresh store. Sharing one would make dynamic fields set on one
            // spec appear on another.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields. This constructor must
         * be used only in bindings code, there is no need to use it when writing client code.
         */
        protected CreateSpecNewSubscribedLibrary(StructValue fields) {
            // Validate.notNull throws IllegalArgumentException for a null store. Every instance
            // therefore has a store, and later methods need no null checks.
            Validate.notNull(fields);
            // The StructValue is kept as given, not copied. Later _setDynamicField calls write
            // into that same object, which for _newInstance is the caller's own StructValue.
            this.__dynamicStructureFields = fields;
        }

        /**
         * The {@code String} field {@code CreateSpecNewSubscribedLibrary.name} describes the
         * {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary} name
         * field.
         * 
         * @return String value of the field.
         */
        public String getName() {
            return name;
        }

        /**
         * Set the {@code CreateSpecNewSubscribedLibrary.name} field value.
         * 
         * @param name The name of the new {@link SubscribedLibraryModel}.
         * @see #name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * The {@code String} field {@code CreateSpecNewSubscribedLibrary.description} describes the
         * {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}
         * description field.
         * 
         * @return String value of the field.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Set the {@code CreateSpecNewSubscribedLibrary.description} field value.
         * 
         * @param description The description of the new {@link SubscribedLibraryModel}.
         * @see #description
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * The {@code List} field {@code CreateSpecNewSubscribedLibrary.storageBackings} describes
         * the {@link List} of {@link StorageBacking}.
         * 
         * @return List value of the field.
         */
        public List<StorageBacking> getStorageBackings() {
            // Returns the stored list itself, not a copy, so changing it changes this spec.
            return storageBackings;
        }

        /**
         * Set the {@code CreateSpecNewSubscribedLibrary.storageBackings} field value.
         * 
         * @param storageBackings The storage locations of the new {@link SubscribedLibraryModel}.
         * @see #storageBackings
         */
        public void setStorageBackings(List<StorageBacking> storageBackings) {
            // Keeps the caller's list as is; null is accepted.
            this.storageBackings = storageBackings;
        }

        /**
         * The {@code boolean} field {@code CreateSpecNewSubscribedLibrary.automaticSyncEnabled}
         * describes the
         * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}
         * automaticSyncEnabled field.
         * 
         * @return boolean value of the field.
         */
        public boolean getAutomaticSyncEnabled() {
            // Never null. A spec that never set it reports false.
            return automaticSyncEnabled;
        }

        /**
         * Set the {@code CreateSpecNewSubscribedLibrary.automaticSyncEnabled} field value.
         * 
         * @param automaticSyncEnabled Whether automatic synchronization is enabled for the new
         *            {@link SubscribedLibraryModel}.
         * @see #automaticSyncEnabled
         */
        public void setAutomaticSyncEnabled(boolean automaticSyncEnabled) {
            this.automaticSyncEnabled = automaticSyncEnabled;
        }

        /**
         * The {@code boolean} field {@code CreateSpecNewSubscribedLibrary.onDemand} describes the
         * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}
         * onDemand field.
         * 
         * @return boolean value of the field.
         */
        public boolean getOnDemand() {
            return onDemand;
        }

        /**
         * Set the {@code CreateSpecNewSubscribedLibrary.onDemand} field value.
         * 
         * @param onDemand Whether library items of the new {@link SubscribedLibraryModel} are
         *            synced on demand.
         * @see #onDemand
         */
        public void setOnDemand(boolean onDemand) {
            this.onDemand = onDemand;
        }

        /**
         * @return The type of the structure
         *          {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition object as _getClassType; this instance form is the one
            // the Structure interface calls.
            return SubscriptionsDefinitions.createSpecNewSubscribedLibrary;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         *         structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}.
         */
        @Override
        public StructValue _getDataValue() {
            // The copy leaves the stored dynamic fields untouched. The typed fields are then
            // written over it, so when a name exists in both, the typed value is the one that goes
            // out.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Runs on the copy, so each _getDataValue result reflects the typed fields as they are
            // at the moment of the call.
            _updateDataValue(dataValue);
            // The caller owns this copy, so changing it does not affect this spec.
            return dataValue;
        }

        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}
         * structure.
         * 
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Wire keys are snake_case and must match the field names in
            // SubscriptionsDefinitions.createSpecNewSubscribedLibrary. Renaming a Java field does
            // not change its key.
            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField(
                    "name")));
            // description is written even when it is null. What a null becomes is up to
            // toDataValue and the field's declared type.
            structValue.setField("description", BindingsUtil.toDataValue(this.description, _getType()
                    .getField("description")));
            // The list is converted against the declared type of "storage_backings", whose key
            // differs from the Java name.
            structValue.setField("storage_backings", BindingsUtil.toDataValue(this.storageBackings,
                    _getType().getField("storage_backings")));
            // automaticSyncEnabled and onDemand are primitives, so they are always written, as
            // false when never set. These two fields have no "unset" state.
            structValue.setField("automatic_sync_enabled", BindingsUtil.toDataValue(
                    this.automaticSyncEnabled, _getType().getField("automatic_sync_enabled")));
            // This is the last typed field. Any typed field added later needs a line here, or its
            // value never leaves the object.
            structValue.setField("on_demand", BindingsUtil.toDataValue(this.onDemand, _getType()
                    .getField("on_demand")));
        }

        /**
         * Validates the structure {@code CreateSpecNewSubscribedLibrary} by checking the constraints
         * of all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the full merged value, dynamic fields included, against the struct type.
            // Nothing else in this class checks required fields or nulls.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks for equality with the specified argument.
         * 
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashing both go through BindingsUtil. Overriding one without the other
            // would break the equals/hashCode contract that hash-based collections rely on.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the structure.
         * 
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            // No value is cached in this class; each call delegates again.
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of the structure.
         * 
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Hands both this object and its dynamic store to the formatter.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks if the dynamic value of this structure has type name specified by the argument. In
         * case of normal or open structures, the type name is the static binding type name. The
         * static type and dynamic type are same in this case. In case of dynamic structures, the
         * type is determined by the {@code type} member variable. The static type of a dynamic
         * structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type. False if the dynamic
         *         structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checks the name of the dynamic store, which is the type name for instances made by
            // the public constructor.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Generic conversion to an instance of the given target static binding type. In case of
         * normal and open structures, the conversion involves verification that the type name of
         * the static type and target type match. In case of dynamic structures, the conversion
         * involves inspecting the type name and converting the generic dynamic structure to an
         * instance of static type that matches the type name. If there is no matching static type,
         * an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter provides further information
         *            about the target type.
         * @param clazz Object of the class corresponding to the target type is needed to specify
         *            the target type.
         * @return An instance of the target static binding type that corresponds to this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely. When the type names do not match, BindingsUtil decides what is
            // thrown.
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of this field. The field must not be defined in structure type. In most
         * cases, developers should NOT call this method directly.
         * 
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared field names are refused, so the dynamic store cannot gain a key that
            // _updateDataValue would overwrite on every call.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Writes into the stored object, which is the caller's own StructValue when this spec
            // came from _newInstance.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of this field as a {@link DataValue}.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Only the dynamic store is searched. A typed field such as "name" is not found here
            // and throws like any unknown name.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            // Returns whatever the store holds. On an instance that was never given dynamic
            // fields, every name throws in the check above.
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of the dynamic fields in this structure.
         * 
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Lists extra field names only. Typed names appear here only if a store passed to
            // _newInstance already carried them.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}.
         */
        public static StructType _getClassType() {
            // Static counterpart of _getType, for code that has no instance.
            return SubscriptionsDefinitions.createSpecNewSubscribedLibrary;
        }

        /**
         * @return The canonical name of this instance of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}.
         */
        @Override
        public String _getCanonicalName() {
            // Read from the store, not from _getClassType. The two agree for specs from the public
            // constructor, but a store passed to _newInstance brings its own name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}.
         */
        public static String _getCanonicalTypeName() {
            // Always the static type name, unlike _getCanonicalName, which can differ.
            return _getClassType().getName();
        }

        /**
         * Creates a new
         * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary} with
         * new dynamic field values based on the DataValue argument passed in. This method is
         * normally only used internally by generated code. It is possible for user code to generate
         * invalid dynamic field structs, so take care to keep the data structure in sync with the
         * bindings code. DataValue passed in should be of {@link com.vmware.vapi.data.StructValue}
         * type.
         * 
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue}
         *            that contain dynamic field values.
         * @return new
         *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}
         *         with field values deserialized from the structValue passed in.
         */
        public static CreateSpecNewSubscribedLibrary _newInstance(StructValue structValue) {
            // Only the dynamic store comes from structValue; the typed fields keep their Java
            // defaults (null, false) until setters run. _getDataValue then writes those typed
            // values over any same-named entries in structValue.
            return new CreateSpecNewSubscribedLibrary(structValue);
        }

        /**
         * Creates an empty
         * {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}
         * value.
         * 
         * @return An empty
         *         {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecNewSubscribedLibrary}
         */
        private static StructValue createEmptyStructValue() {
            // Names the empty store after the type, so _getCanonicalName and _hasTypeNameOf report
            // this structure.
            return new StructValue(SubscriptionsDefinitions.createSpecNewSubscribedLibrary.getName());
        }

    }


    /**
     * The {@code SubscriptionsTypes.CreateSpecVcenter} describes the vCenter Server instance on
     * which a new {@link SubscribedLibraryModel} resides.
     * 
     * @see #hostname
     * @see #httpsPort
     */
    public final static class CreateSpecVcenter implements Serializable, StaticStructure {

        /**
         * Serialization version. Changing it makes earlier serialized instances unreadable.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code CreateSpecVcenter.CreateSpecVcenter} with optional fields set.
         * 
         * @see #hostname
         */
        public final static class Builder {

            /**
             * Required; the builder constructor is the only place it is set.
             */
            private String hostname;

            /**
             * A boxed Long, so "not set" can be null. Unboxing a null into a long throws
             * NullPointerException.
             */
            private Long httpsPort;

            /**
             * Creates a {@code Builder} instance with required
             * {@code CreateSpecVcenter.CreateSpecVcenter} fields set.
             * 
             * @param hostname The hostname of the vCenter Server instance on which the new
             *            {@link SubscribedLibraryModel} resides.
             */
            public Builder(String hostname) {
                // No check on hostname. A null value gets through until _validate runs.
                this.hostname = hostname;
            }

            /**
             * Set the {@code CreateSpecVcenter.httpsPort} field. The httpsPort field is optional
             * and defaults to {@code null}.
             * 
             * @param httpsPort The HTTPS port number of the vCenter Server instance on which the
             *            new {@link SubscribedLibraryModel} resides.
             * @return {@code this} builder instance for method chaining.
             * @see #httpsPort
             */
            public Builder setHttpsPort(Long httpsPort) {
                // Replaces any earlier port; passing null clears it.
                this.httpsPort = httpsPort;
                return this;
            }

            /**
             * Builds an instance of {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter} with all the provided parameters.
             * @return An instance of {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter} with all fields set.
             */
            public CreateSpecVcenter build() {
                // Each call builds a new spec with its own empty dynamic store.
                CreateSpecVcenter structValue = new CreateSpecVcenter();
                        structValue.setHostname(this.hostname);
                structValue.setHttpsPort(this.httpsPort);
                // The builder stays usable afterwards, and its later changes do not touch this
                // result.
                return structValue;
            }

        }

        private String hostname;

        /**
         * Null until set. Callers reading it into a primitive long must check for null first.
         */
        private Long httpsPort;

        /**
         * Holds extra, undeclared fields only. The reference is never reassigned.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public CreateSpecVcenter() {
            // Gives this instance a store of its own.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields.
         * This constructor must be used only in bindings code, there is no need to use
         * it when writing client code.
         */
        protected CreateSpecVcenter(StructValue fields) {
            // Throws IllegalArgumentException when the store is null.
            Validate.notNull(fields);
            // Stored without copying.
            this.__dynamicStructureFields = fields;
        }


        /**
         * The {@code String} field {@code CreateSpecVcenter.hostname} describes the {@link String} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter} hostname field.
         *
         * @return String value of the field.
         */
        public String getHostname() {
            return hostname;
        }


        /**
         * Set the {@code CreateSpecVcenter.hostname} field value.
         *
         * @param hostname The hostname of the vCenter Server instance on which the new {@link SubscribedLibraryModel} resides.
         * @see #hostname
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }


        /**
         * The {@code Long} field {@code CreateSpecVcenter.httpsPort} describes the {@link Long} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter} httpsPort field.
         *
         * @return Long value of the field.
         */
        public Long getHttpsPort() {
            // May return null.
            return httpsPort;
        }


        /**
         * Set the {@code CreateSpecVcenter.httpsPort} field value.
         *
         * @param httpsPort The HTTPS port number of the vCenter Server instance on which the new {@link SubscribedLibraryModel} resides.
         * @see #httpsPort
         */
        public void setHttpsPort(Long httpsPort) {
            // Null is allowed, and it is still written out by _updateDataValue.
            this.httpsPort = httpsPort;
        }


        /**
         * @return The type of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter}.
         */
        @Override
        public StructType _getType() {
            // Returns the same object as _getClassType.
            return SubscriptionsDefinitions.createSpecVcenter;
        }


        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies first so the stored dynamic fields are left alone; the typed fields then
            // replace any same-named entries.
            StructValue dataValue = this.__dynamicStructureFields.copy();
                _updateDataValue(dataValue);
            return dataValue;
        }


        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter} structure.
         *
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
                // The wire key "hostname" matches the Java name; the next key, "https_port", does
                // not.
                structValue.setField("hostname", BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname")));
                // A null port is passed to toDataValue just as a set one is, and its field type
                // decides the result.
                structValue.setField("https_port", BindingsUtil.toDataValue(this.httpsPort, _getType().getField("https_port")));
        }


        /**
         * Validates the structure {@code CreateSpecVcenter} by checking
         * the constraints of all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value, so any dynamic fields are checked along with hostname
            // and https_port.
            _getType().validate(this._getDataValue());
        }


        /**
         * Checks for equality with the specified argument.
         *
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode below through BindingsUtil; both must keep delegating there.
            return BindingsUtil.areEqual(this, obj);
        }


        /**
         * Returns a hash code value for the structure.
         *
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        /**
         * Returns a String representation of the structure.
         *
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Passes the dynamic store along with this object.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        /**
         * Checks if the dynamic value of this structure has type name specified
         * by the argument. In case of normal or open structures, the type name
         * is the static binding type name. The static type and dynamic type are
         * same in this case. In case of dynamic structures, the type is determined
         * by the {@code type} member variable.
         * The static type of a dynamic structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type.
         *         False if the dynamic structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Uses the store's name. It differs from the type name only for stores supplied
            // through _newInstance.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }


        /**
         * Generic conversion to an instance of the given target static binding type.
         * In case of normal and open structures, the conversion involves verification
         * that the type name of the static type and target type match.
         * In case of dynamic structures, the conversion involves inspecting the
         * type name and converting the generic dynamic structure to an instance
         * of static type that matches the type name. If there is no matching static
         * type, an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter
         * provides further information about the target type.
         * @param clazz Object of the class corresponding to the target type is needed 
         * to specify the target type.
         * @return An  instance of the target static binding type that corresponds to
         * this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Mismatch handling is left to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }


        /**
         * Sets the value of this field. The field must not be defined in structure type.
         * In most cases, developers should NOT call this method directly.
         *
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "hostname" and "https_port" are refused, since _updateDataValue would overwrite them
            // anyway.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // Changes the stored StructValue in place.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }


        /**
         * Gets the value of this field as a {@link DataValue}.
         *
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed fields are not looked up here, so asking for "hostname" throws.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }


        /**
         * Gets the names of the dynamic fields in this structure.
         *
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns only the names of extra fields, as held in the store.
            return this.__dynamicStructureFields.getFieldNames();
        }


        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter}.
         */
        public static StructType _getClassType() {
            // Gives static access to the type definition.
            return SubscriptionsDefinitions.createSpecVcenter;
        }


        /**
         * @return The canonical name of this instance of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter}.
         */
        @Override
        public String _getCanonicalName() {
            // This is the store's name. It may differ from _getCanonicalTypeName for an instance
            // made by _newInstance.
            return this.__dynamicStructureFields.getName();
        }


        /**
         * @return The canonical type name of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter}.
         */
        public static String _getCanonicalTypeName() {
            // Always the name of the static definition.
            return _getClassType().getName();
        }


        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter} with new dynamic field values based on
         * the DataValue argument passed in. This method is normally only used internally by generated code.
         * It is possible for user code to generate invalid dynamic field structs, so take care to keep the data structure in sync with the bindings code.
         * DataValue passed in should be of {@link com.vmware.vapi.data.StructValue} type.
         *
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue} that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter} with field values deserialized from the structValue passed in.
         */
        public static CreateSpecVcenter _newInstance(StructValue structValue) {
            // hostname and httpsPort stay null; only the store is taken from structValue.
            return new CreateSpecVcenter(structValue);
        }


        /**
         * Creates an empty {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter} value.
         *
         * @return An empty {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecVcenter}
         */
        private static StructValue createEmptyStructValue() {
            // The empty store carries the type's name.
            return new StructValue(SubscriptionsDefinitions.createSpecVcenter.getName());
        }


    }



    /**
     * The {@code SubscriptionsTypes.CreateSpecPlacement} describes the specification to define where to place a new {@link SubscribedLibraryModel}.
     *
     * @see #folder
     * @see #cluster
     * @see #resourcePool
     * @see #host
     * @see #network
     */
    public final static class CreateSpecPlacement implements Serializable, StaticStructure {

        /**
         * Serialization version, kept at 1.
         */
        private static final long serialVersionUID = 1;

        /**
         * All five placement fields are optional and start as null.
         */
        private String folder;

        private String cluster;

        private String resourcePool;

        private String host;

        private String network;

        /**
         * Holds extra fields only, and the reference is never reassigned.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public CreateSpecPlacement() {
            // Each instance gets a fresh store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields.
         * This constructor must be used only in bindings code, there is no need to use
         * it when writing client code.
         */
        protected CreateSpecPlacement(StructValue fields) {
            // IllegalArgumentException on a null store.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }


        /**
         * The {@code String} field {@code CreateSpecPlacement.folder} describes the {@link String} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} folder field.
         *
         * @return String value of the field.
         */
        public String getFolder() {
            return folder;
        }


        /**
         * Set the {@code CreateSpecPlacement.folder} field value.
         *
         * @param folder The identifier of VC vm folder.
         * @see #folder
         */
        public void setFolder(String folder) {
            // Null is accepted and is also the default.
            this.folder = folder;
        }


        /**
         * The {@code String} field {@code CreateSpecPlacement.cluster} describes the {@link String} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} cluster field.
         *
         * @return String value of the field.
         */
        public String getCluster() {
            return cluster;
        }


        /**
         * Set the {@code CreateSpecPlacement.cluster} field value.
         *
         * @param cluster The identifier of VC cluster.
         * @see #cluster
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }


        /**
         * The {@code String} field {@code CreateSpecPlacement.resourcePool} describes the {@link String} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} resourcePool field.
         *
         * @return String value of the field.
         */
        public String getResourcePool() {
            return resourcePool;
        }


        /**
         * Set the {@code CreateSpecPlacement.resourcePool} field value.
         *
         * @param resourcePool The identifier of VC resourcePool.
         * @see #resourcePool
         */
        public void setResourcePool(String resourcePool) {
            this.resourcePool = resourcePool;
        }


        /**
         * The {@code String} field {@code CreateSpecPlacement.host} describes the {@link String} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} host field.
         *
         * @return String value of the field.
         */
        public String getHost() {
            return host;
        }


        /**
         * Set the {@code CreateSpecPlacement.host} field value.
         *
         * @param host The identifier of VC host.
         * @see #host
         */
        public void setHost(String host) {
            this.host = host;
        }


        /**
         * The {@code String} field {@code CreateSpecPlacement.network} describes the {@link String} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} network field.
         *
         * @return String value of the field.
         */
        public String getNetwork() {
            return network;
        }


        /**
         * Set the {@code CreateSpecPlacement.network} field value.
         *
         * @param network The identifier of VC network.
         * @see #network
         */
        public void setNetwork(String network) {
            this.network = network;
        }


        /**
         * @return The type of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition as _getClassType.
            return SubscriptionsDefinitions.createSpecPlacement;
        }


        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies first, then the typed fields are written over the copy.
            StructValue dataValue = this.__dynamicStructureFields.copy();
                _updateDataValue(dataValue);
            return dataValue;
        }


        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} structure.
         *
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
                // Keys must match SubscriptionsDefinitions.createSpecPlacement. "resource_pool" is
                // the only one whose wire name differs from its Java name.
                structValue.setField("folder", BindingsUtil.toDataValue(this.folder, _getType().getField("folder")));
                structValue.setField("cluster", BindingsUtil.toDataValue(this.cluster, _getType().getField("cluster")));
                structValue.setField("resource_pool", BindingsUtil.toDataValue(this.resourcePool, _getType().getField("resource_pool")));
                structValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host")));
                // Null fields are written too, not skipped.
                structValue.setField("network", BindingsUtil.toDataValue(this.network, _getType().getField("network")));
        }


        /**
         * Validates the structure {@code CreateSpecPlacement} by checking
         * the constraints of all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Checks the merged value, dynamic fields included.
            _getType().validate(this._getDataValue());
        }


        /**
         * Checks for equality with the specified argument.
         *
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality goes through BindingsUtil, the same as hashCode.
            return BindingsUtil.areEqual(this, obj);
        }


        /**
         * Returns a hash code value for the structure.
         *
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        /**
         * Returns a String representation of the structure.
         *
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Both this object and the store go to the formatter.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        /**
         * Checks if the dynamic value of this structure has type name specified
         * by the argument. In case of normal or open structures, the type name
         * is the static binding type name. The static type and dynamic type are
         * same in this case. In case of dynamic structures, the type is determined
         * by the {@code type} member variable.
         * The static type of a dynamic structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type.
         *         False if the dynamic structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Compares using the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }


        /**
         * Generic conversion to an instance of the given target static binding type.
         * In case of normal and open structures, the conversion involves verification
         * that the type name of the static type and target type match.
         * In case of dynamic structures, the conversion involves inspecting the
         * type name and converting the generic dynamic structure to an instance
         * of static type that matches the type name. If there is no matching static
         * type, an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter
         * provides further information about the target type.
         * @param clazz Object of the class corresponding to the target type is needed 
         * to specify the target type.
         * @return An  instance of the target static binding type that corresponds to
         * this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }


        /**
         * Sets the value of this field. The field must not be defined in structure type.
         * In most cases, developers should NOT call this method directly.
         *
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses the five typed names, since the overlay would overwrite them.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // The write goes into the stored object.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }


        /**
         * Gets the value of this field as a {@link DataValue}.
         *
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed placement fields cannot be read through this method.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }


        /**
         * Gets the names of the dynamic fields in this structure.
         *
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }


        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement}.
         */
        public static StructType _getClassType() {
            // Static access to the definition.
            return SubscriptionsDefinitions.createSpecPlacement;
        }


        /**
         * @return The canonical name of this instance of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name, which can differ for instances from _newInstance.
            return this.__dynamicStructureFields.getName();
        }


        /**
         * @return The canonical type name of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement}.
         */
        public static String _getCanonicalTypeName() {
            // Always the definition's name.
            return _getClassType().getName();
        }


        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} with new dynamic field values based on
         * the DataValue argument passed in. This method is normally only used internally by generated code.
         * It is possible for user code to generate invalid dynamic field structs, so take care to keep the data structure in sync with the bindings code.
         * DataValue passed in should be of {@link com.vmware.vapi.data.StructValue} type.
         *
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue} that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} with field values deserialized from the structValue passed in.
         */
        public static CreateSpecPlacement _newInstance(StructValue structValue) {
            // All five typed fields stay null.
            return new CreateSpecPlacement(structValue);
        }


        /**
         * Creates an empty {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} value.
         *
         * @return An empty {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.createSpecPlacement.getName());
        }


        /**
         * The {@code Builder} builds instances of {@code CreateSpecPlacement.CreateSpecPlacement} with optional fields set.
         *
         * @see #folder
         * @see #cluster
         * @see #resourcePool
         * @see #host
         * @see #network
         */
        public final static class Builder {

                    /**
                     * Builder fields start null, matching the structure's defaults. Declaring the
                     * Builder after the outer members has no effect in Java.
                     */
                    private String folder;

                    private String cluster;

                    private String resourcePool;

                    private String host;

                    private String network;

        /**
         * Creates a {@code Builder} instance with no fields set.
         */
            public Builder() {
            }


            /**
             * Set the {@code CreateSpecPlacement.folder} field. The folder field is optional and defaults to {@code null}.
             *
             * @param folder The identifier of VC vm folder.
             * @return {@code this} builder instance for method chaining.
             * @see #folder
             */
            public Builder setFolder(String folder) {
                // Returns this builder; a second call replaces the value.
                this.folder = folder;
                return this;
            }


            /**
             * Set the {@code CreateSpecPlacement.cluster} field. The cluster field is optional and defaults to {@code null}.
             *
             * @param cluster The identifier of VC cluster.
             * @return {@code this} builder instance for method chaining.
             * @see #cluster
             */
            public Builder setCluster(String cluster) {
                this.cluster = cluster;
                return this;
            }


            /**
             * Set the {@code CreateSpecPlacement.resourcePool} field. The resourcePool field is optional and defaults to {@code null}.
             *
             * @param resourcePool The identifier of VC resourcePool.
             * @return {@code this} builder instance for method chaining.
             * @see #resourcePool
             */
            public Builder setResourcePool(String resourcePool) {
                this.resourcePool = resourcePool;
                return this;
            }


            /**
             * Set the {@code CreateSpecPlacement.host} field. The host field is optional and defaults to {@code null}.
             *
             * @param host The identifier of VC host.
             * @return {@code this} builder instance for method chaining.
             * @see #host
             */
            public Builder setHost(String host) {
                this.host = host;
                return this;
            }


            /**
             * Set the {@code CreateSpecPlacement.network} field. The network field is optional and defaults to {@code null}.
             *
             * @param network The identifier of VC network.
             * @return {@code this} builder instance for method chaining.
             * @see #network
             */
            public Builder setNetwork(String network) {
                // Chains like the other setters; null clears the value.
                this.network = network;
                return this;
            }

            /**
             * Builds an instance of {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} with all the provided parameters.
             * @return An instance of {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecPlacement} with all fields set.
             */
            public CreateSpecPlacement build() {
                // Each build() produces a new spec with its own store.
                CreateSpecPlacement structValue = new CreateSpecPlacement();
                structValue.setFolder(this.folder);
                structValue.setCluster(this.cluster);
                structValue.setResourcePool(this.resourcePool);
                structValue.setHost(this.host);
                structValue.setNetwork(this.network);
                // Fields never set are passed on as null, the same as the default.
                return structValue;
            }

        }
    }



    /**
     * The {@code SubscriptionsTypes.CreateSpecSubscribedLibrary} describes the specification to create
     * {@link SubscribedLibraryModel}.
     *
     * @see #target
     * @see #newSubscribedLibrary
     * @see #subscribedLibrary
     * @see #location
     * @see #vcenter
     * @see #placement
     */
    public final static class CreateSpecSubscribedLibrary implements Serializable, StaticStructure {

        /**
         * Serialization version of the outer spec.
         */
        private static final long serialVersionUID = 1;


        /**
         * The {@code Target} enumeration defines the type of target {@link SubscribedLibraryModel}.
         *
         * <p>Known values are the constants of this class, for example {@link #CREATE_NEW}.
         * {@link #valueOf(String)} creates an instance for any other name.</p>
         */
        @SuppressWarnings("hiding")
        public final static class Target extends ApiEnumeration<Target> {

            /** Known values of the {@code Target} enumeration, plus {@code _UNKNOWN} for any other value. */
            public enum Values {
                /**
                 * Names must equal the wire values exactly, because getEnumValue matches them by
                 * text.
                 */
                CREATE_NEW,
                USE_EXISTING,
                /**
                 * Reported for every name that is not listed.
                 */
                _UNKNOWN
            }

            /**
             * Create a new {@link SubscribedLibraryModel}.
             */
            public final static Target CREATE_NEW = new Target("CREATE_NEW");

            /**
             * Use an existing {@link SubscribedLibraryModel}.
             */
            public final static Target USE_EXISTING = new Target("USE_EXISTING");

            /**
             * Serialization version of Target itself.
             */
            private final static long serialVersionUID = 1;

            /**
             * CREATE_NEW and USE_EXISTING must be declared above this array, because static
             * initialization follows text order. Otherwise the array and the map would hold nulls.
             */
            private final static Target[] $VALUES = { CREATE_NEW, USE_EXISTING };

            /**
             * Built from $VALUES, so it must come after it. Only the two listed names resolve to
             * shared constants.
             */
            private final static Map<String, Target> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

            /**
             * Constructor for unknown values.
             * It uses the {@link Values#_UNKNOWN unknown enumeration value}.
             */
            private Target() {
                // The name "_UNKNOWN" maps back to Values._UNKNOWN.
                super(Values._UNKNOWN.name());
            }

            private Target(String name) {
                // Only the constants and valueOf create instances.
                super(name);
            }

            /**
             * Returns the array of known constants for this enumerated binding type.
             * @return Array of type Target containing the known values.
             */
            public static Target[] values() {
                // Returns a copy so the shared array cannot be changed; _UNKNOWN is not included.
                return $VALUES.clone();
            }

            /**
             * Returns the constant of this enumerated binding type with the specified name.
             * The name must match exactly an identifier used to declare an enum constant in this
             * type. (Extra whitespace characters are not permitted.) If this is called with a name
             * that is not known for this enumeration type, a new instance with that name is created.
             * @param name The name of the constant to return.
             * @return The constant of this type with the specified name.
             * @throws NullPointerException if the argument is null.
             */
            public static Target valueOf(String name) {
                // Gives the documented NullPointerException before the map is consulted.
                if (name == null) {
                    throw new NullPointerException();
                }

                // Exact, case-sensitive lookup.
                Target predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                } else {
                    // A new instance each time, so an unknown target is never identical to another
                    // one with the same name.
                    return new Target(name);
                }
            }

            public boolean isUnknown() {
                // Also true for the literal name "_UNKNOWN".
                return this.getEnumValue() == Values._UNKNOWN;
            }

            public Values getEnumValue() {
                try {
                    // Throws IllegalArgumentException for names not in Values.
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException ex) {
                    // The normal result for an unlisted name; nothing is raised to the caller.
                    return Values._UNKNOWN;
                }
            }

            /**
             * Resolves the Target instance when deserialized.
             * @return The resolved instance.
             */
            private Object readResolve() {
                // Deserialization goes back through valueOf, so CREATE_NEW and USE_EXISTING come
                // back as the shared constants. An unlisted name comes back as a new instance.
                return valueOf(this.name());
            }
        }

        /**
         * The {@code Builder} builds instances of {@code CreateSpecSubscribedLibrary.CreateSpecSubscribedLibrary} with optional fields set.
         *
         * @see #target
         * @see #newSubscribedLibrary
         * @see #subscribedLibrary
         * @see #location
         * @see #vcenter
         * @see #placement
         */
        public final static class Builder {

                    /**
                     * target and location are required by the constructor; the other four fields
                     * are optional.
                     */
                    private Target target;

                    private CreateSpecNewSubscribedLibrary newSubscribedLibrary;

                    /**
                     * newSubscribedLibrary and subscribedLibrary can both be set at once, and the
                     * builder does not tie either of them to target.
                     */
                    private String subscribedLibrary;

                    private Location location;

                    private CreateSpecVcenter vcenter;

                    private CreateSpecPlacement placement;

        /**
         * Creates a {@code Builder} instance with required
         * {@code CreateSpecSubscribedLibrary.CreateSpecSubscribedLibrary} fields set.
         * 
         * @param target The type of target {@link SubscribedLibraryModel}.
         * @param location The publication location type of the subscribed library.
         */
            public Builder(Target target, Location location) {
                // No null checks are made on target or location.
                this.target = target;
                this.location = location;
            }


            /**
             * Set the {@code CreateSpecSubscribedLibrary.newSubscribedLibrary} field. The newSubscribedLibrary field is optional and defaults to {@code null}.
             *
             * @param newSubscribedLibrary The creation specification of the new {@link SubscribedLibraryModel}.
             * @return {@code this} builder instance for method chaining.
             * @see #newSubscribedLibrary
             */
            public Builder setNewSubscribedLibrary(CreateSpecNewSubscribedLibrary newSubscribedLibrary) {
                // Keeps the nested spec by reference, so changes made to it later show up in every
                // spec built from this builder.
                this.newSubscribedLibrary = newSubscribedLibrary;
                return this;
            }


            /**
             * Set the {@code CreateSpecSubscribedLibrary.subscribedLibrary} field. The subscribedLibrary field is optional and defaults to {@code null}.
             *
             * @param subscribedLibrary The identifier of the {@link SubscribedLibraryModel} to use when creating the Subscription.
             * @return {@code this} builder instance for method chaining.
             * @see #subscribedLibrary
             */
            public Builder setSubscribedLibrary(String subscribedLibrary) {
                this.subscribedLibrary = subscribedLibrary;
                return this;
            }


            /**
             * Set the {@code CreateSpecSubscribedLibrary.vcenter} field. The vcenter field is optional and defaults to {@code null}.
             *
             * @param vcenter The specification of the vCenter Server instance on which the new {@link SubscribedLibraryModel} resides.
             * @return {@code this} builder instance for method chaining.
             * @see #vcenter
             */
            public Builder setVcenter(CreateSpecVcenter vcenter) {
                // Also stored by reference, not copied.
                this.vcenter = vcenter;
                return this;
            }


            /**
             * Set the {@code CreateSpecSubscribedLibrary.placement} field. The placement field is optional and defaults to {@code null}.
             *
             * @param placement Describes the specification to define where to place a new {@link SubscribedLibraryModel}.
             * @return {@code this} builder instance for method chaining.
             * @see #placement
             */
            public Builder setPlacement(CreateSpecPlacement placement) {
                this.placement = placement;
                return this;
            }

            /**
             * Builds an instance of {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} with all the provided parameters.
             * @return An instance of {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} with all fields set.
             */
            public CreateSpecSubscribedLibrary build() {
                // Each build() makes a new spec with an empty store.
                CreateSpecSubscribedLibrary structValue = new CreateSpecSubscribedLibrary();
                        // The order of these setters has no effect; each one writes a separate
                        // field.
                        structValue.setTarget(this.target);
                                structValue.setNewSubscribedLibrary(this.newSubscribedLibrary);
                                structValue.setSubscribedLibrary(this.subscribedLibrary);
                        structValue.setLocation(this.location);
                                structValue.setVcenter(this.vcenter);
                                structValue.setPlacement(this.placement);
                // The nested specs are shared with the builder, not copied.
                return structValue;
            }

        }

        private Target target;

        private CreateSpecNewSubscribedLibrary newSubscribedLibrary;

        private String subscribedLibrary;

        private Location location;

        private CreateSpecVcenter vcenter;

        private CreateSpecPlacement placement;

        /**
         * Holds undeclared fields only.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public CreateSpecSubscribedLibrary() {
            // Each instance gets a fresh store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields.
         * This constructor must be used only in bindings code, there is no need to use
         * it when writing client code.
         */
        protected CreateSpecSubscribedLibrary(StructValue fields) {
            // IllegalArgumentException on a null store.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }


        /**
         * The {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary.Target} field {@code CreateSpecSubscribedLibrary.target} describes the {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary.Target} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} target field.
         *
         * @return Target value of the field.
         */
        public Target getTarget() {
            return target;
        }


        /**
         * Set the {@code CreateSpecSubscribedLibrary.target} field value.
         *
         * @param target The type of target {@link SubscribedLibraryModel}.
         * @see #target
         */
        public void setTarget(Target target) {
            // Accepts unknown Target instances from valueOf as well as the two constants.
            this.target = target;
        }


        /**
         * The {@link CreateSpecNewSubscribedLibrary} field {@code CreateSpecSubscribedLibrary.newSubscribedLibrary} describes the {@link CreateSpecNewSubscribedLibrary} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} newSubscribedLibrary field.
         *
         * @return CreateSpecNewSubscribedLibrary value of the field.
         */
        public CreateSpecNewSubscribedLibrary getNewSubscribedLibrary() {
            return newSubscribedLibrary;
        }


        /**
         * Set the {@code CreateSpecSubscribedLibrary.newSubscribedLibrary} field value.
         *
         * @param newSubscribedLibrary The creation specification of the new {@link SubscribedLibraryModel}.
         * @see #newSubscribedLibrary
         */
        public void setNewSubscribedLibrary(CreateSpecNewSubscribedLibrary newSubscribedLibrary) {
            // Stores the nested spec itself, so changes made to it afterwards appear here.
            this.newSubscribedLibrary = newSubscribedLibrary;
        }


        /**
         * The {@code String} field {@code CreateSpecSubscribedLibrary.subscribedLibrary} describes the {@link String} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} subscribedLibrary field.
         *
         * @return String value of the field.
         */
        public String getSubscribedLibrary() {
            return subscribedLibrary;
        }


        /**
         * Set the {@code CreateSpecSubscribedLibrary.subscribedLibrary} field value.
         *
         * @param subscribedLibrary The identifier of the {@link SubscribedLibraryModel} to use when creating the Subscription.
         * @see #subscribedLibrary
         */
        public void setSubscribedLibrary(String subscribedLibrary) {
            this.subscribedLibrary = subscribedLibrary;
        }


        /**
         * The {@link com.vmware.content.library.SubscriptionsTypes.Location} field {@code CreateSpecSubscribedLibrary.location} describes the {@link com.vmware.content.library.SubscriptionsTypes.Location} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} location field.
         *
         * @return Location value of the field.
         */
        public Location getLocation() {
            return location;
        }


        /**
         * Set the {@code CreateSpecSubscribedLibrary.location} field value.
         *
         * @param location The publication location type of the subscribed library.
         * @see #location
         */
        public void setLocation(Location location) {
            // Accepts any Location, including unknown ones.
            this.location = location;
        }


        /**
         * The {@link CreateSpecVcenter} field {@code CreateSpecSubscribedLibrary.vcenter} describes the {@link CreateSpecVcenter} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} vcenter field.
         *
         * @return CreateSpecVcenter value of the field.
         */
        public CreateSpecVcenter getVcenter() {
            return vcenter;
        }


        /**
         * Set the {@code CreateSpecSubscribedLibrary.vcenter} field value.
         *
         * @param vcenter The specification of the vCenter Server instance on which the new {@link SubscribedLibraryModel} resides.
         * @see #vcenter
         */
        public void setVcenter(CreateSpecVcenter vcenter) {
            // Stored by reference.
            this.vcenter = vcenter;
        }


        /**
         * The {@link CreateSpecPlacement} field {@code CreateSpecSubscribedLibrary.placement} describes the {@link CreateSpecPlacement} {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} placement field.
         *
         * @return CreateSpecPlacement value of the field.
         */
        public CreateSpecPlacement getPlacement() {
            return placement;
        }


        /**
         * Set the {@code CreateSpecSubscribedLibrary.placement} field value.
         *
         * @param placement Describes the specification to define where to place a new {@link SubscribedLibraryModel}.
         * @see #placement
         */
        public void setPlacement(CreateSpecPlacement placement) {
            this.placement = placement;
        }


        /**
         * @return The type of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary}.
         */
        @Override
        public StructType _getType() {
            // The same definition as _getClassType.
            return SubscriptionsDefinitions.createSpecSubscribedLibrary;
        }


        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary}.
         */
        @Override
        public StructValue _getDataValue() {
            // Works on a copy, so the stored dynamic fields stay unchanged.
            StructValue dataValue = this.__dynamicStructureFields.copy();
                // The typed fields win over same-named dynamic entries.
                _updateDataValue(dataValue);
            return dataValue;
        }


        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} structure.
         *
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
                // All six fields are written whatever target holds. Nothing in this class clears
                // the field the chosen target does not use.
                structValue.setField("target", BindingsUtil.toDataValue(this.target, _getType().getField("target")));
                structValue.setField("new_subscribed_library", BindingsUtil.toDataValue(this.newSubscribedLibrary, _getType().getField("new_subscribed_library")));
                structValue.setField("subscribed_library", BindingsUtil.toDataValue(this.subscribedLibrary, _getType().getField("subscribed_library")));
                structValue.setField("location", BindingsUtil.toDataValue(this.location, _getType().getField("location")));
                structValue.setField("vcenter", BindingsUtil.toDataValue(this.vcenter, _getType().getField("vcenter")));
                structValue.setField("placement", BindingsUtil.toDataValue(this.placement, _getType().getField("placement")));
        }


        /**
         * Validates the structure {@code CreateSpecSubscribedLibrary} by checking
         * the constraints of all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value against createSpecSubscribedLibrary.
            _getType().validate(this._getDataValue());
        }


        /**
         * Checks for equality with the specified argument.
         *
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode through BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }


        /**
         * Returns a hash code value for the structure.
         *
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        /**
         * Returns a String representation of the structure.
         *
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Passes the store along with this object.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        /**
         * Checks if the dynamic value of this structure has type name specified
         * by the argument. In case of normal or open structures, the type name
         * is the static binding type name. The static type and dynamic type are
         * same in this case. In case of dynamic structures, the type is determined
         * by the {@code type} member variable.
         * The static type of a dynamic structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type.
         *         False if the dynamic structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checked against the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }


        /**
         * Generic conversion to an instance of the given target static binding type.
         * In case of normal and open structures, the conversion involves verification
         * that the type name of the static type and target type match.
         * In case of dynamic structures, the conversion involves inspecting the
         * type name and converting the generic dynamic structure to an instance
         * of static type that matches the type name. If there is no matching static
         * type, an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter
         * provides further information about the target type.
         * @param clazz Object of the class corresponding to the target type is needed 
         * to specify the target type.
         * @return An  instance of the target static binding type that corresponds to
         * this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }


        /**
         * Sets the value of this field. The field must not be defined in structure type.
         * In most cases, developers should NOT call this method directly.
         *
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses all six typed names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // Changes the stored object in place.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }


        /**
         * Gets the value of this field as a {@link DataValue}.
         *
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed fields are not found here.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }


        /**
         * Gets the names of the dynamic fields in this structure.
         *
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }


        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary}.
         */
        public static StructType _getClassType() {
            // Static form of _getType.
            return SubscriptionsDefinitions.createSpecSubscribedLibrary;
        }


        /**
         * @return The canonical name of this instance of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name; it can differ for instances from _newInstance.
            return this.__dynamicStructureFields.getName();
        }


        /**
         * @return The canonical type name of the structure {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary}.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name.
            return _getClassType().getName();
        }


        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} with new dynamic field values based on
         * the DataValue argument passed in. This method is normally only used internally by generated code.
         * It is possible for user code to generate invalid dynamic field structs, so take care to keep the data structure in sync with the bindings code.
         * DataValue passed in should be of {@link com.vmware.vapi.data.StructValue} type.
         *
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue} that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} with field values deserialized from the structValue passed in.
         */
        public static CreateSpecSubscribedLibrary _newInstance(StructValue structValue) {
            // target, location and the other typed fields all stay null.
            return new CreateSpecSubscribedLibrary(structValue);
        }


        /**
         * Creates an empty {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary} value.
         *
         * @return An empty {@link com.vmware.content.library.SubscriptionsTypes.CreateSpecSubscribedLibrary}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.createSpecSubscribedLibrary.getName());
        }


    }



    /**
     * The {@code SubscriptionsTypes.CreateSpec} describes the specification to create a {@link
     * SubscribedLibraryModel}.
     * 
     * @see #subscribedLibrary
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        /**
         * Serialization version.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code CreateSpec.CreateSpec} with optional fields set.
         * 
         * @see #subscribedLibrary
         */
        public final static class Builder {

            /**
             * The only field, and the constructor requires it.
             */
            private CreateSpecSubscribedLibrary subscribedLibrary;

            /**
             * Creates a {@code Builder} instance with required
             * {@code CreateSpec.CreateSpec} fields set.
             * 
             * @param subscribedLibrary The specification for the creation of a
             *            {@link SubscribedLibraryModel}.
             */
            public Builder(CreateSpecSubscribedLibrary subscribedLibrary) {
                // Stored without a null check.
                this.subscribedLibrary = subscribedLibrary;
            }

            /**
             * Builds an instance of
             * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec} with all the
             * provided parameters.
             * 
             * @return An instance of
             *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec} with all
             *         fields set.
             */
            public CreateSpec build() {
                // Each call builds a new spec with its own store.
                CreateSpec structValue = new CreateSpec();
                // The nested spec is shared by reference.
                structValue.setSubscribedLibrary(this.subscribedLibrary);
                return structValue;
            }

        }

        private CreateSpecSubscribedLibrary subscribedLibrary;

        /**
         * Holds undeclared fields only.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public CreateSpec() {
            // Each instance gets its own store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields. This constructor must
         * be used only in bindings code, there is no need to use it when writing client code.
         */
        protected CreateSpec(StructValue fields) {
            // IllegalArgumentException on null.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }

        /**
         * The {@link CreateSpecSubscribedLibrary} field
         * {@code CreateSpec.subscribedLibrary} describes the
         * {@link CreateSpecSubscribedLibrary}
         * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec} subscribedLibrary field.
         * 
         * @return CreateSpecSubscribedLibrary value of the field.
         */
        public CreateSpecSubscribedLibrary getSubscribedLibrary() {
            return subscribedLibrary;
        }

        /**
         * Set the {@code CreateSpec.subscribedLibrary} field value.
         * 
         * @param subscribedLibrary The specification for the creation of a
         *            {@link SubscribedLibraryModel}.
         * @see #subscribedLibrary
         */
        public void setSubscribedLibrary(CreateSpecSubscribedLibrary subscribedLibrary) {
            // Keeps the caller's object, not a copy.
            this.subscribedLibrary = subscribedLibrary;
        }

        /**
         * @return The type of the structure
         *          {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition as _getClassType.
            return SubscriptionsDefinitions.createSpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         *         structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies first so the store is left unchanged.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         * {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec} structure.
         * 
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The single typed field, under the key "subscribed_library".
            structValue.setField("subscribed_library", BindingsUtil.toDataValue(
                    this.subscribedLibrary, _getType().getField("subscribed_library")));
        }

        /**
         * Validates the structure {@code CreateSpec} by checking the constraints of all fields.
         * Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks for equality with the specified argument.
         * 
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashing share BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the structure.
         * 
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of the structure.
         * 
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Passes the store along with this object.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks if the dynamic value of this structure has type name specified by the argument.
         * In case of normal or open structures, the type name is the static binding type name. The
         * static type and dynamic type are same in this case. In case of dynamic structures, the
         * type is determined by the {@code type} member variable. The static type of a dynamic
         * structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type. False if the dynamic
         *         structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Uses the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Generic conversion to an instance of the given target static binding type. In case of
         * normal and open structures, the conversion involves verification that the type name of
         * the static type and target type match. In case of dynamic structures, the conversion
         * involves inspecting the type name and converting the generic dynamic structure to an
         * instance of static type that matches the type name. If there is no matching static type,
         * an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter provides further information
         *            about the target type.
         * @param clazz Object of the class corresponding to the target type is needed to specify
         *            the target type.
         * @return An instance of the target static binding type that corresponds to this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of this field. The field must not be defined in structure type. In most
         * cases, developers should NOT call this method directly.
         * 
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses "subscribed_library".
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Writes into the stored object.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of this field as a {@link DataValue}.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // The typed field cannot be read here.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of the dynamic fields in this structure.
         * 
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec}.
         */
        public static StructType _getClassType() {
            // Static access to the definition.
            return SubscriptionsDefinitions.createSpec;
        }

        /**
         * @return The canonical name of this instance of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec}.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name.
            return _getClassType().getName();
        }

        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec} with new
         * dynamic field values based on the DataValue argument passed in. This method is normally
         * only used internally by generated code. It is possible for user code to generate invalid
         * dynamic field structs, so take care to keep the data structure in sync with the bindings
         * code. DataValue passed in should be of {@link com.vmware.vapi.data.StructValue} type.
         * 
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue}
         *            that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.CreateSpec} with field
         *         values deserialized from the structValue passed in.
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            // subscribedLibrary stays null.
            return new CreateSpec(structValue);
        }

        /**
         * Creates an empty {@link com.vmware.content.library.SubscriptionsTypes.CreateSpec} value.
         * 
         * @return An empty {@link com.vmware.content.library.SubscriptionsTypes.CreateSpec}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.createSpec.getName());
        }

    }


    /**
     * The {@code SubscriptionsTypes.Summary} contains commonly used information about the
     * {@link SubscriptionModel}
     * 
     * @see #subscription
     * @see #subscribedLibrary
     * @see #subscribedLibraryName
     * @see #subscribedLibraryVcenterHostname
     */
    public final static class Summary implements Serializable, StaticStructure {

        /**
         * Serialization version.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code SubscriptionsTypes.Summary} with optional fields set.
         * 
         * @see #subscription
         * @see #subscribedLibrary
         * @see #subscribedLibraryName
         * @see #subscribedLibraryVcenterHostname
         */
        public final static class Builder {

            /**
             * Three fields are required by the constructor; subscribedLibraryVcenterHostname is
             * optional.
             */
            private String subscription;

            private String subscribedLibrary;

            private String subscribedLibraryName;

            /**
             * The only optional field; it stays null unless its setter is called.
             */
            private String subscribedLibraryVcenterHostname;

            /**
             * Creates a {@code Builder} instance with required
             * {@code SubscriptionsTypes.Summary} fields set.
             * 
             * @param subscription Identifier of the {@link SubscriptionModel}.
             * @param subscribedLibrary Identifier of the target {@link SubscribedLibraryModel}.
             * @param subscribedLibraryName Name of the target {@link SubscribedLibraryModel}.
             */
            public Builder(String subscription, String subscribedLibrary,
                    String subscribedLibraryName) {
                // No checks are made on the three required values.
                this.subscription = subscription;
                this.subscribedLibrary = subscribedLibrary;
                this.subscribedLibraryName = subscribedLibraryName;
            }

            /**
             * Set the {@code SubscriptionsTypes.Summary.subscribedLibraryVcenterHostname} field.
             * The subscribedLibraryVcenterHostname field is optional and defaults to {@code null}.
             * 
             * @param subscribedLibraryVcenterHostname Hostname of the vCenter Server instance on
             *            which the subscribed library resides.
             * @return {@code this} builder instance for method chaining.
             * @see #subscribedLibraryVcenterHostname
             */
            public Builder setSubscribedLibraryVcenterHostname(
                    String subscribedLibraryVcenterHostname) {
                // Replaces any earlier value; null clears it.
                this.subscribedLibraryVcenterHostname = subscribedLibraryVcenterHostname;
                return this;
            }

            /**
             * Builds an instance of
             * {@code com.vmware.content.library.SubscriptionsTypes.Summary} with all the provided
             * parameters.
             * 
             * @return An instance of
             *         {@code com.vmware.content.library.SubscriptionsTypes.Summary} with all
             *         fields set.
             */
            public Summary build() {
                // Each call builds a new summary with its own store.
                Summary structValue = new Summary();
                structValue.setSubscription(this.subscription);
                structValue.setSubscribedLibrary(this.subscribedLibrary);
                structValue.setSubscribedLibraryName(this.subscribedLibraryName);
                // Passes null here when the hostname was never set.
                structValue.setSubscribedLibraryVcenterHostname(this.subscribedLibraryVcenterHostname);
                return structValue;
            }

        }

        private String subscription;

        private String subscribedLibrary;

        private String subscribedLibraryName;

        private String subscribedLibraryVcenterHostname;

        /**
         * Holds undeclared fields only.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public Summary() {
            // Each instance gets a fresh store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields. This constructor must
         * be used only in bindings code, there is no need to use it when writing client code.
         */
        protected Summary(StructValue fields) {
            // IllegalArgumentException on null.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }

        /**
         * The {@code String} field {@code SubscriptionsTypes.Summary.subscription}
         * describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.Summary} subscription field.
         * 
         * @return String value of the field.
         */
        public String getSubscription() {
            return subscription;
        }

        /**
         * Set the {@code SubscriptionsTypes.Summary.subscription} field value.
         * 
         * @param subscription Identifier of the {@link SubscriptionModel}.
         * @see #subscription
         */
        public void setSubscription(String subscription) {
            this.subscription = subscription;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.Summary.subscribedLibrary} describes the
         * {@link String} {@code com.vmware.content.library.SubscriptionsTypes.Summary} subscribedLibrary field.
         * 
         * @return String value of the field.
         */
        public String getSubscribedLibrary() {
            return subscribedLibrary;
        }

        /**
         * Set the {@code SubscriptionsTypes.Summary.subscribedLibrary} field value.
         * 
         * @param subscribedLibrary Identifier of the target {@link SubscribedLibraryModel}.
         * @see #subscribedLibrary
         */
        public void setSubscribedLibrary(String subscribedLibrary) {
            this.subscribedLibrary = subscribedLibrary;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.Summary.subscribedLibraryName} describes the
         * {@link String} {@code com.vmware.content.library.SubscriptionsTypes.Summary} subscribedLibraryName field.
         * 
         * @return String value of the field.
         */
        public String getSubscribedLibraryName() {
            return subscribedLibraryName;
        }

        /**
         * Set the {@code SubscriptionsTypes.Summary.subscribedLibraryName} field value.
         * 
         * @param subscribedLibraryName Name of the target {@link SubscribedLibraryModel}.
         * @see #subscribedLibraryName
         */
        public void setSubscribedLibraryName(String subscribedLibraryName) {
            this.subscribedLibraryName = subscribedLibraryName;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.Summary.subscribedLibraryVcenterHostname}
         * describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.Summary} subscribedLibraryVcenterHostname field.
         * 
         * @return String value of the field.
         */
        public String getSubscribedLibraryVcenterHostname() {
            return subscribedLibraryVcenterHostname;
        }

        /**
         * Set the {@code SubscriptionsTypes.Summary.subscribedLibraryVcenterHostname}
         * field value.
         * 
         * @param subscribedLibraryVcenterHostname Hostname of the vCenter Server instance on which
         *            the subscribed library resides.
         * @see #subscribedLibraryVcenterHostname
         */
        public void setSubscribedLibraryVcenterHostname(String subscribedLibraryVcenterHostname) {
            this.subscribedLibraryVcenterHostname = subscribedLibraryVcenterHostname;
        }

        /**
         * @return The type of the structure
         *          {@code com.vmware.content.library.SubscriptionsTypes.Summary}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition as _getClassType.
            return SubscriptionsDefinitions.summary;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         *         structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.Summary}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies, then the typed fields are written over the copy.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         * {@code com.vmware.content.library.SubscriptionsTypes.Summary} structure.
         * 
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // These four keys must match SubscriptionsDefinitions.summary.
            structValue.setField("subscription", BindingsUtil.toDataValue(this.subscription,
                    _getType().getField("subscription")));
            structValue.setField("subscribed_library", BindingsUtil.toDataValue(
                    this.subscribedLibrary, _getType().getField("subscribed_library")));
            structValue.setField("subscribed_library_name", BindingsUtil.toDataValue(
                    this.subscribedLibraryName, _getType().getField("subscribed_library_name")));
            // The wire key is the snake_case form of the Java name.
            structValue.setField("subscribed_library_vcenter_hostname", BindingsUtil.toDataValue(
                    this.subscribedLibraryVcenterHostname,
                    _getType().getField("subscribed_library_vcenter_hostname")));
        }

        /**
         * Validates the structure {@code SubscriptionsTypes.Summary} by checking the constraints of
         * all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks for equality with the specified argument.
         * 
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality goes through BindingsUtil, like hashCode.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the structure.
         * 
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of the structure.
         * 
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Both this object and the store are formatted.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks if the dynamic value of this structure has type name specified by the argument.
         * In case of normal or open structures, the type name is the static binding type name. The
         * static type and dynamic type are same in this case. In case of dynamic structures, the
         * type is determined by the {@code type} member variable. The static type of a dynamic
         * structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type. False if the dynamic
         *         structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checked against the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Generic conversion to an instance of the given target static binding type. In case of
         * normal and open structures, the conversion involves verification that the type name of
         * the static type and target type match. In case of dynamic structures, the conversion
         * involves inspecting the type name and converting the generic dynamic structure to an
         * instance of static type that matches the type name. If there is no matching static type,
         * an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter provides further information
         *            about the target type.
         * @param clazz Object of the class corresponding to the target type is needed to specify
         *            the target type.
         * @return An instance of the target static binding type that corresponds to this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of this field. The field must not be defined in structure type. In most
         * cases, developers should NOT call this method directly.
         * 
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses the four typed names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Changes the stored object in place.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of this field as a {@link DataValue}.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed fields are not readable here.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of the dynamic fields in this structure.
         * 
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.Summary}.
         */
        public static StructType _getClassType() {
            // Static form of _getType.
            return SubscriptionsDefinitions.summary;
        }

        /**
         * @return The canonical name of this instance of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.Summary}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.Summary}.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name.
            return _getClassType().getName();
        }

        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.Summary} with new
         * dynamic field values based on the DataValue argument passed in. This method is normally
         * only used internally by generated code. It is possible for user code to generate invalid
         * dynamic field structs, so take care to keep the data structure in sync with the bindings
         * code. DataValue passed in should be of {@link com.vmware.vapi.data.StructValue} type.
         * 
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue}
         *            that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.Summary} with field
         *         values deserialized from the structValue passed in.
         */
        public static Summary _newInstance(StructValue structValue) {
            // All four typed fields stay null.
            return new Summary(structValue);
        }

        /**
         * Creates an empty {@link com.vmware.content.library.SubscriptionsTypes.Summary} value.
         * 
         * @return An empty {@link com.vmware.content.library.SubscriptionsTypes.Summary}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.summary.getName());
        }

    }


    /**
     * The {@code SubscriptionsTypes.UpdateSpecVcenter} describes the specification to update
     * the information of a vCenter Server instance used by a {@link SubscriptionModel}.
     * 
     * @see #hostname
     * @see #httpsPort
     */
    public final static class UpdateSpecVcenter implements Serializable, StaticStructure {

        /**
         * Serialization version.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code UpdateSpecVcenter.UpdateSpecVcenter} with optional fields set.
         * 
         * @see #hostname
         * @see #httpsPort
         */
        public final static class Builder {

            /**
             * Both fields are optional. The builder declares no constructor, so Java supplies a
             * no-argument one.
             */
            private String hostname;

            /**
             * A boxed Long; null means it was not set.
             */
            private Long httpsPort;

            /**
             * Set the {@code UpdateSpecVcenter.hostname} field.
             * 
             * @param hostname Hostname of the vCenter Server instance on which the
             *            {@link SubscribedLibraryModel} is located.
             * @return {@code this} builder instance for method chaining.
             * @see #hostname
             */
            public Builder setHostname(String hostname) {
                // Replaces any earlier value.
                this.hostname = hostname;
                return this;
            }

            /**
             * Set the {@code UpdateSpecVcenter.httpsPort} field.
             * 
             * @param httpsPort HTTPS port number of the vCenter Server instance on which the
             *            {@link SubscribedLibraryModel} is located.
             * @return {@code this} builder instance for method chaining.
             * @see #httpsPort
             */
            public Builder setHttpsPort(Long httpsPort) {
                this.httpsPort = httpsPort;
                return this;
            }

            /**
             * Builds an instance of
             * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter} with
             * all the provided parameters.
             * 
             * @return An instance of
             *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter}
             *         with all fields set.
             */
            public UpdateSpecVcenter build() {
                // Each call builds a new spec with its own store.
                UpdateSpecVcenter structValue = new UpdateSpecVcenter();
                structValue.setHostname(this.hostname);
                structValue.setHttpsPort(this.httpsPort);
                // The builder remains reusable after this call.
                return structValue;
            }

        }

        private String hostname;

        /**
         * May be null; unboxing a null throws NullPointerException.
         */
        private Long httpsPort;

        /**
         * Holds undeclared fields only.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public UpdateSpecVcenter() {
            // Each instance gets its own store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields. This constructor must
         * be used only in bindings code, there is no need to use it when writing client code.
         */
        protected UpdateSpecVcenter(StructValue fields) {
            // IllegalArgumentException on null.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }

        /**
         * The {@code String} field
         * {@code UpdateSpecVcenter.hostname} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter} hostname field.
         * 
         * @return String value of the field.
         */
        public String getHostname() {
            return hostname;
        }

        /**
         * Set the {@code UpdateSpecVcenter.hostname} field value.
         * 
         * @param hostname Hostname of the vCenter Server instance on which the
         *            {@link SubscribedLibraryModel} is located.
         * @see #hostname
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /**
         * The {@code Long} field
         * {@code UpdateSpecVcenter.httpsPort} describes the {@link Long}
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter} httpsPort field.
         * 
         * @return Long value of the field.
         */
        public Long getHttpsPort() {
            // May return null.
            return httpsPort;
        }

        /**
         * Set the {@code UpdateSpecVcenter.httpsPort} field value.
         * 
         * @param httpsPort HTTPS port number of the vCenter Server instance on which the
         *            {@link SubscribedLibraryModel} is located.
         * @see #httpsPort
         */
        public void setHttpsPort(Long httpsPort) {
            this.httpsPort = httpsPort;
        }

        /**
         * @return The type of the structure
         *          {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition as _getClassType.
            return SubscriptionsDefinitions.updateSpecVcenter;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         *         structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies first so the store stays unchanged.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter} structure.
         * 
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Both fields are written even when null; unset fields are not left out at this level.
            structValue.setField("hostname", BindingsUtil.toDataValue(this.hostname,
                    _getType().getField("hostname")));
            structValue.setField("https_port", BindingsUtil.toDataValue(this.httpsPort,
                    _getType().getField("https_port")));
        }

        /**
         * Validates the structure {@code UpdateSpecVcenter} by checking the constraints of
         * all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks for equality with the specified argument.
         * 
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashing share BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the structure.
         * 
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of the structure.
         * 
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Both this object and the store are formatted.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks if the dynamic value of this structure has type name specified by the argument.
         * In case of normal or open structures, the type name is the static binding type name. The
         * static type and dynamic type are same in this case. In case of dynamic structures, the
         * type is determined by the {@code type} member variable. The static type of a dynamic
         * structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type. False if the dynamic
         *         structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Uses the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Generic conversion to an instance of the given target static binding type. In case of
         * normal and open structures, the conversion involves verification that the type name of
         * the static type and target type match. In case of dynamic structures, the conversion
         * involves inspecting the type name and converting the generic dynamic structure to an
         * instance of static type that matches the type name. If there is no matching static type,
         * an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter provides further information
         *            about the target type.
         * @param clazz Object of the class corresponding to the target type is needed to specify
         *            the target type.
         * @return An instance of the target static binding type that corresponds to this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of this field. The field must not be defined in structure type. In most
         * cases, developers should NOT call this method directly.
         * 
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses "hostname" and "https_port".
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Writes into the stored object.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of this field as a {@link DataValue}.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed fields are not found here.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of the dynamic fields in this structure.
         * 
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter}.
         */
        public static StructType _getClassType() {
            // Static access to the definition.
            return SubscriptionsDefinitions.updateSpecVcenter;
        }

        /**
         * @return The canonical name of this instance of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter}.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name.
            return _getClassType().getName();
        }

        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter} with
         * new dynamic field values based on the DataValue argument passed in. This method is
         * normally only used internally by generated code. It is possible for user code to generate
         * invalid dynamic field structs, so take care to keep the data structure in sync with the
         * bindings code. DataValue passed in should be of {@link com.vmware.vapi.data.StructValue}
         * type.
         * 
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue}
         *            that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter} with
         *         field values deserialized from the structValue passed in.
         */
        public static UpdateSpecVcenter _newInstance(StructValue structValue) {
            // hostname and httpsPort stay null.
            return new UpdateSpecVcenter(structValue);
        }

        /**
         * Creates an empty {@link com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter}
         * value.
         * 
         * @return An empty {@link com.vmware.content.library.SubscriptionsTypes.UpdateSpecVcenter}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.updateSpecVcenter.getName());
        }

    }


    /**
     * The {@code SubscriptionsTypes.UpdateSpecPlacement} describes the specification to update the
     * placement information of a {@link SubscribedLibraryModel}.
     * 
     * @see #folder
     * @see #cluster
     * @see #resourcePool
     * @see #host
     * @see #network
     */
    public final static class UpdateSpecPlacement implements Serializable, StaticStructure {

        /**
         * Serialization version.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code UpdateSpecPlacement.UpdateSpecPlacement} with optional fields set.
         * 
         * @see #folder
         * @see #cluster
         * @see #resourcePool
         * @see #host
         * @see #network
         */
        public final static class Builder {

            /**
             * All five fields are optional and start as null.
             */
            private String folder;

            private String cluster;

            private String resourcePool;

            private String host;

            private String network;

            /**
             * Creates a {@code Builder} instance with no fields set.
             */
            public Builder() {
            }

            /**
             * Set the {@code UpdateSpecPlacement.folder} field.
             * 
             * @param folder The identifier of VC vm folder.
             * @return {@code this} builder instance for method chaining.
             * @see #folder
             */
            public Builder setFolder(String folder) {
                // Returns this builder; a second call replaces the value.
                this.folder = folder;
                return this;
            }

            /**
             * Set the {@code UpdateSpecPlacement.cluster} field.
             * 
             * @param cluster The identifier of VC cluster.
             * @return {@code this} builder instance for method chaining.
             * @see #cluster
             */
            public Builder setCluster(String cluster) {
                this.cluster = cluster;
                return this;
            }

            /**
             * Set the {@code UpdateSpecPlacement.resourcePool} field.
             * 
             * @param resourcePool The identifier of VC resourcePool.
             * @return {@code this} builder instance for method chaining.
             * @see #resourcePool
             */
            public Builder setResourcePool(String resourcePool) {
                this.resourcePool = resourcePool;
                return this;
            }

            /**
             * Set the {@code UpdateSpecPlacement.host} field.
             * 
             * @param host The identifier of VC host.
             * @return {@code this} builder instance for method chaining.
             * @see #host
             */
            public Builder setHost(String host) {
                this.host = host;
                return this;
            }

            /**
             * Set the {@code UpdateSpecPlacement.network} field.
             * 
             * @param network The identifier of VC network.
             * @return {@code this} builder instance for method chaining.
             * @see #network
             */
            public Builder setNetwork(String network) {
                this.network = network;
                return this;
            }

            /**
             * Builds an instance of
             * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}
             * with all the provided parameters.
             * 
             * @return An instance of
             *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}
             *         with all fields set.
             */
            public UpdateSpecPlacement build() {
                // Each call builds a new spec with its own store.
                UpdateSpecPlacement structValue = new UpdateSpecPlacement();
                structValue.setFolder(this.folder);
                structValue.setCluster(this.cluster);
                structValue.setResourcePool(this.resourcePool);
                structValue.setHost(this.host);
                structValue.setNetwork(this.network);
                // Fields never set are passed on as null.
                return structValue;
            }

        }

        private String folder;

        private String cluster;

        private String resourcePool;

        private String host;

        private String network;

        /**
         * Holds undeclared fields only.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public UpdateSpecPlacement() {
            // Each instance gets a fresh store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields. This constructor must
         * be used only in bindings code, there is no need to use it when writing client code.
         */
        protected UpdateSpecPlacement(StructValue fields) {
            // IllegalArgumentException on null.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }

        /**
         * The {@code String} field
         * {@code UpdateSpecPlacement.folder} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement} folder field.
         * 
         * @return String value of the field.
         */
        public String getFolder() {
            return folder;
        }

        /**
         * Set the {@code UpdateSpecPlacement.folder} field value.
         * 
         * @param folder The identifier of VC vm folder.
         * @see #folder
         */
        public void setFolder(String folder) {
            this.folder = folder;
        }

        /**
         * The {@code String} field
         * {@code UpdateSpecPlacement.cluster} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement} cluster field.
         * 
         * @return String value of the field.
         */
        public String getCluster() {
            return cluster;
        }

        /**
         * Set the {@code UpdateSpecPlacement.cluster} field value.
         * 
         * @param cluster The identifier of VC cluster.
         * @see #cluster
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        /**
         * The {@code String} field
         * {@code UpdateSpecPlacement.resourcePool} describes the
         * {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement} resourcePool field.
         * 
         * @return String value of the field.
         */
        public String getResourcePool() {
            return resourcePool;
        }

        /**
         * Set the {@code UpdateSpecPlacement.resourcePool} field value.
         * 
         * @param resourcePool The identifier of VC resourcePool.
         * @see #resourcePool
         */
        public void setResourcePool(String resourcePool) {
            this.resourcePool = resourcePool;
        }

        /**
         * The {@code String} field
         * {@code UpdateSpecPlacement.host} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement} host field.
         * 
         * @return String value of the field.
         */
        public String getHost() {
            return host;
        }

        /**
         * Set the {@code UpdateSpecPlacement.host} field value.
         * 
         * @param host The identifier of VC host.
         * @see #host
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * The {@code String} field
         * {@code UpdateSpecPlacement.network} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement} network field.
         * 
         * @return String value of the field.
         */
        public String getNetwork() {
            return network;
        }

        /**
         * Set the {@code UpdateSpecPlacement.network} field value.
         * 
         * @param network The identifier of VC network.
         * @see #network
         */
        public void setNetwork(String network) {
            this.network = network;
        }

        /**
         * @return The type of the structure
         *          {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition as _getClassType.
            return SubscriptionsDefinitions.updateSpecPlacement;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         *         structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies, then the typed fields are written over the copy.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement} structure.
         * 
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // These are the same five key names as in CreateSpecPlacement, but they are checked
            // against the separate updateSpecPlacement definition.
            structValue.setField("folder", BindingsUtil.toDataValue(this.folder,
                    _getType().getField("folder")));
            structValue.setField("cluster", BindingsUtil.toDataValue(this.cluster,
                    _getType().getField("cluster")));
            structValue.setField("resource_pool", BindingsUtil.toDataValue(this.resourcePool,
                    _getType().getField("resource_pool")));
            structValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField(
                    "host")));
            // Null fields are written as well.
            structValue.setField("network", BindingsUtil.toDataValue(this.network, _getType()
                    .getField("network")));
        }

        /**
         * Validates the structure {@code UpdateSpecPlacement} by checking the constraints
         * of all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks for equality with the specified argument.
         * 
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashing share BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the structure.
         * 
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of the structure.
         * 
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Both this object and the store are formatted.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks if the dynamic value of this structure has type name specified by the argument.
         * In case of normal or open structures, the type name is the static binding type name. The
         * static type and dynamic type are same in this case. In case of dynamic structures, the
         * type is determined by the {@code type} member variable. The static type of a dynamic
         * structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type. False if the dynamic
         *         structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Uses the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Generic conversion to an instance of the given target static binding type. In case of
         * normal and open structures, the conversion involves verification that the type name of
         * the static type and target type match. In case of dynamic structures, the conversion
         * involves inspecting the type name and converting the generic dynamic structure to an
         * instance of static type that matches the type name. If there is no matching static type,
         * an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter provides further information
         *            about the target type.
         * @param clazz Object of the class corresponding to the target type is needed to specify
         *            the target type.
         * @return An instance of the target static binding type that corresponds to this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of this field. The field must not be defined in structure type. In most
         * cases, developers should NOT call this method directly.
         * 
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses the five typed names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Changes the stored object in place.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of this field as a {@link DataValue}.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed fields are not readable here.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of the dynamic fields in this structure.
         * 
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}.
         */
        public static StructType _getClassType() {
            // Static form of _getType.
            return SubscriptionsDefinitions.updateSpecPlacement;
        }

        /**
         * @return The canonical name of this instance of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name.
            return _getClassType().getName();
        }

        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}
         * with new dynamic field values based on the DataValue argument passed in. This method is
         * normally only used internally by generated code. It is possible for user code to generate
         * invalid dynamic field structs, so take care to keep the data structure in sync with the
         * bindings code. DataValue passed in should be of
         * {@link com.vmware.vapi.data.StructValue} type.
         * 
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue}
         *            that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}
         *         with field values deserialized from the structValue passed in.
         */
        public static UpdateSpecPlacement _newInstance(StructValue structValue) {
            // All five typed fields stay null.
            return new UpdateSpecPlacement(structValue);
        }

        /**
         * Creates an empty
         * {@link com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement} value.
         * 
         * @return An empty
         *         {@link com.vmware.content.library.SubscriptionsTypes.UpdateSpecPlacement}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.updateSpecPlacement.getName());
        }

    }


    /**
     * The {@code SubscriptionsTypes.UpdateSpec} describes the specification to update the
     * information of a {@link SubscriptionModel} and its target {@link SubscribedLibraryModel}.
     * 
     * @see #subscribedLibraryVcenter
     * @see #subscribedLibraryPlacement
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {

        /**
         * Serialization version.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code UpdateSpec.UpdateSpec} with optional fields set.
         * 
         * @see #subscribedLibraryVcenter
         * @see #subscribedLibraryPlacement
         */
        public final static class Builder {

            /**
             * Both fields are optional; with no constructor declared, both start as null.
             */
            private UpdateSpecVcenter subscribedLibraryVcenter;

            private UpdateSpecPlacement subscribedLibraryPlacement;

            /**
             * Set the {@code UpdateSpec.subscribedLibraryVcenter} field.
             * 
             * @param subscribedLibraryVcenter Specification to update the information of a vCenter
             *            Server instance that is used by the subscribed library.
             * @return {@code this} builder instance for method chaining.
             * @see #subscribedLibraryVcenter
             */
            public Builder setSubscribedLibraryVcenter(
                    UpdateSpecVcenter subscribedLibraryVcenter) {
                // Stores the nested spec by reference.
                this.subscribedLibraryVcenter = subscribedLibraryVcenter;
                return this;
            }

            /**
             * Set the {@code UpdateSpec.subscribedLibraryPlacement} field.
             * 
             * @param subscribedLibraryPlacement Specification to update the placement information
             *            of a {@link SubscribedLibraryModel}.
             * @return {@code this} builder instance for method chaining.
             * @see #subscribedLibraryPlacement
             */
            public Builder setSubscribedLibraryPlacement(
                    UpdateSpecPlacement subscribedLibraryPlacement) {
                // Also stored by reference.
                this.subscribedLibraryPlacement = subscribedLibraryPlacement;
                return this;
            }

            /**
             * Builds an instance of
             * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec} with all the
             * provided parameters.
             * 
             * @return An instance of
             *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec} with all
             *         fields set.
             */
            public UpdateSpec build() {
                // Each call builds a new spec with its own store.
                UpdateSpec structValue = new UpdateSpec();
                structValue.setSubscribedLibraryVcenter(this.subscribedLibraryVcenter);
                structValue.setSubscribedLibraryPlacement(this.subscribedLibraryPlacement);
                // The nested specs are shared with the builder, not copied.
                return structValue;
            }

        }

        private UpdateSpecVcenter subscribedLibraryVcenter;

        private UpdateSpecPlacement subscribedLibraryPlacement;

        /**
         * Holds undeclared fields only.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public UpdateSpec() {
            // Each instance gets its own store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields. This constructor must
         * be used only in bindings code, there is no need to use it when writing client code.
         */
        protected UpdateSpec(StructValue fields) {
            // IllegalArgumentException on null.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }

        /**
         * The {@link UpdateSpecVcenter} field
         * {@code UpdateSpec.subscribedLibraryVcenter} describes the
         * {@link UpdateSpecVcenter}
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec} subscribedLibraryVcenter
         * field.
         * 
         * @return UpdateSpecVcenter value of the field.
         */
        public UpdateSpecVcenter getSubscribedLibraryVcenter() {
            return subscribedLibraryVcenter;
        }

        /**
         * Set the {@code UpdateSpec.subscribedLibraryVcenter} field value.
         * 
         * @param subscribedLibraryVcenter Specification to update the information of a vCenter
         *            Server instance that is used by the subscribed library.
         * @see #subscribedLibraryVcenter
         */
        public void setSubscribedLibraryVcenter(UpdateSpecVcenter subscribedLibraryVcenter) {
            // Keeps the caller's object, not a copy.
            this.subscribedLibraryVcenter = subscribedLibraryVcenter;
        }

        /**
         * The {@link UpdateSpecPlacement} field
         * {@code UpdateSpec.subscribedLibraryPlacement} describes the
         * {@link UpdateSpecPlacement}
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec} subscribedLibraryPlacement
         * field.
         * 
         * @return UpdateSpecPlacement value of the field.
         */
        public UpdateSpecPlacement getSubscribedLibraryPlacement() {
            return subscribedLibraryPlacement;
        }

        /**
         * Set the {@code UpdateSpec.subscribedLibraryPlacement} field value.
         * 
         * @param subscribedLibraryPlacement Specification to update the placement information of a
         *            {@link SubscribedLibraryModel}.
         * @see #subscribedLibraryPlacement
         */
        public void setSubscribedLibraryPlacement(UpdateSpecPlacement subscribedLibraryPlacement) {
            // Also kept by reference.
            this.subscribedLibraryPlacement = subscribedLibraryPlacement;
        }

        /**
         * @return The type of the structure
         *          {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition as _getClassType.
            return SubscriptionsDefinitions.updateSpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         *         structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies first so the store stays unchanged.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         * {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec} structure.
         * 
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each nested spec is converted against its own field type.
            structValue.setField("subscribed_library_vcenter", BindingsUtil.toDataValue(
                    this.subscribedLibraryVcenter,
                    _getType().getField("subscribed_library_vcenter")));
            structValue.setField("subscribed_library_placement", BindingsUtil.toDataValue(
                    this.subscribedLibraryPlacement,
                    _getType().getField("subscribed_library_placement")));
        }

        /**
         * Validates the structure {@code UpdateSpec} by checking the constraints of
         * all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks for equality with the specified argument.
         * 
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality goes through BindingsUtil, like hashCode.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the structure.
         * 
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of the structure.
         * 
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Both this object and the store are formatted.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks if the dynamic value of this structure has type name specified by the argument.
         * In case of normal or open structures, the type name is the static binding type name. The
         * static type and dynamic type are same in this case. In case of dynamic structures, the
         * type is determined by the {@code type} member variable. The static type of a dynamic
         * structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type. False if the dynamic
         *         structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checked against the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Generic conversion to an instance of the given target static binding type. In case of
         * normal and open structures, the conversion involves verification that the type name of
         * the static type and target type match. In case of dynamic structures, the conversion
         * involves inspecting the type name and converting the generic dynamic structure to an
         * instance of static type that matches the type name. If there is no matching static type,
         * an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter provides further information
         *            about the target type.
         * @param clazz Object of the class corresponding to the target type is needed to specify
         *            the target type.
         * @return An instance of the target static binding type that corresponds to this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of this field. The field must not be defined in structure type. In most
         * cases, developers should NOT call this method directly.
         * 
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses both typed names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Writes into the stored object.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of this field as a {@link DataValue}.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed fields are not found here.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of the dynamic fields in this structure.
         * 
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec}.
         */
        public static StructType _getClassType() {
            // Static access to the definition.
            return SubscriptionsDefinitions.updateSpec;
        }

        /**
         * @return The canonical name of this instance of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec}.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name.
            return _getClassType().getName();
        }

        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec} with new
         * dynamic field values based on the DataValue argument passed in. This method is normally
         * only used internally by generated code. It is possible for user code to generate invalid
         * dynamic field structs, so take care to keep the data structure in sync with the bindings
         * code. DataValue passed in should be of {@link com.vmware.vapi.data.StructValue} type.
         * 
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue}
         *            that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.UpdateSpec} with field
         *         values deserialized from the structValue passed in.
         */
        public static UpdateSpec _newInstance(StructValue structValue) {
            // Both typed fields stay null.
            return new UpdateSpec(structValue);
        }

        /**
         * Creates an empty {@link com.vmware.content.library.SubscriptionsTypes.UpdateSpec} value.
         * 
         * @return An empty {@link com.vmware.content.library.SubscriptionsTypes.UpdateSpec}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.updateSpec.getName());
        }

    }


    /**
     * The {@code SubscriptionsTypes.VcenterInfo} contains information about a vCenter Server instance.
     * 
     * @see #hostname
     * @see #httpsPort
     * @see #serverGuid
     */
    public final static class VcenterInfo implements Serializable, StaticStructure {

        /**
         * Serialization version.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code SubscriptionsTypes.VcenterInfo} with optional fields set.
         * 
         * @see #hostname
         * @see #httpsPort
         * @see #serverGuid
         */
        public final static class Builder {

            /**
             * hostname and serverGuid are required by the constructor; httpsPort is optional.
             */
            private String hostname;

            /**
             * A boxed Long; null means it was not set.
             */
            private Long httpsPort;

            private String serverGuid;

            /**
             * Creates a {@code Builder} instance with required
             * {@code SubscriptionsTypes.VcenterInfo} fields set.
             * 
             * @param hostname Hostname of the vCenter Server instance on which the subscribed
             *            library resides.
             * @param serverGuid Identifier of the vCenter Server system on which the subscribed
             *            library resides.
             */
            public Builder(String hostname, String serverGuid) {
                // No checks are made on either value.
                this.hostname = hostname;
                this.serverGuid = serverGuid;
            }

            /**
             * Set the {@code SubscriptionsTypes.VcenterInfo.httpsPort} field. The httpsPort
             * field is optional and defaults to {@code null}.
             * 
             * @param httpsPort HTTPS port number of the vCenter Server instance on which the
             *            subscribed library resides.
             * @return {@code this} builder instance for method chaining.
             * @see #httpsPort
             */
            public Builder setHttpsPort(Long httpsPort) {
                // Replaces any earlier port.
                this.httpsPort = httpsPort;
                return this;
            }

            /**
             * Builds an instance of
             * {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo} with all the
             * provided parameters.
             * 
             * @return An instance of
             *         {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo} with all
             *         fields set.
             */
            public VcenterInfo build() {
                // Each call builds a new value with its own store.
                VcenterInfo structValue = new VcenterInfo();
                structValue.setHostname(this.hostname);
                structValue.setHttpsPort(this.httpsPort);
                structValue.setServerGuid(this.serverGuid);
                // The builder stays usable afterwards.
                return structValue;
            }

        }

        private String hostname;

        /**
         * May be null; unboxing a null throws NullPointerException.
         */
        private Long httpsPort;

        private String serverGuid;

        /**
         * Holds undeclared fields only.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public VcenterInfo() {
            // Each instance gets a fresh store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields. This constructor must
         * be used only in bindings code, there is no need to use it when writing client code.
         */
        protected VcenterInfo(StructValue fields) {
            // IllegalArgumentException on null.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.VcenterInfo.hostname} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo} hostname field.
         * 
         * @return String value of the field.
         */
        public String getHostname() {
            return hostname;
        }

        /**
         * Set the {@code SubscriptionsTypes.VcenterInfo.hostname} field value.
         * 
         * @param hostname Hostname of the vCenter Server instance on which the subscribed library
         *            resides.
         * @see #hostname
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /**
         * The {@code Long} field
         * {@code SubscriptionsTypes.VcenterInfo.httpsPort} describes the {@link Long}
         * {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo} httpsPort field.
         * 
         * @return Long value of the field.
         */
        public Long getHttpsPort() {
            // May return null.
            return httpsPort;
        }

        /**
         * Set the {@code SubscriptionsTypes.VcenterInfo.httpsPort} field value.
         * 
         * @param httpsPort HTTPS port number of the vCenter Server instance on which the subscribed
         *            library resides.
         * @see #httpsPort
         */
        public void setHttpsPort(Long httpsPort) {
            this.httpsPort = httpsPort;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.VcenterInfo.serverGuid} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo} serverGuid field.
         * 
         * @return String value of the field.
         */
        public String getServerGuid() {
            return serverGuid;
        }

        /**
         * Set the {@code SubscriptionsTypes.VcenterInfo.serverGuid} field value.
         * 
         * @param serverGuid Identifier of the vCenter Server system on which the subscribed library
         *            resides.
         * @see #serverGuid
         */
        public void setServerGuid(String serverGuid) {
            this.serverGuid = serverGuid;
        }

        /**
         * @return The type of the structure
         *          {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition as _getClassType.
            return SubscriptionsDefinitions.vcenterInfo;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         *         structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies, then the typed fields are written over the copy.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         * {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo} structure.
         * 
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // These keys must match SubscriptionsDefinitions.vcenterInfo.
            structValue.setField("hostname", BindingsUtil.toDataValue(this.hostname,
                    _getType().getField("hostname")));
            structValue.setField("https_port", BindingsUtil.toDataValue(this.httpsPort,
                    _getType().getField("https_port")));
            // The wire key "server_guid" differs from the Java name serverGuid.
            structValue.setField("server_guid", BindingsUtil.toDataValue(this.serverGuid,
                    _getType().getField("server_guid")));
        }

        /**
         * Validates the structure {@code SubscriptionsTypes.VcenterInfo} by checking the constraints
         * of all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks for equality with the specified argument.
         * 
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashing share BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the structure.
         * 
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of the structure.
         * 
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Both this object and the store are formatted.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks if the dynamic value of this structure has type name specified by the argument.
         * In case of normal or open structures, the type name is the static binding type name. The
         * static type and dynamic type are same in this case. In case of dynamic structures, the
         * type is determined by the {@code type} member variable. The static type of a dynamic
         * structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type. False if the dynamic
         *         structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Uses the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Generic conversion to an instance of the given target static binding type. In case of
         * normal and open structures, the conversion involves verification that the type name of
         * the static type and target type match. In case of dynamic structures, the conversion
         * involves inspecting the type name and converting the generic dynamic structure to an
         * instance of static type that matches the type name. If there is no matching static type,
         * an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter provides further information
         *            about the target type.
         * @param clazz Object of the class corresponding to the target type is needed to specify
         *            the target type.
         * @return An instance of the target static binding type that corresponds to this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of this field. The field must not be defined in structure type. In most
         * cases, developers should NOT call this method directly.
         * 
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses the three typed names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Changes the stored object in place.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of this field as a {@link DataValue}.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed fields are not readable here.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of the dynamic fields in this structure.
         * 
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo}.
         */
        public static StructType _getClassType() {
            // Static form of _getType.
            return SubscriptionsDefinitions.vcenterInfo;
        }

        /**
         * @return The canonical name of this instance of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo}.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name.
            return _getClassType().getName();
        }

        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo} with new
         * dynamic field values based on the DataValue argument passed in. This method is normally
         * only used internally by generated code. It is possible for user code to generate invalid
         * dynamic field structs, so take care to keep the data structure in sync with the bindings
         * code. DataValue passed in should be of {@link com.vmware.vapi.data.StructValue} type.
         * 
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue}
         *            that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.VcenterInfo} with field
         *         values deserialized from the structValue passed in.
         */
        public static VcenterInfo _newInstance(StructValue structValue) {
            // All three typed fields stay null.
            return new VcenterInfo(structValue);
        }

        /**
         * Creates an empty {@link com.vmware.content.library.SubscriptionsTypes.VcenterInfo} value.
         * 
         * @return An empty {@link com.vmware.content.library.SubscriptionsTypes.VcenterInfo}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.vcenterInfo.getName());
        }

    }


    /**
     * The {@code SubscriptionsTypes.PlacementInfo} contains information about a
     * {@link SubscribedLibraryModel} placement location.
     * 
     * @see #folder
     * @see #cluster
     * @see #resourcePool
     * @see #host
     * @see #network
     */
    public final static class PlacementInfo implements Serializable, StaticStructure {

        /**
         * Serialization version.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code SubscriptionsTypes.PlacementInfo} with optional fields set.
         * 
         * @see #folder
         * @see #cluster
         * @see #resourcePool
         * @see #host
         * @see #network
         */
        public final static class Builder {

            /**
             * All five fields are optional and start as null.
             */
            private String folder;

            private String cluster;

            private String resourcePool;

            private String host;

            private String network;

            /**
             * Creates a {@code Builder} instance with no fields set.
             */
            public Builder() {
            }

            /**
             * Set the {@code SubscriptionsTypes.PlacementInfo.folder} field.
             * 
             * @param folder Identifier of VC vm folder.
             * @return {@code this} builder instance for method chaining.
             * @see #folder
             */
            public Builder setFolder(String folder) {
                // Returns this builder; a second call replaces the value.
                this.folder = folder;
                return this;
            }

            /**
             * Set the {@code SubscriptionsTypes.PlacementInfo.cluster} field.
             * 
             * @param cluster Identifier of VC cluster.
             * @return {@code this} builder instance for method chaining.
             * @see #cluster
             */
            public Builder setCluster(String cluster) {
                this.cluster = cluster;
                return this;
            }

            /**
             * Set the {@code SubscriptionsTypes.PlacementInfo.resourcePool} field.
             * 
             * @param resourcePool Identifier of VC resourcePool.
             * @return {@code this} builder instance for method chaining.
             * @see #resourcePool
             */
            public Builder setResourcePool(String resourcePool) {
                this.resourcePool = resourcePool;
                return this;
            }

            /**
             * Set the {@code SubscriptionsTypes.PlacementInfo.host} field.
             * 
             * @param host Identifier of VC host.
             * @return {@code this} builder instance for method chaining.
             * @see #host
             */
            public Builder setHost(String host) {
                this.host = host;
                return this;
            }

            /**
             * Set the {@code SubscriptionsTypes.PlacementInfo.network} field.
             * 
             * @param network Identifier of VC network.
             * @return {@code this} builder instance for method chaining.
             * @see #network
             */
            public Builder setNetwork(String network) {
                this.network = network;
                return this;
            }

            /**
             * Builds an instance of
             * {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} with all
             * the provided parameters.
             * 
             * @return An instance of
             *         {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} with all
             *         fields set.
             */
            public PlacementInfo build() {
                // Each call builds a new value with its own store.
                PlacementInfo structValue = new PlacementInfo();
                structValue.setFolder(this.folder);
                structValue.setCluster(this.cluster);
                structValue.setResourcePool(this.resourcePool);
                structValue.setHost(this.host);
                structValue.setNetwork(this.network);
                // Fields never set are passed on as null.
                return structValue;
            }

        }

        private String folder;

        private String cluster;

        private String resourcePool;

        private String host;

        private String network;

        /**
         * Holds undeclared fields only.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public PlacementInfo() {
            // Each instance gets its own store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields. This constructor must
         * be used only in bindings code, there is no need to use it when writing client code.
         */
        protected PlacementInfo(StructValue fields) {
            // IllegalArgumentException on null.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.PlacementInfo.folder} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} folder field.
         * 
         * @return String value of the field.
         */
        public String getFolder() {
            return folder;
        }

        /**
         * Set the {@code SubscriptionsTypes.PlacementInfo.folder} field value.
         * 
         * @param folder Identifier of VC vm folder.
         * @see #folder
         */
        public void setFolder(String folder) {
            this.folder = folder;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.PlacementInfo.cluster} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} cluster field.
         * 
         * @return String value of the field.
         */
        public String getCluster() {
            return cluster;
        }

        /**
         * Set the {@code SubscriptionsTypes.PlacementInfo.cluster} field value.
         * 
         * @param cluster Identifier of VC cluster.
         * @see #cluster
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.PlacementInfo.resourcePool} describes the
         * {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} resourcePool field.
         * 
         * @return String value of the field.
         */
        public String getResourcePool() {
            return resourcePool;
        }

        /**
         * Set the {@code SubscriptionsTypes.PlacementInfo.resourcePool} field value.
         * 
         * @param resourcePool Identifier of VC resourcePool.
         * @see #resourcePool
         */
        public void setResourcePool(String resourcePool) {
            this.resourcePool = resourcePool;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.PlacementInfo.host} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} host field.
         * 
         * @return String value of the field.
         */
        public String getHost() {
            return host;
        }

        /**
         * Set the {@code SubscriptionsTypes.PlacementInfo.host} field value.
         * 
         * @param host Identifier of VC host.
         * @see #host
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.PlacementInfo.network} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} network field.
         * 
         * @return String value of the field.
         */
        public String getNetwork() {
            return network;
        }

        /**
         * Set the {@code SubscriptionsTypes.PlacementInfo.network} field value.
         * 
         * @param network Identifier of VC network.
         * @see #network
         */
        public void setNetwork(String network) {
            this.network = network;
        }

        /**
         * @return The type of the structure
         *          {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition as _getClassType.
            return SubscriptionsDefinitions.placementInfo;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         *         structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies first so the store stays unchanged.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         * {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} structure.
         * 
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // These keys must match SubscriptionsDefinitions.placementInfo.
            structValue.setField("folder", BindingsUtil.toDataValue(this.folder,
                    _getType().getField("folder")));
            structValue.setField("cluster", BindingsUtil.toDataValue(this.cluster,
                    _getType().getField("cluster")));
            structValue.setField("resource_pool", BindingsUtil.toDataValue(this.resourcePool,
                    _getType().getField("resource_pool")));
            structValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField(
                    "host")));
            // Null fields are written as well.
            structValue.setField("network", BindingsUtil.toDataValue(this.network, _getType()
                    .getField("network")));
        }

        /**
         * Validates the structure {@code SubscriptionsTypes.PlacementInfo} by checking the
         * constraints of all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks for equality with the specified argument.
         * 
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality goes through BindingsUtil, like hashCode.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the structure.
         * 
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of the structure.
         * 
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Both this object and the store are formatted.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks if the dynamic value of this structure has type name specified by the argument.
         * In case of normal or open structures, the type name is the static binding type name. The
         * static type and dynamic type are same in this case. In case of dynamic structures, the
         * type is determined by the {@code type} member variable. The static type of a dynamic
         * structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type. False if the dynamic
         *         structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checked against the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Generic conversion to an instance of the given target static binding type. In case of
         * normal and open structures, the conversion involves verification that the type name of
         * the static type and target type match. In case of dynamic structures, the conversion
         * involves inspecting the type name and converting the generic dynamic structure to an
         * instance of static type that matches the type name. If there is no matching static type,
         * an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter provides further information
         *            about the target type.
         * @param clazz Object of the class corresponding to the target type is needed to specify
         *            the target type.
         * @return An instance of the target static binding type that corresponds to this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of this field. The field must not be defined in structure type. In most
         * cases, developers should NOT call this method directly.
         * 
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses the five typed names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Writes into the stored object.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of this field as a {@link DataValue}.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed fields are not found here.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of the dynamic fields in this structure.
         * 
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo}.
         */
        public static StructType _getClassType() {
            // Static access to the definition.
            return SubscriptionsDefinitions.placementInfo;
        }

        /**
         * @return The canonical name of this instance of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo}.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name.
            return _getClassType().getName();
        }

        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} with
         * new dynamic field values based on the DataValue argument passed in. This method is
         * normally only used internally by generated code. It is possible for user code to generate
         * invalid dynamic field structs, so take care to keep the data structure in sync with the
         * bindings code. DataValue passed in should be of
         * {@link com.vmware.vapi.data.StructValue} type.
         * 
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue}
         *            that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.PlacementInfo} with
         *         field values deserialized from the structValue passed in.
         */
        public static PlacementInfo _newInstance(StructValue structValue) {
            // All five typed fields stay null.
            return new PlacementInfo(structValue);
        }

        /**
         * Creates an empty
         * {@link com.vmware.content.library.SubscriptionsTypes.PlacementInfo} value.
         * 
         * @return An empty
         *         {@link com.vmware.content.library.SubscriptionsTypes.PlacementInfo}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.placementInfo.getName());
        }

    }


    /**
     * The {@code SubscriptionsTypes.Info} class contains information about the {@link
     * SubscribedLibraryModel} that is used by the {@link SubscriptionModel}.
     * 
     * @see #subscribedLibrary
     * @see #subscribedLibraryName
     * @see #subscribedLibraryLocation
     * @see #subscribedLibraryVcenter
     * @see #subscribedLibraryPlacement
     */
    public final static class Info implements Serializable, StaticStructure {

        /**
         * Serialization version.
         */
        private static final long serialVersionUID = 1;

        /**
         * The {@code Builder} builds instances of
         * {@code SubscriptionsTypes.Info} with optional fields set.
         * 
         * @see #subscribedLibrary
         * @see #subscribedLibraryName
         * @see #subscribedLibraryLocation
         * @see #subscribedLibraryVcenter
         * @see #subscribedLibraryPlacement
         */
        public final static class Builder {

            /**
             * Four fields are required by the constructor; subscribedLibraryVcenter is optional.
             */
            private String subscribedLibrary;

            private String subscribedLibraryName;

            /**
             * May hold an unknown Location returned by valueOf.
             */
            private Location subscribedLibraryLocation;

            /**
             * The only optional field; it stays null unless its setter is called.
             */
            private VcenterInfo subscribedLibraryVcenter;

            private PlacementInfo subscribedLibraryPlacement;

            /**
             * Creates a {@code Builder} instance with required
             * {@code SubscriptionsTypes.Info} fields set.
             * 
             * @param subscribedLibrary Identifier of the target {@link SubscribedLibraryModel}.
             * @param subscribedLibraryName Name of the target {@link SubscribedLibraryModel}.
             * @param subscribedLibraryLocation Publication location type of the subscribed library.
             * @param subscribedLibraryPlacement Placement information of the subscribed library.
             */
            public Builder(String subscribedLibrary, String subscribedLibraryName,
                    Location subscribedLibraryLocation, PlacementInfo subscribedLibraryPlacement) {
                // No checks are made on the four required values.
                this.subscribedLibrary = subscribedLibrary;
                this.subscribedLibraryName = subscribedLibraryName;
                this.subscribedLibraryLocation = subscribedLibraryLocation;
                this.subscribedLibraryPlacement = subscribedLibraryPlacement;
            }

            /**
             * Set the {@code SubscriptionsTypes.Info.subscribedLibraryVcenter} field.
             * 
             * @param subscribedLibraryVcenter Information about the vCenter Server instance on which
             *            the target {@link SubscribedLibraryModel} resides.
             * @return {@code this} builder instance for method chaining.
             * @see #subscribedLibraryVcenter
             */
            public Builder setSubscribedLibraryVcenter(
                    VcenterInfo subscribedLibraryVcenter) {
                // Stores the nested value by reference.
                this.subscribedLibraryVcenter = subscribedLibraryVcenter;
                return this;
            }

            /**
             * Builds an instance of
             * {@code com.vmware.content.library.SubscriptionsTypes.Info} with all the
             * provided parameters.
             * 
             * @return An instance of
             *         {@code com.vmware.content.library.SubscriptionsTypes.Info} with all
             *         fields set.
             */
            public Info build() {
                // Each call builds a new value with its own store.
                Info structValue = new Info();
                structValue.setSubscribedLibrary(this.subscribedLibrary);
                structValue.setSubscribedLibraryName(this.subscribedLibraryName);
                structValue.setSubscribedLibraryLocation(this.subscribedLibraryLocation);
                structValue.setSubscribedLibraryVcenter(this.subscribedLibraryVcenter);
                structValue.setSubscribedLibraryPlacement(this.subscribedLibraryPlacement);
                // The nested vcenter and placement values are shared with the builder.
                return structValue;
            }

        }

        private String subscribedLibrary;

        private String subscribedLibraryName;

        private Location subscribedLibraryLocation;

        private VcenterInfo subscribedLibraryVcenter;

        private PlacementInfo subscribedLibraryPlacement;

        /**
         * Holds undeclared fields only.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Creates an instance.
         */
        public Info() {
            // Each instance gets a fresh store.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that allows to initialize the dynamic structure fields. This constructor must
         * be used only in bindings code, there is no need to use it when writing client code.
         */
        protected Info(StructValue fields) {
            // IllegalArgumentException on null.
            Validate.notNull(fields);
            this.__dynamicStructureFields = fields;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.Info.subscribedLibrary} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.Info}
         * subscribedLibrary field.
         * 
         * @return String value of the field.
         */
        public String getSubscribedLibrary() {
            return subscribedLibrary;
        }

        /**
         * Set the {@code SubscriptionsTypes.Info.subscribedLibrary} field value.
         * 
         * @param subscribedLibrary Identifier of the target {@link SubscribedLibraryModel}.
         * @see #subscribedLibrary
         */
        public void setSubscribedLibrary(String subscribedLibrary) {
            this.subscribedLibrary = subscribedLibrary;
        }

        /**
         * The {@code String} field
         * {@code SubscriptionsTypes.Info.subscribedLibraryName} describes the {@link String}
         * {@code com.vmware.content.library.SubscriptionsTypes.Info}
         * subscribedLibraryName field.
         * 
         * @return String value of the field.
         */
        public String getSubscribedLibraryName() {
            return subscribedLibraryName;
        }

        /**
         * Set the {@code SubscriptionsTypes.Info.subscribedLibraryName} field value.
         * 
         * @param subscribedLibraryName Name of the target {@link SubscribedLibraryModel}.
         * @see #subscribedLibraryName
         */
        public void setSubscribedLibraryName(String subscribedLibraryName) {
            this.subscribedLibraryName = subscribedLibraryName;
        }

        /**
         * The {@link com.vmware.content.library.SubscriptionsTypes.Location} field
         * {@code SubscriptionsTypes.Info.subscribedLibraryLocation} describes the
         * {@link com.vmware.content.library.SubscriptionsTypes.Location}
         * {@code com.vmware.content.library.SubscriptionsTypes.Info}
         * subscribedLibraryLocation field.
         * 
         * @return Location value of the field.
         */
        public Location getSubscribedLibraryLocation() {
            return subscribedLibraryLocation;
        }

        /**
         * Set the {@code SubscriptionsTypes.Info.subscribedLibraryLocation} field value.
         * 
         * @param subscribedLibraryLocation Publication location type of the subscribed library.
         * @see #subscribedLibraryLocation
         */
        public void setSubscribedLibraryLocation(Location subscribedLibraryLocation) {
            // Accepts any Location, including unknown ones.
            this.subscribedLibraryLocation = subscribedLibraryLocation;
        }

        /**
         * The {@link VcenterInfo} field
         * {@code SubscriptionsTypes.Info.subscribedLibraryVcenter} describes the
         * {@link VcenterInfo}
         * {@code com.vmware.content.library.SubscriptionsTypes.Info}
         * subscribedLibraryVcenter field.
         * 
         * @return VcenterInfo value of the field.
         */
        public VcenterInfo getSubscribedLibraryVcenter() {
            return subscribedLibraryVcenter;
        }

        /**
         * Set the {@code SubscriptionsTypes.Info.subscribedLibraryVcenter} field value.
         * 
         * @param subscribedLibraryVcenter Information about the vCenter Server instance on which the
         *            target {@link SubscribedLibraryModel} resides.
         * @see #subscribedLibraryVcenter
         */
        public void setSubscribedLibraryVcenter(VcenterInfo subscribedLibraryVcenter) {
            // Stored by reference.
            this.subscribedLibraryVcenter = subscribedLibraryVcenter;
        }

        /**
         * The {@link PlacementInfo} field
         * {@code SubscriptionsTypes.Info.subscribedLibraryPlacement} describes the
         * {@link PlacementInfo}
         * {@code com.vmware.content.library.SubscriptionsTypes.Info}
         * subscribedLibraryPlacement field.
         * 
         * @return PlacementInfo value of the field.
         */
        public PlacementInfo getSubscribedLibraryPlacement() {
            return subscribedLibraryPlacement;
        }

        /**
         * Set the {@code SubscriptionsTypes.Info.subscribedLibraryPlacement} field value.
         * 
         * @param subscribedLibraryPlacement Placement information of the subscribed library.
         * @see #subscribedLibraryPlacement
         */
        public void setSubscribedLibraryPlacement(PlacementInfo subscribedLibraryPlacement) {
            // Also stored by reference.
            this.subscribedLibraryPlacement = subscribedLibraryPlacement;
        }

        /**
         * @return The type of the structure
         *          {@code com.vmware.content.library.SubscriptionsTypes.Info}.
         */
        @Override
        public StructType _getType() {
            // Returns the same definition as _getClassType.
            return SubscriptionsDefinitions.info;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         *         structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.Info}.
         */
        @Override
        public StructValue _getDataValue() {
            // Copies, then the typed fields are written over the copy.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link com.vmware.vapi.data.StructValue StructValue} representation of the
         * {@code com.vmware.content.library.SubscriptionsTypes.Info} structure.
         * 
         * @param structValue The {@link StructValue} that should be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // These keys must match SubscriptionsDefinitions.info.
            structValue.setField("subscribed_library", BindingsUtil.toDataValue(
                    this.subscribedLibrary, _getType().getField("subscribed_library")));
            structValue.setField("subscribed_library_name", BindingsUtil.toDataValue(
                    this.subscribedLibraryName, _getType().getField("subscribed_library_name")));
            // The Location is converted according to the declared type of this field.
            structValue.setField("subscribed_library_location", BindingsUtil.toDataValue(
                    this.subscribedLibraryLocation,
                    _getType().getField("subscribed_library_location")));
            structValue.setField("subscribed_library_vcenter", BindingsUtil.toDataValue(
                    this.subscribedLibraryVcenter,
                    _getType().getField("subscribed_library_vcenter")));
            // The last typed field; a typed field added later needs a line here too.
            structValue.setField("subscribed_library_placement", BindingsUtil.toDataValue(
                    this.subscribedLibraryPlacement,
                    _getType().getField("subscribed_library_placement")));
        }

        /**
         * Validates the structure {@code Info} by checking the constraints of
         * all fields. Throws an exception in case of violation.
         */
        @Override
        public void _validate() {
            // Validates the merged value.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks for equality with the specified argument.
         * 
         * @param obj The object to be checked for equality.
         * @return true if the structure has the same value as the specified object.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashing share BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the structure.
         * 
         * @return Hash code value.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of the structure.
         * 
         * @return String representation of the structure.
         */
        @Override
        public String toString() {
            // Both this object and the store are formatted.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks if the dynamic value of this structure has type name specified by the argument.
         * In case of normal or open structures, the type name is the static binding type name. The
         * static type and dynamic type are same in this case. In case of dynamic structures, the
         * type is determined by the {@code type} member variable. The static type of a dynamic
         * structure is
         * {@link com.vmware.vapi.bindings.type.DynamicStructureType dynamic_structure}.
         * 
         * @param clazz The class representing the static type of the structure.
         * @return True if the dynamic structure matches the specified type. False if the dynamic
         *         structure does not match the specified type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Uses the store's name.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Generic conversion to an instance of the given target static binding type. In case of
         * normal and open structures, the conversion involves verification that the type name of
         * the static type and target type match. In case of dynamic structures, the conversion
         * involves inspecting the type name and converting the generic dynamic structure to an
         * instance of static type that matches the type name. If there is no matching static type,
         * an exception is thrown.
         * 
         * @param <T> The target type. The <code>clazz</code> parameter provides further information
         *            about the target type.
         * @param clazz Object of the class corresponding to the target type is needed to specify
         *            the target type.
         * @return An instance of the target static binding type that corresponds to this structure.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Delegates entirely to BindingsUtil.
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of this field. The field must not be defined in structure type. In most
         * cases, developers should NOT call this method directly.
         * 
         * @param fieldName Name of the field
         * @param fieldValue Value of the field.
         * @throws BindingsException if field with same name is defined in the type.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses the five typed names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Changes the stored object in place.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of this field as a {@link DataValue}.
         * 
         * @param fieldName Name of the field.
         * @return Value of the field.
         * @throws BindingsException if there is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Typed fields are not readable here.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the names of the dynamic fields in this structure.
         * 
         * @return A set of strings representing the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns extra names only.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType StructType} for the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.Info}.
         */
        public static StructType _getClassType() {
            // Static form of _getType.
            return SubscriptionsDefinitions.info;
        }

        /**
         * @return The canonical name of this instance of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.Info}.
         */
        @Override
        public String _getCanonicalName() {
            // The store's name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * @return The canonical type name of the structure
         *         {@code com.vmware.content.library.SubscriptionsTypes.Info}.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name.
            return _getClassType().getName();
        }

        /**
         * Creates a new {@code com.vmware.content.library.SubscriptionsTypes.Info} with new dynamic
         * field values based on the DataValue argument passed in. This method is normally only used
         * internally by generated code. It is possible for user code to generate invalid dynamic
         * field structs, so take care to keep the data structure in sync with the bindings code.
         * DataValue passed in should be of {@link com.vmware.vapi.data.StructValue} type.
         * 
         * @param structValue {@link DataValue} in the form {@link com.vmware.vapi.data.StructValue}
         *            that contain dynamic field values.
         * @return new {@code com.vmware.content.library.SubscriptionsTypes.Info} with field values
         *         deserialized from the structValue passed in.
         */
        public static Info _newInstance(StructValue structValue) {
            // All five typed fields stay null.
            return new Info(structValue);
        }

        /**
         * Creates an empty {@link com.vmware.content.library.SubscriptionsTypes.Info} value.
         * 
         * @return An empty {@link com.vmware.content.library.SubscriptionsTypes.Info}
         */
        private static StructValue createEmptyStructValue() {
            // The store is named after the type.
            return new StructValue(SubscriptionsDefinitions.info.getName());
        }

    }

}
