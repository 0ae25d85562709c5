package com.vmware.opsmgmt.vcops;

import com.vmware.vim.binding.vim.Extension;

/**
 * Lookups of the vCOps Extension. getExtension and hasVcopsExtension report a missing Extension as
 * null or false. getServerInfo throws instead, so callers pick the method by how they want absence
 * reported.
 */
public interface VcopsExtensionInfoRetriever {

   /**
    * Retrieve the vCOps Extension registered in the VCs with the given serverGuid:
    * 
    * @param serverGuid
    *           - the guid of the VC from which we want to retrieve the Extension contents.
    * @return the Extension object or null, if it is not found.
    */
   Extension getExtension(String serverGuid) throws Exception;

   /**
    * Retrieve the ServerInfo from Extension, registered in the VCs with the given serverGuid:
    * 
    * @param serverGuid
    *           - the guid of the VC from which we want to retrieve the Extension contents.
    * @return the ServerInfo object
    * @throws Exception
    *            - if the Extension does not exists or it has invalid format. Check the thrown
    *            exception message for more details!
    */
   Extension.ServerInfo getServerInfo(String serverGuid) throws Exception;

   /**
    * Checks whether Registered VcOps Extension exists in the VC server for the given VC server Guid
    * 
    * @param serverGuid
    *           - the guid of the VC, in which we are checking the Extension
    * @return true, if the vCOps Extension is already registered in the VC with the given serverGuid
    * @throws Exception
    *            - if there are problems to retrieve the Extension.
    */
   boolean hasVcopsExtension(String serverGuid) throws Exception;

}
