package com.vmware.vim.binding.phonehome.service;

import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The InstanceIdService allows one to get the instanceId of the vCenter.
 */
@fullyQualifiedEvdatixName("phonehome.service.InstanceIdService")
@managed
@versionClass(version1.class)
@wsdlName("PhonehomeServiceInstanceIdService")
public interface InstanceIdService extends ManagedObject {

   /**
    * Gets the instance id of the vCenter.
    */
   @versionClass(version1.class)
   @wsdlName("PhonehomeServiceInstanceIdService_Get")
   void get(Future<String> future);

   /**
    * Shares its wsdl name with the Future-based overload above, so both map to one operation; this
    * form returns the instance id directly instead of delivering it through a Future.
    */
   @wsdlName("PhonehomeServiceInstanceIdService_Get")
   String get();
}
