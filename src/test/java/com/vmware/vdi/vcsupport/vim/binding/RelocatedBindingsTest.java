package com.vmware.vdi.vcsupport.vim.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmRenamedEventImpl;
import com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRenamedEvent;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectInputStream;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectOutputStream;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;
import org.junit.jupiter.api.Test;

/**
 * The relocated copy of the bindings (com.vmware.vdi.vcsupport.vim.binding) speaks the main
 * binding's wire: its objects go through the core marshaller as the main binding's do and read
 * back with their values.
 */
class RelocatedBindingsTest {
   private static final EvdatixContext CONTEXT =
         EvdatixContext.createContext(new String[] { "com.vmware.vim.binding.vim" });

   private static String xml(Object obj) throws Exception {
      EvdatixVersion version = CONTEXT.getEvdatixVersionMap().getVersion(versions.VIM_VERSION_NEWEST);
      StringWriter writer = new StringWriter();
      XMLStreamWriter out = XMLOutputFactory.newFactory().createXMLStreamWriter(writer);
      CONTEXT.createMarshaller(version).marshal(null, obj, out);
      out.flush();
      return writer.toString();
   }

   private static Object back(Object obj) throws Exception {
      EvdatixVersion version = CONTEXT.getEvdatixVersionMap().getVersion(versions.VIM_VERSION_NEWEST);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XmlObjectOutputStream out = new XmlObjectOutputStream(bytes, CONTEXT.createMarshaller(version));
      out.marshal(obj);
      out.flush();
      return new XmlObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()),
            CONTEXT.createResponseUnmarshaller(version)).unmarshal();
   }

   @Test
   void relocatedObjectsTravelAsTheMainBindingsAndComeBack() throws Exception {
      // A relocated fault: its own class over a relocated parent that holds the field.
      FileNotFound fault = new FileNotFound("[ds1] vm1/vm1.vmdk");
      String written = xml(fault);
      assertTrue(written.contains("FileNotFound") && written.contains(">[ds1] vm1/vm1.vmdk<"), written);
      assertEquals(xml(new com.vmware.vim.binding.vim.fault.FileNotFound("[ds1] vm1/vm1.vmdk")), written);
      Object faultBack = back(fault);
      assertEquals("FileNotFound", faultBack.getClass().getSimpleName());
      assertEquals("[ds1] vm1/vm1.vmdk", faultBack instanceof FileFault ? ((FileFault) faultBack).getFile()
            : ((com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileFault) faultBack).getFile());

      // A relocated implementation with no main-binding counterpart: it keeps its own fields over
      // the class form of its type, and the marshaller reads them through its accessors.
      VmEventArgument vm = new VmEventArgument();
      vm.setName("vm1");
      VmRenamedEventImpl event = new VmRenamedEventImpl(7, 7, null, "admin", null, null, null, vm, null,
            null, null, "renamed", null, false, "vm1", "vm2");
      VmRenamedEvent eventBack = (VmRenamedEvent) back(event);
      assertEquals("vm1", eventBack.getOldName());
      assertEquals("vm2", eventBack.getNewName());
      assertEquals("admin", eventBack.getUserName());
      assertEquals("vm1", eventBack.getVm().getName());
      assertEquals(7, eventBack.getKey());
   }
}
