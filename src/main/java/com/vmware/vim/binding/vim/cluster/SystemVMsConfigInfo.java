/*
 * Holds the cluster's system-VM placement settings: datastore references the system VMs may use,
 * datastore references they may not use, names of datastore tag categories to exclude, and a
 * deployment mode string. Each field is set by the four-argument constructor or its setter and
 * read back by its getter. Arrays are kept by reference, so changing an array after passing it in,
 * or one got from a getter, changes this object too. toString renders the inherited dynamic fields
 * first, then the four properties in the declared property order.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.VCLS_Controlled_Deployment;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Config object for the system VMs: allowed and not allowed datastores,
 * excluded datastore tag categories and the deployment mode.
 * 
 * <p>Requires Vim 7.0.3.0</p>
 * 
 * @category data_object
 */
@versionClass(v7_0_3_0.class)
@wsdlName("ClusterSystemVMsConfigInfo")
@data
@propertyOrder({  
    "allowedDatastores",  
    "notAllowedDatastores",  
    "dsTagCategoriesToExclude",  
    "deploymentMode",  
})
public class SystemVMsConfigInfo extends DynamicDataImpl {

    // A fixed serialVersionUID means Java serialization does not derive a new one when fields
    // change, so compatibility of serialized forms is left to whoever edits the fields.
    private static final long serialVersionUID = 1L;
        

    // Lists the deployment modes, but deploymentMode is stored as a String, so nothing in this
    // class ties the field to these constants; the enum carries its own version class, separate
    // from the type's.
    @versionClass(VCLS_Controlled_Deployment.class)
    @wsdlName("ClusterSystemVMsConfigInfoDeploymentMode")
    public enum DeploymentMode {
        SYSTEM_MANAGED,
        ABSENT,
    }

    // Null and an empty array stay distinct: toString prints null for the first and an empty
    // bracket pair for the second.
    public ManagedObjectReference[] allowedDatastores;

    public ManagedObjectReference[] notAllowedDatastores;

    // Plain tag category names, unlike the two datastore arrays, which hold managed object
    // references.
    public String[] dsTagCategoriesToExclude;

    // Left null by the no-argument constructor, and then printed as null by toString.
    public String deploymentMode;

    public SystemVMsConfigInfo() {
    }

    // Assigns all four fields directly, with no copying or validation; any argument may be null.
    public SystemVMsConfigInfo(
        ManagedObjectReference[] allowedDatastores,  
        ManagedObjectReference[] notAllowedDatastores,  
        String[] dsTagCategoriesToExclude,  
        String deploymentMode
    ) {
        this.allowedDatastores = allowedDatastores;
        this.notAllowedDatastores = notAllowedDatastores;
        this.dsTagCategoriesToExclude = dsTagCategoriesToExclude;
        this.deploymentMode = deploymentMode;
    }

    // The getter returns the stored array instance itself, the same one on every call; the
    // annotations tie each element to the datastore type.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(v7_0_3_0.class)
    public ManagedObjectReference[] getAllowedDatastores() {
        return this.allowedDatastores;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(v7_0_3_0.class)
    public void setAllowedDatastores(ManagedObjectReference[] allowedDatastores) {
        this.allowedDatastores = allowedDatastores;
    }
        

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(v7_0_3_0.class)
    public ManagedObjectReference[] getNotAllowedDatastores() {
        return this.notAllowedDatastores;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(v7_0_3_0.class)
    public void setNotAllowedDatastores(ManagedObjectReference[] notAllowedDatastores) {
        this.notAllowedDatastores = notAllowedDatastores;
    }
        

    @map
    @optional
    @versionClass(v7_0_3_0.class)
    public String[] getDsTagCategoriesToExclude() {
        return this.dsTagCategoriesToExclude;
    }

    @map
    @optional
    @versionClass(v7_0_3_0.class)
    public void setDsTagCategoriesToExclude(String[] dsTagCategoriesToExclude) {
        this.dsTagCategoriesToExclude = dsTagCategoriesToExclude;
    }

    /**
     * Deployment mode of the system VMs, one of {@link DeploymentMode}.
     */
    @versionClass(VCLS_Controlled_Deployment.class)
    @optional   
    public String getDeploymentMode() {
    return this.deploymentMode;
    }

    /**
     * Deployment mode of the system VMs, one of {@link DeploymentMode}.
     */
    @versionClass(VCLS_Controlled_Deployment.class)
    @optional   
    public void setDeploymentMode(String deploymentMode) {
    // Any string, including null, is stored without being checked against DeploymentMode.
    this.deploymentMode = deploymentMode;
    }
        

    /**
     * Return a VMOMI-like string representation of this object.
     * Returned string contains "\n" to separate fields.
     * 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 240 is only an initial capacity; the builder grows if the rendering is longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.SystemVMsConfigInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n"); 
            // A comma goes after every element but the last: with three entries, indices 0 and 1
            // get one and index 2 gets none, so the list closes cleanly before the bracket.
            for (int i=0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Every field but the last ends with a comma and newline; deploymentMode ends with a bare
        // newline before the closing brace.
        objString.append(",\n");
        
        objString.append("   ").append("allowedDatastores = ");
        if (this.getAllowedDatastores() == null) {
            objString.append("null");
        } else {
            // An empty array still prints this header and the closing bracket, with nothing
            // between them.
            objString.append("(vim.Datastore) [\n"); 
            for (int i=0; i < this.getAllowedDatastores().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getAllowedDatastores()[i], true));
                if (i < this.getAllowedDatastores().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        
        objString.append("   ").append("notAllowedDatastores = ");
        if (this.getNotAllowedDatastores() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.Datastore) [\n"); 
            for (int i=0; i < this.getNotAllowedDatastores().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getNotAllowedDatastores()[i], true));
                if (i < this.getNotAllowedDatastores().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        
        objString.append("   ").append("dsTagCategoriesToExclude = ");
        if (this.getDsTagCategoriesToExclude() == null) {
            objString.append("null");
        } else {
            // Unlike the other arrays, these elements are appended as they are, without going
            // through StringUtil.indent.
            objString.append("(STRING) [\n"); 
            for (int i=0; i < this.getDsTagCategoriesToExclude().length; i++) {
                objString.append("      ");
                objString.append("" + this.getDsTagCategoriesToExclude()[i]);
                if (i < this.getDsTagCategoriesToExclude().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        
        objString.append("   ").append("deploymentMode = ");  
        // A null mode prints as null, since StringBuilder.append renders a null String that way.
        objString.append(this.getDeploymentMode()).append("\n");
        
        objString.append("}");
        
        return objString.toString();
    }
    
}
