/*
 * LibraryFault subtype that carries one details message. The message is set through the
 * constructor or setDetails and read back by getDetails with no checks, so it may be null.
 * toString reports the message and then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("LibraryOperation")
@propertyOrder({
        "details"})
public
class LibraryOperation extends LibraryFault {
    private static final long serialVersionUID = 1L;
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private LocalizableMessage details;

    public LibraryOperation() {
    }

    public LibraryOperation(LocalizableMessage details) {
        this.details = details;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public LocalizableMessage getDetails() {
        return this.details;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setDetails(LocalizableMessage details) {
        this.details = details;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LibraryOperation");
        builder.append(":\n");
        builder.append("details = ");
        // Only the message's class name and its hashCode in hex are printed, not its text. A null
        // message prints null, so toString never dereferences a missing value.
        if (this.details == null) {
            builder.append("null");
        } else {
            builder.append(this.details.getClass().getName()).append("@").append(Integer.toHexString(this.details.hashCode()));
        }
        // A bare newline, with no comma, ends the last field of this class before the inherited
        // part.
        builder.append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
