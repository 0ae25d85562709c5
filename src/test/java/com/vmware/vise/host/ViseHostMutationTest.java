package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Mutations over the host's HTTP route: delegation to providers, scheduled (deferred) mutations
 * and the object updates they report.
 */
class ViseHostMutationTest {
   private static final String PROVIDER = "com.vmware.vise.host.TestMutationProvider";

   private static HostFixture fixture;

   @BeforeAll
   static void start() throws Exception {
      fixture = new HostFixture("classpath:vise-plugins-test.xml");
   }

   @AfterAll
   static void stop() throws Exception {
      fixture.close();
   }

   @BeforeEach
   void drainMessages() throws Exception {
      fixture.get("messages");
   }

   @Test
   void aSpecNoProviderTakesGivesAnErrorResult() throws Exception {
      JsonNode result = fixture.post("mutation/add", "{\"specType\":\"" + PROVIDER
            + "$RenameSpec\",\"spec\":{\"newName\":\"x\"}}");
      assertTrue(result.get("error").getTextValue().contains("add(RenameSpec,)"),
            result.toString());
      // the provider's apply serves pools only
      JsonNode onHost = fixture.post("mutation/apply", "{\"target\":\"HostSystem:host-14\","
            + "\"specType\":\"" + PROVIDER + "$RenameSpec\",\"spec\":{\"newName\":\"x\"}}");
      assertTrue(onHost.get("error").getTextValue().contains("@type(HostSystem,)"),
            onHost.toString());
   }

   @Test
   void aScheduledAddReachesTheDeferredMethod() throws Exception {
      JsonNode result = fixture.post("mutation/add", "{\"specType\":"
            + "\"com.vmware.vise.data.scheduling.ScheduledMutationOperationSpec\",\"spec\":{"
            + "\"spec\":[\"" + PROVIDER + "$FolderSpec\",{\"name\":\"Archive\"}],"
            + "\"schedulingSpec\":[\"" + PROVIDER + "$Schedule\",{\"at\":\"02:00\"}]}}");
      assertTrue(result.get("error").isNull(), result.toString());
      assertEquals("group-new", result.get("result").get("value").getTextValue());
      TestMutationProvider provider =
            fixture.host.getContext().getBean(TestMutationProvider.class);
      assertEquals(Arrays.asList("addDeferred Archive at 02:00"), provider.deferredCalls);

      JsonNode messages = fixture.get("messages");
      assertEquals("Folder:group-new",
            messages.get(1).get("body").get("objectId").getTextValue(), messages.toString());
      assertEquals("ADD", messages.get(1).get("body").get("operationType").getTextValue());
   }

   @Test
   void aChangedObjectIsReportedThroughMessaging() throws Exception {
      JsonNode result = fixture.post("mutation/apply", "{\"target\":\"ResourcePool:resgroup-9\","
            + "\"specType\":\"" + PROVIDER + "$RenameSpec\",\"spec\":{\"newName\":\"Pool B\"}}");
      assertEquals("Pool B", result.get("result").getTextValue());

      JsonNode messages = fixture.get("messages");
      assertEquals(2, messages.size(), messages.toString());
      assertEquals("operationStarted", messages.get(0).get("type").getTextValue());
      assertEquals("modelChange", messages.get(1).get("type").getTextValue());
      assertEquals("ResourcePool:resgroup-9",
            messages.get(1).get("body").get("objectId").getTextValue());
      assertEquals("CHANGE", messages.get(1).get("body").get("operationType").getTextValue());
      assertEquals(0, fixture.get("messages").size());
   }
}
