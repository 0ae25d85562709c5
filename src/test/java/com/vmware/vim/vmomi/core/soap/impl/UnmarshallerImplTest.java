package com.vmware.vim.vmomi.core.soap.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import org.junit.jupiter.api.Test;

class UnmarshallerImplTest {
   private static final String XSI = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";

   private static XMLStreamReader reader(String xml) throws Exception {
      return XMLInputFactory.newFactory().createXMLStreamReader(new StringReader(xml));
   }

   @Test
   void elementsANewerPeerAddsAreSkipped() throws Exception {
      Unmarshaller unmarshaller = EvdatixContext.getContext().createResponseUnmarshaller(null);
      LocalizableMessage message = (LocalizableMessage) unmarshaller.unmarshal(null, reader(
            "<obj " + XSI + " xsi:type=\"LocalizableMessage\"><key>k</key>"
                  + "<future><nested>x</nested></future><message>m</message></obj>"));
      assertEquals("k", message.getKey());
      assertEquals("m", message.getMessage());
   }

   @Test
   void anUnknownTypeOrABadValueIsAnUnmarshallException() throws Exception {
      Unmarshaller unmarshaller = EvdatixContext.getContext().createResponseUnmarshaller(null);
      assertThrows(UnmarshallException.class, () -> unmarshaller.unmarshal(null,
            reader("<obj " + XSI + " xsi:type=\"NoSuchType\"/>")));
      assertThrows(UnmarshallException.class, () -> unmarshaller.unmarshal(null,
            reader("<obj " + XSI + " xsi:type=\"xsd:int\">twelve</obj>")));
   }

   @Test
   void aSoapFaultComesBackAsItsFault() throws Exception {
      EvdatixContext context = EvdatixContext.getContext();
      StringWriter text = new StringWriter();
      XMLStreamWriter out = XMLOutputFactory.newFactory().createXMLStreamWriter(text);
      out.writeStartElement("soapenv", "Envelope", "http://schemas.xmlsoap.org/soap/envelope/");
      out.writeNamespace("soapenv", "http://schemas.xmlsoap.org/soap/envelope/");
      context.createMarshaller(null).marshalSoapFault(new InvalidArgument("spec.name"), "bad name", out);
      out.writeEndElement();
      out.close();

      XMLStreamReader in = reader(text.toString());
      in.nextTag();
      in.nextTag();
      Exception fault = context.createResponseUnmarshaller(null).unmarshalSoapFault(in);
      assertTrue(fault instanceof InvalidArgument, text.toString());
      assertEquals("spec.name", ((InvalidArgument) fault).getInvalidProperty());
      assertEquals("bad name", fault.getMessage());
   }
}
