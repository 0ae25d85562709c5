package com.jaldetro.directory.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The per-thread certificate-check settings: a discovery context opened inside a normal one turns
 * the trust check off only until the discovery context is closed.
 */
class AdCertContextTest {

   @Test
   void trustCheckComesBackWhenANestedDiscoveryContextCloses() {
      try (AdCertContext outer = AdCertContext.getContext()) {
         assertTrue(outer.isCheckTrusted());
         try (AdCertContext discovery = AdCertContext.getDiscoveryContext()) {
            assertFalse(discovery.isCheckTrusted());
         }
         assertTrue(outer.isCheckTrusted());
      }
   }
}
