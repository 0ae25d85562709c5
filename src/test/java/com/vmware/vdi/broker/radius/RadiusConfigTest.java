package com.vmware.vdi.broker.radius;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.naming.directory.BasicAttributes;

import org.junit.jupiter.api.Test;

/** A RADIUS authenticator's settings as read from its LDAP entry. */
class RadiusConfigTest {

   @Test
   void subTypeEqualToLabelIsRead() {
      BasicAttributes attrs = new BasicAttributes(true);
      attrs.put("name", "radius1");
      attrs.put("pae-RADIUSLabel", "SecurID");
      attrs.put("pae-RADIUSSubType", "SecurID");

      assertEquals("SecurID", RadiusConfig.fromAttributes(attrs).getSubType());
   }
}
