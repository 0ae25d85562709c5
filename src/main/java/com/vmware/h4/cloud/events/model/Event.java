/*
 * Carries one event with all fields final and set in the constructor, and its timestamp read from
 * the clock at construction. withDetails, withOwnerOrg and withUserId each build a new Event that
 * copies every other field. getCategory delegates to EventCategory. equals and hashCode cover
 * every field, including timestamp.
 */
package com.vmware.h4.cloud.events.model;

import com.vmware.h4.cloud.api.model.event.EventType;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

public class Event {

   public static final String SYSTEM = "System";

   /**
    * Every constructor call reads the clock, including those made by the with methods, so a copy
    * gets its own timestamp and may not equal its source.
    */
   public final long timestamp = System.currentTimeMillis();
   public final EventType eventType;
   public final LogLevel logLevel;
   public final UUID serverInstanceId;
   public final String opId;
   public final String resourceId;
   public final String description;
   public final Map<String, Object> details;
   public final String ownerOrg;
   public final String userId;

   /**
    * Short form sets ownerOrg to SYSTEM and userId to null.
    */
   public Event(EventType eventType,
                LogLevel logLevel,
                UUID serverInstanceId,
                String opId,
                String resourceId,
                String description,
                Map<String, Object> details) {
      this(eventType, logLevel, serverInstanceId, opId, resourceId, description, details, SYSTEM, null);
   }

   public Event(EventType eventType,
                LogLevel logLevel,
                UUID serverInstanceId,
                String opId,
                String resourceId,
                String description,
                Map<String, Object> details,
                String ownerOrg,
                String userId) {
      this.eventType = eventType;
      this.logLevel = logLevel;
      this.serverInstanceId = serverInstanceId;
      this.opId = opId;
      this.resourceId = resourceId;
      this.description = description;
      // Copying into a TreeMap sorts keys, giving a stable printed order, and detaches the event
      // from later changes to the caller's map. A null map or a null key throws
      // NullPointerException.
      this.details = new TreeMap<>();
      this.details.putAll(details);
      this.ownerOrg = ownerOrg;
      this.userId = userId;
   }

   /**
    * The given map replaces the existing details entirely; nothing is merged.
    */
   public Event withDetails(Map<String, Object> details) {
      return new Event(
        this.eventType,
        this.logLevel,
        this.serverInstanceId,
        this.opId,
        this.resourceId,
        this.description,
        details,
        this.ownerOrg,
        this.userId);
   }

   /**
    * A null owner becomes SYSTEM here, whereas the nine-argument constructor keeps a null ownerOrg
    * as given.
    */
   public Event withOwnerOrg(String ownerOrg) {
      return new Event(
        this.eventType,
        this.logLevel,
        this.serverInstanceId,
        this.opId,
        this.resourceId,
        this.description,
        this.details,
        ownerOrg != null ? ownerOrg : SYSTEM,
        this.userId);
   }

   public Event withUserId(String userId) {
      return new Event(
        this.eventType,
        this.logLevel,
        this.serverInstanceId,
        this.opId,
        this.resourceId,
        this.description,
        this.details,
        this.ownerOrg,
        userId);
   }

   public EventCategory getCategory() {
      return EventCategory.getCategory(this.eventType);
   }

   /**
    * Omits timestamp, ownerOrg and userId. Example: "[start][info][<uuid>][op1][vm-7] Started,
    * Details: {a=1}".
    */
   public String toCommonFormat() {
      return "[" + eventType + "][" + logLevel + "][" + serverInstanceId + "][" + opId + "][" + resourceId +
             "] " + description + ", " +
             "Details: " + details.toString();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;
      if (o == null || getClass() != o.getClass())
         return false;
      Event event = (Event) o;
      // Because timestamp is compared, two events built from identical values in different
      // milliseconds are unequal.
      return timestamp == event.timestamp &&
             eventType == event.eventType &&
             logLevel == event.logLevel &&
             Objects.equals(serverInstanceId, event.serverInstanceId) &&
             Objects.equals(opId, event.opId) &&
             Objects.equals(resourceId, event.resourceId) &&
             Objects.equals(description, event.description) &&
             Objects.equals(details, event.details) &&
             Objects.equals(ownerOrg, event.ownerOrg) &&
             Objects.equals(userId, event.userId);
   }

   @Override
   public int hashCode() {

      return Objects.hash(timestamp, eventType, logLevel, serverInstanceId, opId, resourceId, description, details, ownerOrg, userId);
   }

   @Override
   public String toString() {
      return "Event{" +
             "timestamp=" + timestamp +
             ", eventType=" + eventType +
             ", logLevel=" + logLevel +
             ", serverInstanceId=" + serverInstanceId +
             ", opId='" + opId + '\'' +
             ", resourceId='" + resourceId + '\'' +
             ", description='" + description + '\'' +
             ", details=" + details +
             ", ownerOrg='" + ownerOrg + '\'' +
             ", userId='" + userId + '\'' +
             '}';
   }

   /**
    * Constant names are lower case, and these names are what toString and toCommonFormat print.
    */
   public enum LogLevel {
      info,
      warn,
      error
   }
}
