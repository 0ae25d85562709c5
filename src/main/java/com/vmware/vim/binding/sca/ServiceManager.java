/*
 * Defines a managed-object interface that lists service information, optionally filtered by
 * service IDs. The one operation comes in two forms under the same wsdlName "List". One form
 * blocks and returns a ServiceInfo array or throws ServiceManagerFault. The other is void and
 * hands the same array to a caller-supplied Future. Only the Future form carries the privilege,
 * version class and fault annotations.
 */
package com.vmware.vim.binding.sca;

import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Manager for services
 *
 * This managed object is used to list services filtered by serviceIds
 */
@fullyQualifiedEvdatixName("sca.ServiceManager")
@managed
@versionClass(version1.class)
@wsdlName("ScaServiceManager")
public interface ServiceManager extends ManagedObject {

   /* API methods */
   @wsdlName("List")
   @optional
   ServiceInfo [] list(String[] serviceIds) throws ServiceManagerFault;

   /**
    * The Future form mirrors the blocking list, but both the serviceIds argument and the result
    * are marked optional, so either may be absent.
    */
   @versionClass(version1.class)
   @wsdlName("List")
   @privilege("System.Read")
   @list
   @faults("ScaFaultServiceManagerFault")
   void list(@name("serviceIds") @versionClass(version1.class) @optional @map String[] serviceIds,
             @optional @list Future<ServiceInfo[]> _result);

}
