/*
 * Declares a managed object on the host that exposes hardware capabilities and an Ilo setting as
 * remote operations. Each operation appears twice under one wsdlName. The asynchronous form
 * returns void and hands its result or completion to a Future passed last as _this. The blocking
 * form returns the result directly and throws the fault named in @faults.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal()
@managed()
@versionClass(version19.class)
@fullyQualifiedEvdatixName("vim.host.VsanHcmSystem")
@wsdlName("VsanHcmSystem")
public interface VsanHcmSystem extends
   ManagedObject
{
   /**
    * Invoking a capability needs the Host.Config.Settings privilege, and inputParams may be
    * omitted. The async form delivers the KeyValue array result through the Future; the blocking
    * form may return null and throws NotFound.
    */
   @versionClass(version19.class)
   @internal()
   @map()
   @privilege("Host.Config.Settings")
   @faults({"NotFound"})
   @wsdlName("VsanInvokeHcmCapability")
   void invokeHcmCapability(
      @name("capabilityKey")
      @versionClass(version19.class)

      java.lang.String capabilityKey,
      @name("inputParams")
      @versionClass(version19.class)
      @optional()
      @map()

      KeyValue [] inputParams,
      @optional()
      @map()
      Future<KeyValue[]> _this);

   @wsdlName("VsanInvokeHcmCapability")
   @optional()
   KeyValue [] invokeHcmCapability(
      java.lang.String capabilityKey,
      KeyValue [] inputParams)
      throws NotFound;

   @versionClass(version19.class)
   @internal()
   @privilege("Host.Config.Settings")
   @faults({"VsanFault"})
   @wsdlName("VsanSetIloConfig")
   void setIloConfig(
      @name("spec")
      @versionClass(version19.class)

      com.vmware.vim.vsan.binding.vim.host.VsanHostIloConfig spec,
      Future<Void> _this);

   /**
    * Setting the Ilo configuration also needs Host.Config.Settings, returns nothing, and reports
    * failure as VsanFault; the spec it sends is a VsanHostIloConfig holding a user and an optional
    * password.
    */
   @wsdlName("VsanSetIloConfig")
   void setIloConfig(

      com.vmware.vim.vsan.binding.vim.host.VsanHostIloConfig spec)
      throws VsanFault;

   @versionClass(version19.class)
   @internal()
   @map()
   @privilege("System.Read")
   @faults({"NotFound"})
   @wsdlName("VsanGetSupportedHcmCapabilities")
   void getSupportedHcmCapabilities(
      @optional()
      @map()
      Future<KeyValue[]> _this);

   /**
    * Listing supported capabilities needs only System.Read and takes no arguments. It can fail
    * with NotFound and, being optional, may return null.
    */
   @wsdlName("VsanGetSupportedHcmCapabilities")
   @optional()
   KeyValue [] getSupportedHcmCapabilities()
      throws NotFound;
}
