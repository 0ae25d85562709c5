/*
 * Represents a change that some service refuses to allow. It extends RuntimeFault directly rather
 * than one of the device or file faults, and holds a service name plus an optional
 * disallowed-change string. Values are set by the two-argument constructor or the setters.
 * toString prints the inherited cause and messages, then these two fields in propertyOrder's
 * order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Attempt
 * to
 * perform
 * disallowed
 * operations
 * on
 * virtual
 * disk
 * or
 * virtual
 * machine
 * by
 * VC
 * services.
 * 
 * 
 * This
 * fault
 * is
 * raised
 * when
 * an
 * operation
 * is
 * disallowed
 * to
 * be
 * performed
 * on
 * a
 * virtual
 * disk
 * or
 * a
 * virtual
 * machine
 * by
 * some
 * VC
 * services.
 * Some
 * services
 * temporarily
 * block
 * the
 * operation
 * on
 * a
 * virtual
 * disk
 * or
 * a
 * virtual
 * machine
 * for
 * guaranteeing
 * the
 * consistency
 * of
 * operation.
 */
@versionClass(
        version7.class
)
@wsdlName("DisallowedChangeByService")
@propertyOrder({ "serviceName", "disallowedChange" })
@fullyQualifiedEvdatixName("vim.fault.DisallowedChangeByService")
public class DisallowedChangeByService extends RuntimeFault {
    private static final long serialVersionUID = 1L;

    public DisallowedChangeByService() {
    }

    // Assigns both strings directly without calling the setters or validating them. Either may be
    // null.
    public DisallowedChangeByService(String serviceName,
            String disallowedChange) {
        this.serviceName = serviceName;
        this.disallowedChange = disallowedChange;
    }

    // Holds a single constant. The disallowedChange field is a plain String, and no shown code
    // converts it to this enum or checks it against the enum.
    @versionClass(
            version7.class
    )
    @wsdlName("DisallowedChangeByServiceDisallowedChange")
    public enum DisallowedChange {
        hotExtendDisk
    }

    /**
     * The
     * type
     * of
     * service.
     */
    @versionClass(
            version7.class
    )
    private String serviceName;
    /**
     * The
     * type
     * of
     * change
     * which
     * is
     * to
     * be
     * disallowed.
     */
    @optional
    @versionClass(
            version7.class
    )
    private String disallowedChange;

    @versionClass(
            version7.class
    )
    public String getServiceName() {
        return this.serviceName;
    }

    @versionClass(
            version7.class
    )
    public void setServiceName(String serviceName) {
        this.serviceName=serviceName;
    }

    // Optional, so this may return null when the value was never set.
    @optional
    @versionClass(
            version7.class
    )
    public String getDisallowedChange() {
        return this.disallowedChange;
    }

    @optional
    @versionClass(
            version7.class
    )
    public void setDisallowedChange(String disallowedChange) {
        this.disallowedChange=disallowedChange;
    }

    @Override
    public String toString() {
        // Fields follow the header in a fixed order, each indented three spaces. Only the final
        // field is followed by the closing brace.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.DisallowedChangeByService) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");

        } else {
            // String concatenation calls the cause's toString, nesting its text inside this block.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");

        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message except the last gets a trailing comma. A null element prints as
            // "null".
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
        objString.append("serviceName = ");
        objString.append(getServiceName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("disallowedChange = ");
        // Example: with serviceName "s" and no disallowed change, the last two lines read "
        // serviceName = s," and "   disallowedChange = null", then "}".
        objString.append(getDisallowedChange());
        objString.append("\n}");
        return objString.toString();
    }
}
