/*
 * Declares a field-less fault extending VcIntegrityFault, tagged with version1 and a wsdlName
 * matching the class name. Its toString adds a header naming this class to the superclass text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Failed to download VIBs on host.
 */
@versionClass(version1.class)
@wsdlName("HostPatchVibDownloadFailure")
public class HostPatchVibDownloadFailure extends VcIntegrityFault
{
    private static final long serialVersionUID = 1L;

    /**
     * toString for HostPatchVibDownloadFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchVibDownloadFailure");
        objString.append(":\n");
        // The result reads "...HostPatchVibDownloadFailure:", then an empty line, then "inherited
        // from " followed by the VcIntegrityFault text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
