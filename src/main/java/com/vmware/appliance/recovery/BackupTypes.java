package com.vmware.appliance.recovery;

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
 * The {@link BackupTypes} class defines the classes and other types used to
 * describe the backups.
 */
public interface BackupTypes {

    /**
     * Describes the returned status for an operation.
     */
    public static final class ReturnStatus extends ApiEnumeration<ReturnStatus> {
        // serialVersionUID
        private static final long serialVersionUID = 1L;

        /** Operation has failed. */
        public static final ReturnStatus FAIL = new ReturnStatus("FAIL");

        /** Operation completed with warnings. */
        public static final ReturnStatus WARNING = new ReturnStatus("WARNING");

        /** Operation completed successfully. */
        public static final ReturnStatus OK = new ReturnStatus("OK");

        // internal list of enumeration values
        private static final ReturnStatus[] $VALUES = { FAIL, WARNING, OK };

        // lookup of the known constants by name
        private static final Map<String, ReturnStatus> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);

        // enumeration of all known values (including unknown not associated with an explicit constant)
        public enum Values {
            /**
             * Each name must equal the string given to the matching constant, because getEnumValue
             * maps through Values.valueOf(name()). A constant with no entry here reads as
             * _UNKNOWN.
             */
            FAIL,
            WARNING,
            OK,
            /**
             * _UNKNOWN has no constant in $VALUES; it stands for every name outside the list.
             */
            _UNKNOWN
        }
        /**
         * Ctor hidden
         */
        private ReturnStatus() {
            super(Values._UNKNOWN.name());
        }
        /**
         * Creates an instance of the {@link ReturnStatus}
         * @param value name of the constant
         */
        private ReturnStatus(String value) {
            super(value);
        }
        /**
         * Returns a copy of the statically known constants.
         * @return array of the known constants
         */
        public static ReturnStatus[] values() {
            // A clone is returned so that callers cannot overwrite or reorder the shared array.
            return $VALUES.clone();
        }
        /**
         * Conversion from string to the corresponding enum constant.
         * @param explicit string to be converted
         * @throw NullPointerException if explicit is null
         */
        public static ReturnStatus valueOf(String explicit) {
            // A null name is rejected before the map lookup.
            if (explicit == null) throw new NullPointerException();

            // A known name always returns the shared constant, so comparing with FAIL, WARNING or
            // OK by == works.
            ReturnStatus resolved = $NAME_TO_VALUE_MAP.get(explicit);
            // An unlisted name yields a new instance on every call. For example,
            // valueOf("PARTIAL") called twice gives two distinct objects, so == between them is
            // false.
            if (resolved != null) return resolved; // NOPMD

            // support deserialization of unknown future tags
            return new ReturnStatus(explicit); // NOPMD
        }
        /**
         * Check if the constant is unknown.
         * @return true if the constant is not of those that are statically known by this class
         */
        public boolean isUnknown() {
            // This is true for any name made through valueOf that is not in Values.
            return (getEnumValue() == Values._UNKNOWN);
        }
        /**
         * Get enum value for this constant.
         * @return enum value associated to this constant (note that
         *         the there is one-to-multiple relation between enum
         *         values and their corresponding constants -- all unknown
         *         constants are mapped to to the special _UNKNOWN enum value)
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for an unlisted name, and the
                // catch turns that into _UNKNOWN. A name of "_UNKNOWN" also maps to _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;  // for constants that are not known by this class
            }
        }
        /**
         * Ensures that the correct constant value is returned after
         * the deserialization.
         * @return resolved constant
         */
        private Object readResolve() {
            // canonicalize the return value
            return valueOf(name());
        }
    }

    /**
     * Describes the type of the network location
     */
    public static final class LocationType extends ApiEnumeration<LocationType> {
        // serialVersionUID
        private static final long serialVersionUID = 1L;

        /** FTP path. */
        public static final LocationType FTP = new LocationType("FTP");

        /** HTTP path. */
        public static final LocationType HTTP = new LocationType("HTTP");

        /** FTPS path. */
        public static final LocationType FTPS = new LocationType("FTPS");

        /** HTTPS path. */
        public static final LocationType HTTPS = new LocationType("HTTPS");

        /** Local path. */
        public static final LocationType PATH = new LocationType("PATH");

        /** SCP path. */
        public static final LocationType SCP = new LocationType("SCP");

        // internal list of enumeration values
        private static final LocationType[] $VALUES = { FTP, HTTP, FTPS, HTTPS, PATH, SCP };

        // lookup of the known constants by name
        private static final Map<String, LocationType> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);

        // enumeration of all known values (including unknown not associated with an explicit constant)
        public enum Values {
            /**
             * This follows the same scheme as ReturnStatus. Names must match the constant strings,
             * and adding a constant needs an entry both in $VALUES and here.
             */
            FTP,
            HTTP,
            FTPS,
            HTTPS,
            PATH,
            SCP,
            _UNKNOWN
        }
        /**
         * Ctor hidden
         */
        private LocationType() {
            super(Values._UNKNOWN.name());
        }
        /**
         * Creates an instance of the {@link LocationType}
         * @param value name of the constant
         */
        private LocationType(String value) {
            super(value);
        }
        /**
         * Returns a copy of the statically known constants.
         * @return array of the known constants
         */
        public static LocationType[] values() {
            return $VALUES.clone();
        }
        /**
         * Conversion from string to the corresponding enum constant.
         * @param explicit string to be converted
         * @throw NullPointerException if explicit is null
         */
        public static LocationType valueOf(String explicit) {
            if (explicit == null) throw new NullPointerException();

            // A known name returns the shared constant. Any other non-null name, e.g. "NFS",
            // becomes a new instance whose isUnknown() is true.
            LocationType resolved = $NAME_TO_VALUE_MAP.get(explicit);
            if (resolved != null) return resolved; // NOPMD

            // support deserialization of unknown future tags
            return new LocationType(explicit); // NOPMD
        }
        /**
         * Check if the constant is unknown.
         * @return true if the constant is not of those that are statically known by this class
         */
        public boolean isUnknown() {
            return (getEnumValue() == Values._UNKNOWN);
        }
        /**
         * Get enum value for this constant.
         * @return enum value associated to this constant (note that
         *         the there is one-to-multiple relation between enum
         *         values and their corresponding constants -- all unknown
         *         constants are mapped to to the special _UNKNOWN enum value)
         */
        public Values getEnumValue() {
            try {
                // An unlisted name falls back to _UNKNOWN instead of throwing.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;  // for constants that are not known by this class
            }
        }
        /**
         * Ensures that the correct constant value is returned after
         * the deserialization.
         * @return resolved constant
         */
        private Object readResolve() {
            // canonicalize the return value
            return valueOf(name());
        }
    }

    /**
     * Describes the message item for a localization.
     */
    public static final class LocalizableMessage
            implements Serializable, StaticStructure {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * The declared fields live here and not in __dynamicStructureFields. They reach a
         * StructValue only through _updateDataValue.
         */
        private String id;
        private String defaultMessage;
        private List<String> args;

        /**
         * Stores dynamic fields in this StaticStructure instance. This is necessary
         * in order to align the dynamic structure fields in this instance with the
         * fields in the StructValue.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Initializes a new empty {@link LocalizableMessage}
         */
        public LocalizableMessage() {
          // The backing value starts empty and is named after
          // BackupDefinitions.localizableMessage.
          this(createEmptyStructValue());
        }

        /**
         * Initializes a new {@link LocalizableMessage} initialized from a StructValue.
         * @param structValue content of the structure value should match the structure definition.
         */
        protected LocalizableMessage(StructValue structValue) {
          // Validate.notNull throws IllegalArgumentException on null. The given value is kept, not
          // copied, so later changes to it show up as dynamic fields.
          Validate.notNull(structValue);
          this.__dynamicStructureFields = structValue;
        }
        /**
         * Returns the value of the {@link LocalizableMessage#id} field.  
         *
         * @return String  
         */
        public String getId() { 
          return this.id;
        } 

        /**
         * Sets new value for the {@link LocalizableMessage#id} field.  
         *
         * @param id Value for the field  
         */
        public void setId(String id) {
          this.id = id;
        }

        /**
         * Returns the value of the {@link LocalizableMessage#defaultMessage} field.  
         *
         * @return String  
         */
        public String getDefaultMessage() { 
          return this.defaultMessage;
        } 

        /**
         * Sets new value for the {@link LocalizableMessage#defaultMessage} field.  
         *
         * @param defaultMessage Value for the field  
         */
        public void setDefaultMessage(String defaultMessage) {
          this.defaultMessage = defaultMessage;
        }

        /**
         * Returns the value of the {@link LocalizableMessage#args} field.  
         *
         * @return List<String>  
         */
        public List<String> getArgs() { 
          return this.args;
        } 

        /**
         * Sets new value for the {@link LocalizableMessage#args} field.  
         *
         * @param args Value for the field  
         */
        public void setArgs(List<String> args) {
          this.args = args;
        }


        /**
         * Returns {@link StructType} corresponding to this type.
         *
         * @return corresponding to this type.
         */
        public StructType _getType() {
            return BackupDefinitions.localizableMessage;
        }

        /**
         * Returns {@link StructValue} corresponding to this type.
         *
         * @return corresponding to this type.
         */
        public StructValue _getDataValue() {
            // The work is done on a copy, so writing the declared fields never alters the backing
            // value. Each call returns a fresh StructValue.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the specified {@link StructValue}
         */
        protected void _updateDataValue(StructValue structValue) {
            // These names must equal the keys of BackupDefinitions.localizableMessage, because
            // getField looks them up by name. Each field is written even when it is null.
            structValue.setField("id", BindingsUtil.toDataValue(
               this.id,
               this._getType().getField("id")));
            structValue.setField("default_message", BindingsUtil.toDataValue(
               this.defaultMessage,
               this._getType().getField("default_message")));
            structValue.setField("args", BindingsUtil.toDataValue(
               this.args,
               this._getType().getField("args")));
        }

        /**
         * Validates this structure.
         * @throws IllegalArgumentException if the data is not consistent.
         */
        public void _validate() {
            // Validation runs on a freshly built value, so it checks the current setter state
            // together with any dynamic fields.
            this._getType().validate(this._getDataValue());
        }

        /**
         * Determines whether the specified object is equal to this object.
         *
         * @param obj Object to compare to.
         * @return true if the specified object is equal to this object,
         *         false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for this object.
         *
         * @return Hash code for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this object.
         *
         * @return String representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Returns if the specified type has the same name as this class.
         *
         * @return {@code true} if the specified type name is the same as this
         *         StaticStructure, {@code false} otherwise.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,
                                              type);
        }

        /**
         * Safe type converting way to return this object
         *
         * @return this object if this class has same type name as the class name
         *         or a new object of the class if this object conforms to that
         *         class, the new object is a shallow copy of the underlying data.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        /**
         * Set a dynamic field to a structure. Thus if you have a derived type
         * to this type setting this field would be equivalent to setting that
         * field on a derived type.
         *
         * @param name  Name of the field
         * @param value Value of the field as a DataValue.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // A name declared on the struct type is refused, so a dynamic field can never shadow
            // id, default_message or args.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static"
                                            + " field with name " + name);
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        /**
         * Get a dynamic field of a structure. If you have a derived type
         * set to this type and there are fields in that derived type that
         * does not exist in this type you use this method to access them.
         *
         * @param name Name of the field to be fetched.
         *
         * @return The value of the field as DataValue.
         */
        @Override
        public DataValue _getDynamicField(String name) {
            // An absent name throws BindingsException instead of returning null.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't "
                                            + "contain dynamic field with "
                                            + "name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        /**
         * Set of all dynamic field names of this StructValue
         *
         * @return Set of all dynamic field names.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Only names in the backing value are listed. Declared fields set through setters
            // never appear here, because _updateDataValue writes only to copies.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns {@link StructType} corresponding to this type.
         *
         * @return corresponding to this type.
         */
        public static StructType _getClassType() {
            return BackupDefinitions.localizableMessage;
        }
        /**
         * Returns the VAPI canonical type name corresponding to this class.
         * 
         * @return fully qualified VAPI name 
         */
        public String _getCanonicalName() {
            // This is taken from the backing value. A value passed to _newInstance may carry a
            // different name from the one _getCanonicalTypeName() returns.
            return this.__dynamicStructureFields.getName();
        }
        /**
         * Returns the VAPI canonical type name corresponding to this class.
         * 
         * @return fully qualified VAPI name 
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        /**
         * Sets the inner {@link StructValue} to the specified one
         *
         * @return {@link LocalizableMessage} instance with the specified {@link StructValue}
         */
        public static LocalizableMessage _newInstance(
                               StructValue structValue) {
            // The given value is wrapped as is. The declared fields start null, and nothing here
            // reads them out of structValue.
            return new LocalizableMessage(structValue);
        }
        /**
         * Creates a new {@link StructValue} for {@link LocalizableMessage} with no fields set
         *
         * @return {@link StructValue} with no fields
         */
        private static StructValue createEmptyStructValue() {
          return new StructValue(BackupDefinitions.localizableMessage.getName());
        }

        /**
        * Used to construct an instance of the {@link LocalizableMessage}
        */
        public static final class Builder {
          private String id;
          private String defaultMessage;
          private List<String> args;

          /**
           * Creates a builder for {@link LocalizableMessage} with the
           * mandatory fields.
           */
          public Builder(String id, String defaultMessage, List<String> args) {
            // The builder does no null check. A null passed here is carried into the built
            // instance.
            this.id = id;
            this.defaultMessage = defaultMessage;
            this.args = args;
          }
         
          /**
           * Constructs an instance of {@link LocalizableMessage} using the data
           * provided to the builder.
           *
           * @return instance of {@link LocalizableMessage}
           */
          public LocalizableMessage build() {
            // Each build() returns a new instance, but they all share the same args list
            // reference.
            LocalizableMessage result = new LocalizableMessage();
            result.setId(this.id);
            result.setDefaultMessage(this.defaultMessage);
            result.setArgs(this.args);
            return result;
          }
        }
      }

    /**
     * Describes the result returned by the validate method.
     */
    public static final class ReturnResult
            implements Serializable, StaticStructure {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * A status decoded from an unlisted name is an unknown ReturnStatus, so check isUnknown()
         * before switching on getEnumValue().
         */
        private ReturnStatus status;
        private List<LocalizableMessage> messages;

        /**
         * Stores dynamic fields in this StaticStructure instance. This is necessary
         * in order to align the dynamic structure fields in this instance with the
         * fields in the StructValue.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Initializes a new empty {@link ReturnResult}
         */
        public ReturnResult() {
          // The backing value starts empty and is named after BackupDefinitions.returnResult.
          this(createEmptyStructValue());
        }

        /**
         * Initializes a new {@link ReturnResult} initialized from a StructValue.
         * @param structValue content of the structure value should match the structure definition.
         */
        protected ReturnResult(StructValue structValue) {
          // A null value throws IllegalArgumentException. The value is kept by reference.
          Validate.notNull(structValue);
          this.__dynamicStructureFields = structValue;
        }
        /**
         * Returns the value of the {@link ReturnResult#status} field.  
         *
         * @return ReturnStatus  
         */
        public ReturnStatus getStatus() { 
          return this.status;
        } 

        /**
         * Sets new value for the {@link ReturnResult#status} field.  
         *
         * @param status Value for the field  
         */
        public void setStatus(ReturnStatus status) {
          this.status = status;
        }

        /**
         * Returns the value of the {@link ReturnResult#messages} field.  
         *
         * @return List<LocalizableMessage>  
         */
        public List<LocalizableMessage> getMessages() { 
          // The list is returned as stored; changing it changes what _getDataValue later writes.
          return this.messages;
        } 

        /**
         * Sets new value for the {@link ReturnResult#messages} field.  
         *
         * @param messages Value for the field  
         */
        public void setMessages(List<LocalizableMessage> messages) {
          this.messages = messages;
        }


        /**
         * Returns {@link StructType} corresponding to this type.
         *
         * @return corresponding to this type.
         */
        public StructType _getType() {
            return BackupDefinitions.returnResult;
        }

        /**
         * Returns {@link StructValue} corresponding to this type.
         *
         * @return corresponding to this type.
         */
        public StructValue _getDataValue() {
            // The copy keeps the backing value free of the declared fields, as in
            // LocalizableMessage.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the specified {@link StructValue}
         */
        protected void _updateDataValue(StructValue structValue) {
            // The keys "status" and "messages" must match BackupDefinitions.returnResult.
            structValue.setField("status", BindingsUtil.toDataValue(
               this.status,
               this._getType().getField("status")));
            structValue.setField("messages", BindingsUtil.toDataValue(
               this.messages,
               this._getType().getField("messages")));
        }

        /**
         * Validates this structure.
         * @throws IllegalArgumentException if the data is not consistent.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Determines whether the specified object is equal to this object.
         *
         * @param obj Object to compare to.
         * @return true if the specified object is equal to this object,
         *         false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for this object.
         *
         * @return Hash code for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this object.
         *
         * @return String representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Returns if the specified type has the same name as this class.
         *
         * @return {@code true} if the specified type name is the same as this
         *         StaticStructure, {@code false} otherwise.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,
                                              type);
        }

        /**
         * Safe type converting way to return this object
         *
         * @return this object if this class has same type name as the class name
         *         or a new object of the class if this object conforms to that
         *         class, the new object is a shallow copy of the underlying data.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        /**
         * Set a dynamic field to a structure. Thus if you have a derived type
         * to this type setting this field would be equivalent to setting that
         * field on a derived type.
         *
         * @param name  Name of the field
         * @param value Value of the field as a DataValue.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // The declared names "status" and "messages" cannot be used as dynamic fields.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static"
                                            + " field with name " + name);
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        /**
         * Get a dynamic field of a structure. If you have a derived type
         * set to this type and there are fields in that derived type that
         * does not exist in this type you use this method to access them.
         *
         * @param name Name of the field to be fetched.
         *
         * @return The value of the field as DataValue.
         */
        @Override
        public DataValue _getDynamicField(String name) {
            // An absent dynamic field throws BindingsException rather than returning null.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't "
                                            + "contain dynamic field with "
                                            + "name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        /**
         * Set of all dynamic field names of this StructValue
         *
         * @return Set of all dynamic field names.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns {@link StructType} corresponding to this type.
         *
         * @return corresponding to this type.
         */
        public static StructType _getClassType() {
            return BackupDefinitions.returnResult;
        }
        /**
         * Returns the VAPI canonical type name corresponding to this class.
         * 
         * @return fully qualified VAPI name 
         */
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }
        /**
         * Returns the VAPI canonical type name corresponding to this class.
         * 
         * @return fully qualified VAPI name 
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        /**
         * Sets the inner {@link StructValue} to the specified one
         *
         * @return {@link ReturnResult} instance with the specified {@link StructValue}
         */
        public static ReturnResult _newInstance(
                               StructValue structValue) {
            // The given value is wrapped as is, and status and messages start null.
            return new ReturnResult(structValue);
        }
        /**
         * Creates a new {@link StructValue} for {@link ReturnResult} with no fields set
         *
         * @return {@link StructValue} with no fields
         */
        private static StructValue createEmptyStructValue() {
          return new StructValue(BackupDefinitions.returnResult.getName());
        }

        /**
        * Used to construct an instance of the {@link ReturnResult}
        */
        public static final class Builder {
          private ReturnStatus status;
          private List<LocalizableMessage> messages;

          /**
           * Creates a builder for {@link ReturnResult} with the
           * mandatory fields.
           */
          public Builder(ReturnStatus status, List<LocalizableMessage> messages) {
            // No null check is made. Both values are stored by reference and passed on by build().
            this.status = status;
            this.messages = messages;
          }
         
          /**
           * Constructs an instance of {@link ReturnResult} using the data
           * provided to the builder.
           *
           * @return instance of {@link ReturnResult}
           */
          public ReturnResult build() {
            // Each build() creates a new instance that shares the builder's messages list.
            ReturnResult result = new ReturnResult();
            result.setStatus(this.status);
            result.setMessages(this.messages);
            return result;
          }
        }
      }

    /**
     * Describes one backup request passed to the API for validation.
     */
    public static final class BackupRequest
            implements Serializable, StaticStructure {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * The request holds the caller's list and arrays, not copies, so changing them afterwards
         * changes what _getDataValue produces.
         */
        private List<String> parts;
        /**
         * The password fields are char[] to pair with SecretType in
         * BackupDefinitions.backupRequest, and either may be null.
         */
        private char[] backupPassword;
        private LocationType locationType;
        private String location;
        private String locationUser;
        private char[] locationPassword;
        private String comment;

        /**
         * Stores dynamic fields in this StaticStructure instance. This is necessary
         * in order to align the dynamic structure fields in this instance with the
         * fields in the StructValue.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Initializes a new empty {@link BackupRequest}
         */
        public BackupRequest() {
          // The backing value starts empty and is named after BackupDefinitions.backupRequest.
          this(createEmptyStructValue());
        }

        /**
         * Initializes a new {@link BackupRequest} initialized from a StructValue.
         * @param structValue content of the structure value should match the structure definition.
         */
        protected BackupRequest(StructValue structValue) {
          // A null value throws IllegalArgumentException. The value is kept by reference.
          Validate.notNull(structValue);
          this.__dynamicStructureFields = structValue;
        }
        /**
         * Returns the value of the {@link BackupRequest#parts} field.  
         *
         * @return List<String>  
         */
        public List<String> getParts() { 
          return this.parts;
        } 

        /**
         * Sets new value for the {@link BackupRequest#parts} field.  
         *
         * @param parts Value for the field  
         */
        public void setParts(List<String> parts) {
          this.parts = parts;
        }

        /**
         * Returns the value of the {@link BackupRequest#backupPassword} field.  
         *
         * @return char[]  Field is optional and it may be {@code null}.
         */
        public char[] getBackupPassword() { 
          return this.backupPassword;
        } 

        /**
         * Sets new value for the {@link BackupRequest#backupPassword} field.  
         *
         * @param backupPassword Value for the field  
         */
        public void setBackupPassword(char[] backupPassword) {
          // The array itself is stored, so clearing it later also clears the request's password.
          this.backupPassword = backupPassword;
        }

        /**
         * Returns the value of the {@link BackupRequest#locationType} field.  
         *
         * @return LocationType  
         */
        public LocationType getLocationType() { 
          return this.locationType;
        } 

        /**
         * Sets new value for the {@link BackupRequest#locationType} field.  
         *
         * @param locationType Value for the field  
         */
        public void setLocationType(LocationType locationType) {
          this.locationType = locationType;
        }

        /**
         * Returns the value of the {@link BackupRequest#location} field, whose
         * form depends on {@link BackupRequest#locationType}.  
         *
         * @return String  
         */
        public String getLocation() { 
          return this.location;
        } 

        /**
         * Sets new value for the {@link BackupRequest#location} field, whose
         * form depends on {@link BackupRequest#locationType}.  
         *
         * @param location Value for the field  
         */
        public void setLocation(String location) {
          this.location = location;
        }

        /**
         * Returns the value of the {@link BackupRequest#locationUser} field.  
         *
         * @return String  Field is optional and it may be {@code null}.
         */
        public String getLocationUser() { 
          return this.locationUser;
        } 

        /**
         * Sets new value for the {@link BackupRequest#locationUser} field.  
         *
         * @param locationUser Value for the field  
         */
        public void setLocationUser(String locationUser) {
          this.locationUser = locationUser;
        }

        /**
         * Returns the value of the {@link BackupRequest#locationPassword} field.  
         *
         * @return char[]  Field is optional and it may be {@code null}.
         */
        public char[] getLocationPassword() { 
          return this.locationPassword;
        } 

        /**
         * Sets new value for the {@link BackupRequest#locationPassword} field.  
         *
         * @param locationPassword Value for the field  
         */
        public void setLocationPassword(char[] locationPassword) {
          // The array itself is stored, as for backupPassword.
          this.locationPassword = locationPassword;
        }

        /**
         * Returns the value of the {@link BackupRequest#comment} field.  
         *
         * @return String  Field is optional and it may be {@code null}.
         */
        public String getComment() { 
          return this.comment;
        } 

        /**
         * Sets new value for the {@link BackupRequest#comment} field.  
         *
         * @param comment Value for the field  
         */
        public void setComment(String comment) {
          this.comment = comment;
        }


        /**
         * Returns {@link StructType} corresponding to this type.
         *
         * @return corresponding to this type.
         */
        public StructType _getType() {
            return BackupDefinitions.backupRequest;
        }

        /**
         * Returns {@link StructValue} corresponding to this type.
         *
         * @return corresponding to this type.
         */
        public StructValue _getDataValue() {
            // The copy keeps the backing value free of the declared fields, so repeated calls
            // start from the same dynamic fields.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the specified {@link StructValue}
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each key must equal a field of BackupDefinitions.backupRequest. Optional fields are
            // written even when null.
            structValue.setField("parts", BindingsUtil.toDataValue(
               this.parts,
               this._getType().getField("parts")));
            structValue.setField("backup_password", BindingsUtil.toDataValue(
               this.backupPassword,
               this._getType().getField("backup_password")));
            structValue.setField("location_type", BindingsUtil.toDataValue(
               this.locationType,
               this._getType().getField("location_type")));
            structValue.setField("location", BindingsUtil.toDataValue(
               this.location,
               this._getType().getField("location")));
            structValue.setField("location_user", BindingsUtil.toDataValue(
               this.locationUser,
               this._getType().getField("location_user")));
            structValue.setField("location_password", BindingsUtil.toDataValue(
               this.locationPassword,
               this._getType().getField("location_password")));
            structValue.setField("comment", BindingsUtil.toDataValue(
               this.comment,
               this._getType().getField("comment")));
        }

        /**
         * Validates this structure.
         * @throws IllegalArgumentException if the data is not consistent.
         */
        public void _validate() {
            // The check is made against BackupDefinitions.backupRequest, where only parts,
            // location_type and location are not wrapped in OptionalType.
            this._getType().validate(this._getDataValue());
        }

        /**
         * Determines whether the specified object is equal to this object.
         *
         * @param obj Object to compare to.
         * @return true if the specified object is equal to this object,
         *         false otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for this object.
         *
         * @return Hash code for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this object.
         *
         * @return String representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Returns if the specified type has the same name as this class.
         *
         * @return {@code true} if the specified type name is the same as this
         *         StaticStructure, {@code false} otherwise.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,
                                              type);
        }

        /**
         * Safe type converting way to return this object
         *
         * @return this object if this class has same type name as the class name
         *         or a new object of the class if this object conforms to that
         *         class, the new object is a shallow copy of the underlying data.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        /**
         * Set a dynamic field to a structure. Thus if you have a derived type
         * to this type setting this field would be equivalent to setting that
         * field on a derived type.
         *
         * @param name  Name of the field
         * @param value Value of the field as a DataValue.
         */
        @Override
        public void _setDynamicField(String name, DataValue value) {
            // The seven declared field names cannot be set as dynamic fields.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static"
                                            + " field with name " + name);
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        /**
         * Get a dynamic field of a structure. If you have a derived type
         * set to this type and there are fields in that derived type that
         * does not exist in this type you use this method to access them.
         *
         * @param name Name of the field to be fetched.
         *
         * @return The value of the field as DataValue.
         */
        @Override
        public DataValue _getDynamicField(String name) {
            // An absent dynamic field throws BindingsException rather than returning null.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't "
                                            + "contain dynamic field with "
                                            + "name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        /**
         * Set of all dynamic field names of this StructValue
         *
         * @return Set of all dynamic field names.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns {@link StructType} corresponding to this type.
         *
         * @return corresponding to this type.
         */
        public static StructType _getClassType() {
            return BackupDefinitions.backupRequest;
        }
        /**
         * Returns the VAPI canonical type name corresponding to this class.
         * 
         * @return fully qualified VAPI name 
         */
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }
        /**
         * Returns the VAPI canonical type name corresponding to this class.
         * 
         * @return fully qualified VAPI name 
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        /**
         * Sets the inner {@link StructValue} to the specified one
         *
         * @return {@link BackupRequest} instance with the specified {@link StructValue}
         */
        public static BackupRequest _newInstance(
                               StructValue structValue) {
            // The given value is wrapped as is, and all seven declared fields start null.
            return new BackupRequest(structValue);
        }
        /**
         * Creates a new {@link StructValue} for {@link BackupRequest} with no fields set
         *
         * @return {@link StructValue} with no fields
         */
        private static StructValue createEmptyStructValue() {
          return new StructValue(BackupDefinitions.backupRequest.getName());
        }

        /**
        * Used to construct an instance of the {@link BackupRequest}
        */
        public static final class Builder {
          private List<String> parts;
          private char[] backupPassword;
          private LocationType locationType;
          private String location;
          private String locationUser;
          private char[] locationPassword;
          private String comment;

          /**
           * Creates a builder for {@link BackupRequest} with the
           * mandatory fields.
           */
          public Builder(List<String> parts, LocationType locationType, String location) {
            // The three non-optional fields are taken here. No null check is made, so a null
            // reaches build() unchanged.
            this.parts = parts;
            this.locationType = locationType;
            this.location = location;
          }
         
          /**
           * Sets the optional backup password.  
           *
           * @param backupPassword Value for the field  
           */
          public Builder setBackupPassword(char[] backupPassword) {
            // This returns the builder so optional setters can be chained. The array is kept by
            // reference.
            this.backupPassword = backupPassword;
            return this;
          }
         
          /**
           * Sets the optional location user.  
           *
           * @param locationUser Value for the field  
           */
          public Builder setLocationUser(String locationUser) {
            this.locationUser = locationUser;
            return this;
          }
         
          /**
           * Sets the optional location password.  
           *
           * @param locationPassword Value for the field  
           */
          public Builder setLocationPassword(char[] locationPassword) {
            this.locationPassword = locationPassword;
            return this;
          }
         
          /**
           * Sets the optional comment.  
           *
           * @param comment Value for the field  
           */
          public Builder setComment(String comment) {
            this.comment = comment;
            return this;
          }
         
          /**
           * Constructs an instance of {@link BackupRequest} using the data
           * provided to the builder.
           *
           * @return instance of {@link BackupRequest}
           */
          public BackupRequest build() {
            // Optional fields never set on the builder are copied in as null.
            BackupRequest result = new BackupRequest();
            result.setParts(this.parts);
            result.setBackupPassword(this.backupPassword);
            result.setLocationType(this.locationType);
            result.setLocation(this.location);
            result.setLocationUser(this.locationUser);
            result.setLocationPassword(this.locationPassword);
            result.setComment(this.comment);
            return result;
          }
        }
      }
}
