/*
 * Serves the fixed string vocabulary of the stats charts: a chart id per chart, each equal to its
 * own field name; a help-topic table keyed by those ids; a set of short hyphenated report names;
 * and the file suffix for report descriptors. The static block fills HELP_IDS once, when the class
 * is first initialized, so any code that reads the map after that sees the full table. Chart ids
 * and report names are two separate families of strings: no report name such as "vm-cpu" is a key
 * of HELP_IDS, and no chart id appears in REPORT_NAMES. Nothing here computes a value; the class
 * only exposes constants and two collections built from them.
 */
package com.vmware.vim.stats.webui.chart;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChartConstants {

   /**
    * Private and empty so the class is used only through its static members and is never
    * instantiated.
    */
   private ChartConstants() {}

   /**
    * Maps a chart id to the id of its help topic. It is a plain HashMap filled by the static block
    * below. Its declaration has to stay above that block, because the block names it directly and
    * Java rejects such a forward reference to a static field in a static initializer. A lookup
    * with an id that has no entry, or with null, returns null rather than throwing, so callers
    * must handle a missing help topic.
    */
   public static final Map<String, String> HELP_IDS = new HashMap<String, String>();

   /**
    * Chart ids for virtual machine CPU charts. Each value repeats its field name, so the string
    * seen at run time matches the constant that declares it.
    */
   public static final String vmCpuUsagePercentReport = "vmCpuUsagePercentReport";
   public static final String vmCpuUsageMegahertzReport = "vmCpuUsageMegahertzReport";
   public static final String vmCpuUsageAndReadyPercentReport = "vmCpuUsageAndReadyPercentReport";
   public static final String vmCpuUsedPercentReport = "vmCpuUsedPercentReport";
   public static final String vmCpuSystemPercentReport = "vmCpuSystemPercentReport";

   /**
    * Virtual machine disk chart ids. The virtual-disk variants are separate keys from the plain
    * disk ones and get their own help topics, for example HID_vmVirtualDiskRate rather than
    * HID_vmDiskBytesReads.
    */
   public static final String vmDiskUsageReport = "vmDiskUsageReport";
   public static final String vmDiskSpaceByDatastoreReport = "vmDiskSpaceByDatastoreReport";
   public static final String vmDiskSpaceByFileTypeReport = "vmDiskSpaceByFileTypeReport";
   public static final String vmDiskSpaceGbReport = "vmDiskSpaceGbReport";
   public static final String vmDiskReadWriteReport = "vmDiskReadWriteReport";
   public static final String vmVirtualDiskReadWriteReport = "vmVirtualDiskReadWriteReport";
   public static final String vmDiskReadWriteNumberReport = "vmDiskReadWriteNumberReport";
   public static final String vmVirtualDiskReadWriteNumberReport = "vmVirtualDiskReadWriteNumberReport";

   /**
    * Virtual machine memory chart ids, each with its own help topic in the static block.
    */
   public static final String vmMemUsageReport = "vmMemUsageReport";
   public static final String vmMemByMemTypeMbReport = "vmMemByMemTypeMbReport";
   public static final String vmMemActiveMbReport = "vmMemActiveMbReport";
   public static final String vmMemSwapOutMbReport = "vmMemSwapOutMbReport";
   public static final String vmMemBalooningReport = "vmMemBalooningReport";
   public static final String vmMemRatesReport = "vmMemRatesReport";

   /**
    * Virtual machine network chart ids. The two received/transmitted ids map to different help
    * topics, one for bytes and one for packets.
    */
   public static final String vmNetUsageMbpsReport = "vmNetUsageMbpsReport";
   public static final String vmNetReceivedTransmittedMbpsReport = "vmNetReceivedTransmittedMbpsReport";
   public static final String vmNetReceivedTransmittedPacketsReport = "vmNetReceivedTransmittedPacketsReport";

   /**
    * Host CPU chart ids. The Hosted variant maps to a help topic about the virtual machines on the
    * host (HID_hostCpuHostedVms), not to the host's own usage topic.
    */
   public static final String hostCpuUsagePercentReport = "hostCpuUsagePercentReport";
   public static final String hostCpuUsageHostedReport = "hostCpuUsageHostedReport";
   public static final String hostCpuUsageMegaherzReport = "hostCpuUsageMegaherzReport";

   /**
    * Host disk chart ids. hostMaxQueueDepthReport belongs to this group in HELP_IDS even though
    * its name has no Disk in it.
    */
   public static final String hostDiskUsageHostedReport = "hostDiskUsageHostedReport";
   public static final String hostDiskUsageReport = "hostDiskUsageReport";
   public static final String hostDiskReadWriteNumberReport = "hostDiskReadWriteNumberReport";
   public static final String hostDiskReadWriteBytesReport = "hostDiskReadWriteBytesReport";
   public static final String hostDiskTotalLatencyReport = "hostDiskTotalLatencyReport";
   public static final String hostMaxQueueDepthReport = "hostMaxQueueDepthReport";

   /**
    * Host memory chart ids, with the same Hosted pattern as the CPU group.
    */
   public static final String hostMemUsageReport = "hostMemUsageReport";
   public static final String hostMemUsageHostedReport = "hostMemUsageHostedReport";
   public static final String hostMemByMemTypeReport = "hostMemByMemTypeReport";
   public static final String hostMemBalooningReport = "hostMemBalooningReport";
   public static final String hostMemRatesReport = "hostMemRatesReport";

   /**
    * Host network chart ids.
    */
   public static final String hostNetUsageHostedReport = "hostNetUsageHostedReport";
   public static final String hostNetUsageReport = "hostNetUsageReport";
   public static final String hostNetPacketsReport = "hostNetPacketsReport";
   public static final String hostNetBytesReport = "hostNetBytesReport";

   /**
    * Resource pool CPU chart ids. In HELP_IDS the plain id maps to HID_resourcepoolCpuTotal and
    * the Hosted id to HID_resourcepoolCpuUsage.
    */
   public static final String resourcePoolCpuUsagemhzReport = "resourcePoolCpuUsagemhzReport";
   public static final String resourcePoolCpuUsagemhzHostedReport = "resourcePoolCpuUsagemhzHostedReport";

   /**
    * Resource pool memory chart ids; the same Total/Usage split as the CPU pair applies, plus a
    * separate all-memory topic.
    */
   public static final String resourcePoolAllMemReport = "resourcePoolAllMemReport";
   public static final String resourcePoolMemUsageReport = "resourcePoolMemUsageReport";
   public static final String resourcePoolMemUsageHostedReport = "resourcePoolMemUsageHostedReport";

   /**
    * Cluster CPU chart ids. The stacked id maps to the cluster usage topic, and the
    * total-and-usage id to the cluster total topic.
    */
   public static final String clusterCpuTotalAndUsagemhzReport = "clusterCpuTotalAndUsagemhzReport";
   public static final String clusterStackedCpuReport = "clusterStackedCpuReport";
   
   /**
    * Cluster disk chart id; the only cluster disk chart.
    */
   public static final String clusterStackedDiskReport = "clusterStackedDiskReport";

   /**
    * Cluster memory chart ids. The stacked id maps to HID_clusterMemoryConsumed rather than to a
    * usage topic.
    */
   public static final String clusterMemReport = "clusterMemReport";
   public static final String clusterAllMemReport = "clusterAllMemReport";
   public static final String clusterStackedMemReport = "clusterStackedMemReport";

   /**
    * Cluster network chart id.
    */
   public static final String clusterStackedNetReport = "clusterStackedNetReport";

   /**
    * Datacenter chart ids, one per resource kind, each with its own help topic.
    */
   public static final String datacenterCpuUsageReport = "datacenterCpuUsageReport";
   public static final String datacenterDiskIOReport = "datacenterDiskIOReport";
   public static final String datacenterDiskSpaceByFileTypeReport = "datacenterDiskSpaceByFileTypeReport";
   public static final String datacenterMemReport = "datacenterMemReport";

   /**
    * Datastore chart ids. Several of them share help topics: read and write latency ids resolve to
    * HID_datastoreMaxLatency, and the queue-depth ids to HID_datastoreMaxQueueDepth.
    */
   public static final String datastoreDiskUsageReport = "datastoreDiskUsageReport";
   public static final String datastoreDiskSpaceByFileTypeReport = "datastoreDiskSpaceByFileTypeReport";
   public static final String datastoreDiskSpaceByVMReport = "datastoreDiskSpaceByVMReport";
   public static final String datastoreMaxQueueDepthByHostReport = "datastoreMaxQueueDepthByHostReport";
   public static final String datastoreLatencyByHostReport = "datastoreLatencyByHostReport";
   public static final String datastoreReadByHostReport = "datastoreReadByHostReport";
   public static final String datastoreWriteByHostReport = "datastoreWriteByHostReport";
   /**
    * These four ids start with vm but are listed with the datastore charts, and their help topics
    * all begin with HID_datastoreVm.
    */
   public static final String vmDiskReadLatencyReport = "vmDiskReadLatencyReport";
   public static final String vmDiskWriteLatencyReport = "vmDiskWriteLatencyReport";
   public static final String vmDiskNumberReadReport = "vmDiskNumberReadReport";
   public static final String vmDiskNumberWriteReport = "vmDiskNumberWriteReport";
   public static final String datastoreOverallLatencyReport = "datastoreOverallLatencyReport";
   public static final String datastoreSIOCActivityReport = "datastoreSIOCActivityReport";
   public static final String datastoreOveralIOPSReport = "datastoreOveralIOPSReport";
   /**
    * Variants of the by-host datastore charts for NFS. Each reuses the help topic of its non-NFS
    * counterpart, for example datastoreReadByNfsHostReport and datastoreReadByHostReport both
    * resolve to HID_datastoreReads.
    */
   public static final String datastoreMaxQueueDepthByNfsHostReport = "datastoreMaxQueueDepthByNfsHostReport";
   public static final String datastoreReadLatencyByNfsHostReport = "datastoreReadLatencyByNfsHostReport";
   public static final String datastoreWriteLatencyByNfsHostReport = "datastoreWriteLatencyByNfsHostReport";
   public static final String datastoreReadByNfsHostReport = "datastoreReadByNfsHostReport";
   public static final String datastoreWriteByNfsHostReport = "datastoreWriteByNfsHostReport";

   /**
    * Storage pod chart ids. None has a help topic of its own: usage, provisioned and capacity all
    * resolve to HID_datastoreDiskUsage, and the by-file-type id borrows the datacenter topic
    * HID_datacenterSpaceByFileType.
    */
   public static final String storagePodDiskUsageReport = "storagePodDiskUsageReport";
   public static final String storagePodDiskProvisionedReport = "storagePodDiskProvisionedReport";
   public static final String storagePodDiskCapacityReport = "storagePodDiskCapacityReport";
   public static final String storagePodDiskSpaceByFileTypeReport = "storagePodDiskSpaceByFileTypeReport";
   public static final String storagePodMaxQueueDepthByDatastoreReport = "storagePodMaxQueueDepthByDatastoreReport";
   public static final String storagePodLatencyByDatastoreReport = "storagePodLatencyByDatastoreReport";
   public static final String storagePodReadByDatastoreReport = "storagePodReadByDatastoreReport";
   public static final String storagePodWriteByDatastoreReport = "storagePodWriteByDatastoreReport";
   public static final String storagePodOverallLatencyReport = "storagePodOverallLatencyReport";
   public static final String storagePodSIOCActivityReport = "storagePodSIOCActivityReport";
   public static final String storagePodOveralIOPSReport = "storagePodOveralIOPSReport";
   public static final String storagePodVMObservedLatencyReport = "storagePodVMObservedLatencyReport";
   /**
    * NFS variants of the storage pod by-datastore charts; as with the datastore NFS ids, read and
    * write latency both resolve to HID_datastoreMaxLatency.
    */
   public static final String storagePodMaxQueueDepthByNfsDatastoreReport = "storagePodMaxQueueDepthByNfsDatastoreReport";
   public static final String storagePodReadLatencyByNfsDatastoreReport = "storagePodReadLatencyByNfsDatastoreReport";
   public static final String storagePodWriteLatencyByNfsDatastoreReport = "storagePodWriteLatencyByNfsDatastoreReport";
   public static final String storagePodReadByNfsDatastoreReport = "storagePodReadByNfsDatastoreReport";
   public static final String storagePodWriteByNfsDatastoreReport = "storagePodWriteByNfsDatastoreReport";

   static {
      // Values are not unique. Both vmCpuUsagePercentReport and vmCpuUsageAndReadyPercentReport
      // map to HID_vmCpuUsagePct, so a help id cannot be turned back into a single chart id.
      HELP_IDS.put(vmCpuUsagePercentReport, "HID_vmCpuUsagePct");
      HELP_IDS.put(vmCpuUsageMegahertzReport, "HID_vmCpuUsageMhz");
      HELP_IDS.put(vmCpuUsageAndReadyPercentReport, "HID_vmCpuUsagePct");
      HELP_IDS.put(vmCpuUsedPercentReport, "HID_vmCpuUsed");
      HELP_IDS.put(vmCpuSystemPercentReport, "HID_vmCpuSystem");

      // Each chart id declared above is put exactly once and all keys differ, so no put overwrites
      // an earlier one. The order of puts, which here differs from the declaration order for the
      // virtual disk pair, has no effect on the map.
      HELP_IDS.put(vmDiskUsageReport, "HID_vmDiskUsage");
      HELP_IDS.put(vmDiskSpaceByDatastoreReport, "HID_vmSpaceByDatastore");
      HELP_IDS.put(vmDiskSpaceByFileTypeReport, "HID_vmSpaceByFileType");
      HELP_IDS.put(vmDiskSpaceGbReport, "HID_vmDiskUsed");
      HELP_IDS.put(vmDiskReadWriteReport, "HID_vmDiskBytesReads");
      HELP_IDS.put(vmDiskReadWriteNumberReport, "HID_vmDiskNumberReads");
      HELP_IDS.put(vmVirtualDiskReadWriteNumberReport, "HID_vmVirtualDiskNumber");
      HELP_IDS.put(vmVirtualDiskReadWriteReport, "HID_vmVirtualDiskRate");

      HELP_IDS.put(vmMemUsageReport, "HID_vmMemoryUsage");
      HELP_IDS.put(vmMemByMemTypeMbReport, "HID_vmMemoryByMemType");
      HELP_IDS.put(vmMemActiveMbReport, "HID_vmMemActive");
      HELP_IDS.put(vmMemSwapOutMbReport, "HID_vmMemSwapout");
      HELP_IDS.put(vmMemBalooningReport, "HID_vmMemBalloon");
      HELP_IDS.put(vmMemRatesReport, "HID_vmMemRates");

      HELP_IDS.put(vmNetUsageMbpsReport, "HID_vmNetworkUsage");
      HELP_IDS.put(vmNetReceivedTransmittedMbpsReport, "HID_vmNetworkTransmittedBytes");
      HELP_IDS.put(vmNetReceivedTransmittedPacketsReport, "HID_vmNetworkTransmittedPackets");

      // Host entries: CPU, then disk, memory and network, each Hosted id mapping to a topic ending
      // in HostedVms.
      HELP_IDS.put(hostCpuUsagePercentReport, "HID_hostCpuUsagePct");
      HELP_IDS.put(hostCpuUsageMegaherzReport, "HID_hostCpuUsageMhz");
      HELP_IDS.put(hostCpuUsageHostedReport, "HID_hostCpuHostedVms");

      HELP_IDS.put(hostDiskUsageHostedReport, "HID_hostDiskHostedVms");
      HELP_IDS.put(hostDiskUsageReport, "HID_hostDiskUsage");
      HELP_IDS.put(hostDiskReadWriteNumberReport, "HID_hostDiskNumberReads");
      HELP_IDS.put(hostDiskReadWriteBytesReport, "HID_hostDiskBytesReads");
      HELP_IDS.put(hostDiskTotalLatencyReport, "HID_hostDiskTotalLatency");
      HELP_IDS.put(hostMaxQueueDepthReport, "HID_hostMaxQueueDepthReport");

      HELP_IDS.put(hostMemUsageReport, "HID_hostMemoryUsage");
      HELP_IDS.put(hostMemUsageHostedReport, "HID_hostMemoryHostedVms");
      HELP_IDS.put(hostMemByMemTypeReport, "HID_hostMemoryByMemType");
      HELP_IDS.put(hostMemBalooningReport, "HID_hostMemBalloon");
      HELP_IDS.put(hostMemRatesReport, "HID_hostMemRates");

      HELP_IDS.put(hostNetUsageHostedReport, "HID_hostNetworkHostedVms");
      HELP_IDS.put(hostNetUsageReport, "HID_hostNetworkUsage");
      HELP_IDS.put(hostNetPacketsReport, "HID_hostNetworkPackets");
      HELP_IDS.put(hostNetBytesReport, "HID_hostNetworkBytes");

      // Resource pool entries: each plain id maps to a Total topic and each Hosted id to a Usage
      // topic, for example resourcePoolMemUsageHostedReport to HID_resourcepoolMemoryUsage.
      HELP_IDS.put(resourcePoolCpuUsagemhzReport, "HID_resourcepoolCpuTotal");
      HELP_IDS.put(resourcePoolCpuUsagemhzHostedReport, "HID_resourcepoolCpuUsage");
      HELP_IDS.put(resourcePoolAllMemReport, "HID_resourcepoolAllMemory");
      HELP_IDS.put(resourcePoolMemUsageReport, "HID_resourcepoolMemoryTotal");
      HELP_IDS.put(resourcePoolMemUsageHostedReport, "HID_resourcepoolMemoryUsage");

      // Cluster entries. Every cluster chart id gets a help topic that begins with HID_cluster.
      HELP_IDS.put(clusterCpuTotalAndUsagemhzReport, "HID_clusterCpuTotal");
      HELP_IDS.put(clusterStackedCpuReport, "HID_clusterCpuUsage");
      HELP_IDS.put(clusterStackedDiskReport, "HID_clusterDiskUsage");
      HELP_IDS.put(clusterMemReport, "HID_clusterMemoryTotal");
      HELP_IDS.put(clusterAllMemReport, "HID_clusterAllMemory");
      HELP_IDS.put(clusterStackedMemReport, "HID_clusterMemoryConsumed");
      HELP_IDS.put(clusterStackedNetReport, "HID_clusterNetwork");

      HELP_IDS.put(datacenterCpuUsageReport, "HID_datacenterCpuUsage");
      HELP_IDS.put(datacenterDiskIOReport, "HID_datacenterDiskIO");
      HELP_IDS.put(datacenterDiskSpaceByFileTypeReport, "HID_datacenterSpaceByFileType");
      HELP_IDS.put(datacenterMemReport, "HID_datacenterMemory");

      // Datastore entries, including the vm disk latency and count ids. The NFS entries at the end
      // repeat the values of their block counterparts.
      HELP_IDS.put(datastoreDiskUsageReport, "HID_datastoreDiskUsage");
      HELP_IDS.put(datastoreDiskSpaceByFileTypeReport, "HID_datastoreSpaceByFileType");
      HELP_IDS.put(datastoreDiskSpaceByVMReport, "HID_datastoreSpaceByVM");
      HELP_IDS.put(datastoreMaxQueueDepthByHostReport, "HID_datastoreMaxQueueDepth");
      HELP_IDS.put(datastoreLatencyByHostReport, "HID_datastoreMaxLatency");
      HELP_IDS.put(datastoreReadByHostReport, "HID_datastoreReads");
      HELP_IDS.put(datastoreWriteByHostReport, "HID_datastoreWrites");
      HELP_IDS.put(vmDiskReadLatencyReport, "HID_datastoreVmDiskReadLatency");
      HELP_IDS.put(vmDiskWriteLatencyReport, "HID_datastoreVmDiskWriteLatency");
      HELP_IDS.put(vmDiskNumberReadReport, "HID_datastoreVmDiskReads");
      HELP_IDS.put(vmDiskNumberWriteReport, "HID_datastoreVmDiskWrites");
      HELP_IDS.put(datastoreOverallLatencyReport, "HID_datastoreOverallLatency");
      HELP_IDS.put(datastoreSIOCActivityReport, "HID_datastoreSIOCActiveTimePercentage");
      HELP_IDS.put(datastoreOveralIOPSReport, "HID_datastoreOveralIOPs");
      HELP_IDS.put(datastoreMaxQueueDepthByNfsHostReport, "HID_datastoreMaxQueueDepth");
      HELP_IDS.put(datastoreReadLatencyByNfsHostReport, "HID_datastoreMaxLatency");
      HELP_IDS.put(datastoreWriteLatencyByNfsHostReport, "HID_datastoreMaxLatency");
      HELP_IDS.put(datastoreReadByNfsHostReport, "HID_datastoreReads");
      HELP_IDS.put(datastoreWriteByNfsHostReport, "HID_datastoreWrites");

      // Storage pod entries. Each value is a datastore or datacenter help topic, so changing one
      // of those topics also changes the help shown for the matching storage pod chart.
      HELP_IDS.put(storagePodDiskUsageReport, "HID_datastoreDiskUsage");
      HELP_IDS.put(storagePodDiskProvisionedReport, "HID_datastoreDiskUsage");
      HELP_IDS.put(storagePodDiskCapacityReport, "HID_datastoreDiskUsage");
      HELP_IDS.put(storagePodDiskSpaceByFileTypeReport, "HID_datacenterSpaceByFileType");
      HELP_IDS.put(storagePodMaxQueueDepthByDatastoreReport, "HID_datastoreMaxQueueDepth");
      HELP_IDS.put(storagePodLatencyByDatastoreReport, "HID_datastoreMaxLatency");
      HELP_IDS.put(storagePodReadByDatastoreReport, "HID_datastoreReads");
      HELP_IDS.put(storagePodWriteByDatastoreReport, "HID_datastoreWrites");
      HELP_IDS.put(storagePodOverallLatencyReport, "HID_datastoreOverallLatency");
      HELP_IDS.put(storagePodOveralIOPSReport, "HID_datastoreOveralIOPs");
      HELP_IDS.put(storagePodSIOCActivityReport, "HID_datastoreSIOCActiveTimePercentage");
      HELP_IDS.put(storagePodVMObservedLatencyReport, "HID_datastoreVMObservedLatency");
      HELP_IDS.put(storagePodMaxQueueDepthByNfsDatastoreReport, "HID_datastoreMaxQueueDepth");
      HELP_IDS.put(storagePodReadLatencyByNfsDatastoreReport, "HID_datastoreMaxLatency");
      HELP_IDS.put(storagePodWriteLatencyByNfsDatastoreReport, "HID_datastoreMaxLatency");
      HELP_IDS.put(storagePodReadByNfsDatastoreReport, "HID_datastoreReads");
      HELP_IDS.put(storagePodWriteByNfsDatastoreReport, "HID_datastoreWrites");
   }

   /**
    * Report names in the form entity-resource, for example "vm-cpu" or "storagepod-io". Entity
    * words keep their own casing, so the resource pool names start with "resourcePool" while the
    * storage pod names are all lower case.
    */
   public static final String REPORT_NAME_VM_CPU = "vm-cpu";
   public static final String REPORT_NAME_VM_MEM = "vm-mem";
   public static final String REPORT_NAME_VM_DISK = "vm-disk";
   public static final String REPORT_NAME_VM_NET = "vm-net";
   public static final String REPORT_NAME_HOST_CPU = "host-cpu";
   public static final String REPORT_NAME_HOST_MEM = "host-mem";
   public static final String REPORT_NAME_HOST_DISK = "host-disk";
   public static final String REPORT_NAME_HOST_NET = "host-net";
   public static final String REPORT_NAME_RESOURCE_POOL_CPU = "resourcePool-cpu";
   public static final String REPORT_NAME_RESOURCE_POOL_MEM = "resourcePool-mem";
   public static final String REPORT_NAME_CLUSTER_CPU = "cluster-cpu";
   public static final String REPORT_NAME_CLUSTER_MEM = "cluster-mem";
   public static final String REPORT_NAME_CLUSTER_DISK = "cluster-disk";
   public static final String REPORT_NAME_CLUSTER_NET = "cluster-net";
   public static final String REPORT_NAME_DC_CPU = "datacenter-cpu";
   public static final String REPORT_NAME_DC_MEM = "datacenter-mem";
   public static final String REPORT_NAME_DC_DISK = "datacenter-disk";
   public static final String REPORT_NAME_DS_DISK = "datastore-disk";
   public static final String REPORT_NAME_STORAGEPOD_DISK = "storagepod-disk";
   public static final String REPORT_NAME_STORAGEPOD_IO = "storagepod-io";


   /**
    * Lists all twenty report names, grouped by entity: cluster, host, resource pool, vm,
    * datacenter, datastore, storage pod. This is not the declaration order, and within the host
    * and vm groups disk comes before mem. The list is fixed-size and unmodifiable, so add, remove
    * or set throws UnsupportedOperationException, and iteration always follows the order written
    * here.
    */
   public static final List<String> REPORT_NAMES = Collections.unmodifiableList(Arrays.asList(
      REPORT_NAME_CLUSTER_CPU,
      REPORT_NAME_CLUSTER_MEM,
      REPORT_NAME_CLUSTER_DISK,
      REPORT_NAME_CLUSTER_NET,
      REPORT_NAME_HOST_CPU,
      REPORT_NAME_HOST_DISK,
      REPORT_NAME_HOST_MEM,
      REPORT_NAME_HOST_NET,
      REPORT_NAME_RESOURCE_POOL_CPU,
      REPORT_NAME_RESOURCE_POOL_MEM,
      REPORT_NAME_VM_CPU,
      REPORT_NAME_VM_DISK,
      REPORT_NAME_VM_MEM,
      REPORT_NAME_VM_NET,
      REPORT_NAME_DC_CPU,
      REPORT_NAME_DC_MEM,
      REPORT_NAME_DC_DISK,
      REPORT_NAME_DS_DISK,
      REPORT_NAME_STORAGEPOD_DISK,
      REPORT_NAME_STORAGEPOD_IO
      )
   );

   /**
    * Suffix for report descriptor files. Joined to a report name it gives, for example, "vm-cpu" +
    * ".xml" = "vm-cpu.xml".
    */
   public static final String REPORT_DESCRIPTOR_FILE_SUFFIX = ".xml";

}
