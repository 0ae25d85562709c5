package com.vmware.vim.constants.vim;

/**
 * Represents a triggered update. Represents an update that was triggered. HealthUpdate_Data_Object is the Data Object corresponding to com.vmware.vim.HealthUpdate managed object
 */
public final class HEALTH_UPDATE {

   /**
    * NS_TYPE_ and TYPE_ differ only by the "vim25:" prefix.
    */
   public static final String NS_TYPE_ = "vim25:HealthUpdate";

   public static final String TYPE_ = "HealthUpdate";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   /**
    * The entity on which the update occurred This is either Host, Compute, Datastore,  or Network.
    */
   public final String ENTITY;

   /**
    * The ID of the HealthUpdateInfo  that describes the update.
    */
   public final String HEALTH_UPDATE_INFO_ID;

   /**
    * The ID for the update  received from the health provider in the hardware-provider domain. This ID is unique for a health provider but maybe repeated across different health providers.
    */
   public final String ID;

   /**
    * The current health update status.
    */
   public final String STATUS;

   /**
    * The associated remediation information  if vSphere recommends remediation for this state.
    */
   public final String REMEDIATION;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HEALTH_UPDATE(String parent) {

     // With parent "u", HEALTH_UPDATE_INFO_ID is "u.healthUpdateInfoId". REMEDIATION is a plain
     // path with no nested helper, so any deeper path has to be concatenated by the caller.
     DYNAMIC_TYPE = parent + ".dynamicType";

     ENTITY = parent + ".entity";

     HEALTH_UPDATE_INFO_ID = parent + ".healthUpdateInfoId";

     ID = parent + ".id";

     STATUS = parent + ".status";

     REMEDIATION = parent + ".remediation";

   }
}
