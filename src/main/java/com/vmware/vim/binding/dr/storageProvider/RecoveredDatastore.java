/*
 * Holds two plain data types: an outer record describing a recovered datastore, and the nested
 * RecoveredDatastoreInfo records it keeps in its datastore array. Each type stores its values in
 * public fields. Constructors, getters and setters read and write those fields directly, with no
 * copying or checks, so any array or Calendar passed in or returned is shared with the caller.
 * Each type's toString renders the object as an indented, brace-delimited text block. Nested
 * records and list elements are written through their own toString and StringUtil.indent, and a
 * null field prints as "null".
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The propertyOrder list names all eight properties in the same order as the constructor
 * parameters and the fields at the end of the class, so a new property has to be added in all
 * three places.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderRecoveredDatastore")
@data
@propertyOrder({"datastore","dataTimestamp","device","deviceName","deviceGroup","deviceGroupName","quiescedVmSnapshotPattern","warning",})
public class RecoveredDatastore extends DynamicDataImpl {
   // Fixed at 1, so Java serialization treats streams as compatible as long as this value is left
   // unchanged.
   private static final long serialVersionUID = 1L;

   // Leaves every field null; callers then fill it through the setters or the public fields.
   public RecoveredDatastore() {
   }

   // Assigns each argument as given with no validation, so any of them may be null; the arrays and
   // the Calendar are stored by reference, and later changes made by the caller show through this
   // object.
   public RecoveredDatastore(
      RecoveredDatastoreInfo[] datastore,
      Calendar dataTimestamp,
      String[] device,
      String[] deviceName,
      String deviceGroup,
      String deviceGroupName,
      String quiescedVmSnapshotPattern,
      Exception[] warning
   ) {
      super();
      this.datastore = datastore;
      this.dataTimestamp = dataTimestamp;
      this.device = device;
      this.deviceName = deviceName;
      this.deviceGroup = deviceGroup;
      this.deviceGroupName = deviceGroupName;
      this.quiescedVmSnapshotPattern = quiescedVmSnapshotPattern;
      this.warning = warning;
   }

   // Its propertyOrder lists the six properties in the same order as this type's constructor
   // parameters and fields.
   @versionClass(version0.class)
   @wsdlName("DrStorageProviderRecoveredDatastoreRecoveredDatastoreInfo")
   @data
   @propertyOrder({"datastore","datastoreName","datacenter","datacenterName","host","hostName",})
   public static class RecoveredDatastoreInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // All six fields start as null.
      public RecoveredDatastoreInfo() {
      }

      // Arguments are stored unchecked and by reference, just like the outer constructor's.
      public RecoveredDatastoreInfo(
         ManagedObjectReference datastore,
         String datastoreName,
         ManagedObjectReference datacenter,
         String datacenterName,
         ManagedObjectReference[] host,
         String[] hostName
      ) {
         super();
         this.datastore = datastore;
         this.datastoreName = datastoreName;
         this.datacenter = datacenter;
         this.datacenterName = datacenterName;
         this.host = host;
         this.hostName = hostName;
      }

      // Public, like every field here, so code can bypass the accessors; the getter and the field
      // always hold the same value.
      public ManagedObjectReference datastore;

      public String datastoreName;

      public ManagedObjectReference datacenter;

      public String datacenterName;

      // The host and hostName arrays are separate, and nothing in this class checks that their
      // lengths agree.
      public ManagedObjectReference[] host;

      public String[] hostName;

      /**
       * datastore
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      /**
       * datastore
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      /**
       * datastoreName
       */
      @versionClass(version0.class)
      public String getDatastoreName() {
         return this.datastoreName;
      }

      /**
       * datastoreName
       */
      @versionClass(version0.class)
      public void setDatastoreName(String datastoreName) {
         this.datastoreName = datastoreName;
      }

      /**
       * datacenter
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version0.class)
      public ManagedObjectReference getDatacenter() {
         return this.datacenter;
      }

      /**
       * datacenter
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version0.class)
      public void setDatacenter(ManagedObjectReference datacenter) {
         this.datacenter = datacenter;
      }

      /**
       * datacenterName
       */
      @versionClass(version0.class)
      public String getDatacenterName() {
         return this.datacenterName;
      }

      /**
       * datacenterName
       */
      @versionClass(version0.class)
      public void setDatacenterName(String datacenterName) {
         this.datacenterName = datacenterName;
      }

      /**
       * host
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference[] getHost() {
         // Returns the stored array itself, so writing into it changes this object.
         return this.host;
      }

      /**
       * host
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version0.class)
      public void setHost(ManagedObjectReference[] host) {
         this.host = host;
      }

      /**
       * hostName
       */
      @map
      @optional
      @versionClass(version0.class)
      public String[] getHostName() {
         return this.hostName;
      }

      /**
       * hostName
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setHostName(String[] hostName) {
         this.hostName = hostName;
      }

      /**
       * Override of DynamicData.toString().
       */
      @Override
      public String toString() {
         // Only a starting capacity: StringBuilder grows past it as needed, so these numbers
         // affect allocation but never the text produced.
         final int estBufLen = 40 + 280;
         final StringBuilder objString = new StringBuilder(estBufLen);
   
         objString.append("(dr.storageProvider.RecoveredDatastoreInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null", while an empty array prints the type label, a newline and "
         // ]" with no elements.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int index = 0; (index < this.getDynamicProperty().length); ++index) {
               // The "" + element concatenation turns a null element into the text "null" instead
               // of throwing; the result goes through StringUtil.indent and is placed after six
               // spaces.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[index], true));
               // A comma follows every element but the last; two elements a and b give "      a,\n
               // b\n" before the closing bracket.
               if (index < this.getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            // Single references go inline right after "datastore = " with the false flag, unlike
            // array elements, which each get their own line.
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         // StringBuilder writes a null String as "null", so plain string properties need no null
         // check.
         objString.append("   ").append("datastoreName = ").append(this.getDatastoreName()).append(",\n");
         objString.append("   ").append("datacenter = ");
         if (this.getDatacenter() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("datacenterName = ").append(this.getDatacenterName()).append(",\n");
         objString.append("   ").append("host = ");
         if (this.getHost() == null) {
            objString.append("null");
         } else {
            // For two hosts h1 and h2 this yields "(vim.HostSystem) [", then "      h1," and "
            // h2" on separate lines, then "   ]".
            objString.append("(vim.HostSystem) [\n");
            for (int index = 0; (index < this.getHost().length); ++index) {
               objString.append("      ").append(StringUtil.indent("" + this.getHost()[index], true));
               if (index < this.getHost().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostName = ");
         if (this.getHostName() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int index = 0; (index < this.getHostName().length); ++index) {
               // Host names are appended as they are, without passing through StringUtil.indent.
               objString.append("      ").append(this.getHostName()[index]);
               if (index < this.getHostName().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last property has no trailing comma; the closing brace sits on its own line.
         objString.append("\n}");
   
         return objString.toString();
      }
   }

   /**
    * datastore
    */
   @list
   @optional
   @versionClass(version0.class)
   public RecoveredDatastoreInfo[] getDatastore() {
      // Returns the shared array, not a copy.
      return this.datastore;
   }

   /**
    * datastore
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setDatastore(RecoveredDatastoreInfo[] datastore) {
      // Stores the given array reference; null is accepted and prints as "null" in toString.
      this.datastore = datastore;
   }

   /**
    * dataTimestamp
    */
   @versionClass(version0.class)
   public Calendar getDataTimestamp() {
      // Returns the same mutable Calendar instance this object holds.
      return this.dataTimestamp;
   }

   /**
    * dataTimestamp
    */
   @versionClass(version0.class)
   public void setDataTimestamp(Calendar dataTimestamp) {
      this.dataTimestamp = dataTimestamp;
   }

   /**
    * device
    */
   @map
   @optional
   @versionClass(version0.class)
   public String[] getDevice() {
      return this.device;
   }

   /**
    * device
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setDevice(String[] device) {
      this.device = device;
   }

   /**
    * deviceName
    */
   @map
   @optional
   @versionClass(version0.class)
   public String[] getDeviceName() {
      return this.deviceName;
   }

   /**
    * deviceName
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setDeviceName(String[] deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * deviceGroup
    */
   @optional
   @versionClass(version0.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   /**
    * deviceGroup
    */
   @optional
   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   /**
    * deviceGroupName
    */
   @optional
   @versionClass(version0.class)
   public String getDeviceGroupName() {
      return this.deviceGroupName;
   }

   /**
    * deviceGroupName
    */
   @optional
   @versionClass(version0.class)
   public void setDeviceGroupName(String deviceGroupName) {
      this.deviceGroupName = deviceGroupName;
   }

   /**
    * quiescedVmSnapshotPattern
    */
   @optional
   @versionClass(version0.class)
   public String getQuiescedVmSnapshotPattern() {
      return this.quiescedVmSnapshotPattern;
   }

   /**
    * quiescedVmSnapshotPattern
    */
   @optional
   @versionClass(version0.class)
   public void setQuiescedVmSnapshotPattern(String quiescedVmSnapshotPattern) {
      this.quiescedVmSnapshotPattern = quiescedVmSnapshotPattern;
   }

   /**
    * warning
    */
   @list
   @optional
   @versionClass(version0.class)
   public Exception[] getWarning() {
      return this.warning;
   }

   /**
    * warning
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setWarning(Exception[] warning) {
      this.warning = warning;
   }

   /**
    * Override of DynamicData.toString().
    */
   @Override
   public String toString() {
      // Capacity estimate only; the output does not depend on it.
      final int estBufLen = 58 + 342;
      final StringBuilder objString = new StringBuilder(estBufLen);

      objString.append("(dr.storageProvider.RecoveredDatastore) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int index = 0; (index < this.getDynamicProperty().length); ++index) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[index], true));
            if (index < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // Each datastore element is a RecoveredDatastoreInfo whose own toString yields a multi-line
      // block, which is passed through StringUtil.indent before being placed in this list.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storageProvider.RecoveredDatastoreInfo) [\n");
         for (int index = 0; (index < this.getDatastore().length); ++index) {
            objString.append("      ").append(StringUtil.indent("" + this.getDatastore()[index], true));
            if (index < this.getDatastore().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The Calendar is appended through its own toString, or "null", rather than as a formatted
      // date.
      objString.append("   ").append("dataTimestamp = ").append(this.getDataTimestamp()).append(",\n");
      objString.append("   ").append("device = ");
      if (this.getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int index = 0; (index < this.getDevice().length); ++index) {
            // Device strings are written unindented, one per line; a null entry prints "null".
            objString.append("      ").append(this.getDevice()[index]);
            if (index < this.getDevice().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      if (this.getDeviceName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int index = 0; (index < this.getDeviceName().length); ++index) {
            objString.append("      ").append(this.getDeviceName()[index]);
            if (index < this.getDeviceName().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // These three optional strings print "null" when unset.
      objString.append("   ").append("deviceGroup = ").append(this.getDeviceGroup()).append(",\n");
      objString.append("   ").append("deviceGroupName = ").append(this.getDeviceGroupName()).append(",\n");
      objString.append("   ").append("quiescedVmSnapshotPattern = ").append(this.getQuiescedVmSnapshotPattern()).append(",\n");
      objString.append("   ").append("warning = ");
      if (this.getWarning() == null) {
         objString.append("null");
      } else {
         // The "(evdatix.MethodFault)" label is fixed text and is printed whatever the runtime class
         // of the Exception elements is.
         objString.append("(evdatix.MethodFault) [\n");
         for (int index = 0; (index < this.getWarning().length); ++index) {
            objString.append("      ").append(StringUtil.indent("" + this.getWarning()[index], true));
            if (index < this.getWarning().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows the last property directly, with no trailing comma.
      objString.append("\n}");

      return objString.toString();
   }

   // Public fields declared after the methods; they back the accessors above one to one.
   public RecoveredDatastoreInfo[] datastore;

   public Calendar dataTimestamp;

   public String[] device;

   public String[] deviceName;

   public String deviceGroup;

   public String deviceGroupName;

   public String quiescedVmSnapshotPattern;

   // Elements are typed as Exception and are printed through their own toString.
   public Exception[] warning;

}
