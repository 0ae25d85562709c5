package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when HBR disks cannot be moved by Storage DRS.
 */
@versionClass(version10.class)
@wsdlName("StorageDrsHbrDiskNotMovable")
@propertyOrder("nonMovableDiskIds")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsHbrDiskNotMovable")
public class StorageDrsHbrDiskNotMovable extends VimFault {
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument form leaves nonMovableDiskIds null, which toString then prints as the word
     * null.
     */
    public StorageDrsHbrDiskNotMovable() {
    }

    /**
     * @param nonMovableDiskIds
     *        Ids of the HBR disks that are not movable.
     */
    public StorageDrsHbrDiskNotMovable(
            String nonMovableDiskIds
    ) {
        super();
        this.nonMovableDiskIds = nonMovableDiskIds;
    }

    /**
     * Ids of the HBR disks that are not movable.
     */
    @versionClass(version10.class)
    public String getNonMovableDiskIds() {
        return this.nonMovableDiskIds;
    }

    /**
     * Ids of the HBR disks that are not movable.
     * 
     * @param nonMovableDiskIds
     */
    @versionClass(version10.class)
    public void setNonMovableDiskIds(
            String nonMovableDiskIds
    ) {
        this.nonMovableDiskIds = nonMovableDiskIds;
    }

    /**
     * Ids of the HBR disks that are not movable.
     */
    @versionClass(version10.class)
    private String nonMovableDiskIds;

    @Override
    public String toString() {
        // The starting capacity of 120 leaves room for the extra nonMovableDiskIds line. The
        // builder still grows when the content is longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.StorageDrsHbrDiskNotMovable) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null"); 
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false)); 
        }
        objString.append(",\n"); 
        objString.append("   ").append("faultMessage = "); 
        if (getFaultMessage() == null) {
            objString.append("null"); 
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n"); 
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)); 
                if (i < getFaultMessage().length - 1) objString.append(","); 
                objString.append("\n"); 
            }
            objString.append("   ").append("]");
        }
        // This separator is needed because nonMovableDiskIds follows the message block. Without
        // it, the field would run onto the same line as the closing bracket or the cause.
        objString.append(",\n"); 
        // The ids are appended as one unindented string. A null value appears as null, because
        // StringBuilder prints null strings that way.
        objString.append("   ").append("nonMovableDiskIds = ").append(getNonMovableDiskIds()); 
        objString.append("\n}"); 
        return objString.toString(); 
    }
}
