package com.vmware.vim.constants.vim.host;

/**
 * Holds property path strings for a HostImageProfileSummary. Each one is the constructor's prefix
 * plus the property name, so new IMAGE_CONFIG_MANAGER_IMAGE_PROFILE_SUMMARY("summary") gives NAME
 * "summary.name" and VENDOR "summary.vendor". A null prefix becomes the text "null", as Java
 * string concatenation does.
 */
public final class IMAGE_CONFIG_MANAGER_IMAGE_PROFILE_SUMMARY {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostImageProfileSummary";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public IMAGE_CONFIG_MANAGER_IMAGE_PROFILE_SUMMARY(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      NAME = xpath + ".name";
      VENDOR = xpath + ".vendor";
   }
   
   /***************************************************************************
    *                          Field Constants                                *
   /**************************************************************************/
   
   /**
    * The name of the image profile that is represented by this summary.
    */
   public final String NAME;
   
   /**
    * The person or organization who created the image profile.
    */
   public final String VENDOR;
   
   /**
    * The actual subclass type of this object.
    * The dynamic data object type can be a subclass of the static 
    * type associated with this property. 
    * This information is only provided if the dynamic type is different 
    * from the static type. 
    */
   public final String DYNAMIC_TYPE;
}
