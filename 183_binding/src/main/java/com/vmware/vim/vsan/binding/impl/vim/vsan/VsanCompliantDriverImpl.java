/*
 * Holds one driver name and the list of version strings accepted for it. It is a data object built
 * on DynamicDataImpl, so it also carries the inherited dynamic type and dynamic properties. Values
 * come in through the two-argument constructor or the setters and go out through the getters. No
 * method checks or copies them. toString reads every value back through the getters, so it prints
 * whatever an overriding subclass getter returns.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanCompliantDriver;

/**
 * Exported name of the driver: 'vim.vsan.VsanCompliantDriver'
 */
public class VsanCompliantDriverImpl
        extends DynamicDataImpl
        implements VsanCompliantDriver {

    /**
     * Serialization UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Driver name
     */
    private java.lang.String driverName;

    /**
     * Versions supported for the driver.
     */
    private java.lang.String[] driverVersions;

    /**
     * Constructor of vim.vsan.VsanCompliantDriver
     *
     */
    public VsanCompliantDriverImpl() {
        // Both fields stay null after this constructor until the setters fill them in.
        super();
    }

    /**
     * Constructor with parameters of vim.vsan.VsanCompliantDriver
     *
     * @param driverName The Driver name
     * @param driverVersions The Versions supported for the driver.
     */
    public VsanCompliantDriverImpl(
            java.lang.String driverName,
            java.lang.String[] driverVersions) {
        super();

        // The array is kept as the same reference the caller passed, so later edits to that array
        // also change this object's versions.
        this.driverName = driverName;
        this.driverVersions = driverVersions;
    }

    @Override
    public java.lang.String getDriverName() {
        return driverName;
    }

    @Override
    public void setDriverName(java.lang.String driverName) {
        this.driverName = driverName;
    }

    @Override
    public java.lang.String[] getDriverVersions() {
        return driverVersions;
    }

    @Override
    public void setDriverVersions(java.lang.String[] driverVersions) {
        this.driverVersions = driverVersions;
    }

    /**
     * Get a string representation of VsanCompliantDriver object
     *
     * @return A string representation of this object
     */
    @Override
    public java.lang.String toString() {
        // 160 is only a starting capacity; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanCompliantDriver) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as the word null. An empty one prints the opening
        // line and the closing bracket with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i ++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only elements before the last get a trailing comma: with two entries, index 0
                // gets one and index 1 does not.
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
        objString.append("driverName = ");
        objString.append(getDriverName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("driverVersions = ");
        if (getDriverVersions() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDriverVersions().length; i ++) {
                objString.append("      ");
                // Version strings are appended as they are, without StringUtil.indent, and a null
                // entry shows as null.
                objString.append(getDriverVersions()[i]);
                if (i < getDriverVersions().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The closing brace follows the last field with no comma after it.
        objString.append("\n}");

        return objString.toString();
    }
}
