/*
 * Holds a tree of resource-usage records: each SystemResourceUsage carries a String key, an array
 * of child records of the same type, and eleven UsageInfo slots, each of which pairs a current and
 * a peak Long. The classes only store values, and nothing is computed, validated or shared between
 * instances. Any field may be null. Values arrive through the full constructors, the setters or
 * direct writes to the public fields, which all touch the same storage, so no call order is
 * required. toString renders one level of the tree and prints nested objects by identity rather
 * than by content.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("HostSystemResourceUsage")
@data
@propertyOrder({ "key", "child", "cpu", "memory", "maxFileSize", "fileDescriptors", "iNodes",
    "sockets", "afInetSockets", "afLocalSockets", "threads", "semaphores", "diskBlocks" })
public class SystemResourceUsage extends DynamicDataImpl {

   /**
     * A usage information structure. UsageInfo
     *
    **/
   @versionClass(dev.class)
   @wsdlName("HostSystemResourceUsageUsageInfo")
   @data
   @propertyOrder({ "current", "peak" })
   public static class UsageInfo extends DynamicDataImpl {

      /** 
       * Constructs an empty object of this data class.
      **/
      public UsageInfo() {
      }

      /** 
       * Constructs an object of this data class.
       * @param current {@link #getCurrent() Current usage}
       * @param peak {@link #getPeak() Peak usage}
      **/
      public UsageInfo(Long current, Long peak) {
         // Both values are stored as given, so either may be null, and nothing ties peak to
         // current: a peak below current is accepted unchanged.
         this.current = current;
         this.peak = peak;
      }

      /// Fields and Methods
      public Long current;

      /**
       * Current usage value.
       */
      @optional
      @versionClass(dev.class)
      public Long getCurrent() {
         // Returns the boxed field, so a caller that unboxes it to long gets a
         // NullPointerException when the value was never set.
         return this.current;
      }

      /**
       * Current usage value.
       */
      @optional
      @versionClass(dev.class)
      public void setCurrent(Long v) {
         // Overwrites current only; peak is left as it was, so keeping peak at or above current is
         // up to the caller.
         this.current = v;
      }
      // Declared public, so code may read or write peak directly without getPeak or setPeak; both
      // routes see the same value.
      public Long peak;

      /**
       * Peak usage value.
       */
      @optional
      @versionClass(dev.class)
      public Long getPeak() {
         return this.peak;
      }

      /**
       * Peak usage value.
       */
      @optional
      @versionClass(dev.class)
      public void setPeak(Long v) {
         this.peak = v;
      }

      // Fixed serialization version that Java serialization compares when an instance is read
      // back, so changing it stops earlier serialized UsageInfo data from being read.
      private static final long serialVersionUID = 1L;

      // Writes the qualified class name, then each field on its own line, then the superclass text
      // after "inherited from". A null Long appends as "null", so current 5 with peak unset gives
      // "current = 5,\npeak = null".
      public String toString() {
         // 80 is only the starting capacity; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.SystemResourceUsage.UsageInfo");
         objString.append(":\n"); objString.append("current = "); objString.append(current);
         objString.append(",\n"); objString.append("peak = "); objString.append(peak);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /** 
    * Constructs an empty object of this data class.
   **/
   public SystemResourceUsage() {
   }

   /** 
    * Constructs an object of this data class.
    * @param key {@link #getKey() Key}
    * @param child {@link #setChild(SystemResourceUsage[]) Child usages}
    * @param cpu {@link #setCpu(UsageInfo) Cpu usage}
    * @param memory {@link #setMemory(UsageInfo) Memory usage}
    * @param maxFileSize {@link #setMaxFileSize(UsageInfo) Maximum file size.}
    * @param fileDescriptors {@link #setFileDescriptors(UsageInfo) File descriptors}
    * @param iNodes {@link #setINodes(UsageInfo) INodes}
    * @param sockets {@link #setSockets(UsageInfo) Sockets}
    * @param afInetSockets {@link #setAfInetSockets(UsageInfo) Sockets in AF_INET}
    * @param afLocalSockets {@link #setAfLocalSockets(UsageInfo) Sockets in AF_LOCAL}
    * @param threads {@link #setThreads(UsageInfo) Threads}
    * @param semaphores {@link #setSemaphores(UsageInfo) Semaphores}
    * @param diskBlocks {@link #setDiskBlocks(UsageInfo) Disk blocks}
   **/
   public SystemResourceUsage(
      String key,
      SystemResourceUsage[] child,
      UsageInfo cpu,
      UsageInfo memory,
      UsageInfo maxFileSize,
      UsageInfo fileDescriptors,
      UsageInfo iNodes,
      UsageInfo sockets,
      UsageInfo afInetSockets,
      UsageInfo afLocalSockets,
      UsageInfo threads,
      UsageInfo semaphores,
      UsageInfo diskBlocks
   ) {
      // Every argument is stored by reference with no copy or null check, so the child array stays
      // shared with the caller and later changes to it show up here.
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

   /// Fields and Methods
   public String key;

   /**
    * Key
    */
   @versionClass(dev.class)
   public String getKey() {
      // Unlike every other property in this class, key's accessors carry no @optional annotation.
      return this.key;
   }

   /**
    * Key
    */
   @versionClass(dev.class)
   public void setKey(String v) {
      this.key = v;
   }
   // Children form the tree: each element is another SystemResourceUsage with its own key and
   // children, and the depth is limited only by what callers build.
   public SystemResourceUsage[] child;

   /**
    * Child usages
    */
   @optional
   @map
   @versionClass(dev.class)
   public SystemResourceUsage[] getChild() {
      // Returns the stored array itself, not a copy, so assigning to its elements changes this
      // record's children.
      return this.child;
   }

   /**
    * Child usages
    */
   @optional
   @map
   @versionClass(dev.class)
   public void setChild(SystemResourceUsage[] v) {
      // Replaces the whole array reference; passing null leaves the record with no children.
      this.child = v;
   }
   // Each UsageInfo slot from here on follows one pattern: null means no figures for that
   // resource, otherwise the object's current and peak hold them.
   public UsageInfo cpu;

   /**
    * Cpu usage
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getCpu() {
      return this.cpu;
   }

   /**
    * Cpu usage
    */
   @optional
   @versionClass(dev.class)
   public void setCpu(UsageInfo v) {
      this.cpu = v;
   }
   public UsageInfo memory;

   /**
    * Memory usage
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getMemory() {
      return this.memory;
   }

   /**
    * Memory usage
    */
   @optional
   @versionClass(dev.class)
   public void setMemory(UsageInfo v) {
      this.memory = v;
   }
   public UsageInfo maxFileSize;

   /**
    * Maximum file size.
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getMaxFileSize() {
      return this.maxFileSize;
   }

   /**
    * Maximum file size.
    */
   @optional
   @versionClass(dev.class)
   public void setMaxFileSize(UsageInfo v) {
      this.maxFileSize = v;
   }
   public UsageInfo fileDescriptors;

   /**
    * File descriptors
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getFileDescriptors() {
      return this.fileDescriptors;
   }

   /**
    * File descriptors
    */
   @optional
   @versionClass(dev.class)
   public void setFileDescriptors(UsageInfo v) {
      this.fileDescriptors = v;
   }
   public UsageInfo iNodes;

   /**
    * INodes
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getINodes() {
      return this.iNodes;
   }

   /**
    * INodes
    */
   @optional
   @versionClass(dev.class)
   public void setINodes(UsageInfo v) {
      this.iNodes = v;
   }
   public UsageInfo sockets;

   /**
    * Sockets
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getSockets() {
      return this.sockets;
   }

   /**
    * Sockets
    */
   @optional
   @versionClass(dev.class)
   public void setSockets(UsageInfo v) {
      this.sockets = v;
   }
   public UsageInfo afInetSockets;

   /**
    * Sockets in AF_INET
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getAfInetSockets() {
      return this.afInetSockets;
   }

   /**
    * Sockets in AF_INET
    */
   @optional
   @versionClass(dev.class)
   public void setAfInetSockets(UsageInfo v) {
      this.afInetSockets = v;
   }
   public UsageInfo afLocalSockets;

   /**
    * Sockets in AF_LOCAL
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getAfLocalSockets() {
      return this.afLocalSockets;
   }

   /**
    * Sockets in AF_LOCAL
    */
   @optional
   @versionClass(dev.class)
   public void setAfLocalSockets(UsageInfo v) {
      this.afLocalSockets = v;
   }
   public UsageInfo threads;

   /**
    * Threads
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getThreads() {
      return this.threads;
   }

   /**
    * Threads
    */
   @optional
   @versionClass(dev.class)
   public void setThreads(UsageInfo v) {
      this.threads = v;
   }
   public UsageInfo semaphores;

   /**
    * Semaphores
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getSemaphores() {
      return this.semaphores;
   }

   /**
    * Semaphores
    */
   @optional
   @versionClass(dev.class)
   public void setSemaphores(UsageInfo v) {
      this.semaphores = v;
   }
   public UsageInfo diskBlocks;

   /**
    * Disk blocks
    */
   @optional
   @versionClass(dev.class)
   public UsageInfo getDiskBlocks() {
      return this.diskBlocks;
   }

   /**
    * Disk blocks
    */
   @optional
   @versionClass(dev.class)
   public void setDiskBlocks(UsageInfo v) {
      this.diskBlocks = v;
   }

   // This class keeps its own serialization version, separate from the one in UsageInfo.
   private static final long serialVersionUID = 1L;

   public String toString() {
      // 520 is a starting capacity for the thirteen labelled lines; longer output still fits
      // because the builder grows.
      StringBuilder objString = new StringBuilder(520);
      objString.append("com.vmware.vim.binding.vim.host.SystemResourceUsage");
      objString.append(":\n"); objString.append("key = "); objString.append(key);
      // Appending the array goes through Object.toString, so child prints as the array type and an
      // identity hash, not its elements, and no child record is descended into.
      objString.append(",\n"); objString.append("child = "); objString.append(child);
      // Each UsageInfo field prints as its runtime class name, "@" and its hashCode in
      // hexadecimal, or "null" when unset; its current and peak values never appear here. A
      // hashCode of 255 prints as "ff".
      objString.append(",\n"); objString.append("cpu = "); if(cpu==null) {
            objString.append("null"); } else {
            objString.append(cpu.getClass().getName());objString.append("@");
            objString.append(Integer.toHexString(cpu.hashCode())); } objString.append(",\n");
            // The null test runs before getClass and hashCode, because calling either on a null
            // field would throw a NullPointerException.
            objString.append("memory = "); if(memory==null) {objString.append("null"); } else { objString.append(memory.getClass().getName());
            objString.append("@");objString.append(Integer.toHexString(memory.hashCode()));
            } objString.append(",\n");
      objString.append("maxFileSize = "); if(maxFileSize==null) {
            objString.append("null"); } else {
            objString.append(maxFileSize.getClass().getName());objString.append("@");
            objString.append(Integer.toHexString(maxFileSize.hashCode())); } objString.append(",\n");
            objString.append("fileDescriptors = "); if(fileDescriptors==null) { objString.append("null"); } else {
            objString.append(fileDescriptors.getClass().getName());objString.append("@");
            objString.append(Integer.toHexString(fileDescriptors.hashCode())); } objString.append(",\n");
            objString.append("iNodes = "); if(iNodes==null) {objString.append("null"); } else { objString.append(iNodes.getClass().getName());
            objString.append("@");objString.append(Integer.toHexString(iNodes.hashCode()));
            } objString.append(",\n");
      objString.append("sockets = "); if(sockets==null) {
            objString.append("null"); } else {
            objString.append(sockets.getClass().getName());objString.append("@");
            objString.append(Integer.toHexString(sockets.hashCode())); } objString.append(",\n");
            objString.append("afInetSockets = "); if(afInetSockets==null) { objString.append("null"); } else {
            objString.append(afInetSockets.getClass().getName());objString.append("@");
            objString.append(Integer.toHexString(afInetSockets.hashCode())); } objString.append(",\n");
            objString.append("afLocalSockets = "); if(afLocalSockets==null) { objString.append("null"); } else {
            objString.append(afLocalSockets.getClass().getName());objString.append("@");
            objString.append(Integer.toHexString(afLocalSockets.hashCode())); } objString.append(",\n");
            objString.append("threads = "); if(threads==null) {objString.append("null"); } else { objString.append(threads.getClass().getName());
            objString.append("@");objString.append(Integer.toHexString(threads.hashCode()));
            } objString.append(",\n");
      objString.append("semaphores = "); if(semaphores==null) {
            objString.append("null"); } else {
            objString.append(semaphores.getClass().getName());objString.append("@");
            objString.append(Integer.toHexString(semaphores.hashCode())); } objString.append(",\n");
            objString.append("diskBlocks = "); if(diskBlocks==null) { objString.append("null"); } else {
            objString.append(diskBlocks.getClass().getName());objString.append("@");
            // The last field ends with "\ninherited from " instead of ",\n", so the superclass
            // text follows directly after diskBlocks.
            objString.append(Integer.toHexString(diskBlocks.hashCode())); } objString.append("\ninherited from ");
            // The superclass text comes last, after every field of this class.
            objString.append(super.toString());
      return objString.toString();
   }
}
