package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * mode
 * of
 * the
 * disk
 * cannot
 * be
 * set.
 * 
 * <div>
 * This
 * can
 * occur
 * when
 * changing
 * the
 * mode
 * of
 * a
 * disk
 * to
 * a
 * mode
 * that
 * does
 * not
 * support
 * the
 * disk.
 * For
 * example,
 * a
 * disk
 * could
 * be
 * created
 * and
 * then
 * attached
 * as
 * a
 * non-persistent
 * disk.
 * The
 * mode
 * could
 * then
 * be
 * changed
 * to
 * undoableDisk
 * or
 * appendDisk.
 * Since
 * snapshotting
 * is
 * not
 * supported
 * in
 * non-persistent
 * disks,
 * the
 * mode
 * change
 * is
 * not
 * allowed.
 * </div>
 */
@versionClass(
        version1.class
)
@wsdlName("DisallowedDiskModeChange")
@fullyQualifiedEvdatixName("vim.fault.DisallowedDiskModeChange")
public class DisallowedDiskModeChange extends InvalidDeviceSpec {
    /**
     * Fixed at 1; changing it stops earlier serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Adds no state; property and deviceIndex live in InvalidDeviceSpec.
     */
    public DisallowedDiskModeChange() {
    }

    public DisallowedDiskModeChange(String property, int deviceIndex) {
        super(property, deviceIndex);
    }

    /**
     * Repeats the InvalidDeviceSpec fields by hand rather than calling super.toString(), so it
     * must be updated if that class gains a field.
     */
    @Override
    public String toString() {
        // 160 is 40 characters for each of the four printed fields.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.DisallowedDiskModeChange) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");

        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            // An empty message array prints the opening and closing brackets on consecutive lines
            // with no entries.
            objString.append("null");

        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("property = ");
        objString.append(getProperty());
        objString.append(",\n");

        objString.append("   ");
        objString.append("deviceIndex = ");
        // The last field closes with "\n}" instead of a comma.
        objString.append(getDeviceIndex());
        objString.append("\n}");
        return objString.toString();
    }
}
