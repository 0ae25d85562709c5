package com.vmware.cis.core.authz.accesscontrol.impl;

import com.ctc.wstx.stax.WstxInputFactory;
import com.ctc.wstx.stax.WstxOutputFactory;
import com.vmware.cis.core.authz.exception.InvalidConfigurationException;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.vim.binding.dataservice.version.internal.version2;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.regex.Matcher;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Node;

/**
 * Service configuration de/marshaller.
 */
public final class ConfigurationSerailizer
{
   /**
    * %1$s takes the id. The trailing space keeps the element's own attributes separate. Example:
    * "<obj xsi:type=..." with id 42 becomes "<obj qs:id='42' xmlns:qs='urn:vmware:queryservice'
    * xsi:type=...".
    */
   private final static String OBJ_PREFIX =
         "<obj qs:id='%1$s' xmlns:qs='urn:vmware:queryservice' ";

   private static XMLOutputFactory _outFactory = new WstxOutputFactory();
   static {
      // With repairing on, the writer emits namespace declarations for any prefix the marshaller
      // uses without declaring it.
      _outFactory.setProperty(WstxOutputFactory.IS_REPAIRING_NAMESPACES, true);
   }
   private static XMLInputFactory _inputFactory = new WstxInputFactory();
   static {
      // no DTDs or external entities in parsed configurations
      _inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
      _inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
   }

   private ConfigurationSerailizer()
   {
      // Static utility, never instantiated. The assert only fires when assertions are enabled.
      assert false;
   }

   /**
    * Marshall configuration to an xml {@link String}.
    *
    * @param config
    *           Configuration object.
    * @return SOAP xml configuration.
    * @throws InvalidConfigurationException
    *            if marshaling fails.
    */
   @SuppressWarnings("cast")
   public static String serialize(Object config) throws InvalidConfigurationException
   {
      // Serialize and both deserialize methods pin the same EVDATIX version, so stored text reads
      // back with the types it was written with.
      Marshaller marshaller =
            EvdatixContext.getContext().createMarshaller(
                  EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version2.class));

      StringWriter writer = new StringWriter();

      try {
         marshaller.marshal(
               null,
               config,
               _outFactory.createXMLStreamWriter(writer));
         return writer.toString();
      } catch (Exception e) {
         throw new InvalidConfigurationException(e);
      }
   }

   /**
    * Unmarshal configuration from an xml {@link Node}.
    *
    * @param config
    *           SOAP DOM xml configuration.
    * @return Configuration object.
    * @throws InvalidConfigurationException
    *            if unmarshaling fails.
    */
   @SuppressWarnings("cast")
   public static <T> T deserialize(Node config)
      throws InvalidConfigurationException
   {
      Unmarshaller unMarshaller =
            EvdatixContext.getContext().createResponseUnmarshaller(
                  EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version2.class));

      try {
         // The cast is unchecked. A wrong target type surfaces as ClassCastException at the
         // caller's assignment, not inside this try.
         return (T) unMarshaller.unmarshal(
               null,
               _inputFactory.createXMLStreamReader(
                     new DOMSource(config)));
      } catch (Exception e) {
         throw new InvalidConfigurationException(e);
      }
   }

   /**
    * Unmarshal configuration from an xml {@link String}.
    *
    * @param config
    *           SOAP txt xml configuration.
    * @param cls
    *           Expected object class type, or one of its sub classes.
    * @return Configuration object.
    * @throws InvalidConfigurationException
    *            if unmarshaling fails.
    */
   @SuppressWarnings("cast")
   public static <T> T deserialize(String config, Class<T> cls)
      throws InvalidConfigurationException
   {
      Unmarshaller unMarshaller =
            EvdatixContext.getContext().createResponseUnmarshaller(
                  EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version2.class));

      try {
         return (T) unMarshaller.unmarshal(
               null,
               _inputFactory.createXMLStreamReader(new StringReader(config)));
      } catch (Exception e) {
         throw new InvalidConfigurationException(e);
      }
   }

   /**
    * Adds id attribute to given object.
    *
    * @param config
    *           Configuration object.
    * @param qsId
    *           Object id.
    * @return SOAP XML Configuration marshaled with id attribute.
    * @throws StoreException
    */
   public static String getXmlDoc(Object config, String qsId) throws StoreException
   {
      try {
         String xmlStr = serialize(config);
         // Only the first occurrence of "<obj" in the serialized text, the root element, is
         // rewritten.
         xmlStr = xmlStr.replaceFirst("<obj",
                                 Matcher.quoteReplacement(String.format(OBJ_PREFIX, qsId)));
         return xmlStr;
      } catch (InvalidConfigurationException e) {
         throw new StoreException("Invalid config object", e);
      }
   }
}
