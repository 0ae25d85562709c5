/*
 * Holds the eight inputs of one bootstrap request as public fields, each reachable through a
 * getter and a setter, with an extra deprecated getter for vsanBootstrapOnly. The annotations give
 * each field its wire name, order, optional flag and referenced object type. Nothing validates or
 * copies the values, so callers may write the fields directly or through the setters, in any
 * order. toString is the only method with logic: it renders every field, plus the inherited
 * dynamic type and dynamic properties, as an indented text block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;

/**
 * The propertyOrder list names the fields in the same order as the declarations, the full
 * constructor and toString, so a field that is added or renamed has to be changed in all four
 * places.
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanVcsaBootstrapOntoVsanSpec")@data@propertyOrder({ "vsanDiskMappingCreationSpec", "vcConfig", "portgroup", "vmName", "vsanBootstrapOnly", "vcsaOvaPath", "vcPostDeployConfig", "taskId" })
public class VsanVcsaBootstrapOntoVsanSpec extends DynamicDataImpl {

	// A fixed serialVersionUID keeps Java serialization compatible across rebuilds; changing it
	// makes streams written earlier fail to deserialize.
	private static final long serialVersionUID = 1L;

	
	public DiskMappingCreationSpec vsanDiskMappingCreationSpec;
	
	public VsanVcsaDeploymentSpec vcConfig;
	
	public ManagedObjectReference portgroup;
	
	public String vmName;
	
	// A Boolean wrapper rather than a primitive, so null ("not set") stays distinct from false.
	public Boolean vsanBootstrapOnly;
	
	public String vcsaOvaPath;
	
	public VsanVcPostDeployConfigSpec vcPostDeployConfig;
	
	public String taskId;
	
   

    // Leaves every field null, so an instance can be filled later through the setters or the
    // public fields.
    public VsanVcsaBootstrapOntoVsanSpec() {
    }

    // Stores each argument as given, with no null checks, so a caller can pass null for any field,
    // including vcConfig, portgroup and vmName, which carry no optional tag.
    public VsanVcsaBootstrapOntoVsanSpec(DiskMappingCreationSpec vsanDiskMappingCreationSpec,
            VsanVcsaDeploymentSpec vcConfig,
            ManagedObjectReference portgroup,
            String vmName, Boolean vsanBootstrapOnly, String vcsaOvaPath,
            VsanVcPostDeployConfigSpec vcPostDeployConfig, String taskId) {
        this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
        this.vcConfig = vcConfig;
        this.portgroup = portgroup;
        this.vmName = vmName;
        this.vsanBootstrapOnly = vsanBootstrapOnly;
        this.vcsaOvaPath = vcsaOvaPath;
        this.vcPostDeployConfig = vcPostDeployConfig;
        this.taskId = taskId;
    }

    // This accessor pair is tagged optional; the vcConfig, portgroup and vmName accessors are not.
    @optional
    @versionClass(version11.class)
    public DiskMappingCreationSpec getVsanDiskMappingCreationSpec() {
        return this.vsanDiskMappingCreationSpec;
    }

    @optional
    @versionClass(version11.class)
    public void setVsanDiskMappingCreationSpec(DiskMappingCreationSpec vsanDiskMappingCreationSpec) {
        this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
    }

    @versionClass(version11.class)
    public VsanVcsaDeploymentSpec getVcConfig() {
        return this.vcConfig;
    }

    @versionClass(version11.class)
    public void setVcConfig(VsanVcsaDeploymentSpec vcConfig) {
        this.vcConfig = vcConfig;
    }

    // The managedObjectType tag declares the reference to be a Network, but the setter stores any
    // reference without checking its type.
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version11.class)
    public ManagedObjectReference getPortgroup() {
        return this.portgroup;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version11.class)
    public void setPortgroup(ManagedObjectReference portgroup) {
        this.portgroup = portgroup;
    }

    @versionClass(version11.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(version11.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    // Deprecated duplicate of getVsanBootstrapOnly that returns the same field and can also return
    // null; toString still reads the value through this getter.
    @optional
    @Deprecated
    @versionClass(version11.class)
    public Boolean isVsanBootstrapOnly() {
        return this.vsanBootstrapOnly;
    }

    @optional
    @versionClass(version11.class)
    public Boolean getVsanBootstrapOnly() {
        return this.vsanBootstrapOnly;
    }

    @optional
    @versionClass(version11.class)
    public void setVsanBootstrapOnly(Boolean vsanBootstrapOnly) {
        this.vsanBootstrapOnly = vsanBootstrapOnly;
    }

    @optional
    @versionClass(version11.class)
    public String getVcsaOvaPath() {
        return this.vcsaOvaPath;
    }

    @optional
    @versionClass(version11.class)
    public void setVcsaOvaPath(String vcsaOvaPath) {
        this.vcsaOvaPath = vcsaOvaPath;
    }

    @optional
    @versionClass(version11.class)
    public VsanVcPostDeployConfigSpec getVcPostDeployConfig() {
        return this.vcPostDeployConfig;
    }

    @optional
    @versionClass(version11.class)
    public void setVcPostDeployConfig(VsanVcPostDeployConfigSpec vcPostDeployConfig) {
        this.vcPostDeployConfig = vcPostDeployConfig;
    }

    @optional
    @versionClass(version11.class)
    public String getTaskId() {
        return this.taskId;
    }

    @optional
    @versionClass(version11.class)
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }    

    
	// Builds a block that opens with the type name in parentheses and lists one "name = value"
	// line per field with a three-space indent, separated by commas. Nested objects are passed
	// through StringUtil.indent, and a null value prints as "null". The capacity of 400 only sets
	// the builder's starting size.
	public String toString() {
	   StringBuilder objString = new StringBuilder(400); 
	   objString.append("(vim.vsan.VsanVcsaBootstrapOntoVsanSpec) {\n");

	   objString.append("   ");
	   objString.append("dynamicType = ");
	   objString.append(this.getDynamicType());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("dynamicProperty = ");
	   // A null array prints as "null". Otherwise each element goes on its own line and every
	   // element but the last gets a comma; with two elements, the first line ends in "," and the
	   // second does not.
	   if(this.getDynamicProperty() == null) {
	      objString.append("null");
	   } else {
	      objString.append("(evdatix.DynamicProperty) [\n");
	      for(int i = 0; i < this.getDynamicProperty().length; i++) {
	         objString.append("      ");
	         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
	         if(i < this.getDynamicProperty().length - 1)
	            objString.append(",");
	         objString.append("\n");
	      }
	      objString.append("   ");
	      objString.append("]");
	   }
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("vsanDiskMappingCreationSpec = ");
	   if(this.getVsanDiskMappingCreationSpec() == null) {
	      objString.append("null");
	   } else {
	      // The "" + concatenation turns the nested object into text through its own toString
	      // before indenting.
	      objString.append(StringUtil.indent("" + this.getVsanDiskMappingCreationSpec(), false));
	   }
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("vcConfig = ");
	   if(this.getVcConfig() == null) {
	      objString.append("null");
	   } else {
	      objString.append(StringUtil.indent("" + this.getVcConfig(), false));
	   }
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("portgroup = ");
	   if(this.getPortgroup() == null) {
	      objString.append("null");
	   } else {
	      objString.append(StringUtil.indent("" + this.getPortgroup(), false));
	   }
	   objString.append(",\n");

	   // Plain strings need no null branch, because StringBuilder.append writes "null" for a null
	   // String.
	   objString.append("   ");
	   objString.append("vmName = ");
	   objString.append(this.getVmName());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("vsanBootstrapOnly = ");
	   // A null Boolean goes through append(Object) and prints as "null"; true or false print as
	   // words.
	   objString.append(this.isVsanBootstrapOnly());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("vcsaOvaPath = ");
	   objString.append(this.getVcsaOvaPath());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("vcPostDeployConfig = ");
	   if(this.getVcPostDeployConfig() == null) {
	      objString.append("null");
	   } else {
	      objString.append(StringUtil.indent("" + this.getVcPostDeployConfig(), false));
	   }
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("taskId = ");
	   objString.append(this.getTaskId());
	   // taskId is the last field, so its line ends in a newline and the closing brace instead of
	   // a comma.
	   objString.append("\n}");
	   return objString.toString();

	}
 
}
