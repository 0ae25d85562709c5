/*
 * Checked exception declared by three skeleton operations: queryUniqueIdentifiersForFileSystems,
 * queryUniqueIdentifiersForLuns and queryDRSMigrationCapabilityForPerformance.
 */
package com.vmware.vim.vasa._1_0;

public class NotFound extends java.lang.Exception {

    private com.vmware.vim.vasa._1_0.xsd.NotFoundE faultMessage;

    public NotFound() {
        super("NotFound");
    }

    public NotFound(java.lang.String s) {
        super(s);
    }

    public NotFound(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public NotFound(java.lang.Throwable cause) {
        super(cause);
    }

    /**
     * Stores the given NotFoundE reference as is; getFaultMessage returns null until this runs.
     */
    public void setFaultMessage(com.vmware.vim.vasa._1_0.xsd.NotFoundE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_0.xsd.NotFoundE getFaultMessage() {
        return faultMessage;
    }
}
