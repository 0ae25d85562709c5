package com.vmware.vim.vasa.data.xsd;

/**
 * The values of the schema's AlarmStatusEnum (a restriction of string): one shared instance a value, and
 * each value's string as the constant of the same name with a leading underscore.
 */
public class AlarmStatusEnum extends com.vmware.vim.vasa.AdbBean {

    public static final java.lang.String _Green = "Green";
    public static final java.lang.String _Red = "Red";
    public static final java.lang.String _Yellow = "Yellow";

    public static final AlarmStatusEnum Green = new AlarmStatusEnum(_Green);
    public static final AlarmStatusEnum Red = new AlarmStatusEnum(_Red);
    public static final AlarmStatusEnum Yellow = new AlarmStatusEnum(_Yellow);

    protected java.lang.String value;

    public AlarmStatusEnum() {
    }

    protected AlarmStatusEnum(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String getValue() {
        return value;
    }

    /** The instance of a value, or null when the schema has no such value. */
    public static AlarmStatusEnum fromValue(java.lang.String value) {
        for (AlarmStatusEnum known : new AlarmStatusEnum[] { Green, Red, Yellow }) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        return null;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof AlarmStatusEnum && java.util.Objects.equals(value, ((AlarmStatusEnum) other).value);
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
        public static AlarmStatusEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, AlarmStatusEnum.class);
        }
    }
}
