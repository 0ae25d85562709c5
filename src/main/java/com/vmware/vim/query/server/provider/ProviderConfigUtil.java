/*
 * Turns provider configurations into XML text and back, and builds the store paths for a
 * provider's library and its backup copy. Both converters share static StAX factories that are set
 * up once. Any marshalling or parsing failure comes out as InvalidConfigurationException,
 * including a root element that is not a ProviderConfiguration.
 */
package com.vmware.vim.query.server.provider;

import com.ctc.wstx.stax.WstxInputFactory;
import com.ctc.wstx.stax.WstxOutputFactory;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.dataservice.version.internal.version2;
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

/**
 * Converts provider configs to and from XML using the version2 EVDATIX mapping. Both directions use
 * that same version so a serialized config reads back.
 */
public class ProviderConfigUtil {
   private static final Log _log = LogFactory.getLog(ProviderConfigUtil.class);
   private static XMLOutputFactory _outFactory;
   private static XMLInputFactory _inputFactory;

   static {
      _outFactory = new WstxOutputFactory();
      // Repairing mode makes the writer add namespace declarations for any namespace the
      // marshaller uses.
      _outFactory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES,
            Boolean.valueOf(true));
      _inputFactory = new WstxInputFactory();
      // no DTDs or external entities in provider configs
      _inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      _inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES,
            Boolean.FALSE);
   }

   public static String serializeProviderConfig(ProviderConfiguration config) throws
                                                                           InvalidConfigurationException {
      Marshaller marshaller = EvdatixContext.getContext().createMarshaller(
            EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(
                  version2.class));

      StringWriter writer = new StringWriter();
      try {
         marshaller.marshal(null, config,
               _outFactory.createXMLStreamWriter(writer));
      } catch (Exception e) {
         throw new InvalidConfigurationException(e);
      }
      return writer.toString();
   }

   public static ProviderConfiguration deserializeProviderConfig(String config) throws
   InvalidConfigurationException {
      Unmarshaller unmarshaller = EvdatixContext.getContext().createResponseUnmarshaller(
            EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version2.class));
      try {
         return (ProviderConfiguration) unmarshaller.unmarshal(null,
               _inputFactory.createXMLStreamReader(new StringReader(config)));
      } catch (Exception e) {
         throw new InvalidConfigurationException(e);
      }
   }

   public static String getLibraryPath(ProviderConfiguration config){
      // Product, then provider UUID: product "vc" and UUID "abc" give "/vc/abc".
      return String.format("/%1$s/%2$s", config.getProduct(), config.getProviderUuid());
   }

   public static String getProductPath(ProviderConfiguration config){
      // The parent of every library path for the product, e.g. "/vc".
      return String.format("/%1$s", config.getProduct());
   }

   public static String getBackupProviderUuid(ProviderConfiguration config){
      // Appends ".old", so "abc" becomes "abc.old" and its backup library path becomes
      // "/vc/abc.old".
      return config.getProviderUuid()+".old";
   }

   public static String getBackupLibraryPath(ProviderConfiguration config){
      return String.format("/%1$s/%2$s", config.getProduct(), getBackupProviderUuid(config));
   }

   public static boolean isBackupLibrary(String providerUuid){
      // Backups are recognised only by the ".old" suffix; a null UUID is not a backup.
      return providerUuid != null && providerUuid.endsWith(".old");
   }

}
