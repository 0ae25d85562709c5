package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.sca.ServiceInstance;
import com.vmware.vim.binding.sca.ServiceInstanceContent;
import com.vmware.vim.binding.sca.configuration.ConfigurationDefinition;
import com.vmware.vim.binding.sca.configuration.ServiceConfigurationManager;
import com.vmware.vim.binding.sca.configuration.metadata.PropertyDescriptor;
import com.vmware.vim.binding.sca.configuration.metadata.TypeDescriptor;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.lifecycle.Initializer;
import com.vmware.vim.common.util.PropertyUtil;
import com.vmware.vim.stats.webui.health.util.CMConnector;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 *  Gets the SCA service instance and initializes the perfcharts log4j configuration definition with defaults.
 */
public class ScaInitializer extends BaseDestroyable implements Initializer {

   /** logger */
   private static final Logger LOGGER = Logger.getLogger(ScaInitializer.class);
   private static final String PERFCHARTS_SERVICE_ID = "perfcharts";
   private static final String EVDATIX_TYPE = "sca";
   private static final String EVDATIX_VERSION = "1.0";
   private static final String PERFCHARTS_SCA_CONFIG_SCRIPT = "perfcharts.sca.properties.py";
   private static final String REBOOT_REQUIRED = "rebootRequired";
   
   private CMConnector _cmConnector;

   /**
    * If this fails, _cmConnector stays null and init throws NullPointerException when it reads the
    * SCA URI.
    */
   public ScaInitializer() {
      try {
         _cmConnector = CMConnector.getInstance();
      } catch (Exception e) {
         LOGGER.error("Couldn't retrieve CMConnector instance.", e);
      }
   }

   /**
    * Initializes the Evdatix context for this UI.
    */
   private void initEvdatixContext() {
      EvdatixTypeMap map = EvdatixTypeMap.Factory.getTypeMap();
      // Loads the context only if ServiceInstance's type is not yet registered. A load that beat
      // this one raises EvdatixAlreadyLoadedException, which counts as success.
      if (map.getEvdatixType(ServiceInstance.class) == null) {
         String packageName = ServiceInstance.class.getPackage().getName();
         try {
            EvdatixContext.initContext(new String[] {packageName});
         } catch (EvdatixAlreadyLoadedException e) {
            // Already loaded; nothing to do.
         }
      }
   }

   /**
    * Creates an SCA client using the SCA URI.
    */
   private Client createClient(URI scaUri) throws Exception {
      try {
         initEvdatixContext();
         
         // Needs the evdatix context from initEvdatixContext above, since the sca 1.0 version is
         // looked up in the same registry.
         EvdatixVersion scaEvdatixVersion = EvdatixVersionMap.Factory.getEvdatixVersionMap().findVersion(EVDATIX_TYPE, EVDATIX_VERSION);
         HttpClientConfiguration httpConfig = HttpClientConfiguration.Factory.newInstance();
         Client client = Client.Factory.createClient(scaUri, scaEvdatixVersion.getVersionClass(), httpConfig);
         return client;
     } catch (Exception e) {
         throw e;
     }
   }

   /**
    * Reconstruct the log4j config definition using the log4j.properties file as a template.
    */
   private ConfigurationDefinition createLog4jConfigurationDefinition() throws FileNotFoundException, IOException {
      // Returns null when the log4j properties are empty. init then passes a one-element array
      // holding null to setDefinitions.
      ConfigurationDefinition configurationDefinition = null;

      // Load up the log4j.properties file again
      Properties log4jProperties = PropertyUtil.loadPerfchartsLog4jProperties();

      // Start reconstructing the type descriptor as it is in the log4j properties file
      List<PropertyDescriptor> propertyDescriptors = new ArrayList<PropertyDescriptor>(log4jProperties.size());
      // Properties iteration order is unspecified, so descriptor order can differ between runs.
      Set<String> propertyNames = log4jProperties.stringPropertyNames();
      for (String propertyName: propertyNames) {
         PropertyDescriptor descriptor =
            createLog4jPropertyDescriptor(propertyName, log4jProperties.getProperty(propertyName));
         propertyDescriptors.add(descriptor);
      }

      PropertyDescriptor[] properties = 
         propertyDescriptors.toArray(new PropertyDescriptor[propertyDescriptors.size()]);
      if (propertyDescriptors.size() > 0) {
         // One "Logging" type descriptor holds one property descriptor per log4j key.
         configurationDefinition = new ConfigurationDefinition(PERFCHARTS_SCA_CONFIG_SCRIPT,
            new TypeDescriptor("Logging", "Logging", null, null, null, properties));
      } else {
         LOGGER.error("log4j configuration is not specified and will not be parsed!");
      }

      return configurationDefinition;
   }

   /**
    * Get common ServiceInstance stub.
    */
   private ServiceInstance createServiceInstance(Client client) {
      EvdatixType type = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ServiceInstance.class);
      String wsdlName = type.getWsdlName();
      // "ServiceInstance" is the fixed managed object id of the root stub.
      ManagedObjectReference moRef = new ManagedObjectReference(wsdlName, "ServiceInstance");
      ServiceInstance serviceInstance = client.createStub(ServiceInstance.class, moRef);
      return serviceInstance;
   }

   /**
    * Get Service Configuration Manager for the WebUI.
    */
   private ServiceConfigurationManager getConfigManager(Client client) throws Exception {
      ServiceInstance serviceInstance = createServiceInstance(client);
      ServiceInstanceContent serviceInstanceContent = serviceInstance.retrieveServiceInstanceContent();

      ServiceConfigurationManager configManager = client.createStub(
         ServiceConfigurationManager.class, serviceInstanceContent.getConfigManager());
      // Sign all requests to SCA with this SAML token and the private key.
      RequestContextImpl requestContext = new RequestContextImpl();
      SignInfoImpl si = new SignInfoImpl(_cmConnector.getPrivateKey(), _cmConnector.getSamlToken());
      requestContext.setSignInfo(si);
      ((Stub) configManager)._setRequestContext(requestContext);

      return configManager;
   }

   /**
    * Creates a property descriptor for specific log4j properties.
    */
   private PropertyDescriptor createLog4jPropertyDescriptor(String propertyName, String value) {
      KeyAnyValue keyAnyValue = new KeyAnyValueImpl();
      // Every log4j property gets rebootRequired=true metadata. The current file value is passed
      // in alongside the name.
      keyAnyValue.setKey(REBOOT_REQUIRED);
      keyAnyValue.setValue(true);
      PropertyDescriptor pd = new PropertyDescriptor(propertyName, propertyName, propertyName,
         new KeyAnyValue[] { keyAnyValue } , null, new TypeDescriptor(propertyName, propertyName,
         null, null, null, null), null, false, value, false);

      return pd;
   }

   @Override
   public void init() throws Exception {
      // Create an configuration definition using the log4j properties
      ConfigurationDefinition[] definition = new ConfigurationDefinition[1];
      // Built before the client exists, so a failing properties read throws before any connection
      // is opened.
      definition[0] = createLog4jConfigurationDefinition();

      // Create Client for the webui
      Client client = createClient(_cmConnector.getScaUri());
      try {
         // Create service configuration manager
         ServiceConfigurationManager configManager = getConfigManager(client);
         
         try {
            // set the definition
            configManager.setDefinitions(PERFCHARTS_SERVICE_ID, definition);
         } catch (Exception e) {
            // A failure to publish definitions is logged only, so init still completes.
            LOGGER.error("Error setting perfcharts log4j configuration definitions.", e);
         }
      } finally {
        // Runs on every path after client creation, including when getConfigManager throws.
        // Shutdown errors are logged so they do not replace the original exception.
        if (client != null) {
            try {
                client.shutdown();
                LOGGER.debug("SCA client shut down!");
            } catch (Exception ex) {
                LOGGER.error("Error shutting down SCA client.", ex);
            }
        }
      }
   }

   @Override
   protected void destroyInternal() {
      // No resources referenced.
   }
}
