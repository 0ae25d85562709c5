/*
 * Declares the data types of a hostname test result: two open enumerations, TestStatus and
 * MessageStatus, and two structures, Message and TestStatusInfo, whose status and result fields
 * hold those enumerations and whose messages list holds Message values. Each enumeration keeps one
 * shared instance per known name and hands out a fresh instance for any other name, so an unlisted
 * name is never rejected. Each structure keeps its declared fields in Java fields and any others
 * in a StructValue of dynamic fields. _getDataValue merges the two, and the struct types in
 * HostnameDefinitions describe the declared fields for conversion and validation.
 */
package com.vmware.appliance.networking.dns;

import java.util.List;

import org.apache.commons.lang.Validate;

public interface HostnameTypes {


    /**
     * Open enumeration of test outcomes: the three named constants are shared instances, and any
     * other name becomes its own instance whose getEnumValue reports _UNKNOWN.
     */
    public static final class TestStatus extends com.vmware.vapi.bindings.ApiEnumeration<TestStatus> {
        /**
         * Closed Java view of the names; _UNKNOWN stands for every name not listed here.
         */
        public enum Values {
            orange,

            green,

            red,

            /**
             * Represents unknown enumerated type received from the server.
             */
            _UNKNOWN
        }

        public static final TestStatus orange = new TestStatus("orange");


        public static final TestStatus green = new TestStatus("green");


        public static final TestStatus red = new TestStatus("red");

        /**
         * Builds an instance named after _UNKNOWN, whose getEnumValue therefore reports _UNKNOWN.
         */
        private TestStatus() {
            super(Values._UNKNOWN.name());
        }
        /**
         * Keeps the name as given; this constructor is private and is only called for the
         * constants and from valueOf, so each known name stays a single instance.
         */
        private TestStatus(String name) {
            super(name);
        }


        /**
         * Fixed serial version; together with readResolve it lets a serialized value come back as
         * the shared constant of the same name.
         */
        private static final long serialVersionUID = 1L;

        // cached values from {@link #values()} operation
        private static final TestStatus[] $VALUES = {orange, green, red};
        // map from value names to values
        private static final java.util.Map<String, TestStatus> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * Returns a clone so callers cannot change the cached array. That array and the name map
         * after it must stay declared after the three constants, because static fields are
         * initialised in text order and would otherwise be built from nulls.
         */
        public static TestStatus[] values() {
            return $VALUES.clone();
        }

        /**
         * Looks the name up among the three constants. For example, valueOf("green") returns the
         * shared green, while valueOf("blue") returns a new instance named "blue" whose
         * isUnknown() is true, and two calls with "blue" give two distinct objects. A null name
         * throws NullPointerException before the lookup.
         */
        public static TestStatus valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            TestStatus e = $NAME_TO_VALUE_MAP.get(name);
            if (e != null) {
                return e;
            }
            return new TestStatus(name);
        }

        /**
         * True for any name outside orange, green and red, including the literal name "_UNKNOWN",
         * which is not in the lookup map.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        @Override
        public Values getEnumValue() {
            // Values.valueOf matches names exactly and case-sensitively, so a name such as "Green"
            // throws IllegalArgumentException here and maps to _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Called by Java serialization after reading. It swaps the read object for the result of
         * valueOf, so a deserialized known name is again the shared constant and == comparisons
         * with the constants keep working.
         */
        private Object readResolve() {
            return TestStatus.valueOf(this.name());
        }

    };

    /**
     * Same open-enumeration scheme as TestStatus, over the two names failure and success.
     */
    public static final class MessageStatus extends com.vmware.vapi.bindings.ApiEnumeration<MessageStatus> {
        public enum Values {
            failure,

            success,

            /**
             * Represents unknown enumerated type received from the server.
             */
            _UNKNOWN
        }

        public static final MessageStatus failure = new MessageStatus("failure");


        public static final MessageStatus success = new MessageStatus("success");

        /**
         * Builds an instance named after _UNKNOWN, so getEnumValue reports _UNKNOWN for it.
         */
        private MessageStatus() {
            super(Values._UNKNOWN.name());
        }
        private MessageStatus(String name) {
            super(name);
        }


        private static final long serialVersionUID = 1L;

        // cached values from {@link #values()} operation
        private static final MessageStatus[] $VALUES = {failure, success};
        // map from value names to values
        private static final java.util.Map<String, MessageStatus> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        public static MessageStatus[] values() {
            return $VALUES.clone();
        }

        /**
         * As in TestStatus.valueOf: "success" gives the shared constant, null throws
         * NullPointerException, and any other name gives a new instance that reports _UNKNOWN.
         */
        public static MessageStatus valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            MessageStatus e = $NAME_TO_VALUE_MAP.get(name);
            if (e != null) {
                return e;
            }
            return new MessageStatus(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        @Override
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Replaces a deserialized object with the shared constant of the same name, or with a new
         * unknown instance for other names.
         */
        private Object readResolve() {
            return MessageStatus.valueOf(this.name());
        }

    };

    /**
     * Result line of a hostname test: a text plus a MessageStatus, with fields outside these two
     * kept in __dynamicStructureFields.
     */
    public final class Message implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;
        private String message;
        private MessageStatus result;

        /**
         * Holds the fields the type does not declare. It is never null, because both constructors
         * end in the protected one, where Validate.notNull throws IllegalArgumentException on
         * null.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Creates a new instance of {@link Message} with empty fields.
         */
        public Message() {
            // Starts with an empty dynamic-field struct named after HostnameDefinitions.message,
            // so a fresh instance has no dynamic fields and both Java fields are null.
            this(createEmptyStructValue());
        }

        protected Message(com.vmware.vapi.data.StructValue dynamicFields) {
            Validate.notNull(dynamicFields);
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * Message text.
         * @return {@link String}
         */
        public String getMessage() {
            return message;
        }


        /**
         * Message text.
         * @param message {@link String}
         */
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Result status of the message.
         * @return {@link MessageStatus}
         */
        public MessageStatus getResult() {
            return result;
        }


        /**
         * Result status of the message.
         * @param result {@link MessageStatus}
         */
        public void setResult(MessageStatus result) {
            this.result = result;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return HostnameDefinitions.message;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Starts from the dynamic fields and then has _updateDataValue write message and
            // result, so the static fields are written last into the returned value.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The literal names here must match the field names of HostnameDefinitions.message,
         * because _getType().getField looks each one up there to pick its conversion.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("message", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(message, _getType().getField("message")));
            dataValue.setField("result", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(result, _getType().getField("result")));
        }

        @Override
        public void _validate() {
            // Validates the merged value from _getDataValue rather than the Java fields directly,
            // so what is checked includes any dynamic fields as well.
            this._getType().validate(this._getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // This method only works for dynamic fields
            if (this._getType().getFieldNames().contains(fieldName)) {
                // A name declared by the type, such as "message" or "result", is refused here, so
                // those fields can only change through their setters.
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // This method only works for dynamic fields
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                // A name absent from the dynamic fields throws BindingsException instead of
                // returning null.
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return HostnameDefinitions.message;
        }

        @Override
        public String _getCanonicalName() {
            // Reads the name of the dynamic-field struct. This can differ from
            // _getCanonicalTypeName when the instance came from _newInstance with a struct of
            // another name.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Wraps the given struct as this instance's dynamic fields, leaving message and result
         * null; a null argument fails Validate.notNull.
         */
        public static Message _newInstance(com.vmware.vapi.data.StructValue dynamicFields) {
            return new Message(dynamicFields);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(HostnameDefinitions.message.getName());
        }

        /**
         * Builder class for {@link Message} instances.
         */
        public static final class Builder {

            private String message; 
            private MessageStatus result; 

            /**
             * Both values are taken up front, and build sets them on a new Message that has no
             * dynamic fields.
             */
            public Builder(String message,
                        MessageStatus result) {
                this.message = message;
                this.result = result;
            }

            /**
             * Builds a new {@link Message} instance
             * 
             * @return newly created {@link Message} instance
             */
            public Message build() {
                final Message structValue = new Message();
                structValue.setMessage(this.message);
                structValue.setResult(this.result);
                return structValue;
            }
        }
    };

    /**
     * Overall hostname test outcome: a TestStatus and a list of Message entries. It uses the same
     * split as Message, with declared fields held in Java fields and any others in
     * __dynamicStructureFields.
     */
    public final class TestStatusInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;
        private TestStatus status;
        private List<Message> messages;

        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Creates a new instance of {@link TestStatusInfo} with empty fields.
         */
        public TestStatusInfo() {
            this(createEmptyStructValue());
        }

        /**
         * Shared by the public constructor and _newInstance; a null struct throws
         * IllegalArgumentException from Validate.notNull.
         */
        protected TestStatusInfo(com.vmware.vapi.data.StructValue dynamicFields) {
            Validate.notNull(dynamicFields);
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * Hostname test status.
         * @return {@link TestStatus}
         */
        public TestStatus getStatus() {
            return status;
        }


        /**
         * Hostname test status.
         * @param status {@link TestStatus}
         */
        public void setStatus(TestStatus status) {
            this.status = status;
        }

        /**
         * List of hostname test messages detailing the results of the test.
         * @return {@link java.util.List}
         */
        public List<Message> getMessages() {
            return messages;
        }


        /**
         * List of hostname test messages detailing the results of the test.
         * @param messages {@link java.util.List}
         */
        public void setMessages(List<Message> messages) {
            // Stores the caller's list reference itself, so later changes to that list show up in
            // this object and in later _getDataValue results.
            this.messages = messages;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return HostnameDefinitions.testStatusInfo;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Each value is converted by the matching field type of
         * HostnameDefinitions.testStatusInfo, so "messages" is converted as a whole list.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("status", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(status, _getType().getField("status")));
            dataValue.setField("messages", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(messages, _getType().getField("messages")));
        }

        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // This method only works for dynamic fields
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // This method only works for dynamic fields
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                // Only names present among the dynamic fields can be read; any other name throws
                // BindingsException.
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return HostnameDefinitions.testStatusInfo;
        }

        @Override
        public String _getCanonicalName() {
            // Name of the dynamic-field struct, which _newInstance may set to something other than
            // the class's type name.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static TestStatusInfo _newInstance(com.vmware.vapi.data.StructValue dynamicFields) {
            return new TestStatusInfo(dynamicFields);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(HostnameDefinitions.testStatusInfo.getName());
        }

        /**
         * Builder class for {@link TestStatusInfo} instances.
         */
        public static final class Builder {

            private TestStatus status; 
            private List<Message> messages; 

            /**
             * Both status and messages are taken at construction; build passes them unchanged to
             * the setters of a new TestStatusInfo.
             */
            public Builder(TestStatus status,
                        List<Message> messages) {
                this.status = status;
                this.messages = messages;
            }

            /**
             * Builds a new {@link TestStatusInfo} instance
             * 
             * @return newly created {@link TestStatusInfo} instance
             */
            public TestStatusInfo build() {
                final TestStatusInfo structValue = new TestStatusInfo();
                structValue.setStatus(this.status);
                structValue.setMessages(this.messages);
                return structValue;
            }
        }
    };

}
