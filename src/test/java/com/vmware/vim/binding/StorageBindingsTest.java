package com.vmware.vim.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.nfc.CopySpecImpl;
import com.vmware.vim.binding.impl.nfc.VirtualDiskSpecImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.FaultDomainInfoImpl;
import com.vmware.vim.binding.impl.vasa.data.replication.QueryFaultDomainResultImpl;
import com.vmware.vim.binding.impl.vpx.ft.FtVmInfoImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectAssociationsImpl;
import com.vmware.vim.binding.nfc.CopySpec;
import com.vmware.vim.binding.sms.fault.CertificateAuthorityFault;
import com.vmware.vim.binding.sms.storage.replication.FaultDomainInfo;
import com.vmware.vim.binding.vasa.data.replication.QueryFaultDomainResult;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vpx.ft.FtVmInfo;
import com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectInputStream;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectOutputStream;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;
import org.junit.jupiter.api.Test;

/**
 * The storage and server-side service bindings (sms, vasa, vslm, vpx, nfc) loaded through their
 * $ContextMetadata beside the main one: a data object of each goes through the core marshaller and
 * back, and their version markers stand in the runtime's version map.
 */
class StorageBindingsTest {
   private static final String[] PACKAGES = { "com.vmware.vim.binding.vim", "com.vmware.vim.binding.sms",
         "com.vmware.vim.binding.vasa", "com.vmware.vim.binding.vslm", "com.vmware.vim.binding.vpx",
         "com.vmware.vim.binding.nfc" };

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

   private static ManagedObjectReference ref(String type, String value) {
      ManagedObjectReference ref = new ManagedObjectReference();
      ref.setType(type);
      ref.setValue(value);
      return ref;
   }

   @Test
   void dataObjectsOfEachServiceComeBackEqual() throws Exception {
      // sms: a fault domain (an sms type built on the main bindings' FaultDomainId class) whose
      // children hold a plain id and a nested fault domain.
      FaultDomainInfoImpl domain = new FaultDomainInfoImpl("fd-1", "east", "primary site", "array-7",
            new FaultDomainId[] { new FaultDomainId("fd-2"),
                  new FaultDomainInfoImpl("fd-3", "west", null, "array-8", null, null) },
            ref("VasaProvider", "provider-1"));
      FaultDomainInfo domainBack = (FaultDomainInfo) roundTrip(com.vmware.vim.binding.sms.version.internal.v8_0_1_0.class,
            domain, "fd-1", "array-7", "fd-2", "west", "provider-1");
      assertEquals("fd-1", domainBack.getId());
      assertSame(FaultDomainId.class, domainBack.getChildren()[0].getClass());
      assertEquals("array-8", ((FaultDomainInfo) domainBack.getChildren()[1]).getStorageArrayId());

      // vasa: a per-domain result that carries an sms fault.
      CertificateAuthorityFault refused = new CertificateAuthorityFault(17);
      QueryFaultDomainResult result = (QueryFaultDomainResult) roundTrip(
            com.vmware.vim.binding.vasa.version.internal.v7_0.class,
            new QueryFaultDomainResultImpl(new FaultDomainId("fd-5"), refused), "fd-5", "17");
      assertEquals(17, ((CertificateAuthorityFault) result.getError()).getFaultCode());

      // vslm: an association list that carries the main bindings' vslm.ID.
      VStorageObjectAssociations assoc = new VStorageObjectAssociationsImpl(new ID("disk-9"),
            new VStorageObjectAssociations.VmDiskAssociation[] {
                  new VStorageObjectAssociationsImpl.VmDiskAssociationImpl("vm-42", 2000) }, null);
      VStorageObjectAssociations assocBack = (VStorageObjectAssociations) roundTrip(
            com.vmware.vim.binding.vslm.version.internal.v7_0_2_0.class, assoc, "disk-9", "vm-42", "2000");
      assertEquals(2000, assocBack.getVmDiskAssociation()[0].getDiskKey());

      // vpx: a nested data object of an outer data object.
      roundTrip(com.vmware.vim.binding.vpx.version.internal.version11.class,
            new FtVmInfoImpl(1, new FtVmInfo.SecondaryVmData[] { new FtVmInfoImpl.SecondaryVmDataImpl(
                  ref("VirtualMachine", "vm-7"), ref("HostSystem", "host-3"), "uuid-7", true) }),
            "vm-7", "host-3", "uuid-7", "true");

      // nfc: a copy spec whose file spec is a subtype and whose auth data is a nested subtype.
      CopySpec copy = new CopySpecImpl(
            new CopySpecImpl.LocationImpl("[ds1] vm/disk.vmdk", new CopySpecImpl.CnxSpecImpl("127.0.0.1", 902,
                  new CopySpecImpl.TicketAuthDataImpl("ticket-1", "AA:BB"), true), null),
            new CopySpecImpl.LocationImpl("[ds2] vm/disk.vmdk", null, null), "copy",
            new VirtualDiskSpecImpl("lsiLogic", true, null, null), null);
      CopySpec copyBack = (CopySpec) roundTrip(com.vmware.vim.binding.nfc.version.internal.version11.class, copy,
            "ticket-1", "902", "lsiLogic", "[ds2] vm/disk.vmdk");
      assertEquals("AA:BB", ((CopySpec.TicketAuthData) copyBack.getSource().getCnxSpec().getAuthData())
            .getSslThumbprint());
   }

   @Test
   void versionMarkersOfEachServiceAreFoundThroughTheVersionMap() {
      EvdatixVersionMap map = CONTEXT.getEvdatixVersionMap();
      EvdatixVersion core = map.getVersion(com.vmware.vim.binding.evdatix.version.version0.class);
      // newest internal, oldest public, public namespace
      Object[][] services = {
            { com.vmware.vim.binding.sms.version.internal.versions.SMS_VERSION_NEWEST,
                  com.vmware.vim.binding.sms.version.versions.SMS_VERSION_OLDEST, "sms" },
            { com.vmware.vim.binding.vasa.version.internal.versions.VASA_VERSION_NEWEST,
                  com.vmware.vim.binding.vasa.version.versions.VASA_VERSION_OLDEST, "vasa" },
            { com.vmware.vim.binding.vslm.version.internal.versions.VSLM_VERSION_NEWEST,
                  com.vmware.vim.binding.vslm.version.versions.VSLM_VERSION_OLDEST, "vslm" },
            { com.vmware.vim.binding.vpx.version.internal.versions.VPX_VERSION_NEWEST,
                  com.vmware.vim.binding.vpx.version.versions.VPX_VERSION_OLDEST, "vpxd3" },
            { com.vmware.vim.binding.nfc.version.internal.versions.NFC_VERSION_NEWEST,
                  com.vmware.vim.binding.nfc.version.versions.NFC_VERSION_OLDEST, "nfc" },
      };
      for (Object[] service : services) {
         EvdatixVersion newest = version((Class<?>) service[0]);
         EvdatixVersion oldest = version((Class<?>) service[1]);
         assertTrue(newest.isInternal(), newest.toString());
         assertTrue(newest.isCompatible(oldest), newest + " -> " + oldest);
         assertTrue(newest.isCompatible(core), newest + " -> core");
         assertFalse(oldest.isCompatible(newest), oldest + " -> " + newest);
         assertEquals(service[2], oldest.getNamespace());
      }
      // A service version sees the main API version it was built on, and a version id finds its marker.
      assertTrue(version(com.vmware.vim.binding.sms.version.version2.class)
            .isCompatible(version(com.vmware.vim.binding.vim.version.version6.class)));
      assertSame(version(com.vmware.vim.binding.sms.version.v7_0_0_1.class), map.findVersion("sms", "7.0.0.1"));
   }
}
