/*
 * Declares a remote managed object for listing, finding, adding and removing placeholder
 * datastores, together with the nested data records those calls exchange. Every interface method
 * returns void and hands its result to the Future argument. The two read-only property getters
 * deliver arrays of PlaceholderDatastoreInfo or ComputeResourceErrorInfo. The four task methods
 * each deliver a reference to a vim.Task. Annotations give each member its wire name, required
 * privilege and version class. Most data classes inherit name and status from ObjectInfo, three
 * records stand alone on DynamicDataImpl, and every record writes its own toString with all
 * inherited fields listed first.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version18;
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
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Placeholder management.
 *
 */
@fullyQualifiedEvdatixName("dr.PlaceholderDatastoreManager")
@managed
@versionClass(version0.class)
@wsdlName("DrPlaceholderDatastoreManager")
public interface PlaceholderDatastoreManager extends com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * look at the configured placeholder datastores
    */
   @readonly()
   @name("placeholderDatastore")
   @privilege(value = "System.View")
   @versionClass(version0.class)
   @optional()
   @list()
   public void getPlaceholderDatastore(@optional() Future<PlaceholderDatastoreInfo[]> _completionCallback);

   /**
    * Look at compute resources with errors
    */
   @readonly()
   @name("computeResourcesErrors")
   @privilege(value = "System.View")
   @versionClass(version18.class)
   @optional()
   @list()
   public void getComputeResourcesErrors(@optional() Future<ComputeResourceErrorInfo[]> _completionCallback);

   /**
    * Find suitable placeholder datastores.
    */
   @versionClass(version0.class)
   @wsdlName("PlaceholderDatastoreManagerQuerySuitableDatastores_Task")
   @privilege(value = "System.View")
   @task()
   public void querySuitableDatastores(
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completionCallback);

   /**
    * Find suitable placeholder datastores for datacenter folder
    *
    * @param folder Folder of Datacenter to query
    */
   @versionClass(version0.class)
   @wsdlName("PlaceholderDatastoreManagerQuerySuitableDatastoresForFolder_Task")
   @privilege(value = "System.View")
   @task()
   @map()
   public void querySuitableDatastoresForFolder(
         @name("folder") @versionClass(version0.class) @optional() @managedObjectType("com.vmware.vim.binding.vim.Folder") ManagedObjectReference folder,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completionCallback);

   /**
    * Configure the given datastores to act as placeholder datastores
    *
    * @param datastore list of managed objects of
    *           com.vmware.vim.binding.vim.Datastore
    */
   @versionClass(version0.class)
   @wsdlName("PlaceholderDatastoreManagerAddDatastore_Task")
   @privilege(value = "VcDr.PlaceholderDatastoreManager.com.vmware.vcDr.Edit")
   @task()
   @map()
   public void addDatastore(
         @name("datastore") @versionClass(version0.class) @optional() @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map() ManagedObjectReference[] datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completionCallback);

   /**
    * unconfigure the given datastores from acting as placeholder datastores
    *
    * @param datastore list of managed objects of
    *           com.vmware.vim.binding.vim.Datastore
    */
   @versionClass(version0.class)
   @wsdlName("PlaceholderDatastoreManagerRemoveDatastore_Task")
   @privilege(value = "VcDr.PlaceholderDatastoreManager.com.vmware.vcDr.Edit")
   @task()
   public void removeDatastore(
         @name("datastore") @versionClass(version0.class) @optional() @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map() ManagedObjectReference[] datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completionCallback);

   /**
    * Base record for the name and status pair shared by the compute resource, datastore, folder
    * and datacenter records. Subclasses pass both values to its two-argument constructor. They do
    * not call this toString: each one writes these two lines again itself.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerObjectInfo")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "name",
         "status"
         // END-PROPERTY-ORDER
   })
   public static class ObjectInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Kept at 1L on purpose. Java serialization compares this value when reading, so changing it
      // makes instances written before the change fail to deserialize. Every nested record below
      // holds its own copy, and each one is checked separately.
      private static final long serialVersionUID = 1L;

      // Both fields are public and the setters only assign, so writing a field directly has the
      // same effect as calling its setter. Neither value is validated. A null is allowed and
      // appears as the text null in toString.
      public String name;
      public String status;

      // Default ctor that sets all properties to default values
      public ObjectInfo() {
      }

      // Stores both arguments as given with no checks. The no-argument constructor above leaves
      // both fields null.
      public ObjectInfo(
            String name,
            String status) {
         this.name = name;
         this.status = status;
      }

      // Getter methods
      /**
       * name of object
       *
       */
      @versionClass(version0.class)
      public String getName() {
         return this.name;
      }

      // Setter methods
      /**
       * name of object
       *
       */
      @versionClass(version0.class)
      public void setName(String name) {
         // Plain assignment with no validation, so any string, empty or null, is accepted.
         this.name = name;
      }

      /**
       * status of object
       *
       */
      @versionClass(version0.class)
      public String getStatus() {
         return this.status;
      }

      /**
       * status of object
       *
       */
      @versionClass(version0.class)
      public void setStatus(String status) {
         this.status = status;
      }

      // Builds a multi-line block: a type header, then dynamicType, dynamicProperty, name and
      // status, each on its own line after a three-space indent, and a closing brace. Every field
      // line ends with a comma except the last one. For name "ds1", status "ok" and no dynamic
      // properties, the last two body lines read "name = ds1," and "status = ok".
      @Override
      public String toString() {
         // 160 is only the starting capacity. StringBuilder grows past it when needed, so long
         // names or many dynamic properties cost a reallocation, never truncation.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.ObjectInfo) {\n");
         // getDynamicType is inherited. Its result is written exactly as returned, null included.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints the literal null. A zero-length array prints differently: an
         // opening bracket line, then a closing ] line with nothing between, so the two cases can
         // be told apart in logs.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element becomes text through "" + element, so a null entry prints as null
            // instead of throwing. That text goes through StringUtil.indent with true and is
            // written after a six-space prefix.
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               // Puts a comma after every element but the last. With three entries, indexes 0 and
               // 1 get a comma and index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This comma closes the dynamicProperty line whichever branch ran above. Only the final
         // field line of the block ends with a bare newline.
         objString.append(",\n");
         // getName and getStatus go through append(String), which writes the text null for a null
         // value.
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Adds a reference to a vim.ComputeResource to the inherited name and status. It is the element
    * type of DatastoreInfo.visibleTo and the parent of ComputeResourceErrorInfo, the version18
    * record that getComputeResourcesErrors delivers.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerComputeResourceInfo")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "key"
         // END-PROPERTY-ORDER
   })
   public static class ComputeResourceInfo extends
         com.vmware.vim.binding.dr.PlaceholderDatastoreManager.ObjectInfo {
      private static final long serialVersionUID = 1L;

      // Public and unchecked, like the inherited fields. It is the only field this class adds, and
      // null is allowed.
      public ManagedObjectReference key;

      // Default ctor that sets all properties to default values
      public ComputeResourceInfo() {
      }

      // Arguments run name, status, key: parent fields first, then this class's own. name and
      // status go to ObjectInfo before key is set.
      public ComputeResourceInfo(
            String name,
            String status,
            ManagedObjectReference key) {
         super(
               name,
               status);
         this.key = key;
      }

      // Getter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }

      // Setter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      // Writes the same opening lines as ObjectInfo, then adds key. It does not call
      // super.toString, so a field added to ObjectInfo must also be added here and in every other
      // subclass's toString, or it silently disappears from the output.
      @Override
      public String toString() {
         // Starting capacity only, set a little above ObjectInfo's 160 because one more field
         // follows.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.ComputeResourceInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         // status now ends with a comma because key follows it. key, the last line here, takes the
         // bare newline.
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("key = ");
         // A null key writes null directly. A non-null key is turned into text with "" + key and
         // passed to StringUtil.indent with false, whereas array elements elsewhere pass true.
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Extends ComputeResourceInfo with the faults recorded against that compute resource. The class
    * and its faults accessors carry version18, while every other record here is version0.
    */
   @versionClass(version18.class)
   @wsdlName("DrPlaceholderDatastoreManagerComputeResourceErrorInfo")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "faults"
         // END-PROPERTY-ORDER
   })
   public static class ComputeResourceErrorInfo extends
         com.vmware.vim.binding.dr.PlaceholderDatastoreManager.ComputeResourceInfo {
      private static final long serialVersionUID = 1L;

      // Declared as Exception[] and marked @optional on both accessors, so it may be null.
      // toString prints null in that case and each entry otherwise.
      public Exception[] faults;

      // Default ctor that sets all properties to default values
      public ComputeResourceErrorInfo() {
      }

      // Passes name, status and key up through ComputeResourceInfo to ObjectInfo, then stores
      // faults. The array reference is kept as passed, not copied, so later changes by the caller
      // to its elements show up here.
      public ComputeResourceErrorInfo(
            String name,
            String status,
            ManagedObjectReference key,
            Exception[] faults) {
         super(
               name,
               status,
               key);
         this.faults = faults;
      }

      // Getter methods
      /**
       * Problems with compute resource that is encapsulated.
       *
       */
      @list()
      @optional()
      @versionClass(version18.class)
      public Exception[] getFaults() {
         return this.faults;
      }

      // Setter methods
      /**
       * Problems with compute resource that is encapsulated.
       *
       */
      @list()
      @optional()
      @versionClass(version18.class)
      public void setFaults(Exception[] faults) {
         this.faults = faults;
      }

      // Repeats every inherited line (dynamicType, dynamicProperty, name, status, key) and appends
      // faults last. It must be kept in step with both parent toString methods by hand.
      @Override
      public String toString() {
         // Starting capacity 240, compared with 200 for ComputeResourceInfo, because a list of
         // faults follows. The builder still grows if the list is long.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.ComputeResourceErrorInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
         }
         // key is no longer the last field, so it ends with a comma and faults takes the closing
         // newline.
         objString.append(",\n");
         objString.append("   ").append("faults = ");
         if (getFaults() == null) {
            objString.append("null");
         } else {
            // The label (evdatix.MethodFault) is fixed text. It does not reflect the runtime class
            // of the elements, which the field only types as Exception.
            objString.append("(evdatix.MethodFault) [\n");
            // Each fault is converted with "" + fault, so the element's own toString decides the
            // text, and a null entry becomes null. As with dynamicProperty, a comma follows every
            // entry but the last.
            for (int i = 0; i < getFaults().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getFaults()[i], true));
               if (i < getFaults().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Describes one datastore: its vim.Datastore reference, size figures in bytes, file-system
    * type, whether it is already configured as a placeholder, and the compute resources that can
    * see it. It extends ObjectInfo directly, so its key is a separate field from
    * ComputeResourceInfo.key. PlaceholderDatastoreInfo extends it with a fault list.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerDatastoreInfo")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "key",
         "capacity",
         "freeSpace",
         "reservedSpace",
         "type",
         "placeholderDatastore",
         "visibleTo"
         // END-PROPERTY-ORDER
   })
   public static class DatastoreInfo extends
         com.vmware.vim.binding.dr.PlaceholderDatastoreManager.ObjectInfo {
      // Same fixed serialization value as the other records. PlaceholderDatastoreInfo declares its
      // own copy rather than inheriting this one.
      private static final long serialVersionUID = 1L;

      // A vim.Datastore reference according to the accessor annotations, not a compute resource.
      // Null is allowed.
      public ManagedObjectReference key;
      // capacity and freeSpace are primitive longs, so they default to 0 and can never be absent.
      // A record built with the no-argument constructor therefore reports 0 bytes rather than
      // unknown.
      public long capacity;
      public long freeSpace;
      // Boxed Long so it can be null, which matches @optional on its accessors. When unset,
      // toString shows null rather than 0.
      public Long reservedSpace;
      public String type;
      // Primitive boolean, so it stays false until set, whether the record came from the
      // no-argument constructor or not.
      public boolean placeholderDatastore;
      // Array reference kept as given and allowed to be null. Entries are typed
      // ComputeResourceInfo, so a subclass instance such as ComputeResourceErrorInfo can also sit
      // here.
      public ComputeResourceInfo[] visibleTo;

      // Default ctor that sets all properties to default values
      public DatastoreInfo() {
      }

      // Takes nine values: name and status first, then this class's fields in @propertyOrder
      // order. The two primitive byte counts must always be given, while reservedSpace and
      // visibleTo may be null. No relation between freeSpace and capacity is enforced here.
      public DatastoreInfo(
            String name,
            String status,
            ManagedObjectReference key,
            long capacity,
            long freeSpace,
            Long reservedSpace,
            String type,
            boolean placeholderDatastore,
            ComputeResourceInfo[] visibleTo) {
         // name and status must reach ObjectInfo through super before this constructor assigns its
         // own seven fields.
         super(
               name,
               status);
         this.key = key;
         this.capacity = capacity;
         this.freeSpace = freeSpace;
         this.reservedSpace = reservedSpace;
         this.type = type;
         this.placeholderDatastore = placeholderDatastore;
         this.visibleTo = visibleTo;
      }

      // Getter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }

      /**
       * Maximum capacity of the datastore in bytes.
       *
       */
      @versionClass(version0.class)
      public long getCapacity() {
         return this.capacity;
      }

      /**
       * Available space of the datastore, in bytes.
       *
       */
      @versionClass(version0.class)
      public long getFreeSpace() {
         return this.freeSpace;
      }

      /**
       * Amount of space to reserve for provisioning without over
       * committing.
       *
       */
      @optional()
      @versionClass(version0.class)
      public Long getReservedSpace() {
         return this.reservedSpace;
      }

      /**
       * Type of file system volume, such as VMFS or NFS.
       *
       */
      @versionClass(version0.class)
      public String getType() {
         return this.type;
      }

      /**
       * True indicates that datastore is configured for placeholders.
       *
       */
      @versionClass(version0.class)
      public boolean isPlaceholderDatastore() {
         return this.placeholderDatastore;
      }

      /**
       * Compute resources the datastore is visible to.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public ComputeResourceInfo[] getVisibleTo() {
         return this.visibleTo;
      }

      // Setter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * Maximum capacity of the datastore in bytes.
       *
       */
      @versionClass(version0.class)
      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      /**
       * Available space of the datastore, in bytes.
       *
       */
      @versionClass(version0.class)
      public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }

      /**
       * Amount of space to reserve for provisioning without over
       * committing.
       *
       */
      @optional()
      @versionClass(version0.class)
      public void setReservedSpace(Long reservedSpace) {
         this.reservedSpace = reservedSpace;
      }

      /**
       * Type of file system volume, such as VMFS or NFS.
       *
       */
      @versionClass(version0.class)
      public void setType(String type) {
         this.type = type;
      }

      /**
       * True indicates that datastore is configured for placeholders.
       *
       */
      @versionClass(version0.class)
      public void setPlaceholderDatastore(boolean placeholderDatastore) {
         this.placeholderDatastore = placeholderDatastore;
      }

      /**
       * Compute resources the datastore is visible to.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public void setVisibleTo(ComputeResourceInfo[] visibleTo) {
         this.visibleTo = visibleTo;
      }

      // After the inherited lines and key, lists the three numeric values, type, the placeholder
      // flag and visibleTo. Each nested ComputeResourceInfo prints its own multi-line block. With
      // two visible compute resources, the visibleTo bracket holds two blocks joined by one comma.
      @Override
      public String toString() {
         // Starting capacity 440, the second largest here, because seven own fields and a nested
         // list follow the inherited ones.
         StringBuilder objString = new StringBuilder(440);
         objString.append("(dr.DatastoreInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         // Primitive values print as plain decimals. A 1 GiB datastore shows "capacity =
         // 1073741824".
         objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
         objString.append("   ").append("freeSpace = ").append(getFreeSpace()).append(",\n");
         // append(Object) writes null for a null Long, so an unset reservedSpace stays visible in
         // the output instead of looking like 0.
         objString.append("   ").append("reservedSpace = ").append(getReservedSpace()).append(",\n");
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         // The flag prints as true or false. Its getter uses the is prefix, not get.
         objString.append("   ").append("placeholderDatastore = ").append(isPlaceholderDatastore()).append(",\n");
         objString.append("   ").append("visibleTo = ");
         if (getVisibleTo() == null) {
            objString.append("null");
         } else {
            // The label names the declared element type. Each entry prints through its own
            // toString, so a ComputeResourceErrorInfo stored here would show its own header and
            // faults.
            objString.append("(dr.ComputeResourceInfo) [\n");
            for (int i = 0; i < getVisibleTo().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getVisibleTo()[i], true));
               if (i < getVisibleTo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A lighter datastore record with only the vim.Datastore reference and the placeholder flag. It
    * extends DynamicDataImpl directly, so it has no name or status and cannot be used where a
    * DatastoreInfo is expected.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerSuitableDatastoreInfo")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "key",
         "placeholderDatastore"
         // END-PROPERTY-ORDER
   })
   public static class SuitableDatastoreInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // The field names match those in DatastoreInfo, but the two classes share no parent that
      // declares them.
      public ManagedObjectReference key;
      // Primitive, so false by default, with no unset state.
      public boolean placeholderDatastore;

      // Default ctor that sets all properties to default values
      public SuitableDatastoreInfo() {
      }

      // Sets both fields as given. key may be null, while the flag must be supplied.
      public SuitableDatastoreInfo(
            ManagedObjectReference key,
            boolean placeholderDatastore) {
         this.key = key;
         this.placeholderDatastore = placeholderDatastore;
      }

      // Getter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }

      /**
       * True indicates that datastore is configured for placeholders.
       *
       */
      @versionClass(version0.class)
      public boolean isPlaceholderDatastore() {
         return this.placeholderDatastore;
      }

      // Setter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * True indicates that datastore is configured for placeholders.
       *
       */
      @versionClass(version0.class)
      public void setPlaceholderDatastore(boolean placeholderDatastore) {
         this.placeholderDatastore = placeholderDatastore;
      }

      // A shorter block: after dynamicProperty come only key and the flag, and no name or status
      // lines.
      @Override
      public String toString() {
         // Starting capacity 160, the same as ObjectInfo, since only two short fields follow.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.SuitableDatastoreInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         // The flag is the last field, so its line ends with a bare newline instead of a comma.
         objString.append("   ").append("placeholderDatastore = ").append(isPlaceholderDatastore()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * One node of a recursive folder tree. Each node holds a vim.Folder reference, child
    * DatastoreFolderInfo nodes and the DatastoreInfo records directly inside it. A DatacenterInfo
    * holds the root of one such tree.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerDatastoreFolderInfo")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "key",
         "childFolder",
         "datastore"
         // END-PROPERTY-ORDER
   })
   public static class DatastoreFolderInfo extends
         com.vmware.vim.binding.dr.PlaceholderDatastoreManager.ObjectInfo {
      private static final long serialVersionUID = 1L;

      public ManagedObjectReference key;
      // Self-typed array that makes the structure recursive. A leaf folder has null or an empty
      // array here, and toString prints the two differently.
      public DatastoreFolderInfo[] childFolder;
      // Datastores directly in this folder. Because DatastoreInfo is the declared type, entries
      // may be PlaceholderDatastoreInfo instances, which print their fault lists as well.
      public DatastoreInfo[] datastore;

      // Default ctor that sets all properties to default values
      public DatastoreFolderInfo() {
      }

      // Stores both arrays by reference, so a child array shared with another node is the same
      // object in both.
      public DatastoreFolderInfo(
            String name,
            String status,
            ManagedObjectReference key,
            DatastoreFolderInfo[] childFolder,
            DatastoreInfo[] datastore) {
         super(
               name,
               status);
         this.key = key;
         this.childFolder = childFolder;
         this.datastore = datastore;
      }

      // Getter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }

      /**
       * Child folders.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public DatastoreFolderInfo[] getChildFolder() {
         return this.childFolder;
      }

      /**
       * Datastores.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public DatastoreInfo[] getDatastore() {
         return this.datastore;
      }

      // Setter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * Child folders.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public void setChildFolder(DatastoreFolderInfo[] childFolder) {
         this.childFolder = childFolder;
      }

      /**
       * Datastores.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public void setDatastore(DatastoreInfo[] datastore) {
         this.datastore = datastore;
      }

      // Prints childFolder by calling each child's toString, which prints that child's own
      // children in turn, so one call writes the whole subtree. There is no visited set, so this
      // relies on the structure being a tree, with no folder among its own descendants.
      @Override
      public String toString() {
         // Starting capacity 280. A deep tree outgrows it quickly, and the builder then grows as
         // needed.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(dr.DatastoreFolderInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         // Child folders print before the datastore list, following the order in @propertyOrder.
         objString.append("   ").append("childFolder = ");
         if (getChildFolder() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.DatastoreFolderInfo) [\n");
            for (int i = 0; i < getChildFolder().length; i++) { // ArrayLoop
               // Each child folder's full text is passed to StringUtil.indent with true and
               // written after a six-space prefix, so nested blocks start further right at each
               // level.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getChildFolder()[i], true));
               if (i < getChildFolder().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            // The label is fixed to the declared type, while each entry's own header shows its
            // runtime class, such as dr.PlaceholderDatastoreInfo.
            objString.append("(dr.DatastoreInfo) [\n");
            for (int i = 0; i < getDatastore().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDatastore()[i], true));
               if (i < getDatastore().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Pairs a vim.Datacenter reference with a single DatastoreFolderInfo, the root of that
    * datacenter's datastore folder tree. Unlike the folder records, it holds one object, not an
    * array.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerDatacenterInfo")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "key",
         "datastoreFolder"
         // END-PROPERTY-ORDER
   })
   public static class DatacenterInfo extends
         com.vmware.vim.binding.dr.PlaceholderDatastoreManager.ObjectInfo {
      private static final long serialVersionUID = 1L;

      public ManagedObjectReference key;
      // A single object, not an array, with no @optional on its accessors. It can still be null in
      // Java, and toString prints null then.
      public DatastoreFolderInfo datastoreFolder;

      // Default ctor that sets all properties to default values
      public DatacenterInfo() {
      }

      // Takes the folder tree root as one object. The whole subtree stays reachable through this
      // reference.
      public DatacenterInfo(
            String name,
            String status,
            ManagedObjectReference key,
            DatastoreFolderInfo datastoreFolder) {
         super(
               name,
               status);
         this.key = key;
         this.datastoreFolder = datastoreFolder;
      }

      // Getter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }

      /**
       * Hierarchy of datastore folders.
       *
       */
      @versionClass(version0.class)
      public DatastoreFolderInfo getDatastoreFolder() {
         return this.datastoreFolder;
      }

      // Setter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * Hierarchy of datastore folders.
       *
       */
      @versionClass(version0.class)
      public void setDatastoreFolder(DatastoreFolderInfo datastoreFolder) {
         this.datastoreFolder = datastoreFolder;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.DatacenterInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         // The nested folder is printed with indent false, the same way key is, rather than as a
         // bracket list, because it is a single value.
         objString.append("   ").append("datastoreFolder = ");
         if (getDatastoreFolder() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                  + getDatastoreFolder(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Top of the hierarchy: a vim.Folder node holding child DatacenterFolderInfo nodes and
    * DatacenterInfo entries. A full dump therefore runs through datacenter folders, datacenters,
    * datastore folders, datastores, and the compute resources each datastore is visible to.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerDatacenterFolderInfo")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "key",
         "childFolder",
         "datacenter"
         // END-PROPERTY-ORDER
   })
   public static class DatacenterFolderInfo extends
         com.vmware.vim.binding.dr.PlaceholderDatastoreManager.ObjectInfo {
      private static final long serialVersionUID = 1L;

      public ManagedObjectReference key;
      // Recursive like DatastoreFolderInfo.childFolder. Nesting depth is not limited in this
      // class.
      public DatacenterFolderInfo[] childFolder;
      // Datacenters directly in this folder. Each one brings its own datastore folder tree into
      // toString.
      public DatacenterInfo[] datacenter;

      // Default ctor that sets all properties to default values
      public DatacenterFolderInfo() {
      }

      public DatacenterFolderInfo(
            String name,
            String status,
            ManagedObjectReference key,
            DatacenterFolderInfo[] childFolder,
            DatacenterInfo[] datacenter) {
         super(
               name,
               status);
         this.key = key;
         this.childFolder = childFolder;
         this.datacenter = datacenter;
      }

      // Getter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }

      /**
       * Child folders.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public DatacenterFolderInfo[] getChildFolder() {
         return this.childFolder;
      }

      /**
       * Datacenters.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public DatacenterInfo[] getDatacenter() {
         return this.datacenter;
      }

      // Setter methods
      /**
       * key of object
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * Child folders.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public void setChildFolder(DatacenterFolderInfo[] childFolder) {
         this.childFolder = childFolder;
      }

      /**
       * Datacenters.
       *
       */
      @map()
      @optional()
      @versionClass(version0.class)
      public void setDatacenter(DatacenterInfo[] datacenter) {
         this.datacenter = datacenter;
      }

      // Same layout as DatastoreFolderInfo.toString: key, then the recursive childFolder list,
      // then datacenter. The full text of every level below is rebuilt on each call.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(dr.DatacenterFolderInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("childFolder = ");
         if (getChildFolder() == null) {
            objString.append("null");
         } else {
            // Each child's text, which already holds its own nested lists, is indented again here,
            // so deeper levels sit further right.
            objString.append("(dr.DatacenterFolderInfo) [\n");
            for (int i = 0; i < getChildFolder().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getChildFolder()[i], true));
               if (i < getChildFolder().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("datacenter = ");
         if (getDatacenter() == null) {
            objString.append("null");
         } else {
            // Each DatacenterInfo entry prints its datastore folder tree too, so this list can
            // make up most of the output.
            objString.append("(dr.DatacenterInfo) [\n");
            for (int i = 0; i < getDatacenter().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDatacenter()[i], true));
               if (i < getDatacenter().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A DatastoreInfo plus the faults met while preparing the datastore as a placeholder. It is the
    * element type delivered by getPlaceholderDatastore. The property is named fault, singular,
    * while ComputeResourceErrorInfo uses faults.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerPlaceholderDatastoreInfo")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "fault"
         // END-PROPERTY-ORDER
   })
   public static class PlaceholderDatastoreInfo extends
         com.vmware.vim.binding.dr.PlaceholderDatastoreManager.DatastoreInfo {
      private static final long serialVersionUID = 1L;

      // Declared Exception[], optional, and stored by reference. It is printed after every
      // DatastoreInfo field.
      public Exception[] fault;

      // Default ctor that sets all properties to default values
      public PlaceholderDatastoreInfo() {
      }

      // Ten arguments: the nine DatastoreInfo values in the same order, then fault last. Swapping
      // capacity and freeSpace compiles, since both are long, so argument order matters.
      public PlaceholderDatastoreInfo(
            String name,
            String status,
            ManagedObjectReference key,
            long capacity,
            long freeSpace,
            Long reservedSpace,
            String type,
            boolean placeholderDatastore,
            ComputeResourceInfo[] visibleTo,
            Exception[] fault) {
         // Every inherited value goes up through DatastoreInfo, which passes name and status on to
         // ObjectInfo. Only fault is set here.
         super(
               name,
               status,
               key,
               capacity,
               freeSpace,
               reservedSpace,
               type,
               placeholderDatastore,
               visibleTo);
         this.fault = fault;
      }

      // Getter methods
      /**
       * faults encountered preparing the given datastore as a placeholder
       * datastore.
       *
       */
      @list()
      @optional()
      @versionClass(version0.class)
      public Exception[] getFault() {
         return this.fault;
      }

      // Setter methods
      /**
       * faults encountered preparing the given datastore as a placeholder
       * datastore.
       *
       */
      @list()
      @optional()
      @versionClass(version0.class)
      public void setFault(Exception[] fault) {
         this.fault = fault;
      }

      // Repeats all of DatastoreInfo's lines and adds fault last. Any field added to DatastoreInfo
      // or ObjectInfo must also be copied into this method by hand.
      @Override
      public String toString() {
         // 480, the largest starting capacity here, because this record has the most fields plus
         // two nested lists.
         StringBuilder objString = new StringBuilder(480);
         objString.append("(dr.PlaceholderDatastoreInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
         objString.append("   ").append("freeSpace = ").append(getFreeSpace()).append(",\n");
         objString.append("   ").append("reservedSpace = ").append(getReservedSpace()).append(",\n");
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("placeholderDatastore = ").append(isPlaceholderDatastore()).append(",\n");
         objString.append("   ").append("visibleTo = ");
         if (getVisibleTo() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.ComputeResourceInfo) [\n");
            for (int i = 0; i < getVisibleTo().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getVisibleTo()[i], true));
               if (i < getVisibleTo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // visibleTo is no longer the last field, so it ends with a comma and fault takes the
         // closing newline.
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getFault().length; i++) { // ArrayLoop
               // Each fault prints through "" + fault, with a comma after every entry but the
               // last. A null entry shows as null.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getFault()[i], true));
               if (i < getFault().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A flat record pairing a vim.Datastore reference with an optional fault array. It extends
    * DynamicDataImpl directly and inherits nothing from the datastore records above.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerAddDatastoreResult")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "key",
         "fault"
         // END-PROPERTY-ORDER
   })
   public static class AddDatastoreResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Not optional on its accessors, unlike fault. In Java it can still be null, and toString
      // prints null then.
      public ManagedObjectReference key;
      public Exception[] fault;

      // Default ctor that sets all properties to default values
      public AddDatastoreResult() {
      }

      // Sets both fields as given. The fault array is kept by reference.
      public AddDatastoreResult(
            ManagedObjectReference key,
            Exception[] fault) {
         this.key = key;
         this.fault = fault;
      }

      // Getter methods
      /**
       * Configured datastore.
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }

      /**
       * Faults encountered configuring the given datastore as a placeholder
       * datastore.
       *
       */
      @list()
      @optional()
      @versionClass(version0.class)
      public Exception[] getFault() {
         return this.fault;
      }

      // Setter methods
      /**
       * Configured datastore.
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * Faults encountered configuring the given datastore as a placeholder
       * datastore.
       *
       */
      @list()
      @optional()
      @versionClass(version0.class)
      public void setFault(Exception[] fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         // Starting capacity 160, since only a key and a list follow.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.AddDatastoreResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getFault().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getFault()[i], true));
               if (i < getFault().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds one optional array of vim.Datastore references and no other field of its own.
    */
   @versionClass(version0.class)
   @wsdlName("DrPlaceholderDatastoreManagerRemoveDatastoreResult")
   @data()
   @propertyOrder({
         // BEGIN-PROPERTY-ORDER
         "notConfigured"
         // END-PROPERTY-ORDER
   })
   public static class RemoveDatastoreResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Null and empty are distinct states here, and toString shows them differently.
      public ManagedObjectReference[] notConfigured;

      // Default ctor that sets all properties to default values
      public RemoveDatastoreResult() {
      }

      // Stores the array reference as passed, with no copy and no check for duplicate or null
      // entries.
      public RemoveDatastoreResult(
            ManagedObjectReference[] notConfigured) {
         this.notConfigured = notConfigured;
      }

      // Getter methods
      /**
       * List of placeholder datastores on which deconfigure
       * Placeholder Datastore operation
       * partially succeeded.
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map()
      @optional()
      @versionClass(version0.class)
      public ManagedObjectReference[] getNotConfigured() {
         return this.notConfigured;
      }

      // Setter methods
      /**
       * List of placeholder datastores on which deconfigure
       * Placeholder Datastore operation
       * partially succeeded.
       *
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map()
      @optional()
      @versionClass(version0.class)
      public void setNotConfigured(ManagedObjectReference[] notConfigured) {
         this.notConfigured = notConfigured;
      }

      @Override
      public String toString() {
         // 120, the smallest starting capacity, since only one array follows the dynamic fields.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(dr.RemoveDatastoreResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("notConfigured = ");
         if (getNotConfigured() == null) {
            objString.append("null");
         } else {
            // Each reference prints through "" + reference, so the text comes from
            // ManagedObjectReference.toString, inside a list labelled vim.Datastore.
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i < getNotConfigured().length; i++) { // ArrayLoop
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                     + getNotConfigured()[i], true));
               if (i < getNotConfigured().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
