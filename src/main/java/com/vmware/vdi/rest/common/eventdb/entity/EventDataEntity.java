package com.vmware.vdi.rest.common.eventdb.entity;

/**
 * One extended attribute of an event (a row of the event_data table): its name and its value,
 * typed by the row's data type (EventDataRowMapper).
 */
public class EventDataEntity {

   private long eventId;
   private String name;
   private Object value;

   public long getEventId() {
      return eventId;
   }

   public void setEventId(long eventId) {
      this.eventId = eventId;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object value) {
      this.value = value;
   }
}
