/*
 * Carries patch recall IDs, their fix details, the affected baseline groups and the affected hosts
 * as a serializable data object. The hosts are live ManagedEntity objects, so that field is
 * transient and custom serialization stands in for it. writeObject appends an array of the hosts'
 * managed object references after the default fields. readObject reads that array back in the same
 * order and turns each reference into an entity again through the stream's resolver. All other
 * fields go through default serialization.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineManager;
import com.vmware.vim.binding.integrity.PatchRecallDetailInfo;
import com.vmware.vim.binding.integrity.RecallFixDetail;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Patch recall IDs and resolutions, with the affected baselines and hosts.
 */
public class PatchRecallDetailInfoImpl extends DynamicDataImpl
    implements PatchRecallDetailInfo {

    private static final long serialVersionUID = 1L;
    private BaselineManager.UpdateBaselinesGroup[] affectedBaselines;
    /**
     * Skipped by default serialization; writeObject and readObject carry it as managed object
     * references instead.
     */
    private transient ManagedEntity[] affectedHosts;
    private int[] recalledIDs;
    private RecallFixDetail[] resolutions;

    public PatchRecallDetailInfoImpl() {
    }

    public PatchRecallDetailInfoImpl(BaselineManager.UpdateBaselinesGroup[] affectedBaselines,
        ManagedEntity[] affectedHosts, int[] recalledIDs,
        RecallFixDetail[] resolutions) {
        this.affectedBaselines = affectedBaselines;
        this.affectedHosts = affectedHosts;
        this.recalledIDs = recalledIDs;
        this.resolutions = resolutions;
    }

    @Override
    public BaselineManager.UpdateBaselinesGroup[] getAffectedBaselines() {
        return this.affectedBaselines;
    }

    @Override
    public void setAffectedBaselines(
        BaselineManager.UpdateBaselinesGroup[] affectedBaselines) {
        this.affectedBaselines = affectedBaselines;
    }

    @Override
    public ManagedEntity[] getAffectedHosts() {
        return this.affectedHosts;
    }

    @Override
    public void setAffectedHosts(ManagedEntity[] affectedHosts) {
        this.affectedHosts = affectedHosts;
    }

    @Override
    public int[] getRecalledIDs() {
        return this.recalledIDs;
    }

    @Override
    public void setRecalledIDs(int[] recalledIDs) {
        this.recalledIDs = recalledIDs;
    }

    @Override
    public RecallFixDetail[] getResolutions() {
        return this.resolutions;
    }

    @Override
    public void setResolutions(RecallFixDetail[] resolutions) {
        this.resolutions = resolutions;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("com.vmware.vim.binding.impl.integrity.PatchRecallDetailInfoImpl:").append('\n');
        objString.append("affectedBaselines = ").append(this.affectedBaselines).append(",").append('\n');
        objString.append("affectedHosts = ").append(this.affectedHosts).append(",").append('\n');
        objString.append("recalledIDs = ").append(this.recalledIDs).append(",").append('\n');
        objString.append("resolutions = ").append(this.resolutions).append('\n');
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

    // affectedHosts is transient; it is written as managed object references
    private void writeObject(final ObjectOutputStream stream)
        throws IOException {
        // Default fields go first so readObject can match them with defaultReadObject before it
        // reads the reference array.
        stream.defaultWriteObject();
        ManagedObjectReference[] moRefs = null;
        // ---------- affectedHosts----------
        if (this.affectedHosts == null) {
            // A null marker is still written, so a resolving reader finds an object in this slot
            // either way.
            stream.writeObject(null);
        } else {
            moRefs = new ManagedObjectReference[this.affectedHosts.length];
            for (int i = 0; i < this.affectedHosts.length; i++) {
                // Null entries stay null and positions are kept: hosts [h0, null, h2] are written
                // as [ref0, null, ref2].
                moRefs[i] = (this.affectedHosts[i] == null) ? null
                    : this.affectedHosts[i]._getRef();
            }
            stream.writeObject(moRefs);
        }
    }

    // affectedHosts is restored only when the stream can resolve references
    private void readObject(final ObjectInputStream stream)
        throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // Only a stream that is also a MoRefResolver can turn references back into entities; with
        // any other stream the reference array is not read and affectedHosts stays null.
        if (stream instanceof MoRefResolver) {
            ManagedObjectReference[] moRefs = null;
            // ---------- affectedHosts----------
            moRefs = (ManagedObjectReference[]) stream.readObject();
            if (moRefs != null) {
                this.affectedHosts = new ManagedEntity[moRefs.length];
                for (int i = 0; i < moRefs.length; i++) {
                    // Each resolved object is cast to ManagedEntity, so a reference that resolves
                    // to another type throws ClassCastException; null entries come back as null,
                    // so [ref0, null, ref2] gives [e0, null, e2].
                    this.affectedHosts[i] = (moRefs[i] == null) ? null
                        : (ManagedEntity) ((MoRefResolver) stream)
                            .resolve(moRefs[i]);
                }
            }
        }
    }
}
