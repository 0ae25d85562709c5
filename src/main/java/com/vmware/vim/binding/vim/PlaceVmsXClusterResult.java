/*
 * Holds a placement answer across clusters. PlaceVmsXClusterResult carries an array of
 * PlacementInfo entries and an array of PlacementFaults entries. Each PlacementInfo pairs a VM
 * name with a Recommendation, and each PlacementFaults pairs a resource pool reference and a VM
 * name with an array of exceptions. All three classes only store what constructors and setters
 * give them, keep arrays by reference, and start with null fields. The name faults appears at two
 * levels with different types: PlacementFaults[] on the outer class and Exception[] inside
 * PlacementFaults. Each toString nests the inner objects' toString output as indented blocks.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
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
@versionClass(v8_0_0_1.class)
@wsdlName("PlaceVmsXClusterResult")
@data
@propertyOrder({
  "placementInfos",
  "faults",
})
public class PlaceVmsXClusterResult extends DynamicDataImpl {
  // Fixed id that Java serialization compares on read; changing it breaks loading of earlier data.
  private static final long serialVersionUID = 1L;

// Neither accessor pair here is marked @optional, but the constructor and setters accept null for
// both the name and the recommendation.
@internal
@versionClass(v8_0_0_1.class)
@wsdlName("PlaceVmsXClusterResultPlacementInfo")
@data
@propertyOrder({
  "vmName",
  "recommendation",
})
public static class PlacementInfo extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;

  public PlacementInfo() {
  }

  // Stores both values as given; vmName is not checked for null or emptiness, and the entry holds
  // no other identifier of the VM.
  public PlacementInfo(
      String vmName,
      Recommendation recommendation) {
    this.vmName = vmName;
    this.recommendation = recommendation;
  }

  public String vmName;

  @versionClass(v8_0_0_1.class)
  public String getVmName() {
    return this.vmName;
  }

  @versionClass(v8_0_0_1.class)
  public void setVmName(String vmName) {
    this.vmName = vmName;
  }

  public Recommendation recommendation;

  @versionClass(v8_0_0_1.class)
  public Recommendation getRecommendation() {
    return this.recommendation;
  }

  @versionClass(v8_0_0_1.class)
  public void setRecommendation(Recommendation recommendation) {
    this.recommendation = recommendation;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.PlacementInfo) {\n");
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
    // vmName is appended directly rather than through StringUtil.indent, so a null name prints as
    // null and a name containing newlines is not re-indented.
    objString.append("vmName = ").append(this.getVmName()).append(",\n");
    objString.append("   ");
    objString.append("recommendation = ");
    if (this.getRecommendation() == null) {
      objString.append("null");
    } else {
      // The recommendation text goes through StringUtil.indent with false, the same call used for
      // single values elsewhere, and is skipped when null so the literal null is printed instead.
      objString.append(StringUtil.indent(this.getRecommendation() + "", false));
    }
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}

// Groups a resource pool reference and a VM name with an array of exceptions; as with
// PlacementInfo, its wsdlName and its toString header differ.
@internal
@versionClass(v8_0_0_1.class)
@wsdlName("PlaceVmsXClusterResultPlacementFaults")
@data
@propertyOrder({
  "resourcePool",
  "vmName",
  "faults",
})
public static class PlacementFaults extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;

  public PlacementFaults() {
  }

  // Stores all three arguments as given; faults stays the caller's array, so replacing an element
  // there is visible here.
  public PlacementFaults(
      ManagedObjectReference resourcePool,
      String vmName,
      Exception[] faults) {
    this.resourcePool = resourcePool;
    this.vmName = vmName;
    this.faults = faults;
  }

  // The accessors are not marked @optional, though a null value is stored and printed without
  // error.
  public ManagedObjectReference resourcePool;

  @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
  @versionClass(v8_0_0_1.class)
  public ManagedObjectReference getResourcePool() {
    return this.resourcePool;
  }

  @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
  @versionClass(v8_0_0_1.class)
  public void setResourcePool(ManagedObjectReference resourcePool) {
    this.resourcePool = resourcePool;
  }

  public String vmName;

  @versionClass(v8_0_0_1.class)
  public String getVmName() {
    return this.vmName;
  }

  @versionClass(v8_0_0_1.class)
  public void setVmName(String vmName) {
    this.vmName = vmName;
  }

  // Declared as Exception[], so any exception type can be stored. toString labels the array
  // evdatix.MethodFault whatever the elements' Java class.
  public Exception[] faults;

  @list
  @optional
  @versionClass(v8_0_0_1.class)
  public Exception[] getFaults() {
    return this.faults;
  }

  @list
  @optional
  @versionClass(v8_0_0_1.class)
  public void setFaults(Exception[] faults) {
    this.faults = faults;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.PlacementFaults) {\n");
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
    objString.append("resourcePool = ");
    if (this.getResourcePool() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(this.getResourcePool() + "", false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("vmName = ").append(this.getVmName()).append(",\n");
    objString.append("   ");
    objString.append("faults = ");
    if (this.getFaults() == null) {
      objString.append("null");
    } else {
      // Each element's text comes from concatenation with an empty string, so a null element
      // prints null and any other exception prints through its own toString. For a single fault,
      // the output is the header, one indented line with no comma, and the closing bracket.
      objString.append("(evdatix.MethodFault) [\n");
      for (int i = 0; i < this.getFaults().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent(this.getFaults()[i] + "", true));
        if (i < this.getFaults().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}

  public PlaceVmsXClusterResult() {
  }

  // Both arrays are stored as given; the class sets no relation between their lengths or order,
  // and each entry carries its own vmName.
  public PlaceVmsXClusterResult(
      PlacementInfo[] placementInfos,
      PlacementFaults[] faults) {
    this.placementInfos = placementInfos;
    this.faults = faults;
  }

  // Marked @list and @optional; in toString, null prints as the word null, and an empty array
  // prints as a bracket pair on separate lines.
  public PlacementInfo[] placementInfos;

  @list
  @optional
  @versionClass(v8_0_0_1.class)
  public PlacementInfo[] getPlacementInfos() {
    return this.placementInfos;
  }

  @list
  @optional
  @versionClass(v8_0_0_1.class)
  public void setPlacementInfos(PlacementInfo[] placementInfos) {
    this.placementInfos = placementInfos;
  }

  // Marked @list and @optional; each element's own faults array is printed nested inside it, so
  // exceptions appear two levels deep in this object's toString.
  public PlacementFaults[] faults;

  @list
  @optional
  @versionClass(v8_0_0_1.class)
  public PlacementFaults[] getFaults() {
    return this.faults;
  }

  @list
  @optional
  @versionClass(v8_0_0_1.class)
  public void setFaults(PlacementFaults[] faults) {
    this.faults = faults;
  }

  @Override
  public String toString() {
    // 160 is only a starting capacity; nested entries make the builder grow as needed.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.PlaceVmsXClusterResult) {\n");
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
    objString.append("placementInfos = ");
    if (this.getPlacementInfos() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.PlacementInfo) [\n");
      // For placementInfos of length 3, i=0 and i=1 get trailing commas and i=2 does not; each
      // entry's multi-line toString passes through StringUtil.indent with true and is appended
      // after six spaces.
      for (int i = 0; i < this.getPlacementInfos().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent(this.getPlacementInfos()[i] + "", true));
        if (i < this.getPlacementInfos().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("faults = ");
    if (this.getFaults() == null) {
      objString.append("null");
    } else {
      // The header label vim.PlacementFaults matches the nested class's own toString header rather
      // than its wsdlName.
      objString.append("(vim.PlacementFaults) [\n");
      for (int i = 0; i < this.getFaults().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent(this.getFaults()[i] + "", true));
        if (i < this.getFaults().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
