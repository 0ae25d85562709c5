/*
 * Holds a host's system resource limits as a data object that extends ResourceConfigSpec with nine
 * optional per-resource entries, each a nested ResourceSettings that wraps one nullable Long
 * limit. Values enter through the constructors or setters and leave through the getters and
 * toString, with no validation or derived state between them. The annotations record a WSDL type
 * name and the property order, and the nine fields follow that order. The outer toString shows
 * each nested entry only as class name and hash, so the limit values themselves appear only in the
 * nested toString.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.NetworkBandwidthAllocationInfo;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Represents resource settings for ESXi system resource objects.
 */
@data
@wsdlName("HostSystemResourceSpec")
@versionClass(dev.class)
@propertyOrder(value = {"maxFileSize", "fileDescriptors", "iNodes", "sockets", "afInetSockets", "afLocalSockets", "threads", "semaphores", "diskBlocks"})
public class SystemResourceSpec extends ResourceConfigSpec {
   // Standard Java serialization checks this value, so changing it stops previously serialized
   // instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Resource settings for the max file size.
    *
    */ 
    public ResourceSettings maxFileSize;

   /**
    * Resource settings for the file descriptors.
    *
    */ 
    public ResourceSettings fileDescriptors;

   /**
    * Resource settings for the i-nodes.
    *
    */ 
    public ResourceSettings iNodes;

   /**
    * Resource settings for the sockets.
    *
    */ 
    public ResourceSettings sockets;

   /**
    * Resource settings for the inet sockets.
    *
    */ 
    public ResourceSettings afInetSockets;

   /**
    * Resource settings for unix family sockets.
    *
    */ 
    public ResourceSettings afLocalSockets;

   /**
    * Resource settings for the thread count.
    *
    */ 
    public ResourceSettings threads;

   /**
    * Resource settings for the semaphores.
    *
    */ 
    public ResourceSettings semaphores;

   /**
    * Resource settings for file system blocks.
    *
    */ 
    public ResourceSettings diskBlocks;

   // Leaves all nine resource fields null and the inherited fields as the implicit superclass
   // no-arg constructor sets them, so callers fill them through the setters.
   public SystemResourceSpec() { }

   // Takes only the fields that ResourceConfigSpec holds: the form the Impl subclasses pass on.
   public SystemResourceSpec(
         ManagedObjectReference entity,
         String changeVersion,
         Calendar lastModified,
         ResourceAllocationInfo cpuAllocation,
         ResourceAllocationInfo memoryAllocation,
         NetworkBandwidthAllocationInfo[] networkBandwidthAllocation) {
      // The nine resource fields are not touched here and so stay null.
      super(entity, changeVersion, lastModified, cpuAllocation, memoryAllocation,
         networkBandwidthAllocation);
   }
   // Parameters follow the same order as the propertyOrder annotation, and each field is assigned
   // the reference it is given, with null accepted for any of them.
   public SystemResourceSpec(
       ManagedObjectReference entity,
       String changeVersion,
       Calendar lastModified,
       ResourceAllocationInfo cpuAllocation,
       ResourceAllocationInfo memoryAllocation,
       NetworkBandwidthAllocationInfo[] networkBandwidthAllocation,
       ResourceSettings maxFileSize,
       ResourceSettings fileDescriptors,
       ResourceSettings iNodes,
       ResourceSettings sockets,
       ResourceSettings afInetSockets,
       ResourceSettings afLocalSockets,
       ResourceSettings threads,
       ResourceSettings semaphores,
       ResourceSettings diskBlocks
   ) {
      // Java requires the superclass constructor call to come first, so the six inherited values
      // are stored before any resource field is assigned.
      super(entity, changeVersion, lastModified, cpuAllocation, memoryAllocation, networkBandwidthAllocation);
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
    * Settings for a particular resource.
    */
   @data
   @wsdlName("HostSystemResourceSpecResourceSettings")
   @versionClass(dev.class)
   @propertyOrder(value = {"limit"})
   public static class ResourceSettings extends DynamicDataImpl {
      // Same fixed serialization id as the outer class, kept separately because the nested class
      // is serialized as its own type.
      private static final long serialVersionUID = 1L;

      /**
       * The resource limit for a particular resource, such as threads.
       *
       */ 
       public Long limit;

      // The limit starts as null, so getLimit returns null until setLimit or the one-argument
      // constructor supplies a value.
      public ResourceSettings() { }
      public ResourceSettings(
          Long limit
      ) {
         // The boxed Long lets a null limit be stored, and nothing here checks for negative or
         // zero values.
         this.limit = limit;
      }

      // Returns the boxed value, so a caller that unboxes it into a primitive long throws
      // NullPointerException when no limit was set.
      @versionClass(dev .class)  @optional public Long getLimit() { return limit; }
      @versionClass(dev .class)  @optional public void setLimit(Long val) { this.limit = val; }

      @Override
      @SuppressWarnings("nls")
      public String toString() {
         // The capacity of 40 is only a sizing hint, and the builder grows past it when the class
         // name and inherited text are longer.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.host.SystemResourceSpec.ResourceSettings").append(':').append('\n');
         // A null limit prints as "limit = null" because StringBuilder appends null objects as
         // that text, and a limit of 512 prints "limit = 512".
         objString.append("limit = ").append(this.limit).append('\n');
         // Output ends with whatever the DynamicDataImpl toString returns, placed after the fixed
         // "inherited from " label.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   }

   // Each getter and setter reads or writes its field directly with no null check or copy, so a
   // ResourceSettings passed to a setter stays shared with the caller.
   @versionClass(dev .class)  @optional public ResourceSettings getMaxFileSize() { return maxFileSize; }
   @versionClass(dev .class)  @optional public void setMaxFileSize(ResourceSettings val) { this.maxFileSize = val; }
   @versionClass(dev .class)  @optional public ResourceSettings getFileDescriptors() { return fileDescriptors; }
   @versionClass(dev .class)  @optional public void setFileDescriptors(ResourceSettings val) { this.fileDescriptors = val; }
   @versionClass(dev .class)  @optional public ResourceSettings getINodes() { return iNodes; }
   @versionClass(dev .class)  @optional public void setINodes(ResourceSettings val) { this.iNodes = val; }
   @versionClass(dev .class)  @optional public ResourceSettings getSockets() { return sockets; }
   @versionClass(dev .class)  @optional public void setSockets(ResourceSettings val) { this.sockets = val; }
   @versionClass(dev .class)  @optional public ResourceSettings getAfInetSockets() { return afInetSockets; }
   @versionClass(dev .class)  @optional public void setAfInetSockets(ResourceSettings val) { this.afInetSockets = val; }
   @versionClass(dev .class)  @optional public ResourceSettings getAfLocalSockets() { return afLocalSockets; }
   @versionClass(dev .class)  @optional public void setAfLocalSockets(ResourceSettings val) { this.afLocalSockets = val; }
   @versionClass(dev .class)  @optional public ResourceSettings getThreads() { return threads; }
   @versionClass(dev .class)  @optional public void setThreads(ResourceSettings val) { this.threads = val; }
   @versionClass(dev .class)  @optional public ResourceSettings getSemaphores() { return semaphores; }
   @versionClass(dev .class)  @optional public void setSemaphores(ResourceSettings val) { this.semaphores = val; }
   @versionClass(dev .class)  @optional public ResourceSettings getDiskBlocks() { return diskBlocks; }
   @versionClass(dev .class)  @optional public void setDiskBlocks(ResourceSettings val) { this.diskBlocks = val; }

   @Override
   @SuppressWarnings("nls")
   public String toString() {
      // The capacity of 360 is a sizing hint for nine labelled entries plus the inherited text,
      // and the builder grows if that is exceeded.
      StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.vim.host.SystemResourceSpec").append(':').append('\n');
      objString.append("maxFileSize = ");
      // A null entry prints the literal word null, which keeps the getClass and hashCode calls
      // below from running on a null reference.
      if (this.maxFileSize == null)
         objString.append("null");
      else
         objString.append(((Object)this.maxFileSize).getClass().getName()).append('@').append(Integer.toHexString(((Object)this.maxFileSize).hashCode()));
      // A comma and newline separate this entry from the next, and every entry except the last
      // gets the same separator.
      objString.append(',').append('\n');
      objString.append("fileDescriptors = ");
      if (this.fileDescriptors == null)
         objString.append("null");
      else
         objString.append(((Object)this.fileDescriptors).getClass().getName()).append('@').append(Integer.toHexString(((Object)this.fileDescriptors).hashCode()));
      objString.append(',').append('\n');
      objString.append("iNodes = ");
      if (this.iNodes == null)
         objString.append("null");
      else
         objString.append(((Object)this.iNodes).getClass().getName()).append('@').append(Integer.toHexString(((Object)this.iNodes).hashCode()));
      objString.append(',').append('\n');
      objString.append("sockets = ");
      if (this.sockets == null)
         objString.append("null");
      else
         objString.append(((Object)this.sockets).getClass().getName()).append('@').append(Integer.toHexString(((Object)this.sockets).hashCode()));
      objString.append(',').append('\n');
      objString.append("afInetSockets = ");
      if (this.afInetSockets == null)
         objString.append("null");
      else
         objString.append(((Object)this.afInetSockets).getClass().getName()).append('@').append(Integer.toHexString(((Object)this.afInetSockets).hashCode()));
      objString.append(',').append('\n');
      objString.append("afLocalSockets = ");
      if (this.afLocalSockets == null)
         objString.append("null");
      else
         objString.append(((Object)this.afLocalSockets).getClass().getName()).append('@').append(Integer.toHexString(((Object)this.afLocalSockets).hashCode()));
      objString.append(',').append('\n');
      objString.append("threads = ");
      if (this.threads == null)
         objString.append("null");
      else
         objString.append(((Object)this.threads).getClass().getName()).append('@').append(Integer.toHexString(((Object)this.threads).hashCode()));
      objString.append(',').append('\n');
      objString.append("semaphores = ");
      if (this.semaphores == null)
         objString.append("null");
      else
         objString.append(((Object)this.semaphores).getClass().getName()).append('@').append(Integer.toHexString(((Object)this.semaphores).hashCode()));
      objString.append(',').append('\n');
      objString.append("diskBlocks = ");
      if (this.diskBlocks == null)
         objString.append("null");
      else
         objString.append(((Object)this.diskBlocks).getClass().getName()).append('@').append(Integer.toHexString(((Object)this.diskBlocks).hashCode()));
      // The final entry, diskBlocks, ends with a newline only, without the comma that the earlier
      // eight entries get.
      objString.append('\n');
      // The inherited ResourceConfigSpec fields are added last through the superclass toString,
      // after the "inherited from " label.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
