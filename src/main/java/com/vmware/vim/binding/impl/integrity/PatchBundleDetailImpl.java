/*
 * Holds a patch bundle's description and its array of update infos as a serializable data object
 * built on DynamicDataImpl. Values are filled through the two-argument constructor or the setters
 * and read back through the getters. The constructor and setters keep the very references passed
 * in, so later changes to a caller's array show through this object.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.PatchBundleDetail;
import com.vmware.vim.binding.integrity.SoftwareUpdateInfo;

/**
 * Description of a patch bundle and the updates it contains.
 */
public class PatchBundleDetailImpl extends DynamicDataImpl
    implements PatchBundleDetail {

    private static final long serialVersionUID = 1L;
    private String description;
    private SoftwareUpdateInfo[] updates;

    public PatchBundleDetailImpl() {
    }

    public PatchBundleDetailImpl(String description,
        SoftwareUpdateInfo[] updates) {
        this.description = description;
        this.updates = updates;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public SoftwareUpdateInfo[] getUpdates() {
        return this.updates;
    }

    @Override
    public void setUpdates(SoftwareUpdateInfo[] updates) {
        this.updates = updates;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.integrity.PatchBundleDetailImpl:").append('\n');
        objString.append("description = ").append(this.description).append(",").append('\n');
        // The array goes through its default Object text, type and hash, so the output names the
        // array held rather than listing each update.
        objString.append("updates = ").append(this.updates).append('\n');
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
