package com.vmware.vise.vim.cm;

import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;

/**
 * The component manager as the host hands it to plug-ins: the registry of the platform's services
 * and their endpoints.
 */
public interface ComponentManagerService {
   /** The services that match the criteria (all of them for null criteria). */
   ServiceInfo[] search(SearchCriteria criteria) throws ComponentManagerFault;

   /** The service registered under this id (a management server's is its instance UUID). */
   ServiceInfo getService(String serviceId) throws ComponentManagerFault;

   /** The id of the node the host runs on, or null when it is not known. */
   String getHostId();
}
