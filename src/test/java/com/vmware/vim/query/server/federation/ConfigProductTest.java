package com.vmware.vim.query.server.federation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ConfigProductTest {

   @Test
   void aProductWithAnEmptyUuidIsFoundInAHashSetByItsType() {
      Set<Config.Product> products = new HashSet<Config.Product>();
      products.add(new Config.Product("", "vc"));
      assertTrue(products.contains(new Config.Product("u1", "vc")));
   }
}
