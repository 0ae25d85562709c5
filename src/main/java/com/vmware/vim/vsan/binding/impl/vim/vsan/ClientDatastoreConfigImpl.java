/*
 * Adds an array of cluster references to the uuid and name handled by DatastoreSpecImpl, exposed
 * as a ClientDatastoreConfig. uuid and name go up through the superclass constructor and are read
 * back in toString through inherited getters, while clusters is kept here by reference. toString
 * prints the dynamic data, uuid, name, then clusters as an indented, bracketed list, or null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ClientDatastoreConfig;

public class ClientDatastoreConfigImpl extends DatastoreSpecImpl implements ClientDatastoreConfig {
    private static final long serialVersionUID = 1L;

    /**
     * The array given to the constructor or setter is stored as is, so later edits by the caller
     * show through getClusters.
     */
    private ManagedObjectReference[] clusters;

    public ClientDatastoreConfigImpl() {
    }

    public ClientDatastoreConfigImpl(
        String uuid,
        String name,
        ManagedObjectReference[] clusters
    ) {
        // uuid and name are handed to the superclass constructor; this class keeps no copy of
        // them.
        super(uuid, name);
        this.clusters = clusters;
    }

    @Override
    public ManagedObjectReference[] getClusters() {
        return this.clusters;
    }

    @Override
    public void setClusters(ManagedObjectReference[] clusters) {
        this.clusters = clusters;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(200);

        objString.append("(vim.vsan.ClientDatastoreConfig) {\n");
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
        // uuid and name come from the superclass getters; a null value prints as "null".
        objString.append("uuid = ").append(this.getUuid()).append(",\n");
        objString.append("   ");
        objString.append("name = ").append(this.getName()).append(",\n");
        objString.append("   ");
        objString.append("clusters = ");
        if (this.getClusters() == null) {
            objString.append("null");
        } else {
            // Header label for the cluster references; an empty array yields just the header and
            // the closing bracket.
            objString.append("(vim.ClusterComputeResource) [\n");
            for (int i = 0; i < this.getClusters().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getClusters()[i], true));
                // With two clusters, only the entry at index 0 gets a comma.
                if (i < this.getClusters().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n").append("}");

        return objString.toString();
    }
}
