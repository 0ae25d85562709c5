package com.vmware.vim.constants.vim.host;

/**
* Data object that contains identifying information about the source of a
service.
*/
public final
class SERVICE_SOURCE_PACKAGE
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostServiceSourcePackage";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostServiceSourcePackage";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;
   
   /**
   * Fully qualified property name
   */
   public final String SOURCE_PACKAGE_NAME;

   /**
   * Fully qualified property name
   */
   public final String DESCRIPTION;


   /**
   * Constructor
   */
   public
   SERVICE_SOURCE_PACKAGE(String parent_)
   {
      // Each path is the parent path plus a dot and the property name, so a parent of "svc" gives
      // "svc.dynamicType". A null parent gives paths that start with "null".
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      SOURCE_PACKAGE_NAME = parent_ + ".sourcePackageName";
      DESCRIPTION = parent_ + ".description";
   }
}
