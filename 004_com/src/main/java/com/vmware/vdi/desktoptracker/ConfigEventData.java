package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.log4j.Logger;

public class ConfigEventData extends EventData {
   /**
    * Property names read when the message has no UNMANAGEDCONFIGPARAMS. They are looked up under
    * their bare names, without the "UNMANAGEDCONFIG_" prefix.
    */
   private static final String[] LEGACY_PARAMS = {
      "SERVERDN",
      "POOLDN",
      "BROKERS",
      "DISCONNECTTIMEOUT",
      "MSMODE",
      "BROKERPUBLICKEY"
   };
   private static final Logger log = Logger.getLogger(ConfigEventData.class);

   // unmanagedConfig
   // these are added dynamically as we get their names from the message
   // properties
   public final Map<String, String> unmanagedConfig;

   public ConfigEventData(String type) {
      this.eventType = type;
      this.unmanagedConfig = new HashMap<String, String>();
   }

   @Override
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
      // Entries follow the HashMap's iteration order, which is unspecified, so two equal configs
      // can print differently.
      result.append(";UnmanagedConfig:dynamic");
      for (Map.Entry<String, String> e : unmanagedConfig.entrySet()) {
         result.append(';').append(e.getKey());
         result.append(':').append(e.getValue());
      }
      return result.toString();
   }

   public void addUnmanagedConfig(Message msg) throws JMSException {
      // If "UNMANAGEDCONFIGPARAMS" exists, it will contain a list of
      // semi-colon separated property names which are defined as
      // "UNMANAGEDCONFIG_" + name. Otherwise we can only rely on the legacy set
      // of property names.

      String configParams = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "UNMANAGEDCONFIGPARAMS");
      // String.split drops trailing empty entries; for example, "A;B;" yields only A and B.
      if (configParams != null) {
         // Have config params
         String[] params = configParams.split(";");

         for (String param : params) {
            String value = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "UNMANAGEDCONFIG_" + param);
            addUnmanagedConfig(param, value);
         }
      } else {
         // Use static list
         for (String param : LEGACY_PARAMS) {
            String value = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, param);
            addUnmanagedConfig(param, value);
         }
      }
   }

   // As the parameter values are sent through JMS messages their population is
   // quite dynamic.
   private void addUnmanagedConfig(String param, String value) {
      // A null value means the property was absent. That key is logged and skipped, so this method
      // never stores a null value.
      if (null == value) {
         log.warn("Missing expected unmanaged configuration parameter, skipping: " + param);
      } else {
         this.unmanagedConfig.put(param, value);
      }
   }
}
