/*
 * Fault type extending VcIntegrityFault that carries one optional reason string, set through a
 * constructor or setter and shown by toString before the superclass's description.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("MetadataDownloadFailure")
@propertyOrder("reason")
public class MetadataDownloadFailure extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    /**
     * Optional in the binding metadata, so null is allowed and is printed as "null".
     */
    @optional @versionClass(version1.class)
    private String reason;

    public MetadataDownloadFailure() {
    }

    public MetadataDownloadFailure(final String reason) {
        this.reason = reason;
    }

    @optional @versionClass(version1.class)
    public String getReason() {
        return this.reason;
    }

    @optional @versionClass(version1.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // With reason "timeout" the output is the class name, a colon, "reason = timeout" on the
        // next line, and then "inherited from" with the superclass text.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.MetadataDownloadFailure");
        objString.append(":\n");
        objString.append("reason = ");
        objString.append(this.reason);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
