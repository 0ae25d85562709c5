package com.vmware.vim.stats.webui.health;

import java.io.OutputStream;

import javax.servlet.http.HttpServlet;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Base servlet that builds one marshaller and one unmarshaller from a single JAXB context.
 * Subclasses pass the root JAXB class and the schema resource name.
 */
public class JaxbServlet extends HttpServlet {
   /** Serialized object version identifier. */
   private static final long serialVersionUID = 1L;

   /**
    * Marshaller object.
    */
   private Marshaller marshaller;

   /**
    * Unmarshaller object.
    */
   private Unmarshaller unmarshaller;

   /**
    * Constructor initiates a schema and creates the marshaller and
    * unmarshaller.
    * @param resource the schema resource to load.
    * @param cls the class from which the JAXB context is created.
    */
   public JaxbServlet(String resource, Class<?> cls)
   throws SAXException, JAXBException {
      // JAXB context.
      JAXBContext context = JAXBContext.newInstance(cls);

      // Use context to create marshaller and unmarshaller.
      marshaller = context.createMarshaller();
      // The schema is attached only to the unmarshaller, so marshalled output is not checked
      // against it. The resource is looked up through this class's class loader, and a schema that
      // fails to load makes the constructor throw, so the servlet is not created.
      unmarshaller = context.createUnmarshaller();

      // Schema factory from which to load a schema.
      SchemaFactory sFactory =
         SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

      // Create a stream source from the specified schema resource.
      StreamSource source = new StreamSource(
            JaxbServlet.class.getClassLoader().getResourceAsStream(resource));

      // Create the schema from the stream source and set it as the schema
      // used by the unmarshaller.
      unmarshaller.setSchema(sFactory.newSchema(source));
   }

   /**
    * Marshal a JAXB object as XML and write it to an output stream.
    * @param jaxbObject the JAXB object to be written to an output stream.
    * @param outputStream a output stream where to write the XML.
    * @throws JAXBException if there's an error during marshaling.
    */
   public void marshal(Object jaxbObject, OutputStream outputStream)
   throws JAXBException {
      // Marshal the JAXB object as XML and write to the output stream.
      synchronized (marshaller) {
         marshaller.marshal(jaxbObject, outputStream);
      }
   }

}
