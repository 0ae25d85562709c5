/*
 * Fault carrying a name and a uuid as its own string properties, set through the two-argument
 * constructor or the setters. The propertyOrder annotation lists them as name then uuid, and
 * toString prints them in that order after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrFaultRemoteLoginFailed")
@fullyQualifiedEvdatixName("dr.fault.RemoteLoginFailed")
@propertyOrder({"name", "uuid"})
@versionClass(version0.class)
public class RemoteLoginFailed extends DrFault {
    private static final long serialVersionUID = 1L;
    
    
    // Both own fields carry version0, the same version class as the type, and are declared in the
    // order propertyOrder gives.
    @versionClass(version0.class)
    private String name;
    
    @versionClass(version0.class)
    private String uuid;
    
    
    // Leaves name and uuid null; toString then prints them as null.
    public RemoteLoginFailed() {
    }
    
    // Calls the superclass's no-argument constructor implicitly, so faultCause and faultMessage
    // are not set here.
    public RemoteLoginFailed(String name, String uuid) {
        
        this.name = name;
        this.uuid = uuid;
    }
    
    @versionClass(version0.class)
    public String getName() {
        return this.name;
    }
    
    
    @versionClass(version0.class)
    public void setName(String name) {
        this.name = name;
    }
    
    @versionClass(version0.class)
    public String getUuid() {
        return this.uuid;
    }
    
    
    @versionClass(version0.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    
    
    
    public String toString() {
        // 160 reserves more room than the 80 used by faults without fields; it only affects
        // initial capacity.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.RemoteLoginFailed) {\n");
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
        // The comma closes the faultMessage line because name and uuid follow.
        objString.append(",\n");
        objString.append("   ").append("name = ").append(this.getName()).append(",\n");
        // uuid is last, so it ends with a newline only.
        objString.append("   ").append("uuid = ").append(this.getUuid()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
