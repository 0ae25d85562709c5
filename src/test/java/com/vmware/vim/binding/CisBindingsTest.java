package com.vmware.vim.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec;
import com.vmware.vim.binding.cis.license.SubscriptionLicenseInfo;
import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.impl.cis.cm.ServiceInfoImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.binding.impl.cis.cm.site.FolderImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.MultiPutSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.PutSpecImpl;
import com.vmware.vim.binding.impl.cis.license.EntitlementAccountInfoImpl;
import com.vmware.vim.binding.impl.cis.license.SubscriptionLicenseInfoImpl;
import com.vmware.vim.binding.impl.cis.metadata.PropertyDescriptorImpl;
import com.vmware.vim.binding.impl.cis.metadata.TypeDescriptorImpl;
import com.vmware.vim.binding.impl.cis.test.TaskImpl;
import com.vmware.vim.binding.impl.dataservice.QNameImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.license.usage.LicenseEntryImpl;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.metadata.PropertyDescriptor;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectInputStream;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectOutputStream;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;
import org.junit.jupiter.api.Test;

/**
 * The cis, license and dataservice bindings, loaded through their $ContextMetadata: each service's data
 * objects go through the core marshaller and unmarshaller, and its version markers stand in the
 * runtime's version map.
 */
class CisBindingsTest {
   private static final String[] PACKAGES = {
         "com.vmware.vim.binding.cis.license",
         "com.vmware.vim.binding.cis.cm",
         "com.vmware.vim.binding.cis.metadata",
         "com.vmware.vim.binding.cis.kvlocal",
         "com.vmware.vim.binding.cis.test",
         "com.vmware.vim.binding.cis.common",
         "com.vmware.vim.binding.cis.kv",
         "com.vmware.vim.binding.license",
         "com.vmware.vim.binding.dataservice",
   };

   private static EvdatixContext context() {
      // Not lazy: every type a package names is described now.
      return EvdatixContext.createContext(PACKAGES, false);
   }

   @Test
   void dataObjectsOfEachServiceComeBackEqual() throws Exception {
      EvdatixContext context = context();
      // Every wire name that a package's metadata gives resolves to its type, except three
      // cis.license names whose classes stand nowhere.
      List<String> missing = Arrays.asList("CisLicenseMyVMwareLicenseDetails",
            "CisLicenseManagementMyVMwareSerialKeyLicenseAddSpec",
            "CisLicenseManagementMyVMwareSerialKeyLicenseUpdateSpec");
      for (String pkg : PACKAGES) {
         EvdatixContextMetadata metadata = (EvdatixContextMetadata) Class.forName(pkg + ".$ContextMetadata")
               .getConstructor().newInstance();
         if (metadata.wsdlNames != null) {
            for (String name : metadata.wsdlNames) {
               assertEquals(!missing.contains(name),
                     context.getEvdatixTypeMap().getLoadedEvdatixType(name) != null, pkg + ": " + name);
            }
         }
      }

      Map<Class<?>, Object> samples = new LinkedHashMap<>();
      SubscriptionLicenseInfoImpl license = new SubscriptionLicenseInfoImpl();
      license.setName("vsphere-sub");
      license.setProperties(new KeyAnyValue[] { new KeyAnyValueImpl("region", "eu") });
      license.setUsername("admin");
      license.setEntitlementAccountInfo(new EntitlementAccountInfoImpl("EA-1", "acme",
            new KeyAnyValue[] { new KeyAnyValueImpl("tier", 3) }));
      samples.put(com.vmware.vim.binding.cis.license.version.dev.class, license);

      ServiceInfoImpl service = new ServiceInfoImpl();
      service.setServiceId("svc-1");
      service.setHostId("host-7");
      service.setFolder(new FolderImpl("f-1", "Services", null));
      service.setServiceType(new ServiceTypeImpl("com.example.product", "inventory"));
      samples.put(com.vmware.vim.binding.cis.cm.version.version1.class, service);

      samples.put(com.vmware.vim.binding.cis.metadata.version.version1.class,
            new TypeDescriptorImpl("Vm", "Virtual machine", null, null, Boolean.TRUE,
                  new PropertyDescriptor[] { new PropertyDescriptorImpl("cpus", "CPUs", null, null, "count",
                        null, null, Boolean.FALSE, 2, null) }));

      MultiPutSpecImpl.BatchPutSpecImpl batch = new MultiPutSpecImpl.BatchPutSpecImpl("provider-a",
            new PutSpec[] { new PutSpecImpl("k1", "v1"), new PutSpecImpl("k2", "v2") });
      samples.put(com.vmware.vim.binding.cis.kvlocal.version.version1.class,
            new MultiPutSpecImpl(new MultiPutSpec.BatchPutSpec[] { batch }));

      samples.put(com.vmware.vim.binding.cis.test.version.version1.class, new TaskImpl());
      samples.put(com.vmware.vim.binding.license.version.version2.class,
            new LicenseEntryImpl(42L, "KEY-1", "Enterprise", "cpuPackage", 2, 16L, 1700000000L));

      ManagedObjectReference scope = new ManagedObjectReference();
      scope.setType("InventoryServiceScope");
      scope.setValue("scope-1");
      samples.put(com.vmware.vim.binding.dataservice.version.version3.class,
            new CategoryInfoImpl("env", "Environments", CategoryInfo.Cardinality.multiple,
                  new QName[] { new QNameImpl("urn:vim25", "VirtualMachine") }, scope, new String[] { "ops" }));

      EvdatixVersionMap versions = context.getEvdatixVersionMap();
      for (Map.Entry<Class<?>, Object> sample : samples.entrySet()) {
         EvdatixVersion version = versions.getVersion(sample.getKey());
         Object original = sample.getValue();
         Object back = roundTrip(context, version, original);
         assertNotSame(original, back);
         assertEquals(original.getClass(), back.getClass());
         // Written again, the object read back gives the same XML: every property came back.
         assertEquals(xml(context, version, original), xml(context, version, back));
      }

      SubscriptionLicenseInfo licenseBack = (SubscriptionLicenseInfo) roundTrip(context,
            versions.getVersion(com.vmware.vim.binding.cis.license.version.dev.class), license);
      assertEquals(3, licenseBack.getEntitlementAccountInfo().getProperties()[0].getValue());
      // A marshaller of version1 leaves out what came later: the properties and the subscription.
      SubscriptionLicenseInfo old = (SubscriptionLicenseInfo) roundTrip(context,
            versions.getVersion(com.vmware.vim.binding.cis.license.version.version1.class), license);
      assertEquals("vsphere-sub", old.getName());
      assertEquals(null, old.getProperties());
      assertEquals(null, old.getUsername());
   }

   private static String xml(EvdatixContext context, EvdatixVersion version, Object obj) throws Exception {
      StringWriter writer = new StringWriter();
      XMLStreamWriter out = XMLOutputFactory.newFactory().createXMLStreamWriter(writer);
      context.createMarshaller(version).marshal(null, obj, out);
      out.flush();
      return writer.toString();
   }

   private static Object roundTrip(EvdatixContext context, EvdatixVersion version, Object obj)
         throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XmlObjectOutputStream out = new XmlObjectOutputStream(bytes, context.createMarshaller(version));
      out.marshal(obj);
      out.flush();
      return new XmlObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()),
            context.createResponseUnmarshaller(version)).unmarshal();
   }

   @Test
   void versionMarkersOfEachServiceAreInTheVersionMap() {
      EvdatixVersionMap map = context().getEvdatixVersionMap();
      EvdatixVersion core2 = map.getVersion(version2.class);
      Class<?>[][] publicAndInternal = {
            { com.vmware.vim.binding.cis.license.version.version1.class,
                  com.vmware.vim.binding.cis.license.version.internal.version1.class },
            { com.vmware.vim.binding.cis.metadata.version.version1.class,
                  com.vmware.vim.binding.cis.metadata.version.internal.version1.class },
            { com.vmware.vim.binding.cis.kvlocal.version.version1.class,
                  com.vmware.vim.binding.cis.kvlocal.version.internal.version1.class },
            { com.vmware.vim.binding.cis.test.version.version1.class,
                  com.vmware.vim.binding.cis.test.version.internal.version1.class },
            { com.vmware.vim.binding.cis.common.version.version1.class,
                  com.vmware.vim.binding.cis.common.version.internal.version1.class },
            { com.vmware.vim.binding.cis.kv.version.version1.class,
                  com.vmware.vim.binding.cis.kv.version.internal.version1.class },
            { com.vmware.vim.binding.license.version.version1.class,
                  com.vmware.vim.binding.license.version.internal.version1.class },
            { com.vmware.vim.binding.dataservice.version.version4.class,
                  com.vmware.vim.binding.dataservice.version.internal.version4.class },
      };
      for (Class<?>[] pair : publicAndInternal) {
         EvdatixVersion pub = map.getVersion(pair[0]);
         EvdatixVersion internal = map.getVersion(pair[1]);
         assertNotNull(pub, pair[0].getName());
         assertNotNull(internal, pair[1].getName());
         assertTrue(internal.isInternal() && !pub.isInternal(), pair[1].getName());
         // The internal version sees the public one and the core; not the other way.
         assertTrue(internal.isCompatible(pub), pair[1].getName());
         assertFalse(pub.isCompatible(internal), pair[0].getName());
         assertTrue(pub.isCompatible(map.getVersion(com.vmware.vim.binding.evdatix.version.version1.class)),
               pair[0].getName());
         assertSame(pub, map.findVersion(pub.getNamespace(), pub.getVersionId()));
      }
      // cis.cm carries cis.metadata descriptors, so its version sees cis.metadata's.
      EvdatixVersion cm = map.getVersion(com.vmware.vim.binding.cis.cm.version.version1.class);
      assertTrue(cm.isCompatible(map.getVersion(com.vmware.vim.binding.cis.metadata.version.version1.class)));
      assertTrue(cm.isCompatible(core2));
      // cis.license: dev, version3, version2 and version1 form one chain; internal dev sees dev.
      EvdatixVersion dev = map.getVersion(com.vmware.vim.binding.cis.license.version.dev.class);
      assertTrue(dev.isCompatible(map.getVersion(com.vmware.vim.binding.cis.license.version.version1.class)));
      assertTrue(map.getVersion(com.vmware.vim.binding.cis.license.version.internal.dev.class).isCompatible(dev));
      assertEquals("licenseservices", map.getVersion(com.vmware.vim.binding.license.version.version2.class)
            .getService().getServiceNamespace());
   }
}
