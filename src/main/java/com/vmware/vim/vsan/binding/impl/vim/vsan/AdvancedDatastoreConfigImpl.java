/*
 * Extends the datastore configuration of DatastoreConfigImpl with an array of remote datastore
 * references. The datastores array goes to the superclass constructor and is read back here
 * through the inherited getDatastores, while remoteDatastores is the only field this class holds
 * itself. toString lists three parts in a fixed order (dynamic data, datastores,
 * remoteDatastores), showing each array as an indented, bracketed list with commas between
 * elements, or as null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.AdvancedDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreSpec;

public class AdvancedDatastoreConfigImpl extends DatastoreConfigImpl implements AdvancedDatastoreConfig {
    private static final long serialVersionUID = 1L;

    /**
     * Held by reference as passed in; null and an empty array are both stored as given and print
     * differently.
     */
    private ManagedObjectReference[] remoteDatastores;

    public AdvancedDatastoreConfigImpl() {
    }

    public AdvancedDatastoreConfigImpl(
        DatastoreSpec[] datastores,
        ManagedObjectReference[] remoteDatastores
    ) {
        // The superclass is built first; datastores is not kept in a field of this class.
        super(datastores);
        this.remoteDatastores = remoteDatastores;
    }

    @Override
    public ManagedObjectReference[] getRemoteDatastores() {
        return this.remoteDatastores;
    }

    @Override
    public void setRemoteDatastores(ManagedObjectReference[] remoteDatastores) {
        this.remoteDatastores = remoteDatastores;
    }

    @Override
    public String toString() {
        // Initial capacity only; a few array entries easily pass 160 characters, and the builder
        // then grows.
        final StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.vsan.AdvancedDatastoreConfig) {\n");
        objString.append("   ");
        objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastores = ");
        // The list comes from the inherited getter, so whatever DatastoreConfigImpl returns is
        // what prints here.
        if (this.getDatastores() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.DatastoreSpec) [\n");
            for (int i = 0; i < this.getDatastores().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDatastores()[i], true));
                if (i < this.getDatastores().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("remoteDatastores = ");
        if (this.getRemoteDatastores() == null) {
            objString.append("null");
        } else {
            // Header label for the remote references; each element is its own string form run
            // through StringUtil.indent.
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i < this.getRemoteDatastores().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getRemoteDatastores()[i], true));
                // For one remote datastore, i is 0 and length - 1 is 0, so no comma is written.
                if (i < this.getRemoteDatastores().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // remoteDatastores is last, so the block closes without a comma.
        objString.append("\n").append("}");

        return objString.toString();
    }
}
