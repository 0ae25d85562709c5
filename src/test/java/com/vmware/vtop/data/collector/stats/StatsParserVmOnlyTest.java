package com.vmware.vtop.data.collector.stats;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.impl.StatsRepository;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * The live esxtop parser's VM-only fetch keeps the scheduler groups that have virtual CPUs, the
 * virtual machines, and drops the others.
 */
class StatsParserVmOnlyTest {
   static final String COUNTER_INFO = "|Server|TimeStampInUsec,u64|Time,u32|NumOfPCPUs,u32|MemInKB,u64\n"
         + "|SchedGroup|GroupID,u32|GroupName,str|TimerRate,float|HomeNodes,str\n"
         + "|VCPU|VCPUID,u32|WorldName,str\n";
   static final String STATS = "==NumObj==\n"
         + "1|Server|SchedGroup,2\n"
         + "1|SchedGroup|CPUClient,1\n"
         + "1|SchedGroup\n"
         + "==Stats==\n"
         + "1|Server|1000000|1|4|1024\n"
         + "1|SchedGroup|11|vm1|250|1\n"
         + "1|VCPU|0|vcpu-0\n"
         + "1|SchedGroup|2|system|250|1\n";

   static Set<String> objects(boolean vmOnly) throws Exception {
      PerfObjectTypeManager types = new PerfObjectTypeManager();
      types.init("resource/esxtop5");
      StatsRepository repo = new StatsRepository(types, "esx1");
      new StatsParser(COUNTER_INFO, types).fetchStats(repo, STATS, vmOnly);
      SnapshotReader snapshot = repo.getLastSnapshot();
      Set<String> names = new TreeSet<String>();
      for (int oid : snapshot.getAllOids()) {
         PerfObjectSnapshotReader obj = snapshot.getPerfObjectSnapshotReader(oid);
         names.add(obj.getPerfObject().getType().getName() + " " + obj.getPerfObject().getName());
      }
      return names;
   }

   @Test
   void vmOnlyDropsTheGroupsWithoutVirtualCpus() throws Exception {
      assertEquals(Set.of("SchedGroup 11:vm1", "SchedGroup 2:system", "VCPU 11:vm1:0:vcpu-0"), objects(false));
      assertEquals(Set.of("SchedGroup 11:vm1", "VCPU 11:vm1:0:vcpu-0"), objects(true));
   }
}
