package com.vmware.vim.binding.evdatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class ManagedObjectReferenceTest {
   private static ManagedObjectReference moRef(String type, String value, String serverGuid) {
      ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType(type);
      moRef.setValue(value);
      moRef.setServerGuid(serverGuid);
      return moRef;
   }

   @Test
   void theServerGuidTakesPartInEqualityAndHash() {
      ManagedObjectReference a = moRef("VirtualMachine", "vm-1", "guid-a");
      assertEquals(moRef("VirtualMachine", "vm-1", "guid-a"), a);
      assertEquals(moRef("VirtualMachine", "vm-1", "guid-a").hashCode(), a.hashCode());
      assertNotEquals(moRef("VirtualMachine", "vm-1", "guid-b"), a);
      assertNotEquals(moRef("VirtualMachine", "vm-1", null), a);
      assertNotEquals(moRef("VirtualMachine", "vm-1", "guid-b").hashCode(), a.hashCode());
      assertNotEquals(moRef("HostSystem", "vm-1", "guid-a"), a);
   }

   @Test
   void unsetFieldsCountAsEqualAndAddNothingToTheHash() {
      assertEquals(new ManagedObjectReference(), new ManagedObjectReference());
      assertEquals(0, new ManagedObjectReference().hashCode());
      assertEquals("vm-1".hashCode() * 41, moRef(null, "vm-1", null).hashCode());
   }
}
