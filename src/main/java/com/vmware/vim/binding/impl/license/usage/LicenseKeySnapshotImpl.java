/*
 * Extends the snapshot record of SnapshotImpl with a license key, a cost unit count, an expired
 * flag and an array of AssetSnapshot entries. The nine-argument constructor hands its first five
 * values to the SnapshotImpl constructor and stores the other four here. The getters and setters
 * read and write single fields without checks. toString does not call the parent's version but
 * prints every inherited field itself under its own header, so a field added to SnapshotImpl also
 * needs a line here.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.license.usage.AssetSnapshot;
import com.vmware.vim.binding.license.usage.LicenseKeySnapshot;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseKeySnapshotImpl extends SnapshotImpl implements LicenseKeySnapshot {

    private static final long serialVersionUID = 1L;

    /**
     * Fields here and in SnapshotImpl stay at Java defaults: 0, false and null, including a null
     * asset array.
     */
    public LicenseKeySnapshotImpl() {
    }

    public LicenseKeySnapshotImpl(long capacity,boolean unlimitedCapacity,long usage,long timestamp,String costUnit,String licenseKey,int costUnitNum,boolean expired,AssetSnapshot[] multiVcAssets) {
        // Java runs the parent constructor first, so capacity, unlimitedCapacity, usage, timestamp
        // and costUnit are set before the fields declared in this class.
        super(capacity,unlimitedCapacity,usage,timestamp,costUnit);
        this.licenseKey = licenseKey;
        this.costUnitNum = costUnitNum;
        this.expired = expired;
        // The caller's array reference is kept as is, so later changes the caller makes to its
        // elements show up in this object.
        this.multiVcAssets = multiVcAssets;
    }

    private String licenseKey;

    public String getLicenseKey() {
        return this.licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    private int costUnitNum;

    public int getCostUnitNum() {
        return this.costUnitNum;
    }

    public void setCostUnitNum(int costUnitNum) {
        this.costUnitNum = costUnitNum;
    }

    private boolean expired;

    public boolean isExpired() {
        return this.expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    private AssetSnapshot[] multiVcAssets;

    /**
     * Returns the stored array itself, with no copy made here; it is null until set.
     */
    public AssetSnapshot[] getMultiVcAssets() {
        return this.multiVcAssets;
    }

    public void setMultiVcAssets(AssetSnapshot[] multiVcAssets) {
        this.multiVcAssets = multiVcAssets;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(440);
        objString.append("(license.usage.LicenseKeySnapshot) {\n");
        // The dynamic type and dynamic properties come from the inherited data object and are
        // printed before any snapshot field.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // These five lines repeat SnapshotImpl's fields in the same order its own toString uses.
        objString.append("   ").append("capacity = ").append(this.getCapacity()).append(",\n");
        objString.append("   ").append("unlimitedCapacity = ").append(this.isUnlimitedCapacity()).append(",\n");
        objString.append("   ").append("usage = ").append(this.getUsage()).append(",\n");
        objString.append("   ").append("timestamp = ").append(this.getTimestamp()).append(",\n");
        objString.append("   ").append("costUnit = ").append(this.getCostUnit()).append(",\n");
        objString.append("   ").append("licenseKey = ").append(this.getLicenseKey()).append(",\n");
        objString.append("   ").append("costUnitNum = ").append(this.getCostUnitNum()).append(",\n");
        objString.append("   ").append("expired = ").append(this.isExpired()).append(",\n");
        objString.append("   ").append("multiVcAssets = ");
        // A null asset array prints as null; otherwise each asset goes on its own indented line,
        // with a comma after all but the last.
        if (this.getMultiVcAssets() == null) objString.append("null");
        else {
            objString.append("(license.usage.AssetSnapshot) [\n");
            for (int i = 0; i < this.getMultiVcAssets().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getMultiVcAssets()[i], true));
                if (i < this.getMultiVcAssets().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // multiVcAssets is the final field, so it closes with a newline and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
