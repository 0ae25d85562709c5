package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDiskComplianceResourceCheck;

/**
 * Exported name of the disk: 'vim.vsan.VsanDiskComplianceResourceCheck'
 */
public class VsanDiskComplianceResourceCheckImpl
        extends DynamicDataImpl
        implements VsanDiskComplianceResourceCheck {

    /**
     * Serialization UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Device Name.
     */
    private java.lang.String deviceName;

    /**
     * UUID of the disk.
     */
    private java.lang.String uuid;

    /**
     * Total size of the disk.
     */
    private java.lang.Long capacity;

    /**
     * Initial accessible capacity of the disk.
     */
    private java.lang.Long initCapacity;

    /**
     * Final accessible capacity of the disk.
     */
    private java.lang.Long finalCapacity;

    /**
     * Flag for whether the disk is new.
     */
    private java.lang.Boolean isNew;

    /**
     * Constructor of vim.vsan.VsanDiskComplianceResourceCheck
     *
     */
    public VsanDiskComplianceResourceCheckImpl() {
        // All six fields are wrapper types and start null, which means unset rather than zero or
        // false.
        super();
    }

    /**
     * Constructor with parameters of vim.vsan.VsanDiskComplianceResourceCheck
     *
     * @param deviceName The Device Name.
     * @param uuid The UUID of the disk.
     * @param capacity The Total size of the disk.
     * @param initCapacity The Initial accessible capacity of the disk.
     * @param finalCapacity The Final accessible capacity of the disk.
     * @param isNew The Flag for whether the disk is new.
     */
    public VsanDiskComplianceResourceCheckImpl(
            java.lang.String deviceName,
            java.lang.String uuid,
            java.lang.Long capacity,
            java.lang.Long initCapacity,
            java.lang.Long finalCapacity,
            java.lang.Boolean isNew) {
        super();

        this.deviceName = deviceName;
        this.uuid = uuid;
        // Values are stored as given; a null capacity stays null.
        this.capacity = capacity;
        this.initCapacity = initCapacity;
        this.finalCapacity = finalCapacity;
        this.isNew = isNew;
    }

    @Override
    public java.lang.String getDeviceName() {
        return deviceName;
    }

    @Override
    public void setDeviceName(java.lang.String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public java.lang.String getUuid() {
        return uuid;
    }

    @Override
    public void setUuid(java.lang.String uuid) {
        this.uuid = uuid;
    }

    @Override
    public java.lang.Long getCapacity() {
        // May return null; unboxing the result into a long throws NullPointerException when the
        // capacity is unset.
        return capacity;
    }

    @Override
    public void setCapacity(java.lang.Long capacity) {
        this.capacity = capacity;
    }

    @Override
    public java.lang.Long getInitCapacity() {
        return initCapacity;
    }

    @Override
    public void setInitCapacity(java.lang.Long initCapacity) {
        this.initCapacity = initCapacity;
    }

    @Override
    public java.lang.Long getFinalCapacity() {
        return finalCapacity;
    }

    @Override
    public void setFinalCapacity(java.lang.Long finalCapacity) {
        this.finalCapacity = finalCapacity;
    }

    @Override
    public java.lang.Boolean isIsNew() {
        // isIsNew and getIsNew are both interface methods (@Override) and read the same field, so
        // they always agree.
        return isNew;
    }

    @Override
    public java.lang.Boolean getIsNew() {
        return isNew;
    }

    @Override
    public void setIsNew(java.lang.Boolean isNew) {
        // One field backs both readers, so this setter changes what isIsNew and getIsNew return.
        this.isNew = isNew;
    }

    /**
     * Get a string representation of VsanDiskComplianceResourceCheck object
     *
     * @return A string representation of this object
     */
    @Override
    public java.lang.String toString() {
        // 320 is only a starting capacity; long names or UUIDs make the builder grow.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.vsan.VsanDiskComplianceResourceCheck) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i ++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceName = ");
        objString.append(getDeviceName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        objString.append(getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("capacity = ");
        // Long values print as plain decimal with no unit added; a null prints "null".
        objString.append(getCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("initCapacity = ");
        objString.append(getInitCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("finalCapacity = ");
        objString.append(getFinalCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("isNew = ");
        // A null Boolean prints "null", not "false".
        objString.append(isIsNew());
        objString.append("\n}");

        return objString.toString();
    }
}
