package com.vmware.vdi.ceip;

import com.google.gson.JsonElement;

import java.util.Map;

import org.apache.log4j.Logger;

public class JsonRecord implements IRecord {
	private static final Logger logger = Logger.getLogger(JsonRecord.class);
	private final IRecord.Header header;
	private final JsonElement serializedBody;
	@Deprecated
	// REVISIT: Remove this field and all forms of dependence on it.
	private Map<String, Object> body;

	/**
	 * Only the serialized JSON body is kept; the map form is built on demand by getBody().
	 */
	public JsonRecord(long timestamp, String clusterGuid, String component, String entityType,
			String entityId, String dataType, JsonElement serializedBody) {
		this.header = new IRecord.Header(timestamp, clusterGuid, component, entityType, entityId,
				dataType);
		this.serializedBody = serializedBody;
	}

	@Override
	public Header getHeader() {
		return header;
	}

	@Override
	@Deprecated
	// Deserializes the JSON body into a map on first use and logs a warning
	public Map<String, Object> getBody() {
		// The map is deserialized once and then cached. The warning carries an exception so the
		// log shows which caller still needs the map form.
		if (body == null) {
			logger.warn("Deserializing Record: examine call stack",
					new UnsupportedOperationException());
			body = JsonUtil.getMapFromJson(serializedBody);
		}
		return body;
	}

	public JsonElement getSerializedBody() {
		return serializedBody;
	}

	@Override
	public String toString() {
		// Serializes this whole record, header included, and serialize() relies on this output.
		return JsonUtil.toJson(this);
	}

	@Override
	public void serialize(StringBuilder builder) {
		// This only works for JSON formatted records.    
		builder.append(this.toString());
	}
}
