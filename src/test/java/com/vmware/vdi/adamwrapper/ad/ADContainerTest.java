package com.vmware.vdi.adamwrapper.ad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** The OU tree that ADContainer builds from distinguished names. */
class ADContainerTest {

   private static final String ROOT = "OU=VDM level 1,DC=sample-domain,DC=example";

   @Test
   void intermediateContainersAreCreatedOnceAndShared() {
      ADContainer root = new ADContainer(ROOT);
      root.addADContainer("OU=L3,OU=L2," + ROOT);
      root.addADContainer("CN=Leaf\\,escaped,OU=L2," + ROOT);

      assertEquals("OU=VDM level 1", root.getRelativeDistinguishedName());
      assertEquals(1, root.getChildren().length);
      ADContainer l2 = root.getChild("OU=L2," + ROOT);
      assertNotNull(l2);
      assertEquals("OU=L2,OU=VDM level 1", l2.getRelativeDistinguishedName());
      assertEquals(2, l2.getChildren().length);
      assertNotNull(l2.getChild("OU=L3,OU=L2," + ROOT));
      // an escaped comma stays inside its RDN
      assertNotNull(l2.getChild("CN=Leaf\\,escaped,OU=L2," + ROOT));
   }

   @Test
   void nameOutsideTheContainerAddsNothing() {
      ADContainer root = new ADContainer(ROOT);
      root.addADContainer("OU=Other,DC=elsewhere,DC=example");
      assertNull(root.getChildren());
   }
}
