/*
 * Holds an extended event: a type identifier string, a reference to the object the event concerns,
 * and an array of string key/value parameters, on top of the common event fields handed to the
 * superclass constructor. Fields are set either all at once through the full constructor, or one
 * at a time through the setters after the no-argument constructor. Nothing is checked, so any
 * field may stay null. The nested pair class is a concrete key/value holder that can fill the data
 * array. Each toString prints this class's own fields first, then appends the superclass text
 * after an inherited-from marker.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.ExtendedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

@SuppressWarnings("all")
public class ExtendedEventImpl extends ExtendedEvent {
   /**
    * Fixed serialization version; changing it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String eventTypeId;

   private ManagedObjectReference managedObject;

   /**
    * Stored and returned as the same array reference, so a caller that edits the array after
    * setting or getting it changes what this event holds.
    */
   private ExtendedEvent.Pair[] data;

   /**
    * Leaves every field declared in this class null until the setters fill them.
    */
   public ExtendedEventImpl() {
   }

   public ExtendedEventImpl(final int key,
                            final int chainId,
                            final Calendar createdTime,
                            final String userName,
                            final DatacenterEventArgument datacenter,
                            final ComputeResourceEventArgument computeResource,
                            final HostEventArgument host,
                            final VmEventArgument vm,
                            final DatastoreEventArgument ds,
                            final NetworkEventArgument net,
                            final DvsEventArgument dvs,
                            final String fullFormattedMessage,
                            final String changeTag,
                            final String message,
                            final String eventTypeId,
                            final ManagedObjectReference managedObject,
                            final ExtendedEvent.Pair[] data) {
      // The first fourteen arguments go unchanged, in this order, to the superclass constructor;
      // only the last three are kept in this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
      this.eventTypeId = eventTypeId;
      this.managedObject = managedObject;
      this.data = data;
   }

   /** 
    * This is a data type to provide general purpose string key/value pair parameters for extended event. 
    */
   public static class PairImpl extends ExtendedEvent.Pair {
      private static final long serialVersionUID = 1L;

      private String key;

      private String value;

      public PairImpl() {
      }

      /**
       * Neither key nor value is checked, so a pair may hold nulls, and nothing stops two pairs in
       * one data array from sharing a key.
       */
      public PairImpl(final String key,
                      final String value) {
         this.key = key;
         this.value = value;
      }

      /** 
       * Parameter key. 
       */
      @Override
      public String getKey() {
         return key;
      }

      /** 
       * @param key
       * @see #getKey
       */
      @Override
      public void setKey(final String key) {
         this.key = key;
      }

      /** 
       * Parameter value. 
       */
      @Override
      public String getValue() {
         return value;
      }

      /** 
       * @param value
       * @see #getValue
       */
      @Override
      public void setValue(final String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         // The initial capacity of 80 characters is only a hint; the builder grows as needed for
         // long keys or values.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.event.ExtendedEventImpl.PairImpl");
         objString.append(":\n");

         objString.append("key");
         objString.append(" = ");
         // A null key or value is appended as the text null.
         objString.append(this.key);
         objString.append(",\n");

         objString.append("value");
         objString.append(" = ");
         objString.append(this.value);

         objString.append("\ninherited from ");
         // The superclass text follows the marker, so output reads from this pair class down to
         // its parent.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /** 
    * This field identifies the type of extended event. 
    */
   @Override
   public String getEventTypeId() {
      return eventTypeId;
   }

   /** 
    * @param eventTypeId
    * @see #getEventTypeId
    */
   @Override
   public void setEventTypeId(final String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   /** 
    * This property identifies object for which this extended event is raised. 
    */
   @Override
   public ManagedObjectReference getManagedObject() {
      return managedObject;
   }

   /** 
    * @param managedObject
    * @see #getManagedObject
    */
   @Override
   public void setManagedObject(final ManagedObjectReference managedObject) {
      this.managedObject = managedObject;
   }

   /** 
    * This field contains additional parameters describing event. 
    */
   @Override
   public ExtendedEvent.Pair[] getData() {
      return data;
   }

   /** 
    * @param data
    * @see #getData
    */
   @Override
   public void setData(final ExtendedEvent.Pair[] data) {
      // Replaces the whole array; passing null clears the parameters.
      this.data = data;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.ExtendedEventImpl");
      objString.append(":\n");

      objString.append("eventTypeId");
      objString.append(" = ");
      objString.append(this.eventTypeId);
      objString.append(",\n");

      objString.append("managedObject");
      objString.append(" = ");
      // Prints only the reference's class name and its hashCode in hex rather than calling its
      // toString; for example, a hashCode of 255 shows as the class name followed by @ff.
      if (this.managedObject == null) {
         objString.append("null");
      } else {
         objString.append(this.managedObject.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.managedObject.hashCode()));
      }
      objString.append(",\n");

      objString.append("data");
      objString.append(" = ");
      // StringBuilder.append(Object) uses String.valueOf here, so the output shows the array's
      // type and identity hash, not its pairs; a null array prints as null.
      objString.append(this.data);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
