package com.vmware.vim.vasa.data.xsd;

/**
 * The values of the schema's AlarmTypeEnum (a restriction of string): one shared instance a value, and
 * each value's string as the constant of the same name with a leading underscore.
 */
public class AlarmTypeEnum extends com.vmware.vim.vasa.AdbBean {

    public static final java.lang.String _Capability = "Capability";
    public static final java.lang.String _Compliance = "Compliance";
    public static final java.lang.String _Manageability = "Manageability";
    public static final java.lang.String _Object = "Object";
    public static final java.lang.String _Replication = "Replication";
    public static final java.lang.String _SpaceCapacity = "SpaceCapacity";
    public static final java.lang.String _StorageObject = "StorageObject";

    public static final AlarmTypeEnum Capability = new AlarmTypeEnum(_Capability);
    public static final AlarmTypeEnum Compliance = new AlarmTypeEnum(_Compliance);
    public static final AlarmTypeEnum Manageability = new AlarmTypeEnum(_Manageability);
    public static final AlarmTypeEnum Object = new AlarmTypeEnum(_Object);
    public static final AlarmTypeEnum Replication = new AlarmTypeEnum(_Replication);
    public static final AlarmTypeEnum SpaceCapacity = new AlarmTypeEnum(_SpaceCapacity);
    public static final AlarmTypeEnum StorageObject = new AlarmTypeEnum(_StorageObject);

    protected java.lang.String value;

    public AlarmTypeEnum() {
    }

    protected AlarmTypeEnum(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String getValue() {
        return value;
    }

    /** The instance of a value, or null when the schema has no such value. */
    public static AlarmTypeEnum fromValue(java.lang.String value) {
        for (AlarmTypeEnum known : new AlarmTypeEnum[] { Capability, Compliance, Manageability, Object, Replication, SpaceCapacity, StorageObject }) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        return null;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof AlarmTypeEnum && java.util.Objects.equals(value, ((AlarmTypeEnum) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public java.lang.String toString() {
        return value;
    }

    public static class Factory {
        public static AlarmTypeEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, AlarmTypeEnum.class);
        }
    }
}
