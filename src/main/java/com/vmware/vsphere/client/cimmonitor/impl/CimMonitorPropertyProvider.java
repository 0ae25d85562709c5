/*
 * Supplies the CIM hardware health data for a HostSystem as a property, returning either the data
 * or a localized error in an OperationResult. Normally the data comes from
 * CimMonitorFacade.getHardwareHealthData. A system property switches this to reading an xml
 * resource from the classpath instead.
 */
package com.vmware.vsphere.client.cimmonitor.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.cimmonitor.http.HttpCimException;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.http.HttpServiceAddressLookupException;
import com.vmware.vsphere.client.cimmonitor.util.CimMonitorUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * A property content provider class for getting the CIM monitor data
 * for properties.
 *
 */
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CimMonitorPropertyProvider implements PropertyProviderBean {

   /**
    * Boolean.getBoolean is true only when the system property equals true, ignoring case. It is
    * read once when the class loads, so changing the property later has no effect.
    */
   private static final boolean USE_STATIC_DATA =
      Boolean.getBoolean("useCimTestXml");

   private static final String TEST_FILE_PATH = "cim-data.xml";

   private static final Log _logger =
      LogFactory.getLog(CimMonitorPropertyProvider.class);

   private CimMonitorFacade _cimMonitorFacade;

   public CimMonitorPropertyProvider(CimMonitorFacade facade) {
      _cimMonitorFacade = facade;
   }

   /**
    * Get the CIM monitor information from the host system.
    * When the <code>useCimTestXml</code> system property is set, the data
    * is read from a static xml resource file instead.
    * 
    * <p>
    * @param host the reference of the host
    * @return the xml response containing the CIM data for the given host
    */
   @type("HostSystem")
   public OperationResult getCimHostData(ManagedObjectReference host) {
      OperationResult result = new OperationResult();
      result.entity = host;

      if (USE_STATIC_DATA) {
         try {
            result.result = getTestDataFromFile();
         }
         catch (IOException exception) {
            _logger.error("Failed to read test data!", exception);
         }
         // A read failure leaves both result and error unset.
         return result;
      }

      try {
      
         // A null value here is a valid answer when no runtime health is available.
         result.result = _cimMonitorFacade.getHardwareHealthData(host);
      }
      catch (HttpServiceAddressLookupException exception) {
         _logger.error("CIM HTTP service address lookup failed!");
         String key = "cimServiceAddressNotFound";         
         result.error = CimMonitorUtil.getLocalizedException("cimServiceAddressNotFound");
      }
      catch (HttpCimException exception) {
         _logger.error("Failed to retrieve host data!", exception);
         // The exception's id selects the message, while other failures below share the generic
         // httpError message.
         result.error = CimMonitorUtil.getLocalizedException(exception);
      }
      catch (Exception exception) {
         _logger.error("Failed to retrieve host data!", exception);
         result.error = CimMonitorUtil.getLocalizedException("httpError");
      }
      return result;
   }

   private String getTestDataFromFile() throws IOException {
      StringBuilder result = new StringBuilder();

      ClassLoader loader = getClass().getClassLoader();
      // The resource is looked up at the classpath root; if it is missing, the method returns an
      // empty string.
      InputStream stream = loader.getResourceAsStream(TEST_FILE_PATH);
      if (stream != null) {
         InputStreamReader input = new InputStreamReader(stream);
         BufferedReader reader = new BufferedReader(input);
         String line = null;
         try {
            while ((line = reader.readLine()) != null) {
               // Line separators are dropped, so the lines are joined end to end.
               result.append(line);
            }
         }
         catch (IOException e) {
            _logger.error("Error while reading test data!", e);
            // A read error returns null after logging, and the finally block still closes the
            // stream.
            return null;
         }
         finally {
            stream.close();
         }
      }
      return result.toString();
   }
}
