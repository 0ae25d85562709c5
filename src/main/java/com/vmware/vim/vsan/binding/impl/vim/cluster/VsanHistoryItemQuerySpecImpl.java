/*
 * Holds the parameters of a history item query as a data object: the clusters to cover, a cleanAll
 * flag, and a start and end time. Values arrive through the full constructor or the setters and
 * leave through the getters; cleanAll has both an is-style and a get-style accessor on the same
 * field. No check relates start to end or requires any field, so a reversed range or empty cluster
 * list is passed on as given.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHistoryItemQuerySpec;

import java.util.Calendar;

public class VsanHistoryItemQuerySpecImpl extends VsanHistoryItemQuerySpec {

    private static final long serialVersionUID =  1L;
    /**
     * Array of managed object references, kept without copying; null and an empty array stay
     * distinct and print differently.
     */
    private ManagedObjectReference[] clusters;
    private Boolean cleanAll;
    /**
     * Calendar is mutable and stored by reference, so later changes to a Calendar passed to the
     * constructor or setStart and setEnd show through the getters.
     */
    private Calendar start;
    private Calendar end;

    public VsanHistoryItemQuerySpecImpl() {
    }

    public VsanHistoryItemQuerySpecImpl(
        ManagedObjectReference[] clusters,
        Boolean cleanAll,
        Calendar start,
        Calendar end) {
        this.clusters = clusters;
        this.cleanAll = cleanAll;
        this.start = start;
        this.end = end;
    }

    @Override
    public ManagedObjectReference[] getClusters() {
        return this.clusters;
    }

    public void setClusters(ManagedObjectReference[] clusters) {
        this.clusters = clusters;
    }

    @Override
    public Boolean isCleanAll() {
        return this.cleanAll;
    }

    public Boolean getCleanAll() {
        return this.cleanAll;
    }

    public void setCleanAll(Boolean cleanAll) {
        this.cleanAll = cleanAll;
    }

    @Override
    public Calendar getStart() {
        return this.start;
    }

    public void setStart(Calendar start) {
        this.start = start;
    }

    @Override
    public Calendar getEnd() {
        return this.end;
    }

    public void setEnd(Calendar end) {
        this.end = end;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanHistoryItemQuerySpec) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("clusters = ");
        if (this.getClusters() == null) {
            objString.append("null");
        }
        else {
            // The label names the referenced type, vim.ClusterComputeResource, rather than the
            // Java element type ManagedObjectReference.
            objString.append("(vim.ClusterComputeResource) [\n");
            for (int i = 0; i < this.getClusters().length; i++) {
                objString.append("      ");
                // Concatenation prints null for a null entry; each entry except the last is
                // followed by a comma.
                objString.append(StringUtil.indent("" + this.getClusters()[i], true));
                if (i < this.getClusters().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("cleanAll = ");
        // cleanAll is boxed, so an unset flag prints as null.
        objString.append(this.isCleanAll());
        objString.append(",\n");

        objString.append("   ");
        objString.append("start = ");
        // Calendar is appended through its own toString, which spells out its internal fields
        // rather than a short date; a null time prints as null.
        objString.append(this.getStart());
        objString.append(",\n");

        objString.append("   ");
        objString.append("end = ");
        objString.append(this.getEnd());
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
