package com.vmware.cis.notif.client;

import javax.xml.stream.XMLStreamReader;

/**
 * Defines an interface for deserializing object data received in
 * notifications.
 * 
 * 
 */
public interface Deserializer {

	/**
	 * Deserialize an XML node.
	 *
	 * @param propertyStream
	 *            property XML node to deserialize.
	 *
	 * @throws DeserializationException
	 */
	public Object deserialize(XMLStreamReader propertyStream)
			throws DeserializationException;

}
