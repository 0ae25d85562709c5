package com.vmware.vdi.adamwrapper.ad;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BaseADImplTest {

   @Test
   void anAccentedSearchBaseKeepsItsLettersAndOnlyDelimitersAreEscaped() {
      assertEquals("OU=Caf\u00e9\\2fParis,DC=corp",
            BaseADImpl.escapeLDAPURLSearchBase("OU=Caf\u00e9/Paris,DC=corp"));
   }
}
