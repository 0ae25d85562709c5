/*
 * Holds one int timeout on top of the volume uuid and label, which are passed up to the superclass
 * constructor. The timeout is read and written through a plain getter and setter with no range
 * check, so zero or negative values are kept as given. toString lists the fault cause and message,
 * then the inherited uuid and label, then timeout, each on an indented line inside braces.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder names only timeout, the one property declared here; the other values toString
 * prints are read through inherited getters.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryVmfsVolumeResignatureTimedOut")
@propertyOrder({
    "timeout",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryVmfsVolumeResignatureTimedOut")
public class RecoveryVmfsVolumeResignatureTimedOut
    extends RecoveryVmfsVolumeResignatureFailed
{
    private static final long serialVersionUID = 1L;

    /**
     * The timeout that expired before the operation completed.
     *
     */
    @versionClass(version0.class)
    private int timeout;

    /**
     * Default constructor.
     */
    public RecoveryVmfsVolumeResignatureTimedOut() {
    }

    /**
     * Required property constructor.
     *
     * @param protectedVmfsVolumeUuid
     *     Set the <code>protectedVmfsVolumeUuid</code>
     *     property of this object.
     * @param protectedVmfsVolumeLabel
     *     Set the <code>protectedVmfsVolumeLabel</code>
     *     property of this object.
     * @param timeout
     *     Set the <code>timeout</code>
     *     property of this object.
     */
    public RecoveryVmfsVolumeResignatureTimedOut(
            final String protectedVmfsVolumeUuid,
            final String protectedVmfsVolumeLabel,
            final int timeout)
    {
        // Only uuid and label go to the superclass; timeout is stored after super returns, since
        // Java requires the super call to come first.
        super(
            protectedVmfsVolumeUuid,
            protectedVmfsVolumeLabel
        );
        // Being a primitive int, timeout stays 0 when the no-argument constructor is used, so
        // toString then prints timeout = 0, never null.
        this.timeout = timeout;
    }

    /**
     * The timeout that expired before the operation completed.
     *
     */
    @versionClass(version0.class)
    public int getTimeout() {
        return this.timeout;
    }

    /**
     * The timeout that expired before the operation completed.
     *
     * @param timeout
     * 		Assigns a new value to the
     *          <code>timeout</code>
     *          property of this object.
     */
    @versionClass(version0.class)
    public void setTimeout(final int timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows if a long cause or message list
        // needs more room.
        final StringBuilder objString =
                new StringBuilder(200);
        objString.append(
            "(dr.storageProvider.fault.RecoveryVmfsVolumeResignatureTimedOut) {\n"
        );
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints the word null instead of being passed to StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // An empty message array prints the opening bracket line and then the closing bracket
            // with nothing between them.
            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                // A comma follows every entry but the last: with three messages, commas come after
                // entries 0 and 1 only.
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("protectedVmfsVolumeUuid = ");
        objString.append(this.getProtectedVmfsVolumeUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("protectedVmfsVolumeLabel = ");
        objString.append(this.getProtectedVmfsVolumeLabel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("timeout = ");
        // timeout is an int, so it needs no null check and is appended as its decimal digits.
        objString.append(this.getTimeout());
        objString.append("\n}");
        return objString.toString();
    }
}
