package com.vmware.vsphere.client.spbm;

import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Defines an interface for loading an PbmService for a specific VC GUID
 */
public interface PbmServiceFactory {

   /**
    * Retrieves a service client for a given VC instance.
    *
    * @param vcService
    *       A handler for a vCenter service.
    * @return
    *       An {@link PbmService} to interact with.
    * @throws LocationLookupException
 *          if the location could not be retrieved
 * @throws ComponentManagerFault
    */
   public PbmService getService(VcService vcService)
    throws LocationLookupException, ComponentManagerFault;
}
