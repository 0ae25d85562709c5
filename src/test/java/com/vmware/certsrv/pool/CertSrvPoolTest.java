package com.vmware.certsrv.pool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jaldetro.directory.pki.AdPkiCache;
import com.vmware.certsrv.exception.CertSrvException;
import com.vmware.rpc.auth.RpcAuthnLevel;
import com.vmware.rpc.ndr.CertTransBlob;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The certificate authority pool with a CA on 127.0.0.1 that it cannot reach (no domain of the
 * forest maps the host, and no DCE/RPC endpoint mapper listens there): the server stays
 * unconnected, and a submit waits only the initial connect time, one-second steps up to the retry
 * count, then gives up with "No CAs connected" instead of retrying on.
 */
class CertSrvPoolTest {

   @Test
   void submitToAnUnreachableCaGivesUpAfterTheInitialWait() throws Exception {
      CertSrvPool pool = new CertSrvPool(new AdPkiCache("example.test"), Arrays.asList("User", "Agent"),
            Collections.singletonList("127.0.0.1"), RpcAuthnLevel.values()[0]);
      try {
         pool.start();
         long start = System.currentTimeMillis();
         CertSrvException e = assertThrows(CertSrvException.class,
               () -> pool.submit("User", null, 0, new CertTransBlob(new byte[] {1})));
         long elapsed = System.currentTimeMillis() - start;
         assertTrue(e.getMessage().contains("No CAs connected"), e.getMessage());
         // one-second waits, no more than the configured number of retries
         assertTrue(elapsed < 1000L * (CertSrvPoolConfig.getInstance().getMaxSubmitRetry() + 2), "waited " + elapsed);

         Map<String, CertServerStats> stats = pool.getAllCertServerStats();
         assertEquals(1, pool.size());
         assertFalse(stats.isEmpty());
      } finally {
         pool.close();
      }
   }

   @Test
   void aggregatedAverageSubmitTimeSkipsCasWithoutSubmissions() {
      CertServerStats busy = new CertServerStats("ca1.example.test");
      busy.updateSubmitTimes(100);
      CertServerStats idle = new CertServerStats("ca2.example.test");

      CertServerStats all = new CertServerStats("all");
      all.updateFrom(Arrays.asList(busy, idle));

      assertEquals(100, all.getAverageSubmitTime());
   }
}
