package com.vmware.vim.vmomi.core.serialize.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.MethodNotFound;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;
import org.junit.jupiter.api.Test;

class XmlObjectStreamTest {
   private static ManagedObjectReference moRef(String type, String value, String serverGuid) {
      ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType(type);
      moRef.setValue(value);
      moRef.setServerGuid(serverGuid);
      return moRef;
   }

   private static EvdatixVersion version(Class<?> versionClass) {
      EvdatixContext.getContext();
      return EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(versionClass);
   }

   @Test
   void dataObjectsComeBackEqualThroughTheObjectStreams() throws Exception {
      LocalizableMessage message = new LocalizableMessageImpl("vm.notFound",
            new KeyAnyValue[] { new KeyAnyValueImpl("name", "web-01"),
                  new KeyAnyValueImpl("vm", moRef("VirtualMachine", "vm-42", "guid-1")),
                  new KeyAnyValueImpl("ids", new String[] { "a", "b" }) },
            "Virtual machine web-01 not found");
      MethodNotFound fault = new MethodNotFound(moRef("Folder", "group-d1", "guid-2"), "PowerOnVM");
      fault.setFaultMessage(new LocalizableMessage[] { message });

      EvdatixContext context = EvdatixContext.getContext();
      EvdatixVersion version = version(version2.class);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XmlObjectOutputStream out = new XmlObjectOutputStream(bytes, context.createMarshaller(version));
      out.marshal(fault);
      out.marshal(message);
      out.flush();

      XmlObjectInputStream in = new XmlObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()),
            context.createResponseUnmarshaller(version));
      MethodNotFound faultBack = (MethodNotFound) in.unmarshal();
      LocalizableMessage messageBack = (LocalizableMessage) in.unmarshal();

      assertEquals(fault.getReceiver(), faultBack.getReceiver());
      assertEquals("guid-2", faultBack.getReceiver().getServerGuid());
      assertEquals("PowerOnVM", faultBack.getMethod());
      assertEquals(1, faultBack.getFaultMessage().length);
      for (LocalizableMessage back : new LocalizableMessage[] { faultBack.getFaultMessage()[0], messageBack }) {
         assertEquals("vm.notFound", back.getKey());
         assertEquals("Virtual machine web-01 not found", back.getMessage());
         assertEquals(3, back.getArg().length);
         assertEquals("name", back.getArg()[0].getKey());
         assertEquals("web-01", back.getArg()[0].getValue());
         assertEquals(moRef("VirtualMachine", "vm-42", "guid-1"), back.getArg()[1].getValue());
         assertArrayEquals(new String[] { "a", "b" }, (String[]) back.getArg()[2].getValue());
      }
      // Written again, the objects read back give the same XML.
      assertEquals(xml(context.createMarshaller(version), fault), xml(context.createMarshaller(version), faultBack));
   }

   @Test
   void anObjectWrittenBeforeCloseComesBack() throws Exception {
      EvdatixContext context = EvdatixContext.getContext();
      EvdatixVersion version = version(version2.class);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XmlObjectOutputStream out = new XmlObjectOutputStream(bytes, context.createMarshaller(version));
      out.marshal(new LocalizableMessageImpl("vm.notFound", null, "Virtual machine web-01 not found"));
      out.close();

      XmlObjectInputStream in = new XmlObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()),
            context.createResponseUnmarshaller(version));
      assertEquals("Virtual machine web-01 not found", ((LocalizableMessage) in.unmarshal()).getMessage());
   }

   @Test
   void propertiesOfLaterVersionsAreLeftOut() throws Exception {
      EvdatixContext context = EvdatixContext.getContext();
      ManagedObjectReference moRef = moRef("Folder", "group-d1", "guid-1");
      LocalizableMessage message = new LocalizableMessageImpl("k",
            new KeyAnyValue[] { new KeyAnyValueImpl("vm", moRef) }, null);
      MethodNotFound fault = new MethodNotFound(moRef, "m");
      fault.setFaultMessage(new LocalizableMessage[] { message });

      String old = xml(context.createMarshaller(version(version0.class)), fault);
      // faultMessage and serverGuid came with version1.
      assertTrue(old.contains(">group-d1<"), old);
      assertTrue(!old.contains("faultMessage") && !old.contains("serverGuid"), old);

      MethodNotFound back = (MethodNotFound) context.createResponseUnmarshaller(version(version0.class))
            .unmarshal(null, javax.xml.stream.XMLInputFactory.newFactory()
                  .createXMLStreamReader(new java.io.StringReader(old)));
      assertNull(back.getFaultMessage());
      assertEquals(moRef("Folder", "group-d1", null), back.getReceiver());
   }

   private static String xml(Marshaller marshaller, Object obj) throws Exception {
      StringWriter writer = new StringWriter();
      XMLStreamWriter out = XMLOutputFactory.newFactory().createXMLStreamWriter(writer);
      marshaller.marshal(null, obj, out);
      out.flush();
      return writer.toString();
   }
}
