package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.content.LibraryModel;
import com.vmware.content.library.ItemModel;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import local.stubs.content.ContentLibraryServer;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The content-library plug-in (vise-plugins-contentlibrary.xml) through the host, on the
 * content-library stand-in: libraries and items made, filled through their transfer URLs,
 * subscribed to, checked by name and deleted.
 */
class ContentLibraryPluginTest {
   private static final String SPECS = "com.vmware.vsphere.client.library.";
   private static final String ITEM_SPECS = "com.vmware.vsphere.client.libraryItem.specs.";

   private ContentLibraryServer library;
   private HostFixture fixture;

   @BeforeEach
   void start() throws Exception {
      library = new ContentLibraryServer().start();
      System.setProperty("vise.contentLibrary.url", library.apiUri().toString());
      fixture = new HostFixture("classpath:vise-plugins-contentlibrary.xml");
      library.tasks(fixture.server.inventory());
   }

   @AfterEach
   void stop() throws Exception {
      System.clearProperty("vise.contentLibrary.url");
      try {
         fixture.close();
      } finally {
         library.close();
      }
   }

   private JsonNode mutate(String operation, String target, String specType, String spec)
         throws Exception {
      return fixture.post("mutation/" + operation, "{\"target\":"
            + (target == null ? "null" : "\"" + target + "\"") + ",\"specType\":\"" + specType
            + "\",\"spec\":" + spec + "}");
   }

   private JsonNode createLibrary(String name, String more) throws Exception {
      return mutate("add", null, SPECS + "CreateLibrarySpec", "{\"name\":\"" + name
            + "\",\"isAuthBasic\":false,\"isStreamOptimized\":false,\"useDatastore\":false,"
            + "\"useFilesystem\":false," + more + "}");
   }

   private String libraryId(String name) {
      for (LibraryModel model : library.libraries().values()) {
         if (name.equals(model.getName())) {
            return model.getId();
         }
      }
      throw new AssertionError("no library " + name);
   }

   @Test
   void aLibraryIsMadeFilledThroughItsUploadUrlSubscribedToAndDeleted() throws Exception {
      JsonNode created = createLibrary("Templates",
            "\"type\":\"LOCAL\",\"isExternallyPublished\":true");
      assertTrue(created.get("error").isNull(), created.toString());
      // the task the call started on the management server
      assertTrue(created.get("task").toString().contains("task-cl-"), created.toString());
      String local = "urn:vri:com.vmware.content.Library:" + libraryId("Templates");

      // an item pushed from the browser: the session gives the upload URL, the file goes there
      JsonNode imported = mutate("add", null, ITEM_SPECS + "ImportLibraryItemSpec",
            "{\"target\":\"" + local + "\",\"source\":\"file:///home/user/notes.txt\","
                  + "\"transferType\":\"PUSH\",\"itemName\":\"notes\"}");
      assertTrue(imported.get("error").isNull(), imported.toString());
      JsonNode upload = imported.get("result");
      URI endpoint = URI.create(upload.get("endPointList").get(0).get("endpoint").getTextValue());
      HttpResponse<String> put = fixture.http().send(HttpRequest.newBuilder(endpoint)
            .PUT(HttpRequest.BodyPublishers.ofString("hello")).build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(200, put.statusCode());
      JsonNode validated = mutate("validate", null, ITEM_SPECS + "ImportLibraryItemValidateSpec",
            "{\"sessionID\":\"" + upload.get("sessionId").getTextValue() + "\"}");
      assertTrue(validated.get("result").get("isComplete").getBooleanValue(), validated.toString());

      // a subscribed library copies the published library's item and its file
      String publishUrl = library.libraries().get(libraryId("Templates")).getPublishInfo()
            .getPublishUrl().toString();
      JsonNode subscribed = createLibrary("Copies", "\"type\":\"SUBSCRIBED\",\"subscriptionUrl\":\""
            + publishUrl + "\",\"createLocalCopy\":true");
      assertTrue(subscribed.get("error").isNull(), subscribed.toString());
      String copies = libraryId("Copies");
      ItemModel copy = null;
      for (ItemModel item : library.items().values()) {
         if (copies.equals(item.getLibraryId())) {
            copy = item;
         }
      }
      assertEquals("notes", copy.getName());
      assertEquals("hello",
            new String(library.files(copy.getId()).get("notes.txt"), StandardCharsets.UTF_8));

      // deleted through the service its stored type names
      JsonNode removed = mutate("remove", "urn:vri:com.vmware.content.Library:" + copies,
            SPECS + "specs.DeleteLibrarySpec", "{}");
      assertTrue(removed.get("error").isNull(), removed.toString());
      assertFalse(library.libraries().containsKey(copies));
      assertFalse(library.items().containsKey(copy.getId()));
   }

   @Test
   void anItemWhoseUpdateFromAnUnreadableUrlFailsKeepsItsContent() throws Exception {
      createLibrary("Templates", "\"type\":\"LOCAL\",\"isExternallyPublished\":false");
      JsonNode imported = mutate("add", null, ITEM_SPECS + "ImportLibraryItemSpec",
            "{\"target\":\"urn:vri:com.vmware.content.Library:" + libraryId("Templates")
                  + "\",\"source\":\"file:///home/user/notes.txt\",\"transferType\":\"PUSH\","
                  + "\"itemName\":\"notes\"}");
      String session = imported.get("result").get("sessionId").getTextValue();
      fixture.http().send(HttpRequest.newBuilder(URI.create(imported.get("result")
            .get("endPointList").get(0).get("endpoint").getTextValue()))
            .PUT(HttpRequest.BodyPublishers.ofString("hello")).build(),
            HttpResponse.BodyHandlers.ofString());
      mutate("validate", null, ITEM_SPECS + "ImportLibraryItemValidateSpec",
            "{\"sessionID\":\"" + session + "\"}");
      String item = library.items().keySet().iterator().next();

      // the new version's URL answers 404: the update fails, the item keeps its file
      JsonNode updated = mutate("apply", "urn:vri:com.vmware.content.library.Item:" + item,
            ITEM_SPECS + "ImportLibraryItemSpec", "{\"source\":\""
                  + library.apiUri().resolve("/notes-v2.txt") + "\",\"transferType\":\"PULL\","
                  + "\"itemName\":\"notes\",\"isUpdate\":true}");
      assertFalse(updated.get("error").isNull(), updated.toString());
      assertTrue(library.items().containsKey(item), "the item was deleted");
      assertEquals("hello", new String(library.files(item).get("notes.txt"), StandardCharsets.UTF_8));
   }

   @Test
   void aTakenLibraryNameFailsTheCheckAndTheCreate() throws Exception {
      String check = "{\"libraryName\":\" Templates \"}";
      String validator = SPECS + "specs.LibraryNameValidatorSpec";
      assertTrue(mutate("validate", null, validator, check).get("result").getBooleanValue());
      createLibrary("Templates", "\"type\":\"LOCAL\",\"isExternallyPublished\":false");

      assertFalse(mutate("validate", null, validator, check).get("result").getBooleanValue());
      JsonNode again = createLibrary("Templates",
            "\"type\":\"LOCAL\",\"isExternallyPublished\":false");
      assertTrue(again.get("error").toString().contains("already exists"), again.toString());
      assertEquals(1, library.libraries().size());
   }
}
