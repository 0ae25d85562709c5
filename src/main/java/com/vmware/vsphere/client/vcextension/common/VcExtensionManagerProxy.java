package com.vmware.vsphere.client.vcextension.common;

import com.vmware.vim.binding.vim.Extension;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The extensions registered with the management servers, by server GUID.
 */
public interface VcExtensionManagerProxy {
   /** The extensions of each server (a server that could not be read may be missing). */
   Map<String, List<Extension>> getAllExtensionsForServers(Set<String> serverGuids);

   /** The extensions of the server whose keys are given. */
   List<Extension> getExtensionsForServer(String serverGuid, Set<String> extensionKeys);
}
