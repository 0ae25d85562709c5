/*
 * Reads a Java properties file named by -ip and turns each service it lists into a
 * ServiceRegistrationForm, collected in _serviceInfoList for ImportServicesCommand. The ServiceIDs
 * property lists the ids. For each id, parseServiceRegistration reads the keys under
 * ServiceRegistration.<id>, and parseServiceEndpoint reads the keys under
 * ServiceRegistration.<id>.Endpoint.<url>. createCommand hands that same list object to the
 * command, so the list holds data only after parseAdditionalOptions has run.
 */
package com.vmware.vim.install.cli.commands;

import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.ServiceRegistrationForm;
import com.vmware.vim.install.RegistrationServiceProvider;
import com.vmware.vim.install.cli.Commands;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Parser for ImportServices related arguments
 **/
public class ImportServicesCommandParser extends CommandArgumentsParser {
   private static final Log _log = LogFactory.getLog(ImportServicesCommandParser.class);

   // Command related options
   protected List<ServiceRegistrationForm> _serviceInfoList = new ArrayList<ServiceRegistrationForm>();
   
   public ImportServicesCommandParser() {
      super(Commands.importServices);
   }

   /**
    * Passes the list itself, not a copy, so the command imports whatever parseAdditionalOptions
    * added before this call.
    */
   @Override protected Command createCommand(RegistrationServiceProvider serviceProvider) {
      return new ImportServicesCommand(serviceProvider.getLookupService(), _serviceInfoList);
   }

   @Override protected void parseAdditionalOptions(CommandLine line) {
      // Get service parameters
      String propertiesLocation = line.getOptionValue("ip");
      // A directory path is rejected before the existence check, while a path that does not exist
      // only logs a warning and leaves the list empty, which ImportServicesCommand then reports as
      // success.
      File propFile = new File(propertiesLocation);
      throwIfDirectory(propFile);
      if (!propFile.exists()) {
         _log.warn("No properties files found");
         return;
      }
      
      // try-with-resources closes the stream even when loading or parsing fails.
      try (InputStream propStream = new FileInputStream(propFile);) {
         Properties props = new Properties();
         props.load(propStream);
         
         String serviceIdsPropVal = props.getProperty("ServiceIDs");
         // StringUtils.split returns null for a missing property and drops empty tokens. For
         // example, "s1,,s2" gives [s1, s2]. Tokens are trimmed before use, so "s1, s2" yields "s2"
         // in the key names.
         String[] serviceIds = StringUtils.split(serviceIdsPropVal, ',');
         if (serviceIds != null && serviceIds.length > 0) {
            for (String serviceId: serviceIds) {
               // Each id yields exactly one form; an IllegalArgumentException for a bad URI
               // escapes this loop uncaught, since only IOException is handled below.
               _serviceInfoList.add(parseServiceRegistration(serviceId.trim(), props));
            }
         }
         else {
            _log.info("The supplied import-properties contains no service registration information to import.");
         }
      } catch (IOException e) {
         _log.error(String.format("Failed to open property file %s : %s",
               propFile.getAbsolutePath(), e.getMessage()), e);
         // Read failures are rethrown as IllegalArgumentException, the same type used for a
         // directory path or a malformed URI, with the IOException kept as the cause.
         throw new IllegalArgumentException(String.format("Failed to open property file %s",
               propFile.getAbsolutePath()), e);
      }      
   }
   
   private ServiceRegistrationForm parseServiceRegistration(String serviceId, Properties props) {
      
      
      // With id s1, the keys read below are ServiceRegistration.s1.type, .version, .ownerID,
      // .description, .serviceName, .productID and .Endpoints; any missing key except type leaves
      // null in the form.
      String svcPrefix = String.format("ServiceRegistration.%s", serviceId);
      
      // Get the names of all properties needed to get data for this service
      String svcTypePropName = String.format("%s.type", svcPrefix);
      String svcVerPropName = String.format("%s.version", svcPrefix);
      String svcOwnerIdPropName = String.format("%s.ownerID", svcPrefix);
      String svcDescPropName = String.format("%s.description", svcPrefix);
      String svcNamePropName = String.format("%s.serviceName", svcPrefix);
      String svcProductIdPropName = String.format("%s.productID", svcPrefix);
      String endpointsPropName = String.format("%s.Endpoints", svcPrefix);
      
      // Now get the values
      String svcVersion = props.getProperty(svcVerPropName);
      String svcOwnerId = props.getProperty(svcOwnerIdPropName);
      String svcDesc = props.getProperty(svcDescPropName);
      String svcName = props.getProperty(svcNamePropName);
      String svcProductId = props.getProperty(svcProductIdPropName);
      String svcType = props.getProperty(svcTypePropName);
      
      // Process endpoints
      
      String endpointsPropVal = props.getProperty(endpointsPropName);
      List<ServiceEndpoint> endpointList = new ArrayList<ServiceEndpoint>();
      if (endpointsPropVal != null) {
         String[] endpoints = StringUtils.split(StringUtils.strip(endpointsPropVal,"[]"), ',');
         if (endpoints != null && endpoints.length > 0) {
            for (String endpoint: endpoints) {
               endpointList.add(parseServiceEndpoint(svcPrefix, endpoint, props));
            }
         }
         else {
            _log.info(String.format("No endpoins found for service `%s'.", serviceId));
         }
      }
      
      URI svcTypeURI = null;
      try {
         // The type must parse as a URI, because ImportServicesCommand compares it against the SSO
         // types to decide whether to register the form.
         svcTypeURI = new URI(svcType);
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException(String.format("An invalid endpoint URL [%s] was specified", svcType), e);
      }
      
      ServiceRegistrationForm form = new ServiceRegistrationForm();
      form.setOwnerId(svcOwnerId);
      form.setDescription(svcDesc);
      form.setServiceName(svcName);
      form.setOwnerId(svcOwnerId);
      form.setVersion(svcVersion);
      form.setProductId(svcProductId);
      form.setType(svcTypeURI);
      // Endpoints are set only when at least one was parsed, so a service with no Endpoints
      // property, or an empty one, leaves the form's endpoints at their default.
      if (endpointList.size() > 0) {
         form.setEndpoints(endpointList.toArray(new ServiceEndpoint[endpointList.size()]));
      }
      return form;
   }
   
   private ServiceEndpoint parseServiceEndpoint(String svcPrefix, String endpoint, Properties props) {
      
      String formattedUrl = endpoint.trim();
      String endpointPrefix = String.format("%s.Endpoint.%s", svcPrefix, formattedUrl);
      
      // Get certificate and protocol from properties
      String endpointCertPropName = String.format("%s.sslCertificate", endpointPrefix);
      String endpointprotocolPropName = String.format("%s.protocol", endpointPrefix);
      String certBytes = props.getProperty(endpointCertPropName);
      String protocol = props.getProperty(endpointprotocolPropName);
      
      URI endpointUrl = null;
      
      try {
         endpointUrl = new URI(formattedUrl);
         _log.debug("endpointUrl is created: " +  endpointUrl);
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException(String.format("An invalid endpoint URL [%s] was specified", endpoint), e);
      }
      ServiceEndpoint endpointVal = new ServiceEndpoint();
      endpointVal.setUrl(endpointUrl);
      endpointVal.setProtocol(protocol);
      // The certificate text is stored as the SSL trust anchor exactly as read from the file, and
      // a missing certificate or protocol key leaves null.
      endpointVal.setSslTrustAnchor(certBytes);
      return endpointVal;
   }
   
   @Override protected Options createOptions() {
      Options options = super.createOptions();

      Option propOption = new Option("ip", "import-properties", true,
            "The file, containing the update information. All properties should be provided");
      // Required at parse level, yet parseAdditionalOptions still tolerates a file that does not
      // exist.
      propOption.setRequired(true);
      options.addOption(propOption);
      
      return options;
   }
   
   /**
    * Signals a directory path as IllegalArgumentException, the same type as the other bad-input
    * errors in this parser.
    */
   private final static void throwIfDirectory(File file) {
      if (file.isDirectory()) {
         throw new IllegalArgumentException(file.getAbsolutePath()
               + " is a directory. Please provide a filename");
      }
   }
}
