package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import local.stubs.vim.Inventory;

import org.junit.jupiter.api.Test;

/**
 * The VMware Tools action of a virtual machine (210_vm, vise-plugins-inventory.xml) through the
 * host: installing or upgrading is offered while the tools installer is not mounted.
 */
class VmToolsPluginTest {

   @Test
   void toolsInstallIsOfferedOnlyWhileTheInstallerIsNotMounted() throws Exception {
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-inventory.xml")) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference vm = inventory.add("VirtualMachine", "vm-20");
         inventory.setText(vm, "name", "web");
         inventory.setText(vm, "runtime.toolsInstallerMounted", "false");
         assertTrue(available(fixture));
         inventory.setText(vm, "runtime.toolsInstallerMounted", "true");
         assertFalse(available(fixture));
      }
   }

   private static boolean available(HostFixture fixture) throws Exception {
      return fixture.get("data/properties?target=VirtualMachine:vm-20"
            + "&properties=isInstallUpgradeVmToolsAvailable")
            .get("isInstallUpgradeVmToolsAvailable").getBooleanValue();
   }
}
