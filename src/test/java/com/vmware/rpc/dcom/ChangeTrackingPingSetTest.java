package com.vmware.rpc.dcom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.rpc.ndr.HyperPrimitive;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class ChangeTrackingPingSetTest {

   @Test
   void releasedOidIsNotAddedAgainAfterASetMismatch() {
      ChangeTrackingPingSet set = new ChangeTrackingPingSet();
      set.addOid(1L);
      set.addOid(2L);
      set.commit(5L);
      set.deleteOid(1L);
      set.commit(6L);
      assertEquals(Collections.singletonList(new HyperPrimitive(2L)), set.getOidsToAdd());
   }
}
