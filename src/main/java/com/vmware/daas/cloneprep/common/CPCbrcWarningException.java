package com.vmware.daas.cloneprep.common;

import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.VcOperationContext;
import com.vmware.vim25hic.LocalizedMethodFault;

/**
 * Exception when either there is an active CBRC operation 
 * (such as a digest operation) on the disk or the VM is 
 * about to be powered on/suspended.  
 * 
 */
public class CPCbrcWarningException extends CPVcSubsystemException {
    private static final long serialVersionUID = -2246537227846282008L;
    
    /**
     * The disk key that this exception is for.
     */
    private final int diskKey;
    
    /**
     * The client operation timed out. The full disk digest operation 
     * is still running in the background.
     */
    private boolean timedout;

    /**
     * Create a CPCbrcWarningException.
     * @param msg The error message
     * @param diskKey The disk key that this exception is for
     * @param vcOperationContext The VC operation context.
     */
    public CPCbrcWarningException(final String msg, final int diskKey, final VcOperationContext vcOperationContext) {
        // No MethodFault is supplied, so vcFault and vcFaultString are null and every isX check in
        // the superclass returns false.
        super(msg, null, vcOperationContext);
        // The context must be non-null and carry the VM MoRef. getVmMoId and toString dereference
        // it without a check, and a null context throws before the assertion runs.
        Assert.that(vcOperationContext.getVcMor() != null, "VM moid is null");
        this.diskKey = diskKey;
        // Starts false. Only setTimedout marks the client-side timeout while the digest keeps
        // running.
        this.timedout = false;
    }
    
    /**
     * Create a CPCbrcWarningException.
     * @param vcFault The VC method fault
     * @param diskKey The disk key that this exception is for
     * @param vcOperationContext The VC operation context.
     */
    public CPCbrcWarningException(final LocalizedMethodFault vcFault, final int diskKey, final VcOperationContext vcOperationContext) {
        super(vcFault, vcOperationContext);
        Assert.that(vcOperationContext.getVcMor() != null, "VM moid is null");
        this.diskKey = diskKey;
        this.timedout = false;
    }

    /**
     * Return the VM MOID that this exception is for.
     * @return the VM MOID
     */
    public String getVmMoId() {
        // Relies on the MoRef that the constructor assertion required.
        return vcOperationContext.getVcMor().getValue();
    }

    /**
     * Return the disk key that this exception is for
     * @return the disk key
     */
    public int getDiskKey() {
        return diskKey;
    }

    /**
     * Return if the client operation timed out. The full disk 
     * digest operation is still running.
     * @return true if the client operation timed out
     */
    public boolean getTimedout() {
        return timedout;
    }
    
    /**
     * Set if the client operation timed out.
     * @param value true if the client operation timed out
     */
    public void setTimedout(final boolean value) {
        this.timedout = value;
    }
    
    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Appends the VM moid, disk key and timeout flag to the base text for logging.
        return super.toString() + ", VM moid: " + getVmMoId() + ", disk key: " + diskKey + ", timedout: " + timedout;
    }
}
