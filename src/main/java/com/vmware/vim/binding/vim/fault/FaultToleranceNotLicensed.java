/*
 * Fault record that adds an optional hostName string to its superclass. It can be created empty
 * and filled through the setter, or created with the name. toString prints the name and then the
 * superclass text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This fault indicates that Fault Tolerance is not supported on this host because the host is not licensed. 
 */
@versionClass(version5.class)
@wsdlName("FaultToleranceNotLicensed")
@propertyOrder("hostName")
public class FaultToleranceNotLicensed extends VmFaultToleranceIssue {
    private static final long serialVersionUID = 1L;
    
    /**
     * hostName is the only field here tagged optional, and its getter and setter carry the same
     * tag, so callers should expect it to be null.
     */
    @optional
    @versionClass(version5.class)
    private String hostName;

    /** The default constructor. **/
    public FaultToleranceNotLicensed() { }
    

    public FaultToleranceNotLicensed(
            String hostName) {
        // Only hostName is set; superclass fields get whatever the superclass no-argument
        // constructor sets.
        this.hostName = hostName;
    }
    
    @optional
    @versionClass(version5.class)
    public String getHostName() {
        return hostName;
    }
    
    @optional
    @versionClass(version5.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    

    /** @exclude */
    public String toString() {
        StringBuilder objString = new StringBuilder(40);       
        objString.append("com.vmware.vim.binding.vim.fault.FaultToleranceNotLicensed");
        objString.append(":\n");
                   
        objString.append("hostName = ");
        // A hostName that was never set appears as "hostName = null", because StringBuilder.append
        // writes null as that word.
        objString.append(this.hostName);
           
        objString.append("\ninherited from ");
        objString.append(super.toString());
        
        return objString.toString();
    }
}
