package com.vmware.vdi.linkedmode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vdi.linkedmode.data.GlobalMapping.HomeSiteMapping;
import com.vmware.vdi.linkedmode.data.TopologyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class HomeSiteManagerTest {

   @Test
   void mappingsWhoseSitesNoLongerExistAreReturnedAsTheyAre() {
      String userSid = "S-1-5-21-1000";
      TopologyManager topology = mock(TopologyManager.class);
      // The site of the mapping was removed from the topology, so getSiteByDn answers null.
      HomeSiteMapping mapping = new HomeSiteMapping("hs1", userSid, "CN=site9,OU=Site,OU=Properties", "guid1", false);
      when(topology.getHomeSiteAssignments(anyList(), eq("ge1")))
            .thenReturn(new ArrayList<>(Arrays.asList(mapping)));

      List<String> ids = new HomeSiteManager(topology)
            .resolveAllHomeSitesByHomeSiteId(userSid, Collections.singletonList(userSid), "ge1");

      assertEquals(Collections.singletonList("hs1"), ids);
   }
}
