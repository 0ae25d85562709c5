package com.vmware.vdi.rest.common.eventdb.entity;

/**
 * One row of the event table as EventRowMapper reads it; the time is in epoch milliseconds.
 */
public class EventEntity {

   private long eventId;
   private String eventType;
   private String module;
   private String desktopName;
   private String machineName;
   private String userId;
   private String severity;
   private String message;
   private long time;
   private String applicationName;
   private String node;
   private String persistentDiskId;

   public long getEventId() {
      return eventId;
   }

   public void setEventId(long eventId) {
      this.eventId = eventId;
   }

   public String getEventType() {
      return eventType;
   }

   public void setEventType(String eventType) {
      this.eventType = eventType;
   }

   public String getModule() {
      return module;
   }

   public void setModule(String module) {
      this.module = module;
   }

   public String getDesktopName() {
      return desktopName;
   }

   public void setDesktopName(String desktopName) {
      this.desktopName = desktopName;
   }

   public String getMachineName() {
      return machineName;
   }

   public void setMachineName(String machineName) {
      this.machineName = machineName;
   }

   public String getUserId() {
      return userId;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public String getSeverity() {
      return severity;
   }

   public void setSeverity(String severity) {
      this.severity = severity;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public long getTime() {
      return time;
   }

   public void setTime(long time) {
      this.time = time;
   }

   public String getApplicationName() {
      return applicationName;
   }

   public void setApplicationName(String applicationName) {
      this.applicationName = applicationName;
   }

   public String getNode() {
      return node;
   }

   public void setNode(String node) {
      this.node = node;
   }

   public String getPersistentDiskId() {
      return persistentDiskId;
   }

   public void setPersistentDiskId(String persistentDiskId) {
      this.persistentDiskId = persistentDiskId;
   }
}
