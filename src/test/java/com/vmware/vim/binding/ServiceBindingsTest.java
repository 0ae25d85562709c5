package com.vmware.vim.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.idp.provision.IdpService;
import com.vmware.vim.binding.idp.provision.ServiceEndpoint;
import com.vmware.vim.binding.impl.vslad.ServiceInstance_Impl;
import com.vmware.vim.binding.lookup.ServiceRegistrationForm;
import com.vmware.vim.binding.phonehome.data.ConsentConfiguration;
import com.vmware.vim.binding.sca.control.StartupInfo;
import com.vmware.vim.binding.sca.control.StartupType;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.TrustedSTSConfig;
import com.vmware.vim.binding.vslad.ServiceInstance;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectInputStream;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectOutputStream;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.net.URI;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;
import org.junit.jupiter.api.Test;

/**
 * The service binding packages (sso, idp, lookup, phonehome, sca, vslad) loaded through their
 * $ContextMetadata: their data objects go through the core marshaller and back, and their version
 * markers stand in the runtime's version map.
 */
class ServiceBindingsTest {
   private static final String[] PACKAGES = { "com.vmware.vim.binding.sso", "com.vmware.vim.binding.idp",
         "com.vmware.vim.binding.lookup", "com.vmware.vim.binding.phonehome", "com.vmware.vim.binding.sca",
         "com.vmware.vim.binding.vslad" };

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
      TrustedSTSConfig sts = new TrustedSTSConfig("https://sts.local/issuer",
            new ConfigurationManagementService.CertificateChain(new String[] { "leafPEM", "rootPEM" }), null);
      TrustedSTSConfig stsBack = (TrustedSTSConfig) roundTrip(com.vmware.vim.binding.sso.version.internal.version3_7.class,
            sts, "https://sts.local/issuer", "rootPEM");
      assertEquals("rootPEM", stsBack.getSigningCertChain().getCertificates()[1]);

      roundTrip(com.vmware.vim.binding.idp.version.internal.version1.class, new IdpService("websso",
            new ServiceEndpoint[] { new ServiceEndpoint("https://idp.local/sso", "anchorPEM") }), "websso", "anchorPEM");

      ServiceRegistrationForm form = new ServiceRegistrationForm("1.0", URI.create("urn:sso:sts"), "owner-1",
            "STS", "token service", new com.vmware.vim.binding.lookup.ServiceEndpoint[] {
                  new com.vmware.vim.binding.lookup.ServiceEndpoint(null, URI.create("https://127.0.0.1/sts"), "wsTrust") },
            "product-1", "legacy-7");
      ServiceRegistrationForm formBack = (ServiceRegistrationForm) roundTrip(
            com.vmware.vim.binding.lookup.version.internal.version3_0.class, form, "urn:sso:sts", "legacy-7", "wsTrust");
      assertEquals(URI.create("https://127.0.0.1/sts"), formBack.getEndpoints()[0].getUrl());

      roundTrip(com.vmware.vim.binding.phonehome.version.internal.version1.class,
            new ConsentConfiguration(true, 7, "admin"), "true", "7", "admin");

      StartupInfo startup = (StartupInfo) roundTrip(com.vmware.vim.binding.sca.version.internal.version1.class,
            new StartupInfo("vpxd", new StartupType("AUTOMATIC")), "vpxd", "AUTOMATIC");
      assertEquals("AUTOMATIC", startup.getType().getChoice());

      // An interface type: read back through the implementation class the metadata names.
      ServiceInstance.DiskSizeInfo disk = new ServiceInstance_Impl.DiskSizeInfoImpl();
      disk.setSectorSize(512);
      disk.setSectorCount(2048);
      disk.setBytesUsed(65536);
      roundTrip(com.vmware.vim.binding.vslad.version.internal.version1.class, disk, "512", "2048", "65536");
   }

   @Test
   void versionMarkersOfEachServiceAreFoundThroughTheVersionMap() {
      EvdatixVersionMap map = CONTEXT.getEvdatixVersionMap();
      EvdatixVersion core = map.getVersion(com.vmware.vim.binding.evdatix.version.version0.class);
      // newest internal, oldest public, public namespace
      Object[][] services = {
            { com.vmware.vim.binding.sso.version.internal.version3_7.class, com.vmware.vim.binding.sso.version.version1.class, "sso" },
            { com.vmware.vim.binding.idp.version.internal.version1.class, com.vmware.vim.binding.idp.version.version1.class, "idp" },
            { com.vmware.vim.binding.lookup.version.internal.version3_0.class, com.vmware.vim.binding.lookup.version.version1.class, "lookup" },
            { com.vmware.vim.binding.phonehome.version.internal.version1.class, com.vmware.vim.binding.phonehome.version.version1.class, "phonehome" },
            { com.vmware.vim.binding.sca.version.internal.version1.class, com.vmware.vim.binding.sca.version.version1.class, "sca" },
            { com.vmware.vim.binding.vslad.version.internal.version1.class, com.vmware.vim.binding.vslad.version.version1.class, "vslad" },
      };
      for (Object[] service : services) {
         EvdatixVersion newest = version((Class<?>) service[0]);
         EvdatixVersion oldest = version((Class<?>) service[1]);
         assertTrue(newest.isInternal(), newest.toString());
         assertTrue(newest.isCompatible(oldest), newest + " -> " + oldest);
         assertTrue(newest.isCompatible(core), newest + " -> core");
         assertFalse(oldest.isCompatible(newest), oldest + " -> " + newest);
         assertEquals(service[2], oldest.getNamespace().toLowerCase());
      }
      // The constants of the versions classes name markers that the map holds.
      assertTrue(map.getVersion(com.vmware.vim.binding.lookup.version.versions.LOOKUP_VERSION_NEWEST)
            .isCompatible(map.getVersion(com.vmware.vim.binding.lookup.version.versions.LOOKUP_VERSION_OLDEST)));
      assertTrue(map.getVersion(com.vmware.vim.binding.sso.version.versions.SSO_VERSION_NEWEST)
            .isCompatible(map.getVersion(com.vmware.vim.binding.sso.version.versions.SSO_VERSION_OLDEST)));
      assertSame(map.getVersion(com.vmware.vim.binding.lookup.version.version3_0.class), map.findVersion("lookup", "3.0"));
      assertSame(map.getVersion(com.vmware.vim.binding.lookup.version.version1_5.class), map.findVersion("lookup", "1.5"));
      assertSame(map.getVersion(com.vmware.vim.binding.lookup.version.internal.version1_5.class),
            map.findVersion("internallookup", "1.5"));
   }
}
