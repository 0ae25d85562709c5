package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.ActiveDirectoryFault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("InvalidCAMServer")
@propertyOrder("camServer")
public class InvalidCAMServer extends ActiveDirectoryFault {

    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String camServer;

    public InvalidCAMServer() {
    }

    /**
     * faultCause goes to ActiveDirectoryFault before camServer is set, and a null camServer is
     * kept as is.
     */
    public InvalidCAMServer(Integer faultCause, String camServer) {
        super(faultCause);
        this.camServer = camServer;
    }

    @versionClass(version7.class)
    public String getCamServer() {
        return camServer;
    }

    @versionClass(version7.class)
    public void setCamServer(String camServer) {
        this.camServer = camServer;
    }

    @Override
    public String toString() {
        StringBuilder contentBuilder = new StringBuilder(40);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidCAMServer").append(":\n");
        // The field line ends in "\n" and the next line starts without one, so no blank line
        // precedes the parent text. A null server prints as "null".
        contentBuilder.append("camServer = ").append(camServer).append("\n");
        contentBuilder.append("inherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
