/*
 * Fault data object for sync errors in the vslm service that adds an optional ID to the message
 * carried by VslmFault. The ID is set through the two-argument constructor or setId and is read
 * back by getId and toString. The class is tied to wsdl name VslmSyncFault and to version14, while
 * its id field and accessors are tied to the later v7_0.
 */
package com.vmware.vim.binding.vslm.fault;

import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.v7_0;
import com.vmware.vim.binding.vslm.version.version14;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * SyncFault is a generic fault data object for Vslm Sync related errors.
 * 
 */
@versionClass(version14.class)
@wsdlName("VslmSyncFault")
@propertyOrder("id")
@fullyQualifiedEvdatixName("vslm.fault.SyncFault")
public class SyncFault extends VslmFault {
    private static final long                serialVersionUID = 1L;

    /**
     * Data object.
     * 
     */
    @optional
    @versionClass(v7_0.class)
    private ID id;


    public SyncFault() {
        super();
    }

    /**
     * Passes msg up to VslmFault so that getMsg returns it; id may be null, and toString then
     * prints it as null.
     */
    public SyncFault(String msg, ID id) {
        super(msg);
        this.id = id;
    }

    @optional
    @versionClass(v7_0.class)
    public ID getId() {
        return this.id;
    }

    @optional
    @versionClass(v7_0.class)
    public void setId(ID id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The capacity of 160 is only a starting size; StringBuilder grows past it when causes or
        // messages are long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vslm.fault.SyncFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause goes through append as the text null; otherwise its string form is run
        // through StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append(getFaultCause());
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append(getFaultMessage());
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line, and the comma test skips the last one, so two
            // messages give exactly one comma, after the first.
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
        objString.append("msg = ");
        objString.append(this.getMsg());
        objString.append(",\n");
        objString.append("   ");
        objString.append("id = ");
        if (getId() == null) {
            objString.append(getId());
        } else {
            objString.append(StringUtil.indent("" + getId(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
