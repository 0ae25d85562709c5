/*
 * Marshals objects to XML through JAXB. It caches one JAXBContext per bound class in a static
 * concurrent map and can attach a W3C XML Schema loaded from the classpath, so the marshaller
 * validates its output. marshal builds a marshaller for the object's runtime class, writes to the
 * given Writer and flushes it without closing it.
 */
package com.vmware.vim.storage.common.health;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.xml.sax.SAXException;

public class JaxbUtil
{
   /**
    * Keyed by class, and nothing removes entries, so the map holds one context for each distinct
    * class ever marshalled.
    */
   private static final ConcurrentHashMap<Class, JAXBContext> _jaxbCtxMap = new ConcurrentHashMap<Class, JAXBContext> ();
   private static final Logger logger = SPSLoggerFactory.getLogger(JaxbUtil.class);

   public static <T> void marshal(final Writer w, final T obj, final String schemaFile)
         throws JAXBException, SAXException, IOException {
      final Marshaller marshaller = createMarshaller(obj.getClass(), schemaFile);
      marshaller.marshal(obj, w);
      // The flush pushes text held in a buffering Writer, such as the BufferedWriter from
      // ServletHelper, through to the underlying stream.
      w.flush();
   }

   public static Marshaller createMarshaller(final Class classToBeBound,
         final String schemaFile) throws JAXBException, SAXException {
      final JAXBContext jc = getJaxbContext(classToBeBound);
      final Marshaller marshaller = jc.createMarshaller();
      if (schemaFile != null) {
         marshaller.setSchema(getXmlSchema(schemaFile));
      }
      return marshaller;
   }

   private static JAXBContext getJaxbContext(
         final Class classToBeBound) throws JAXBException {

      // Two threads can both miss here and both build a context for the same class. putIfAbsent
      // keeps whichever was stored first, yet this call still returns its own jc. The logged value
      // is the previously stored context, or null when this thread's context was the one stored.
      JAXBContext jc = _jaxbCtxMap.get(classToBeBound);
      if (jc == null) {

         jc = JAXBContext.newInstance(classToBeBound);

         JAXBContext jaxbContext =_jaxbCtxMap.putIfAbsent(classToBeBound,jc);

         logger.debug("[getJaxbContext] JAXBContext {}  returned for class {} ",
               jaxbContext, classToBeBound);
      }

      return jc;
   }

   private static Schema getXmlSchema(final String schemaFile)
         throws SAXException {
      // The schema is read and compiled again on every marshaller creation. closeQuietly in
      // finally releases the stream whether compiling succeeds or throws.
      final InputStream schemaStream = JaxbUtil.class.getClassLoader().getResourceAsStream(schemaFile);
      try {
         return getXmlSchema(schemaStream);
      } finally {
         IOUtils.closeQuietly(schemaStream);
      }
   }

   private static Schema getXmlSchema(final InputStream schemaStream) throws SAXException {
      final SchemaFactory schemaFactory = SchemaFactory.newInstance(
               XMLConstants.W3C_XML_SCHEMA_NS_URI);
      final StreamSource source = new StreamSource(schemaStream);
      return schemaFactory.newSchema(source);
   }
}
