/*
 * Pairs two managed object references alongside the inherited DrFault state: one annotated with
 * the RemoteSite type and one with the Folder type. Both are printed after the inherited cause and
 * messages. The two-argument constructor takes site first and folder second, matching the
 * propertyOrder list and the print order of toString. The getters return whatever the constructor
 * or setters last stored, with no checks between the two references.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@link #folder} is not a valid folder on {@link #site}.
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultInvalidSecondaryFolder")
@propertyOrder({
   "site",
   "folder"
})
@fullyQualifiedEvdatixName("dr.fault.InvalidSecondaryFolder")
public class InvalidSecondaryFolder extends DrFault {

    // Serialization version. A new value stops old serialized objects from loading.
    private static final long serialVersionUID = 1L;

    // Reference annotated as a RemoteSite. It is null until set, and toString prints null then.
    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    private ManagedObjectReference site;
    // Reference annotated as a Folder. It is independent of site, and nothing here checks that the
    // two belong together.
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version0.class)
    private ManagedObjectReference folder;

    // Both references start null.
    public InvalidSecondaryFolder() {
    }

    // Argument order is site, then folder. Swapping the arguments at a call site would compile,
    // since both are ManagedObjectReference, but would store each reference in the wrong field.
    public InvalidSecondaryFolder(ManagedObjectReference site, ManagedObjectReference folder) {
        this.site = site;
        this.folder = folder;
    }

    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    public ManagedObjectReference getSite() {
        return this.site;
    }

    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    public void setSite(ManagedObjectReference site) {
        this.site = site;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version0.class)
    public ManagedObjectReference getFolder() {
        return this.folder;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version0.class)
    public void setFolder(ManagedObjectReference folder) {
        this.folder = folder;
    }

    @Override
    public String toString() {
        // 160 is a starting capacity for two extra fields. The builder grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.InvalidSecondaryFolder) {\n");
        objString.append("   ").append("faultCause = ");
        // Null cause prints null. Otherwise its text is nested through StringUtil.indent with
        // false.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every element but the last gets a trailing comma. For two messages, only the first
            // has one.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("site = ");
        // Null site prints null. Otherwise the reference's string form is concatenated and nested
        // with the flag false.
        if (this.getSite() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+ this.getSite() , false));
        }
        // site is not the last field, so the separator is a comma and newline.
        objString.append(",\n");
        objString.append("   ").append("folder = ");
        // Same null handling as site. As the final field, folder is closed by the newline and
        // brace below.
        if (this.getFolder() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+ this.getFolder() , false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
