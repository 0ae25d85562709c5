package com.vmware.vise.vim.sca;

import com.vmware.vise.vim.cloudvm.CloudVmServiceException;

import java.net.URI;

/**
 * Gives the service configuration agent of the node an object reference names.
 */
public interface ScaServiceProvider {

   ScaService getService(URI serverRef) throws CloudVmServiceException;

   ScaService getSolutionService(URI serverRef) throws CloudVmServiceException;
}
