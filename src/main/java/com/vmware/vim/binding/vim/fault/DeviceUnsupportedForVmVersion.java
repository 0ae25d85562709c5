/*
 * Defines the fault for a device operation that the virtual machine's hardware version cannot
 * support. On top of InvalidDeviceSpec's property and device index, it stores the current and
 * expected hardware versions as strings. The four-argument constructor fills the inherited values
 * first, then its own. toString appends both versions after the inherited fields, in the order
 * propertyOrder gives.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * version
 * of
 * the
 * virtual
 * machine
 * does
 * not
 * support
 * the
 * virtual
 * device
 * operation
 * specified
 * in
 * its
 * configuration.
 * 
 * <div>
 * This
 * exception
 * is
 * thrown
 * if
 * a
 * virtual
 * device
 * is
 * not
 * supported
 * by
 * the
 * virtual
 * machine
 * version
 * and
 * hot-plug
 * is
 * enabled.
 * </div>
 */
@versionClass(
        version4.class
)
@wsdlName("DeviceUnsupportedForVmVersion")
@propertyOrder({ "currentVersion", "expectedVersion" })
@fullyQualifiedEvdatixName("vim.fault.DeviceUnsupportedForVmVersion")
public class DeviceUnsupportedForVmVersion extends InvalidDeviceSpec {
    private static final long serialVersionUID = 1L;

    public DeviceUnsupportedForVmVersion() {
    }

    // Java requires the super call first, so the parent's property and index are set before the
    // two version strings. Either version may be null.
    public DeviceUnsupportedForVmVersion(String property,
            int deviceIndex,
            String currentVersion,
            String expectedVersion) {
        super(property, deviceIndex);
        this.currentVersion = currentVersion;
        this.expectedVersion = expectedVersion;
    }

    /**
     * Current
     * virtual
     * machine
     * hardware
     * version.
     */
    @versionClass(
            version4.class
    )
    private String currentVersion;
    /**
     * Expected
     * virtual
     * machine
     * hardware
     * version.
     */
    @versionClass(
            version4.class
    )
    private String expectedVersion;

    @versionClass(
            version4.class
    )
    public String getCurrentVersion() {
        return this.currentVersion;
    }

    @versionClass(
            version4.class
    )
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion=currentVersion;
    }

    @versionClass(
            version4.class
    )
    public String getExpectedVersion() {
        return this.expectedVersion;
    }

    @versionClass(
            version4.class
    )
    public void setExpectedVersion(String expectedVersion) {
        this.expectedVersion=expectedVersion;
    }

    @Override
    public String toString() {
        // The 240 starting capacity is larger than in the two-field siblings because two more
        // lines follow. It is only an initial size.
        StringBuilder objString = new StringBuilder(240);

        objString.append("(vim.fault.DeviceUnsupportedForVmVersion) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");

        } else {
            // The string concatenation invokes the cause's toString, nesting its block inside this
            // one.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");

        } else {
            // Messages are listed inside brackets labelled (evdatix.LocalizableMessage), each entry
            // prefixed by six spaces.
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message but the last gets a comma. With one message there is no comma at all.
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
        objString.append(getDeviceIndex());
        // Here deviceIndex ends with a comma because the version fields follow; only
        // expectedVersion closes the block.
        objString.append(",\n");

        objString.append("   ");
        objString.append("currentVersion = ");
        // Example: with versions "a" and "b", the last two field lines are "   currentVersion =
        // a," and "   expectedVersion = b", followed by "}". A null version prints "null".
        objString.append(getCurrentVersion());
        objString.append(",\n");

        objString.append("   ");
        objString.append("expectedVersion = ");
        objString.append(getExpectedVersion());
        objString.append("\n}");
        return objString.toString();
    }
}
