/*
 * Loads AlarmConfiguration.xml from the classpath with JAXB, normalizes it with process() and
 * caches it for later calls. Because the method is synchronized, concurrent first calls parse only
 * once. A missing resource throws IllegalStateException and JAXB errors are rethrown wrapped in
 * RuntimeException; a failure caches nothing, so the next call tries again.
 */
package com.vmware.opsmgmt.client.extension.alarms.configuration;

import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class AlarmConfigurator {

   private static final String ALARM_CONFIG = "/AlarmConfiguration.xml";

   private AlarmConfiguration config;

   public synchronized AlarmConfiguration parseConfig() {
      // The parsed configuration is cached after the first call
      if (config != null) {
         return config;
      }

      final URL configUrl = getClass().getResource(ALARM_CONFIG);

      if (configUrl == null) {
         throw new IllegalStateException("Could not find alarm config: " + ALARM_CONFIG);
      }

      try {
         final JAXBContext jaxbContext = JAXBContext.newInstance(AlarmConfiguration.class);
         final Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
         final AlarmConfiguration config = (AlarmConfiguration) jaxbUnmarshaller.unmarshal(configUrl);
         // process() runs before caching, so no caller is handed an unnormalized configuration.
         config.process();
         this.config = config;

         return config;
      } catch (final JAXBException e) {
         throw new RuntimeException(e);
      }
   }
}
