package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.KubernetesEntityMetadata;
import com.vmware.vim.vsan.binding.vim.cns.KubernetesEntityReference;

/**
 * The {@code vim.cns.KubernetesEntityMetadata} data object represents the
 * metadata of a Kubernetes entity.
 */
public class KubernetesEntityMetadataImpl
    extends EntityMetadataImpl
    implements KubernetesEntityMetadata
{
    /**
     * A fixed id keeps Java serialization from computing one from the class shape. Field changes
     * must stay compatible with streams written under this same id.
     */
    private static final long serialVersionUID = 1L;
    private String            entityType;
    private String            namespace;
    /**
     * Optional array. Null means no referred entities, and toString prints it as "null" rather
     * than as an empty list.
     */
    private KubernetesEntityReference[] referredEntity;

    /**
     * Leaves entityType, namespace and referredEntity null until the setters fill them.
     */
    public KubernetesEntityMetadataImpl()
    {
    }

    /**
     * Constructs a {@code vim.cns.KubernetesEntityMetadata} data object.
     */
    public KubernetesEntityMetadataImpl(
        String vim_cns_EntityMetadata_entityName,
        KeyValue[] vim_cns_EntityMetadata_labels,
        Boolean delete,
        String vim_cns_EntityMetadata_clusterId,
        String vim_cns_KubernetesEntityMetadata_entityType,
        String vim_cns_KubernetesEntityMetadata_namespace,
        KubernetesEntityReference[] vim_cns_KubernetesEntityMetadata_referredEntity
    )
    {
        // The four base properties go to the superclass constructor in its own order. entityName
        // and clusterId are both Strings, so swapping them would still compile and would silently
        // mislabel the values.
        super(
        vim_cns_EntityMetadata_entityName,
        vim_cns_EntityMetadata_labels,
        delete,
        vim_cns_EntityMetadata_clusterId
        );
        this.entityType = vim_cns_KubernetesEntityMetadata_entityType;
        this.namespace = vim_cns_KubernetesEntityMetadata_namespace;
        // The array is stored as passed, not copied. Later writes by the caller into its slots
        // show up in this object.
        this.referredEntity = vim_cns_KubernetesEntityMetadata_referredEntity;
    }

    /**
     * Gets the {@code entityType} property of the
     * {@code vim.cns.KubernetesEntityMetadata} data object. The
     * {@code entityType} property is represented as a
     * {@code java.lang.String} object.
     */
    @Override
    public String getEntityType()
    {
        return this.entityType;
    }

    /**
     * Sets the {@code entityType} property of the
     * {@code vim.cns.KubernetesEntityMetadata} data object. The
     * {@code entityType} property is represented as a
     * {@code java.lang.String} object.
     */
    @Override
    public void setEntityType(String vim_cns_KubernetesEntityMetadata_entityType) {
        this.entityType = vim_cns_KubernetesEntityMetadata_entityType;
    }

    /**
     * Gets the {@code namespace} property of the
     * {@code vim.cns.KubernetesEntityMetadata} data object. The
     * {@code namespace} property is represented as a
     * {@code java.lang.String} object.
     */
    @Override
    public String getNamespace()
    {
        return this.namespace;
    }

    /**
     * Sets the {@code namespace} property of the
     * {@code vim.cns.KubernetesEntityMetadata} data object. The
     * {@code namespace} property is represented as a
     * {@code java.lang.String} object.
     */
    @Override
    public void setNamespace(String vim_cns_KubernetesEntityMetadata_namespace) {
        this.namespace = vim_cns_KubernetesEntityMetadata_namespace;
    }

    /**
     * Gets the {@code referredEntity} property of the
     * {@code vim.cns.KubernetesEntityMetadata} data object. The
     * {@code referredEntity} property is represented as a
     * {@code [Lcom.vmware.vim.vsan.binding.vim.cns.KubernetesEntityReference;} object.
     */
    @Override
    public KubernetesEntityReference[] getReferredEntity()
    {
        // Returns the stored array itself, so writing into it changes this object.
        return this.referredEntity;
    }

    /**
     * Sets the {@code referredEntity} property of the
     * {@code vim.cns.KubernetesEntityMetadata} data object. The
     * {@code referredEntity} property is represented as a
     * {@code [Lcom.vmware.vim.vsan.binding.vim.cns.KubernetesEntityReference;} object.
     */
    @Override
    public void setReferredEntity(
        KubernetesEntityReference[] vim_cns_KubernetesEntityMetadata_referredEntity
    )
    {
        this.referredEntity = vim_cns_KubernetesEntityMetadata_referredEntity;
    }

    @Override
    public String toString()
    {
        // 360 is only a starting capacity. The builder grows as needed, so longer output still
        // prints in full.
        final StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.cns.KubernetesEntityMetadata) {").append("\n");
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
                // The "" + element concatenation turns a null element into the text "null" instead
                // of throwing.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                // A comma goes after every element but the last, so two elements get one comma and
                // a single element gets none.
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
        objString.append("entityName").append(" = ")
            .append(getEntityName()).append(",").append("\n");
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
        objString.append("delete").append(" = ")
            .append(isDelete()).append(",").append("\n");
        objString.append("   ");
        objString.append("clusterId").append(" = ")
            .append(getClusterId()).append(",").append("\n");
        objString.append("   ");
        objString.append("entityType").append(" = ")
            .append(getEntityType()).append(",").append("\n");
        objString.append("   ");
        objString.append("namespace").append(" = ")
            .append(getNamespace()).append(",").append("\n");
        objString.append("   ");
        objString.append("referredEntity").append(" = ");
        // A null array prints "null". An empty array prints the label and brackets with nothing
        // between them, as "(vim.cns.KubernetesEntityReference) [", a newline, then "   ]".
        if (this.getReferredEntity() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cns.KubernetesEntityReference)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getReferredEntity().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getReferredEntity()[i0], true));
                if (i0 < this.getReferredEntity().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // referredEntity is printed last, so it takes no trailing comma. A property printed after
        // it must add the ",\n" here.
        objString.append("\n}");
        return objString.toString();
    }
}
