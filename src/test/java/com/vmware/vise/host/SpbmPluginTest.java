package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.pbm.profile.Profile;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import local.stubs.cm.CmServer;
import local.stubs.pbm.PbmServer;
import local.stubs.vim.Inventory;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Storage policies (217_spbm, vise-plugins-spbm.xml) through the host: the session's server names
 * its storage-policy service in the component manager. A policy requiring a capability is
 * created, the datastores offering it are found, the compliance of its VM home and disk is
 * checked, it is edited and reapplied, and deleted; a VM gets a policy by a reconfigure and a
 * cluster gets storage policies turned on. With the service down, a call answers that it is not
 * available.
 */
class SpbmPluginTest {
   private static final String IMPL = "com.vmware.vim.binding.impl.pbm.";
   private static final String SPEC = "com.vmware.vsphere.client.spbm.spec.";

   private CmServer cm;
   private HostFixture fixture;
   private PbmServer pbm;

   @BeforeEach
   void start() throws Exception {
      cm = CmServer.start();
      System.setProperty("vise.cm.url", cm.sdkUri().toString());
      fixture = new HostFixture("classpath:vise-plugins-spbm.xml");
      pbm = PbmServer.start(fixture.server.inventory());
      cm.add(CmServer.service(fixture.server.content().getAbout().getInstanceUuid(),
            "com.vmware.cis:vcenterserver", "vmomi", fixture.server.sdkUri().toString(),
            Collections.<String, String>emptyMap()));
      cm.add(CmServer.service("sms-1", "com.vmware.vim.sms:sms", "vmomi:com.vmware.vim.pbm",
            pbm.sdkUri().toString(), Collections.<String, String>emptyMap()));
      pbm.offer("datastore-1", "vSAN.replicas").offer("datastore-2");
   }

   @AfterEach
   void stop() throws Exception {
      System.clearProperty("vise.cm.url");
      try {
         fixture.close();
      } finally {
         pbm.close();
         cm.close();
      }
   }

   private JsonNode mutate(String operation, String target, String spec, String value)
         throws Exception {
      return fixture.post("mutation/" + operation, "{\"target\":"
            + (target == null ? "null" : "\"" + target + "\"") + ",\"specType\":\"" + SPEC + spec
            + "\",\"spec\":" + value + "}");
   }

   private static String error(JsonNode result) {
      return result.get("error").isNull() ? null : result.get("error").getTextValue();
   }

   @Test
   void aPolicyIsCreatedMatchedCheckedEditedAssignedAndDeleted() throws Exception {
      JsonNode created = mutate("add", null, "ProfileCreateSpec",
            "{\"vcRootFolder\":{\"type\":\"Folder\",\"value\":\"group-d1\"},\"spec\":[\"" + IMPL
            + "profile.CapabilityBasedProfileCreateSpecImpl\",{\"name\":\"Gold\",\"category\":"
            + "\"REQUIREMENT\",\"resourceType\":[\"" + IMPL + "profile.ResourceTypeImpl\","
            + "{\"resourceType\":\"STORAGE\"}],\"constraints\":[\"" + IMPL
            + "profile.SubProfileCapabilityConstraintsImpl\",{\"subProfiles\":[[\"" + IMPL
            + "profile.SubProfileCapabilityConstraintsImpl$SubProfileImpl\",{\"name\":\"rules\","
            + "\"capability\":[[\"" + IMPL + "capability.CapabilityInstanceImpl\",{\"id\":[\""
            + IMPL + "capability.CapabilityMetadataImpl$UniqueIdImpl\",{\"namespace\":\"vSAN\","
            + "\"id\":\"replicas\"}]}]]}]]}]}]}");
      assertEquals(null, error(created), created.toString());
      String policy = created.get("result").getTextValue();
      Profile profile = pbm.profiles().values().iterator().next();
      String id = profile.getProfileId().getUniqueId();
      assertEquals("urn:vri:PbmRequirementStorageProfile:" + id + "::STORAGE", policy);
      assertEquals("Gold", profile.getName());

      String query = "[\"com.vmware.vsphere.client.common.spbm.spec.CompatibleStorageQuerySpec\","
            + "{\"datastoreRefs\":[{\"type\":\"Datastore\",\"value\":\"datastore-1\"},"
            + "{\"type\":\"Datastore\",\"value\":\"datastore-2\"}],\"profile\":[\"" + IMPL
            + "profile.CapabilityBasedProfileImpl\",{\"profileId\":[\"" + IMPL
            + "profile.ProfileIdImpl\",{\"uniqueId\":\"" + id + "\"}]}]}]";
      JsonNode storage = fixture.get("data/properties?target=Folder:group-d1&properties="
            + "pbmCompatibleStorage&parameter=" + URLEncoder.encode(query, StandardCharsets.UTF_8))
            .get("pbmCompatibleStorage");
      assertEquals(1, storage.get("datastoreRefs").size(), storage.toString());
      assertEquals("datastore-1", storage.get("datastoreRefs").get(0).get("value").getTextValue());

      pbm.associate("vm-20", id).place("vm-20", "datastore-1");
      pbm.associate("vm-20:2000", id).place("vm-20:2000", "datastore-2");
      JsonNode compliance = mutate("apply", policy, "CheckProfileComplianceSpec", "{}").get("result");
      assertEquals("compliant", compliance.get(0).get("complianceStatus").getTextValue());
      assertEquals("vm-20:2000", compliance.get(1).get("entity").get("key").getTextValue());
      assertEquals("nonCompliant", compliance.get(1).get("complianceStatus").getTextValue());

      Inventory inventory = fixture.server.inventory();
      int tasks = inventory.objects("Task").size();
      JsonNode edited = mutate("apply", policy, "ProfileUpdateSpec", "{\"updateSpec\":[\"" + IMPL
            + "profile.CapabilityBasedProfileUpdateSpecImpl\",{\"description\":\"mirrored\"}],"
            + "\"reapplyProfile\":true}");
      assertEquals(null, error(edited), edited.toString());
      assertEquals("mirrored", pbm.profiles().get(id).getDescription());
      // reapplied to the VM home and the disk of vm-20: a reconfigure task each
      assertEquals(tasks + 2, inventory.objects("Task").size());
      JsonNode reapplied = mutate("apply", policy, "ProfileReapplySpec", "{\"entities\":[[\""
            + IMPL + "ServerObjectRefImpl\",{\"objectType\":\"virtualMachine\",\"key\":\"vm-20\"}]]}");
      assertEquals(null, error(reapplied), reapplied.toString());
      assertEquals(tasks + 3, inventory.objects("Task").size());

      inventory.setText(inventory.add("VirtualMachine", "vm-20"), "name", "vm1");
      JsonNode assigned = mutate("apply", "VirtualMachine:vm-20", "VmProfileAssignmentSpec",
            "{\"vmConfigSpec\":{\"vmProfile\":[[\"com.vmware.vim.binding.vim.vm.DefinedProfileSpec\","
                  + "{\"profileId\":\"" + id + "\"}]]}}");
      assertEquals(null, error(assigned), assigned.toString());
      assertEquals("Task", assigned.get("task").get("type").getTextValue());

      JsonNode enabled = mutate("apply", "ClusterComputeResource:domain-c7", "SpbmEnableSpec",
            "{\"enable\":true}");
      assertEquals(null, error(enabled), enabled.toString());
      assertEquals(Boolean.TRUE, inventory.get(Inventory.ref("ClusterComputeResource",
            "domain-c7"), "configurationEx.spbmEnabled"));

      JsonNode deleted = mutate("remove", policy, "ProfileRemovalSpec", "{}");
      assertEquals(null, error(deleted), deleted.toString());
      assertTrue(pbm.profiles().isEmpty());
   }

   @Test
   void withTheServiceDownACallAnswersThatItIsNotAvailable() throws Exception {
      pbm.close();
      JsonNode deleted = mutate("remove", "urn:vri:PbmRequirementStorageProfile:p-1::STORAGE",
            "ProfileRemovalSpec", "{}");
      assertEquals("MethodFault: The storage policy service is not available.", error(deleted));
   }
}
