/*
 * Site pairing fault that adds an address and a port to the name and uuid handed to
 * SitePairingFault. The four-argument constructor passes name and uuid up and stores the other two
 * here; propertyOrder lists only address and port, the properties this class declares. toString
 * prints faultCause and faultMessage, then name, uuid, address and port.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrFaultSelfPairFault")
@fullyQualifiedEvdatixName("dr.fault.SelfPairFault")
@propertyOrder({"address", "port"})
@versionClass(version0.class)
public class SelfPairFault extends SitePairingFault {
    private static final long serialVersionUID = 1L;
    
    
    // Both fields are Strings, so a port is kept as text rather than a number.
    @versionClass(version0.class)
    private String address;
    
    @versionClass(version0.class)
    private String port;
    
    
    // Leaves address and port null; name and uuid depend on SitePairingFault's no-argument
    // constructor.
    public SelfPairFault() {
    }
    
    public SelfPairFault(String name, String uuid, String address, String port) {
        // name and uuid go to SitePairingFault, and this class reads them back only through the
        // inherited getName and getUuid.
        super(name, uuid);
        this.address = address;
        this.port = port;
    }
    
    @versionClass(version0.class)
    public String getAddress() {
        return this.address;
    }
    
    
    @versionClass(version0.class)
    public void setAddress(String address) {
        this.address = address;
    }
    
    @versionClass(version0.class)
    public String getPort() {
        return this.port;
    }
    
    
    @versionClass(version0.class)
    public void setPort(String port) {
        this.port = port;
    }
    
    
    
    public String toString() {
        // 240 is only a starting capacity for the four extra lines.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.fault.SelfPairFault) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Inherited properties come first, then this class's own in propertyOrder order; each is
        // appended directly, so null prints as null.
        objString.append("   ").append("name = ").append(this.getName()).append(",\n");
        objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
        objString.append("   ").append("address = ").append(this.getAddress()).append(",\n");
        objString.append("   ").append("port = ").append(this.getPort()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
