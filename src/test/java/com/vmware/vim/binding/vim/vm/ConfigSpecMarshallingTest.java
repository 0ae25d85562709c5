package com.vmware.vim.binding.vim.vm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.vmware.vim.binding.impl.vim.ServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.vim.storageDrs.PlacementRankSpecImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectInputStream;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectOutputStream;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The main API bindings through the core runtime: the package's $ContextMetadata loads, and a
 * virtual machine config spec with a device change travels through the SOAP marshaller and back.
 */
class ConfigSpecMarshallingTest {
   private static EvdatixContext context;
   private static EvdatixVersion version;

   @BeforeAll
   static void loadBindings() {
      context = EvdatixContext.createContext(new String[] { "com.vmware.vim.binding.vim" }, true);
      version = EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(v8_0_1_0.class);
   }

   private static byte[] xml(Object value) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XmlObjectOutputStream out = new XmlObjectOutputStream(bytes, context.createMarshaller(version));
      out.marshal(value);
      out.flush();
      return bytes.toByteArray();
   }

   @Test
   void configSpecWithDeviceChangeComesBackEqual() throws Exception {
      VirtualDisk.FlatVer2BackingInfo backing = new VirtualDisk.FlatVer2BackingInfo();
      backing.setFileName("[ds1] web-01/web-01.vmdk");
      backing.setDiskMode("persistent");
      backing.setThinProvisioned(Boolean.TRUE);
      VirtualDisk disk = new VirtualDisk();
      disk.setKey(-100);
      disk.setControllerKey(1000);
      disk.setUnitNumber(0);
      disk.setCapacityInKB(1048576L);
      disk.setBacking(backing);
      VirtualDeviceSpec change = new VirtualDeviceSpec();
      change.setOperation(VirtualDeviceSpec.Operation.add);
      change.setFileOperation(VirtualDeviceSpec.FileOperation.create);
      change.setDevice(disk);
      OptionValue role = new OptionValue();
      role.setKey("guestinfo.role");
      role.setValue("web");
      ConfigSpec spec = new ConfigSpec();
      spec.setName("web-01");
      spec.setNumCPUs(2);
      spec.setMemoryMB(4096L);
      spec.setDeviceChange(new VirtualDeviceSpec[] { change });
      spec.setExtraConfig(new OptionValue[] { role });

      byte[] sent = xml(spec);
      XmlObjectInputStream in = new XmlObjectInputStream(new ByteArrayInputStream(sent),
            context.createResponseUnmarshaller(version));
      ConfigSpec back = (ConfigSpec) in.unmarshal();

      assertEquals("web-01", back.getName());
      assertEquals(Integer.valueOf(2), back.getNumCPUs());
      assertEquals(Long.valueOf(4096L), back.getMemoryMB());
      assertEquals(VirtualDeviceSpec.Operation.add, back.getDeviceChange()[0].getOperation());
      assertEquals(VirtualDeviceSpec.FileOperation.create, back.getDeviceChange()[0].getFileOperation());
      VirtualDisk diskBack = assertInstanceOf(VirtualDisk.class, back.getDeviceChange()[0].getDevice());
      assertEquals(-100, diskBack.getKey());
      assertEquals(Long.valueOf(1048576L), diskBack.getCapacityInKB());
      VirtualDisk.FlatVer2BackingInfo backingBack =
            assertInstanceOf(VirtualDisk.FlatVer2BackingInfo.class, diskBack.getBacking());
      assertEquals("[ds1] web-01/web-01.vmdk", backingBack.getFileName());
      assertEquals(Boolean.TRUE, backingBack.isThinProvisioned());
      assertEquals("web", back.getExtraConfig()[0].getValue());
      // Nothing was lost or added on the way: the copy marshals to the same XML.
      assertEquals(new String(sent, "UTF-8"), new String(xml(back), "UTF-8"));
   }

   @Test
   void wireNamesResolveToTheirClassesAndInterfacesToTheirImplementations() {
      assertEquals(ConfigSpec.class, TypeBuilder.typeOfWsdlName("VirtualMachineConfigSpec").getTypeClass());
      assertEquals(VirtualDisk.FlatVer2BackingInfo.class,
            TypeBuilder.typeOfWsdlName("VirtualDiskFlatVer2BackingInfo").getTypeClass());
      // A data object that stands as an interface is instantiated through the implementation
      // class that the metadata names for it.
      DataObjectType rankSpec = (DataObjectType) TypeBuilder.typeOfWsdlName("PlacementRankSpec");
      assertNotNull(rankSpec);
      assertInstanceOf(PlacementRankSpecImpl.class, rankSpec.newInstance());
      // One that the metadata does not list is found by the binding convention (impl package,
      // Impl suffix).
      DataObjectType content = (DataObjectType) TypeBuilder.typeOfWsdlName("ServiceContent");
      assertInstanceOf(ServiceInstanceContentImpl.class, content.newInstance());
   }
}
