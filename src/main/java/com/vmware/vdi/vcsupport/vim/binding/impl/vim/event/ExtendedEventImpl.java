package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * General event that adds an event type id, one managed object reference and an array of key/value
 * pairs to the message held by GeneralEventImpl.
 */
public
class ExtendedEventImpl extends com.vmware.vim.binding.vim.event.ExtendedEvent {
   private static final long serialVersionUID = 1L;
   
   //--------------------------------------------------------------------------
   // Fields
   //--------------------------------------------------------------------------
   private String eventTypeId;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference managedObject;
   /**
    * May be null; the array is held as given, not copied, so changes made through the caller's or
    * a getter's reference show up here.
    */
   private com.vmware.vim.binding.vim.event.ExtendedEvent.Pair[] data;

   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------
   
   public
   ExtendedEventImpl()
   {
      // Do nothing
   }

   public
   ExtendedEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      java.lang.String message,
      String eventTypeId,
      com.vmware.vim.binding.evdatix.ManagedObjectReference managedObject,
      com.vmware.vim.binding.vim.event.ExtendedEvent.Pair[] data)
   {
      // The first fourteen arguments go to GeneralEventImpl in its order; same-typed neighbours
      // such as the String fields can be swapped without a compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message, eventTypeId, managedObject, data);
      this.eventTypeId = eventTypeId;
      this.managedObject = managedObject;
      // The reference is kept as is, with no copy and no null check.
      this.data = data;
   }
   
   //--------------------------------------------------------------------------
   // begin interface implementation
   //--------------------------------------------------------------------------

   /*
    * @see com.vmware.vim.binding.vim.event.ExtendedEvent#getEventTypeId
    */
   public String getEventTypeId()
   {
      return this.eventTypeId;
   }

   /*
    * @see com.vmware.vim.binding.vim.event.ExtendedEvent#setEventTypeId(java.lang.String)
    */
   public void setEventTypeId(String eventTypeId)
   {
      this.eventTypeId = eventTypeId;
   }

   /*
    * @see com.vmware.vim.binding.vim.event.ExtendedEvent#getManagedObject
    */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getManagedObject()
   {
      return this.managedObject;
   }

   /*
    * @see com.vmware.vim.binding.vim.event.ExtendedEvent#setManagedObject
    */
   public void setManagedObject(
      com.vmware.vim.binding.evdatix.ManagedObjectReference managedObject)
   {
      this.managedObject = managedObject;
   }

   /*
    * @see com.vmware.vim.binding.vim.event.ExtendedEvent#getData
    */
   public com.vmware.vim.binding.vim.event.ExtendedEvent.Pair[] getData()
   {
      // Returns the held array itself, not a copy.
      return this.data;
   }

   /*
    * @see com.vmware.vim.binding.vim.event.ExtendedEvent#setData
    */
   public void setData(com.vmware.vim.binding.vim.event.ExtendedEvent.Pair[] data)
   {
      this.data = data;
   }

   //--------------------------------------------------------------------------
   // Methods overriding super class
   //--------------------------------------------------------------------------
   public String
   toString()
   {
      // 120 is only a starting capacity; longer output simply grows the builder.
      StringBuilder buffer = new StringBuilder(120);
      
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ExtendedEventImpl");
      buffer.append(":\n");
      buffer.append("eventTypeId = ");
      buffer.append(eventTypeId);
      buffer.append(",\n");
      buffer.append("managedObject = ");
      // Checked first because getClass() on null would throw a NullPointerException.
      if (managedObject == null) {
         buffer.append("null");
      } else {
         // Class name plus hex hashCode, the layout of Object's default toString, so the
         // referenced object's own toString is not called here.
         buffer.append(managedObject.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(managedObject.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("data = ");
      // Goes through String.valueOf, so a null prints "null" and an array prints its type and
      // identity hash rather than its pairs.
      buffer.append(data);
      buffer.append("\ninherited from ");
      // Superclass text comes last, so the output nests one "inherited from" block per level.
      buffer.append(super.toString());

      return buffer.toString();
   }
   
   /**
    * Single key/value entry of the event's data array; both strings may be null and are then
    * printed as "null".
    */
   public static
   class PairImpl extends Pair {
      private static final long serialVersionUID = 1L;
      // key of this pair
      private String key;
      // value of this pair
      private String value;

      //-----------------------------------------------------------------------
      // Constructors
      //-----------------------------------------------------------------------
      public
      PairImpl()
      {
         // Do nothing
      }

      public
      PairImpl(String key, String value)
      {
         this.key = key;
         this.value = value;
      }

      //-----------------------------------------------------------------------
      // begin interface implementation
      //-----------------------------------------------------------------------

      /*
       * @see com.vmware.vim.binding.vim.event.ExtendedEvent.Pair#getKey()
       */
      public String getKey()
      {
         return this.key;
      }

      /*
       * @see com.vmware.vim.binding.vim.event.ExtendedEvent.Pair#setKey(java.lang.String)
       */
      public void setKey(String key)
      {
         this.key = key;
      }

      /*
       * @see com.vmware.vim.binding.vim.event.ExtendedEvent.Pair#getValue()
       */
      public String getValue()
      {
         return this.value;
      }

      /*
       * @see com.vmware.vim.binding.vim.event.ExtendedEvent.Pair#setValue(java.lang.String)
       */
      public void setValue(String value)
      {
         this.value = value;
      }

      //-----------------------------------------------------------------------
      // end interface implementation
      //-----------------------------------------------------------------------

      public String
      toString()
      {
         StringBuilder buffer = new StringBuilder(80);
         
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ExtendedEventImpl.PairImpl");
         buffer.append(":\n");
         buffer.append("key = ");
         buffer.append(key);
         buffer.append(",\n");
         buffer.append("value = ");
         buffer.append(value);
         buffer.append("\ninherited from ");
         buffer.append(super.toString());

         return buffer.toString();
      }
   }
}
