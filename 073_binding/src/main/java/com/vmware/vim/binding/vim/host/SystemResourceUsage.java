/*
 * Describes measured resource usage as a recursive data type. Each node has a string key, an
 * optional array of child nodes of the same type, and eleven optional UsageInfo readings. The
 * readings are cpu, memory and the same nine resource kinds that SystemResourceSpec limits. Each
 * reading is a pair of optional Long values for the current and peak figures. Because children
 * nest, a caller must walk the tree recursively to reach every reading.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("HostSystemResourceUsage")
@data
@propertyOrder({"key", "child", "cpu", "memory", "maxFileSize",
   "fileDescriptors", "iNodes", "sockets", "afInetSockets", "afLocalSockets",
   "threads", "semaphores", "diskBlocks"})
public interface SystemResourceUsage extends DynamicData {
   // The only property here without @optional, so every node, including each child, is declared to
   // carry a key.
   @versionClass(dev.class)
   String getKey();

   @versionClass(dev.class)
   void setKey(String key);

   // The element type is this interface itself, so a child can hold its own children to any depth.
   // A null or empty array ends a branch. It is tagged @map, as Summary's customValue is.
   @versionClass(dev.class)
   @optional
   @map
   SystemResourceUsage[] getChild();

   @versionClass(dev.class)
   @optional
   @map
   void setChild(SystemResourceUsage[] child);

   // The cpu and memory readings have no counterpart in SystemResourceSpec. The other nine
   // readings match its limit properties by name, so threads here pairs with threads there.
   @versionClass(dev.class)
   @optional
   UsageInfo getCpu();

   @versionClass(dev.class)
   @optional
   void setCpu(UsageInfo cpu);

   @versionClass(dev.class)
   @optional
   UsageInfo getMemory();

   @versionClass(dev.class)
   @optional
   void setMemory(UsageInfo memory);

   @versionClass(dev.class)
   @optional
   UsageInfo getMaxFileSize();

   @versionClass(dev.class)
   @optional
   void setMaxFileSize(UsageInfo maxFileSize);

   @versionClass(dev.class)
   @optional
   UsageInfo getFileDescriptors();

   @versionClass(dev.class)
   @optional
   void setFileDescriptors(UsageInfo fileDescriptors);

   @versionClass(dev.class)
   @optional
   UsageInfo getINodes();

   @versionClass(dev.class)
   @optional
   void setINodes(UsageInfo iNodes);

   @versionClass(dev.class)
   @optional
   UsageInfo getSockets();

   @versionClass(dev.class)
   @optional
   void setSockets(UsageInfo sockets);

   @versionClass(dev.class)
   @optional
   UsageInfo getAfInetSockets();

   @versionClass(dev.class)
   @optional
   void setAfInetSockets(UsageInfo afInetSockets);

   @versionClass(dev.class)
   @optional
   UsageInfo getAfLocalSockets();

   @versionClass(dev.class)
   @optional
   void setAfLocalSockets(UsageInfo afLocalSockets);

   @versionClass(dev.class)
   @optional
   UsageInfo getThreads();

   @versionClass(dev.class)
   @optional
   void setThreads(UsageInfo threads);

   @versionClass(dev.class)
   @optional
   UsageInfo getSemaphores();

   @versionClass(dev.class)
   @optional
   void setSemaphores(UsageInfo semaphores);

   @versionClass(dev.class)
   @optional
   UsageInfo getDiskBlocks();

   @versionClass(dev.class)
   @optional
   void setDiskBlocks(UsageInfo diskBlocks);

   // One shape serves all eleven readings. Both fields are optional, so a reading may carry a
   // current figure, a peak figure, both or neither.
   @versionClass(dev.class)
   @wsdlName("HostSystemResourceUsageUsageInfo")
   @data
   @propertyOrder({"current", "peak"})
   public interface UsageInfo extends DynamicData {
      // Boxed Long, so an unreported figure is null rather than 0. Unboxing it into a long without
      // a null check throws NullPointerException.
      @versionClass(dev.class)
      @optional
      Long getCurrent();

      @versionClass(dev.class)
      @optional
      void setCurrent(Long current);

      @versionClass(dev.class)
      @optional
      Long getPeak();

      @versionClass(dev.class)
      @optional
      void setPeak(Long peak);
   }
}
