package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("SSLVerifyFault")
@propertyOrder({
    "selfSigned",
    "thumbprint"
})
public class SSLVerifyFault extends HostConnectFault {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    /**
     * True if server certificate is self signed. 
     */
    @versionClass(version2.class)
    private boolean selfSigned;
    
    /**
     * Thumbprint of server certificate. 
     */
    @versionClass(version2.class)
    private String thumbprint;
    
    // Leaves selfSigned false and thumbprint null.
    public SSLVerifyFault() {
    }
    
    // Parameters follow @propertyOrder, selfSigned then thumbprint; the thumbprint is stored
    // unchecked.
    public SSLVerifyFault(
        boolean selfSigned,
        String thumbprint
    ) {
        this.selfSigned = selfSigned;
        this.thumbprint = thumbprint;
    }
    
    /**
     * Gets the value for the following properties.
     * True if server certificate is self signed. 
     */
    @versionClass(version2.class)
    public boolean isSelfSigned() { return selfSigned; }
    
    /**
     * Sets the value for the following properties.
     */
    @versionClass(version2.class)
    public void setSelfSigned(boolean selfSigned) { this.selfSigned = selfSigned; }
    
    /**
     * Gets the value for the following properties.
     * Thumbprint of server certificate. 
     */
    @versionClass(version2.class)
    public String getThumbprint() { return thumbprint; }
    
    /**
     * Sets the value for the following properties.
     */
    @versionClass(version2.class)
    public void setThumbprint(String thumbprint) { this.thumbprint = thumbprint; }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SSLVerifyFault");
        buffer.append(":\n");
        
        buffer.append("selfSigned");
        buffer.append(" = ");
        // Appends "true" or "false"; there is no null case for a primitive.
        buffer.append(selfSigned);
        buffer.append(",\n");
        
        buffer.append("thumbprint");
        buffer.append(" = ");
        // A null thumbprint prints "null"; a non-null one is written in full.
        buffer.append(thumbprint);
        
        
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
