/*
 * Holds an event outside the standard set by extending GeneralEvent with a type name, a reference
 * to the managed object that raised it, and an array of string key and value Pair entries. Values
 * reach these fields through the full constructor, the setters, or the public fields directly, and
 * all three routes touch the same state. toString prints the three fields and then appends the
 * text that GeneralEvent produces.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The ExtendedEvent data object type captures non-standard events.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("ExtendedEvent")
@data
@propertyOrder({"eventTypeId",
                "managedObject",
                "data"})
public class ExtendedEvent extends GeneralEvent {
   // Fixed serialization version for this class; Pair carries its own separate one.
   private static final long serialVersionUID = 1L;

   /**
    * Name of the ExtendedEvent.
    */
   public String eventTypeId;

   /**
    * Reference of the managed entity that generates this extended event.
    */
   public ManagedObjectReference managedObject;

   /**
    * Key/value pairs attached to the extended event.
    */
   public Pair[] data;

   // Leaves every field at its default, so eventTypeId, managedObject and data stay null until set
   // through setters or the public fields.
   public ExtendedEvent() {
   }

   // Takes only the fields that GeneralEvent holds: the form the Impl subclasses pass on.
   public ExtendedEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         String message) {
      // After this call eventTypeId, managedObject and data remain null; callers must set them
      // separately.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, message);
   }

   public ExtendedEvent(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      String message,
      String eventTypeId,
      ManagedObjectReference managedObject,
      Pair[] data
   ) {
      // The fourteen inherited values must go to GeneralEvent first, since Java requires the super
      // call before the body; only then are the three fields of this class assigned.
      super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            message
      );
      this.eventTypeId = eventTypeId;
      this.managedObject = managedObject;
      // The array is stored as given, not copied, so the caller and this event share the same Pair
      // elements.
      this.data = data;
   }

   // Each Pair holds one string key and one string value; nothing here checks that keys within a
   // data array are distinct or non-null.
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("ExtendedEventPair")
   @data
   @propertyOrder({"key",
                   "value"})
   public static class Pair extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * The extended event's key.
       */
      public String key;

      /**
       * The extended event's value.
       */
      public String value;

      public Pair() {
      }

      // Stores both strings as given, null included; no trimming or validation is done.
      public Pair(
         String key,
         String value
      ) {
         this.key = key;
         this.value = value;
      }

      /**
       * The extended event's key.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getKey() {
         return this.key;
      }

      /**
       * The extended event's key.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * The extended event's value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getValue() {
         return this.value;
      }

      /**
       * The extended event's value.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setValue(String value) {
         this.value = value;
      }

      public String toString() {
         // Shows key and value, printing null for either when unset, followed by the
         // DynamicDataImpl text after the words inherited from.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.event.ExtendedEvent.Pair");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("value = ");
         objString.append(this.value);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Name of the ExtendedEvent.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getEventTypeId() {
      return this.eventTypeId;
   }

   /**
    * Name of the ExtendedEvent.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setEventTypeId(String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   /**
    * Reference of the managed entity that generates this extended event.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public ManagedObjectReference getManagedObject() {
      return this.managedObject;
   }

   /**
    * Reference of the managed entity that generates this extended event.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setManagedObject(ManagedObjectReference managedObject) {
      // Any reference is accepted, including null; nothing here checks it against the
      // managed-object type named in the annotation.
      this.managedObject = managedObject;
   }

   /**
    * Key/value pairs attached to the extended event.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public Pair[] getData() {
      // Returns the stored array itself, so a caller that edits its elements changes this event.
      return this.data;
   }

   /**
    * Key/value pairs attached to the extended event.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setData(Pair[] data) {
      // Keeps the caller's array reference, null included, without copying; later changes to that
      // array show up here.
      this.data = data;
   }

   public String toString() {
      // The capacity of 120 is only an initial size hint; longer output grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.event.ExtendedEvent");
      objString.append(":\n");
      objString.append("eventTypeId = ");
      objString.append(this.eventTypeId);
      objString.append(",\n");
      objString.append("managedObject = ");
      // The reference is shown as its class name and hexadecimal hash code rather than through its
      // own toString; the null check is needed because getClass on null would throw.
      if (this.managedObject == null) {
         objString.append("null");
      } else {
         objString.append(this.managedObject.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.managedObject.hashCode()));
      }
      objString.append(",\n");
      objString.append("data = ");
      // Appending the array prints its type and identity hash rather than the Pairs inside it, and
      // prints null when data is unset.
      objString.append(this.data);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
