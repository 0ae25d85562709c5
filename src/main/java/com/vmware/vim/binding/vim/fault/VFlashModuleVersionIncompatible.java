/*
 * Reports the vflash module versions involved in a mismatch between what a virtual machine
 * requests and what the host provides, as four strings added to VimFault. Values come from the
 * four-argument constructor or the setters, with no validation, so any may be null. toString
 * builds one brace-delimited block: first the inherited fault cause and message list, then the
 * four fields in propertyOrder sequence.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** The vflash module version requested by the virtual machine is incompatible with the host.
 *
 */
@versionClass(version9.class)
@wsdlName("VFlashModuleVersionIncompatible")
@propertyOrder({ "moduleName", "vmRequestModuleVersion", "hostMinSupportedVerson", "hostModuleVersion" })
@fullyQualifiedEvdatixName("vim.fault.VFlashModuleVersionIncompatible")
public class VFlashModuleVersionIncompatible extends VimFault {

    // Relevant only under Java serialization; changing it breaks reading streams written with the
    // old value.
    private static final long serialVersionUID = 1L;

    /** The constructor.
     *
     */
    public VFlashModuleVersionIncompatible() {}

    /** The constructor.
     *
     */
    public VFlashModuleVersionIncompatible(final String moduleName, final String vmRequestModuleVersion,
            final String hostMinSupportedVerson, final String hostModuleVersion) {
        // Each argument is assigned as given. The parameter order is moduleName,
        // vmRequestModuleVersion, hostMinSupportedVerson, hostModuleVersion, matching
        // propertyOrder.
        this.moduleName = moduleName;
        this.vmRequestModuleVersion = vmRequestModuleVersion;
        this.hostMinSupportedVerson = hostMinSupportedVerson;
        this.hostModuleVersion = hostModuleVersion;
    }

    @versionClass(version9.class)
    private String moduleName;
    @versionClass(version9.class)
    private String vmRequestModuleVersion;
    // The name hostMinSupportedVerson appears identically in propertyOrder, the constructor, the
    // accessors and the toString label, so renaming it means changing all of them together.
    @versionClass(version9.class)
    private String hostMinSupportedVerson;
    @versionClass(version9.class)
    private String hostModuleVersion;

    // The accessors only get and set the fields; nothing is copied or checked.
    @versionClass(version9.class)
    public String getModuleName() {
        return this.moduleName;
    }

    @versionClass(version9.class)
    public void setModuleName(final String moduleName) {
        this.moduleName = moduleName;
    }

    @versionClass(version9.class)
    public String getVmRequestModuleVersion() {
        return this.vmRequestModuleVersion;
    }

    @versionClass(version9.class)
    public void setVmRequestModuleVersion(final String vmRequestModuleVersion) {
        this.vmRequestModuleVersion = vmRequestModuleVersion;
    }

    @versionClass(version9.class)
    public String getHostMinSupportedVerson() {
        return this.hostMinSupportedVerson;
    }

    @versionClass(version9.class)
    public void setHostMinSupportedVerson(final String hostMinSupportedVerson) {
        this.hostMinSupportedVerson = hostMinSupportedVerson;
    }

    @versionClass(version9.class)
    public String getHostModuleVersion() {
        return this.hostModuleVersion;
    }

    @versionClass(version9.class)
    public void setHostModuleVersion(final String hostModuleVersion) {
        this.hostModuleVersion = hostModuleVersion;
    }

    @Override
    public String toString() {
        // The capacity of 240 only sizes the builder's first buffer; longer output still works
        // because the builder expands.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.VFlashModuleVersionIncompatible) {\n");

        // nested fault
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        // With three messages the loop writes commas after indexes 0 and 1 but not after 2,
        // because 2 < 2 is false. A null element prints null through the + "" concatenation.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("moduleName = ");
        // A null String appends as null, so the version fields print that word when they were
        // never set.
        objString.append(getModuleName());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("vmRequestModuleVersion = ");
        objString.append(getVmRequestModuleVersion());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("hostMinSupportedVerson = ");
        objString.append(getHostMinSupportedVerson());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("hostModuleVersion = ");
        objString.append(getHostModuleVersion());
        // Only the final field closes with a newline and brace, which ends the block opened by the
        // header line.
        objString.append("\n}");

        return objString.toString();
    }
}
