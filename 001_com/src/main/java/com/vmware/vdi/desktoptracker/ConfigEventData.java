package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * DATA transfer object for configuration event information
 */
public class ConfigEventData extends EventData {
   /**
    * These names are read only when the message has no UNMANAGEDCONFIGPARAMS property.
    */
   private static final String [] LEGACY_PARAMS = new String [] {
		 "SERVERDN",
		 "POOLDN",
		 "BROKERS",
		 "DISCONNECTTIMEOUT",
		 "MSMODE",
		 "BROKERPUBLICKEY"};
	private static final Logger log = Logger.getLogger(ConfigEventData.class);
   
	/** unmanaged configuration parameters */
	final public Map<String, String> unmanagedConfig;

	/** 
	 * Creates a new instance of {@link ConfigEventData}
	 */
	public ConfigEventData(String eventType) {
		this.eventType = eventType;
		unmanagedConfig = new HashMap<String,String>();
	}

	public String toString() {
		final StringBuilder result = new StringBuilder();
		result.append(eventType); result.append(" - ServerDn:"); result.append(serverDn); 
		result.append(";ServerPoolDn:"); result.append(serverPoolDn); result.append(";ServerAddress:");
		result.append(serverAddress); result.append(";Id:");	result.append(eventId);
		// Every unmanaged entry, values included, is written out, so anything logging this object
		// logs those values verbatim.
		result.append(";UnmanagedConfig:dynamic");
		for (Map.Entry<String, String> e : unmanagedConfig.entrySet()) {
			result.append(';').append(e.getKey()); result.append(':').append(e.getValue());
		}
		return result.toString();
	}

	/**
	 * Adds unmanaged configuration data to this object
	 */
	public void addUnmanagedConfig(Message msg) throws JMSException {
		// get the list of all unmanaged config parameters
		// returns null if no such parameters, so use that to choose between
		// the legacy parameters and the list
		String configParams = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "UNMANAGEDCONFIGPARAMS");
		if (configParams != null) {
			// now parse the list of params to extract the unmanaged configuration
			String [] params = configParams.split(";");
			for (String param : params) {
				// Each listed name is read from the property "UNMANAGEDCONFIG_" plus that name.
				// The map key is the bare name.
				String value = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "UNMANAGEDCONFIG_" + param);
				addUnmanagedConfig(param, value); 
			}
		} else
		{
			// old style, just check if legacy params are present in message
			for (String param : LEGACY_PARAMS) {
				String value = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, param);
				addUnmanagedConfig(param, value); 
			}
		}
	}

	private void addUnmanagedConfig(String param, String value) {
		// A missing property is warned about and skipped, so the map only ever holds non-null
		// values. This applies in legacy mode too.
		if (null == value) {
			log.warn("Missing expected unmanaged configuration parameter, skipping: " + param);
		} else {
			// A name that appears twice keeps the value stored last.
			unmanagedConfig.put(param, value);
		}
	}
}
