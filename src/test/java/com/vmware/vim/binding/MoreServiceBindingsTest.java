package com.vmware.vim.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.cis.data.provider.PropertyPredicate;
import com.vmware.vim.binding.eam.issue.cluster.agent.MissingClusterVmNetwork;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.cis.ds.PropertyValueImpl;
import com.vmware.vim.binding.impl.ehp.CheckSpecImpl;
import com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl;
import com.vmware.vim.binding.imagebuilder.ChannelSpec;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.rbd.AboutInfo;
import com.vmware.vim.binding.sps.profile.StorageProfile;
import com.vmware.vim.binding.sps.profile.VirtualMachineDisk;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectInputStream;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectOutputStream;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;
import org.junit.jupiter.api.Test;

/**
 * The cis.ds, cis.data.provider, ehp, sps, imagebuilder, rbd, pbm, eam and integrity bindings, loaded through their
 * $ContextMetadata: a data object of each goes through the core marshaller and unmarshaller and
 * comes back equal, and each service's version markers stand in the runtime's version map.
 */
class MoreServiceBindingsTest {
   private static final String[] PACKAGES = { "com.vmware.vim.binding.cis.ds",
         "com.vmware.vim.binding.cis.data.provider", "com.vmware.vim.binding.ehp", "com.vmware.vim.binding.sps",
         "com.vmware.vim.binding.imagebuilder", "com.vmware.vim.binding.rbd", "com.vmware.vim.binding.pbm",
         "com.vmware.vim.binding.eam", "com.vmware.vim.binding.integrity" };

   private static final EvdatixContext CONTEXT = EvdatixContext.createContext(PACKAGES, false);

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

   private static Object roundTrip(EvdatixVersion version, Object obj) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XmlObjectOutputStream out = new XmlObjectOutputStream(bytes, CONTEXT.createMarshaller(version));
      out.marshal(obj);
      out.flush();
      return new XmlObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()),
            CONTEXT.createResponseUnmarshaller(version)).unmarshal();
   }

   @Test
   void dataObjectsOfEachServiceComeBackEqual() throws Exception {
      ManagedObjectReference vm = new ManagedObjectReference();
      vm.setType("VirtualMachine");
      vm.setValue("vm-42");
      ManagedObjectReference profile = new ManagedObjectReference();
      profile.setType("SpsStorageProfile");
      profile.setValue("sp-1");
      StorageProfile.ConfigInfo info = new StorageProfile.ConfigInfo();
      info.setName("gold");
      info.setEnabled(true);
      info.setStorageProfile(profile);
      AboutInfo about = new AboutInfo();
      about.setName("deploy");
      about.setVersion("8.0");
      ChannelSpec channel = new ChannelSpec();
      channel.setChannelName("main");

      Map<Object, Class<?>> samples = new LinkedHashMap<>();
      samples.put(new PropertyValueImpl("vm-1", "name"), com.vmware.vim.binding.cis.ds.version.version1.class);
      samples.put(new PropertyPredicate("name", "EQUAL", "web", null, Boolean.TRUE),
            com.vmware.vim.binding.cis.data.provider.version.version15.class);
      samples.put(new CheckSpecImpl(new String[] { "disk", "net" }), com.vmware.vim.binding.ehp.version.v7_0_2_0.class);
      samples.put(new VirtualMachineDisk(vm, 2000), com.vmware.vim.binding.sps.version.version1.class);
      samples.put(info, com.vmware.vim.binding.sps.version.version1.class);
      samples.put(channel, com.vmware.vim.binding.imagebuilder.version.version1.class);
      samples.put(about, com.vmware.vim.binding.rbd.version.version1.class);
      Calendar checked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      checked.setTimeInMillis(1700000000000L);
      // A class-form data object that holds an interface-form one: the metadata names its Impl.
      ComplianceResult compliance = new ComplianceResult(checked, null, new ProfileIdImpl("gold-policy"),
            "compliant", false, null, null);
      samples.put(compliance, com.vmware.vim.binding.pbm.version.version2.class);
      // Its own properties, its cluster-agent parent's and the older agency issue's.
      MissingClusterVmNetwork missing = new MissingClusterVmNetwork();
      missing.setKey(7);
      missing.setTime(checked);
      missing.setSolutionId("com.example.solution");
      missing.setAgent(vm);
      missing.setNetworkNames(new String[] { "vm-net", "mgmt-net" });
      samples.put(missing, com.vmware.vim.binding.eam.version.version7.class);
      // An integrity description: its own properties and those of the element description it extends.
      samples.put(new com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.UpdateManagerProductDescriptionImpl(
            "ESXi", "host patches", "esx", "host", "vendor-a"), com.vmware.vim.binding.integrity.version.version1.class);

      for (Map.Entry<Object, Class<?>> sample : samples.entrySet()) {
         EvdatixVersion version = version(sample.getValue());
         Object original = sample.getKey();
         Object back = roundTrip(version, original);
         assertNotSame(original, back);
         assertSame(original.getClass(), back.getClass());
         // Written again, the object read back gives the same XML: every property came back.
         assertEquals(xml(version, original), xml(version, back));
      }
      // A nested storage-profile class carries both its own and the inherited vim profile fields.
      StorageProfile.ConfigInfo infoBack = (StorageProfile.ConfigInfo) roundTrip(
            version(com.vmware.vim.binding.sps.version.version1.class), info);
      assertEquals("gold", infoBack.getName());
      assertEquals("sp-1", infoBack.getStorageProfile().getValue());
      assertTrue(xml(version(com.vmware.vim.binding.sps.version.version1.class), new VirtualMachineDisk(vm, 2000))
            .contains(">2000<"));
      ComplianceResult complianceBack = (ComplianceResult) roundTrip(
            version(com.vmware.vim.binding.pbm.version.version2.class), compliance);
      assertSame(ProfileIdImpl.class, complianceBack.getProfile().getClass());
      assertEquals("gold-policy", complianceBack.getProfile().getUniqueId());
      String issueXml = xml(version(com.vmware.vim.binding.eam.version.version7.class), missing);
      assertTrue(issueXml.contains(">mgmt-net<") && issueXml.contains(">com.example.solution<"), issueXml);
   }

   @Test
   void versionMarkersOfEachServiceAreFoundThroughTheVersionMap() {
      EvdatixVersionMap map = CONTEXT.getEvdatixVersionMap();
      // internal, public of the same release
      Class<?>[][] pairs = {
            { com.vmware.vim.binding.cis.ds.version.internal.version1.class, com.vmware.vim.binding.cis.ds.version.version1.class },
            { com.vmware.vim.binding.cis.data.provider.version.internal.version15.class,
                  com.vmware.vim.binding.cis.data.provider.version.version15.class },
            { com.vmware.vim.binding.ehp.version.internal.v7_0_2_0.class, com.vmware.vim.binding.ehp.version.v7_0_2_0.class },
            { com.vmware.vim.binding.sps.version.internal.version1.class, com.vmware.vim.binding.sps.version.version1.class },
            { com.vmware.vim.binding.imagebuilder.version.internal.v8_0_0_1.class,
                  com.vmware.vim.binding.imagebuilder.version.v8_0_0_1.class },
            { com.vmware.vim.binding.rbd.version.internal.version5.class, com.vmware.vim.binding.rbd.version.version5.class },
            { com.vmware.vim.binding.pbm.version.internal.v8_0_3_0.class, com.vmware.vim.binding.pbm.version.v8_0_3_0.class },
            { com.vmware.vim.binding.eam.version.internal.version7_6.class, com.vmware.vim.binding.eam.version.version7_6.class },
      };
      for (Class<?>[] pair : pairs) {
         EvdatixVersion internal = version(pair[0]);
         EvdatixVersion pub = version(pair[1]);
         assertTrue(internal.isInternal() && !pub.isInternal(), pair[0].getName());
         assertTrue(internal.isCompatible(pub), pair[0].getName());
         assertFalse(pub.isCompatible(internal), pair[1].getName());
         assertSame(pub, map.findVersion(pub.getNamespace(), pub.getVersionId()));
      }
      // A later release sees the earlier ones; a feature marker sees the release it came with.
      assertTrue(version(com.vmware.vim.binding.rbd.version.version5.class)
            .isCompatible(version(com.vmware.vim.binding.rbd.version.version1.class)));
      assertTrue(version(com.vmware.vim.binding.imagebuilder.version.unstable.class)
            .isCompatible(version(com.vmware.vim.binding.imagebuilder.version.RbdSCADeprecation.class)));
      assertTrue(version(com.vmware.vim.binding.ehp.version.unstable.class)
            .isCompatible(version(com.vmware.vim.binding.ehp.version.v7_0_2_0.class)));
      // The versions classes name markers that the map holds.
      assertTrue(version(com.vmware.vim.binding.rbd.version.versions.RBD_VERSION_NEWEST)
            .isCompatible(version(com.vmware.vim.binding.rbd.version.versions.RBD_VERSION_OLDEST)));
      assertTrue(version(com.vmware.vim.binding.pbm.version.versions.PBM_VERSION_NEWEST)
            .isCompatible(version(com.vmware.vim.binding.pbm.version.versions.PBM_VERSION_OLDEST)));
      assertTrue(version(com.vmware.vim.binding.eam.version.versions.EAM_VERSION_NEWEST)
            .isCompatible(version(com.vmware.vim.binding.eam.version.versions.EAM_VERSION_OLDEST)));
      // integrity and vsm: their markers alone are in this build, added to the map one by one.
      Class<?>[][] markersOnly = {
            { com.vmware.vim.binding.integrity.version.internal.version1.class,
                  com.vmware.vim.binding.integrity.version.version1.class },
            { com.vmware.vim.binding.vsm.version.internal.version1.class, com.vmware.vim.binding.vsm.version.version1.class },
      };
      for (Class<?>[] pair : markersOnly) {
         map.addVersion(pair[1]);
         map.addVersion(pair[0]);
         assertTrue(version(pair[0]).isInternal(), pair[0].getName());
         assertTrue(version(pair[0]).isCompatible(version(pair[1])), pair[0].getName());
         assertSame(version(pair[1]), map.findVersion(version(pair[1]).getNamespace(), "1.0"));
      }
   }
}
