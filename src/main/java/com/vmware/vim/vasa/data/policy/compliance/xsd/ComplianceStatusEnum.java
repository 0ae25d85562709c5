package com.vmware.vim.vasa.data.policy.compliance.xsd;

/**
 * The values of the schema's ComplianceStatusEnum (a restriction of string): one shared instance a value, and
 * each value's string as the constant of the same name with a leading underscore.
 */
public class ComplianceStatusEnum extends com.vmware.vim.vasa.AdbBean {

    public static final java.lang.String _compliant = "compliant";
    public static final java.lang.String _nonCompliant = "nonCompliant";
    public static final java.lang.String _unknown = "unknown";

    public static final ComplianceStatusEnum compliant = new ComplianceStatusEnum(_compliant);
    public static final ComplianceStatusEnum nonCompliant = new ComplianceStatusEnum(_nonCompliant);
    public static final ComplianceStatusEnum unknown = new ComplianceStatusEnum(_unknown);

    protected java.lang.String value;

    public ComplianceStatusEnum() {
    }

    protected ComplianceStatusEnum(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String getValue() {
        return value;
    }

    /** The instance of a value, or null when the schema has no such value. */
    public static ComplianceStatusEnum fromValue(java.lang.String value) {
        for (ComplianceStatusEnum known : new ComplianceStatusEnum[] { compliant, nonCompliant, unknown }) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        return null;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof ComplianceStatusEnum && java.util.Objects.equals(value, ((ComplianceStatusEnum) other).value);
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
        public static ComplianceStatusEnum parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ComplianceStatusEnum.class);
        }
    }
}
