/*
 * Describes resource usage as a tree: each node has a string key, an array of child nodes, and one
 * UsageInfo per tracked resource, such as cpu, memory, file descriptors, sockets, threads,
 * semaphores and disk blocks. UsageInfoImpl holds a current and a peak value as nullable Longs.
 * All getters and setters read and write the fields directly, with no checks. toString names each
 * usage field only by class and hash, so the numbers inside a UsageInfo appear only when that
 * object's own toString is called.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SystemResourceUsage;

public class SystemResourceUsageImpl extends SystemResourceUsage {

   private static final long serialVersionUID = 1L;

   private java.lang.String key;
   /**
    * Child nodes of the same type, so a caller walking the tree recurses through getChild; null
    * and an empty array both mean no children.
    */
   private SystemResourceUsage[] child;
   private SystemResourceUsage.UsageInfo cpu;
   private SystemResourceUsage.UsageInfo memory;
   private SystemResourceUsage.UsageInfo maxFileSize;
   private SystemResourceUsage.UsageInfo fileDescriptors;
   private SystemResourceUsage.UsageInfo iNodes;
   private SystemResourceUsage.UsageInfo sockets;
   private SystemResourceUsage.UsageInfo afInetSockets;
   private SystemResourceUsage.UsageInfo afLocalSockets;
   private SystemResourceUsage.UsageInfo threads;
   private SystemResourceUsage.UsageInfo semaphores;


   /**
    * Like the fields above it, this is null until it is set, and toString prints null for it.
    */
   private SystemResourceUsage.UsageInfo diskBlocks;

   public SystemResourceUsageImpl() {
   }
   
   /**
    * Assigns the arguments in declaration order, so callers must pass the thirteen values in this
    * exact order, because most share one type and the compiler cannot catch a swap.
    */
   public SystemResourceUsageImpl(java.lang.String key, SystemResourceUsage[] child, SystemResourceUsage.UsageInfo cpu, SystemResourceUsage.UsageInfo memory, SystemResourceUsage.UsageInfo maxFileSize, SystemResourceUsage.UsageInfo fileDescriptors, SystemResourceUsage.UsageInfo iNodes, SystemResourceUsage.UsageInfo sockets, SystemResourceUsage.UsageInfo afInetSockets, SystemResourceUsage.UsageInfo afLocalSockets, SystemResourceUsage.UsageInfo threads, SystemResourceUsage.UsageInfo semaphores, SystemResourceUsage.UsageInfo diskBlocks) {
      this.key = key;
      this.child = child;
      this.cpu = cpu;
      this.memory = memory;
      this.maxFileSize = maxFileSize;
      this.fileDescriptors = fileDescriptors;
      this.iNodes = iNodes;
      this.sockets = sockets;
      this.afInetSockets = afInetSockets;
      this.afLocalSockets = afLocalSockets;
      this.threads = threads;
      this.semaphores = semaphores;
      this.diskBlocks = diskBlocks;
   }

   /**
    * Holds a pair of readings for one resource, where either value may be null to mean it was not
    * reported, which a primitive long could not show.
    */
   public static class UsageInfoImpl extends SystemResourceUsage.UsageInfo {
   
      private static final long serialVersionUID = 1L;
   
      private java.lang.Long current;
      private java.lang.Long peak;

      public UsageInfoImpl() {
      }
      
      /**
       * Stores both boxed values as given, so new UsageInfoImpl(5L, null) keeps a current of 5 and
       * leaves peak unset.
       */
      public UsageInfoImpl(java.lang.Long current, java.lang.Long peak) {
         this.current = current;
         this.peak = peak;
      }

      public java.lang.Long getCurrent() {
         return current;
      }
      
      public void setCurrent(java.lang.Long current) {
         this.current = current;
      }
      
      public java.lang.Long getPeak() {
         return peak;
      }
      
      public void setPeak(java.lang.Long peak) {
         this.peak = peak;
      }
   
      public String toString() {
         // Unboxed output: a null current or peak appends as "null", and 5L appends as "5".
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.SystemResourceUsageImpl.UsageInfoImpl:\n");
         objString.append("current").append(" = ").append(current).append(",\n");
         objString.append("peak").append(" = ").append(peak);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   public java.lang.String getKey() {
      return key;
   }
   
   public void setKey(java.lang.String key) {
      this.key = key;
   }
   
   public SystemResourceUsage[] getChild() {
      return child;
   }
   
   public void setChild(SystemResourceUsage[] child) {
      this.child = child;
   }
   
   public SystemResourceUsage.UsageInfo getCpu() {
      return cpu;
   }
   
   public void setCpu(SystemResourceUsage.UsageInfo cpu) {
      this.cpu = cpu;
   }
   
   public SystemResourceUsage.UsageInfo getMemory() {
      return memory;
   }
   
   public void setMemory(SystemResourceUsage.UsageInfo memory) {
      this.memory = memory;
   }
   
   public SystemResourceUsage.UsageInfo getMaxFileSize() {
      return maxFileSize;
   }
   
   public void setMaxFileSize(SystemResourceUsage.UsageInfo maxFileSize) {
      this.maxFileSize = maxFileSize;
   }
   
   public SystemResourceUsage.UsageInfo getFileDescriptors() {
      return fileDescriptors;
   }
   
   public void setFileDescriptors(SystemResourceUsage.UsageInfo fileDescriptors) {
      this.fileDescriptors = fileDescriptors;
   }
   
   public SystemResourceUsage.UsageInfo getINodes() {
      return iNodes;
   }
   
   public void setINodes(SystemResourceUsage.UsageInfo iNodes) {
      this.iNodes = iNodes;
   }
   
   public SystemResourceUsage.UsageInfo getSockets() {
      return sockets;
   }
   
   public void setSockets(SystemResourceUsage.UsageInfo sockets) {
      this.sockets = sockets;
   }
   
   public SystemResourceUsage.UsageInfo getAfInetSockets() {
      return afInetSockets;
   }
   
   public void setAfInetSockets(SystemResourceUsage.UsageInfo afInetSockets) {
      this.afInetSockets = afInetSockets;
   }
   
   public SystemResourceUsage.UsageInfo getAfLocalSockets() {
      return afLocalSockets;
   }
   
   public void setAfLocalSockets(SystemResourceUsage.UsageInfo afLocalSockets) {
      this.afLocalSockets = afLocalSockets;
   }
   
   public SystemResourceUsage.UsageInfo getThreads() {
      return threads;
   }
   
   public void setThreads(SystemResourceUsage.UsageInfo threads) {
      this.threads = threads;
   }
   
   public SystemResourceUsage.UsageInfo getSemaphores() {
      return semaphores;
   }
   
   public void setSemaphores(SystemResourceUsage.UsageInfo semaphores) {
      this.semaphores = semaphores;
   }
   
   public SystemResourceUsage.UsageInfo getDiskBlocks() {
      return diskBlocks;
   }
   
   public void setDiskBlocks(SystemResourceUsage.UsageInfo diskBlocks) {
      this.diskBlocks = diskBlocks;
   }

   public String toString() {
      // 520 is a starting capacity for the long field list, and the builder grows past it if
      // needed.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("com.vmware.vim.binding.impl.vim.host.SystemResourceUsageImpl:\n");
      objString.append("key").append(" = ").append(key).append(",\n");
      // The child array prints as array type and hash, so this line never shows the subtree.
      objString.append("child").append(" = ").append(child).append(",\n");
      objString.append("cpu").append(" = ");
      // Each usage field follows this same pattern, printing "null" when the field is absent and
      // otherwise the class name, "@", and hashCode in hex, without calling that object's
      // toString.
      if (cpu == null) {
         objString.append("null");
      } else {
         objString.append(cpu.getClass().getName()).append("@");
         // Integer.toHexString treats the hash as unsigned, so a hashCode of 255 gives "ff" and
         // one of -1 gives "ffffffff".
         objString.append(Integer.toHexString(cpu.hashCode()));
      }
      objString.append(",\n");
      objString.append("memory").append(" = ");
      if (memory == null) {
         objString.append("null");
      } else {
         objString.append(memory.getClass().getName()).append("@");
         objString.append(Integer.toHexString(memory.hashCode()));
      }
      objString.append(",\n");
      objString.append("maxFileSize").append(" = ");
      if (maxFileSize == null) {
         objString.append("null");
      } else {
         objString.append(maxFileSize.getClass().getName()).append("@");
         objString.append(Integer.toHexString(maxFileSize.hashCode()));
      }
      objString.append(",\n");
      objString.append("fileDescriptors").append(" = ");
      if (fileDescriptors == null) {
         objString.append("null");
      } else {
         objString.append(fileDescriptors.getClass().getName()).append("@");
         objString.append(Integer.toHexString(fileDescriptors.hashCode()));
      }
      objString.append(",\n");
      objString.append("iNodes").append(" = ");
      if (iNodes == null) {
         objString.append("null");
      } else {
         objString.append(iNodes.getClass().getName()).append("@");
         objString.append(Integer.toHexString(iNodes.hashCode()));
      }
      objString.append(",\n");
      objString.append("sockets").append(" = ");
      if (sockets == null) {
         objString.append("null");
      } else {
         objString.append(sockets.getClass().getName()).append("@");
         objString.append(Integer.toHexString(sockets.hashCode()));
      }
      objString.append(",\n");
      objString.append("afInetSockets").append(" = ");
      if (afInetSockets == null) {
         objString.append("null");
      } else {
         objString.append(afInetSockets.getClass().getName()).append("@");
         objString.append(Integer.toHexString(afInetSockets.hashCode()));
      }
      objString.append(",\n");
      objString.append("afLocalSockets").append(" = ");
      if (afLocalSockets == null) {
         objString.append("null");
      } else {
         objString.append(afLocalSockets.getClass().getName()).append("@");
         objString.append(Integer.toHexString(afLocalSockets.hashCode()));
      }
      objString.append(",\n");
      objString.append("threads").append(" = ");
      if (threads == null) {
         objString.append("null");
      } else {
         objString.append(threads.getClass().getName()).append("@");
         objString.append(Integer.toHexString(threads.hashCode()));
      }
      objString.append(",\n");
      objString.append("semaphores").append(" = ");
      if (semaphores == null) {
         objString.append("null");
      } else {
         objString.append(semaphores.getClass().getName()).append("@");
         objString.append(Integer.toHexString(semaphores.hashCode()));
      }
      objString.append(",\n");
      objString.append("diskBlocks").append(" = ");
      if (diskBlocks == null) {
         objString.append("null");
      } else {
         objString.append(diskBlocks.getClass().getName()).append("@");
         objString.append(Integer.toHexString(diskBlocks.hashCode()));
      }
      // The last field ends with a bare newline instead of ",\n", keeping the field list free of a
      // trailing comma before the inherited part.
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
