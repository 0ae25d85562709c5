/*
 * Declares the binding for a host's datastore system managed object: read-only properties for its
 * datastores and capabilities, and operations that create, extend, expand, remove, notify and tune
 * datastores. Every operation is declared twice. The asynchronous form delivers its result through
 * a Future callback and carries the privilege, fault and version annotations. The blocking form
 * returns the result directly or throws the declared faults. Nested data classes carry request and
 * result values; each keeps its state in public fields mirrored by getters and setters, and
 * renders it with a toString that first prints the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.DatastoreNotWritableOnHost;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InaccessibleDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.VmfsAmbiguousMount;
import com.vmware.vim.binding.vim.version.VmcExternalStorageSupport;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed object that provides datastore services of a host.
 */
@fullyQualifiedEvdatixName("vim.host.DatastoreSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostDatastoreSystem")
public interface DatastoreSystem extends ManagedObject {
   /**
    * Datastore capabilities of the host.
    */
   @versionClass(version2.class)
   @wsdlName("HostDatastoreSystemCapabilities")
   @data
   @propertyOrder({"nfsMountCreationRequired", "nfsMountCreationSupported", "localDatastoreSupported", "vmfsExtentExpansionSupported"})
   public static class Capabilities extends DynamicDataImpl {

      // Fixed serialization version; changing it makes previously serialized Capabilities
      // instances fail to deserialize with a class-version mismatch.
      private static final long serialVersionUID = 1L;

      // Public and also reachable through the accessors below; both paths share this one field, so
      // a write through either is seen by the other.
      public boolean nfsMountCreationRequired;

      // Primitive boolean, so an unset value reads as false rather than null.
      public boolean nfsMountCreationSupported;

      // Also primitive, so it starts false after the no-argument constructor, like the two NFS
      // flags above.
      public boolean localDatastoreSupported;

      // Boxed Boolean, unlike the other three flags, so null can stand for a value that was never
      // set; this matches the optional marking on its accessors.
      public Boolean vmfsExtentExpansionSupported;

      // Plain getter and setter pairs over the public fields; nothing is validated or converted on
      // the way in or out.
      @versionClass(version2.class)
      public boolean isNfsMountCreationRequired() { return nfsMountCreationRequired; }
      @versionClass(version2.class)
      public void setNfsMountCreationRequired(boolean nfsMountCreationRequired) { this.nfsMountCreationRequired = nfsMountCreationRequired; }

      @versionClass(version2.class)
      public boolean isNfsMountCreationSupported() { return nfsMountCreationSupported; }
      @versionClass(version2.class)
      public void setNfsMountCreationSupported(boolean nfsMountCreationSupported) { this.nfsMountCreationSupported = nfsMountCreationSupported; }

      @versionClass(version2.class)
      public boolean isLocalDatastoreSupported() { return localDatastoreSupported; }
      @versionClass(version2.class)
      public void setLocalDatastoreSupported(boolean localDatastoreSupported) { this.localDatastoreSupported = localDatastoreSupported; }

      /**
       * Deprecated accessor; use {@link #getVmfsExtentExpansionSupported()}.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isVmfsExtentExpansionSupported() { return vmfsExtentExpansionSupported; }
      // Preferred getter; it returns the same field as the deprecated is-form, including null when
      // unset.
      @optional
      @versionClass(version5.class)
      public Boolean getVmfsExtentExpansionSupported() { return vmfsExtentExpansionSupported; }
      // Accepts null, which returns the flag to the unset state that toString prints as null.
      @optional
      @versionClass(version5.class)
      public void setVmfsExtentExpansionSupported(Boolean vmfsExtentExpansionSupported) { this.vmfsExtentExpansionSupported = vmfsExtentExpansionSupported; }

      // Leaves the three primitive flags false and the boxed flag null; fill them through the
      // setters or the public fields afterwards.
      public Capabilities() { }

      // Arguments follow the same order as the propertyOrder annotation on the class, so
      // positional calls read in the declared property order.
      public Capabilities(
         boolean nfsMountCreationRequired,
         boolean nfsMountCreationSupported,
         boolean localDatastoreSupported,
         Boolean vmfsExtentExpansionSupported)
      {
         // Plain assignments with no checks; a null vmfsExtentExpansionSupported is stored as is.
         this.nfsMountCreationRequired = nfsMountCreationRequired;
         this.nfsMountCreationSupported = nfsMountCreationSupported;
         this.localDatastoreSupported = localDatastoreSupported;
         this.vmfsExtentExpansionSupported = vmfsExtentExpansionSupported;
      }

      /**
       * @see #getDynamicType
       * @see #getDynamicProperty
       * @see Capabilities
       */
      @Override
      public String toString() {
         // The initial capacity is only a sizing hint; a longer rendering grows the builder
         // automatically.
         StringBuilder objString = new StringBuilder(240);
         // Each line after the header is indented three spaces, and every field line except the
         // last ends with a comma, giving output shaped like a braced record.
         objString.append("(vim.host.Capabilities) {\n");
         // getDynamicType is inherited from DynamicDataImpl; a null value is appended as the text
         // null by StringBuilder.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as null. An empty array prints an opening bracket line followed
         // directly by the closing bracket, because the loop body never runs.
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The getter is called again on every pass and in the comma check, so the loop relies
            // on it returning the same array each time.
            for(int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with an empty string turns each element into its toString text, or
               // into null for a null element, before it is passed to StringUtil.indent with true.
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // A comma follows every element but the last: with two properties, index 0 gets a
               // comma and index 1 does not.
               if(i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Closes the dynamicProperty entry in both the null branch and the array branch, so the
         // field lines that follow start on a fresh line.
         objString.append(",\n");
         // The boolean overload of append writes the literal true or false.
         objString.append("   ").append("nfsMountCreationRequired = ").append(isNfsMountCreationRequired()).append(",\n");
         objString.append("   ").append("nfsMountCreationSupported = ").append(isNfsMountCreationSupported()).append(",\n");
         objString.append("   ").append("localDatastoreSupported = ").append(isLocalDatastoreSupported()).append(",\n");
         // Uses the deprecated is-form, which reads the same field as
         // getVmfsExtentExpansionSupported, so an unset flag prints null. As the last field, this
         // line ends without a comma before the closing brace.
         objString.append("   ").append("vmfsExtentExpansionSupported = ").append(isVmfsExtentExpansionSupported()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Specification of a vVol datastore.
    */
   @versionClass(version10.class)
   @wsdlName("HostDatastoreSystemVvolDatastoreSpec")
   @data
   @propertyOrder({"name", "scId"})
   public static class VvolDatastoreSpec extends DynamicDataImpl {

      // Same fixed serialization version as the other data classes here; altering it breaks
      // deserialization of instances stored earlier.
      private static final long serialVersionUID = 1L;

      // Datastore name; this class enforces no constraint on its content or length.
      public String name;

      // Kept as an uninterpreted string; toString prints it verbatim, including the text null when
      // unset.
      public String scId;

      @versionClass(version10.class)
      public String getName() { return name; }
      @versionClass(version10.class)
      public void setName(String name) { this.name = name; }

      /* Storage container identifier. */
      @versionClass(version10.class)
      public String getScId() { return scId; }
      // Stores the argument as given; null is allowed and would print as null.
      @versionClass(version10.class)
      public void setScId(String scId) { this.scId = scId; }

      // Both strings start as null.
      public VvolDatastoreSpec() { }

      // Parameters follow the propertyOrder annotation, name first and then scId.
      public VvolDatastoreSpec(
         String name,
         String scId)
      {
         this.name = name;
         this.scId = scId;
      }

      /**
       * @see #getDynamicType
       * @see #getDynamicProperty
       * @see VvolDatastoreSpec
       */
      @Override
      public String toString() {
         // Capacity 160 is only a sizing hint; the builder grows when name or scId are long.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VvolDatastoreSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // Same dynamic-property rendering as in Capabilities: null prints null, otherwise each
         // element is written on its own indented line.
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // With a single property, index 0 is also the last index, so no comma is written.
               if(i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // String fields are appended directly, so a null name prints as the text null.
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         // Last field, so the line ends with a newline and no comma.
         objString.append("   ").append("scId = ").append(getScId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Kinds of VMFS datastore updates.
    */
   @internal
   @versionClass(version11.class)
   @wsdlName("HostDatastoreSystemVmfsEventType")
   public enum VmfsEventType {
      /**
       * Five constants in declared order. ordinal() values follow this order, so reordering or
       * inserting constants changes any result based on ordinals. This type is the operation
       * argument of processVmfsDatastoreUpdate.
       */
      Create, Expand, Extend, Remove, Upgrade
   }

   /**
    * Result of an operation on a single datastore.
    */
   @versionClass(version10.class)
   @wsdlName("HostDatastoreSystemDatastoreResult")
   @data
   @propertyOrder({"key", "fault"})
   public static class DatastoreResult extends DynamicDataImpl {

      // Fixed serialization version, as in the other nested data classes.
      private static final long serialVersionUID = 1L;

      // Reference to a datastore, according to the managedObjectType annotation on its accessors;
      // it is not marked optional, unlike fault.
      public ManagedObjectReference key;

      // Optional according to its accessors; stays null when no fault is set, and toString then
      // prints null.
      public Exception fault;

      // The managedObjectType annotation ties this untyped reference to the Datastore managed
      // type; the field itself accepts any reference.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version10.class)
      public ManagedObjectReference getKey() { return key; }
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version10.class)
      public void setKey(ManagedObjectReference key) { this.key = key; }

      @optional
      @versionClass(version10.class)
      public Exception getFault() { return fault; }
      @optional
      @versionClass(version10.class)
      public void setFault(Exception fault) { this.fault = fault; }

      // Both fields start as null.
      public DatastoreResult() { }

      // The order, key then fault, matches the propertyOrder annotation.
      public DatastoreResult(
         ManagedObjectReference key,
         Exception fault)
      {
         this.key = key;
         this.fault = fault;
      }

      /**
       * @see #getDynamicType
       * @see #getDynamicProperty
       * @see DatastoreResult
       */
      @Override
      public String toString() {
         // Capacity 160 is a hint only; long fault texts simply grow the builder.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.DatastoreResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if(i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         // Key and fault pass through StringUtil.indent with false, unlike the true used for array
         // elements; a null key writes the literal null instead.
         if(getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(getKey() + "", false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         // The exception text comes from its toString, which for Throwable is normally the class
         // name followed by any message.
         if(getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(getFault() + "", false));
         }
         // Ends the final field without a comma before the closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Kinds of datastore notifications.
    */
   @internal
   @versionClass(version10.class)
   @wsdlName("HostDatastoreSystemDatastoreEventType")
   public enum DatastoreEventType {
      /**
       * Three constants; as with VmfsEventType, ordinals follow the declared order, so reordering
       * them shifts those values.
       */
      VvolFastPolling, PreUnmount, FailedUnmount
   }

   /**
    * Result of a VM file accessibility check.
    */
   @internal
   @versionClass(version9.class)
   @wsdlName("HostDatastoreSystemVmFileAccessibilityResult")
   @data
   @propertyOrder({"vmId", "accessible", "error"})
   public static class VmFileAccessibilityResult extends DynamicDataImpl {

      // Fixed serialization version, matching the other data classes in this interface.
      private static final long serialVersionUID = 1L;

      // Identifier of the VM whose files were checked, kept as a plain string.
      public String vmId;

      // Primitive, so it is false until set; a result built with the no-argument constructor reads
      // as not accessible.
      public boolean accessible;

      // Optional error object; null when none is attached.
      public Exception error;

      @versionClass(version9.class)
      public String getVmId() { return vmId; }
      @versionClass(version9.class)
      public void setVmId(String vmId) { this.vmId = vmId; }

      @versionClass(version9.class)
      public boolean isAccessible() { return accessible; }
      @versionClass(version9.class)
      public void setAccessible(boolean accessible) { this.accessible = accessible; }

      @optional
      @versionClass(version9.class)
      public Exception getError() { return error; }
      @optional
      @versionClass(version9.class)
      public void setError(Exception error) { this.error = error; }

      // vmId and error start null, and accessible starts false.
      public VmFileAccessibilityResult() { }

      // Arguments follow the propertyOrder annotation: vmId, accessible, error.
      public VmFileAccessibilityResult(
         String vmId,
         boolean accessible,
         Exception error)
      {
         this.vmId = vmId;
         this.accessible = accessible;
         this.error = error;
      }

      /**
       * @see #getDynamicType
       * @see #getDynamicProperty
       * @see VmFileAccessibilityResult
       */
      @Override
      public String toString() {
         // Capacity 200 is a sizing hint; the builder grows for long error texts.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.VmFileAccessibilityResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if(i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // vmId is appended directly, so a null id prints as null.
         objString.append("   ").append("vmId = ").append(getVmId()).append(",\n");
         // Written as true or false through the boolean append overload.
         objString.append("   ").append("accessible = ").append(isAccessible()).append(",\n");
         objString.append("   ").append("error = ");
         // error is rendered through StringUtil.indent with false when present, otherwise as null.
         // It is the last field, so no comma follows.
         if(getError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(getError() + "", false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Get the datastores of this host.
    */
   @readonly
   @name("datastore")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   public void getDatastore(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference []> returnCallback);
   /**
    * Blocking read of the datastore property. The asynchronous form above marks the array optional
    * and is annotated with the System.View privilege; this form carries only the property name.
    */
   @name("datastore")
   public
   ManagedObjectReference[] getDatastore();
   /**
    * The capabilities of this host's datastore operations.
    *
    */
   @readonly
   @name("capabilities")
   @versionClass(version2.class)
   public void getCapabilities(
      Future<Capabilities> returnCallback);
   /**
    * Blocking read of the capabilities property; returns the Capabilities data object declared
    * above rather than individual flags.
    */
   @name("capabilities")
   public Capabilities getCapabilities();
   /**
    * Update the datastore used for local swap.
    *
    * @param datastore
    */
   @versionClass(version2.class)
   @wsdlName("UpdateLocalSwapDatastore")
   @privilege("Host.Config.Storage")
   @faults({"InaccessibleDatastore", "DatastoreNotWritableOnHost"})
   public void updateLocalSwapDatastore(
      @name("datastore")
      @versionClass(version2.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      Future<Void> returnCallback);
   /**
    * Blocking form: the datastore argument is marked optional in the asynchronous declaration, and
    * the two declared faults are thrown here as checked exceptions.
    */
   @wsdlName("UpdateLocalSwapDatastore")
   public void updateLocalSwapDatastore(
      ManagedObjectReference datastore)
         throws InaccessibleDatastore, DatastoreNotWritableOnHost;
   /**
    * Query the disks available for VMFS.
    *
    * @param datastore Datastore to query.
    * @return An array of ScsiDisk objects.
    */
   @versionClass(version1.class)
   @wsdlName("QueryAvailableDisksForVmfs")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   public void queryAvailableDisksForVmfs(
      @name("datastore")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @optional
      @list
      Future<ScsiDisk []> returnCallback);
   /**
    * Returns an array of ScsiDisk, and the optional marking on the return type allows the result
    * to be absent. datastore is marked optional in the asynchronous form.
    */
   @wsdlName("QueryAvailableDisksForVmfs")
   public 
   @optional
   ScsiDisk[] queryAvailableDisksForVmfs(
      ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;
   /**
    * Query the options for creating a VMFS datastore on a disk.
    *
    * @param devicePath The path to the disk device.
    * @param vmfsMajorVersion VMFS major version for formatting.
    * @return An array of VmfsDatastoreOption objects representing possible
    * create options.
    */
   @versionClass(version1.class)
   @wsdlName("QueryVmfsDatastoreCreateOptions")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   public void queryVmfsDatastoreCreateOptions(
      @name("devicePath")
      @versionClass(version1.class)
      String devicePath,
      @name("vmfsMajorVersion")
      @versionClass(version7.class)
      @optional
      Integer vmfsMajorVersion,
      @optional
      @list
      Future<VmfsDatastoreOption []> returnCallback);
   /**
    * vmfsMajorVersion is a boxed Integer, so it can be omitted; the asynchronous form gives it a
    * later version class than devicePath.
    */
   @wsdlName("QueryVmfsDatastoreCreateOptions")
   public 
   @optional
   VmfsDatastoreOption[] queryVmfsDatastoreCreateOptions(
      String devicePath,
      Integer vmfsMajorVersion)
         throws NotFound, HostConfigFault;
   /**
    * Create a new VMFS datastore.
    *
    * @param spec The specification for the VMFS datastore to create.
    * @return The newly created VMFS datastore.
    */
   @versionClass(version1.class)
   @wsdlName("CreateVmfsDatastore")
   @privilege("Host.Config.Storage")
   @faults({"DuplicateName", "HostConfigFault"})
   public void createVmfsDatastore(
      @name("spec")
      @versionClass(version1.class)
      VmfsDatastoreCreateSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference> returnCallback);
   /**
    * Returns a reference to the new datastore, typed as Datastore by annotation; may throw
    * DuplicateName or HostConfigFault.
    */
   @wsdlName("CreateVmfsDatastore")
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference createVmfsDatastore(
      VmfsDatastoreCreateSpec spec)
         throws DuplicateName, HostConfigFault;
   /**
    * Get a list of extend options for the specified existing VMFS datastore.
    * 
    * @param datastore The VMFS datastore to extend.
    * @param devicePath The path to the disk device.
    * @param suppressExpandCandidates Whether to suppress expand candidates.
    * @return An array of VmfsDatastoreOption objects.
    */
   @versionClass(version1.class)
   @wsdlName("QueryVmfsDatastoreExtendOptions")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   public void queryVmfsDatastoreExtendOptions(
      @name("datastore")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @name("devicePath")
      @versionClass(version1.class)
      String devicePath,
      @name("suppressExpandCandidates")
      @versionClass(version5.class)
      @optional
      Boolean suppressExpandCandidates,
      @optional
      @list
      Future<VmfsDatastoreOption []> returnCallback);
   /**
    * suppressExpandCandidates is boxed and marked optional, and the asynchronous form gives it a
    * later version class than the first two parameters.
    */
   @wsdlName("QueryVmfsDatastoreExtendOptions")
   public 
   @optional
   VmfsDatastoreOption[] queryVmfsDatastoreExtendOptions(
      ManagedObjectReference datastore,
      String devicePath,
      Boolean suppressExpandCandidates)
         throws NotFound, HostConfigFault;
   /**
    * Get a list of expand options for the specified existing VMFS datastore.
    * 
    * @param datastore The VMFS datastore to expand.
    * @return An array of VmfsDatastoreOption objects.
    */
   @versionClass(version5.class)
   @wsdlName("QueryVmfsDatastoreExpandOptions")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   public void queryVmfsDatastoreExpandOptions(
      @name("datastore")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @optional
      @list
      Future<VmfsDatastoreOption []> returnCallback);
   /**
    * Expand counterpart of the extend-options query; it takes only the datastore, with no device
    * path.
    */
   @wsdlName("QueryVmfsDatastoreExpandOptions")
   public 
   @optional
   VmfsDatastoreOption[] queryVmfsDatastoreExpandOptions(
      ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;
   /**
    * Extend a VMFS datastore.
    *
    * @param datastore The VMFS datastore to extend.
    * @param spec The specification of the extension to perform.
    * @return The updated VMFS datastore.
    */
   @versionClass(version1.class)
   @wsdlName("ExtendVmfsDatastore")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   public void extendVmfsDatastore(
      @name("datastore")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @name("spec")
      @versionClass(version1.class)
      VmfsDatastoreExtendSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference> returnCallback);
   /**
    * Takes both the target datastore and an extend spec, and returns a Datastore reference.
    */
   @wsdlName("ExtendVmfsDatastore")
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference extendVmfsDatastore(
      ManagedObjectReference datastore,
      VmfsDatastoreExtendSpec spec)
         throws NotFound, HostConfigFault;
   /**
    * Enables clustered VMDK support.
    * @param datastore
    */
   @versionClass(v7_0.class)
   @wsdlName("EnableClusteredVmdkSupport")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   public void enableClusteredVmdkSupport(
      @name("datastore")
      @versionClass(v7_0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      Future<Void> returnCallback);
   /**
    * Enable and disable take the same single datastore argument, declare the same two faults and
    * return nothing.
    */
   @wsdlName("EnableClusteredVmdkSupport")
   public void enableClusteredVmdkSupport(
      ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;
   /**
    * Disables clustered VMDK support.
    * @param datastore
    */
   @versionClass(v7_0.class)
   @wsdlName("DisableClusteredVmdkSupport")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   public void disableClusteredVmdkSupport(
      @name("datastore")
      @versionClass(v7_0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      Future<Void> returnCallback);
   /**
    * Mirror of enableClusteredVmdkSupport, with identical parameters, faults and privilege.
    */
   @wsdlName("DisableClusteredVmdkSupport")
   public void disableClusteredVmdkSupport(
      ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;
   /**
    * Expand a VMFS datastore.
    *
    * @param datastore The VMFS datastore to expand. 
    * @param spec The specification of the expansion to perform.
    * @return The updated VMFS datastore.
    */
   @versionClass(version5.class)
   @wsdlName("ExpandVmfsDatastore")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   public void expandVmfsDatastore(
      @name("datastore")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @name("spec")
      @versionClass(version5.class)
      VmfsDatastoreExpandSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference> returnCallback);
   /**
    * Same shape as extendVmfsDatastore but takes a VmfsDatastoreExpandSpec; its asynchronous
    * annotations give it the version5 version class.
    */
   @wsdlName("ExpandVmfsDatastore")
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference expandVmfsDatastore(
      ManagedObjectReference datastore,
      VmfsDatastoreExpandSpec spec)
         throws NotFound, HostConfigFault;
   /**
    * @param uuid
    * @param operation
    */
   @versionClass(version11.class)
   @wsdlName("ProcessVmfsDatastoreUpdate")
   @privilege("Host.Config.Storage")
   @internal
   public void processVmfsDatastoreUpdate(
      @name("uuid")
      @versionClass(version11.class)
      String uuid,
      @name("operation")
      @versionClass(version11.class)
      VmfsEventType operation,
      Future<Void> returnCallback);
   /**
    * Declares no faults, so this blocking form throws no checked exception; the operation value is
    * one of the VmfsEventType constants.
    */
   @wsdlName("ProcessVmfsDatastoreUpdate")
   public void processVmfsDatastoreUpdate(
      String uuid,
      VmfsEventType operation);
   /**
    * Create a NAS datastore.
    *
    * @param spec Specification of the new NAS datastore.
    */
   @versionClass(version1.class)
   @wsdlName("CreateNasDatastore")
   @privilege("Host.Config.Storage")
   @faults({"DuplicateName", "AlreadyExists", "HostConfigFault"})
   public void createNasDatastore(
      @name("spec")
      @versionClass(version1.class)
      NasVolume.Specification spec,
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference> returnCallback);
   /**
    * Declares AlreadyExists in addition to DuplicateName and HostConfigFault.
    */
   @wsdlName("CreateNasDatastore")
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference createNasDatastore(
      NasVolume.Specification spec)
         throws DuplicateName, AlreadyExists, HostConfigFault;
   /**
    * Create a NAS datastore.
    *
    * @param spec Specification of the new NAS datastore.
    * @param maxQdepth Desired maximum queue depth.
    * @return Returns the newly-created datastore.
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("CreateNasDatastoreWithRetry")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"DuplicateName", "AlreadyExists", "HostConfigFault"})
   public void createNasDatastoreWithRetry(
      @name("spec")
      @versionClass(v8_0_0_1.class)
      NasVolume.Specification spec,
      @name("maxQdepth")
      @versionClass(v8_0_0_1.class)
      @optional
      Long maxQdepth,
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference> returnCallback);
   /**
    * Same spec and faults as createNasDatastore, plus a boxed maxQdepth that may be null because
    * it is marked optional.
    */
   @wsdlName("CreateNasDatastoreWithRetry")
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference createNasDatastoreWithRetry(
      NasVolume.Specification spec,
      Long maxQdepth)
         throws DuplicateName, AlreadyExists, HostConfigFault;
   /**
    * Create a local datastore on this host.
    *
    * @param name The name of the datastore to create.
    * @param path The local directory.
    * @return The new datastore.
    */
   @versionClass(version1.class)
   @wsdlName("CreateLocalDatastore")
   @privilege("Host.Config.Storage")
   @faults({"DuplicateName", "HostConfigFault", "FileNotFound", "InvalidName"})
   public void createLocalDatastore(
      @name("name")
      @versionClass(version1.class)
      String name,
      @name("path")
      @versionClass(version1.class)
      String path,
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference> returnCallback);
   /**
    * name and path are both required strings; the four declared faults include FileNotFound and
    * InvalidName.
    */
   @wsdlName("CreateLocalDatastore")
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference createLocalDatastore(
      String name,
      String path)
         throws DuplicateName, HostConfigFault, FileNotFound, InvalidName;
   /**
    * Update a vVol datastore.
    *
    * @param spec vVol datastore specification
    */
   @versionClass(version10.class)
   @wsdlName("UpdateVvolDatastoreInternal")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"HostConfigFault", "NotFound"})
   public void UpdateVvolDatastoreInternal(
      @name("spec")
      @versionClass(version10.class)
      VvolDatastoreSpecInternal spec,
      Future<Void> returnCallback);
   /**
    * The method name starts with an upper-case letter, matching its wsdlName; it takes the
    * internal spec type and returns nothing.
    */
   @wsdlName("UpdateVvolDatastoreInternal")
   public void UpdateVvolDatastoreInternal(
      VvolDatastoreSpecInternal spec)
         throws HostConfigFault, NotFound;
   /**
    * Create a vVol datastore.
    *
    * @param spec vVol datastore specification
    * @return The new datastore.
    */
   @versionClass(version10.class)
   @wsdlName("CreateVvolDatastoreInternal")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"DuplicateName", "HostConfigFault", "FileNotFound", "InvalidName"})
   public void createVvolDatastoreInternal(
      @name("spec")
      @versionClass(version10.class)
      VvolDatastoreSpecInternal spec,
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference> returnCallback);
   /**
    * Takes VvolDatastoreSpecInternal and returns a Datastore reference; the public counterpart
    * below takes VvolDatastoreSpec instead.
    */
   @wsdlName("CreateVvolDatastoreInternal")
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference createVvolDatastoreInternal(
      VvolDatastoreSpecInternal spec)
         throws DuplicateName, HostConfigFault, FileNotFound, InvalidName;
   /**
    * Create a vVol datastore.
    *
    * @param spec Specification of the new vVol datastore.
    * @return The new datastore.
    */
   @versionClass(version10.class)
   @wsdlName("CreateVvolDatastore")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "DuplicateName", "HostConfigFault", "InvalidName"})
   public void createVvolDatastore(
      @name("spec")
      @versionClass(version10.class)
      VvolDatastoreSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference> returnCallback);
   /**
    * Uses the VvolDatastoreSpec data class declared in this interface, which carries a name and a
    * storage container identifier; NotFound is declared here but not on the internal create
    * variant.
    */
   @wsdlName("CreateVvolDatastore")
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference createVvolDatastore(
      VvolDatastoreSpec spec)
         throws NotFound, DuplicateName, HostConfigFault, InvalidName;
   /**
    * Removes a datastore from this host.
    *
    * @param datastore The datastore to remove.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveDatastore")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "ResourceInUse"})
   public void removeDatastore(
      @name("datastore")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      Future<Void> returnCallback);
   /**
    * Removes a single datastore; ResourceInUse is among the declared faults, next to NotFound and
    * HostConfigFault.
    */
   @wsdlName("RemoveDatastore")
   public void removeDatastore(
      ManagedObjectReference datastore)
         throws NotFound, HostConfigFault, ResourceInUse;
   /**
    * @param datastore
    */
   @versionClass(VmcExternalStorageSupport.class)
   @wsdlName("EnterPreUnmount")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"NotFound", "HostConfigFault"})
   public void enterPreUnmount(
      @name("datastore")
      @versionClass(VmcExternalStorageSupport.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      Future<Boolean> returnCallback);
   /**
    * enterPreUnmount, exitPreUnmount and queryPreUnmountStatus each take one datastore and return
    * a boolean. Their annotations mark them internal and tie them to the VmcExternalStorageSupport
    * version class.
    */
   @wsdlName("EnterPreUnmount")
   public boolean enterPreUnmount(
      ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;
   /**
    * @param datastore
    */
   @versionClass(VmcExternalStorageSupport.class)
   @wsdlName("ExitPreUnmount")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"NotFound", "HostConfigFault"})
   public void exitPreUnmount(
      @name("datastore")
      @versionClass(VmcExternalStorageSupport.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      Future<Boolean> returnCallback);
   /**
    * Same signature, faults and privilege as enterPreUnmount.
    */
   @wsdlName("ExitPreUnmount")
   public boolean exitPreUnmount(
      ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;
   /**
    * @param datastore
    */
   @versionClass(VmcExternalStorageSupport.class)
   @wsdlName("QueryPreUnmountStatus")
   @privilege("Host.Config.Storage")
   @internal
   @faults("NotFound")
   public void queryPreUnmountStatus(
      @name("datastore")
      @versionClass(VmcExternalStorageSupport.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      Future<Boolean> returnCallback);
   /**
    * Declares only NotFound, unlike the enter and exit calls, which also declare HostConfigFault.
    */
   @wsdlName("QueryPreUnmountStatus")
   public boolean queryPreUnmountStatus(
      ManagedObjectReference datastore)
         throws NotFound;
   /**
    * Set the maximum queue depth of a datastore.
    *
    * @param datastore Reference to the datastore.
    * @param maxQdepth Desired maximum queue depth.
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("SetMaxQueueDepth")
   @privilege("Host.Config.Storage")
   @faults("NotFound")
   public void setMaxQueueDepth(
      @name("datastore")
      @versionClass(v8_0_0_1.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      @name("maxQdepth")
      @versionClass(v8_0_0_1.class)
      long maxQdepth,
      Future<Void> returnCallback);
   /**
    * maxQdepth is a primitive long here, so a value is always supplied;
    * createNasDatastoreWithRetry takes it as an optional boxed Long instead.
    */
   @wsdlName("SetMaxQueueDepth")
   public void setMaxQueueDepth(
      ManagedObjectReference datastore,
      long maxQdepth)
         throws NotFound;
   /**
    * Get the maximum queue depth of a datastore.
    *
    * @param datastore Reference to the datastore.
    * @return The maximum queue depth.
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("QueryMaxQueueDepth")
   @privilege("Host.Config.Storage")
   @faults("NotFound")
   public void queryMaxQueueDepth(
      @name("datastore")
      @versionClass(v8_0_0_1.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      Future<Long> returnCallback);
   /**
    * Returns the depth as a primitive long, and only NotFound is declared.
    */
   @wsdlName("QueryMaxQueueDepth")
   public long queryMaxQueueDepth(
      ManagedObjectReference datastore)
         throws NotFound;
   /**
    * Update the number of connections to a NAS datastore.
    *
    * @param datastore Reference to the datastore.
    * @param numConnections Number of connections.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("UpdateConnectionsToNasDatastore")
   @privilege("Host.Config.Storage")
   @internal
   @faults("NotFound")
   public void updateConnectionsToNasDatastore(
      @name("datastore")
      @versionClass(v8_0_1_0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @privilege("Host.Config.Storage")
      ManagedObjectReference datastore,
      @name("numConnections")
      @versionClass(v8_0_1_0.class)
      int numConnections,
      Future<Void> returnCallback);
   /**
    * numConnections is a primitive int and required. In the asynchronous form, the datastore
    * parameter repeats the method's privilege annotation.
    */
   @wsdlName("UpdateConnectionsToNasDatastore")
   public void updateConnectionsToNasDatastore(
      ManagedObjectReference datastore,
      int numConnections)
         throws NotFound;
   /**
    * Removes several datastores from this host as a task.
    *
    * @param datastore The datastores to remove.
    * @return The task managing the operation.
    */
   @versionClass(version10.class)
   @wsdlName("RemoveDatastoreEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   public void removeDatastoreEx(
      @name("datastore")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      ManagedObjectReference datastore[],
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnCallback);
   /**
    * Takes an array of datastores and returns a reference to a Task rather than the outcome, as
    * the task annotation marks; only HostConfigFault is declared on the call itself.
    */
   @wsdlName("RemoveDatastoreEx_Task")
   
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference removeDatastoreEx(
      ManagedObjectReference datastore[])
         throws HostConfigFault;
   /**
    * Store the identification to be used to access datastores.
    *
    * @param userName The account name.
    * @param password The password for the account.
    */
   @versionClass(version1.class)
   @wsdlName("ConfigureDatastorePrincipal")
   @privilege("Host.Config.Maintenance")
   @faults({"InvalidState", "HostConfigFault"})
   public void configureDatastorePrincipal(
      @name("userName")
      @versionClass(version1.class)
      String userName,
      @name("password")
      @versionClass(version1.class)
      @optional
      @secret
      String password,
      Future<Void> returnCallback);
   /**
    * password is marked optional and secret in the asynchronous form. The privilege is
    * Host.Config.Maintenance rather than the Host.Config.Storage used by most operations here.
    */
   @wsdlName("ConfigureDatastorePrincipal")
   public void configureDatastorePrincipal(
      String userName,
      String password)
         throws InvalidState, HostConfigFault;
   /**
    * Retrieve the list of unresolved VMFS volumes.
    *
    * @return List of unresolved VMFS volumes.
    */
   @versionClass(version5.class)
   @wsdlName("QueryUnresolvedVmfsVolumes")
   @privilege("System.Read")
   @list
   public void queryUnresolvedVmfsVolumes(
      @optional
      @list
      Future<UnresolvedVmfsVolume []> returnCallback);
   /**
    * Takes no arguments, declares no faults and marks the returned array optional; the
    * asynchronous form is annotated with System.Read only.
    */
   @wsdlName("QueryUnresolvedVmfsVolumes")
   public 
   @optional
   UnresolvedVmfsVolume[] queryUnresolvedVmfsVolumes();
   /**
    * Resignature unresolved VMFS volumes.
    *
    * @param resolutionSpec Spec that indicates how to resignature the volumes.
    * @return The task managing the operation.
    */
   @versionClass(version5.class)
   @wsdlName("ResignatureUnresolvedVmfsVolume_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"VmfsAmbiguousMount", "HostConfigFault"})
   public void resignatureUnresolvedVmfsVolume(
      @name("resolutionSpec")
      @versionClass(version5.class)
      UnresolvedVmfsResignatureSpec resolutionSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnCallback);
   /**
    * Returns a Task reference rather than the resolved volumes; VmfsAmbiguousMount is declared
    * alongside HostConfigFault.
    */
   @wsdlName("ResignatureUnresolvedVmfsVolume_Task")
   
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference resignatureUnresolvedVmfsVolume(
      UnresolvedVmfsResignatureSpec resolutionSpec)
         throws VmfsAmbiguousMount, HostConfigFault;
   /**
    * Notify datastores of an event.
    *
    * @param eventType Event type.
    * @param datastore Datastores concerned.
    */
   @versionClass(version10.class)
   @wsdlName("NotifyDatastore")
   @privilege("Host.Config.Storage")
   @internal
   public void NotifyDatastore(
      @name("eventType")
      @versionClass(version10.class)
      String eventType,
      @name("datastore")
      @versionClass(version10.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      ManagedObjectReference datastore[],
      Future<Void> returnCallback);
   /**
    * eventType is a plain String and the datastore array is marked optional; no faults are
    * declared.
    */
   @wsdlName("NotifyDatastore")
   public void NotifyDatastore(
      String eventType,
      ManagedObjectReference datastore[]);
   /**
    * Check file accessibility for the VM files.
    *
    * @param vmIds List of VM ids.
    * @return List of results of the file accessibility.
    */
   @versionClass(version9.class)
   @wsdlName("CheckVmFileAccessibility")
   @privilege("System.Read")
   @internal
   @list
   public void checkVmFileAccessibility(
      @name("vmIds")
      @versionClass(version9.class)
      @map
      String vmIds[],
      @list
      Future<VmFileAccessibilityResult []> returnCallback);
   /**
    * Takes VM ids as strings and returns VmFileAccessibilityResult objects, each holding a vmId,
    * an accessible flag and an optional error; no faults are declared.
    */
   @wsdlName("CheckVmFileAccessibility")
   public 
   VmFileAccessibilityResult[] checkVmFileAccessibility(
      String vmIds[]);
}
