/*
 * Serializes JAXB-bound objects and lists to indented XML strings and parses XML back into
 * objects. A single object is marshalled with a context built from its own class. A list is
 * wrapped in a ListWrapper and marshalled under a root element named by the caller, and an empty
 * list becomes an empty element of that name. Parsing goes through a StAX reader with DTD and
 * external entity support turned off.
 */
package com.vmware.loganalyzer.provider;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class JAXBUtils {
   private static <T> ListWrapper<T> getListWrapper(List<T> items) {
   return new ListWrapper<T>(items);
   }

   /**
    * Builds a context that knows both the wrapper class and the class of the first list item, so
    * the items can be bound inside the wrapper. It reads element 0, so the wrapper must hold at
    * least one item, which getXML(List, String) checks before calling.
    */
   private static <T> JAXBContext getContext(ListWrapper<T> items)
         throws JAXBException {
      List<Class<?>> list = new ArrayList<Class<?>>();
      list.add(items.getClass());

      if (list.size() > 0) {
         list.add(items.getItems().get(0).getClass());
      }

      return JAXBContext.newInstance(list.toArray(new Class[] {}));
   }
   
   public static String getXML(Object obj) {
      if (obj == null) {
         throw new IllegalArgumentException("obj can not be null at JAXBUtils.getXML(obj)");
      }
      
      StringWriter writer = new StringWriter();
      
      try {
         JAXBContext context = JAXBContext.newInstance(obj.getClass());
         Marshaller marshaller = context.createMarshaller();
         marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
         marshaller.marshal(obj, writer);
      } catch (JAXBException ex) {
         // JAXB failures are rethrown unchecked, so callers only see IllegalStateException.
         throw new IllegalStateException(ex);
      }
      
      return writer.toString();
   }
   
   public static <T> String getXML(List<T> items, String collectionLabel) {
      StringWriter writer = new StringWriter();

      if (items.size() > 0) {
         try {
            ListWrapper<T> wrapper = getListWrapper(items);
            JAXBContext context = getContext(wrapper);
	         Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // The wrapper goes inside a JAXBElement so the root element takes the name
            // collectionLabel, e.g. LogBundles, instead of a name fixed by the wrapper class.
            marshaller.marshal(new JAXBElement<ListWrapper<T>>(new QName(
                        collectionLabel), (Class<ListWrapper<T>>) wrapper.getClass(),
                  wrapper), writer);
         } catch (JAXBException ex) {
            throw new IllegalStateException(ex);
         }
      } else {
         try {
            // With no items there is no item class to bind, so an empty String is marshalled under
            // the same root name.
            JAXBContext context = JAXBContext.newInstance(String.class);
   	      Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(new JAXBElement<String>(new QName(collectionLabel), String.class, ""),
                  writer);
         } catch (JAXBException ex) {
            ex.printStackTrace();
         }
      }

      return writer.toString();
   }
   
   @SuppressWarnings({ "rawtypes" })
   public static Object unmarshal(String xml, Class klass) throws JAXBException {
      JAXBContext context = JAXBContext.newInstance(klass);
      Unmarshaller unmarshaller = context.createUnmarshaller();
      StringReader reader = new StringReader(xml);

      // DTDs and external entities are disabled for the incoming XML
      XMLInputFactory inputFactory = XMLInputFactory.newInstance();
      inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
      inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
      try {
         XMLStreamReader streamReader = inputFactory.createXMLStreamReader(reader);
         return unmarshaller.unmarshal(streamReader);
      } catch (XMLStreamException ex) {
         // Stream errors from the StAX reader are reported as JAXBException, the one checked
         // exception this method declares.
         throw new JAXBException(ex);
      }
   }
}
