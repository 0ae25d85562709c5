package com.vmware.vdi.ceip.agent;

import java.util.Map;

/**
 * A usage record as an agent reports it: the entity it describes, how that entity's id is to be
 * scrubbed, and a body whose leaves are values that each name their own scrub type (NONE, HASH,
 * PATH); maps and collections nest.
 */
public class AgentRecord {

   /** One reported value and the scrub type it must pass through. */
   public static class Value {
      private final Object value;
      private final String scrub;

      public Value(Object value, String scrub) {
         this.value = value;
         this.scrub = scrub;
      }

      public Object getValue() {
         return value;
      }

      public String getScrub() {
         return scrub;
      }
   }

   private final String entityType;
   private final String entityId;
   private final String entityIdScrub;
   private final String dataType;
   private final Map<String, Object> body;

   public AgentRecord(String entityType, String entityId, String entityIdScrub, String dataType,
         Map<String, Object> body) {
      this.entityType = entityType;
      this.entityId = entityId;
      this.entityIdScrub = entityIdScrub;
      this.dataType = dataType;
      this.body = body;
   }

   public String getEntityType() {
      return entityType;
   }

   public String getEntityId() {
      return entityId;
   }

   public String getEntityIdScrub() {
      return entityIdScrub;
   }

   public String getDataType() {
      return dataType;
   }

   public Map<String, Object> getBody() {
      return body;
   }
}
