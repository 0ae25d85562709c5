/*
 * Pairs a host uuid with a disk uuid as two nullable strings, extending DynamicDataImpl for the
 * dynamic data. The constructor or setters store them unchecked, the getters return them, and
 * toString prints both after the inherited dynamic properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanRecoveryHostDiskInfo;

public class VsanRecoveryHostDiskInfoImpl extends DynamicDataImpl implements VsanRecoveryHostDiskInfo {

    /**
     * Fixed serial version; changing it breaks reading older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String hostUuid;

    private String diskUuid;

    public VsanRecoveryHostDiskInfoImpl() {
    }

    /**
     * Both parameters are Strings, so swapping host and disk uuid compiles without error; neither
     * is checked for null or format.
     */
    public VsanRecoveryHostDiskInfoImpl(String hostUuid,
                                        String diskUuid) {
        this.hostUuid = hostUuid;
        this.diskUuid = diskUuid;
    }

    @Override
    public String getHostUuid() {
        return this.hostUuid;
    }

    @Override
    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    @Override
    public String getDiskUuid() {
        return this.diskUuid;
    }

    @Override
    public void setDiskUuid(String diskUuid) {
        this.diskUuid = diskUuid;
    }

    @Override
    public String toString() {
        // 160 is the starting capacity for this two-field dump; the builder grows if it is
        // exceeded.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.VsanRecoveryHostDiskInfo) {\n");

        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints null instead of an empty bracketed block.
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(
                    ""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostUuid = ").append(getHostUuid()).append(",\n");
        // diskUuid is the last field, so it takes no trailing comma, and a null value appends as
        // null.
        objString.append("   ").append("diskUuid = ").append(getDiskUuid());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
