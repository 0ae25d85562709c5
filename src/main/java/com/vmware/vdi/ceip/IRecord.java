/*
 * Defines a record as a header of fixed fields plus a map body that can be written out as text.
 * The header carries timestamp, cluster guid, component, entity type, entity id and data type. The
 * string constants here are the values that the record factory and JsonUtil's parser put into
 * those fields, including the defaults used when a parsed header omits component or dataType.
 */
package com.vmware.vdi.ceip;

import java.util.Map;

public interface IRecord {

   enum EntityType
   {
      UNKNOWN,
      GLOBAL,
      CONNECTION_BROKER,
      DESKTOP_POOL,
      CLIENT,
      AGENT,
      DESKTOP,
      TRANSFER_SERVER,
      SECURITY_SERVER,
      VIRTUAL_CENTER,
      ESX,
      ESX_DISK,
      VIRTUAL_CENTER_CLUSTER,
      POD_FEDERATION,
      SITE,
      POD,
      POD_ENDPOINT,
      GLOBAL_ENTITLEMENT,
      THINAPP,
      THINAPPGROUP,
      APPLICATION,
      CERTIFICATE_SSO_CONNECTOR;
   }

   // Component Names
   static final String CORE_COMPONENT = "view/core";
   static final String CLIENT_COMPONENT_PREFIX = "view/client/";
   static final String AGENT_COMPONENT_PREFIX = "view/agent/";
   static final String MFW_COMPONENT_PREFIX = "view/framework/";

   // Data Types
   static final String CONFIGURATION_DATA_TYPE = "configuration";
   /**
    * These data types mark the records built by getVacRecord and getVacOperationalRecord.
    */
   static final String VAC_DATA_TYPE = "vac";
   static final String VAC_OPERATIONAL_DATA_TYPE = "operational";
   static final String USAGE_DATA_TYPE = "usage";


   /**
    * Every field is final and set only by the constructor, so a header cannot change after
    * creation; entity type is a plain string so both enum names and composed types like the broker
    * usage ones fit.
    */
   static class Header {

      private final long timestamp;
      private final String clusterGuid;
      private final String component;
      private final String entityType;
      private final String entityId;
      private final String dataType;

      protected Header(long timestamp, String clusterGuid, String component, String entityType,
            String entityId, String dataType) {
         this.timestamp = timestamp;
         this.clusterGuid = clusterGuid;
         this.component = component;
         this.entityType = entityType;
         this.entityId = entityId;
         this.dataType = dataType;
      }

      public long getTimestamp() {
         return timestamp;
      }

      public String getClusterGuid() {
         return clusterGuid;
      }

      public String getComponent() {
         return component;
      }

      public String getEntityType() {
         return entityType;
      }

      public String getEntityId() {
         return entityId;
      }

      public String getDataType() {
         return dataType;
      }
   }

   public Header getHeader();

   /**
    * MapRecord returns its live map, so callers such as getBrokerUsageRecord add fields through
    * it; JsonRecord converts on first call and can return null.
    */
   public Map<String, Object> getBody();

   /**
    * Serialize the record into the provided {@link StringBuilder}
    */
   public void serialize(StringBuilder sb);
}
