package com.vmware.vim.constants.vim.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.constants.vim.profile.host.FIREWALL_PROFILE;
import org.junit.jupiter.api.Test;

class ProfilePathsTest {

   @Test
   void recursiveProfileTypesGiveTheirNestedPaths() {
      APPLY_PROFILE profile = new APPLY_PROFILE("p");
      assertEquals("p.property.profile.property.propertyName",
            profile.PROPERTY_.PROFILE_().PROPERTY_.PROPERTY_NAME);
      assertEquals("f.property.profile.enabled",
            new FIREWALL_PROFILE("f").PROPERTY_.PROFILE_().ENABLED);

      PROFILE_STRUCTURE structure = new PROFILE_STRUCTURE("s");
      assertEquals("s.child.element.child.array", structure.CHILD_.ELEMENT_().CHILD_.ARRAY);
   }
}
