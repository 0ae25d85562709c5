/*
 * Carries a requested change to the cluster's system-VM settings. Where SystemVMsConfigInfo holds
 * plain datastore references and tag names, each list here is an array of update entries:
 * DatastoreUpdateSpec for both datastore lists and TagCategoryUpdateSpec for tag categories. The
 * deployment mode is the same free-form string. Fields are filled by the four-argument constructor
 * or by setters and returned unchanged by getters, with arrays shared, not copied. toString prints
 * the dynamic fields, then each array with every element indented beneath a type header, then the
 * mode.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.VCLS_Controlled_Deployment;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Cluster configuration spec class for system VMs
 * 
 * <p>Requires Vim 7.0.3.0</p>
 * 
 * @category data_object
 */
@versionClass(v7_0_3_0.class)
@wsdlName("ClusterSystemVMsConfigSpec")
@data
@propertyOrder({  
    "allowedDatastores",  
    "notAllowedDatastores",  
    "dsTagCategoriesToExclude",  
    "deploymentMode",  
})
public class SystemVMsConfigSpec extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
        

    // Unlike the info object's datastore arrays, these hold update entries, and each entry's text
    // comes from its own toString.
    public DatastoreUpdateSpec[] allowedDatastores;

    public DatastoreUpdateSpec[] notAllowedDatastores;

    // Same property name as in SystemVMsConfigInfo but a different element type: each entry is a
    // TagCategoryUpdateSpec carrying operation, removeKey and category.
    public TagCategoryUpdateSpec[] dsTagCategoriesToExclude;

    // The same string-typed mode as the info object; nothing here ties it to DeploymentMode.
    public String deploymentMode;

    public SystemVMsConfigSpec() {
    }

    // Stores the arguments as given; null and empty arrays stay distinct and render differently in
    // toString.
    public SystemVMsConfigSpec(
        DatastoreUpdateSpec[] allowedDatastores,  
        DatastoreUpdateSpec[] notAllowedDatastores,  
        TagCategoryUpdateSpec[] dsTagCategoriesToExclude,  
        String deploymentMode
    ) {
        this.allowedDatastores = allowedDatastores;
        this.notAllowedDatastores = notAllowedDatastores;
        this.dsTagCategoriesToExclude = dsTagCategoriesToExclude;
        this.deploymentMode = deploymentMode;
    }

    // Marked @list here, where the info object's datastore accessors are marked @map; the getter
    // returns the stored array instance.
    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public DatastoreUpdateSpec[] getAllowedDatastores() {
        return this.allowedDatastores;
    }

    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public void setAllowedDatastores(DatastoreUpdateSpec[] allowedDatastores) {
        this.allowedDatastores = allowedDatastores;
    }
        

    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public DatastoreUpdateSpec[] getNotAllowedDatastores() {
        return this.notAllowedDatastores;
    }

    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public void setNotAllowedDatastores(DatastoreUpdateSpec[] notAllowedDatastores) {
        this.notAllowedDatastores = notAllowedDatastores;
    }
        

    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public TagCategoryUpdateSpec[] getDsTagCategoriesToExclude() {
        return this.dsTagCategoriesToExclude;
    }

    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public void setDsTagCategoriesToExclude(TagCategoryUpdateSpec[] dsTagCategoriesToExclude) {
        this.dsTagCategoriesToExclude = dsTagCategoriesToExclude;
    }

    /**
     * Deployment mode of the system VMs, one of
     * {@link SystemVMsConfigInfo.DeploymentMode}.
     */
    @versionClass(VCLS_Controlled_Deployment.class)
    @optional   
    public String getDeploymentMode() {
    return this.deploymentMode;
    }

    /**
     * Deployment mode of the system VMs, one of
     * {@link SystemVMsConfigInfo.DeploymentMode}.
     */
    @versionClass(VCLS_Controlled_Deployment.class)
    @optional   
    public void setDeploymentMode(String deploymentMode) {
    // Any string, including null, is accepted.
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
        // Only an initial capacity; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.SystemVMsConfigSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n"); 
            for (int i=0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // With two entries, index 0 gets a trailing comma and index 1 does not, so the
                // last element sits directly above the closing bracket.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        
        objString.append("   ").append("allowedDatastores = ");
        if (this.getAllowedDatastores() == null) {
            objString.append("null");
        } else {
            // The header names the element type; for an empty array it is followed directly by the
            // indented closing bracket.
            objString.append("(vim.cluster.DatastoreUpdateSpec) [\n"); 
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
            objString.append("(vim.cluster.DatastoreUpdateSpec) [\n"); 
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
            objString.append("(vim.cluster.TagCategoryUpdateSpec) [\n"); 
            for (int i=0; i < this.getDsTagCategoriesToExclude().length; i++) {
                objString.append("      ");
                // These entries are indented too, because TagCategoryUpdateSpec.toString produces
                // several lines of its own.
                objString.append(StringUtil.indent("" + this.getDsTagCategoriesToExclude()[i], true));
                if (i < this.getDsTagCategoriesToExclude().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        
        objString.append("   ").append("deploymentMode = ");  
        // The last field, so it ends with a newline and no comma before the closing brace.
        objString.append(this.getDeploymentMode()).append("\n");
        
        objString.append("}");
        
        return objString.toString();
    }
    
}
