/*
 * Fault record that adds one string, build, to its superclass. It is filled either by the
 * one-argument constructor or by the setter after default construction. toString prints the build
 * value and then the superclass text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This indicates that a build mismatch between hosts has caused the Fault Tolerance configuration to be disallowed. 
 */
@versionClass(version5.class)
@wsdlName("FaultToleranceNotSameBuild")
@propertyOrder("build")
public class FaultToleranceNotSameBuild extends MigrationFault {
    private static final long serialVersionUID = 1L;
    
    @versionClass(version5.class)
    private String build;

    /** The default constructor. **/
    public FaultToleranceNotSameBuild() { }
    

    public FaultToleranceNotSameBuild(
            String build) {
        // The build string is stored without checks, so null or empty values pass through
        // unchanged.
        this.build = build;
    }
    
    @versionClass(version5.class)
    public String getBuild() {
        return build;
    }
    
    @versionClass(version5.class)
    public void setBuild(String build) {
        this.build = build;
    }
    

    /** @exclude */
    public String toString() {
        // A capacity of 40 is only a starting size; the class name alone is longer, so the builder
        // grows as text is appended.
        StringBuilder objString = new StringBuilder(40);       
        objString.append("com.vmware.vim.binding.vim.fault.FaultToleranceNotSameBuild");
        objString.append(":\n");
                   
        objString.append("build = ");
        objString.append(this.build);
           
        objString.append("\ninherited from ");
        objString.append(super.toString());
        
        return objString.toString();
    }
}
