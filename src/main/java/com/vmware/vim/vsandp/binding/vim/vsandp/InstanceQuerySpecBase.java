/*
 * Defines data objects for a query over instances. The top-level object holds a cluster reference.
 * EntryBase holds per-entry filters: which instances, a quiesced flag and a maximum count.
 * InstanceSet is a base type for choosing instances, with ByTimeRange choosing by a start and end
 * time and ByIdentity choosing by a list of identifier strings. EntryBase.instancesSpec is typed
 * as InstanceSet, so it can hold either subclass. Every class keeps its values in public fields
 * that constructors, getters and setters read and write directly with no checks, and every
 * toString builds the same multi-line layout: dynamicType, dynamicProperty, then the class's own
 * fields in order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

import java.util.Calendar;

/**
 * Data object type to represent instance query parameters.
 *
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpInstanceQuerySpecBase")
@data
@propertyOrder({"cluster"})
public class InstanceQuerySpecBase extends DynamicDataImpl {
  // Fixed at 1 so Java serialization treats stored forms as matching this class; changing it makes
  // earlier serialized objects fail to deserialize.
  private static final long serialVersionUID = 1L;

  // Public and assigned directly by the constructor and setter, so getCluster returns whatever
  // reference was last stored, including null.
  public ManagedObjectReference cluster;

  // Leaves cluster null until setCluster is called.
  public InstanceQuerySpecBase() {
  }

  // Stores the given reference as is; null is accepted.
  public InstanceQuerySpecBase(ManagedObjectReference cluster) {
    this.cluster = cluster;
  }

  /**
   * Query parameter set filter types.
   *
   *
   */
  @versionClass(version11.class)
  @wsdlName("VsanDpInstanceQuerySpecBaseEntryBase")
  @data
  @propertyOrder({"instancesSpec", "quiesced", "maxInstances"})
  public static class EntryBase extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Declared as InstanceSet so it can hold a ByTimeRange or a ByIdentity object, or null when no
    // set is given.
    public InstanceSet instancesSpec;
    // Boxed rather than boolean, so null is a possible third value besides true and false.
    public Boolean quiesced;
    // Also boxed; no range check is made, so zero, negative or null counts are stored unchanged.
    public Integer maxInstances;

    public EntryBase() {
    }

    // Assigns all three fields in parameter order with no validation.
    public EntryBase(
        InstanceSet instancesSpec,
        Boolean quiesced,
        Integer maxInstances) {
      this.instancesSpec = instancesSpec;
      this.quiesced = quiesced;
      this.maxInstances = maxInstances;
    }

    @optional
    @versionClass(future.class)
    public InstanceSet getInstancesSpec() {
      return this.instancesSpec;
    }

    @optional
    @versionClass(future.class)
    public void setInstancesSpec(InstanceSet instancesSpec) {
      this.instancesSpec = instancesSpec;
    }

    /**
     * @return the value of the property.
     * @deprecated Use {@link #getQuiesced()} instead.
     */
    @Deprecated
    @optional
    @versionClass(future.class)
    public Boolean isQuiesced() {
      // Returns the same field as getQuiesced; toString still reads the flag through this method.
      return this.quiesced;
    }


    @optional
    @versionClass(future.class)
    public Boolean getQuiesced() {
      return this.quiesced;
    }

    @optional
    @versionClass(future.class)
    public void setQuiesced(Boolean quiesced) {
      this.quiesced = quiesced;
    }

    @optional
    @versionClass(future.class)
    public Integer getMaxInstances() {
      return this.maxInstances;
    }

    @optional
    @versionClass(future.class)
    public void setMaxInstances(Integer maxInstances) {
      this.maxInstances = maxInstances;
    }

    public String toString() {
      // 200 is only a starting capacity; the builder grows if the dump is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp." + "EntryBase" + ") {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(
        getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null dynamicProperty array prints as the word null rather than as an empty list.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        // Each element goes on its own line behind six spaces. With three entries, i values 0 and
        // 1 get a trailing comma and i of 2 does not, so the list closes without a dangling comma.
        for (int i = 0; i < getDynamicProperty().length; ++i) {
          objString.append("      ").append(
            StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("instancesSpec").append(" = ");
      // A nested set is rendered by its own toString and passed through StringUtil.indent before
      // being placed under this field.
      if (getInstancesSpec() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getInstancesSpec(), false));
      }
      objString.append(",\n");
      // A null Boolean or Integer goes through StringBuilder.append(Object) and prints as null.
      objString.append("   ").append("quiesced").append(" = ").append(
        isQuiesced()).append(",\n");
      objString.append("   ").append("maxInstances").append(" = ").append(
        getMaxInstances()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  } // end of EntryBase

  /**
   * Superclass to specify identification of set of instances
   */
  @versionClass(future.class)
  @wsdlName("VsanDpInstanceQuerySpecBaseInstanceSet")
  @data
  public static class InstanceSet extends DynamicDataImpl {
    /**
     * InstanceSet has no fields of its own, so its dump shows only the inherited dynamic data;
     * ByTimeRange and ByIdentity extend it and each replace this toString with their own.
     */
    private static final long serialVersionUID = 1L;


    public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp." + "InstanceSet" + ") {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(
        getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; ++i) {
          objString.append("      ").append(
            StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // No comma here, because no field follows dynamicProperty in this type.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }
  } // end of InstanceSet

  /**
   * This class specifies instances within a start & end time.
   */
  @versionClass(future.class)
  @wsdlName("VsanDpInstanceQuerySpecBaseByTimeRange")
  @data
  @propertyOrder({"startTime", "endTime"})
  public static class ByTimeRange extends InstanceSet {
    private static final long serialVersionUID = 1L;

    // Both ends are optional. Nothing checks that startTime comes before endTime, and either end
    // may be null.
    public Calendar startTime;
    public Calendar endTime;

    public ByTimeRange() {
    }

    // Keeps references to the given Calendar objects rather than copies, so later changes to those
    // objects show through this instance.
    public ByTimeRange(
        Calendar startTime,
        Calendar endTime) {
      this.startTime = startTime;
      this.endTime = endTime;
    }

    @optional
    @versionClass(future.class)
    public Calendar getStartTime() {
      return this.startTime;
    }

    @optional
    @versionClass(future.class)
    public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
    }

    @optional
    @versionClass(future.class)
    public Calendar getEndTime() {
      return this.endTime;
    }

    @optional
    @versionClass(future.class)
    public void setEndTime(Calendar endTime) {
      this.endTime = endTime;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp." + "ByTimeRange" + ") {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(
        getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; ++i) {
          objString.append("      ").append(
            StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Calendar values are appended using their own toString rather than a date format, and a
      // null value prints as null.
      objString.append("   ").append("startTime").append(" = ").append(
        getStartTime()).append(",\n");
      objString.append("   ").append("endTime").append(" = ").append(
        getEndTime()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  } // end of ByTimeRange

  /**
   * This class lists instances by identifier.
   */
  @versionClass(future.class)
  @wsdlName("VsanDpInstanceQuerySpecBaseByIdentity")
  @data
  @propertyOrder("instance")
  public static class ByIdentity extends InstanceSet {
    private static final long serialVersionUID = 1L;

    /**
     * The array is stored and returned by reference, so a caller's later edits to it change this
     * object.
     */
    public String[] instance;

    public ByIdentity() {
    }

    public ByIdentity(String[] instance) {
      this.instance = instance;
    }

    /**
     * List of instance identifiers.
     */
    @map
    @versionClass(future.class)
    public String[] getInstance() {
      return this.instance;
    }

    /**
     * List of instance identifiers.
     */
    @map
    @versionClass(future.class)
    public void setInstance(String[] instance) {
      this.instance = instance;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp." + "ByIdentity" + ") {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(
        getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; ++i) {
          objString.append("      ").append(
            StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("instance").append(" = ");
      // Strings are appended raw, without StringUtil.indent, under a (STRING) header. A null
      // element prints as null, and an empty array gives the header line followed directly by the
      // closing bracket.
      if (getInstance() == null) {
        objString.append("null");
      } else {
        objString.append("(STRING) [\n");
        for (int i = 0; i < getInstance().length; ++i) {
          objString.append("      ").append(
              getInstance()[i]);
          if (i < getInstance().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }
  } // end of ByIdentity

  /**
   * Resource collection.
   */
  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
  @optional
  @versionClass(version11.class)
  public ManagedObjectReference getCluster() {
    // Returns the stored reference; the annotation names ClusterComputeResource as the managed
    // object type it refers to.
    return this.cluster;
  }

  /**
   * Resource collection.
   */
  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
  @optional
  @versionClass(version11.class)
  public void setCluster(ManagedObjectReference cluster) {
    this.cluster = cluster;
  }

  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.vsandp." + "InstanceQuerySpecBase" + ") {\n");
    objString.append("   ").append("dynamicType").append(" = ").append(
      getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty").append(" = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; ++i) {
        objString.append("      ").append(
          StringUtil.indent("" + getDynamicProperty()[i], true));
        if (i < getDynamicProperty().length - 1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("cluster").append(" = ");
    // An unset cluster prints as null; otherwise the reference's own text is nested through
    // StringUtil.indent.
    if (getCluster() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getCluster(), false));
    }
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
