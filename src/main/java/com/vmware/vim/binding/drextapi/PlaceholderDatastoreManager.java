/*
 * Declares a remote interface for an object that reports placeholder datastores and adds or
 * removes datastores from that set, together with the data types it exchanges. Each operation has
 * two forms: one returns its result directly, and the other hands the result to a Future. For add
 * and remove, that result is a reference annotated as a task. getPlaceholderDatastores yields
 * PlaceholderDatastoreInfo records, which inherit name and status from ObjectInfo and datastore
 * details from DatastoreInfo. Annotations on the methods, classes and accessors carry wire names,
 * version classes, optionality and required privileges. Each of the six nested data classes has a
 * toString that builds a fixed, indented, multi-line block.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Object used to manage placeholder datastores for SRM.
 */
@fullyQualifiedEvdatixName("drextapi.PlaceholderDatastoreManager")
@managed
@versionClass(version11.class)
@wsdlName("SrmPlaceholderDatastoreManager")
public interface PlaceholderDatastoreManager extends ManagedObject {

   /**
    * Report info about placeholder datastores
    *
    * @return PlaceholderDatastoreInfo[]
    */
   @wsdlName("GetPlaceholderDatastores")
   @optional
   PlaceholderDatastoreInfo[] getPlaceholderDatastores ();

   /**
    * Report info about placeholder datastores
    *
    * @param result
    * Receives the PlaceholderDatastoreInfo[] result.
    */
   @versionClass(version11.class)
   @wsdlName("GetPlaceholderDatastores")
   @privilege("System.View")
   @list
   void getPlaceholderDatastores (
      @optional
      @list
      Future<PlaceholderDatastoreInfo[]> result
   );

   /**
    * Add the datastores to placeholder.
    *
    * @param datastore
    * Datastores to add.
    *
    * @return Task
    */
   @wsdlName("AddDatastore_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addDatastore (
      ManagedObjectReference[] datastore
   );

   /**
    * Add the datastores to placeholder.
    *
    * @param datastore
    * Datastores to add.
    *
    * @param task
    * Receives the Task.
    */
   @versionClass(version11.class)
   @wsdlName("AddDatastore_Task")
   @privilege("VcDr.PlaceholderDatastoreManager.com.vmware.vcDr.Edit")
   @task
   @map
   void addDatastore (
      @name("datastore")
      @versionClass(version11.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      ManagedObjectReference[] datastore,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   /**
    * Remove datastores from placeholder.
    *
    * @param datastore
    * Datastores to remove.
    *
    * @return Task
    */
   @wsdlName("SrmPlaceholderDatastoreManager_RemoveDatastore_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeDatastore (
      ManagedObjectReference[] datastore
   );

   /**
    * Remove datastores from placeholder.
    *
    * @param datastore
    * Datastores to remove.
    *
    * @param task
    * Receives the Task.
    */
   @versionClass(version11.class)
   @wsdlName("SrmPlaceholderDatastoreManager_RemoveDatastore_Task")
   @privilege("VcDr.PlaceholderDatastoreManager.com.vmware.vcDr.Edit")
   @task
   void removeDatastore (
      @name("datastore")
      @versionClass(version11.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      ManagedObjectReference[] datastore,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task
   );

   /**
    * Holds the name and status of an object
    */
   @versionClass(version11.class)
   @wsdlName("SrmPlaceholderDatastoreManagerObjectInfo")
   @data
   @propertyOrder({"name", "status"})
   public static class ObjectInfo extends DynamicDataImpl {
      // Public fields, so callers may read and write them without the accessors; the getters and
      // setters below add no checks and touch the same storage.
      public String name;
      public String status;

      // Leaves name and status null until they are set through the setters or the public fields;
      // toString then prints them as the text null.
      public ObjectInfo () {
      }

      // Stores both values exactly as given, including null; subclasses chain here first, so name
      // and status are set before their own fields.
      public ObjectInfo (
         String name,
         String status
      ) {
         this.name = name;
         this.status = status;
      }

      /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Object name
       */
      @versionClass(version11.class)
      public String getName () {
          return this.name;
      }

      /**
       * Object name
       */
      @versionClass(version11.class)
      public void setName (String val) {
          this.name = val;
      }

      /**
       * Object status
       */
      @versionClass(version11.class)
      public String getStatus () {
          return this.status;
      }

      /**
       * Object status
       */
      @versionClass(version11.class)
      public void setStatus (String val) {
          this.status = val;
      }

      @Override
      public String toString() {
          // 160 is only the builder's starting capacity; StringBuilder grows on its own when the
          // text runs longer, so the value does not limit the output.
          final StringBuilder objString = new StringBuilder(160);
          objString.append("(drextapi.ObjectInfo) {").append('\n');
          // Every line of the block starts with three spaces, and each field line except the last
          // ends with a comma, so a field added here needs its neighbour's comma adjusted.
          objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(',').append('\n');
          objString.append("   ").append("dynamicProperty = ");
          // A null array prints the word null, while an empty array prints an opening bracket line
          // followed directly by the closing bracket, so the two cases can be told apart.
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(evdatix.DynamicProperty) [").append('\n');
              for (int i = 0; i < getDynamicProperty().length; ++i) {
                  // The empty-string concatenation turns each element, null included, into text
                  // before StringUtil.indent lays it out under the list.
                  objString.append("      ").append(StringUtil.indent(""
                      + getDynamicProperty()[i], true));
                  // Puts a comma between elements but not after the last one: with two elements,
                  // i=0 gets a comma and i=1 does not.
                  if (i < getDynamicProperty().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          // This comma ends the dynamicProperty entry in both branches, whether it printed null or
          // a bracketed list.
          objString.append(',').append('\n');
          objString.append("   ").append("name = ").append(this.getName())
              .append(',').append('\n');
          // status is the last field of ObjectInfo, so its line has no comma; the subclasses print
          // status with a trailing comma because more fields follow.
          objString.append("   ").append("status = ").append(this
              .getStatus()).append('\n');
          objString.append('}');
          return objString.toString();
      }

   }

   /**
    * Holds information about a compute resource
    */
   @versionClass(version11.class)
   @wsdlName("SrmPlaceholderDatastoreManagerComputeResourceInfo")
   @data
   @propertyOrder("key")
   public static class ComputeResourceInfo extends ObjectInfo {
      /**
       * Reference to the compute resource this record describes; it is separate from
       * DatastoreInfo's own key field, since neither class extends the other.
       */
      public ManagedObjectReference key;

      public ComputeResourceInfo () {
      }

      public ComputeResourceInfo (
         String name,
         String status,
         ManagedObjectReference key
      ) {
         // Name and status are handled by ObjectInfo's constructor; only key is stored here.
         super(name, status);
         this.key = key;
      }

      /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * The annotation marks the reference as pointing to a compute resource; the accessor itself
       * returns the field unchanged.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version11.class)
      public ManagedObjectReference getKey () {
          return this.key;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version11.class)
      public void setKey (ManagedObjectReference val) {
          this.key = val;
      }

      @Override
      public String toString() {
          // The layout repeats ObjectInfo's lines instead of calling super.toString(), so a change
          // to the parent's output has to be copied here by hand.
          final StringBuilder objString = new StringBuilder(200);
          objString.append("(drextapi.ComputeResourceInfo) {").append('\n');
          objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(',').append('\n');
          objString.append("   ").append("dynamicProperty = ");
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(evdatix.DynamicProperty) [").append('\n');
              for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          objString.append(',').append('\n');
          objString.append("   ").append("name = ").append(this.getName())
              .append(',').append('\n');
          // Unlike in ObjectInfo, status takes a trailing comma here because the key line follows
          // it.
          objString.append("   ").append("status = ").append(this
              .getStatus()).append(',').append('\n');
          objString.append("   ").append("key = ");
          // key is checked for null explicitly; a non-null reference is converted to text and
          // passed to StringUtil.indent with false, unlike list elements, which pass true.
          if (this.getKey() == null) {
              objString.append("null");
          } else {
              objString.append(StringUtil.indent("" + this.getKey(), false));
          }
          objString.append('\n');
          objString.append('}');
          return objString.toString();
      }

   }

   /**
    * Holds information about particular datastore
    */
   @versionClass(version11.class)
   @wsdlName("SrmPlaceholderDatastoreManagerDatastoreInfo")
   @data
   @propertyOrder({"key", "capacity", "freeSpace", "reservedSpace", "type", "visibleTo"})
   public static class DatastoreInfo extends ObjectInfo {
      // Own key field typed for a datastore; it does not share storage with
      // ComputeResourceInfo.key.
      public ManagedObjectReference key;
      // capacity and freeSpace are primitive longs, so a record built with the no-arg constructor
      // reports 0 and cannot mark them as absent. reservedSpace is a boxed Long and may be null,
      // which matches the optional annotation on its accessors.
      public long capacity;
      public long freeSpace;
      public Long reservedSpace;
      public String type;
      // Each element is a full ComputeResourceInfo record; the constructor and setter store the
      // caller's array reference as is, so later changes to that array show through this object.
      public ComputeResourceInfo[] visibleTo;

      public DatastoreInfo () {
      }

      public DatastoreInfo (
         String name,
         String status,
         ManagedObjectReference key,
         long capacity,
         long freeSpace,
         Long reservedSpace,
         String type,
         ComputeResourceInfo[] visibleTo
      ) {
         // Name and status go to ObjectInfo; the remaining six values are stored here in the order
         // listed by propertyOrder.
         super(name, status);
         this.key = key;
         this.capacity = capacity;
         this.freeSpace = freeSpace;
         this.reservedSpace = reservedSpace;
         this.type = type;
         this.visibleTo = visibleTo;
      }

      /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      public ManagedObjectReference getKey () {
          return this.key;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      public void setKey (ManagedObjectReference val) {
          this.key = val;
      }

      @versionClass(version11.class)
      public long getCapacity () {
          return this.capacity;
      }

      @versionClass(version11.class)
      public void setCapacity (long val) {
          this.capacity = val;
      }

      @versionClass(version11.class)
      public long getFreeSpace () {
          return this.freeSpace;
      }

      @versionClass(version11.class)
      public void setFreeSpace (long val) {
          this.freeSpace = val;
      }

      @optional
      @versionClass(version11.class)
      public Long getReservedSpace () {
          return this.reservedSpace;
      }

      @optional
      @versionClass(version11.class)
      public void setReservedSpace (Long val) {
          this.reservedSpace = val;
      }

      @versionClass(version11.class)
      public String getType () {
          return this.type;
      }

      @versionClass(version11.class)
      public void setType (String val) {
          this.type = val;
      }

      @map
      @optional
      @versionClass(version11.class)
      public ComputeResourceInfo[] getVisibleTo () {
          return this.visibleTo;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void setVisibleTo (ComputeResourceInfo[] val) {
          this.visibleTo = val;
      }

      @Override
      public String toString() {
          // Initial capacity only; the block prints the two inherited fields, then key, capacity,
          // freeSpace, reservedSpace, type and visibleTo.
          final StringBuilder objString = new StringBuilder(400);
          objString.append("(drextapi.DatastoreInfo) {").append('\n');
          objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(',').append('\n');
          objString.append("   ").append("dynamicProperty = ");
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(evdatix.DynamicProperty) [").append('\n');
              for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          objString.append(',').append('\n');
          objString.append("   ").append("name = ").append(this.getName())
              .append(',').append('\n');
          objString.append("   ").append("status = ").append(this
              .getStatus()).append(',').append('\n');
          objString.append("   ").append("key = ");
          if (this.getKey() == null) {
              objString.append("null");
          } else {
              objString.append(StringUtil.indent("" + this.getKey(), false));
          }
          objString.append(',').append('\n');
          objString.append("   ").append("capacity = ").append(this
              .getCapacity()).append(',').append('\n');
          objString.append("   ").append("freeSpace = ").append(this
              .getFreeSpace()).append(',').append('\n');
          // reservedSpace is appended as an object, so a null value appears as null rather than
          // causing an error.
          objString.append("   ").append("reservedSpace = ").append(this
              .getReservedSpace()).append(',').append('\n');
          objString.append("   ").append("type = ").append(this.getType())
              .append(',').append('\n');
          objString.append("   ").append("visibleTo = ");
          if (getVisibleTo() == null) {
              objString.append("null");
          } else {
              objString.append("(drextapi.ComputeResourceInfo) [").append('\n');
              // Each visibleTo element prints its own multi-line ComputeResourceInfo block, which
              // StringUtil.indent nests under this list; a null element prints as null.
              for (int i = 0; i < getVisibleTo().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getVisibleTo()[i], true));
                  if (i < getVisibleTo().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          // visibleTo is the last field here, so its line ends without a comma;
          // PlaceholderDatastoreInfo adds one because fault follows.
          objString.append('\n');
          objString.append('}');
          return objString.toString();
      }

   }

   /**
    * Holds information about a placeholder datastore
    */
   @versionClass(version11.class)
   @wsdlName("SrmPlaceholderDatastoreManagerPlaceholderDatastoreInfo")
   @data
   @propertyOrder("fault")
   public static class PlaceholderDatastoreInfo extends DatastoreInfo {
      /**
       * Per-datastore fault details as an array of Exception objects; null and an empty array
       * print differently in toString.
       */
      public Exception[] fault;

      public PlaceholderDatastoreInfo () {
      }

      public PlaceholderDatastoreInfo (
         String name,
         String status,
         ManagedObjectReference key,
         long capacity,
         long freeSpace,
         Long reservedSpace,
         String type,
         ComputeResourceInfo[] visibleTo,
         Exception[] fault
      ) {
         // The first eight values go through DatastoreInfo and ObjectInfo; only fault is stored at
         // this level.
         super(name, status, key, capacity, freeSpace, reservedSpace, type, visibleTo);
         this.fault = fault;
      }

      /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Detail about the fault.
       */
      @list
      @optional
      @versionClass(version11.class)
      public Exception[] getFault () {
          return this.fault;
      }

      /**
       * Detail about the fault.
       */
      @list
      @optional
      @versionClass(version11.class)
      public void setFault (Exception[] val) {
          this.fault = val;
      }

      @Override
      public String toString() {
          // Repeats every line of DatastoreInfo's layout rather than calling super.toString(), so
          // changes to the parent's format must also be made here.
          final StringBuilder objString = new StringBuilder(440);
          objString.append("(drextapi.PlaceholderDatastoreInfo) {").append('\n');
          objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(',').append('\n');
          objString.append("   ").append("dynamicProperty = ");
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(evdatix.DynamicProperty) [").append('\n');
              for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          objString.append(',').append('\n');
          objString.append("   ").append("name = ").append(this.getName())
              .append(',').append('\n');
          objString.append("   ").append("status = ").append(this
              .getStatus()).append(',').append('\n');
          objString.append("   ").append("key = ");
          if (this.getKey() == null) {
              objString.append("null");
          } else {
              objString.append(StringUtil.indent("" + this.getKey(), false));
          }
          objString.append(',').append('\n');
          objString.append("   ").append("capacity = ").append(this
              .getCapacity()).append(',').append('\n');
          objString.append("   ").append("freeSpace = ").append(this
              .getFreeSpace()).append(',').append('\n');
          objString.append("   ").append("reservedSpace = ").append(this
              .getReservedSpace()).append(',').append('\n');
          objString.append("   ").append("type = ").append(this.getType())
              .append(',').append('\n');
          objString.append("   ").append("visibleTo = ");
          if (getVisibleTo() == null) {
              objString.append("null");
          } else {
              objString.append("(drextapi.ComputeResourceInfo) [").append('\n');
              for (int i = 0; i < getVisibleTo().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getVisibleTo()[i], true));
                  if (i < getVisibleTo().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          // Adds the comma after visibleTo that DatastoreInfo omits, because fault is printed
          // after it.
          objString.append(',').append('\n');
          objString.append("   ").append("fault = ");
          if (getFault() == null) {
              objString.append("null");
          } else {
              // The list is labelled evdatix.MethodFault although the field type is Exception. The
              // label is fixed text, not taken from the elements.
              objString.append("(evdatix.MethodFault) [").append('\n');
              // Each fault is converted with the empty-string concatenation, so the text comes
              // from the exception's own toString.
              for (int i = 0; i < getFault().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getFault()[i], true));
                  if (i < getFault().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          objString.append('\n');
          objString.append('}');
          return objString.toString();
      }

   }

   /**
    * Holds information about the results of add operation
    */
   @versionClass(version11.class)
   @wsdlName("SrmPlaceholderDatastoreManagerAddDatastoreResult")
   @data
   @propertyOrder({"key", "fault"})
   public static class AddDatastoreResult extends DynamicDataImpl {
      // Outcome record pairing a datastore reference with its fault list; neither field is checked
      // or filled in by this class.
      public ManagedObjectReference key;
      public Exception[] fault;

      public AddDatastoreResult () {
      }

      // Stores both arguments as given; the fault array is kept by reference, not copied.
      public AddDatastoreResult (
         ManagedObjectReference key,
         Exception[] fault
      ) {
         this.key = key;
         this.fault = fault;
      }

      /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Datastore key
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      public ManagedObjectReference getKey () {
          return this.key;
      }

      /**
       * Datastore key
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      public void setKey (ManagedObjectReference val) {
          this.key = val;
      }

      /**
       * Detail about the fault.
       */
      @list
      @optional
      @versionClass(version11.class)
      public Exception[] getFault () {
          return this.fault;
      }

      /**
       * Detail about the fault.
       */
      @list
      @optional
      @versionClass(version11.class)
      public void setFault (Exception[] val) {
          this.fault = val;
      }

      @Override
      public String toString() {
          // Prints dynamicType and dynamicProperty first, then key and fault, following
          // propertyOrder.
          final StringBuilder objString = new StringBuilder(160);
          objString.append("(drextapi.AddDatastoreResult) {").append('\n');
          objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(',').append('\n');
          objString.append("   ").append("dynamicProperty = ");
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(evdatix.DynamicProperty) [").append('\n');
              for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          objString.append(',').append('\n');
          objString.append("   ").append("key = ");
          if (this.getKey() == null) {
              objString.append("null");
          } else {
              objString.append(StringUtil.indent("" + this.getKey(), false));
          }
          objString.append(',').append('\n');
          objString.append("   ").append("fault = ");
          if (getFault() == null) {
              objString.append("null");
          } else {
              // Uses the same fixed list label as PlaceholderDatastoreInfo's fault list.
              objString.append("(evdatix.MethodFault) [").append('\n');
              for (int i = 0; i < getFault().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getFault()[i], true));
                  if (i < getFault().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          objString.append('\n');
          objString.append('}');
          return objString.toString();
      }

   }

   /**
    * Holds information about the results of remove operation
    */
   @versionClass(version11.class)
   @wsdlName("SrmPlaceholderDatastoreManagerRemoveDatastoreResult")
   @data
   @propertyOrder("notConfigured")
   public static class RemoveDatastoreResult extends DynamicDataImpl {
      /**
       * Datastore references reported as not configured as placeholders; null and an empty array
       * are both allowed and print differently.
       */
      public ManagedObjectReference[] notConfigured;

      public RemoveDatastoreResult () {
      }

      /**
       * Keeps the caller's array reference; later edits to that array are visible through
       * getNotConfigured.
       */
      public RemoveDatastoreResult (ManagedObjectReference[] notConfigured) {
         this.notConfigured = notConfigured;
      }

      /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Datastores that are not configured as placeholder datastores
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version11.class)
      public ManagedObjectReference[] getNotConfigured () {
          return this.notConfigured;
      }

      /**
       * Datastores that are not configured as placeholder datastores
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version11.class)
      public void setNotConfigured (ManagedObjectReference[] val) {
          this.notConfigured = val;
      }

      @Override
      public String toString() {
          final StringBuilder objString = new StringBuilder(120);
          objString.append("(drextapi.RemoveDatastoreResult) {").append('\n');
          objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(',').append('\n');
          objString.append("   ").append("dynamicProperty = ");
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(evdatix.DynamicProperty) [").append('\n');
              for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          objString.append(',').append('\n');
          objString.append("   ").append("notConfigured = ");
          if (getNotConfigured() == null) {
              objString.append("null");
          } else {
              // The bracket label is fixed text and does not depend on the element values, each of
              // which is printed through StringUtil.indent.
              objString.append("(vim.Datastore) [").append('\n');
              for (int i = 0; i < getNotConfigured().length; ++i) {
                  objString.append("      ").append(StringUtil.indent(""
                      + getNotConfigured()[i], true));
                  if (i < getNotConfigured().length - 1) {
                      objString.append(',');
                  }
                  objString.append('\n');
              }
              objString.append("   ").append(']');
          }
          // notConfigured is the only own field, so its line ends without a comma before the
          // closing brace.
          objString.append('\n');
          objString.append('}');
          return objString.toString();
      }

   }

}
