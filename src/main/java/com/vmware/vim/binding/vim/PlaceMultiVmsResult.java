/*
 * Holds a placement answer as two data classes: PlaceMultiVmsResult carries an array of HostInfo
 * entries and one DrsFaults value, and each HostInfo pairs a host reference with a task reference.
 * Both classes only store what their constructors and setters receive. The no-argument
 * constructors leave every field null, and arrays are kept by reference, not copied. Each toString
 * prints dynamicType, then dynamicProperty, then the declared fields in @propertyOrder sequence,
 * and the outer one nests each HostInfo's own toString output as an indented block.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(v7_0.class)
@wsdlName("PlaceMultiVmsResult")
@data
@propertyOrder({
  "hostInfos",
  "drsFault",
})
public class PlaceMultiVmsResult extends DynamicDataImpl {
  // Fixed id that Java serialization compares when reading an instance back; changing it makes
  // data written under the old value fail to load.
  private static final long serialVersionUID = 1L;

@internal
@versionClass(v7_0.class)
@wsdlName("PlaceMultiVmsResultHostInfo")
@data
@propertyOrder({
  "host",
  "task",
})
public static class HostInfo extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;

  public HostInfo() {
  }

  // Assigns both references as given, with no null or type check; the HostSystem and Task types
  // named on the accessors' annotations are not enforced here.
  public HostInfo(
      ManagedObjectReference host,
      ManagedObjectReference task) {
    this.host = host;
    this.task = task;
  }

  public ManagedObjectReference host;

  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @versionClass(v7_0.class)
  public ManagedObjectReference getHost() {
    return this.host;
  }

  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @versionClass(v7_0.class)
  public void setHost(ManagedObjectReference host) {
    this.host = host;
  }

  public ManagedObjectReference task;

  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @versionClass(v7_0.class)
  public ManagedObjectReference getTask() {
    return this.task;
  }

  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @versionClass(v7_0.class)
  public void setTask(ManagedObjectReference task) {
    this.task = task;
  }

  @Override
  public String toString() {
    // 160 is only a starting capacity; the builder grows when the nested text is longer.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.HostInfo) {\n");
    objString.append("   ");
    objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null dynamicProperty prints as the word null, while an empty array prints the header line
    // followed by an indented closing bracket, so the two cases stay distinguishable.
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
        // Commas go only between elements: for a two-element array, i=0 gets a trailing comma and
        // i=1 does not, giving "a,\n" then "b\n".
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
    objString.append("host = ");
    if (this.getHost() == null) {
      objString.append("null");
    } else {
      // Concatenating with an empty string calls the reference's toString, and the null check
      // above sends the literal null straight to the builder instead of through StringUtil.indent.
      objString.append(StringUtil.indent(this.getHost() + "", false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("task = ");
    if (this.getTask() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(this.getTask() + "", false));
    }
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}

  public PlaceMultiVmsResult() {
  }

  // Stores both values as given; hostInfos is not copied, so later changes to the caller's array
  // show up in this object.
  public PlaceMultiVmsResult(
      HostInfo[] hostInfos,
      DrsFaults drsFault) {
    this.hostInfos = hostInfos;
    this.drsFault = drsFault;
  }

  // May be null or empty, and its accessors are marked @list and @optional; each element's
  // toString is nested into this object's toString.
  public HostInfo[] hostInfos;

  @list
  @optional
  @versionClass(v7_0.class)
  public HostInfo[] getHostInfos() {
    return this.hostInfos;
  }

  @list
  @optional
  @versionClass(v7_0.class)
  public void setHostInfos(HostInfo[] hostInfos) {
    this.hostInfos = hostInfos;
  }

  // A single fault value, not an array, marked @optional; nothing in this class stops it from
  // being set alongside a non-empty hostInfos.
  public DrsFaults drsFault;

  @optional
  @versionClass(v7_0.class)
  public DrsFaults getDrsFault() {
    return this.drsFault;
  }

  @optional
  @versionClass(v7_0.class)
  public void setDrsFault(DrsFaults drsFault) {
    this.drsFault = drsFault;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.PlaceMultiVmsResult) {\n");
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
    objString.append("hostInfos = ");
    // Follows the same null-versus-empty rule as dynamicProperty: a three-element array prints
    // three indented HostInfo blocks, with commas after the first two only.
    if (this.getHostInfos() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.HostInfo) [\n");
      for (int i = 0; i < this.getHostInfos().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent(this.getHostInfos()[i] + "", true));
        if (i < this.getHostInfos().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("drsFault = ");
    if (this.getDrsFault() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(this.getDrsFault() + "", false));
    }
    // The last field ends with a plain newline instead of ",\n", so the closing brace follows
    // without a trailing comma.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
