package com.vmware.vdi.adamwrapper.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class SVIPersistentDiskSpecTest {

   @Test
   void aDiskStoredWithoutItsUsageGoesIntoASetOnce() {
      Set<SVIPersistentDiskSpec> disks = new HashSet<SVIPersistentDiskSpec>();
      disks.add(new SVIPersistentDiskSpec("DiskName=udd;DiskSize=2048"));
      disks.add(new SVIPersistentDiskSpec("DiskName=udd;DiskSize=2048"));
      assertEquals(1, disks.size());
   }
}
