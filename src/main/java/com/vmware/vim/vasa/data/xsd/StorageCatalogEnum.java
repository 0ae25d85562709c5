package com.vmware.vim.vasa.data.xsd;

/**
 * The values of the schema's StorageCatalogEnum (a restriction of string): one shared instance a value, and
 * each value's string as the constant of the same name with a leading underscore.
 */
public class StorageCatalogEnum extends com.vmware.vim.vasa.AdbBean {

    public static final java.lang.String _Alarm = "Alarm";
    public static final java.lang.String _Event = "Event";

    public static final StorageCatalogEnum Alarm = new StorageCatalogEnum(_Alarm);
    public static final StorageCatalogEnum Event = new StorageCatalogEnum(_Event);

    protected java.lang.String value;

    public StorageCatalogEnum() {
    }

    protected StorageCatalogEnum(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String getValue() {
        return value;
    }

    /** The instance of a value, or null when the schema has no such value. */
    public static StorageCatalogEnum fromValue(java.lang.String value) {
        for (StorageCatalogEnum known : new StorageCatalogEnum[] { Alarm, Event }) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        return null;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof StorageCatalogEnum && java.util.Objects.equals(value, ((StorageCatalogEnum) other).value);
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
        public static StorageCatalogEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageCatalogEnum.class);
        }
    }
}
