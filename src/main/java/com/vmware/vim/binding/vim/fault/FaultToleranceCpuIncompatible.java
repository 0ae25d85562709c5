/*
 * Data holder for a CPU-incompatibility fault that adds three boolean flags, model, family and
 * stepping, to the register and host details handled by the superclass. The full constructor
 * passes the first five arguments up and then stores the flags. The no-argument constructor plus
 * the setters is the other way to fill them. Nothing checks or links the flags to each other or to
 * the register data. toString lists the flags in declaration order and then appends the superclass
 * text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This fault indicates that a VM cannot be powered on with this host because the destination host does not support the CPU features required by the VM. 
 */
@versionClass(version5.class)
@wsdlName("FaultToleranceCpuIncompatible")
@propertyOrder({"model", "family", "stepping"})
public class FaultToleranceCpuIncompatible extends CpuIncompatible {
    // Keeping this value fixed at 1 lets serialized instances be read back across builds that keep
    // the same field layout; changing it breaks deserialization of earlier streams.
    private static final long serialVersionUID = 1L;
    
    @versionClass(version5.class)
    private boolean model;
    @versionClass(version5.class)
    private boolean family;
    @versionClass(version5.class)
    private boolean stepping;

    /** The default constructor. **/
    public FaultToleranceCpuIncompatible() { }
    

    // Java requires the super call first, so the register, bit and host values are set before the
    // flags; with the no-argument constructor all three flags stay false.
    public FaultToleranceCpuIncompatible(
            int level, 
            String registerName, 
            String registerBits, 
            String desiredBits, 
            ManagedObjectReference host, 
            boolean model, 
            boolean family, 
            boolean stepping) {
        super(level, registerName, registerBits, desiredBits, host);
        this.model = model;
        this.family = family;
        this.stepping = stepping;
    }
    
    @versionClass(version5.class)
    public boolean isModel() {
        return model;
    }
    
    @versionClass(version5.class)
    public void setModel(boolean model) {
        this.model = model;
    }

    @versionClass(version5.class)
    public boolean isFamily() {
        return family;
    }
    
    @versionClass(version5.class)
    public void setFamily(boolean family) {
        this.family = family;
    }

    @versionClass(version5.class)
    public boolean isStepping() {
        return stepping;
    }
    
    @versionClass(version5.class)
    public void setStepping(boolean stepping) {
        this.stepping = stepping;
    }
    

    /** @exclude */
    public String toString() {
        // A capacity of 120 is only a sizing hint; the builder grows when the superclass text
        // makes the result longer.
        StringBuilder objString = new StringBuilder(120);       
        objString.append("com.vmware.vim.binding.vim.fault.FaultToleranceCpuIncompatible");
        objString.append(":\n");
                   
        objString.append("model = ");
        objString.append(this.model);
        objString.append(",\n");
           
        objString.append("family = ");
        objString.append(this.family);
        objString.append(",\n");
           
        objString.append("stepping = ");
        objString.append(this.stepping);
           
        // The stepping line has no trailing comma, so output reads like "stepping = false"
        // followed by a new line and "inherited from" plus the superclass text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        
        return objString.toString();
    }
}
