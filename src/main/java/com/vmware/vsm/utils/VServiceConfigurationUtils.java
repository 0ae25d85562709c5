/*
 * Converts vService configuration between XML text and its bound type through XmlBindings.
 * Failures become a null result or a fallback empty document instead of a checked exception.
 */
package com.vmware.vsm.utils;

import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VServiceConfigurationUtils {
   private static Log _logger = LogFactory
         .getLog(VServiceConfigurationUtils.class);

   private static final String EMPTY_CONFIGURATION =
      "<Configuration xmlns=\"http://www.vmware.com/schema/vserviceconfiguration\"/>";

   
   public static VServiceConfigurationType
   parseVServiceConfiguration(String configuration) {
      // A JAXBException is logged at info. Any other Throwable, including a ClassCastException
      // when the root is another type, is logged at error. Both cases return null.
      try {
         return (VServiceConfigurationType) XmlBindings.unmarshall(configuration);
      } catch (JAXBException e) {
         _logger.info("Caught JAXBException while deserializing configuration: " + configuration);
      } catch (Throwable t) {
         _logger.error("Unable to deserialize configuration: " + configuration, t);
      }
      return null;
   }

   public static String vServiceConfigurationToString(VServiceConfigurationType config) {
      // Null input throws a RuntimeException here. A marshalling failure below returns
      // EMPTY_CONFIGURATION, an empty Configuration element.
      SystemUtils.Assert(config != null, "vSerice configuration is null");
      JAXBElement<VServiceConfigurationType> configElement =
            XmlBindings.VSM_FACTORY.createConfiguration(config);
      try {
         return XmlBindings.marshalToFragment(configElement);
      } catch (JAXBException e) {
         _logger.error("Unable to marshal vService configuration. "
               + "Defaulting to empty configuration.");
         return EMPTY_CONFIGURATION;
      }
   }

}
