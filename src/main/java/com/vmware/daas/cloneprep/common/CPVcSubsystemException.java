package com.vmware.daas.cloneprep.common;

import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.vcsubsystem.VcOperationContext;
import com.vmware.vim25hic.DuplicateName;
import com.vmware.vim25hic.FileNotFound;
import com.vmware.vim25hic.InvalidArgument;
import com.vmware.vim25hic.InvalidState;
import com.vmware.vim25hic.RequestCanceled;
import com.vmware.vim25hic.SystemError;
import com.vmware.vim25hic.TaskInProgress;
import com.vmware.vim25hic.InvalidCollectorVersion;
import com.vmware.vim25hic.InvalidLogin;
import com.vmware.vim25hic.InvalidPowerState;
import com.vmware.vim25hic.LocalizedMethodFault;
import com.vmware.vim25hic.ManagedObjectNotFound;
import com.vmware.vim25hic.MethodAlreadyDisabledFault;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.VmConfigFault;

/**
 * Exception when vCenter returns a failure result
 * 
 * 
 */
public class CPVcSubsystemException extends CPException {
    private static final long serialVersionUID = 6128229490225117039L;

    /* Name of the vCenter duplicate name fault */
    public static final String DUPLICATE_NAME_FAULT = "DuplicateNameFault";

    /**
     * The VC fault.
     */
    protected final MethodFault vcFault;

    /**
     * The VC fault string.
     */
    protected final String vcFaultString;
    
    /**
     * The VC operation context.
     */
    protected final VcOperationContext vcOperationContext;

    private static final String VC_FAULT_ELEMENT = "fault";

    private static final String VC_FAULT_NAME = "vcFaultName";

    private static final String VC_OPERATION = "vcOperation";

    private static final String VC_MOREF = "vcMoRef";

    /**
     * Creates a <code>CPVcSubsystemException</code> instance with the specified message and cause
     * 
     * @param message
     *            the message
     * @param mf
     *            vc side Fault, may be null
     * @param vcOperationContext The VC operation context
     */
    public CPVcSubsystemException(final String message, final MethodFault mf, final VcOperationContext vcOperationContext) {
        this(message, mf, null, vcOperationContext);
    }

    /**
     * t is the exception the call threw for the fault, if any: its message is the fault string.
     */
    public CPVcSubsystemException(final String message, final MethodFault mf, final Throwable t,
          final VcOperationContext vcOperationContext) {
        super(message, t);
        this.vcFault = mf;
        // mf may be null. The fault string is then null, and every isX check below returns false
        // because instanceof on null is false.
        this.vcFaultString = t != null && t.getMessage() != null ? t.getMessage() : faultString(mf);
        this.vcOperationContext = vcOperationContext;
    }

    /**
     * The fault's first message, else its type's name; null for no fault.
     */
    private static String faultString(final MethodFault mf) {
        if (mf == null) {
            return null;
        }
        if (!mf.getFaultMessage().isEmpty() && mf.getFaultMessage().get(0).getMessage() != null) {
            return mf.getFaultMessage().get(0).getMessage();
        }
        return mf.getClass().getSimpleName();
    }

    /**
     * Creates a <code>CPVcSubsystemException</code> instance with the LocalizedMethodFault
     * 
     * @param lmFault the localized vCenter fault
     * @param vcOperationContext The VC operation context
     */
    public CPVcSubsystemException(final LocalizedMethodFault lmFault, final VcOperationContext vcOperationContext) {
        // lmFault and its inner fault must both be non-null; the fault string is read without a
        // null check.
        super(lmFault.getLocalizedMessage());

        this.vcFault = lmFault.getFault();
        this.vcFaultString = lmFault.getLocalizedMessage() != null ? lmFault.getLocalizedMessage() : faultString(vcFault);
        this.vcOperationContext = vcOperationContext;
    }

    /**
     * Get the vCenter fault string
     * 
     * @return the vCenter fault string
     */
    public String getVcFaultString() {
        return this.vcFaultString;
    }

    /**
     * Get the vCenter fault
     * 
     * @return the vCenter fault
     */
    public MethodFault getVcFault() {
        return this.vcFault;
    }

    /**
     * Get the VC operation context
     * 
     * @return The VC operation context
     */
    public VcOperationContext getVcOperationContexgt() {
        // Returns the context given at construction, which may be null.
        return this.vcOperationContext;
    }

    /**
     * Checks if the managed object was not found in VC
     * 
     * @return true if object was not found in VC
     */
    public boolean isMoNotFound() {
        // These checks use instanceof, so subclasses of each vCenter fault type match as well.
        return this.vcFault instanceof ManagedObjectNotFound;
    }

    /**
     * Checks if a VC method was called when it was already disabled
     * 
     * @return true if a method was called when it was already disabled
     */
    public boolean isMethodAlreadyDisabled() {
        return this.vcFault instanceof MethodAlreadyDisabledFault;
    }

    /**
     * The specified operation is not allowed in the current state.
     * @return true if the fault is due to an invalid power state
     */
    public boolean isInvalidPowerState() {
        return this.vcFault instanceof InvalidPowerState;
    }

    /**
     * @return true if this exception is identifying a name collision
     */
    public boolean isDuplicateName() {
        return this.vcFault instanceof DuplicateName;
    }

    /**
     * @return true if the exception is due to incorrect login credentials
     */
    public boolean isInvalidLogin() {
        return this.vcFault instanceof InvalidLogin;
    }

    /**
     * @return true if the exception is due to a missing file
     */
    public boolean isFileNotFound() {
        return this.vcFault instanceof FileNotFound;
    }

    /**
     * @return true if the exception is due to vm config error
     */
    public boolean isVmConfigFault() throws Exception {
        // Declares a checked Exception even though the body only tests the fault type, so callers
        // must catch or rethrow it.
        return this.vcFault instanceof VmConfigFault;
    }

    /**
     * Checks if the fault is due to an invalid "version" for the collector
     * @return true if the fault is due to an invalid "version" for the collector
     */
    public boolean isInvalidState() {
        return this.vcFault instanceof InvalidState;
    }

    public boolean isTaskInProgressFault() {
        return this.vcFault instanceof TaskInProgress;
    }

    public boolean isSystemErrorFault() {
        return this.vcFault instanceof SystemError;
    }

    public boolean isInvalidArgumentFault() {
        return this.vcFault instanceof InvalidArgument;
    }

    public boolean isRequestCanceledFault() {
        return this.vcFault instanceof RequestCanceled;
    }

    public boolean isInvalidVersionFault() {
        // True when the fault reports a version the property collector does not accept.
        return this.vcFault instanceof InvalidCollectorVersion;
    }

    @Override
    public Fault.FaultType getFaultType() {
        // Always fatal; subclasses override this to classify differently.
        return Fault.FaultType.VC_FAULT_FATAL;
    }
}
