package com.vmware.vdi.aws.sdk.handler;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** App builds the cloud-workspace client of its location and keeps one handler per location. */
class AppTest {

   @Test
   void runsTheHandlerOfItsLocation() {
      App.main();
      AwsSdkHandler handler = AwsSdkHandler.getAwsSdkHandler("TestLocation");
      assertNotNull(handler);
      assertSame(handler, AwsSdkHandler.getAwsSdkHandler("TestLocation"));
   }
}
