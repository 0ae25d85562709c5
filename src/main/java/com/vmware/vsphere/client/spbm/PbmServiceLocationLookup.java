package com.vmware.vsphere.client.spbm;

import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.URI;

/**
 * Finds the address of the storage-policy (PBM) service of a management server.
 */
public interface PbmServiceLocationLookup {

   URI getPbmServiceLocation(VcService vcService) throws LocationLookupException;
}
