package com.vmware.h4.cloud.telemetry.dataprovider;

import com.vmware.h4.cloud.CloudHealthInfo;
import com.vmware.h4.cloud.telemetry.model.ApplianceHardwareData;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.springframework.stereotype.Component;

/**
 * Builds the telemetry records of the cloud service's appliance: its id comes from the health
 * report, the measurements from this machine and the running JVM.
 */
@Component
public class TelemetryDataProvider {

   private static final long MB = 1024 * 1024;

   public ApplianceHardwareData buildApplianceHardwareData(CloudHealthInfo health) {
      com.sun.management.OperatingSystemMXBean os =
            (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
      MemoryUsage heap = ManagementFactory.getMemoryMXBean().getHeapMemoryUsage();
      long jvmUptimeMillis = ManagementFactory.getRuntimeMXBean().getUptime();
      long totalMemory = os.getTotalMemorySize();
      long[] root = space(Paths.get("/"));
      long[] tmp = space(Paths.get(System.getProperty("java.io.tmpdir")));
      return new ApplianceHardwareData(
            health.instanceId == null ? null : health.instanceId.toString(),
            ManagementFactory.getThreadMXBean().getThreadCount(),
            applianceUptimeSec(jvmUptimeMillis),
            heap.getCommitted() / MB,
            heap.getUsed() / MB,
            percent(os.getProcessCpuLoad()),
            jvmUptimeMillis / 1000,
            percent(os.getCpuLoad()),
            totalMemory / MB,
            totalMemory == 0 ? 0 : 100.0 * (totalMemory - os.getFreeMemorySize()) / totalMemory,
            root[0] / MB,
            root[0] == 0 ? 0 : 100.0 * (root[0] - root[1]) / root[0],
            tmp[0] / MB,
            tmp[0] == 0 ? 0 : 100.0 * (tmp[0] - tmp[1]) / tmp[0],
            nics());
   }

   /** The machine's uptime (Linux: /proc/uptime), else the JVM's. */
   protected double applianceUptimeSec(long jvmUptimeMillis) {
      try {
         return Double.parseDouble(Files.readString(Paths.get("/proc/uptime")).trim().split("\\s+")[0]);
      } catch (IOException | RuntimeException e) {
         return jvmUptimeMillis / 1000.0;
      }
   }

   /** A load of 0..1 as a percentage; an unknown load (negative) stays negative. */
   protected static double percent(double load) {
      return load < 0 ? load : load * 100;
   }

   /** Total and free bytes of the file system holding the path; zeros where it can't be read. */
   protected static long[] space(Path path) {
      try {
         FileStore store = Files.getFileStore(path);
         return new long[] { store.getTotalSpace(), store.getUsableSpace() };
      } catch (IOException e) {
         return new long[] { 0, 0 };
      }
   }

   /** The network interfaces that are up, loopback aside. */
   protected static int nics() {
      try {
         int count = 0;
         for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (nic.isUp() && !nic.isLoopback()) {
               count++;
            }
         }
         return count;
      } catch (SocketException e) {
         return 0;
      }
   }
}
