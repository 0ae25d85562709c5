package com.vmware.vim25;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.xml.ws.BindingProvider;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Calls through the JAX-WS port type of the management server (a CXF client proxy, as the
 * connection layer builds it) to the stand-in: the session calls, a refused login, the property
 * collector.
 */
public class InternalVimPortTypeTest {

   private static VimServer server;
   private static InternalVimPortType port;

   @BeforeAll
   public static void start() throws Exception {
      server = VimServer.start(Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret",
            "[VirtualMachine vm-20]", "name = vm1", "runtime.powerState = poweredOn")));
      JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
      factory.setServiceClass(InternalVimPortType.class);
      factory.setAddress(server.sdkUri().toString());
      port = (InternalVimPortType) factory.create();
      ((BindingProvider) port).getRequestContext().put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);
   }

   @AfterAll
   public static void stop() {
      server.close();
   }

   private static ManagedObjectReference ref(String type, String value) {
      ManagedObjectReference ref = new ManagedObjectReference();
      ref.setType(type);
      ref.setValue(value);
      return ref;
   }

   private static ServiceContent content() throws Exception {
      return port.retrieveServiceContent(ref("ServiceInstance", "ServiceInstance"));
   }

   @Test
   public void loginOpensASessionThatLogoutCloses() throws Exception {
      ServiceContent content = content();
      assertEquals("SessionManager", content.getSessionManager().getType());
      assertEquals("8.0.1", content.getAbout().getVersion());

      UserSession session = port.login(content.getSessionManager(), "admin", "secret", null);
      assertEquals("admin", session.getUserName());
      assertEquals(1, server.sessions().size());
      port.logout(content.getSessionManager());
      assertEquals(0, server.sessions().size());
   }

   @Test
   public void aWrongPasswordIsRefusedAsInvalidLogin() throws Exception {
      ServiceContent content = content();
      InvalidLoginFaultMsg fault = assertThrows(InvalidLoginFaultMsg.class,
            () -> port.login(content.getSessionManager(), "admin", "wrong", null));
      assertTrue(fault.getFaultInfo() instanceof InvalidLogin);
   }

   @Test
   public void thePropertyCollectorReadsAnObjectsProperties() throws Exception {
      ServiceContent content = content();
      port.login(content.getSessionManager(), "admin", "secret", null);
      PropertySpec properties = new PropertySpec();
      properties.setType("VirtualMachine");
      properties.getPathSet().add("name");
      properties.getPathSet().add("runtime.powerState");
      ObjectSpec object = new ObjectSpec();
      object.setObj(ref("VirtualMachine", "vm-20"));
      PropertyFilterSpec spec = new PropertyFilterSpec();
      spec.getPropSet().add(properties);
      spec.getObjectSet().add(object);

      List<ObjectContent> result = port.retrieveProperties(content.getPropertyCollector(), List.of(spec));
      assertEquals(1, result.size());
      assertEquals("vm-20", result.get(0).getObj().getValue());
      assertEquals(2, result.get(0).getPropSet().size());
      for (DynamicProperty property : result.get(0).getPropSet()) {
         assertEquals("name".equals(property.getName()) ? "vm1" : VirtualMachinePowerState.POWERED_ON,
               property.getVal());
      }
      port.logout(content.getSessionManager());
   }
}
