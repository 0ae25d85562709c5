package com.vmware.vim.vmomi.core.types.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.query.version.version4;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.version.version1;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import org.junit.jupiter.api.Test;

class EvdatixVersionMapImplTest {
   @Test
   void compatibleVersionsAreFoundThroughTheVersionMap() {
      EvdatixVersionMap map = EvdatixVersionMap.Factory.getEvdatixVersionMap();
      map.addVersion(version0.class);
      map.addVersion(version1.class);
      map.addVersion(version2.class);
      map.addVersion(version4.class);
      EvdatixVersion v0 = map.getVersion(version0.class);
      EvdatixVersion v1 = map.getVersion(version1.class);
      EvdatixVersion v2 = map.getVersion(version2.class);
      EvdatixVersion query4 = map.getVersion(version4.class);

      // The parent is the instance the map holds.
      assertSame(v1, v2.getParentVersion().iterator().next());
      assertTrue(v2.isCompatible(v2));
      assertTrue(v2.isCompatible(v1));
      assertTrue(v2.isCompatible(v0));
      assertFalse(v0.isCompatible(v1));
      assertFalse(v1.isCompatible(v2));
      // Across services: query version4 is compatible with the core version2 and its parents.
      assertTrue(query4.isCompatible(v0));
      assertFalse(v2.isCompatible(query4));

      assertEquals("core1", v1.getVersionId());
      assertEquals("vim25", v1.getNamespace());
      assertSame(v1, map.findVersion("vim25", "core1"));
      assertSame(v2, map.findVersion("vim25", "core2"));
   }
}
