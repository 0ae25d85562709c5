/*
 * Extends EventData with a map of unmanaged configuration taken from a JMS message.
 * addUnmanagedConfig(Message) reads the names listed in UNMANAGEDCONFIGPARAMS and fetches each
 * value from the matching UNMANAGEDCONFIG_ property; when that list property comes back null, it
 * reads the fixed legacy property names instead. toString then prints the identity fields,
 * followed by the unmanaged entries and the inherited common config.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;

public class ConfigEventData extends EventData {
    /**
     * These property names are read directly, with no prefix, and only when the message has no
     * UNMANAGEDCONFIGPARAMS list.
     */
    private static final String[] LEGACY_PARAMS = new String[] { "SERVERDN", "POOLDN", "BROKERS","DISCONNECTTIMEOUT", "MSMODE", "BROKERPUBLICKEY" };
    private static final Logger log = Logger.getLogger(ConfigEventData.class);

    /**
     * The reference is final, but the map stays mutable and is filled only through
     * addUnmanagedConfig.
     */
    public final Map<String, String> unmanagedConfig;

    /**
     * Constructor sets event type and unmanaged config, nothing more
     */
    public ConfigEventData(String eventType) {
        this.eventType = eventType;
        // All other inherited fields keep their EventData defaults until a caller sets them.
        unmanagedConfig = new HashMap<>();
    }

    /**
     * Pretty-print information, adding unmanaged config as a dynamic structure
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(eventType);
        result.append(" - ServerDn:");
        result.append(serverDn);
        result.append(";ServerPoolDn:");
        result.append(serverPoolDn);
        result.append(";ServerAddress:");
        result.append(serverAddress);
        result.append(";Id:");
        result.append(eventId);
        result.append(";UnmanagedConfig:dynamic");
        // Entries appear in HashMap iteration order, so their order in the text is not fixed.
        for (Map.Entry<String,String> e : unmanagedConfig.entrySet()) {
            result.append(';').append(e.getKey());
            result.append(':').append(e.getValue());
        }

        result.append(";CommonConfig:dynamic");
        for (Map.Entry<String,String> e : commonConfig.entrySet()) {
            result.append(';').append(e.getKey());
            result.append(':').append(e.getValue());
        }
        return result.toString();
    }

    /**
     * Retrieve unmanaged config from message, 
     * if parameter UNMANAGEDCONFIGPARAMS exists, it's followed by UNMANAGEDCONFIG_* properties
     * otherwise, assume it's one of the LEGACY_PARAMS.
     */
    public void addUnmanagedConfig(Message msg) throws JMSException {
        String configParams = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "UNMANAGEDCONFIGPARAMS");

        if (configParams != null) {
            // For example, "A;B" yields the names A and B, whose values are read from
            // UNMANAGEDCONFIG_A and UNMANAGEDCONFIG_B.
            String[] params = configParams.split(";");
            for (String param : params) {
                String value = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "UNMANAGEDCONFIG_" + param);
                addUnmanagedConfig(param, value);
            }
        } else {
            for (String param : LEGACY_PARAMS) {
                String value = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, param);
                addUnmanagedConfig(param, value);
            }
        }
    }

    /**
     * Add a single unmanaged config property to mapping, warn if value missing.
     * 
     * @param param
     * @param value
     */
    private void addUnmanagedConfig(String param, String value) {
        // A null value is logged and left out, so the map holds only properties that were found; a
        // repeated name overwrites the earlier value.
        if (null == value) {
            log.warn("Missing expected unmanaged configuration parameter, skipping: " + param);
        } else {
            unmanagedConfig.put(param, value);
        }
    }
}
