/*
 * Data holders for the NamespaceManager interfaces: access flags, a create spec with three size
 * limits, namespace info with per-channel allocations, event lists, data operation specs,
 * key/value entries and query results. Each nested class extends DynamicDataImpl and keeps its
 * fields exactly as the constructor or a setter hands them over, with no checks and no copying.
 * CreateSpecImpl and NamespaceInfoImpl point to an AccessMode, NamespaceInfoImpl also points to
 * three NamespaceAllocation objects, and QueryResultImpl holds a DataInfo array. Each toString
 * lists its own fields first and then appends the superclass text after "inherited from".
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.NamespaceManager;

/**
 * The outer class has no fields or methods of its own and only groups the static nested types.
 * Each nested type can be created without an instance of this class.
 */
@SuppressWarnings("all")
public class NamespaceManager_Impl
{
   /**
    * Holds two independent write flags for a namespace. The no-argument form sets both flags to
    * false.
    */
   public static class AccessModeImpl
         extends  DynamicDataImpl
         implements NamespaceManager.AccessMode
   {
      private static final long  serialVersionUID = 1L;

      // AccessMode

      private boolean guestWriteable;
      private boolean evdatixWriteable;

      public AccessModeImpl() {
         // Boolean.FALSE is auto-unboxed into the primitive field. This gives the same false that
         // the field would hold by default anyway.
         this.guestWriteable = Boolean.FALSE;
         this.evdatixWriteable = Boolean.FALSE;
      }

      /**
       * Stores both flags as given, in parameter order: guest first, then evdatix.
       */
      public AccessModeImpl(
         boolean guestWriteable,
         boolean evdatixWriteable
      )
      {
         this.guestWriteable = guestWriteable;
         this.evdatixWriteable = evdatixWriteable;
      }

      public boolean isGuestWriteable() {
         return this.guestWriteable;
      }

      public void setGuestWriteable(boolean val) {
         this.guestWriteable = val;
      }

      public boolean isEvdatixWriteable() {
         return this.evdatixWriteable;
      }

      public void setEvdatixWriteable(boolean val) {
         this.evdatixWriteable = val;
      }

      /**
       * Prints each flag as true or false. For example, new AccessModeImpl(true, false) yields
       * "guestWriteable = true,\nevdatixWriteable = false", followed by "\ninherited from " and
       * the DynamicDataImpl text.
       */
      public String toString() {
         // 80 is only the starting capacity. The builder grows when the superclass text makes the
         // result longer.
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.vim.vm.NamespaceManager_Impl.AccessModeImpl");
         objString.append(":\n");
         objString.append("guestWriteable").append(" = ").append(this.guestWriteable).append(",\n");
         objString.append("evdatixWriteable").append(" = ").append(this.evdatixWriteable);
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Request data for a new namespace: a name, three long size limits and an AccessMode. With the
    * no-argument constructor the longs stay 0 and namespace and accessMode stay null until a
    * setter runs.
    */
   public static class CreateSpecImpl
         extends  DynamicDataImpl
         implements NamespaceManager.CreateSpec
   {
      private static final long  serialVersionUID = 1L;

      // CreateSpec

      private String         namespace;
      private long           maxSizeEventsToGuest;
      private long           maxSizeEventsFromGuest;
      private long           maxSizeData;
      /**
       * Only the reference is kept, so a caller who later changes the passed AccessMode object
       * also changes what this spec reports.
       */
      private NamespaceManager.AccessMode accessMode;

      public CreateSpecImpl() {
      }

      /**
       * Accepts any values, including negative sizes or a null name. Nothing is checked here.
       */
      public CreateSpecImpl(
         String         namespace,
         long           maxSizeEventsToGuest,
         long           maxSizeEventsFromGuest,
         long           maxSizeData,
         NamespaceManager.AccessMode accessMode
      )
      {
         this.namespace = namespace;
         this.maxSizeEventsToGuest = maxSizeEventsToGuest;
         this.maxSizeEventsFromGuest = maxSizeEventsFromGuest;
         this.maxSizeData = maxSizeData;
         this.accessMode = accessMode;
      }

      public String getNamespace() {
         return this.namespace;
      }

      public void setNamespace(String val) {
         this.namespace = val;
      }

      public long getMaxSizeEventsToGuest() {
         return this.maxSizeEventsToGuest;
      }

      public void setMaxSizeEventsToGuest(long val) {
         this.maxSizeEventsToGuest = val;
      }

      public long getMaxSizeEventsFromGuest() {
         return this.maxSizeEventsFromGuest;
      }

      public void setMaxSizeEventsFromGuest(long val) {
         this.maxSizeEventsFromGuest = val;
      }

      public long getMaxSizeData() {
         return this.maxSizeData;
      }

      public void setMaxSizeData(long val) {
         this.maxSizeData = val;
      }

      public NamespaceManager.AccessMode getAccessMode() {
         return this.accessMode;
      }

      public void setAccessMode(NamespaceManager.AccessMode val) {
         this.accessMode = val;
      }

      public String toString() {
         // 200 is the initial capacity for the five fields plus the inherited text. It grows if
         // needed.
         StringBuilder objString = new StringBuilder(200);

         objString.append("com.vmware.vim.binding.impl.vim.vm.NamespaceManager_Impl.CreateSpecImpl");
         objString.append(":\n");
         objString.append("namespace").append(" = ").append(this.namespace).append(",\n");
         objString.append("maxSizeEventsToGuest").append(" = ").append(this.maxSizeEventsToGuest).append(",\n");
         objString.append("maxSizeEventsFromGuest").append(" = ").append(this.maxSizeEventsFromGuest).append(",\n");
         objString.append("maxSizeData").append(" = ").append(this.maxSizeData).append(",\n");
         objString.append("accessMode").append(" = ");
         // The access mode is shown only by class name and hex hashCode, not by its flags. To see
         // the flags, print the AccessMode itself. A null reference prints the word null.
         if (this.accessMode == null) {
            objString.append("null");
         } else {
            objString.append(this.accessMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.accessMode.hashCode()));
         }
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Reports the state of one namespace: its name, three allocation records and its access mode.
    * All five references start null with the no-argument constructor.
    */
   public static class NamespaceInfoImpl
         extends  DynamicDataImpl
         implements NamespaceManager.NamespaceInfo
   {
      private static final long  serialVersionUID = 1L;

      /**
       * A limit and an amount already allocated, both 0 by default. Nothing keeps allocated at or
       * below limit, so any pair of longs can be stored.
       */
      public static class NamespaceAllocationImpl
            extends  DynamicDataImpl
            implements NamespaceManager.NamespaceInfo.NamespaceAllocation
      {
         private static final long  serialVersionUID = 1L;

         // NamespaceAllocation

         private long           limit;
         private long           allocated;

         public NamespaceAllocationImpl() {
            this.limit = 0L;
            this.allocated = 0L;
         }

         public NamespaceAllocationImpl(
            long           limit,
            long           allocated
         )
         {
            // Stores the two numbers as given. No relation between them is enforced.
            this.limit = limit;
            this.allocated = allocated;
         }

         public long getLimit() {
            return this.limit;
         }

         public void setLimit(long val) {
            this.limit = val;
         }

         public long getAllocated() {
            return this.allocated;
         }

         public void setAllocated(long val) {
            this.allocated = val;
         }

         /**
          * For example, a limit of 1024 and an allocation of 100 print as "limit =
          * 1024,\nallocated = 100" before the inherited part.
          */
         public String toString() {
            StringBuilder objString = new StringBuilder(80);

            objString.append("com.vmware.vim.binding.impl.vim.vm.NamespaceManager_Impl.NamespaceInfoImpl.NamespaceAllocationImpl");
            objString.append(":\n");
            objString.append("limit").append(" = ").append(this.limit).append(",\n");
            objString.append("allocated").append(" = ").append(this.allocated);
            objString.append("\ninherited from ").append(super.toString());

            return objString.toString();
         }
      }

      // NamespaceInfo

      private String         namespace;
      /**
       * The three allocation fields are separate references and may point to the same object. Each
       * one can be null.
       */
      private NamespaceManager.NamespaceInfo.NamespaceAllocation eventsToGuest;
      private NamespaceManager.NamespaceInfo.NamespaceAllocation eventsFromGuest;
      private NamespaceManager.NamespaceInfo.NamespaceAllocation data;
      private NamespaceManager.AccessMode accessMode;

      public NamespaceInfoImpl() {
      }

      /**
       * Keeps every reference as passed. Later changes to those objects show through the getters.
       */
      public NamespaceInfoImpl(
         String         namespace,
         NamespaceManager.NamespaceInfo.NamespaceAllocation eventsToGuest,
         NamespaceManager.NamespaceInfo.NamespaceAllocation eventsFromGuest,
         NamespaceManager.NamespaceInfo.NamespaceAllocation data,
         NamespaceManager.AccessMode accessMode
      )
      {
         this.namespace = namespace;
         this.eventsToGuest = eventsToGuest;
         this.eventsFromGuest = eventsFromGuest;
         this.data = data;
         this.accessMode = accessMode;
      }

      public String getNamespace() {
         return this.namespace;
      }

      public void setNamespace(String val) {
         this.namespace = val;
      }

      public NamespaceManager.NamespaceInfo.NamespaceAllocation getEventsToGuest() {
         return this.eventsToGuest;
      }

      public void setEventsToGuest(NamespaceManager.NamespaceInfo.NamespaceAllocation val) {
         this.eventsToGuest = val;
      }

      public NamespaceManager.NamespaceInfo.NamespaceAllocation getEventsFromGuest() {
         return this.eventsFromGuest;
      }

      public void setEventsFromGuest(NamespaceManager.NamespaceInfo.NamespaceAllocation val) {
         this.eventsFromGuest = val;
      }

      public NamespaceManager.NamespaceInfo.NamespaceAllocation getData() {
         return this.data;
      }

      public void setData(NamespaceManager.NamespaceInfo.NamespaceAllocation val) {
         this.data = val;
      }

      public NamespaceManager.AccessMode getAccessMode() {
         return this.accessMode;
      }

      public void setAccessMode(NamespaceManager.AccessMode val) {
         this.accessMode = val;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(200);

         objString.append("com.vmware.vim.binding.impl.vim.vm.NamespaceManager_Impl.NamespaceInfoImpl");
         objString.append(":\n");
         objString.append("namespace").append(" = ").append(this.namespace).append(",\n");
         objString.append("eventsToGuest").append(" = ");
         // Each of the four reference fields uses the same pattern: the word null, or the class
         // name, "@" and the hex hashCode. The entries are separated by ",\n", and the last one
         // goes straight into the inherited text.
         if (this.eventsToGuest == null) {
            objString.append("null");
         } else {
            objString.append(this.eventsToGuest.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.eventsToGuest.hashCode()));
         }
         objString.append(",\n");
         objString.append("eventsFromGuest").append(" = ");
         if (this.eventsFromGuest == null) {
            objString.append("null");
         } else {
            objString.append(this.eventsFromGuest.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.eventsFromGuest.hashCode()));
         }
         objString.append(",\n");
         objString.append("data").append(" = ");
         if (this.data == null) {
            objString.append("null");
         } else {
            objString.append(this.data.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.data.hashCode()));
         }
         objString.append(",\n");
         objString.append("accessMode").append(" = ");
         if (this.accessMode == null) {
            objString.append("null");
         } else {
            objString.append(this.accessMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.accessMode.hashCode()));
         }
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }
   }

   /**
    * A batch of event strings plus a flag that the holder sets, with no link between the two. Both
    * the array and the flag are kept as given.
    */
   public static class EventListImpl
         extends  DynamicDataImpl
         implements NamespaceManager.EventList
   {
      private static final long  serialVersionUID = 1L;

      // EventList

      private String[]       events;
      private boolean        eventsDropped;

      public EventListImpl() {
         // The array starts null rather than empty, so callers of getEvents must handle null. The
         // flag starts false.
         this.events = null;
         this.eventsDropped = Boolean.FALSE;
      }

      public EventListImpl(
         String[]       events,
         boolean        eventsDropped
      )
      {
         // The array is stored by reference. getEvents returns that same array, so writing into it
         // changes this object.
         this.events = events;
         this.eventsDropped = eventsDropped;
      }

      public String[] getEvents() {
         return this.events;
      }

      public void setEvents(String[] val) {
         this.events = val;
      }

      public boolean isEventsDropped() {
         return this.eventsDropped;
      }

      public void setEventsDropped(boolean val) {
         this.eventsDropped = val;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.vim.vm.NamespaceManager_Impl.EventListImpl");
         objString.append(":\n");
         // Appending a String[] prints the array's default type-and-hash form, not its elements,
         // while a null array prints null.
         objString.append("events").append(" = ").append(this.events).append(",\n");
         objString.append("eventsDropped").append(" = ").append(this.eventsDropped);
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }
   }

   /**
    * A data operation: an OpCode with key, value and oldValue strings. All four start null with
    * the no-argument constructor, and nothing requires any of them to be set.
    */
   public static class DataSpecImpl
         extends  DynamicDataImpl
         implements NamespaceManager.DataSpec
   {
      private static final long  serialVersionUID = 1L;

      // DataSpec

      private NamespaceManager.DataSpec.OpCode opCode;
      private String         key;
      private String         value;
      private String         oldValue;

      public DataSpecImpl() {
      }

      public DataSpecImpl(
         NamespaceManager.DataSpec.OpCode opCode,
         String         key,
         String         value,
         String         oldValue
      )
      {
         this.opCode = opCode;
         this.key = key;
         this.value = value;
         this.oldValue = oldValue;
      }

      public NamespaceManager.DataSpec.OpCode getOpCode() {
         return this.opCode;
      }

      public void setOpCode(NamespaceManager.DataSpec.OpCode val) {
         this.opCode = val;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String val) {
         this.key = val;
      }

      public String getValue() {
         return this.value;
      }

      public void setValue(String val) {
         this.value = val;
      }

      public String getOldValue() {
         return this.oldValue;
      }

      public void setOldValue(String val) {
         this.oldValue = val;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.impl.vim.vm.NamespaceManager_Impl.DataSpecImpl");
         objString.append(":\n");
         // The OpCode is appended through its toString, and a null OpCode prints null. The strings
         // are printed raw, without quotes, so an empty value and an empty key look the same.
         objString.append("opCode").append(" = ").append(this.opCode).append(",\n");
         objString.append("key").append(" = ").append(this.key).append(",\n");
         objString.append("value").append(" = ").append(this.value).append(",\n");
         objString.append("oldValue").append(" = ").append(this.oldValue);
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }
   }

   /**
    * One key/value pair of strings. Both are null until set.
    */
   public static class DataInfoImpl
         extends  DynamicDataImpl
         implements NamespaceManager.DataInfo
   {
      private static final long  serialVersionUID = 1L;

      // DataInfo

      private String         key;
      private String         value;

      public DataInfoImpl() {
      }

      public DataInfoImpl(
         String         key,
         String         value
      )
      {
         this.key = key;
         this.value = value;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String val) {
         this.key = val;
      }

      public String getValue() {
         return this.value;
      }

      public void setValue(String val) {
         this.value = val;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.vim.vm.NamespaceManager_Impl.DataInfoImpl");
         objString.append(":\n");
         objString.append("key").append(" = ").append(this.key).append(",\n");
         objString.append("value").append(" = ").append(this.value);
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }
   }

   /**
    * A DataInfo array paired with a nextQuery string. The array is stored and returned by
    * reference.
    */
   public static class QueryResultImpl
         extends  DynamicDataImpl
         implements NamespaceManager.QueryResult
   {
      private static final long  serialVersionUID = 1L;

      // QueryResult

      private NamespaceManager.DataInfo[] dataInfo;
      private String         nextQuery;

      public QueryResultImpl() {
         // Setting dataInfo to null here matches the field default. nextQuery also stays null.
         this.dataInfo = null;
      }

      public QueryResultImpl(
         NamespaceManager.DataInfo[] dataInfo,
         String         nextQuery
      )
      {
         this.dataInfo = dataInfo;
         this.nextQuery = nextQuery;
      }

      public NamespaceManager.DataInfo[] getDataInfo() {
         return this.dataInfo;
      }

      public void setDataInfo(NamespaceManager.DataInfo[] val) {
         this.dataInfo = val;
      }

      public String getNextQuery() {
         return this.nextQuery;
      }

      public void setNextQuery(String val) {
         this.nextQuery = val;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.vim.vm.NamespaceManager_Impl.QueryResultImpl");
         objString.append(":\n");
         // As in EventListImpl, the array appears in its type-and-hash form, so individual
         // DataInfo entries are not printed.
         objString.append("dataInfo").append(" = ").append(this.dataInfo).append(",\n");
         objString.append("nextQuery").append(" = ").append(this.nextQuery);
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }
   }
}
