package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The VsanArchivalAccessibilityStatus data object describes the data
 * accessibility status of an archival destination
 */
@versionClass(version12.class)
@wsdlName("VsanArchivalAccessibilityStatus")
@data
@propertyOrder( { "archivalUrl", "healthState", "error" })
public interface VsanArchivalAccessibilityStatus extends DynamicData {

   /**
    * Gets the archival registered URL
    */
   @versionClass(version12.class)
   String getArchivalUrl();

   /**
    * Sets the archival registered URL
    */
   @versionClass(version12.class)
   void setArchivalUrl(String archivalUrl);

   /**
    * Gets the state of accessibility of the service
    */
   @versionClass(version12.class)
   String getHealthState();

   /**
    * Sets the state of accessibility of the service
    */
   @versionClass(version12.class)
   void setHealthState(String healthState);

   /**
    * Gets contains the error raised, if any, while attempting to contact
    * the archival service
    */
   @versionClass(version12.class)
   @optional
   Exception getError();

   /**
    * Sets contains the error raised, if any, while attempting to contact
    * the archival service
    */
   @versionClass(version12.class)
   @optional
   void setError(Exception error);
}
