/*
 * Declares a data type for per-resource limits that extends ResourceConfigSpec, so it carries the
 * inherited configuration fields as well as its own. Nine optional properties each hold a
 * ResourceSettings object, which wraps a single optional Long limit. A value can therefore be
 * absent at two levels: the whole setting, or just its limit.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("HostSystemResourceSpec")
@data
@propertyOrder({"maxFileSize", "fileDescriptors", "iNodes", "sockets",
   "afInetSockets", "afLocalSockets", "threads", "semaphores", "diskBlocks"})
public interface SystemResourceSpec extends ResourceConfigSpec {
   // Each getter and setter pair shares one property name. The entries in propertyOrder are the
   // getter names without the get prefix and with a lowercase first letter, so getINodes appears
   // as iNodes.
   @versionClass(dev.class)
   @optional
   ResourceSettings getMaxFileSize();

   @versionClass(dev.class)
   @optional
   void setMaxFileSize(ResourceSettings maxFileSize);

   @versionClass(dev.class)
   @optional
   ResourceSettings getFileDescriptors();

   @versionClass(dev.class)
   @optional
   void setFileDescriptors(ResourceSettings fileDescriptors);

   @versionClass(dev.class)
   @optional
   ResourceSettings getINodes();

   @versionClass(dev.class)
   @optional
   void setINodes(ResourceSettings iNodes);

   @versionClass(dev.class)
   @optional
   ResourceSettings getSockets();

   @versionClass(dev.class)
   @optional
   void setSockets(ResourceSettings sockets);

   @versionClass(dev.class)
   @optional
   ResourceSettings getAfInetSockets();

   @versionClass(dev.class)
   @optional
   void setAfInetSockets(ResourceSettings afInetSockets);

   @versionClass(dev.class)
   @optional
   ResourceSettings getAfLocalSockets();

   @versionClass(dev.class)
   @optional
   void setAfLocalSockets(ResourceSettings afLocalSockets);

   @versionClass(dev.class)
   @optional
   ResourceSettings getThreads();

   @versionClass(dev.class)
   @optional
   void setThreads(ResourceSettings threads);

   @versionClass(dev.class)
   @optional
   ResourceSettings getSemaphores();

   @versionClass(dev.class)
   @optional
   void setSemaphores(ResourceSettings semaphores);

   @versionClass(dev.class)
   @optional
   ResourceSettings getDiskBlocks();

   @versionClass(dev.class)
   @optional
   void setDiskBlocks(ResourceSettings diskBlocks);

   // All nine resource properties above use this one shape. A threads limit and a diskBlocks limit
   // differ only by which outer property holds them.
   @versionClass(dev.class)
   @wsdlName("HostSystemResourceSpecResourceSettings")
   @data
   @propertyOrder("limit")
   public interface ResourceSettings extends DynamicData {
      /**
       * Boxed Long rather than long, so a null limit stays distinct from an explicit limit of 0.
       */
      @versionClass(dev.class)
      @optional
      Long getLimit();

      @versionClass(dev.class)
      @optional
      void setLimit(Long limit);
   }
}
