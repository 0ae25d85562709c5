/*
 * Converts ProviderConfiguration objects to and from XML strings, using vmomi marshallers bound to
 * version3. It also derives the path strings used to locate a provider's library, its backup copy
 * and its log. The static block builds the shared stream factories once, before any method runs.
 * Serialization and deserialization both create a fresh marshaller or unmarshaller per call and
 * wrap every failure in InvalidConfigurationException. The path helpers are built from the product
 * and provider UUID; a backup is marked by the ".old" suffix that isBackupLibrary tests for.
 */
package com.vmware.vim.dataservices.provider.util;

import com.ctc.wstx.stax.WstxInputFactory;
import com.ctc.wstx.stax.WstxOutputFactory;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.dataservice.version.internal.version3;
import com.vmware.vim.query.server.store.exception.InvalidConfigurationException;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProviderConfigUtil {
   private static final Log    _log           = LogFactory
                                                    .getLog(ProviderConfigUtil.class);
   /**
    * Created once in the static block and shared by every serialize call.
    */
   private static XMLOutputFactory _outFactory;
   private static XMLInputFactory _inputFactory;

   static {
      _outFactory = new WstxOutputFactory();
      // With namespace repairing on, the writer adds the namespace declarations needed for the
      // prefixes the marshaller uses.
      _outFactory.setProperty("javax.xml.stream.isRepairingNamespaces", new Boolean(true));

       // Create the input factory; DTDs and external entities are not processed.
       _inputFactory = new WstxInputFactory();
       _inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
       _inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
   }

   public static String serializeProviderConfig(ProviderConfiguration config) throws InvalidConfigurationException {
      // A new marshaller is built on every call from the version3 entry of the version map.
      Marshaller marshaller = EvdatixContext.getContext().createMarshaller(
            EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version3.class));
      StringWriter writer = new StringWriter();
      try {
         // Output goes into the in-memory writer, and the finished string is returned only after
         // marshalling succeeds.
         marshaller.marshal(null, config, _outFactory.createXMLStreamWriter(writer));
         return writer.toString();
      } catch (Exception e) {
         // Any failure is wrapped, so callers handle a single exception type.
         throw new InvalidConfigurationException(e);
      }

   }

   public static ProviderConfiguration deserializeProviderConfig(String config)
         throws InvalidConfigurationException {
      Unmarshaller unmarshaller = EvdatixContext.getContext()
            .createResponseUnmarshaller(
                                                 EvdatixVersionMap.Factory.getEvdatixVersionMap()
                                                       .getVersion(version3.class));

      try {
         // If the XML parses to some other type, the cast throws ClassCastException, which the
         // catch wraps like any parse error.
         return (ProviderConfiguration) unmarshaller.unmarshal(null,
               _inputFactory.createXMLStreamReader(new StringReader(config)));
      } catch (Exception e) {
         throw new InvalidConfigurationException(e);
      }
   }

   public static String getLibraryPath(ProviderConfiguration config) {
      // For product "prod" and provider UUID "u1" this gives "/prod/u1".
      return String.format("/%1$s/%2$s", config.getProduct(), config.getProviderUuid());
   }

   public static String getProductPath(ProviderConfiguration config) {
      return String.format("/%1$s", config.getProduct());
   }

   public static String getBackupProviderUuid(ProviderConfiguration config) {
      // For UUID "u1" this gives "u1.old", which isBackupLibrary recognizes.
      return config.getProviderUuid() + ".old";
   }

   public static String getBackupLibraryPath(ProviderConfiguration config) {
      // For product "prod" and UUID "u1" this gives "/prod/u1.old".
      return String.format("/%1$s/%2$s", config.getProduct(), getBackupProviderUuid(config));
   }

 public static boolean isBackupLibrary(String providerUuid) {
      // A null UUID yields false instead of throwing.
      return providerUuid != null && providerUuid.endsWith(".old");
   }

   public static String getLogFilename(ProviderConfiguration config) {
      String provUuid = config.getProviderUuid();
      // A null UUID falls back to "1" so that hashCode can be called.
      if (provUuid == null) {
         provUuid = "1";
      }
      // The UUID's String.hashCode is written in hex. For the fallback "1" the hash is 49, so
      // product "prod" gives "/prod/31". A negative hash is printed in two's complement, for
      // example ffffffff for -1.
      return String.format("/%1$s/%2$x", config.getProduct(), provUuid.hashCode());
   }

}
