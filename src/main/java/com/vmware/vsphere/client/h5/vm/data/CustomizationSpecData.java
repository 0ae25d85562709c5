package com.vmware.vsphere.client.h5.vm.data;

import com.vmware.vim.binding.vim.CustomizationSpecInfo;

/**
 * This class represents data model for available customization specifications.
 */
public class CustomizationSpecData {
   
   /**
    * Reported alongside customizationSpecs; the three values other than
    * CUSTOMIZATION_RESOURCES_VALID explain why specifications are absent or limited.
    */
   public enum CustomizationCompatibility {
      MISSING_WINDOWS_CUSTOMIZATION,
      MISSING_LINUX_CUSTOMIZATION,
      UNCUSTOMIZABLE_GUEST,
      CUSTOMIZATION_RESOURCES_VALID
   }
   
   /**
    * List of all customization specifications available on a vCenter that can customize the current guest.
    */
   public CustomizationSpecInfo[] customizationSpecs;
   
   /**
    * The reason why no or some specifications are available.
    */
   public CustomizationCompatibility compatibility;
}
