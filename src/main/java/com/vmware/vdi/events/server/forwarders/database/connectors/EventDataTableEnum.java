/*
 * Maps each event data table column constant to the column name used in the database, which
 * value() returns.
 */
package com.vmware.vdi.events.server.forwarders.database.connectors;

/**
 * Enum to define the event data table columns
 */
public enum EventDataTableEnum {
   STR_BLOB_VALUE ("StrBlobValue"),
   NAME ("Name"),
   BOOLEAN_VALUE ("BooleanValue"),
   TIME_VALUE ("TimeValue"),
   STR_VALUE ("StrValue"),
   INT_VALUE ("IntValue"),
   TYPE ("Type");

   private final String value;

   private EventDataTableEnum(String value) {
      this.value = value;
   }

   public String value() {
      return value;
   }
}
