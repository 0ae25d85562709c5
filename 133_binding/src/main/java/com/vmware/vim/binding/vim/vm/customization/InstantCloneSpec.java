package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Customization specification that stores extended customization parameters used for
 * instant clone virtual machine related operations.
 */
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("InstantCloneCustSpec")
@data
@propertyOrder({
    "globalIPSettings",
    "nicSettingMap",
    "timeZone",
    "configParams",
    "clientScripts",
})
public interface InstantCloneSpec extends DynamicData {

   /**
    * Global IP settings to use when customizing the guest.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   GlobalIPSettings getGlobalIPSettings();

   /** @see #getGlobalIPSettings */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setGlobalIPSettings(GlobalIPSettings globalIPSettings);

   /**
    * A set of per NIC settings for instant clone to use when
    * customizing the guest.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   AdapterMapping[] getNicSettingMap();

   /** @see #getNicSettingMap */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setNicSettingMap(AdapterMapping[] nicSettingMap);

   /**
    * Timezone of virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   String getTimeZone();

   /** @see #getTimeZone */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setTimeZone(String timeZone);

   /**
    * A set of configuration parameters for the virtual machine.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   OptionValue[] getConfigParams();

   /** @see #getConfigParams */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setConfigParams(OptionValue[] configParams);

   /**
    * Scripts to run on certain stages of customization.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   ClientScripts getClientScripts();

   /** @see #getClientScripts */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setClientScripts(ClientScripts clientScripts);

   /**
    * Custom scripts to run for the cloned virtual machine
    * at certain stages of customization.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("InstantCloneCustScripts")
   @data
   @propertyOrder({
       "preNetworking",
       "postNetwork",
       "postCustomization",
   })
   public interface ClientScripts extends DynamicData {
   
      /**
       * The script to run before networking is applied to the child
       * instant clone virtual machine.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      String getPreNetworking();
   
      /** @see #getPreNetworking */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      void setPreNetworking(String preNetworking);
   
      /**
       * The script to run after the network configuration of the child
       * virtual machine has been applied.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      String getPostNetwork();
   
      /** @see #getPostNetwork */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      void setPostNetwork(String postNetwork);
   
      /**
       * The script to run after the child virtual machine has been
       * customized.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      String getPostCustomization();
   
      /** @see #getPostCustomization */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      void setPostCustomization(String postCustomization);
   
   }

}
