/*
 * Pairs one recall ID with the list of its resolution numbers as a serializable data object; it
 * implements the RecallFixDetail type that PatchRecallDetailInfoImpl holds in its resolutions
 * array.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.RecallFixDetail;

/**
 * A recall ID and its resolutions.
 */
public class RecallFixDetailImpl extends DynamicDataImpl
    implements RecallFixDetail {

    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so unlike the primitive resolution entries the ID can be absent: the no-argument
     * constructor leaves it null.
     */
    private Integer recallID;
    private int[] recallResolutions;

    public RecallFixDetailImpl() {
    }

    public RecallFixDetailImpl(Integer recallID,
        int[] recallResolutions) {
        this.recallID = recallID;
        this.recallResolutions = recallResolutions;
    }

    @Override
    public Integer getRecallID() {
        return this.recallID;
    }

    @Override
    public void setRecallID(Integer recallID) {
        this.recallID = recallID;
    }

    @Override
    public int[] getRecallResolutions() {
        return this.recallResolutions;
    }

    @Override
    public void setRecallResolutions(int[] recallResolutions) {
        this.recallResolutions = recallResolutions;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.integrity.RecallFixDetailImpl:").append('\n');
        objString.append("recallID = ").append(this.recallID).append(",").append('\n');
        // The int array prints as its default type-and-hash text, not its numbers, and a missing
        // recallID prints as null.
        objString.append("recallResolutions = ").append(this.recallResolutions).append('\n');
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
