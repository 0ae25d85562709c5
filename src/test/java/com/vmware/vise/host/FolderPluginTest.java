package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;

import local.stubs.vim.Inventory;
import local.stubs.vim.handlers.FolderHandlers;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * The folder plug-in (vise-plugins-folder.xml) through the host: a folder is created under the
 * host folder and removed again, and a second folder of the same name is refused.
 */
class FolderPluginTest {
   private static final String FOLDER_INFO = "com.vmware.vsphere.client.folder.FolderInfo";

   @Test
   void aFolderIsCreatedAndRemoved() throws Exception {
      FolderHandlers.install();
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-folder.xml")) {
         Inventory inventory = fixture.server.inventory();
         inventory.set(Inventory.ref("Folder", "group-h3"), "childType", new TypeName[] {
               new TypeNameImpl("Folder"), new TypeNameImpl("ComputeResource") });

         String create = "{\"specType\":\"" + FOLDER_INFO + "\",\"spec\":{\"name\":\"Lab/1\","
               + "\"parent\":{\"type\":\"Folder\",\"value\":\"group-h3\"}}}";
         JsonNode created = fixture.post("mutation/add", create);
         assertTrue(created.get("error").isNull(), created.toString());
         ManagedObjectReference folder = Inventory.ref("Folder",
               created.get("result").get("value").getTextValue());
         // the name goes to the server with its '/' escaped
         assertEquals("Lab%2f1", inventory.get(folder, "name"));
         assertEquals(Inventory.ref("Folder", "group-h3"), inventory.get(folder, "parent"));

         JsonNode again = fixture.post("mutation/add", create);
         assertTrue(again.get("error").getTextValue().contains("DuplicateName"), again.toString());

         JsonNode removed = fixture.post("mutation/remove", "{\"target\":\"Folder:"
               + folder.getValue() + "\",\"specType\":\"com.vmware.vsphere.client.folder."
               + "FolderRemovalSpec\",\"spec\":{}}");
         assertTrue(removed.get("error").isNull(), removed.toString());
         assertFalse(removed.get("task").isNull(), removed.toString());
         assertFalse(inventory.contains(folder));
      }
   }
}
