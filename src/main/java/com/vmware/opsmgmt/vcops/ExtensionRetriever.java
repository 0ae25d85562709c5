package com.vmware.opsmgmt.vcops;

import com.vmware.vim.binding.vim.Extension;

/**
 * Looks up one registered Extension by key on a single VC server, chosen by its GUID.
 */
public interface ExtensionRetriever {
   
   /**
    * Retrieve the Extension registered with the given key for the VC server with the given GUID: 
    * @param serverGuid - the guid of the VC server
    * @param key - the key of this Extension
    * @return the Extension object or null if it is not found in the VC server
    */
   Extension getExtension(String serverGuid, String key) throws Exception;
}
