package com.vmware.vim.jointool;

/**
 * Operation interface defines phases of an operation.
 *
 * Various phases of join/recovery operation are as follows:
 *
 *   - Preview   - Describe the changes the operation will make.
 *
 *   - Prepare   - Prepare for operations that modify state.  This
 *                 includes persisting the recovery state, gathering
 *                 information required for actual execution.
 *
 *   - DoIt        - Perform operations that modify state.
 *
 *   - DoPostOpValidation - Post operation validation.
 *
 *   - Recover   - Recover if the system was started in an
 *                 intermediate state.
 */
public interface Operation {

    // Operation Status.
    //
    enum Status {
        /**
         * Outcome of an operation. Besides plain success and failure, a missing license and an SSO
         * identifier mismatch are reported as separate states, so callers can tell these apart
         * from other failures.
         */
        SUCCEEDED,
        FAILED,
        UNLICENSED,
        MISMATCHED_SSO_ID
    };

    /**
     * Preview.
     */
    public ConfigComponentChangeSet preview()
        throws OperationException;


    /**
     * Prepare for operations that modify state. This includes
     * persisting the recovery state and gathering information
     * required for actual execution.
     */
    public void prepare()
        throws OperationException;

    /**
     * Perform operations that modify state.
     */
    public void doIt()
        throws OperationException;

    /**
     * Perform Post Operation validation.
     */
    public void doPostOpValidation()
        throws OperationException;

    /**
     * Perform recovery operation if the system was started in
     * an intermediate state.
     */
    public void recover()
        throws OperationException;
}
