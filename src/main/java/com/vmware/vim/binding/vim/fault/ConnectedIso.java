/*
 * Represents an export fault that carries the virtual CD-ROM device involved and the filename of
 * the connected ISO image. ConnectedIso extends OvfExport and adds only these two fields, each
 * with a plain getter and setter. The two-argument constructor fills both fields without checks.
 * The toString prints the inherited fault fields, then the device through its own toString, then
 * the filename.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualCdrom;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Export fault reporting an ISO file connected to a virtual CD-ROM drive.
 *
 */
@versionClass(version5.class)
@wsdlName("ConnectedIso")
@propertyOrder({"cdrom", "filename"})
@fullyQualifiedEvdatixName("vim.fault.ConnectedIso")
public class ConnectedIso extends OvfExport {

    // A fixed serial version keeps the serialized form stable while the fields stay compatible.
    private static final long serialVersionUID = 1L;

   /**
    * The connected CD-ROM device.
    */
    @versionClass(version5.class)
    private VirtualCdrom cdrom;
    @versionClass(version5.class)
    public VirtualCdrom getCdrom() {
        // Returns the device object itself, not a copy, so changes made through it affect this
        // fault.
        return cdrom;
    }
    @versionClass(version5.class)
    public void setCdrom(VirtualCdrom cdrom) {
        // Holds the device by reference, so later changes to that object show in this fault and in
        // its printed form.
        this.cdrom = cdrom;
    }

   /**
    * Filename of the connected ISO file.
    */
    @versionClass(version5.class)
    private String filename;
    @versionClass(version5.class)
    public String getFilename() {
        // Returns the filename string exactly as stored, or null if none was set.
        return filename;
    }
    @versionClass(version5.class)
    public void setFilename(String filename) {
        // The filename is kept unchecked; nothing ties it to the device stored in cdrom.
        this.filename = filename;
    }

    /**
     * Creates ConnectedIso pojo.
     */
    public ConnectedIso () {
    }

    /**
     * Creates ConnectedIso pojo with given values.
     * @param cdrom
     * @param filename
     */
    public ConnectedIso (VirtualCdrom cdrom, String filename) {
        // Assigns the device and filename in propertyOrder order; either may be null.
        this.cdrom = cdrom;
        this.filename = filename;
    }


    /**
     * {@inheritDoc}
     */
    public String toString() {
        // 160 is a starting capacity only; a long device description makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.ConnectedIso) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Concatenation turns the cause into text, and StringUtil.indent places it under
            // faultCause.
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i0=0; i0<getFaultMessage().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("cdrom = ");
        // The explicit null check prints null; otherwise the device prints through its own
        // toString.
        if (getCdrom() == null) {
            objString.append("null");
        } else {
            // The device's text passes through StringUtil.indent so that it nests under the cdrom
            // field.
            objString.append(StringUtil.indent(""+getCdrom(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("filename = ");
        // A null filename prints as null, because StringBuilder.append handles a null String that
        // way.
        objString.append(getFilename());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
