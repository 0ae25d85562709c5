package com.vmware.vim.constants.pbm;

/**
 * Holds basic information of an object.
 * <p>
 * It contains name and version information, as well as unique ID information.
 */
public final class ABOUT_INFO
{
   /**
    * NS_TYPE_ must stay TYPE_ with the "pbm:" prefix in front; keep the two in step.
    */
   public static final String NS_TYPE_ = "pbm:PbmAboutInfo";

   public static final String TYPE_ = "PbmAboutInfo";


   public final String DYNAMIC_TYPE;


   public final String NAME;


   public final String VERSION;


   public final String INSTANCE_UUID;


   /**
    * Each path is the prefix plus one property name. For prefix "content.aboutInfo", NAME is
    * "content.aboutInfo.name".
    */
   public ABOUT_INFO(String prefix)
   {
      DYNAMIC_TYPE  = prefix + ".dynamicType";
      NAME          = prefix + ".name";
      VERSION       = prefix + ".version";
      INSTANCE_UUID = prefix + ".instanceUuid";
   }
}
