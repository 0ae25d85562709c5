package com.vmware.vise.messaging.amf.vim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmPoweredOnEvent;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vise.data.query.DataService;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.Amf3Input;
import flex.messaging.io.amf.Amf3Output;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The management API's objects written as AMF3 through the registered proxies and read back by
 * BlazeDS.
 */
class VimAmfProxyRegistrarTest {

   @BeforeAll
   static void register() {
      DataService unused = (DataService) Proxy.newProxyInstance(DataService.class.getClassLoader(),
            new Class<?>[] { DataService.class }, (p, m, a) -> null);
      VimAmfProxyRegistrar.newInstance(null, unused);
   }

   /** Writes the value as AMF3 and reads it back untyped (as a client without the classes). */
   @SuppressWarnings("unchecked")
   private static Map<String, Object> roundTrip(Object value) throws Exception {
      SerializationContext context = SerializationContext.getSerializationContext();
      context.createASObjectForMissingType = true;
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      Amf3Output out = new Amf3Output(context);
      out.setOutputStream(bytes);
      out.writeObject(value);
      out.flush();
      SerializationContext readContext = new SerializationContext();
      readContext.createASObjectForMissingType = true;
      readContext.instantiateTypes = false;
      Amf3Input in = new Amf3Input(readContext);
      in.setInputStream(new ByteArrayInputStream(bytes.toByteArray()));
      return (Map<String, Object>) in.readObject();
   }

   @Test
   void referenceTaskEventAndFaultAreWrittenWithTheirLocalizedTexts() throws Exception {
      ManagedObjectReference vm = new ManagedObjectReference("VirtualMachine", "vm-20");
      vm.setServerGuid("guid-1");
      Map<String, Object> ref = roundTrip(vm);
      assertEquals("VirtualMachine", ref.get("type"));
      assertEquals("vm-20", ref.get("value"));
      assertTrue(ref.containsKey("version"));          // computed, unknown server: null

      TaskInfo task = new TaskInfo();
      task.setKey("task-7");
      task.setDescriptionId("VirtualMachine.powerOn");
      task.setState(TaskInfo.State.running);
      task.setEntity(vm);
      Map<String, Object> taskOut = roundTrip(task);
      assertEquals("Power On virtual machine", taskOut.get("localizedTaskName"));
      assertEquals("task-7", taskOut.get("key"));
      assertFalse(taskOut.containsKey("dynamicType"));

      VmPoweredOnEvent event = new VmPoweredOnEvent();
      event.setVm(new VmEventArgument("web-01", vm));
      HostEventArgument host = new HostEventArgument();
      host.setName("esx-1");
      event.setHost(host);
      Map<String, Object> eventOut = roundTrip(event);
      assertEquals("web-01 on esx-1 in null is powered on", eventOut.get("fullFormattedMessage"));

      NotFound fault = new NotFound();
      Map<String, Object> faultOut = roundTrip(fault);
      assertEquals("The object or item referred to could not be found.", faultOut.get("lmsg"));
      assertFalse(faultOut.containsKey("cause"));
      assertTrue(faultOut instanceof ASObject);
   }
}
