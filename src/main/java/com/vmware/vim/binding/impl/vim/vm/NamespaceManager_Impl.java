/*
 * Nested static classes give concrete, mutable forms of value types declared in NamespaceManager.
 * Each keeps its fields private, fills them from an all-arguments constructor or from setters, and
 * checks nothing. Some hold others by reference: the create spec and namespace info each hold an
 * AccessMode, namespace info holds three allocation records, and the query result holds an array
 * of DataInfo. Every toString prints the inherited dynamicType and dynamicProperty first, then its
 * own fields in declaration order, as an indented block that embeds the toString text of any
 * nested object. No call order is required, and unset fields stay null, zero or false.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.NamespaceManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NamespaceManager_Impl {

   /**
    * Holds two independent booleans. The no-argument constructor leaves both false, and nothing
    * ties one flag to the other, so any of the four combinations can be set.
    */
   public static class AccessModeImpl extends NamespaceManager.AccessMode {
      /**
       * When an instance is serialized, Java compares this id on reading it back, so changing the
       * value makes previously written streams fail to load.
       */
      private static final long serialVersionUID = 1L;

      private boolean guestWriteable;

      private boolean evdatixWriteable;

      public AccessModeImpl() {
      }

      /**
       * Takes both flags in field order, guest first; because both parameters are boolean,
       * swapping the arguments at a call site still compiles.
       */
      public AccessModeImpl(boolean guestWriteable, boolean evdatixWriteable) {
         this.guestWriteable = guestWriteable;
         this.evdatixWriteable = evdatixWriteable;
      }

      public boolean isGuestWriteable() {
         return this.guestWriteable;
      }

      public void setGuestWriteable(boolean guestWriteable) {
         this.guestWriteable = guestWriteable;
      }

      public boolean isEvdatixWriteable() {
         return this.evdatixWriteable;
      }

      public void setEvdatixWriteable(boolean evdatixWriteable) {
         this.evdatixWriteable = evdatixWriteable;
      }

      public String toString() {
         // Builds a fixed layout: a type header, then one field per line indented three spaces,
         // with a comma and newline between fields, then a closing brace. The 160 is only a
         // starting capacity, and the builder grows past it. For example, with no dynamic
         // properties, guestWriteable true and evdatixWriteable false, the last lines read
         // guestWriteable = true, then evdatixWriteable = false, then the brace.
         StringBuilder out = new StringBuilder(160);
         out.append("(vim.vm.AccessMode) {\n");
         out.append("   ");
         out.append("dynamicType = ");
         out.append(this.getDynamicType());
         out.append(",\n");
         out.append("   ");
         out.append("dynamicProperty = ");
         // A null array prints as "null". An empty array still prints the brackets, giving
         // "(evdatix.DynamicProperty) [\n   ]".
         if (this.getDynamicProperty() == null) {
            out.append("null");
         } else {
            out.append("(evdatix.DynamicProperty) [\n");
            // Every element but the last gets a trailing comma. With two elements, i = 0 satisfies
            // 0 < 1 and writes a comma, while i = 1 fails 1 < 1 and writes none.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               out.append("      ");
               // Concatenating with the empty string turns the element into its toString text, or
               // into the word null for a null element, before StringUtil.indent is applied with
               // the flag true.
               out.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  out.append(",");
               }
               out.append("\n");
            }
            out.append("   ");
            out.append("]");
         }
         out.append(",\n");
         out.append("   ");
         out.append("guestWriteable = ");
         out.append(this.isGuestWriteable());
         out.append(",\n");
         out.append("   ");
         out.append("evdatixWriteable = ");
         out.append(this.isEvdatixWriteable());
         // The last field ends with a bare newline instead of a comma, and the closing brace has
         // no newline after it, so an enclosing toString that embeds this block adds its own
         // separator.
         out.append("\n");
         out.append("}");
         return out.toString();
      }

   }

   /**
    * The three size fields are plain longs with no range check. Zero is the default from the
    * no-argument constructor, and negative values are stored as given.
    */
   public static class CreateSpecImpl extends NamespaceManager.CreateSpec {
      private static final long serialVersionUID = 1L;

      /**
       * The namespace name is stored as given, with no format, empty-string or null check.
       */
      private String namespace;

      private long maxSizeEventsToGuest;

      private long maxSizeEventsFromGuest;

      private long maxSizeData;

      private NamespaceManager.AccessMode accessMode;

      public CreateSpecImpl() {
      }

      /**
       * Stores every argument as passed. The access mode is kept by reference, so later changes to
       * that object also show through this spec.
       */
      public CreateSpecImpl(String namespace, long maxSizeEventsToGuest,
            long maxSizeEventsFromGuest, long maxSizeData,
            NamespaceManager.AccessMode accessMode) {
         this.namespace = namespace;
         this.maxSizeEventsToGuest = maxSizeEventsToGuest;
         this.maxSizeEventsFromGuest = maxSizeEventsFromGuest;
         this.maxSizeData = maxSizeData;
         this.accessMode = accessMode;
      }

      public String getNamespace() {
         return this.namespace;
      }

      public void setNamespace(String namespace) {
         this.namespace = namespace;
      }

      public long getMaxSizeEventsToGuest() {
         return this.maxSizeEventsToGuest;
      }

      public void setMaxSizeEventsToGuest(long maxSizeEventsToGuest) {
         this.maxSizeEventsToGuest = maxSizeEventsToGuest;
      }

      public long getMaxSizeEventsFromGuest() {
         return this.maxSizeEventsFromGuest;
      }

      public void setMaxSizeEventsFromGuest(long maxSizeEventsFromGuest) {
         this.maxSizeEventsFromGuest = maxSizeEventsFromGuest;
      }

      public long getMaxSizeData() {
         return this.maxSizeData;
      }

      public void setMaxSizeData(long maxSizeData) {
         this.maxSizeData = maxSizeData;
      }

      public NamespaceManager.AccessMode getAccessMode() {
         return this.accessMode;
      }

      public void setAccessMode(NamespaceManager.AccessMode accessMode) {
         this.accessMode = accessMode;
      }

      public String toString() {
         // Uses the same layout as the other toString methods here, with a larger starting
         // capacity of 280 for five own fields; the capacity is only a hint.
         StringBuilder out = new StringBuilder(280);
         out.append("(vim.vm.CreateSpec) {\n");
         out.append("   ");
         out.append("dynamicType = ");
         out.append(this.getDynamicType());
         out.append(",\n");
         out.append("   ");
         out.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            out.append("null");
         } else {
            out.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               out.append("      ");
               out.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  out.append(",");
               }
               out.append("\n");
            }
            out.append("   ");
            out.append("]");
         }
         out.append(",\n");
         out.append("   ");
         out.append("namespace = ");
         // Strings are appended unquoted, so a null namespace and the text null print the same
         // way.
         out.append(this.getNamespace());
         out.append(",\n");
         out.append("   ");
         out.append("maxSizeEventsToGuest = ");
         out.append(this.getMaxSizeEventsToGuest());
         out.append(",\n");
         out.append("   ");
         out.append("maxSizeEventsFromGuest = ");
         out.append(this.getMaxSizeEventsFromGuest());
         out.append(",\n");
         out.append("   ");
         out.append("maxSizeData = ");
         out.append(this.getMaxSizeData());
         out.append(",\n");
         out.append("   ");
         out.append("accessMode = ");
         // A nested object is printed on the same line as its label. Null gives the word null;
         // otherwise its toString text is passed through StringUtil.indent with the flag false,
         // unlike array elements, which use true.
         if (this.getAccessMode() == null) {
            out.append("null");
         } else {
            // The text comes from whatever AccessMode subclass is set. With an AccessModeImpl,
            // this embeds its full braced block right after accessMode = .
            out.append(StringUtil.indent("" + this.getAccessMode(), false));
         }
         out.append("\n");
         out.append("}");
         return out.toString();
      }

   }

   /**
    * Reports one namespace as a name, three allocation records and an access mode. Each allocation
    * record pairs a limit with an allocated amount, where the create spec holds single size
    * values.
    */
   public static class NamespaceInfoImpl extends NamespaceManager.NamespaceInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Pairs a limit with an allocated amount. Nothing enforces allocated <= limit or
       * non-negative values, so limit 1024 with allocated 2048 is stored and printed unchanged.
       */
      public static class NamespaceAllocationImpl extends NamespaceManager.NamespaceInfo.NamespaceAllocation {
         private static final long serialVersionUID = 1L;

         private long limit;

         private long allocated;

         public NamespaceAllocationImpl() {
         }

         public NamespaceAllocationImpl(long limit, long allocated) {
            this.limit = limit;
            this.allocated = allocated;
         }

         public long getLimit() {
            return this.limit;
         }

         public void setLimit(long limit) {
            this.limit = limit;
         }

         public long getAllocated() {
            return this.allocated;
         }

         public void setAllocated(long allocated) {
            this.allocated = allocated;
         }

         public String toString() {
            // Uses the same block layout with two long fields, printed in decimal: limit 1024 and
            // allocated 0 appear as limit = 1024, followed by allocated = 0.
            StringBuilder out = new StringBuilder(160);
            out.append("(vim.vm.NamespaceAllocation) {\n");
            out.append("   ");
            out.append("dynamicType = ");
            out.append(this.getDynamicType());
            out.append(",\n");
            out.append("   ");
            out.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               out.append("null");
            } else {
               out.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                  out.append("      ");
                  out.append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                     out.append(",");
                  }
                  out.append("\n");
               }
               out.append("   ");
               out.append("]");
            }
            out.append(",\n");
            out.append("   ");
            out.append("limit = ");
            out.append(this.getLimit());
            out.append(",\n");
            out.append("   ");
            out.append("allocated = ");
            out.append(this.getAllocated());
            out.append("\n");
            out.append("}");
            return out.toString();
         }

      }

      private String namespace;

      /**
       * The three allocation fields are independent references. The same allocation object may be
       * set into more than one of them, and it then prints once per field.
       */
      private NamespaceManager.NamespaceInfo.NamespaceAllocation eventsToGuest;

      private NamespaceManager.NamespaceInfo.NamespaceAllocation eventsFromGuest;

      private NamespaceManager.NamespaceInfo.NamespaceAllocation data;

      /**
       * Only a reference is held, so one AccessMode object can also sit in a create spec, and a
       * setter call on it then shows in both.
       */
      private NamespaceManager.AccessMode accessMode;

      public NamespaceInfoImpl() {
      }

      /**
       * Stores all five references as given. No argument is checked for null, and null fields
       * print as null in toString.
       */
      public NamespaceInfoImpl(
            String namespace,
            NamespaceManager.NamespaceInfo.NamespaceAllocation eventsToGuest,
            NamespaceManager.NamespaceInfo.NamespaceAllocation eventsFromGuest,
            NamespaceManager.NamespaceInfo.NamespaceAllocation data,
            NamespaceManager.AccessMode accessMode) {
         this.namespace = namespace;
         this.eventsToGuest = eventsToGuest;
         this.eventsFromGuest = eventsFromGuest;
         this.data = data;
         this.accessMode = accessMode;
      }

      public String getNamespace() {
         return this.namespace;
      }

      public void setNamespace(String namespace) {
         this.namespace = namespace;
      }

      public NamespaceManager.NamespaceInfo.NamespaceAllocation getEventsToGuest() {
         return this.eventsToGuest;
      }

      public void setEventsToGuest(
            NamespaceManager.NamespaceInfo.NamespaceAllocation eventsToGuest) {
         this.eventsToGuest = eventsToGuest;
      }

      public NamespaceManager.NamespaceInfo.NamespaceAllocation getEventsFromGuest() {
         return this.eventsFromGuest;
      }

      public void setEventsFromGuest(
            NamespaceManager.NamespaceInfo.NamespaceAllocation eventsFromGuest) {
         this.eventsFromGuest = eventsFromGuest;
      }

      public NamespaceManager.NamespaceInfo.NamespaceAllocation getData() {
         return this.data;
      }

      public void setData(
            NamespaceManager.NamespaceInfo.NamespaceAllocation data) {
         this.data = data;
      }

      public NamespaceManager.AccessMode getAccessMode() {
         return this.accessMode;
      }

      public void setAccessMode(NamespaceManager.AccessMode accessMode) {
         this.accessMode = accessMode;
      }

      public String toString() {
         // Starts from the same 280-character hint as the create spec; with four nested blocks the
         // builder grows as needed.
         StringBuilder out = new StringBuilder(280);
         out.append("(vim.vm.NamespaceInfo) {\n");
         out.append("   ");
         out.append("dynamicType = ");
         out.append(this.getDynamicType());
         out.append(",\n");
         out.append("   ");
         out.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            out.append("null");
         } else {
            out.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               out.append("      ");
               out.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  out.append(",");
               }
               out.append("\n");
            }
            out.append("   ");
            out.append("]");
         }
         out.append(",\n");
         out.append("   ");
         out.append("namespace = ");
         out.append(this.getNamespace());
         out.append(",\n");
         out.append("   ");
         out.append("eventsToGuest = ");
         // Each of the four nested fields repeats this null-or-indent step. All but the last,
         // accessMode, are followed by a comma and newline, so the output order matches the field
         // order.
         if (this.getEventsToGuest() == null) {
            out.append("null");
         } else {
            out.append(StringUtil.indent("" + this.getEventsToGuest(), false));
         }
         out.append(",\n");
         out.append("   ");
         out.append("eventsFromGuest = ");
         if (this.getEventsFromGuest() == null) {
            out.append("null");
         } else {
            out.append(StringUtil.indent("" + this.getEventsFromGuest(), false));
         }
         out.append(",\n");
         out.append("   ");
         out.append("data = ");
         if (this.getData() == null) {
            out.append("null");
         } else {
            out.append(StringUtil.indent("" + this.getData(), false));
         }
         out.append(",\n");
         out.append("   ");
         out.append("accessMode = ");
         if (this.getAccessMode() == null) {
            out.append("null");
         } else {
            out.append(StringUtil.indent("" + this.getAccessMode(), false));
         }
         out.append("\n");
         out.append("}");
         return out.toString();
      }

   }

   /**
    * Carries a batch of event strings plus a dropped flag. The flag is independent of the array,
    * so eventsDropped can be true with an empty or null array.
    */
   public static class EventListImpl extends NamespaceManager.EventList {
      private static final long serialVersionUID = 1L;

      private String[] events;

      private boolean eventsDropped;

      public EventListImpl() {
      }

      /**
       * The array is kept by reference, not copied. Later writes to the caller's array show up
       * here, and getEvents hands back the same array, so edits through it change this object.
       */
      public EventListImpl(String[] events, boolean eventsDropped) {
         this.events = events;
         this.eventsDropped = eventsDropped;
      }

      public String[] getEvents() {
         return this.events;
      }

      public void setEvents(String[] events) {
         this.events = events;
      }

      public boolean isEventsDropped() {
         return this.eventsDropped;
      }

      public void setEventsDropped(boolean eventsDropped) {
         this.eventsDropped = eventsDropped;
      }

      public String toString() {
         StringBuilder out = new StringBuilder(160);
         out.append("(vim.vm.EventList) {\n");
         out.append("   ");
         out.append("dynamicType = ");
         out.append(this.getDynamicType());
         out.append(",\n");
         out.append("   ");
         out.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            out.append("null");
         } else {
            out.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               out.append("      ");
               out.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  out.append(",");
               }
               out.append("\n");
            }
            out.append("   ");
            out.append("]");
         }
         out.append(",\n");
         out.append("   ");
         out.append("events = ");
         if (this.getEvents() == null) {
            out.append("null");
         } else {
            // String arrays get a (STRING) header, and each element is appended raw, without
            // StringUtil.indent; a null element prints as null. For events a and b, the section
            // reads (STRING) [, then a with a comma, then b, then ] on lines indented six, six,
            // six and three spaces.
            out.append("(STRING) [\n");
            for (int i = 0; i < this.getEvents().length; ++i) {
               out.append("      ");
               out.append(this.getEvents()[i]);
               if (i < this.getEvents().length - 1) {
                  out.append(",");
               }
               out.append("\n");
            }
            out.append("   ");
            out.append("]");
         }
         out.append(",\n");
         out.append("   ");
         out.append("eventsDropped = ");
         out.append(this.isEventsDropped());
         out.append("\n");
         out.append("}");
         return out.toString();
      }

   }

   /**
    * Holds an op code with a key, a value and an old value. No code here checks which of these the
    * op code needs, so any field may be left null.
    */
   public static class DataSpecImpl extends NamespaceManager.DataSpec {
      private static final long serialVersionUID = 1L;

      private NamespaceManager.DataSpec.OpCode opCode;

      private String key;

      private String value;

      private String oldValue;

      public DataSpecImpl() {
      }

      public DataSpecImpl(NamespaceManager.DataSpec.OpCode opCode, String key,
            String value, String oldValue) {
         this.opCode = opCode;
         this.key = key;
         this.value = value;
         this.oldValue = oldValue;
      }

      public NamespaceManager.DataSpec.OpCode getOpCode() {
         return this.opCode;
      }

      public void setOpCode(NamespaceManager.DataSpec.OpCode opCode) {
         this.opCode = opCode;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getValue() {
         return this.value;
      }

      public void setValue(String value) {
         this.value = value;
      }

      public String getOldValue() {
         return this.oldValue;
      }

      public void setOldValue(String oldValue) {
         this.oldValue = oldValue;
      }

      public String toString() {
         StringBuilder out = new StringBuilder(240);
         out.append("(vim.vm.DataSpec) {\n");
         out.append("   ");
         out.append("dynamicType = ");
         out.append(this.getDynamicType());
         out.append(",\n");
         out.append("   ");
         out.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            out.append("null");
         } else {
            out.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               out.append("      ");
               out.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  out.append(",");
               }
               out.append("\n");
            }
            out.append("   ");
            out.append("]");
         }
         out.append(",\n");
         out.append("   ");
         out.append("opCode = ");
         // StringBuilder.append(Object) prints the op code through String.valueOf, so a null op
         // code gives the word null and any other value gives its toString text.
         out.append(this.getOpCode());
         out.append(",\n");
         out.append("   ");
         out.append("key = ");
         out.append(this.getKey());
         out.append(",\n");
         out.append("   ");
         out.append("value = ");
         out.append(this.getValue());
         out.append(",\n");
         out.append("   ");
         out.append("oldValue = ");
         out.append(this.getOldValue());
         out.append("\n");
         out.append("}");
         return out.toString();
      }

   }

   /**
    * A single key and value pair. Both strings are stored as given, nulls and duplicate keys
    * across instances included.
    */
   public static class DataInfoImpl extends NamespaceManager.DataInfo {
      private static final long serialVersionUID = 1L;

      private String key;

      private String value;

      public DataInfoImpl() {
      }

      public DataInfoImpl(String key, String value) {
         this.key = key;
         this.value = value;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getValue() {
         return this.value;
      }

      public void setValue(String value) {
         this.value = value;
      }

      public String toString() {
         StringBuilder out = new StringBuilder(160);
         out.append("(vim.vm.DataInfo) {\n");
         out.append("   ");
         out.append("dynamicType = ");
         out.append(this.getDynamicType());
         out.append(",\n");
         out.append("   ");
         out.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            out.append("null");
         } else {
            out.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               out.append("      ");
               out.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  out.append(",");
               }
               out.append("\n");
            }
            out.append("   ");
            out.append("]");
         }
         out.append(",\n");
         out.append("   ");
         out.append("key = ");
         out.append(this.getKey());
         out.append(",\n");
         out.append("   ");
         out.append("value = ");
         out.append(this.getValue());
         out.append("\n");
         out.append("}");
         return out.toString();
      }

   }

   /**
    * Bundles an array of DataInfo pairs with a nextQuery string. Both are stored and returned as
    * given, and no link between them is checked here.
    */
   public static class QueryResultImpl extends NamespaceManager.QueryResult {
      private static final long serialVersionUID = 1L;

      private NamespaceManager.DataInfo[] dataInfo;

      private String nextQuery;

      public QueryResultImpl() {
      }

      public QueryResultImpl(NamespaceManager.DataInfo[] dataInfo,
            String nextQuery) {
         this.dataInfo = dataInfo;
         this.nextQuery = nextQuery;
      }

      /**
       * Returns the stored array itself, so callers that change its elements change this result.
       */
      public NamespaceManager.DataInfo[] getDataInfo() {
         return this.dataInfo;
      }

      public void setDataInfo(NamespaceManager.DataInfo[] dataInfo) {
         this.dataInfo = dataInfo;
      }

      public String getNextQuery() {
         return this.nextQuery;
      }

      public void setNextQuery(String nextQuery) {
         this.nextQuery = nextQuery;
      }

      public String toString() {
         StringBuilder out = new StringBuilder(160);
         out.append("(vim.vm.QueryResult) {\n");
         out.append("   ");
         out.append("dynamicType = ");
         out.append(this.getDynamicType());
         out.append(",\n");
         out.append("   ");
         out.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            out.append("null");
         } else {
            out.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               out.append("      ");
               out.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  out.append(",");
               }
               out.append("\n");
            }
            out.append("   ");
            out.append("]");
         }
         out.append(",\n");
         out.append("   ");
         out.append("dataInfo = ");
         if (this.getDataInfo() == null) {
            out.append("null");
         } else {
            // Unlike the string arrays, DataInfo elements are objects, so each becomes its own
            // braced block indented with the flag true, like the dynamic property entries. A
            // three-element array gets commas after the first two.
            out.append("(vim.vm.DataInfo) [\n");
            for (int i = 0; i < this.getDataInfo().length; ++i) {
               out.append("      ");
               out.append(StringUtil.indent("" + this.getDataInfo()[i], true));
               if (i < this.getDataInfo().length - 1) {
                  out.append(",");
               }
               out.append("\n");
            }
            out.append("   ");
            out.append("]");
         }
         out.append(",\n");
         out.append("   ");
         out.append("nextQuery = ");
         // Printed unquoted like the other strings, so a null nextQuery shows as null.
         out.append(this.getNextQuery());
         out.append("\n");
         out.append("}");
         return out.toString();
      }

   }

}
