/*
 * Describes a batch of VMs to place: an array of ConfigSpec entries plus a resource pool, an
 * optional folder, and optional arrays of host and datastore references. The class only stores
 * values. Constructors and setters assign references directly, and the no-argument constructor
 * leaves every field null. toString prints dynamicType, then dynamicProperty, then the five fields
 * in @propertyOrder sequence; array fields get a typed header and one indented element per line,
 * and single references get a plain indented value.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(v7_0.class)
@wsdlName("PlaceMultiVmsSpec")
@data
@propertyOrder({
  "configSpecs",
  "resourcePool",
  "vmFolder",
  "hosts",
  "datastores",
})
public class PlaceMultiVmsSpec extends DynamicDataImpl {
  // Fixed id that Java serialization compares on read; changing it breaks loading of data written
  // under the old value.
  private static final long serialVersionUID = 1L;

  public PlaceMultiVmsSpec() {
  }

  // All five arguments are stored as given with no validation, so a null configSpecs or
  // resourcePool is accepted, and every array stays the caller's own instance.
  public PlaceMultiVmsSpec(
      ConfigSpec[] configSpecs,
      ManagedObjectReference resourcePool,
      ManagedObjectReference vmFolder,
      ManagedObjectReference[] hosts,
      ManagedObjectReference[] datastores) {
    this.configSpecs = configSpecs;
    this.resourcePool = resourcePool;
    this.vmFolder = vmFolder;
    this.hosts = hosts;
    this.datastores = datastores;
  }

  // Marked @list and @optional; each ConfigSpec's own toString is the text that appears nested in
  // this object's output.
  public ConfigSpec[] configSpecs;

  @list
  @optional
  @versionClass(v7_0.class)
  public ConfigSpec[] getConfigSpecs() {
    return this.configSpecs;
  }

  @list
  @optional
  @versionClass(v7_0.class)
  public void setConfigSpecs(ConfigSpec[] configSpecs) {
    this.configSpecs = configSpecs;
  }

  // Unlike vmFolder, hosts and datastores, this field's accessors carry no @optional mark, though
  // nothing in the class stops it from being null.
  public ManagedObjectReference resourcePool;

  @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
  @versionClass(v7_0.class)
  public ManagedObjectReference getResourcePool() {
    return this.resourcePool;
  }

  @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
  @versionClass(v7_0.class)
  public void setResourcePool(ManagedObjectReference resourcePool) {
    this.resourcePool = resourcePool;
  }

  public ManagedObjectReference vmFolder;

  @managedObjectType("com.vmware.vim.binding.vim.Folder")
  @optional
  @versionClass(v7_0.class)
  public ManagedObjectReference getVmFolder() {
    return this.vmFolder;
  }

  @managedObjectType("com.vmware.vim.binding.vim.Folder")
  @optional
  @versionClass(v7_0.class)
  public void setVmFolder(ManagedObjectReference vmFolder) {
    this.vmFolder = vmFolder;
  }

  // The accessors carry @map as well as the HostSystem @managedObjectType, but the field is a
  // plain array of references, and nothing here checks what each element points at.
  public ManagedObjectReference[] hosts;

  @map
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @optional
  @versionClass(v7_0.class)
  public ManagedObjectReference[] getHosts() {
    return this.hosts;
  }

  @map
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @optional
  @versionClass(v7_0.class)
  public void setHosts(ManagedObjectReference[] hosts) {
    this.hosts = hosts;
  }

  // Has the same shape as hosts, with the Datastore type named on the accessors; a null element
  // prints as null through the concatenation in toString.
  public ManagedObjectReference[] datastores;

  @map
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @optional
  @versionClass(v7_0.class)
  public ManagedObjectReference[] getDatastores() {
    return this.datastores;
  }

  @map
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @optional
  @versionClass(v7_0.class)
  public void setDatastores(ManagedObjectReference[] datastores) {
    this.datastores = datastores;
  }

  @Override
  public String toString() {
    // 280 is only a starting capacity; the builder grows when configSpecs or the reference arrays
    // print longer.
    StringBuilder objString = new StringBuilder(280);
    objString.append("(vim.PlaceMultiVmsSpec) {\n");
    objString.append("   ");
    objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("configSpecs = ");
    // Null prints the word null, and an empty array prints the header and a closing bracket with
    // no elements. With two specs, the first line gets a trailing comma and the second does not.
    if (this.getConfigSpecs() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.vm.ConfigSpec) [\n");
      for (int i = 0; i < this.getConfigSpecs().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent(this.getConfigSpecs()[i] + "", true));
        if (i < this.getConfigSpecs().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("resourcePool = ");
    if (this.getResourcePool() == null) {
      objString.append("null");
    } else {
      // Single references go through the indent call with false and get no bracket header, unlike
      // the array fields, which are printed with true.
      objString.append(StringUtil.indent(this.getResourcePool() + "", false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("vmFolder = ");
    if (this.getVmFolder() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(this.getVmFolder() + "", false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("hosts = ");
    if (this.getHosts() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.HostSystem) [\n");
      // Uses the same loop as configSpecs under a vim.HostSystem header; a null element prints as
      // the text null rather than throwing, because concatenation turns it into a string first.
      for (int i = 0; i < this.getHosts().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent(this.getHosts()[i] + "", true));
        if (i < this.getHosts().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("datastores = ");
    if (this.getDatastores() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.Datastore) [\n");
      for (int i = 0; i < this.getDatastores().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent(this.getDatastores()[i] + "", true));
        if (i < this.getDatastores().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    // The final field closes with a plain newline and no comma.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
