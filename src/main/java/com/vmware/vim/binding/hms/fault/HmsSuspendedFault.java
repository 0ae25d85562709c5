/*
 * Extends HmsMethodFault with an optional peerUuid string. The two-argument constructor sends
 * originalMessage up to the parent and keeps peerUuid here. toString does not call the parent's
 * toString. It rebuilds the whole block itself: faultCause, faultMessage and originalMessage, then
 * peerUuid last. So any change to the parent's layout has to be copied into this method by hand to
 * keep the output consistent.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version21.class)
@wsdlName("HmsFaultHmsSuspendedFault")
@propertyOrder({ "peerUuid" })
@fullyQualifiedEvdatixName("hms.fault.HmsSuspendedFault")
public class HmsSuspendedFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {
    // Held at 1 so serialized instances stay readable by builds that keep the same value.
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version21.class)
    private String peerUuid;

    public HmsSuspendedFault() {
    }

    // The argument order is originalMessage then peerUuid; swapping two String arguments at a call
    // site compiles without complaint but stores each value in the other field.
    public HmsSuspendedFault(
        String originalMessage,
        String peerUuid
    ) {
        // Delegates to HmsMethodFault(String), which is where originalMessage is kept.
        super(
            originalMessage
        );
        this.peerUuid = peerUuid;
    }

    /**
     * Returns the value of peerUuid
     */
    @optional
    @versionClass(version21.class)
    public String getPeerUuid() {
        return this.peerUuid;
    }

    /**
     * Set the value of peerUuid
     */
    @optional
    @versionClass(version21.class)
    public void setPeerUuid(String peerUuid) {
        this.peerUuid = peerUuid;
    }

    public String toString() {
        // 160 rather than 120 leaves room for the extra peerUuid line; it is a starting size, not
        // a limit.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.HmsSuspendedFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Entries are printed one per line after six spaces, with commas between entries only, so
        // a single entry prints with no comma.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
        }
        objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        // The separator before peerUuid is what keeps originalMessage from being the last field;
        // the closing "\n}" moves after peerUuid.
        objString.append(",\n");
        objString.append("   ").append("peerUuid = ");
        // A null peerUuid prints as "null", since the String append overload handles null.
        objString.append(this.getPeerUuid());
        objString.append("\n}");
        return objString.toString();
    }

}
