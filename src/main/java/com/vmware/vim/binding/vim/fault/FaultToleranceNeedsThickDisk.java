/*
 * Fault record that adds a single string, vmName, to its superclass. It can be built empty and
 * filled through the setter, or built with the name directly. toString prints the class name, the
 * vmName line and then the superclass text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * The template disk is not a ZeroedThick disk. 
 */
@versionClass(version6.class)
@wsdlName("FaultToleranceNeedsThickDisk")
@propertyOrder("vmName")
public class FaultToleranceNeedsThickDisk extends MigrationFault {
    private static final long serialVersionUID = 1L;
    
    @versionClass(version6.class)
    private String vmName;

    /** The default constructor. **/
    public FaultToleranceNeedsThickDisk() { }
    

    public FaultToleranceNeedsThickDisk(
            String vmName) {
        // No explicit super call here, so superclass state is whatever its no-argument constructor
        // sets; a null name is stored as given.
        this.vmName = vmName;
    }
    
    @versionClass(version6.class)
    public String getVmName() {
        return vmName;
    }
    
    @versionClass(version6.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }
    

    /** @exclude */
    public String toString() {
        StringBuilder objString = new StringBuilder(40);       
        objString.append("com.vmware.vim.binding.vim.fault.FaultToleranceNeedsThickDisk");
        objString.append(":\n");
                   
        objString.append("vmName = ");
        // StringBuilder.append prints a null vmName as the word null rather than throwing.
        objString.append(this.vmName);
           
        objString.append("\ninherited from ");
        objString.append(super.toString());
        
        return objString.toString();
    }
}
