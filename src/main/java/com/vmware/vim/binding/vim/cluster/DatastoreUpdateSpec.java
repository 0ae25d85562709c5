/*
 * Describes one add or remove change to a cluster's datastore list. The inherited operation and
 * removeKey say what to do, and datastore references the datastore concerned. The fields are
 * public and are also reached through plain getters and setters. toString prints the inherited
 * dynamic fields, then operation and removeKey, then datastore, in one indented block.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Array update spec for adding or removing a cluster datastore.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("ClusterDatastoreUpdateSpec")
@data
@propertyOrder({"datastore",})
public class DatastoreUpdateSpec extends ArrayUpdateSpec {

    // Fixed version id for Java serialization; changing it stops earlier serialized forms of this
    // class from loading.
    private static final long serialVersionUID = 1L;
    // Reference to a Datastore object, as the accessor tag declares. It is optional, so it may be
    // null, which toString prints as null.
    public ManagedObjectReference datastore;

    /**
     * Creates an unset instance.
     */
    public DatastoreUpdateSpec() {
    }

    /**
     * Creates a fully initialized instance.
     * @param operation
     * @param removeKey
     * @param datastore
     */
    public DatastoreUpdateSpec(
        ArrayUpdateSpec.Operation operation,
        Object removeKey,
        ManagedObjectReference datastore) {
        // The superclass constructor fills operation and removeKey; only datastore is set in this
        // class.
        super(operation, removeKey);
        this.datastore = datastore;
    }

    /**
     * The object of the datastore to be added or removed.
     * <p>
     * <ul><li>Metaclass: Datastore</li></ul>
     * @return ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(v7_0_3_0.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /**
     * The object of the datastore to be added or removed.
     * <p>
     * <ul><li>Metaclass: Datastore</li></ul>
     * @param val ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(v7_0_3_0.class)
    public void setDatastore(ManagedObjectReference val) {
        // Stores the reference as given; no check is made here that it points to a datastore.
        this.datastore = val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows when nested values are longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.DatastoreUpdateSpec) {\n");
        objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    // Comma after every element but the last: with two properties the first line
                    // ends in a comma and the second does not.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // operation is appended directly, so a null operation prints as null without a separate
        // check.
        objString.append("   ").append("operation = ")
            .append(this.getOperation()).append(",\n");
        objString.append("   ").append("removeKey = ");
        if (this.getRemoveKey() == null) {
            objString.append("null");
        } else {
            // removeKey is typed Object, so concatenation uses the key's own toString and a key of
            // any type prints.
            objString.append(
                StringUtil.indent("" + this.getRemoveKey(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            // The reference becomes text through concatenation and goes to indent with false,
            // whereas array elements above pass true.
            objString.append(
                StringUtil.indent("" + this.getDatastore(), false));
        }
        // datastore is the last field, so its entry ends with a newline and the closing brace
        // instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
