package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Cursor;
import com.vmware.vim.vsan.binding.vim.cns.QueryFilter;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

/**
 * Filter query results.
 */
public class QueryFilterImpl
    extends DynamicDataImpl
    implements QueryFilter
{
    /**
     * A fixed id keeps Java serialization from computing one from the class shape. Field changes
     * must stay compatible with streams written under this id.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every filter property is optional. Null means the property is not set, and toString prints
     * it as "null".
     */
    private VolumeId[]      volumeIds;
    private String[]        names;
    private String[]        containerClusterIds;
    private String          storagePolicyId;
    /**
     * Held as plain ManagedObjectReference values. toString labels the list "(vim.Datastore)" all
     * the same.
     */
    private ManagedObjectReference[]         datastores;
    private KeyValue[]                     labels;
    /**
     * complianceStatus, datastoreAccessibilityStatus and healthStatus are free Strings here. This
     * class checks none of their values.
     */
    private String          complianceStatus;
    private String          datastoreAccessibilityStatus;
    /**
     * The cursor is held like any other property. toString nests its own text rather than listing
     * fields.
     */
    private Cursor          cursor;
    private String          healthStatus;

    /**
     * Leaves all ten properties null, so a filter built this way sets nothing until the setters
     * fill it.
     */
    public QueryFilterImpl() {
    }

    /**
     * Constructs a {@code vim.cns.QueryFilter} data object.
     */
    public QueryFilterImpl(
            VolumeId[] vim_cns_QueryFilter_volumeIds,
            String[] vim_cns_QueryFilter_names,
            String[] vim_cns_QueryFilter_containerClusterIds,
            String vim_cns_QueryFilter_storagePolicyId,
            ManagedObjectReference[] vim_cns_QueryFilter_datastores,
            KeyValue[] vim_cns_QueryFilter_labels,
            String vim_cns_QueryFilter_complianceStatus,
            String vim_cns_QueryFilter_datastoreAccessibilityStatus,
            Cursor vim_cns_QueryFilter_cursor,
            String vim_cns_QueryFilter_healthStatus)
    {
        super();
        // Arrays are stored as passed, not copied. Later writes by the caller into volumeIds,
        // names, containerClusterIds, datastores or labels change this filter.
        this.volumeIds = vim_cns_QueryFilter_volumeIds;
        this.names = vim_cns_QueryFilter_names;
        this.containerClusterIds = vim_cns_QueryFilter_containerClusterIds;
        this.storagePolicyId = vim_cns_QueryFilter_storagePolicyId;
        this.datastores = vim_cns_QueryFilter_datastores;
        this.labels = vim_cns_QueryFilter_labels;
        this.complianceStatus = vim_cns_QueryFilter_complianceStatus;
        this.datastoreAccessibilityStatus = vim_cns_QueryFilter_datastoreAccessibilityStatus;
        this.cursor = vim_cns_QueryFilter_cursor;
        this.healthStatus = vim_cns_QueryFilter_healthStatus;
    }

    /**
     * Gets the {@code volumeIds} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code volumeIds} property
     * is represented as a {@code [Lcom.vmware.vim.vsan.binding.vim.cns.VolumeId;} object.
     */
    @Override
    public VolumeId[] getVolumeIds()
    {
        // Returns the stored array itself, so writing into it changes this filter.
        return this.volumeIds;
    }

    /**
     * Sets the {@code volumeIds} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code volumeIds} property
     * is represented as a {@code [Lcom.vmware.vim.vsan.binding.vim.cns.VolumeId;} object.
     */
    @Override
    public void setVolumeIds(VolumeId[] vim_cns_QueryFilter_volumeIds) {
        this.volumeIds = vim_cns_QueryFilter_volumeIds;
    }

    /**
     * Gets the {@code names} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code names} property
     * is represented as a {@code [Ljava.lang.String;} object.
     */
    @Override
    public String[] getNames()
    {
        return this.names;
    }

    /**
     * Sets the {@code names} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code names} property
     * is represented as a {@code [Ljava.lang.String;} object.
     */
    @Override
    public void setNames(String[] vim_cns_QueryFilter_names) {
        this.names = vim_cns_QueryFilter_names;
    }

    /**
     * Gets the {@code containerClusterIds} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code containerClusterIds} property
     * is represented as a {@code [Ljava.lang.String;} object.
     */
    @Override
    public String[] getContainerClusterIds()
    {
        return this.containerClusterIds;
    }

    /**
     * Sets the {@code containerClusterIds} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code containerClusterIds} property
     * is represented as a {@code [Ljava.lang.String;} object.
     */
    @Override
    public void setContainerClusterIds(String[] vim_cns_QueryFilter_containerClusterIds) {
        this.containerClusterIds = vim_cns_QueryFilter_containerClusterIds;
    }

    /**
     * Gets the {@code storagePolicyId} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code storagePolicyId} property
     * is represented as a {@code java.lang.String} object.
     */
    @Override
    public String getStoragePolicyId()
    {
        return this.storagePolicyId;
    }

    /**
     * Sets the {@code storagePolicyId} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code storagePolicyId} property
     * is represented as a {@code java.lang.String} object.
     */
    @Override
    public void setStoragePolicyId(String vim_cns_QueryFilter_storagePolicyId) {
        this.storagePolicyId = vim_cns_QueryFilter_storagePolicyId;
    }

    /**
     * Gets the {@code datastores} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code datastores} property
     * is represented as a {@code [Lcom.vmware.vim.binding.evdatix.ManagedObjectReference;} object.
     */
    @Override
    public ManagedObjectReference[] getDatastores()
    {
        return this.datastores;
    }

    /**
     * Sets the {@code datastores} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code datastores} property
     * is represented as a {@code [Lcom.vmware.vim.binding.evdatix.ManagedObjectReference;} object.
     */
    @Override
    public void setDatastores(ManagedObjectReference[] vim_cns_QueryFilter_datastores) {
        this.datastores = vim_cns_QueryFilter_datastores;
    }

    /**
     * Gets the {@code labels} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code labels} property
     * is represented as a {@code [Lcom.vmware.vim.binding.vim.KeyValue;} object.
     */
    @Override
    public KeyValue[] getLabels()
    {
        return this.labels;
    }

    /**
     * Sets the {@code labels} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code labels} property
     * is represented as a {@code [Lcom.vmware.vim.binding.vim.KeyValue;} object.
     */
    @Override
    public void setLabels(KeyValue[] vim_cns_QueryFilter_labels) {
        this.labels = vim_cns_QueryFilter_labels;
    }

    /**
     * Gets the {@code complianceStatus} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code complianceStatus} property
     * is represented as a {@code java.lang.String} object.
     */
    @Override
    public String getComplianceStatus()
    {
        return this.complianceStatus;
    }

    /**
     * Sets the {@code complianceStatus} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code complianceStatus} property
     * is represented as a {@code java.lang.String} object.
     */
    @Override
    public void setComplianceStatus(String vim_cns_QueryFilter_complianceStatus) {
        this.complianceStatus = vim_cns_QueryFilter_complianceStatus;
    }

    /**
     * Gets the {@code datastoreAccessibilityStatus} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code datastoreAccessibilityStatus} property
     * is represented as a {@code java.lang.String} object.
     */
    @Override
    public String getDatastoreAccessibilityStatus()
    {
        return this.datastoreAccessibilityStatus;
    }

    /**
     * Sets the {@code datastoreAccessibilityStatus} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code datastoreAccessibilityStatus} property
     * is represented as a {@code java.lang.String} object.
     */
    @Override
    public void setDatastoreAccessibilityStatus(String vim_cns_QueryFilter_datastoreAccessibilityStatus) {
        this.datastoreAccessibilityStatus = vim_cns_QueryFilter_datastoreAccessibilityStatus;
    }

    /**
     * Gets the {@code cursor} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code cursor} property
     * is represented as a {@code com.vmware.vim.vsan.binding.vim.cns.Cursor} object.
     */
    @Override
    public Cursor getCursor()
    {
        return this.cursor;
    }

    /**
     * Sets the {@code cursor} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code cursor} property
     * is represented as a {@code com.vmware.vim.vsan.binding.vim.cns.Cursor} object.
     */
    @Override
    public void setCursor(Cursor vim_cns_QueryFilter_cursor) {
        this.cursor = vim_cns_QueryFilter_cursor;
    }

    /**
     * Gets the {@code healthStatus} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code healthStatus} property
     * is represented as a {@code java.lang.String} object.
     */
    @Override
    public String getHealthStatus()
    {
        return this.healthStatus;
    }

    /**
     * Sets the {@code healthStatus} property of the
     * {@code vim.cns.QueryFilter} data object. The {@code healthStatus} property
     * is represented as a {@code java.lang.String} object.
     */
    @Override
    public void setHealthStatus(String vim_cns_QueryFilter_healthStatus) {
        this.healthStatus = vim_cns_QueryFilter_healthStatus;
    }

    @Override
    public String toString()
    {
        // 480 is only a starting capacity for ten properties. The builder grows as needed, so long
        // arrays still print in full.
        final StringBuilder objString = new StringBuilder(480);
        objString.append("(vim.cns.QueryFilter) {").append("\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ")
            .append(getDynamicType()).append(",").append("\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("volumeIds").append(" = ");
        if (this.getVolumeIds() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cns.VolumeId)").append(" [").append("\n");
            // A comma goes after every element but the last. Three volume ids print two commas,
            // and an empty array prints only the label and brackets.
            for (int i0 = 0; i0 < this.getVolumeIds().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getVolumeIds()[i0], true));
                if (i0 < this.getVolumeIds().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("names").append(" = ");
        if (this.getNames() == null) {
            objString.append("null");
        } else {
            // Strings are appended raw, without StringUtil.indent. A null entry prints as "null"
            // because StringBuilder appends null Strings as that text.
            objString.append("(STRING)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getNames().length; i0++) {
                objString.append("      ");
                objString.append(this.getNames()[i0]);
                if (i0 < this.getNames().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("containerClusterIds").append(" = ");
        if (this.getContainerClusterIds() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getContainerClusterIds().length; i0++) {
                objString.append("      ");
                objString.append(this.getContainerClusterIds()[i0]);
                if (i0 < this.getContainerClusterIds().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("storagePolicyId").append(" = ")
            .append(getStoragePolicyId()).append(",").append("\n");
        objString.append("   ");
        objString.append("datastores").append(" = ");
        if (this.getDatastores() == null) {
            objString.append("null");
        } else {
            // The label names the EVDATIX managed type rather than the Java element type
            // ManagedObjectReference.
            objString.append("(vim.Datastore)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getDatastores().length; i0++) {
                objString.append("      ");
                // The "" + element concatenation turns a null reference in the array into "null"
                // instead of throwing.
                objString.append(StringUtil.indent("" + this.getDatastores()[i0], true));
                if (i0 < this.getDatastores().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("labels").append(" = ");
        if (this.getLabels() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getLabels().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getLabels()[i0], true));
                if (i0 < this.getLabels().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("complianceStatus").append(" = ")
            .append(getComplianceStatus()).append(",").append("\n");
        objString.append("   ");
        objString.append("datastoreAccessibilityStatus").append(" = ")
            .append(getDatastoreAccessibilityStatus()).append(",").append("\n");
        objString.append("   ");
        objString.append("cursor").append(" = ");
        // A null cursor prints "null". Otherwise its text is nested with the indent flag set to
        // false, the form used for single objects, while array elements use true.
        if (this.getCursor() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getCursor(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ");
        // healthStatus is printed last, so no comma follows it. A property printed after it must
        // add one here and drop its own.
        objString.append("healthStatus").append(" = ")
            .append(getHealthStatus()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
