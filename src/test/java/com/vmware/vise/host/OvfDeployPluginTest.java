package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vcenter.ovf.DatastoreDiskGroup;
import com.vmware.vcenter.ovf.EulaParams;
import com.vmware.vcenter.ovf.IpAllocationParams;
import com.vmware.vcenter.ovf.Property;
import com.vmware.vcenter.ovf.PropertyParams;
import com.vmware.vcenter.ovf.ImportSessionTypes.SourceType;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vsphere.client.provisioning.ovf.spec.StorageValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.DeployOnResourcePoolSpec;
import com.vmware.vsphere.client.provisioning.spec.DeployOnResourcePoolValidationData;
import com.vmware.vsphere.client.provisioning.spec.DeployOnResourcePoolValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.DeploymentOptionValidationData;
import com.vmware.vsphere.client.provisioning.spec.DeploymentOptionValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.EulaValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.IpAllocationValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.NetworkConfigValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.NetworkMapping;
import com.vmware.vsphere.client.provisioning.spec.NetworkMappingsSpec;
import com.vmware.vsphere.client.provisioning.spec.NetworkMappingsValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.PropertiesValidationSpec;
import com.vmware.vsphere.client.provisioning.workflow.Workflow;
import com.vmware.vsphere.client.provisioning.workflow.WorkflowId;
import com.vmware.vsphere.client.util.collection.CollectionUtil;

import java.lang.reflect.Proxy;
import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import local.stubs.ovf.OvfServer;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * OVF deployment (vise-plugins-provisioning.xml) in the host: a template URL is probed and
 * deployed onto a resource pool through the OVF service stand-in, with the wizard's validations
 * (EULA, deployment option, networks and IP allocation, properties, storage) on the way; the
 * virtual machine lands in the management server's inventory.
 */
class OvfDeployPluginTest {
   private static final String OVF = String.join("\n",
         "<Envelope xmlns=\"http://schemas.dmtf.org/ovf/envelope/1\"",
         "    xmlns:ovf=\"http://schemas.dmtf.org/ovf/envelope/1\">",
         "  <References><File ovf:id=\"file1\" ovf:href=\"web-disk1.vmdk\"/></References>",
         "  <DiskSection><Disk ovf:diskId=\"vmdisk1\" ovf:fileRef=\"file1\" ovf:capacity=\"1024\"/></DiskSection>",
         "  <NetworkSection><Network ovf:name=\"Frontend\"><Description>Public side</Description></Network></NetworkSection>",
         "  <DeploymentOptionSection>",
         "    <Configuration ovf:id=\"small\" ovf:default=\"true\"><Label>Small</Label></Configuration>",
         "    <Configuration ovf:id=\"large\"><Label>Large</Label></Configuration>",
         "  </DeploymentOptionSection>",
         "  <VirtualSystem ovf:id=\"web\">",
         "    <Name>web</Name>",
         "    <ProductSection>",
         "      <Category>Application</Category>",
         "      <Property ovf:key=\"port\" ovf:type=\"int\" ovf:userConfigurable=\"true\" ovf:value=\"80\"><Label>Port</Label></Property>",
         "    </ProductSection>",
         "    <EulaSection><License>Use at your own risk.</License></EulaSection>",
         "    <VirtualHardwareSection><Item><ResourceType>3</ResourceType><VirtualQuantity>2</VirtualQuantity></Item></VirtualHardwareSection>",
         "  </VirtualSystem>",
         "</Envelope>");
   private static final ManagedObjectReference POOL = new ManagedObjectReference("ResourcePool", "resgroup-8");

   private HttpServer _templates;
   private VimServer _vim;
   private OvfServer _ovf;
   private ViseHost _host;
   private URI _template;

   @BeforeEach
   void start() throws Exception {
      _templates = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      _templates.createContext("/web.ovf", exchange -> {
         byte[] body = OVF.getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(200, "HEAD".equals(exchange.getRequestMethod()) ? -1 : body.length);
         if (!"HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseBody().write(body);
         }
         exchange.close();
      });
      _templates.start();
      _template = URI.create("http://127.0.0.1:" + _templates.getAddress().getPort() + "/web.ovf");
      _vim = VimServer.start(Inventory.parse(HostFixture.INVENTORY));
      Inventory inventory = _vim.inventory();
      ManagedObjectReference datacenter = Inventory.ref("Datacenter", "datacenter-2");
      inventory.set(datacenter, "vmFolder", inventory.add("Folder", "group-v4"));
      inventory.set(inventory.add("Network", "network-20"), "parent", datacenter);
      inventory.set(inventory.add("Datastore", "datastore-21"), "parent", datacenter);
      _ovf = new OvfServer(_vim.inventory()).start();
      System.setProperty("vise.ovf.vapiUrl", _ovf.apiUri().toString());
      VimManagementServer managementServer = new VimManagementServer(_vim.sdkUri());
      _host = ViseHost.start(managementServer, 0, "classpath:vise-plugins-provisioning.xml");
      // the wizard's calls run in the user's session, as the host's servlet hands them on
      Map<String, Object> attributes = new HashMap<String, Object>();
      attributes.put(HostSessions.CONNECTION_ATTRIBUTE, managementServer.login("admin", "secret"));
      SessionUtil.setHttpSession((HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { HttpSession.class }, (proxy, method, args) -> {
               switch (method.getName()) {
               case "getAttribute":
                  return attributes.get(args[0]);
               case "setAttribute":
                  return attributes.put((String) args[0], args[1]);
               case "getId":
                  return "ovf-test";
               default:
                  return null;
               }
            }));
   }

   @AfterEach
   void stop() throws Exception {
      SessionUtil.setHttpSession(null);
      System.clearProperty("vise.ovf.vapiUrl");
      try {
         _host.stop();
      } finally {
         _ovf.close();
         _vim.close();
         _templates.stop(0);
      }
   }

   private Object mutate(String operation, Object target, Object spec) {
      return _host.getContext().getBean(MutationDispatcher.class).mutate(operation, target, spec);
   }

   private DeployOnResourcePoolValidationData open() {
      Workflow workflow = new Workflow();
      workflow.id = WorkflowId.deployOvfOnResourcePool;
      DeployOnResourcePoolValidationSpec spec = new DeployOnResourcePoolValidationSpec();
      spec.commonContext = new Object[] { workflow };
      spec.name = "web-01";
      spec.provisioningTarget = POOL;
      spec.sourceType = SourceType.PULL_SOURCE;
      spec.template = _template.toString();
      ValidationResult opened = (ValidationResult) mutate("validate", POOL, spec);
      assertNull(opened.error);
      return (DeployOnResourcePoolValidationData) opened.result;
   }

   @SuppressWarnings("unchecked")
   private static List<Object> context(Object validation) {
      ValidationResult result = (ValidationResult) validation;
      assertNull(result.error);
      return new ArrayList<Object>(result.result instanceof Object[]
            ? Arrays.asList((Object[]) result.result) : (List<Object>) result.result);
   }

   @Test
   void aTemplateUrlIsProbedAndDeployedOntoAPoolThroughTheWizardsValidations() throws Exception {
      // the template URL is probed through the host's data service over HTTP
      HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      http.send(HttpRequest.newBuilder(URI.create(_host.getUrl() + "login")).POST(HttpRequest
            .BodyPublishers.ofString("{\"userName\":\"admin\",\"password\":\"secret\"}")).build(),
            HttpResponse.BodyHandlers.ofString());
      String source = "urn:vri:com.vmware.vsphere.client.TransferSource:"
            + URLEncoder.encode(_template.toString(), StandardCharsets.UTF_8);
      String probe = http.send(HttpRequest.newBuilder(URI.create(_host.getUrl()
            + "data/properties?properties=sourceProbe&target=" + URLEncoder.encode(source,
                  StandardCharsets.UTF_8))).build(), HttpResponse.BodyHandlers.ofString()).body();
      assertTrue(probe.contains("\"status\":\"READY\""), probe);

      // the package's parameters, and the steps they need
      DeployOnResourcePoolValidationData opened = open();
      assertTrue(opened.newWorkflowPath.containsAll(List.of("acceptEula", "deploymentOption",
            "selectNetworks", "userDefinedProperties")), opened.newWorkflowPath.toString());
      List<Object> context = opened.newContext;
      assertEquals(List.of("Use at your own risk."),
            CollectionUtil.getObjectByType(context, EulaParams.class).getEulas());

      DeploymentOptionValidationSpec option = new DeploymentOptionValidationSpec();
      option.commonContext = context;
      option.selectedOptionKey = "large";
      context = ((DeploymentOptionValidationData) ((ValidationResult) mutate("validate", null,
            option)).result).newContext;

      EulaValidationSpec eula = new EulaValidationSpec();
      eula.commonContext = context.toArray();
      eula.eulaAccepted = true;
      context = context(mutate("validate", null, eula));

      NetworkMapping mapping = new NetworkMapping();
      mapping.sourceNetworkName = "Frontend";
      mapping.targetNetworkRef = new ManagedObjectReference("Network", "network-20");
      NetworkConfigValidationSpec network = new NetworkConfigValidationSpec();
      network.networkMappingsValidationSpec = new NetworkMappingsValidationSpec();
      network.networkMappingsValidationSpec.commonContext = context.toArray();
      network.networkMappingsValidationSpec.mappingSpec = new NetworkMappingsSpec();
      network.networkMappingsValidationSpec.mappingSpec.networkMappings = new NetworkMapping[] { mapping };
      network.ipAllocationValidationSpec = new IpAllocationValidationSpec();
      network.ipAllocationValidationSpec.commonContext = context.toArray();
      network.ipAllocationValidationSpec.ovfIpAllocationParams = new IpAllocationParams();
      network.ipAllocationValidationSpec.ovfIpAllocationParams.setIpProtocol(IpAllocationParams.IpProtocol.IPV4);
      network.ipAllocationValidationSpec.ovfIpAllocationParams
            .setIpAllocationPolicy(IpAllocationParams.IpAllocationPolicy.STATIC_MANUAL);
      context = context(mutate("validate", POOL, network));
      // the mapping as the wizard reads it back: its target found through the inventory service
      NetworkMappingsSpec mapped = (NetworkMappingsSpec) _host.getContext().getBean(DataServiceImpl.class)
            .getPropertyValue(URI.create("urn:vri:com.vmware.vsphere.client.provisioning.Context:1"),
                  "networkMappings", context);
      assertEquals(mapping.targetNetworkRef, mapped.networkMappings[0].targetNetworkRef);

      PropertiesValidationSpec properties = new PropertiesValidationSpec();
      properties.commonContext = context.toArray();
      properties.dataToValidate = new PropertyParams();
      Property port = CollectionUtil.getObjectByType(context, PropertyParams.class).getProperties().get(0);
      port.setValue("8080");
      properties.dataToValidate.setProperties(List.of(port));
      context = context(mutate("validate", null, properties));

      DatastoreDiskGroup disk = new DatastoreDiskGroup();
      disk.setId("vmdisk1");
      disk.setTargetDatastore("Datastore:datastore-21");
      StorageValidationSpec storage = new StorageValidationSpec();
      storage.commonContext = context;
      storage.diskGroups = new ArrayList<DatastoreDiskGroup>(List.of(disk));
      context = context(mutate("validate", POOL, storage));

      DeployOnResourcePoolSpec deploy = new DeployOnResourcePoolSpec();
      deploy.parameters = context.toArray();
      OperationResult deployed = (OperationResult) mutate("add", null, deploy);
      assertNull(deployed.error);
      assertNotNull(deployed.task);

      Inventory inventory = _vim.inventory();
      ManagedObjectReference vm = (ManagedObjectReference) inventory.get((ManagedObjectReference) deployed.task, "info.result");
      assertEquals("web-01", inventory.get(vm, "name"));
      assertEquals(Inventory.ref("ResourcePool", "resgroup-8"), inventory.get(vm, "resourcePool"));
      assertEquals(Inventory.ref("Folder", "group-v4"), inventory.get(vm, "parent"));
   }

   @Test
   void aPackageWhoseEulaIsNotAcceptedIsNotDeployed() throws Exception {
      DeployOnResourcePoolSpec deploy = new DeployOnResourcePoolSpec();
      deploy.parameters = open().newContext.toArray();
      OperationResult refused = (OperationResult) mutate("add", null, deploy);
      assertNull(refused.task);
      assertTrue(String.valueOf(refused.error.getCause()).contains("EULAs of the package are not accepted"),
            String.valueOf(refused.error));
      assertTrue(_vim.inventory().objects("VirtualMachine").isEmpty());
   }
}
