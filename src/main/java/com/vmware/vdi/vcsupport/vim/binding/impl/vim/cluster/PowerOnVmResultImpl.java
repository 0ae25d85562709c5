package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.AttemptedVmInfo;
import com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo;
import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.cluster.Recommendation;

/**
 * Result holder for a power-on request. All three arrays may be null, and nothing here checks
 * them.
 */
public class PowerOnVmResultImpl extends PowerOnVmResult {
    private static final long serialVersionUID = 1L;

    public PowerOnVmResultImpl() {
    }

    /**
     * Arrays are kept by reference, not copied, so later changes to the caller's arrays show
     * through the getters.
     */
    public PowerOnVmResultImpl(AttemptedVmInfo[] attempted, NotAttemptedVmInfo[] notAttempted,
            Recommendation[] recommendations) {
        this.attempted = attempted;
        this.notAttempted = notAttempted;
        this.recommendations = recommendations;
    }

    private AttemptedVmInfo[] attempted;

    @Override
    public AttemptedVmInfo[] getAttempted() {
        return this.attempted;
    }

    @Override
    public void setAttempted(AttemptedVmInfo[] attempted) {
        this.attempted = attempted;
    }

    private NotAttemptedVmInfo[] notAttempted;

    @Override
    public NotAttemptedVmInfo[] getNotAttempted() {
        return this.notAttempted;
    }

    @Override
    public void setNotAttempted(NotAttemptedVmInfo[] notAttempted) {
        this.notAttempted = notAttempted;
    }

    private Recommendation[] recommendations;

    @Override
    public Recommendation[] getRecommendations() {
        return this.recommendations;
    }

    @Override
    public void setRecommendations(Recommendation[] recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(120);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.PowerOnVmResultImpl");
        buf.append(":\n");
        // Appending an array prints its type and identity hash, such as "[L...AttemptedVmInfo;@"
        // followed by hex digits, never the elements. A null array prints "null".
        buf.append("attempted").append(" = ").append(this.attempted).append(",\n");
        buf.append("notAttempted").append(" = ").append(this.notAttempted).append(",\n");
        buf.append("recommendations").append(" = ").append(this.recommendations);
        buf.append('\n').append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
