package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The health status of a component has changed.
 */
@versionClass(version5.class)
@wsdlName("HealthStatusChangedEvent")
@data
@propertyOrder({
    "componentId",
    "oldStatus",
    "newStatus",
    "componentName"})
public interface HealthStatusChangedEvent
      extends
         Event
{

   /**
    * Property that contains the id of the component whose status changed.
    */
   @versionClass(version5.class)
   public String getComponentId();

   /**
    * @see #getComponentId()
    */
   @versionClass(version5.class)
   public void setComponentId(String componentId);

   /**
    * Property that contains the old status of the component.
    */
   @versionClass(version5.class)
   public String getOldStatus();

   /**
    * @see #getOldStatus()
    */
   @versionClass(version5.class)
   public void setOldStatus(String oldStatus);

   /**
    * Property that contains the new status of the component.
    */
   @versionClass(version5.class)
   public String getNewStatus();

   /**
    * @see #getNewStatus()
    */
   @versionClass(version5.class)
   public void setNewStatus(String newStatus);

   /**
    * Property that contains the Name of component.
    */
   @versionClass(version5.class)
   public String getComponentName();

   /**
    * @see #getComponentName()
    */
   @versionClass(version5.class)
   public void setComponentName(String componentName);
}
