/*
 * Declares the remote interface for a host's NVDIMM subsystem and the data records it exchanges:
 * one read operation returning an NvdimmSystemInfo snapshot, and three task operations that create
 * a namespace from a NamespaceCreateSpec, delete the one named by a NamespaceDeleteSpec uuid, or
 * delete the block namespaces. Every operation appears twice, as a blocking method and as a void
 * method that hands its result to a Future, and each pair shares one wsdlName or name value. The
 * snapshot nests Summary, DimmInfo (holding HealthInfo and RegionInfo), InterleaveSetInfo, Guid
 * and NamespaceInfo records. Enum-like values such as health status, range type and state travel
 * as Strings whose getter docs name the matching nested enum. Each record is a plain bean with
 * public fields, a no-argument and an all-fields constructor, getters and setters that only read
 * and assign, and a toString that prints an indented tree.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidHostState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.stable;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This managed object type exposes the information pertaining to a host's
 * non-volatile memory device such as: NVDIMM.
 * <p>
 * Call <code>getNvdimmSystemInfo</code> to retrieve a data object that
 * contains the summary, dimm info, interleave set info and namespace info.
 * Each namespace has its own GUID that can be used in
 * <code>deleteNamespace</code> to delete it. <code>createNamespace</code>
 * creates a new namespace; it is a task.
 */
@managed
@versionClass(stable.class)
@wsdlName("HostNvdimmSystem")
public interface NvdimmSystem extends ManagedObject {
   /**
    * Retrieve the state of the NVDIMMs on the host.
    */
   @readonly
   @name("nvdimmSystemInfo")
   @privilege("Host.Config.Nvdimm")
   @versionClass(stable.class)
   void getNvdimmSystemInfo(Future<NvdimmSystemInfo> result);

   /**
    * Blocking counterpart of the Future-based getNvdimmSystemInfo above. Both carry the name
    * nvdimmSystemInfo, but only the Future form declares the readonly marker and the
    * Host.Config.Nvdimm privilege. Unlike the three task methods, it declares no checked
    * exceptions. The snapshot it returns is a plain bean that nothing in these classes refreshes,
    * so call again for current data. Namespace uuids needed by deleteNamespace come from its
    * nsInfo or namespace arrays.
    */
   @name("nvdimmSystemInfo")
   NvdimmSystemInfo getNvdimmSystemInfo();

   /**
    * Create a namespace from the given create spec.
    * This call returns a task which can be monitored to determine when
    * this update operation is complete.
    *
    * @param createSpec The namespace create spec
    */
   @versionClass(stable.class)
   @wsdlName("CreateNvdimmNamespace_Task")
   @privilege("Host.Config.Nvdimm")
   @task
   @faults({"InvalidHostState", "AlreadyExists", "HostConfigFault"})
   void createNamespace(@name("createSpec") @versionClass(stable.class) NamespaceCreateSpec createSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Create a namespace from the given create spec.
    *
    * @param createSpec The namespace create spec
    * @return A task with which to monitor the operation.
    * @throws InvalidHostState if the host is not in a valid state to perform
    * this operation.
    * @throws AlreadyExists if the name for the namespace already exists on the
    * target.
    * @throws HostConfigFault if there is known misconfiguration preventing
    * method execution.
    */
   @wsdlName("CreateNvdimmNamespace_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createNamespace(NamespaceCreateSpec createSpec)
      throws InvalidHostState, AlreadyExists, HostConfigFault;

   /**
    * Delete the namespace specified by the delete spec.
    * This call returns a task which can be monitored to determine when
    * this update operation is complete.
    *
    * @param deleteSpec a NamespaceDeleteSpec which contains the spec to delete
    * a namespace.
    */
   @versionClass(stable.class)
   @wsdlName("DeleteNvdimmNamespace_Task")
   @privilege("Host.Config.Nvdimm")
   @task
   @faults({"NotFound", "InvalidHostState", "HostConfigFault"})
   void deleteNamespace(@name("deleteSpec") @versionClass(stable.class) NamespaceDeleteSpec deleteSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Delete the namespace specified by the delete spec.
    *
    * @param deleteSpec a NamespaceDeleteSpec which contains the spec to delete
    * a namespace.
    * @return A task with which to monitor the operation.
    * @throws NotFound if the namespace(uuid) does not exist on the host.
    * @throws InvalidHostState if the host is not in a valid state to perform
    * this operation.
    * @throws HostConfigFault if there is known misconfiguration preventing
    * method execution.
    */
   @wsdlName("DeleteNvdimmNamespace_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteNamespace(NamespaceDeleteSpec deleteSpec)
      throws NotFound, InvalidHostState, HostConfigFault;

   /**
    * Delete the block namespaces in the host.
    * This call returns a task which can be monitored to determine when
    * this update operation is complete.
    */
   @versionClass(stable.class)
   @wsdlName("DeleteNvdimmBlockNamespaces_Task")
   @privilege("Host.Config.Nvdimm")
   @task
   @faults({"NotFound", "InvalidHostState", "HostConfigFault"})
   void deleteBlockNamespaces(
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Delete the block namespaces in the host.
    *
    * @return A task with which to monitor the operation.
    * @throws NotFound if the namespace(uuid) does not exist on the host.
    * @throws InvalidHostState if the host is not in a valid state to perform
    * this operation.
    * @throws HostConfigFault if there is known misconfiguration preventing
    * method execution.
    */
   @wsdlName("DeleteNvdimmBlockNamespaces_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteBlockNamespaces()
      throws NotFound, InvalidHostState, HostConfigFault;

   /**
    * Nvdimm range type
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmRangeType")
   public enum RangeType {
      /**
       * Per the rangeType getter docs, RegionInfo.rangeType and InterleaveSetInfo.rangeType hold
       * one of these names as a String. RangeType.valueOf("persistentRange") yields this enum's
       * persistentRange, and text that matches no name makes valueOf throw
       * IllegalArgumentException. Renaming a constant therefore changes which Strings convert,
       * while reordering changes only ordinals.
       */
      volatileRange,
      persistentRange,
      controlRange,
      blockRange,
      /**
       * The four virtual names mix volatile or persistent with disk or CD, so prefix matching on
       * rangeType text is coarse: startsWith("volatile") is true for volatileRange,
       * volatileVirtualDiskRange and volatileVirtualCDRange alike.
       */
      volatileVirtualDiskRange,
      volatileVirtualCDRange,
      persistentVirtualDiskRange,
      persistentVirtualCDRange
   }

   /**
    * Nvdimm namespace type
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmNamespaceType")
   public enum NamespaceType {
      /**
       * NamespaceInfo.type and NamespaceCreateSpec.type are Strings whose getter docs point here.
       * A create spec for a persistent namespace therefore sets type to
       * NamespaceType.persistentNamespace.name(), the text "persistentNamespace".
       */
      blockNamespace,
      persistentNamespace
   }

   /**
    * The NVDIMM health status.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmHealthStatus")
   public enum HealthStatus {
      /**
       * Per their getter docs, HealthInfo.healthStatus and Summary.healthStatus hold these names
       * as text. HealthStatus.valueOf(summary.getHealthStatus()) converts back, but a null status
       * makes valueOf throw NullPointerException, and unknown text makes it throw
       * IllegalArgumentException.
       */
      normal,
      noncritical,
      critical,
      fatal
   }

   /**
    * Names used as text by InterleaveSetInfo.state and NamespaceInfo.state, per their getter docs.
    * No record field has this enum as its type, so nothing checks that a state String is one of
    * unusable, usable or invalid.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmState")
   public enum State {
      unusable,
      usable,
      invalid
   }

   /**
    * A structure describing the health information pertaining to NVDIMM.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmHealthInfo")
   @data
   @propertyOrder({"healthStatus", "healthInformation", "stateFlagInfo", "dimmTemperature",
         "dimmTemperatureThreshold", "spareBlocksPercentage", "spareBlockThreshold", "dimmLifespanPercentage",
         "esTemperature", "esTemperatureThreshold", "esLifespanPercentage"})
   public static class HealthInfo extends DynamicDataImpl {
      // Fixed Java serialization version id for this record class.
      private static final long serialVersionUID = 1L;
      // Status text, one of the HealthStatus names per its getter doc. It stays null after the
      // no-argument constructor until set.
      public String healthStatus;
      public String healthInformation;
      // StateFlag names (normal or error) per the getter doc. In toString, null and an empty array
      // print differently: "null" versus "(STRING) [" followed by a line holding only the closing
      // bracket.
      public String[] stateFlagInfo;
      // A primitive int, so it reads 0 rather than null when never set. Unlike the three Integer
      // fields below, a missing dimm temperature cannot be told apart from a reading of 0.
      public int dimmTemperature;
      public int dimmTemperatureThreshold;
      // Both percentage fields, this one and dimmLifespanPercentage, are plain ints with no range
      // check. A value such as 150 or -5 is stored and printed as given.
      public int spareBlocksPercentage;
      public int spareBlockThreshold;
      public int dimmLifespanPercentage;
      // A boxed Integer, like the two fields after it, so null marks a value that was not
      // supplied. The getter's optional marker matches this, and toString prints the word null for
      // it.
      public Integer esTemperature;
      public Integer esTemperatureThreshold;
      public Integer esLifespanPercentage;

      /**
       * NVDIMM health info state.
       */
      @versionClass(stable.class)
      @wsdlName("NvdimmNvdimmHealthInfoState")
      public enum StateFlag {
         /**
          * Names used as elements of stateFlagInfo per that getter's doc. The array may list
          * several, and nothing here prevents repeating one.
          */
         normal,
         error
      }

      // Leaves every reference field null and every int 0. Callers then fill the record through
      // the setters or the public fields, which are equivalent because the setters only assign.
      public HealthInfo() {
      }

      // Parameters follow the propertyOrder list exactly, so a positional call must keep that
      // order. Five int parameters sit next to each other, so the compiler will not catch, say,
      // spareBlocksPercentage and spareBlockThreshold passed in swapped positions.
      public HealthInfo(
          String healthStatus,
          String healthInformation,
          String[] stateFlagInfo,
          int dimmTemperature,
          int dimmTemperatureThreshold,
          int spareBlocksPercentage,
          int spareBlockThreshold,
          int dimmLifespanPercentage,
          Integer esTemperature,
          Integer esTemperatureThreshold,
          Integer esLifespanPercentage) {
         this.healthStatus = healthStatus;
         this.healthInformation = healthInformation;
         // Stores the caller's array reference itself, so later writes to that array show through
         // getStateFlagInfo and toString.
         this.stateFlagInfo = stateFlagInfo;
         this.dimmTemperature = dimmTemperature;
         this.dimmTemperatureThreshold = dimmTemperatureThreshold;
         this.spareBlocksPercentage = spareBlocksPercentage;
         this.spareBlockThreshold = spareBlockThreshold;
         this.dimmLifespanPercentage = dimmLifespanPercentage;
         // The Integer arguments may be null; they are stored unchanged with no unboxing, so null
         // stays null.
         this.esTemperature = esTemperature;
         this.esTemperatureThreshold = esTemperatureThreshold;
         this.esLifespanPercentage = esLifespanPercentage;
      }

      /**
       * @return the value of the healthStatus field. See {@link
       * NvdimmSystem.HealthStatus}.
       */
      @versionClass(stable.class)
      public String getHealthStatus() {
         return this.healthStatus;
      }

      @versionClass(stable.class)
      public void setHealthStatus(String healthStatus) {
         // Accepts any String, including null or text that is not a HealthStatus name; no
         // conversion or check happens.
         this.healthStatus = healthStatus;
      }

      /**
       * @return the value of the healthInformation field.
       */
      @optional
      @versionClass(stable.class)
      public String getHealthInformation() {
         return this.healthInformation;
      }

      @optional
      @versionClass(stable.class)
      public void setHealthInformation(String healthInformation) {
         this.healthInformation = healthInformation;
      }

      /**
       * @return the value of the stateFlagInfo field. See {@link
       * NvdimmSystem.HealthInfo.StateFlag}.
       */
      @map
      @optional
      @versionClass(stable.class)
      public String[] getStateFlagInfo() {
         // Returns the stored array itself, not a copy, so a caller that writes into the result
         // changes this record.
         return this.stateFlagInfo;
      }

      @map
      @optional
      @versionClass(stable.class)
      public void setStateFlagInfo(String[] stateFlagInfo) {
         this.stateFlagInfo = stateFlagInfo;
      }

      /**
       * @return the value of the dimmTemperature field.
       */
      @versionClass(stable.class)
      public int getDimmTemperature() {
         return this.dimmTemperature;
      }

      @versionClass(stable.class)
      public void setDimmTemperature(int dimmTemperature) {
         this.dimmTemperature = dimmTemperature;
      }

      /**
       * @return the value of the dimmTemperatureThreshold field.
       */
      @versionClass(stable.class)
      public int getDimmTemperatureThreshold() {
         return this.dimmTemperatureThreshold;
      }

      @versionClass(stable.class)
      public void setDimmTemperatureThreshold(int dimmTemperatureThreshold) {
         this.dimmTemperatureThreshold = dimmTemperatureThreshold;
      }

      /**
       * @return the value of the spareBlocksPercentage field.
       */
      @versionClass(stable.class)
      public int getSpareBlocksPercentage() {
         return this.spareBlocksPercentage;
      }

      @versionClass(stable.class)
      public void setSpareBlocksPercentage(int spareBlocksPercentage) {
         this.spareBlocksPercentage = spareBlocksPercentage;
      }

      /**
       * @return the value of the spareBlockThreshold field.
       */
      @versionClass(stable.class)
      public int getSpareBlockThreshold() {
         return this.spareBlockThreshold;
      }

      @versionClass(stable.class)
      public void setSpareBlockThreshold(int spareBlockThreshold) {
         this.spareBlockThreshold = spareBlockThreshold;
      }

      /**
       * @return the value of the dimmLifespanPercentage field.
       */
      @versionClass(stable.class)
      public int getDimmLifespanPercentage() {
         return this.dimmLifespanPercentage;
      }

      @versionClass(stable.class)
      public void setDimmLifespanPercentage(int dimmLifespanPercentage) {
         this.dimmLifespanPercentage = dimmLifespanPercentage;
      }

      /**
       * @return the value of the esTemperature field.
       */
      @optional
      @versionClass(stable.class)
      public Integer getEsTemperature() {
         // Returns null when no value was supplied. Unboxing that result, as in int t =
         // info.getEsTemperature(), then throws NullPointerException.
         return this.esTemperature;
      }

      @optional
      @versionClass(stable.class)
      public void setEsTemperature(Integer esTemperature) {
         this.esTemperature = esTemperature;
      }

      /**
       * @return the value of the esTemperatureThreshold field.
       */
      @optional
      @versionClass(stable.class)
      public Integer getEsTemperatureThreshold() {
         return this.esTemperatureThreshold;
      }

      @optional
      @versionClass(stable.class)
      public void setEsTemperatureThreshold(Integer esTemperatureThreshold) {
         this.esTemperatureThreshold = esTemperatureThreshold;
      }

      /**
       * @return the value of the esLifespanPercentage field.
       */
      @optional
      @versionClass(stable.class)
      public Integer getEsLifespanPercentage() {
         return this.esLifespanPercentage;
      }

      @optional
      @versionClass(stable.class)
      public void setEsLifespanPercentage(Integer esLifespanPercentage) {
         this.esLifespanPercentage = esLifespanPercentage;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         // Builds a fixed layout: a header line naming vim.host.HealthInfo, then one field per
         // line indented by three spaces, each line ending in a comma except the last, then a
         // closing brace. 520 is only the starting capacity; the builder grows past it when
         // strings or arrays need more room.
         StringBuilder tb = new StringBuilder(520);
         tb.append("(vim.host.HealthInfo) {\n");
         tb.append("   ");
         // dynamicType and dynamicProperty come from DynamicDataImpl. Every record's toString in
         // this interface prints them first, ahead of its propertyOrder fields.
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         // A null dynamic-property array prints as the word null. An empty one prints the typed
         // opening bracket and, on the next line, the closing bracket with nothing between.
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               // Concatenating with an empty string turns each element into its toString text, and
               // a null element into the text null. StringUtil.indent is then applied with its
               // flag set to true, the same flag used for every array element in this interface.
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               // Adds a comma after every element but the last. With three elements, indexes 0 and
               // 1 get a comma and index 2 does not.
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         // healthStatus is appended directly, so a null field prints as null instead of throwing.
         tb.append("healthStatus = ").append(this.getHealthStatus()).append(",\n");
         tb.append("   ");
         tb.append("healthInformation = ").append(this.getHealthInformation()).append(
             ",\n");
         tb.append("   ");
         tb.append("stateFlagInfo = ");
         // Uses the same null-versus-array split as dynamicProperty, but the elements are appended
         // without StringUtil.indent. For {"normal","error"} the block reads "(STRING) [", then "
         // normal," and "      error" on their own lines, then "   ]".
         if(this.getStateFlagInfo() == null) {
            tb.append("null");
         } else {
            tb.append("(STRING) [\n");
            for(int idx = 0; idx < this.getStateFlagInfo().length; idx++) {
               tb.append("      ");
               tb.append(this.getStateFlagInfo()[idx]);
               if(idx < this.getStateFlagInfo().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         // Primitive ints print as decimal digits, so a temperature that was never set shows as 0.
         tb.append("dimmTemperature = ").append(this.getDimmTemperature()).append(
             ",\n");
         tb.append("   ");
         tb.append("dimmTemperatureThreshold = ").append(
             this.getDimmTemperatureThreshold()).append(",\n");
         tb.append("   ");
         tb.append("spareBlocksPercentage = ").append(
             this.getSpareBlocksPercentage()).append(",\n");
         tb.append("   ");
         tb.append("spareBlockThreshold = ").append(this.getSpareBlockThreshold()).append(
             ",\n");
         tb.append("   ");
         tb.append("dimmLifespanPercentage = ").append(
             this.getDimmLifespanPercentage()).append(",\n");
         tb.append("   ");
         // A null Integer goes through StringBuilder.append(Object) and prints as null.
         tb.append("esTemperature = ").append(this.getEsTemperature()).append(",\n");
         tb.append("   ");
         tb.append("esTemperatureThreshold = ").append(
             this.getEsTemperatureThreshold()).append(",\n");
         tb.append("   ");
         // The last field ends with a bare newline rather than a comma, so the closing brace
         // follows directly.
         tb.append("esLifespanPercentage = ").append(
             this.getEsLifespanPercentage()).append("\n");
         tb.append("}");
         return tb.toString();
      }
   }

   /**
    * A structure describing the physical interleave set region.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmRegionInfo")
   @data
   @propertyOrder({"regionId", "setId", "rangeType", "startAddr", "size", "offset"})
   public static class RegionInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // regionId and setId are both ints, and the all-fields constructor takes regionId first and
      // setId second, so swapping them still compiles. setId shares its name and type with
      // InterleaveSetInfo.setId.
      public int regionId;
      public int setId;
      // Holds a RangeType name as text, per its getter doc.
      public String rangeType;
      // startAddr, size and offset are longs with no sign or range check, and nothing here relates
      // them. Any sum such as startAddr + size is left to the caller and wraps to a negative
      // number if it passes Long.MAX_VALUE.
      public long startAddr;
      public long size;
      public long offset;

      // Leaves rangeType null and all numeric fields 0.
      public RegionInfo() {
      }

      public RegionInfo(
          int regionId,
          int setId,
          String rangeType,
          long startAddr,
          long size,
          long offset) {
         this.regionId = regionId;
         this.setId = setId;
         this.rangeType = rangeType;
         this.startAddr = startAddr;
         this.size = size;
         this.offset = offset;
      }

      /**
       * @return the value of the regionId field.
       */
      @versionClass(stable.class)
      public int getRegionId() {
         return this.regionId;
      }

      @versionClass(stable.class)
      public void setRegionId(int regionId) {
         this.regionId = regionId;
      }

      /**
       * @return the value of the setId field.
       */
      @versionClass(stable.class)
      public int getSetId() {
         return this.setId;
      }

      @versionClass(stable.class)
      public void setSetId(int setId) {
         this.setId = setId;
      }

      /**
       * @return the value of the rangeType field. See {@link
       * NvdimmSystem.RangeType}.
       */
      @versionClass(stable.class)
      public String getRangeType() {
         return this.rangeType;
      }

      @versionClass(stable.class)
      public void setRangeType(String rangeType) {
         // Accepts any text. RangeType.valueOf on the stored value later rejects strings that are
         // not constant names.
         this.rangeType = rangeType;
      }

      /**
       * @return the value of the startAddr field.
       */
      @versionClass(stable.class)
      public long getStartAddr() {
         return this.startAddr;
      }

      @versionClass(stable.class)
      public void setStartAddr(long startAddr) {
         this.startAddr = startAddr;
      }

      /**
       * @return the value of the size field.
       */
      @versionClass(stable.class)
      public long getSize() {
         return this.size;
      }

      @versionClass(stable.class)
      public void setSize(long size) {
         this.size = size;
      }

      /**
       * @return the value of the offset field.
       */
      @versionClass(stable.class)
      public long getOffset() {
         return this.offset;
      }

      @versionClass(stable.class)
      public void setOffset(long offset) {
         this.offset = offset;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         // Initial capacity only; the builder grows as needed, so the output is the same whatever
         // this number is.
         StringBuilder tb = new StringBuilder(320);
         tb.append("(vim.host.RegionInfo) {\n");
         tb.append("   ");
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("regionId = ").append(this.getRegionId()).append(",\n");
         tb.append("   ");
         tb.append("setId = ").append(this.getSetId()).append(",\n");
         tb.append("   ");
         tb.append("rangeType = ").append(this.getRangeType()).append(",\n");
         tb.append("   ");
         // Addresses and sizes print as signed decimal longs with no unsigned formatting. A value
         // with the top bit set, such as 0x8000000000000000L, shows as -9223372036854775808.
         tb.append("startAddr = ").append(this.getStartAddr()).append(",\n");
         tb.append("   ");
         tb.append("size = ").append(this.getSize()).append(",\n");
         tb.append("   ");
         // offset is the final field, so its line ends without a comma.
         tb.append("offset = ").append(this.getOffset()).append("\n");
         tb.append("}");
         return tb.toString();
      }
   }

   /**
    * A structure describing the generic information pertaining to NVDIMM.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmSummary")
   @data
   @propertyOrder({"numDimms", "healthStatus", "totalCapacity", "persistentCapacity", "blockCapacity",
         "availableCapacity", "numInterleavesets", "numNamespaces"})
   public static class Summary extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Every count and capacity here is copied in as given. Nothing in this class computes them
      // from DimmInfo, InterleaveSetInfo or NamespaceInfo records.
      public int numDimms;
      public String healthStatus;
      // The four capacity longs are stored independently, and no setter checks one against
      // another. For example, availableCapacity may be set above totalCapacity and is kept as is.
      public long totalCapacity;
      public long persistentCapacity;
      public long blockCapacity;
      public long availableCapacity;
      // numInterleavesets and numNamespaces are not derived from the lengths of
      // NvdimmSystemInfo.iSetInfo or nsInfo, so the two can disagree when they are set separately.
      public int numInterleavesets;
      public int numNamespaces;

      // Leaves healthStatus null and every numeric field 0.
      public Summary() {
      }

      // Positional order is numDimms, healthStatus, then four longs and two ints. A call like new
      // Summary(2, "normal", t, p, b, a, 1, 3) must keep totalCapacity, persistentCapacity,
      // blockCapacity and availableCapacity in that sequence, because the compiler cannot tell the
      // four longs apart.
      public Summary(
          int numDimms,
          String healthStatus,
          long totalCapacity,
          long persistentCapacity,
          long blockCapacity,
          long availableCapacity,
          int numInterleavesets,
          int numNamespaces) {
         this.numDimms = numDimms;
         this.healthStatus = healthStatus;
         this.totalCapacity = totalCapacity;
         this.persistentCapacity = persistentCapacity;
         this.blockCapacity = blockCapacity;
         this.availableCapacity = availableCapacity;
         this.numInterleavesets = numInterleavesets;
         this.numNamespaces = numNamespaces;
      }

      /**
       * @return the value of the numDimms field.
       * The number of NVDIMM devices.
       */
      @versionClass(stable.class)
      public int getNumDimms() {
         return this.numDimms;
      }

      @versionClass(stable.class)
      public void setNumDimms(int numDimms) {
         this.numDimms = numDimms;
      }

      /**
       * @return the value of the healthStatus field. See {@link
       * NvdimmSystem.HealthStatus}.
       */
      @versionClass(stable.class)
      public String getHealthStatus() {
         return this.healthStatus;
      }

      @versionClass(stable.class)
      public void setHealthStatus(String healthStatus) {
         this.healthStatus = healthStatus;
      }

      /**
       * @return the value of the totalCapacity field.
       */
      @versionClass(stable.class)
      public long getTotalCapacity() {
         return this.totalCapacity;
      }

      @versionClass(stable.class)
      public void setTotalCapacity(long totalCapacity) {
         this.totalCapacity = totalCapacity;
      }

      /**
       * @return the value of the persistentCapacity field.
       */
      @versionClass(stable.class)
      public long getPersistentCapacity() {
         return this.persistentCapacity;
      }

      @versionClass(stable.class)
      public void setPersistentCapacity(long persistentCapacity) {
         this.persistentCapacity = persistentCapacity;
      }

      /**
       * @return the value of the blockCapacity field.
       */
      @versionClass(stable.class)
      public long getBlockCapacity() {
         return this.blockCapacity;
      }

      @versionClass(stable.class)
      public void setBlockCapacity(long blockCapacity) {
         this.blockCapacity = blockCapacity;
      }

      /**
       * @return the value of the availableCapacity field.
       */
      @versionClass(stable.class)
      public long getAvailableCapacity() {
         return this.availableCapacity;
      }

      @versionClass(stable.class)
      public void setAvailableCapacity(long availableCapacity) {
         this.availableCapacity = availableCapacity;
      }

      /**
       * @return the value of the numInterleavesets field.
       * Number of interleave sets.
       */
      @versionClass(stable.class)
      public int getNumInterleavesets() {
         return this.numInterleavesets;
      }

      @versionClass(stable.class)
      public void setNumInterleavesets(int numInterleavesets) {
         this.numInterleavesets = numInterleavesets;
      }

      /**
       * @return the value of the numNamespaces field.
       * Number of namespaces.
       */
      @versionClass(stable.class)
      public int getNumNamespaces() {
         return this.numNamespaces;
      }

      @versionClass(stable.class)
      public void setNumNamespaces(int numNamespaces) {
         this.numNamespaces = numNamespaces;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         StringBuilder tb = new StringBuilder(400);
         tb.append("(vim.host.Summary) {\n");
         tb.append("   ");
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("numDimms = ").append(this.getNumDimms()).append(",\n");
         tb.append("   ");
         // A null healthStatus prints as null, since the String is appended directly.
         tb.append("healthStatus = ").append(this.getHealthStatus()).append(",\n");
         tb.append("   ");
         tb.append("totalCapacity = ").append(this.getTotalCapacity()).append(",\n");
         tb.append("   ");
         tb.append("persistentCapacity = ").append(this.getPersistentCapacity()).append(
             ",\n");
         tb.append("   ");
         tb.append("blockCapacity = ").append(this.getBlockCapacity()).append(",\n");
         tb.append("   ");
         tb.append("availableCapacity = ").append(this.getAvailableCapacity()).append(
             ",\n");
         tb.append("   ");
         tb.append("numInterleavesets = ").append(this.getNumInterleavesets()).append(
             ",\n");
         tb.append("   ");
         // numNamespaces closes the record, so its line has no trailing comma.
         tb.append("numNamespaces = ").append(this.getNumNamespaces()).append("\n");
         tb.append("}");
         return tb.toString();
      }
   }

   /**
    * A structure describing the physical info of the NVDIMM device.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmDimmInfo")
   @data
   @propertyOrder({"dimmHandle", "healthInfo", "totalCapacity", "persistentCapacity",
         "availablePersistentCapacity", "volatileCapacity", "availableVolatileCapacity", "blockCapacity",
         "regionInfo"})
   public static class DimmInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // dimmHandle is an int. NvdimmSystemInfo.dimms holds ints of the same type, but nothing here
      // links an entry of that array to a DimmInfo.
      public int dimmHandle;
      // The nested HealthInfo is held by reference. Its accessors carry no optional marker, yet
      // the field may still be null, and toString then prints null.
      public HealthInfo healthInfo;
      public long totalCapacity;
      public long persistentCapacity;
      // Each capacity is independent. No check keeps availablePersistentCapacity at or below
      // persistentCapacity, or availableVolatileCapacity at or below volatileCapacity.
      public long availablePersistentCapacity;
      public long volatileCapacity;
      public long availableVolatileCapacity;
      public long blockCapacity;
      // An optional list of regions. getRegionInfo returns this stored array itself, so writes
      // made through it show in this record.
      public RegionInfo[] regionInfo;

      // Leaves healthInfo and regionInfo null and every numeric field 0.
      public DimmInfo() {
      }

      // Takes nine positional parameters, six of them consecutive longs, in propertyOrder order.
      // The compiler cannot catch two capacities passed in swapped positions.
      public DimmInfo(
          int dimmHandle,
          HealthInfo healthInfo,
          long totalCapacity,
          long persistentCapacity,
          long availablePersistentCapacity,
          long volatileCapacity,
          long availableVolatileCapacity,
          long blockCapacity,
          RegionInfo[] regionInfo) {
         this.dimmHandle = dimmHandle;
         this.healthInfo = healthInfo;
         this.totalCapacity = totalCapacity;
         this.persistentCapacity = persistentCapacity;
         this.availablePersistentCapacity = availablePersistentCapacity;
         this.volatileCapacity = volatileCapacity;
         this.availableVolatileCapacity = availableVolatileCapacity;
         this.blockCapacity = blockCapacity;
         this.regionInfo = regionInfo;
      }

      /**
       * @return the value of the dimmHandle field.
       */
      @versionClass(stable.class)
      public int getDimmHandle() {
         return this.dimmHandle;
      }

      @versionClass(stable.class)
      public void setDimmHandle(int dimmHandle) {
         this.dimmHandle = dimmHandle;
      }

      /**
       * @return the value of the healthInfo field. See {@link
       * NvdimmSystem.HealthInfo}.
       */
      @versionClass(stable.class)
      public HealthInfo getHealthInfo() {
         return this.healthInfo;
      }

      @versionClass(stable.class)
      public void setHealthInfo(HealthInfo healthInfo) {
         // Replaces the nested record by reference; the previous HealthInfo object is left as it
         // was.
         this.healthInfo = healthInfo;
      }

      /**
       * @return the value of the totalCapacity field.
       */
      @versionClass(stable.class)
      public long getTotalCapacity() {
         return this.totalCapacity;
      }

      @versionClass(stable.class)
      public void setTotalCapacity(long totalCapacity) {
         this.totalCapacity = totalCapacity;
      }

      /**
       * @return the value of the persistentCapacity field.
       */
      @versionClass(stable.class)
      public long getPersistentCapacity() {
         return this.persistentCapacity;
      }

      @versionClass(stable.class)
      public void setPersistentCapacity(long persistentCapacity) {
         this.persistentCapacity = persistentCapacity;
      }

      /**
       * @return the value of the availablePersistentCapacity field.
       */
      @versionClass(stable.class)
      public long getAvailablePersistentCapacity() {
         return this.availablePersistentCapacity;
      }

      @versionClass(stable.class)
      public void setAvailablePersistentCapacity(long availablePersistentCapacity) {
         this.availablePersistentCapacity = availablePersistentCapacity;
      }

      /**
       * @return the value of the volatileCapacity field.
       */
      @versionClass(stable.class)
      public long getVolatileCapacity() {
         return this.volatileCapacity;
      }

      @versionClass(stable.class)
      public void setVolatileCapacity(long volatileCapacity) {
         this.volatileCapacity = volatileCapacity;
      }

      /**
       * @return the value of the availableVolatileCapacity field.
       */
      @versionClass(stable.class)
      public long getAvailableVolatileCapacity() {
         return this.availableVolatileCapacity;
      }

      @versionClass(stable.class)
      public void setAvailableVolatileCapacity(long availableVolatileCapacity) {
         this.availableVolatileCapacity = availableVolatileCapacity;
      }

      /**
       * @return the value of the blockCapacity field.
       */
      @versionClass(stable.class)
      public long getBlockCapacity() {
         return this.blockCapacity;
      }

      @versionClass(stable.class)
      public void setBlockCapacity(long blockCapacity) {
         this.blockCapacity = blockCapacity;
      }

      /**
       * @return the value of the regionInfo field. See {@link
       * NvdimmSystem.RegionInfo}.
       */
      @list
      @optional
      @versionClass(stable.class)
      public RegionInfo[] getRegionInfo() {
         return this.regionInfo;
      }

      @list
      @optional
      @versionClass(stable.class)
      public void setRegionInfo(RegionInfo[] regionInfo) {
         this.regionInfo = regionInfo;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         StringBuilder tb = new StringBuilder(440);
         tb.append("(vim.host.DimmInfo) {\n");
         tb.append("   ");
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("dimmHandle = ").append(this.getDimmHandle()).append(",\n");
         tb.append("   ");
         tb.append("healthInfo = ");
         // healthInfo is a single nested record, so StringUtil.indent gets false here, while array
         // elements get true. A null healthInfo prints as null.
         if(this.getHealthInfo() == null) {
            tb.append("null");
         } else {
            tb.append(StringUtil.indent(this.getHealthInfo() + "", false));
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("totalCapacity = ").append(this.getTotalCapacity()).append(",\n");
         tb.append("   ");
         tb.append("persistentCapacity = ").append(this.getPersistentCapacity()).append(
             ",\n");
         tb.append("   ");
         tb.append("availablePersistentCapacity = ").append(
             this.getAvailablePersistentCapacity()).append(",\n");
         tb.append("   ");
         tb.append("volatileCapacity = ").append(this.getVolatileCapacity()).append(
             ",\n");
         tb.append("   ");
         tb.append("availableVolatileCapacity = ").append(
             this.getAvailableVolatileCapacity()).append(",\n");
         tb.append("   ");
         tb.append("blockCapacity = ").append(this.getBlockCapacity()).append(",\n");
         tb.append("   ");
         tb.append("regionInfo = ");
         if(this.getRegionInfo() == null) {
            tb.append("null");
         } else {
            // Each RegionInfo prints its own multi-line block, which StringUtil.indent shifts
            // under this list. The bracket label is vim.host.RegionInfo, the same text
            // RegionInfo.toString uses as its header.
            tb.append("(vim.host.RegionInfo) [\n");
            for(int idx = 0; idx < this.getRegionInfo().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getRegionInfo()[idx] + "", true));
               if(idx < this.getRegionInfo().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         // regionInfo is the last field, so a bare newline comes before the brace.
         tb.append("\n");
         tb.append("}");
         return tb.toString();
      }
   }

   /**
    * A structure describing the interleave set info.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmInterleaveSetInfo")
   @data
   @propertyOrder({"setId", "rangeType", "baseAddress", "size", "availableSize", "deviceList", "state"})
   public static class InterleaveSetInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // setId is an int. NvdimmSystemInfo.interleaveSet is an int array kept beside iSetInfo, but
      // no code here matches its entries to setId values.
      public int setId;
      public String rangeType;
      public long baseAddress;
      public long size;
      // availableSize is not checked against size; both are longs stored as given.
      public long availableSize;
      // Per its getter doc, these are the IDs of the devices in this set. No code here resolves
      // them to DimmInfo records.
      public int[] deviceList;
      // Holds a State name as text, per its getter doc. Comparing it with usable means
      // State.usable.name().equals(state), or State.valueOf(state), which throws on null or
      // unknown text.
      public String state;

      public InterleaveSetInfo() {
      }

      public InterleaveSetInfo(
          int setId,
          String rangeType,
          long baseAddress,
          long size,
          long availableSize,
          int[] deviceList,
          String state) {
         this.setId = setId;
         this.rangeType = rangeType;
         this.baseAddress = baseAddress;
         this.size = size;
         this.availableSize = availableSize;
         this.deviceList = deviceList;
         this.state = state;
      }

      /**
       * @return the value of the setId field.
       */
      @versionClass(stable.class)
      public int getSetId() {
         return this.setId;
      }

      @versionClass(stable.class)
      public void setSetId(int setId) {
         this.setId = setId;
      }

      /**
       * @return the value of the rangeType field. See {@link
       * NvdimmSystem.RangeType}.
       */
      @versionClass(stable.class)
      public String getRangeType() {
         return this.rangeType;
      }

      @versionClass(stable.class)
      public void setRangeType(String rangeType) {
         this.rangeType = rangeType;
      }

      /**
       * @return the value of the baseAddress field.
       */
      @versionClass(stable.class)
      public long getBaseAddress() {
         return this.baseAddress;
      }

      @versionClass(stable.class)
      public void setBaseAddress(long baseAddress) {
         this.baseAddress = baseAddress;
      }

      /**
       * @return the value of the size field.
       */
      @versionClass(stable.class)
      public long getSize() {
         return this.size;
      }

      @versionClass(stable.class)
      public void setSize(long size) {
         this.size = size;
      }

      /**
       * @return the value of the availableSize field.
       */
      @versionClass(stable.class)
      public long getAvailableSize() {
         return this.availableSize;
      }

      @versionClass(stable.class)
      public void setAvailableSize(long availableSize) {
         this.availableSize = availableSize;
      }

      /**
       * @return the value of the deviceList field.
       * List of device IDs within this interleave set
       */
      @map
      @optional
      @versionClass(stable.class)
      public int[] getDeviceList() {
         return this.deviceList;
      }

      @map
      @optional
      @versionClass(stable.class)
      public void setDeviceList(int[] deviceList) {
         // Stores the array reference as given; null and an empty array are both accepted and
         // print differently.
         this.deviceList = deviceList;
      }

      /**
       * @return the value of the state field. See {@link NvdimmSystem.State}.
       * State of the interleave set
       */
      @versionClass(stable.class)
      public String getState() {
         return this.state;
      }

      @versionClass(stable.class)
      public void setState(String state) {
         this.state = state;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         // Builds the same header, dynamic fields and three-space field lines as the other
         // records, with deviceList printed as a bracketed int block.
         StringBuilder tb = new StringBuilder(360);
         tb.append("(vim.host.InterleaveSetInfo) {\n");
         tb.append("   ");
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("setId = ").append(this.getSetId()).append(",\n");
         tb.append("   ");
         tb.append("rangeType = ").append(this.getRangeType()).append(",\n");
         tb.append("   ");
         tb.append("baseAddress = ").append(this.getBaseAddress()).append(",\n");
         tb.append("   ");
         tb.append("size = ").append(this.getSize()).append(",\n");
         tb.append("   ");
         tb.append("availableSize = ").append(this.getAvailableSize()).append(",\n");
         tb.append("   ");
         tb.append("deviceList = ");
         if(this.getDeviceList() == null) {
            tb.append("null");
         } else {
            // Int elements print without indentation. {0, 1} gives "(INT) [", then "      0," and
            // "      1", then "   ]". An empty array gives "(INT) [" and "   ]" with nothing
            // between.
            tb.append("(INT) [\n");
            for(int idx = 0; idx < this.getDeviceList().length; idx++) {
               tb.append("      ");
               tb.append(this.getDeviceList()[idx]);
               if(idx < this.getDeviceList().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("state = ").append(this.getState()).append("\n");
         tb.append("}");
         return tb.toString();
      }
   }

   /**
    * A structure describing the global unique identifier of a Nvdimm
    * namespace.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmGuid")
   @data
   @propertyOrder("uuid")
   public static class Guid extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /**
       * uuid is the only property; per its getter doc it identifies a namespace. It is the same
       * kind of text a NamespaceDeleteSpec carries to deleteNamespace.
       */
      public String uuid;

      public Guid() {
      }

      /**
       * Stores the uuid text unchanged, including null.
       */
      public Guid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * @return the value of the uuid field.
       * Namespace UUID used to identify the namespace
       */
      @versionClass(stable.class)
      public String getUuid() {
         return this.uuid;
      }

      @versionClass(stable.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         // For uuid "abc" and no dynamic properties, the output is the header line, a dynamicType
         // line, "   dynamicProperty = null,", "   uuid = abc" and the closing brace.
         StringBuilder tb = new StringBuilder(120);
         tb.append("(vim.host.Guid) {\n");
         tb.append("   ");
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("uuid = ").append(this.getUuid()).append("\n");
         tb.append("}");
         return tb.toString();
      }
   }

   /**
    * A structure describing the information pertaining to a namespace.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmNamespaceInfo")
   @data
   @propertyOrder({"uuid", "friendlyName", "blockSize", "blockCount", "type", "namespaceHealthStatus",
         "locationID", "state"})
   public static class NamespaceInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Per the interface doc, this uuid is what a NamespaceDeleteSpec must carry to delete the
      // namespace through deleteNamespace.
      public String uuid;
      public String friendlyName;
      // blockSize and blockCount are separate longs whose product gives the namespace's extent in
      // blockSize's unit. For example, 4096 and 262144 give 1073741824, and a product above
      // Long.MAX_VALUE wraps when computed with plain multiplication.
      public long blockSize;
      public long blockCount;
      // Holds a NamespaceType name as text, per its getter doc.
      public String type;
      // Holds a NamespaceHealthStatus name, not a HealthStatus name. The two enums differ, so text
      // such as "bttCorrupt" converts only through NamespaceHealthStatus.valueOf.
      public String namespaceHealthStatus;
      // locationID is an int that NamespaceCreateSpec also carries under the same name and type.
      public int locationID;
      public String state;

      /**
       * Nvdimm namespace health status.
       */
      @versionClass(stable.class)
      @wsdlName("NvdimmNamespaceHealthStatus")
      public enum NamespaceHealthStatus {
         /**
          * Seven names, starting with normal. valueOf on any other text, including the
          * HealthStatus name critical, throws IllegalArgumentException.
          */
         normal,
         missing,
         labelMissing,
         interleaveBroken,
         labelInconsistent,
         bttCorrupt,
         badBlockSize
      }

      public NamespaceInfo() {
      }

      // Parameters follow propertyOrder. uuid, friendlyName, type, namespaceHealthStatus and state
      // are all Strings, so passing them out of order compiles without warning.
      public NamespaceInfo(
          String uuid,
          String friendlyName,
          long blockSize,
          long blockCount,
          String type,
          String namespaceHealthStatus,
          int locationID,
          String state) {
         this.uuid = uuid;
         this.friendlyName = friendlyName;
         this.blockSize = blockSize;
         this.blockCount = blockCount;
         this.type = type;
         this.namespaceHealthStatus = namespaceHealthStatus;
         this.locationID = locationID;
         this.state = state;
      }

      /**
       * @return the value of the uuid field.
       * Namespace UUID used to identify the namespace
       */
      @versionClass(stable.class)
      public String getUuid() {
         return this.uuid;
      }

      @versionClass(stable.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * @return the value of the friendlyName field.
       * Friendly name for the namespace.
       */
      @versionClass(stable.class)
      public String getFriendlyName() {
         return this.friendlyName;
      }

      @versionClass(stable.class)
      public void setFriendlyName(String friendlyName) {
         this.friendlyName = friendlyName;
      }

      /**
       * @return the value of the blockSize field.
       * Size of the block.
       */
      @versionClass(stable.class)
      public long getBlockSize() {
         return this.blockSize;
      }

      @versionClass(stable.class)
      public void setBlockSize(long blockSize) {
         this.blockSize = blockSize;
      }

      /**
       * @return the value of the blockCount field.
       * Count of the blocks.
       */
      @versionClass(stable.class)
      public long getBlockCount() {
         return this.blockCount;
      }

      @versionClass(stable.class)
      public void setBlockCount(long blockCount) {
         this.blockCount = blockCount;
      }

      /**
       * @return the value of the type field. See {@link
       * NvdimmSystem.NamespaceType}.
       */
      @versionClass(stable.class)
      public String getType() {
         return this.type;
      }

      @versionClass(stable.class)
      public void setType(String type) {
         this.type = type;
      }

      /**
       * @return the value of the namespaceHealthStatus field. See {@link
       * NvdimmSystem.NamespaceInfo.NamespaceHealthStatus}.
       */
      @versionClass(stable.class)
      public String getNamespaceHealthStatus() {
         return this.namespaceHealthStatus;
      }

      @versionClass(stable.class)
      public void setNamespaceHealthStatus(String namespaceHealthStatus) {
         this.namespaceHealthStatus = namespaceHealthStatus;
      }

      /**
       * @return the value of the locationID field.
       */
      @versionClass(stable.class)
      public int getLocationID() {
         return this.locationID;
      }

      @versionClass(stable.class)
      public void setLocationID(int locationID) {
         this.locationID = locationID;
      }

      /**
       * @return the value of the state field. See {@link NvdimmSystem.State}.
       */
      @versionClass(stable.class)
      public String getState() {
         return this.state;
      }

      @versionClass(stable.class)
      public void setState(String state) {
         this.state = state;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         StringBuilder tb = new StringBuilder(400);
         tb.append("(vim.host.NamespaceInfo) {\n");
         tb.append("   ");
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("uuid = ").append(this.getUuid()).append(",\n");
         tb.append("   ");
         tb.append("friendlyName = ").append(this.getFriendlyName()).append(",\n");
         tb.append("   ");
         tb.append("blockSize = ").append(this.getBlockSize()).append(",\n");
         tb.append("   ");
         tb.append("blockCount = ").append(this.getBlockCount()).append(",\n");
         tb.append("   ");
         tb.append("type = ").append(this.getType()).append(",\n");
         tb.append("   ");
         tb.append("namespaceHealthStatus = ").append(
             this.getNamespaceHealthStatus()).append(",\n");
         tb.append("   ");
         // locationID prints as a decimal int, 0 when it was never set.
         tb.append("locationID = ").append(this.getLocationID()).append(",\n");
         tb.append("   ");
         tb.append("state = ").append(this.getState()).append("\n");
         tb.append("}");
         return tb.toString();
      }
   }

   /**
    * A structure for creating a namespace.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmNamespaceCreateSpec")
   @data
   @propertyOrder({"friendlyName", "blockSize", "blockCount", "type", "locationID"})
   public static class NamespaceCreateSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // friendlyName is the only property in this spec whose accessors carry the optional marker.
      public String friendlyName;
      // blockSize and blockCount are primitive longs that default to 0 with the no-argument
      // constructor. A spec built that way and never filled in therefore describes zero blocks
      // instead of failing here.
      public long blockSize;
      public long blockCount;
      // Holds the NamespaceType name as text, e.g. "blockNamespace" or "persistentNamespace".
      public String type;
      // locationID defaults to 0. The spec has no uuid field; per the interface doc, the created
      // namespace is later identified by the GUID found in the system info.
      public int locationID;

      public NamespaceCreateSpec() {
      }

      // Takes five positional parameters in propertyOrder order. new NamespaceCreateSpec("ns0",
      // 512, 2048, "persistentNamespace", 0) asks for 2048 blocks of size 512, per the field docs.
      public NamespaceCreateSpec(
          String friendlyName,
          long blockSize,
          long blockCount,
          String type,
          int locationID) {
         this.friendlyName = friendlyName;
         this.blockSize = blockSize;
         this.blockCount = blockCount;
         this.type = type;
         this.locationID = locationID;
      }

      /**
       * @return the value of the friendlyName field.
       * Friendly name for the namespace.
       */
      @optional
      @versionClass(stable.class)
      public String getFriendlyName() {
         return this.friendlyName;
      }

      @optional
      @versionClass(stable.class)
      public void setFriendlyName(String friendlyName) {
         this.friendlyName = friendlyName;
      }

      /**
       * @return the value of the blockSize field.
       * Size of the block.
       */
      @versionClass(stable.class)
      public long getBlockSize() {
         return this.blockSize;
      }

      @versionClass(stable.class)
      public void setBlockSize(long blockSize) {
         this.blockSize = blockSize;
      }

      /**
       * @return the value of the blockCount field.
       * Count of the blocks.
       */
      @versionClass(stable.class)
      public long getBlockCount() {
         return this.blockCount;
      }

      @versionClass(stable.class)
      public void setBlockCount(long blockCount) {
         this.blockCount = blockCount;
      }

      /**
       * @return the value of the type field. See {@link
       * NvdimmSystem.NamespaceType}.
       */
      @versionClass(stable.class)
      public String getType() {
         return this.type;
      }

      @versionClass(stable.class)
      public void setType(String type) {
         this.type = type;
      }

      /**
       * @return the value of the locationID field.
       */
      @versionClass(stable.class)
      public int getLocationID() {
         return this.locationID;
      }

      @versionClass(stable.class)
      public void setLocationID(int locationID) {
         this.locationID = locationID;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         // Prints the five spec fields after the dynamic ones, one per line, with only the last
         // line lacking a comma.
         StringBuilder tb = new StringBuilder(280);
         tb.append("(vim.host.NamespaceCreateSpec) {\n");
         tb.append("   ");
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         // A null friendlyName prints as null, which its optional marker allows.
         tb.append("friendlyName = ").append(this.getFriendlyName()).append(",\n");
         tb.append("   ");
         tb.append("blockSize = ").append(this.getBlockSize()).append(",\n");
         tb.append("   ");
         tb.append("blockCount = ").append(this.getBlockCount()).append(",\n");
         tb.append("   ");
         tb.append("type = ").append(this.getType()).append(",\n");
         tb.append("   ");
         tb.append("locationID = ").append(this.getLocationID()).append("\n");
         tb.append("}");
         return tb.toString();
      }
   }

   /**
    * A structure for deleting a namespace.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmNamespaceDeleteSpec")
   @data
   @propertyOrder("uuid")
   public static class NamespaceDeleteSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /**
       * uuid selects the namespace to delete. The blocking deleteNamespace declares NotFound for a
       * uuid that does not exist on the host.
       */
      public String uuid;

      public NamespaceDeleteSpec() {
      }

      /**
       * Stores the uuid text as given. An empty or null value is not rejected here.
       */
      public NamespaceDeleteSpec(String uuid) {
         this.uuid = uuid;
      }

      /**
       * @return the value of the uuid field.
       * Namespace UUID used to identify the namespace
       */
      @versionClass(stable.class)
      public String getUuid() {
         return this.uuid;
      }

      @versionClass(stable.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         // Same layout as Guid's toString, under the header vim.host.NamespaceDeleteSpec.
         StringBuilder tb = new StringBuilder(120);
         tb.append("(vim.host.NamespaceDeleteSpec) {\n");
         tb.append("   ");
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("uuid = ").append(this.getUuid()).append("\n");
         tb.append("}");
         return tb.toString();
      }
   }

   /**
    * A structure describing the system-level information of NVDIMM
    * devices.
    */
   @versionClass(stable.class)
   @wsdlName("NvdimmSystemInfo")
   @data
   @propertyOrder({"summary", "dimms", "dimmInfo", "interleaveSet", "iSetInfo", "namespace", "nsInfo"})
   public static class NvdimmSystemInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // summary carries the optional marker in its accessors and may be null; toString then prints
      // null.
      public Summary summary;
      // dimms and interleaveSet are int arrays kept beside the DimmInfo and InterleaveSetInfo
      // arrays. Each setter stores its array independently, so equal lengths or matching order
      // between an ID array and its info array are not enforced here.
      public int[] dimms;
      public DimmInfo[] dimmInfo;
      public int[] interleaveSet;
      public InterleaveSetInfo[] iSetInfo;
      // namespace holds Guid records, while nsInfo holds full NamespaceInfo records that each
      // carry their own uuid. Nothing here keeps the two arrays in step.
      public Guid[] namespace;
      public NamespaceInfo[] nsInfo;

      public NvdimmSystemInfo() {
      }

      // Seven parameters, with the IDs before the info array for each kind: summary, dimms,
      // dimmInfo, interleaveSet, iSetInfo, namespace, nsInfo. dimms and interleaveSet are both
      // int[], so swapping them compiles.
      public NvdimmSystemInfo(
          Summary summary,
          int[] dimms,
          DimmInfo[] dimmInfo,
          int[] interleaveSet,
          InterleaveSetInfo[] iSetInfo,
          Guid[] namespace,
          NamespaceInfo[] nsInfo) {
         this.summary = summary;
         this.dimms = dimms;
         this.dimmInfo = dimmInfo;
         this.interleaveSet = interleaveSet;
         this.iSetInfo = iSetInfo;
         this.namespace = namespace;
         this.nsInfo = nsInfo;
      }

      /**
       * @return the value of the summary field. See {@link
       * NvdimmSystem.Summary}.
       */
      @optional
      @versionClass(stable.class)
      public Summary getSummary() {
         return this.summary;
      }

      @optional
      @versionClass(stable.class)
      public void setSummary(Summary summary) {
         this.summary = summary;
      }

      /**
       * @return the value of the dimms field.
       */
      @map
      @optional
      @versionClass(stable.class)
      public int[] getDimms() {
         return this.dimms;
      }

      @map
      @optional
      @versionClass(stable.class)
      public void setDimms(int[] dimms) {
         // Stores the caller's int array itself; later writes to it show in this snapshot.
         this.dimms = dimms;
      }

      /**
       * @return the value of the dimmInfo field. See {@link
       * NvdimmSystem.DimmInfo}.
       */
      @list
      @optional
      @versionClass(stable.class)
      public DimmInfo[] getDimmInfo() {
         return this.dimmInfo;
      }

      @list
      @optional
      @versionClass(stable.class)
      public void setDimmInfo(DimmInfo[] dimmInfo) {
         this.dimmInfo = dimmInfo;
      }

      /**
       * @return the value of the interleaveSet field.
       */
      @map
      @optional
      @versionClass(stable.class)
      public int[] getInterleaveSet() {
         return this.interleaveSet;
      }

      @map
      @optional
      @versionClass(stable.class)
      public void setInterleaveSet(int[] interleaveSet) {
         this.interleaveSet = interleaveSet;
      }

      /**
       * @return the value of the iSetInfo field. See {@link
       * NvdimmSystem.InterleaveSetInfo}.
       */
      @list
      @optional
      @versionClass(stable.class)
      public InterleaveSetInfo[] getISetInfo() {
         // The accessor names capitalize the leading i of iSetInfo, giving getISetInfo and
         // setISetInfo.
         return this.iSetInfo;
      }

      @list
      @optional
      @versionClass(stable.class)
      public void setISetInfo(InterleaveSetInfo[] iSetInfo) {
         this.iSetInfo = iSetInfo;
      }

      /**
       * @return the value of the namespace field. See {@link
       * NvdimmSystem.Guid}.
       */
      @list
      @optional
      @versionClass(stable.class)
      public Guid[] getNamespace() {
         return this.namespace;
      }

      @list
      @optional
      @versionClass(stable.class)
      public void setNamespace(Guid[] namespace) {
         this.namespace = namespace;
      }

      /**
       * @return the value of the nsInfo field. See {@link
       * NvdimmSystem.NamespaceInfo}.
       */
      @list
      @optional
      @versionClass(stable.class)
      public NamespaceInfo[] getNsInfo() {
         return this.nsInfo;
      }

      @list
      @optional
      @versionClass(stable.class)
      public void setNsInfo(NamespaceInfo[] nsInfo) {
         this.nsInfo = nsInfo;
      }

      /**
       * @return The String representation of this object.
       */
      @Override
      public String toString() {
         // Prints every array as a bracketed block and every nested record through its own
         // toString. The whole snapshot, from the summary down to each region inside each
         // DimmInfo, comes out as one indented tree.
         StringBuilder tb = new StringBuilder(360);
         tb.append("(vim.host.NvdimmSystemInfo) {\n");
         tb.append("   ");
         tb.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         tb.append("   ");
         tb.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            tb.append("null");
         } else {
            tb.append("(evdatix.DynamicProperty) [\n");
            for(int idx = 0; idx < this.getDynamicProperty().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if(idx < this.getDynamicProperty().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("summary = ");
         if(this.getSummary() == null) {
            tb.append("null");
         } else {
            // Summary is a single object, so StringUtil.indent gets false, as it does for
            // DimmInfo's healthInfo.
            tb.append(StringUtil.indent(this.getSummary() + "", false));
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("dimms = ");
         if(this.getDimms() == null) {
            tb.append("null");
         } else {
            tb.append("(INT) [\n");
            for(int idx = 0; idx < this.getDimms().length; idx++) {
               tb.append("      ");
               // IDs are plain ints appended without indentation, one per line.
               tb.append(this.getDimms()[idx]);
               if(idx < this.getDimms().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("dimmInfo = ");
         if(this.getDimmInfo() == null) {
            tb.append("null");
         } else {
            tb.append("(vim.host.DimmInfo) [\n");
            for(int idx = 0; idx < this.getDimmInfo().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getDimmInfo()[idx] + "", true));
               if(idx < this.getDimmInfo().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("interleaveSet = ");
         if(this.getInterleaveSet() == null) {
            tb.append("null");
         } else {
            tb.append("(INT) [\n");
            for(int idx = 0; idx < this.getInterleaveSet().length; idx++) {
               tb.append("      ");
               tb.append(this.getInterleaveSet()[idx]);
               if(idx < this.getInterleaveSet().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("iSetInfo = ");
         if(this.getISetInfo() == null) {
            tb.append("null");
         } else {
            tb.append("(vim.host.InterleaveSetInfo) [\n");
            for(int idx = 0; idx < this.getISetInfo().length; idx++) {
               tb.append("      ");
               // Each InterleaveSetInfo contributes its own multi-line block, including its
               // deviceList, indented under this list.
               tb.append(
                   StringUtil.indent(this.getISetInfo()[idx] + "", true));
               if(idx < this.getISetInfo().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("namespace = ");
         if(this.getNamespace() == null) {
            tb.append("null");
         } else {
            tb.append("(vim.host.Guid) [\n");
            for(int idx = 0; idx < this.getNamespace().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getNamespace()[idx] + "", true));
               if(idx < this.getNamespace().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         tb.append(",\n");
         tb.append("   ");
         tb.append("nsInfo = ");
         if(this.getNsInfo() == null) {
            tb.append("null");
         } else {
            tb.append("(vim.host.NamespaceInfo) [\n");
            for(int idx = 0; idx < this.getNsInfo().length; idx++) {
               tb.append("      ");
               tb.append(StringUtil.indent(this.getNsInfo()[idx] + "", true));
               if(idx < this.getNsInfo().length - 1) {
                  tb.append(",");
               }
               tb.append("\n");
            }
            tb.append("   ");
            tb.append("]");
         }
         // nsInfo closes the record, so only a newline comes before the final brace.
         tb.append("\n");
         tb.append("}");
         return tb.toString();
      }
   }
}
