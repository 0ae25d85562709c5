package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.VgpuDeviceInfo;
import com.vmware.vim.binding.vim.vm.VgpuProfileInfo;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The GraphicsManager provides access to graphics cards and their
 * configuration settings on the host.
 */
@fullyQualifiedEvdatixName(
   value = "vim.host.GraphicsManager"
)
@managed
@versionClass(
   value = version9.class
)
@wsdlName(
   value = "HostGraphicsManager"
)
public interface GraphicsManager extends ExtensibleManagedObject {

   /**
    * Returns the graphics device information of the host.
    *
    * @param _result_future
    */
   @readonly
   @name(
      value = "graphicsInfo"
   )
   @privilege(
      value = "System.Read"
   )
   @versionClass(
      value = version9.class
   )
   @optional
   @list
   void getGraphicsInfo(@optional Future<GraphicsInfo[]> _result_future);

   /**
    * Returns the graphics device information of the host.
    *
    * @return an array of GraphicsInfo
    */
   @name(
      value = "graphicsInfo"
   )
   GraphicsInfo[] getGraphicsInfo();

   /**
    * Get the graphics configuration.
    *
    * @param _result_future
    */
   @readonly
   @name(
      value = "graphicsConfig"
   )
   @privilege(
      value = "System.Read"
   )
   @versionClass(
      value = version11.class
   )
   @optional
   void getGraphicsConfig(@optional Future<GraphicsConfig> _result_future);

   /**
    * Get the graphics configuration.
    *
    * @return a GraphicsConfig instance
    */
   @name(
      value = "graphicsConfig"
   )
   GraphicsConfig getGraphicsConfig();

   /**
    * The shared passthrough GPU types.
    *
    * @param _result_future
    */
   @readonly
   @name(
      value = "sharedPassthruGpuTypes"
   )
   @privilege(
      value = "System.Read"
   )
   @versionClass(
      value = version10.class
   )
   @optional
   @map
   void getSharedPassthruGpuTypes(@optional Future<String[]> _result_future);

   /**
    * The shared passthrough GPU types.
    *
    * @return a String[] instance
    */
   @name(
      value = "sharedPassthruGpuTypes"
   )
   String[] getSharedPassthruGpuTypes();

   /**
    * The shared GPU capabilities.
    *
    * @param _result_future
    */
   @readonly
   @name(
      value = "sharedGpuCapabilities"
   )
   @privilege(
      value = "System.Read"
   )
   @versionClass(
      value = version12.class
   )
   @optional
   @list
   void getSharedGpuCapabilities(@optional Future<SharedGpuCapabilities[]> _result_future);

   /**
    * The shared GPU capabilities.
    *
    * @return an array of SharedGpuCapabilities
    */
   @name(
      value = "sharedGpuCapabilities"
   )
   SharedGpuCapabilities[] getSharedGpuCapabilities();

   /**
    * Retrieve the vGPU device information.
    *
    * @param _result_future
    */
   @versionClass(
      v7_0_3_0.class
   )
   @wsdlName(
      value = "RetrieveVgpuDeviceInfo"
   )
   @privilege(
      value = "System.Read"
   )
   @list
   void retrieveVgpuDeviceInfo(
      @optional
      @list
      Future<VgpuDeviceInfo[]> _result_future);

   /**
    * Retrieve the vGPU device information.
    *
    * @return VgpuDeviceInfo[]
    */
   @wsdlName(
      value = "RetrieveVgpuDeviceInfo"
   )
   @optional
   VgpuDeviceInfo[] retrieveVgpuDeviceInfo();

   /**
    * Retrieve the vGPU profile information.
    *
    * @param _result_future
    */
   @versionClass(
      v7_0_3_0.class
   )
   @wsdlName(
      value = "RetrieveVgpuProfileInfo"
   )
   @privilege(
      value = "System.Read"
   )
   @list
   void retrieveVgpuProfileInfo(
      @optional
      @list
      Future<VgpuProfileInfo[]> _result_future);

   /**
    * Retrieve the vGPU profile information.
    *
    * @return VgpuProfileInfo[]
    */
   @wsdlName(
      value = "RetrieveVgpuProfileInfo"
   )
   @optional
   VgpuProfileInfo[] retrieveVgpuProfileInfo();

   /**
    * Refresh the graphics information.
    *
    * @param _result_future
    */
   @versionClass(
      value = version9.class
   )
   @wsdlName(
      value = "RefreshGraphicsManager"
   )
   @privilege(
      value = "Host.Config.Settings"
   )
   void refresh(Future<Void> _result_future);

   /**
    * Refresh the graphics information.
    */
   @wsdlName(
      value = "RefreshGraphicsManager"
   )
   void refresh();

   /**
    * Whether shared graphics is active on the host.
    *
    * @param _result_future
    */
   @versionClass(
      value = version9.class
   )
   @wsdlName(
      value = "IsSharedGraphicsActive"
   )
   @privilege(
      value = "System.Read"
   )
   void isSharedGraphicsActive(Future<Boolean> _result_future);

   /**
    * Whether shared graphics is active on the host.
    *
    * @return <code>true</code> if shared graphics is active, false otherwise
    */
   @wsdlName(
      value = "IsSharedGraphicsActive"
   )
   boolean isSharedGraphicsActive();

   /**
    * Update the graphics configuration.
    *
    * @param config The graphics configuration to be applied to the host.
    * @param _result_future
    */
   @versionClass(
      value = version11.class
   )
   @wsdlName(
      value = "UpdateGraphicsConfig"
   )
   @privilege(
      value = "Host.Config.Settings"
   )
   void updateGraphicsConfig(
      @name(
         value = "config"
      )
      @versionClass(
         value = version11.class
      )
      GraphicsConfig config,
      Future<Void> _result_future);

   /**
    * Update the graphics configuration.
    *
    * @param config The graphics configuration to be applied to the host.
    */
   @wsdlName(
      value = "UpdateGraphicsConfig"
   )
   void updateGraphicsConfig(GraphicsConfig config);
}
