package com.vmware.content;

import com.vmware.content.library.OptimizationInfo;
import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.StorageBacking;
import com.vmware.content.library.SubscriptionInfo;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code LibraryModel} class defines information about a library.
 */
public final class LibraryModel implements Serializable, StaticStructure {


    /**
     * The library type specifies the type of the library.
     */
    public static final class LibraryType extends ApiEnumeration<LibraryType> {
        /**
         * Local library type.
         */
        public static final LibraryType LOCAL = new LibraryType("LOCAL");

        /**
         * Subscribed library type.
         */
        public static final LibraryType SUBSCRIBED = new LibraryType("SUBSCRIBED");

        /**
         * Describes the possible values of {@link LibraryType}
         * in a form that can be used in a switch statement.
         *
         * @see #getEnumValue()
         */
        public enum Values {

            /**
             * Local library type.
             */
            LOCAL,

            /**
             * Subscribed library type.
             */
            SUBSCRIBED,

            /**
             * Unknown value:
             * This value indicates that the given string value
             * does not have a corresponding {@code Values} constant.
             * To handle such values, use the {@link LibraryType#getEnumValue()}
             * method.
             */
            _UNKNOWN
        }

        private static final long serialVersionUID = 1L;

        /**
         * {@link LibraryType} array of instances.
         */
        private static final LibraryType[] $VALUES = {
            LibraryType.LOCAL,
            LibraryType.SUBSCRIBED,
        };

        /**
         * Maps the string representation of Enumeration values to the corresponding
         * Enumeration constants.
         */
        private static final Map<String, LibraryType> $NAME_TO_VALUE_MAP = buildNameMap(LibraryType.$VALUES);

        /**
         * Creates an instance of the {@code LibraryType} constant with name
         * {@link Values#_UNKNOWN}.
         *
         * @see ApiEnumeration#ApiEnumeration(String)
         */
        private LibraryType() {
            // An instance made here is named "_UNKNOWN", so getEnumValue() returns Values._UNKNOWN
            // and isUnknown() is true.
            super(Values._UNKNOWN.name());
        }

        /**
         * Creates an instance of the {@code LibraryType} constant
         * with the given name.
         *
         * @param name String name of the {@code LibraryType}
         */
        private LibraryType(String name) {
            super(name);
        }

        /**
         * Returns an array of all the known {@code LibraryType} constants.
         *
         * @return Array of {@code LibraryType} constants
         */
        public static LibraryType[] values() {
            // Returns a copy, so a caller that writes into the returned array cannot change the
            // private $VALUES.
            return $VALUES.clone();
        }

        /**
         * Returns the {@code LibraryType} constant with the given name.
         * <p>
         * If the name is one of the names of the known {@code LibraryType}
         * constants excluding {@link Values#_UNKNOWN}, the constant
         * corresponding to that name is returned.
         * <p>
         * If the name is {@code null}, a {@code NullPointerException} is thrown.
         * <p>
         * For all other names, a new instance with that name is returned,
         * whose enum value is {@code _UNKNOWN}.
         *
         * @param name String name of the constant
         * @return {@code LibraryType} constant
         * @throws NullPointerException If the specified name is null
         */
        public static LibraryType valueOf(String name) {
            // Null is rejected before the map lookup, so it never becomes an unknown instance.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant, so LOCAL and SUBSCRIBED can be compared with
            // ==.
            LibraryType value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            // Each unknown name yields a new object on every call: valueOf("OTHER") ==
            // valueOf("OTHER") is false, so unknown values must not be compared by identity.
            return new LibraryType(name);
        }

        /**
         * Returns true if the underlying value is
         * not recognized as one of
         * the known {@link LibraryType} constants.
         *
         * @return True if the underlying value is not recognized
         *      as part of the {@link LibraryType} type,
         *      false otherwise
         */
        public boolean isUnknown() {
            // This is also true for an instance literally named "_UNKNOWN", since that name maps
            // to Values._UNKNOWN.
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the underlying Enumeration string value
         * as a {@link Values Values}
         * enumeration constant. This can be used in switch statements.
         * <p>
         * Example:
         * <pre>
         * switch (libraryType.getEnumValue()) {
         *     case LOCAL:
         *         doSomething();
         *         break;
         *     case SUBSCRIBED:
         *         doSomethingElse();
         *         break;
         *     case _UNKNOWN:
         *         doDefaultAction();
         *         break;
         * }
         * </pre>
         *
         * @return The corresponding {@link Values} constant
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf matches the exact, case-sensitive name. For "local" or any other
                // unmatched name it throws IllegalArgumentException, which is turned into _UNKNOWN
                // instead of being passed on.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves a deserialized instance to the {@code LibraryType}
         * constant with the same name.
         */
        private Object readResolve() {
            // Routing through valueOf makes a deserialized LOCAL or SUBSCRIBED the same object as
            // the constant, so == stays valid after serialization. Unknown names come back as new
            // instances.
            return valueOf(this.name());
        }
    }

    private static final long serialVersionUID = 1L;

    private String id;
    private Calendar creationTime;
    private String description;
    private Calendar lastModifiedTime;
    private Calendar lastSyncTime;
    private String name;
    private List<StorageBacking> storageBackings;
    private LibraryType type;
    private OptimizationInfo optimizationInfo;
    private String version;
    private PublishInfo publishInfo;
    private SubscriptionInfo subscriptionInfo;
    private String serverGuid;
    /**
     * Holds the struct name and any dynamic fields. The static fields above live only in the Java
     * fields and are written into a copy of this value by _getDataValue.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Create a new {@code LibraryModel} instance.
     */
    public LibraryModel() {
        // Starts from an empty StructValue named after StructDefinitions.libraryModel, so
        // _getCanonicalName matches _getCanonicalTypeName.
        this(createEmptyStructValue());
    }

    /**
     * Create a new {@code LibraryModel} instance from an existing
     * {@code StructValue} instance.
     */
    protected LibraryModel(StructValue dataValue) {
        // A null value is refused here with IllegalArgumentException from Validate, because every
        // dynamic-field method dereferences it without a check.
        Validate.notNull(dataValue);
        __dynamicStructureFields = dataValue;
    }

    /**
     * Get the library identifier.
     *
     * @return library identifier
     */
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get the {@link Calendar} that represents the timestamp of the library creation time.
     *
     * @return {@link Calendar} that represents the timestamp of the library creation time.
     */
    public Calendar getCreationTime() {
        return this.creationTime;
    }

    /**
     * The Calendar is stored by reference, so changing it later also changes this model.
     */
    public void setCreationTime(Calendar creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Get the library description.
     *
     * @return Description of the library
     */
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get the {@link Calendar} that represents the timestamp of the last library modification.
     *
     * @return {@link Calendar} that represents the timestamp of the last library modification.
     */
    public Calendar getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    public void setLastModifiedTime(Calendar lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Get the {@link Calendar} that represents the timestamp of the last sync of the library.
     *
     * @return {@link Calendar} that represents the timestamp of the last sync of the library
     */
    public Calendar getLastSyncTime() {
        return this.lastSyncTime;
    }

    public void setLastSyncTime(Calendar lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    /**
     * Get the human-readable name of the library.
     *
     * @return Human-readable name of the library.
     */
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the storage backings for the library.
     */
    public List<StorageBacking> getStorageBackings() {
        return this.storageBackings;
    }

    /**
     * The list is stored by reference, not copied; later changes by the caller show up in this
     * model and in _getDataValue.
     */
    public void setStorageBackings(List<StorageBacking> storageBackings) {
        this.storageBackings = storageBackings;
    }

    /**
     * Get the type of the library.
     *
     * @return Type of the library
     * @see LibraryType
     */
    public LibraryType getType() {
        return this.type;
    }

    public void setType(LibraryType type) {
        this.type = type;
    }

    /**
     * Get the optimization configuration for the library.
     *
     * @return Optimization configurations for the library
     * @see OptimizationInfo
     */
    public OptimizationInfo getOptimizationInfo() {
        return this.optimizationInfo;
    }

    public void setOptimizationInfo(OptimizationInfo optimizationInfo) {
        this.optimizationInfo = optimizationInfo;
    }

    /**
     * Get the version of the library.
     *
     * @return Version of the library
     */
    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Get publish information for the library.
     *
     * @return Publish information for the library
     * @see PublishInfo
     */
    public PublishInfo getPublishInfo() {
        return this.publishInfo;
    }

    public void setPublishInfo(PublishInfo publishInfo) {
        this.publishInfo = publishInfo;
    }

    /**
     * Get subscription information for the library.
     *
     * @return Subscription information for the library
     * @see SubscriptionInfo
     */
    public SubscriptionInfo getSubscriptionInfo() {
        return this.subscriptionInfo;
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    /**
     * Get the server GUID of the library.
     *
     * @return String representation of the server GUID.
     */
    public String getServerGuid() {
        return this.serverGuid;
    }

    public void setServerGuid(String serverGuid) {
        this.serverGuid = serverGuid;
    }

    /**
     * @return StructDefinition referring to
     * com.vmware.content.StructDefinitions#libraryModel
     */
    public StructType _getType() {
        return StructDefinitions.libraryModel;
    }

    public StructValue _getDataValue() {
        // Works on a copy so that the static fields written below never land in the stored dynamic
        // fields. Each call reflects the setter values at that moment.
        StructValue result = this.__dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Every static field is written, including null ones. The string keys must match the field
        // names in StructDefinitions.libraryModel, because getField looks them up by exactly that
        // name.
        structValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
        structValue.setField("creation_time", BindingsUtil.toDataValue(this.creationTime, _getType().getField("creation_time")));
        structValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
        structValue.setField("last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("last_modified_time")));
        structValue.setField("last_sync_time", BindingsUtil.toDataValue(this.lastSyncTime, _getType().getField("last_sync_time")));
        structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        structValue.setField("storage_backings", BindingsUtil.toDataValue(this.storageBackings, _getType().getField("storage_backings")));
        structValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        structValue.setField("optimization_info", BindingsUtil.toDataValue(this.optimizationInfo, _getType().getField("optimization_info")));
        structValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version")));
        structValue.setField("publish_info", BindingsUtil.toDataValue(this.publishInfo, _getType().getField("publish_info")));
        structValue.setField("subscription_info", BindingsUtil.toDataValue(this.subscriptionInfo, _getType().getField("subscription_info")));
        structValue.setField("server_guid", BindingsUtil.toDataValue(this.serverGuid, _getType().getField("server_guid")));      
    }

    /**
     * Validates this structure's invariants.
     *
     * @throws IllegalArgumentException if the invariants are not satisfied.
     */
    public void _validate() {
        // Validates a freshly built data value, so it checks the current setter values together
        // with any dynamic fields.
        _getType().validate(_getDataValue());
    }

    public boolean equals(Object o) {
        // equals and hashCode both delegate to BindingsUtil. Changing one without the other breaks
        // the equals/hashCode contract.
        return BindingsUtil.areEqual(this, o);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, type);
    }

    public <T extends Structure> T _convertTo(Class<T> type) {
        return BindingsUtil.convertTo(this, type);
    }

    public void _setDynamicField(String name, DataValue value) {
        // Static field names are refused because _updateDataValue would overwrite such an entry on
        // every _getDataValue call.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                            "The structure contains static field with name " + name);
        } else {
            this.__dynamicStructureFields.setField(name, value);
        }
    }

    public DataValue _getDynamicField(String name) {
        // A missing name throws BindingsException rather than returning null.
        if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException(
                            "The structure doesn't contain dynamic field with name "
                                    + name);
        } else {
            return this.__dynamicStructureFields.getField(name);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return com.vmware.content.StructDefinitions#libraryModel.
     */
    public static StructType _getClassType() {
        return StructDefinitions.libraryModel;
    }

    public String _getCanonicalName() {
        // Taken from the stored StructValue, so an instance made by _newInstance reports that
        // value's name, which need not equal _getCanonicalTypeName().
        return __dynamicStructureFields.getName();
    }

    /**
     * @return name of class type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return new instance of LibraryModel.
     */
    public static LibraryModel _newInstance(
                    StructValue dataValue) {
        // The given value becomes the dynamic store as is. The static Java fields are not read
        // from it and stay null until set.
        return new LibraryModel(dataValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.libraryModel.getName());
    }

    /**
     * The {@code Builder} class is used to create an instance of the {@link LibraryModel}
     * class step by step.
     */
    public static final class Builder {


        private String id;
        private Calendar creationTime;
        private String description;
        private Calendar lastModifiedTime;
        private Calendar lastSyncTime;
        private String name;
        private List<StorageBacking> storageBackings;
        private LibraryType type;
        private OptimizationInfo optimizationInfo;
        private String version;
        private PublishInfo publishInfo;
        private SubscriptionInfo subscriptionInfo;
        private String serverGuid;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCreationTime(Calendar creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setLastModifiedTime(Calendar lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        public Builder setLastSyncTime(Calendar lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setStorageBackings(List<StorageBacking> storageBackings) {
            this.storageBackings = storageBackings;
            return this;
        }

        public Builder setType(LibraryType type) {
            this.type = type;
            return this;
        }

        public Builder setOptimizationInfo(OptimizationInfo optimizationInfo) {
            this.optimizationInfo = optimizationInfo;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setPublishInfo(PublishInfo publishInfo) {
            this.publishInfo = publishInfo;
            return this;
        }

        public Builder setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
            this.subscriptionInfo = subscriptionInfo;
            return this;
        }

        public Builder setServerGuid(String serverGuid) {
            this.serverGuid = serverGuid;
            return this;
        }

        public LibraryModel build() {
            // Each build starts from a fresh, empty store and goes through the public setters, so
            // one Builder can be reused. List and Calendar values are shared with the new model,
            // not copied.
            LibraryModel v = new LibraryModel();
            v.setId(this.id);
            v.setCreationTime(this.creationTime);
            v.setDescription(this.description);
            v.setLastModifiedTime(this.lastModifiedTime);
            v.setLastSyncTime(this.lastSyncTime);
            v.setName(this.name);
            v.setStorageBackings(this.storageBackings);
            v.setType(this.type);
            v.setOptimizationInfo(this.optimizationInfo);
            v.setVersion(this.version);
            v.setPublishInfo(this.publishInfo);
            v.setSubscriptionInfo(this.subscriptionInfo);
            v.setServerGuid(this.serverGuid);
            return v;
        }
    }

}
