package com.vmware.vim.binding;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.dr.AuthorizationManager;
import com.vmware.vim.binding.dr.recovery.RecoveryPlan;
import com.vmware.vim.binding.drConfig.DnsInfo;
import com.vmware.vim.binding.drextapi.SolutionUserInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.hbr.replica.HostSpec;
import com.vmware.vim.binding.hms.SortingSpec;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectInputStream;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectOutputStream;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vsan.binding.impl.vim.cluster.VsanClusterHealthActionImpl;
import com.vmware.vim.vsan.binding.impl.vim.cluster.VsanClusterHealthTestImpl;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthAction;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionRemoteTargetSiteInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage;
import com.vmware.vim.vsandp.binding.vim.vsandp.DatastoreInfo;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import org.junit.jupiter.api.Test;

/**
 * The replication service bindings (dr, drextapi, drConfig, hbr.replica, hms) and the storage-cluster
 * bindings (vsan, vsandp) loaded through their $ContextMetadata beside the main one: a data object of
 * each goes through the core marshaller and back, and every version marker of their version lists
 * stands in the runtime's version map.
 */
class ReplicationBindingsTest {
   private static final String[] PACKAGES = { "com.vmware.vim.binding.vim", "com.vmware.vim.binding.dr",
         "com.vmware.vim.binding.drextapi",
         "com.vmware.vim.binding.drConfig", "com.vmware.vim.binding.hbr", "com.vmware.vim.binding.hms",
         "com.vmware.vim.vsan.binding.vsan", "com.vmware.vim.vsandp.binding.vim.vsandp" };

   private static final EvdatixContext CONTEXT = EvdatixContext.createContext(PACKAGES);

   private static EvdatixVersion version(Class<?> marker) {
      EvdatixVersion version = CONTEXT.getEvdatixVersionMap().getVersion(marker);
      assertNotNull(version, marker.getName());
      return version;
   }

   private static String xml(EvdatixVersion version, Object obj) throws Exception {
      StringWriter writer = new StringWriter();
      XMLStreamWriter out = XMLOutputFactory.newFactory().createXMLStreamWriter(writer);
      CONTEXT.createMarshaller(version).marshal(null, obj, out);
      out.flush();
      return writer.toString();
   }

   /** Writes obj as the version sees it, reads it back, and checks that it writes the same again. */
   private static Object roundTrip(Class<?> marker, Object obj, String... values) throws Exception {
      EvdatixVersion version = version(marker);
      String written = xml(version, obj);
      for (String value : values) {
         assertTrue(written.contains(">" + value + "<"), written);
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XmlObjectOutputStream out = new XmlObjectOutputStream(bytes, CONTEXT.createMarshaller(version));
      out.marshal(obj);
      out.flush();
      Object back = new XmlObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()),
            CONTEXT.createResponseUnmarshaller(version)).unmarshal();
      assertSame(obj.getClass(), back.getClass());
      assertEquals(written, xml(version, back));
      return back;
   }

   @Test
   void dataObjectsOfEachServiceComeBackEqual() throws Exception {
      SolutionUserInfo user = new SolutionUserInfo();
      user.setUsername("srm-solution-user");
      user.setSiteUuid("site-uuid-1");
      SolutionUserInfo userBack = (SolutionUserInfo) roundTrip(
            com.vmware.vim.binding.drextapi.version.internal.version14.class, user, "srm-solution-user", "site-uuid-1");
      assertEquals("site-uuid-1", userBack.getSiteUuid());

      DnsInfo dns = new DnsInfo("DHCP", "srm.example.test", new String[] { "10.0.0.53", "10.0.1.53" });
      DnsInfo dnsBack = (DnsInfo) roundTrip(com.vmware.vim.binding.drConfig.version.internal.version6.class, dns,
            "DHCP", "srm.example.test", "10.0.1.53");
      assertArrayEquals(dns.getServers(), dnsBack.getServers());

      HostSpec host = new HostSpec();
      host.setHostId("host-12");
      host.setHostNameOnCert("esx12.example.test");
      HostSpec hostBack = (HostSpec) roundTrip(com.vmware.vim.binding.hbr.replica.version.internal.version12.class,
            host, "host-12", "esx12.example.test");
      assertEquals("esx12.example.test", hostBack.getHostNameOnCert());

      SortingSpec sort = new SortingSpec("name", "ascending");
      SortingSpec sortBack = (SortingSpec) roundTrip(com.vmware.vim.binding.hms.version.internal.version20.class,
            sort, "name", "ascending");
      assertEquals("ascending", sortBack.getOrder());

      RecoveryPlan.Info plan = new RecoveryPlan.Info("plan-a", null, true, 42L,
            new RecoveryPlan.StateInfo(RecoveryPlan.RecoveryState.testInProgress, false, true), null,
            RecoveryPlan.ProtectionGroupType.spGroup);
      RecoveryPlan.Info planBack = (RecoveryPlan.Info) roundTrip(com.vmware.vim.binding.dr.version.version21.class,
            plan, "plan-a", "42", "testInProgress", "spGroup");
      assertEquals(RecoveryPlan.RecoveryState.testInProgress, planBack.getStateInfo().getState());
      assertTrue(planBack.getStateInfo().isWaitingForUserInput());
   }

   /**
    * A storage-cluster health test (interface and implementation, holding an action with a localized
    * label) and a data-protection datastore (a class) come back equal, read through the wire names
    * that the vsan and vsandp contexts give.
    */
   @Test
   void storageClusterDataObjectsComeBackEqual() throws Exception {
      LocalizableMessageImpl label = new LocalizableMessageImpl();
      label.setKey("vsan.health.action.repair");
      label.setMessage("Repair objects");
      VsanClusterHealthActionImpl action = new VsanClusterHealthActionImpl();
      action.setActionId("RepairClusterObjectsAction");
      action.setActionLabel(label);
      action.setEnabled(true);
      VsanClusterHealthTestImpl test = new VsanClusterHealthTestImpl();
      test.setTestId("com.vmware.vsan.health.test.objecthealth");
      test.setTestName("object health");
      test.setTestHealth("yellow");
      test.setTestHealthyEntities(3);
      test.setTestAllEntities(5);
      test.setTestActions(new VsanClusterHealthAction[] { action });
      VsanClusterHealthTest testBack = (VsanClusterHealthTest) roundTrip(
            com.vmware.vim.vsan.binding.vsan.version.internal.versions.VSAN_VERSION_NEWEST, test,
            "object health", "yellow", "3", "5", "RepairClusterObjectsAction", "Repair objects");
      assertEquals(3, testBack.getTestHealthyEntities());
      assertEquals("Repair objects", testBack.getTestActions()[0].getActionLabel().getMessage());

      ManagedObjectReference datastore = new ManagedObjectReference("Datastore", "datastore-11");
      DatastoreInfo info = new DatastoreInfo(datastore, "ds:///vmfs/volumes/vsan:52aa/");
      DatastoreInfo infoBack = (DatastoreInfo) roundTrip(
            com.vmware.vim.vsandp.binding.vim.vsandp.version.version11.class, info, "datastore-11",
            "ds:///vmfs/volumes/vsan:52aa/");
      assertEquals("Datastore", infoBack.getDatastore().getType());
   }

   /**
    * A type nested in another is named by the enclosing class in these contexts: a response that
    * carries it by its wire name alone still reads as the nested data object.
    */
   @Test
   void nestedDataObjectIsReadByItsWireName() throws Exception {
      String wire = "<returnval xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xsi:type=\"DrAuthorizationPrivilege\"><privId>Dr.Protection</privId>"
            + "<onParent>true</onParent><name>protect</name></returnval>";
      XMLStreamReader in = XMLInputFactory.newFactory().createXMLStreamReader(new StringReader(wire));
      in.nextTag();
      Object read = CONTEXT.createResponseUnmarshaller(version(com.vmware.vim.binding.dr.version.version21.class))
            .unmarshal(null, in);
      AuthorizationManager.Privilege privilege = assertInstanceOf(AuthorizationManager.Privilege.class, read);
      assertEquals("Dr.Protection", privilege.getPrivId());
      assertTrue(privilege.isOnParent());
   }

   /** A remote protection target read as a space usage's target carries its target type. */
   @Test
   void remoteProtectionTargetIsReadAsATargetSite() throws Exception {
      String wire = "<returnval xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xsi:type=\"VsanDataProtectionSpaceUsage\"><protectionTargetInfo"
            + " xsi:type=\"VsanDataProtectionRemoteTargetSiteInfo\"><targetType>localprotectiontarget</targetType>"
            + "</protectionTargetInfo></returnval>";
      XMLStreamReader in = XMLInputFactory.newFactory().createXMLStreamReader(new StringReader(wire));
      in.nextTag();
      VsanDataProtectionSpaceUsage usage = (VsanDataProtectionSpaceUsage) CONTEXT.createResponseUnmarshaller(
            version(com.vmware.vim.vsan.binding.vsan.version.internal.versions.VSAN_VERSION_NEWEST)).unmarshal(null, in);
      assertInstanceOf(VsanDataProtectionRemoteTargetSiteInfo.class, usage.getProtectionTargetInfo());
      assertEquals("localprotectiontarget", usage.getProtectionTargetInfo().getTargetType());
   }

   /** A connection spec printed into a log shows whether a password is set, never the password. */
   @Test
   void aConnectionSpecPrintsNoPassword() {
      String dr = new com.vmware.vim.binding.dr.storage.AdapterConnectionSpec("array-1", null, "admin", "s3cret", null)
            .toString();
      String ext = new com.vmware.vim.binding.drextapi.AdapterConnectionSpec(null, null, "admin", "s3cret", null)
            .toString();
      assertTrue(dr.contains("password = (not shown)") && !dr.contains("s3cret"), dr);
      assertTrue(ext.contains("password = (not shown)") && !ext.contains("s3cret"), ext);
   }

   @Test
   void versionMarkersOfEachServiceAreFoundThroughTheVersionMap() {
      List<List<Class<?>>> lists = List.of(
            com.vmware.vim.binding.dr.version.versions.DR_VERSIONS_LIST,
            com.vmware.vim.binding.dr.version.internal.versions.DR_VERSIONS_LIST,
            com.vmware.vim.binding.drextapi.version.versions.DREXTAPI_VERSIONS_LIST,
            com.vmware.vim.binding.drextapi.version.internal.versions.DREXTAPI_VERSIONS_LIST,
            com.vmware.vim.binding.drConfig.version.versions.DRCONFIG_VERSIONS_LIST,
            com.vmware.vim.binding.drConfig.version.internal.versions.DRCONFIG_VERSIONS_LIST,
            com.vmware.vim.binding.hbr.replica.version.versions.HBR_REPLICA_VERSIONS_LIST,
            com.vmware.vim.binding.hms.version.versions.HMS_VERSIONS_LIST,
            com.vmware.vim.binding.hms.version.internal.versions.HMS_VERSIONS_LIST,
            com.vmware.vim.vsan.binding.vsan.version.versions.VSAN_VERSIONS_LIST,
            com.vmware.vim.vsan.binding.vsan.version.internal.versions.VSAN_VERSIONS_LIST);
      for (List<Class<?>> list : lists) {
         assertTrue(list.size() > 0);
         for (Class<?> marker : list) {
            version(marker);
         }
      }
      assertEquals(15, com.vmware.vim.binding.drextapi.version.versions.DREXTAPI_VERSIONS_LIST.size());
      assertSame(com.vmware.vim.binding.drextapi.version.version9.class,
            com.vmware.vim.binding.drextapi.version.versions.DREXTAPI_VERSION_DOTTED);
   }
}
