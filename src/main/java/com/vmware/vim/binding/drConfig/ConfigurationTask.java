/*
 * Declares the remote managed object that tracks a running configuration task. Each operation
 * comes in two forms: an asynchronous one that delivers its outcome through a Future, and a
 * blocking one that returns it directly. Task state can be read through the info property or, from
 * version4, through the GetTaskInfo call, both yielding a ConfigurationTaskInfo.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.ServiceIdle;
import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("drConfig.ConfigurationTask")
@managed
@versionClass(version0.class)
@wsdlName("DrConfigConfigurationTask")
public abstract interface ConfigurationTask extends ManagedObject{

   /**
    * Deprecated asynchronous read of the info property; getTaskInfo returns the same
    * ConfigurationTaskInfo type.
    */
   @name("info")
   @readonly
   @versionClass(version0.class)
   @Deprecated()
   public void getInfo(Future<ConfigurationTaskInfo> result);

   @name("info")
   public ConfigurationTaskInfo getInfo();

   @wsdlName("GetTaskInfo")
   @versionClass(version4.class)
   public void getTaskInfo(Future<ConfigurationTaskInfo> result);

   @wsdlName("GetTaskInfo")
   public ConfigurationTaskInfo getTaskInfo();

   /**
    * Requires the named internal privilege, and may fail with the ServiceIdle fault, which the
    * blocking form throws.
    */
   @wsdlName("CancelSrmConfiguration")
   @versionClass(version0.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @faults({"DrConfigFaultServiceIdle"})
   public void cancel(Future<Void> result);

   @wsdlName("CancelSrmConfiguration")
   public void cancel() throws ServiceIdle;
}
