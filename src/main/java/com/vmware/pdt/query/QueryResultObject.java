/*
 * Declares one result entry with an object id, an object type and string-valued properties.
 */
package com.vmware.pdt.query;

import java.util.Map;

public interface QueryResultObject {

	public abstract String getObjectId();

	public abstract String getObjectType();

	public abstract Map<String, String> getProperties();

}
