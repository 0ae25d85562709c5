/*
 * Gives the three property paths of the IORM device model beneath a parent scope; for scope "m",
 * LQ_SLOPE is "m.lqSlope" and LQ_INTERCEPT is "m.lqIntercept".
 */
package com.vmware.vim.constants.vim;

public final class STORAGE_RESOURCE_MANAGER_IORMDEVICE_MODEL
{
   public static final String NS_TYPE_ = "vim25:StorageIORMDeviceModel";

   public static final String TYPE_ = "StorageIORMDeviceModel";

   public final String DYNAMIC_TYPE;
   public final String LQ_SLOPE;
   public final String LQ_INTERCEPT;

   public STORAGE_RESOURCE_MANAGER_IORMDEVICE_MODEL(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       LQ_SLOPE = parentScope + ".lqSlope";
       LQ_INTERCEPT = parentScope + ".lqIntercept";
   }
}
