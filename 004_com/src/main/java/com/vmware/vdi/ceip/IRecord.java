package com.vmware.vdi.ceip;

import java.util.Map;

/*
 * Define an interface for the records that are stored in the database 
 * and tranmitted to VMware. 
 */
public interface IRecord {

	// Well-known component names and prefixes.
	public static String CORE_COMPONENT = "view/core";
	/**
	 * The prefixes end in "/" so a client, agent or framework name can be appended directly.
	 */
	public static String CLIENT_COMPONENT_PREFIX = "view/client/";
	public static String AGENT_COMPONENT_PREFIX = "view/agent/";
	public static String MFW_COMPONENT_PREFIX = "view/framework/";

	// Here are the well-known data types for ceip...
	public static String CONFIGURATION_DATA_TYPE = "configuration";
	public static String USAGE_DATA_TYPE = "usage";

	/*
	 * EntityType defines a list of entity types which are supported for data
	 * collection.
	 */
	public enum EntityType {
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
		CERTIFICATE_SSO_CONNECTOR
	}

	public static class Header {
		private final long timestamp;
		private final String clusterGuid;
		private final String component;
		private final String entityType;
		private final String entityId;
		private final String dataType;

		/**
		 * Protected, so outside this package only subclasses can build headers. All fields are
		 * final, which keeps a header unchanged once built.
		 */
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
			return this.timestamp;
		}

		public String getClusterGuid() {
			return this.clusterGuid;
		}

		public String getComponent() {
			return this.component;
		}

		public String getEntityType() {
			return this.entityType;
		}

		public String getEntityId() {
			return this.entityId;
		}

		public String getDataType() {
			return this.dataType;
		}
	}

	/**
	 * Accessor for Record's header.
	 * 
	 * @return Header instance.
	 */
	Header getHeader();

	/**
	 * Accessor for Record's body.
	 * 
	 * @return Map of body data.
	 */
	Map<String, Object> getBody();

	/**
	 * This method writes this record as a string to the string builder.
	 * 
	 * @param builder dest where string representation is written.
	 */
	void serialize(StringBuilder builder);

}
