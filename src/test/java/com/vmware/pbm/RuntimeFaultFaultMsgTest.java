package com.vmware.pbm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import com.vmware.vim25.InvalidArgument;
import com.vmware.vim25.RuntimeFault;

import jakarta.xml.ws.WebFault;

/**
 * A urn:pbm RuntimeFaultFault detail, as a client runtime meets it in a SOAP fault: the element that
 * the exception's @WebFault names, holding a subtype of RuntimeFault by xsi:type, is read back into the
 * exception's fault info as that subtype.
 */
class RuntimeFaultFaultMsgTest {

   @Test
   void faultDetailRoundTripsIntoTheException() throws Exception {
      WebFault webFault = RuntimeFaultFaultMsg.class.getAnnotation(WebFault.class);
      QName detailName = new QName(webFault.targetNamespace(), webFault.name());
      assertEquals(new QName("urn:pbm", "RuntimeFaultFault"), detailName);

      InvalidArgument sent = new InvalidArgument();
      sent.setInvalidProperty("profileId");
      JAXBContext context = JAXBContext.newInstance(RuntimeFault.class);
      Document detail = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      context.createMarshaller().marshal(new JAXBElement<>(detailName, RuntimeFault.class, sent), detail);
      assertEquals("urn:pbm", detail.getDocumentElement().getNamespaceURI());

      RuntimeFault read = context.createUnmarshaller()
            .unmarshal(detail.getDocumentElement(), RuntimeFault.class).getValue();
      RuntimeFaultFaultMsg fault = new RuntimeFaultFaultMsg("invalid profile", read);

      InvalidArgument info = assertInstanceOf(InvalidArgument.class, fault.getFaultInfo());
      assertEquals("profileId", info.getInvalidProperty());
      assertSame(read, fault.getFaultInfo());
   }
}
