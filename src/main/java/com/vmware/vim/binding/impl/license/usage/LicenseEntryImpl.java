/*
 * Holds one license record as a serializable data object: a numeric id, a key string, an edition
 * name, a cost unit with its count, a capacity and an expiration timestamp. Each value sits in a
 * private field behind a plain getter and setter, and no method reads any other field. It extends
 * DynamicDataImpl, so the inherited dynamic type and dynamic property array travel with it and are
 * printed first by toString. Callers fill it either all at once through the seven-argument
 * constructor or field by field through setters, with no checks on any value.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.LicenseEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseEntryImpl extends DynamicDataImpl implements LicenseEntry {

    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field at its Java default, 0 for numbers and null for strings, so the object
     * can be filled later through setters.
     */
    public LicenseEntryImpl() {
    }

    /**
     * Assigns the arguments in order with no checks, so null strings, negative counts or a zero
     * capacity are stored exactly as given.
     */
    public LicenseEntryImpl(long licenseId,String licenseKey,String editionName,String costUnit,int costUnitNum,long capacity,long expirationTimestamp) {
        this.licenseId = licenseId;
        this.licenseKey = licenseKey;
        this.editionName = editionName;
        this.costUnit = costUnit;
        this.costUnitNum = costUnitNum;
        this.capacity = capacity;
        this.expirationTimestamp = expirationTimestamp;
    }

    private long licenseId;

    public long getLicenseId() {
        return this.licenseId;
    }

    public void setLicenseId(long licenseId) {
        this.licenseId = licenseId;
    }

    private String licenseKey;

    public String getLicenseKey() {
        return this.licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    private String editionName;

    public String getEditionName() {
        return this.editionName;
    }

    public void setEditionName(String editionName) {
        this.editionName = editionName;
    }

    private String costUnit;

    public String getCostUnit() {
        return this.costUnit;
    }

    public void setCostUnit(String costUnit) {
        this.costUnit = costUnit;
    }

    private int costUnitNum;

    public int getCostUnitNum() {
        return this.costUnitNum;
    }

    public void setCostUnitNum(int costUnitNum) {
        this.costUnitNum = costUnitNum;
    }

    private long capacity;

    public long getCapacity() {
        return this.capacity;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    private long expirationTimestamp;

    public long getExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    public void setExpirationTimestamp(long expirationTimestamp) {
        this.expirationTimestamp = expirationTimestamp;
    }

    @Override
    public String toString() {
        // The initial capacity only sizes the builder's first buffer; longer output just makes it
        // grow.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(license.usage.LicenseEntry) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null property array prints as the word null, while an empty one prints an opening
        // bracket line followed directly by the closing bracket.
        if (this.getDynamicProperty() == null) objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // String concatenation turns each element into text first, so a null element
                // becomes the text null before StringUtil.indent is applied.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // A comma follows every element except the last: with three elements, indexes 0
                // and 1 get one and index 2 does not.
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("licenseId = ").append(this.getLicenseId()).append(",\n");
        objString.append("   ").append("licenseKey = ").append(this.getLicenseKey()).append(",\n");
        objString.append("   ").append("editionName = ").append(this.getEditionName()).append(",\n");
        objString.append("   ").append("costUnit = ").append(this.getCostUnit()).append(",\n");
        objString.append("   ").append("costUnitNum = ").append(this.getCostUnitNum()).append(",\n");
        objString.append("   ").append("capacity = ").append(this.getCapacity()).append(",\n");
        // The last field ends with a bare newline, so a field added after it must change this
        // terminator to a comma and newline.
        objString.append("   ").append("expirationTimestamp = ").append(this.getExpirationTimestamp()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
