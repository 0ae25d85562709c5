package com.vmware.vdi.adamwrapper.objects;

import java.util.Map;

/**
 * Utility class for storing basic Event data when reading event templates from
 * ADAM.
 */
public class EventTemplate {

	private String id;
	private Map<String, String> idsToMessages;

	/**
	 * Constructor.
	 * 
	 * @param id
	 *            - The template id.
	 * @param idsToMessages
	 *            - The map from EventIDs to EventMsgs.
	 */
	public EventTemplate(String id, Map<String, String> idsToMessages) {
		// The map is stored and returned by reference, so changes made through either side show in
		// both.
		this.id = id;
		this.idsToMessages = idsToMessages;
	}

	/**
	 * Returns the template id.
	 * 
	 * @return The template id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Returns the map of EventIds to EventMsgs.
	 * 
	 * @return The map of EventIds to EventMsgs.
	 */
	public Map<String, String> getIdsToMessages() {
		return idsToMessages;
	}
}
