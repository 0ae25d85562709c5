package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * SSPI challenge token in base64 binary
 */
@versionClass(version2.class)
@wsdlName("SSPIChallenge")
@propertyOrder({
    "base64Token"
})
public class SSPIChallenge extends VimFault {
    /** Serialization version identifier */
    private static final long serialVersionUID = 1L;
    
    /**
     * SSPI challenge token in base64 binary
     */
    @versionClass(version2.class)
    private String base64Token;
    
    public SSPIChallenge() {
    }
    
    // The token string is kept exactly as passed, with no base64 decoding or format check, and
    // null is accepted.
    public SSPIChallenge(
        String base64Token
    ) {
        this.base64Token = base64Token;
    }
    
    /**
     * Gets the value for the following properties.
     * SSPI challenge token in base64 binary
     */
    @versionClass(version2.class)
    public String getBase64Token() { return base64Token; }
    
    /**
     * Sets the value for the following properties.
     */
    @versionClass(version2.class)
    public void setBase64Token(String base64Token) { this.base64Token = base64Token; }
    
    @Override
    public String toString() {
        // 40 is only a starting capacity; a long token makes the builder grow.
        StringBuilder buffer = new StringBuilder(40);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SSPIChallenge");
        buffer.append(":\n");
        
        buffer.append("base64Token");
        buffer.append(" = ");
        // Writes the whole token into the text, so every log of this fault carries it.
        buffer.append(base64Token);
        
        
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        
        return buffer.toString();
    }
}
