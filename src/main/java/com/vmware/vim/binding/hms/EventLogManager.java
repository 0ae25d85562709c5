/*
 * Declares three remote operations over EventLog records (one yielding an array of them, one
 * taking an array, one yielding a Long) plus the EventLog data class itself. Every operation
 * returns void and delivers its result through the Future passed as its last argument, so callers
 * read results from that Future, not from the call. All three take a callingSiteUuid and an
 * eventPartitionId, and only the partition id is annotated optional. EventLog is a plain record
 * whose long sequenceNumber has the same type as pollEvents' startSequenceNumber and as the value
 * the max-sequence query yields.
 */
package com.vmware.vim.binding.hms;

@com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName("hms.EventLogManager")
@com.vmware.vim.binding.evdatix.managed
@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
@com.vmware.vim.binding.evdatix.wsdlName("HmsEventLogManager")
public interface EventLogManager extends com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * Yields its EventLog array through returnval, a Future marked both optional and list; inputs
    * are a start sequence number, a maximum size, a timeout and a boolean check flag. It is the
    * only one of the three methods with a faults annotation, naming one fault type.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsEventLogManagerPollEvents")
   @com.vmware.vim.binding.evdatix.privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults("HmsFaultObsoleteSequenceFault")
   @com.vmware.vim.binding.evdatix.list
   void pollEvents(
         @com.vmware.vim.binding.evdatix.name("callingSiteUuid")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         String callingSiteUuid,
         @com.vmware.vim.binding.evdatix.name("eventPartitionId")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         @com.vmware.vim.binding.evdatix.optional
         String eventPartitionId,
         @com.vmware.vim.binding.evdatix.name("startSequenceNumber")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         long startSequenceNumber,
         @com.vmware.vim.binding.evdatix.name("maxSize")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         int maxSize,
         @com.vmware.vim.binding.evdatix.name("timeout")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         long timeout,
         @com.vmware.vim.binding.evdatix.name("obsoleteSequenceCheck")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         boolean obsoleteSequenceCheck,
         @com.vmware.vim.binding.evdatix.optional
         @com.vmware.vim.binding.evdatix.list
         com.vmware.vim.vmomi.core.Future<EventLog[]> returnval);

   /**
    * Takes an EventLog array plus a boolean and completes a Future of Void, so success carries no
    * value; unlike the other two methods, its Future parameter has no optional annotation.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsEventLogManagerPushEvents")
   @com.vmware.vim.binding.evdatix.privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @com.vmware.vim.binding.evdatix.internal
   void pushEvents(
         @com.vmware.vim.binding.evdatix.name("callingSiteUuid")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         String callingSiteUuid,
         @com.vmware.vim.binding.evdatix.name("eventPartitionId")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         @com.vmware.vim.binding.evdatix.optional
         String eventPartitionId,
         @com.vmware.vim.binding.evdatix.name("events")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         @com.vmware.vim.binding.evdatix.list
         EventLog[] events,
         @com.vmware.vim.binding.evdatix.name("obsoleteSequenceDetected")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         boolean obsoleteSequenceDetected,
         com.vmware.vim.vmomi.core.Future<Void> returnval);

   /**
    * Takes only the site id and the optional partition id and yields a boxed Long through
    * returnval, whose Future parameter is marked optional.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsEventLogManagerGetMaxKnownEventLogSequenceNumber")
   @com.vmware.vim.binding.evdatix.privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @com.vmware.vim.binding.evdatix.internal
   void getMaxKnownEventLogSequenceNumber(
         @com.vmware.vim.binding.evdatix.name("callingSiteUuid")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         String callingSiteUuid,
         @com.vmware.vim.binding.evdatix.name("eventPartitionId")@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
         @com.vmware.vim.binding.evdatix.optional
         String eventPartitionId,
         @com.vmware.vim.binding.evdatix.optional
         com.vmware.vim.vmomi.core.Future<Long> returnval);

   /**
    * Six properties, all primitive long or String; none of its accessors carries the optional
    * annotation, and its toString needs no null checks apart from dynamicProperty because the
    * Strings print as null directly.
    */
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsEventLogManagerEventLog")
   @com.vmware.vim.binding.evdatix.data
   @com.vmware.vim.binding.evdatix.propertyOrder({
   "sequenceNumber",
   "timestamp",
   "sourceType",
   "sourceId",
   "sourceVersion",
   "eventBlob",
   })
   public class EventLog extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

      // Fixed serialization id for this nested class, independent of the outer interface.
      private static final long serialVersionUID = 1L;

      // Primitive long, 0 when unset; the same type as pollEvents' startSequenceNumber.
      public long sequenceNumber;
      // Plain long with no unit stated in this class; it is stored and printed as a raw number.
      public long timestamp;
      public String sourceType;
      public String sourceId;
      // A primitive long like sequenceNumber, so it is never null and defaults to 0.
      public long sourceVersion;
      // Held as a String, so the payload travels as text; toString prints it whole with no
      // truncation, which can make the output long.
      public String eventBlob;

      // Leaves the three longs at 0 and the three Strings null.
      public EventLog() {
      }

      // Stores each argument unchanged; there is no check that sequenceNumber or sourceVersion is
      // positive, or that the Strings are non-null.
      public EventLog(
            long sequenceNumber,
            long timestamp,
            String sourceType,
            String sourceId,
            long sourceVersion,
            String eventBlob) {
         this.sequenceNumber = sequenceNumber;
         this.timestamp = timestamp;
         this.sourceType = sourceType;
         this.sourceId = sourceId;
         this.sourceVersion = sourceVersion;
         this.eventBlob = eventBlob;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public long getSequenceNumber() {
         return sequenceNumber;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public void setSequenceNumber(long sequenceNumber) {
         this.sequenceNumber = sequenceNumber;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public long getTimestamp() {
         return timestamp;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public void setTimestamp(long timestamp) {
         this.timestamp = timestamp;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public String getSourceType() {
         return sourceType;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public void setSourceType(String sourceType) {
         this.sourceType = sourceType;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public String getSourceId() {
         return sourceId;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public void setSourceId(String sourceId) {
         this.sourceId = sourceId;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public long getSourceVersion() {
         return sourceVersion;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public void setSourceVersion(long sourceVersion) {
         this.sourceVersion = sourceVersion;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public String getEventBlob() {
         return eventBlob;
      }

      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public void setEventBlob(String eventBlob) {
         this.eventBlob = eventBlob;
      }

      // Same text layout as the other data classes: header, three-space indented "name = value"
      // lines, commas between, closing brace.
      @Override
      public String toString() {
         // Starting capacity only; the builder grows past it when needed.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(hms.EventLog) {\n");
         /////////////////////////////////////////////////////////
         // Append "dynamicType".
         /////////////////////////////////////////////////////////
         objString.append("   ");
         objString.append("dynamicType").append(" = ");
         objString.append(getDynamicType());
         objString.append(",").append("\n");
         /////////////////////////////////////////////////////////
         // Append "dynamicProperty".
         /////////////////////////////////////////////////////////
         objString.append("   ");
         objString.append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            // One pass per dynamic property; a non-null empty array prints only the brackets.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               // Skips the comma on the last element: for three elements, indices 0 and 1 get one.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",").append("\n");
         /////////////////////////////////////////////////////////
         // Append "sequenceNumber".
         /////////////////////////////////////////////////////////
         objString.append("   ");
         objString.append("sequenceNumber").append(" = ");
         // Longs print as plain decimal digits, so a sequenceNumber of 42 produces the line
         // "sequenceNumber = 42,".
         objString.append(getSequenceNumber());
         objString.append(",").append("\n");
         /////////////////////////////////////////////////////////
         // Append "timestamp".
         /////////////////////////////////////////////////////////
         objString.append("   ");
         objString.append("timestamp").append(" = ");
         objString.append(getTimestamp());
         objString.append(",").append("\n");
         /////////////////////////////////////////////////////////
         // Append "sourceType".
         /////////////////////////////////////////////////////////
         objString.append("   ");
         objString.append("sourceType").append(" = ");
         objString.append(getSourceType());
         objString.append(",").append("\n");
         /////////////////////////////////////////////////////////
         // Append "sourceId".
         /////////////////////////////////////////////////////////
         objString.append("   ");
         objString.append("sourceId").append(" = ");
         objString.append(getSourceId());
         objString.append(",").append("\n");
         /////////////////////////////////////////////////////////
         // Append "sourceVersion".
         /////////////////////////////////////////////////////////
         objString.append("   ");
         objString.append("sourceVersion").append(" = ");
         objString.append(getSourceVersion());
         objString.append(",").append("\n");
         /////////////////////////////////////////////////////////
         // Append "eventBlob".
         /////////////////////////////////////////////////////////
         objString.append("   ");
         objString.append("eventBlob").append(" = ");
         objString.append(getEventBlob());
         // Empty string instead of a comma, so the last property ends without a separator.
         objString.append("").append("\n");

         objString.append("}");
         return objString.toString();
      }
   }
}
