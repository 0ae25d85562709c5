package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Vsan Hcm System managed object.
 */
@managed
@internal
@versionClass(
      version13.class)
@wsdlName("VsanHcmSystem")
public interface VsanHcmSystem extends ManagedObject {

   /**
    * API to get all supported HCM capabilities.
    * 
    * @param _futureResponse_ Future object used to create the response
    *           asynchronously
    */
   @internal
   @privilege(
         "System.Read")
   @versionClass(
         version13.class)
   @map
   @faults("NotFound")
   @wsdlName("VsanGetSupportedHcmCapabilities")
   void getSupportedHcmCapabilities(
         @map Future<KeyValue[]> _futureResponse_
   );

   /**
    * Return information about all supported capabilities along with their
    * keys.
    * 
    * @return Array of KeyValue objects.
    * @throws NotFound
    */
   @wsdlName("VsanGetSupportedHcmCapabilities")
   public KeyValue[] getSupportedHcmCapabilities() throws NotFound;

   /**
    * Executes the capability specified by Key in capabilityKey.
    * 
    * @param capabilityKey - Key of the capability to be invoked.
    * @param inputParams - Array of KeyValue objects representing input
    *           parameters for the capability.
    * @param _futureResponse_ Future object used to create the response
    *           asynchronously
    */
   @internal
   @privilege(
         "System.Read")
   @versionClass(
         version13.class)
   @map
   @faults("NotFound")
   @wsdlName("VsanInvokeHcmCapability")
   void invokeHcmCapability(
         @name("capabilityKey") 
         @versionClass(
               version13.class)
         String capabilityKey, 
         @name("inputParams") 
         @versionClass(
               version13.class)
         @optional
         @map
         KeyValue[] inputParams, 
         @map Future<KeyValue[]> _futureResponse_
   );

   /**
    * Executes the capability specified by Key in capabilityKey.
    * 
    * @param capabilityKey - Key of the capability to be invoked.
    * @param inputParams - Array of KeyValue objects representing input parameters for the
    *        capability.
    * @return Array of KeyValue objects.
    * @throws NotFound
    */
   @wsdlName("VsanInvokeHcmCapability")
   public KeyValue[] invokeHcmCapability(
         String capabilityKey, 
         KeyValue[] inputParams
   ) throws NotFound;

}
