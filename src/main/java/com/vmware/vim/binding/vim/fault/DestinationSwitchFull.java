/*
 * Fault data type that adds no fields to CannotAccessNetwork and differs from it only in its
 * annotations and in the type label its toString prints. The four-argument constructor forwards
 * device, backing, connected and network to the superclass. toString prints those inherited values
 * after faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DestinationSwitchFull")
@fullyQualifiedEvdatixName("vim.fault.DestinationSwitchFull")
public class DestinationSwitchFull extends CannotAccessNetwork {
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Runs only the superclass no-argument constructor.
     */
    public DestinationSwitchFull() {
    }
    
    public DestinationSwitchFull(String device, 
                                 String backing, 
                                 boolean connected, 
                                 ManagedObjectReference network) {
        // All state lives in the superclass; this constructor only forwards the values.
        super(device, backing, connected, network);
    }

    @Override
    public String toString() {
        // 240 is an initial capacity only; the builder grows as needed.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.DestinationSwitchFull) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        // device and backing are strings appended directly, and a null one prints as null.
        // connected is a primitive boolean read through isConnected, so it prints true or false.
        objString.append("   ").append("device = ").append(getDevice()).append(",").append("\n");
        objString.append("   ").append("backing = ").append(getBacking()).append(",").append("\n");
        objString.append("   ").append("connected = ").append(isConnected()).append(",").append("\n");
        // network is a reference and the last property, so it goes through StringUtil.indent with
        // false and closes without a comma.
        objString.append("   ").append("network = ");
        if (getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNetwork(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
