package com.vmware.vim.constants.vim;

/**
 * Provides information about a particular health update which the server can receive. Returns information about an update. HealthUpdateInfo_Data_Object is the Data Object corresponding to com.vmware.vim.HealthUpdateInfo managed object
 */
public final class HEALTH_UPDATE_INFO {

   public static final String NS_TYPE_ = "vim25:HealthUpdateInfo";

   public static final String TYPE_ = "HealthUpdateInfo";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   /**
    * The ID of the indicator  being described.
    */
   public final String ID;

   /**
    * The component type  affected by the update. Using this information, vSphere matches the update  to a specific component.
    */
   public final String COMPONENT_TYPE;

   /**
    * The information being updated, such as the location of the hardware  on which the  component is running.
    */
   public final String DESCRIPTION;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HEALTH_UPDATE_INFO(String parent) {

     // With parent "info", COMPONENT_TYPE is "info.componentType". ID uses the same ".id" segment
     // as HEALTH_UPDATE.ID, so the two paths differ only by their parent.
     DYNAMIC_TYPE = parent + ".dynamicType";

     ID = parent + ".id";

     COMPONENT_TYPE = parent + ".componentType";

     DESCRIPTION = parent + ".description";

   }
}
