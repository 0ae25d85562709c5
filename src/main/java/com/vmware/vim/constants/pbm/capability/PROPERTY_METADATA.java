/*
 * Builds property paths for a PbmCapabilityPropertyMetadata under a prefix. Its summary and type
 * properties get nested builders, so their sub-paths chain from the same prefix.
 */
package com.vmware.vim.constants.pbm.capability;

import com.vmware.vim.constants.pbm.EXTENDED_ELEMENT_DESCRIPTION;

/**
 * It contains the metadata of a property associated with a capability.
 */
public final class PROPERTY_METADATA
{
   public static final String NS_TYPE_ = "pbm:PbmCapabilityPropertyMetadata";

   /**
    * The bare type name sits in TYPE__ here, because TYPE_ is the instance field that holds the
    * type-info builder. Code that reads this class's type name statically must use TYPE__.
    */
   public static final String TYPE__ = "PbmCapabilityPropertyMetadata";


   public final String DYNAMIC_TYPE;


   public final String ID;


   public final String SUMMARY;
   public final EXTENDED_ELEMENT_DESCRIPTION SUMMARY_;


   public final String MANDATORY;


   public final String TYPE;
   public final TYPE_INFO TYPE_;


   public final String DEFAULT_VALUE;


   public final String ALLOWED_VALUE;


   public final String REQUIREMENTS_TYPE_HINT;


   public PROPERTY_METADATA(String prefix)
   {
      DYNAMIC_TYPE           = prefix + ".dynamicType";
      ID                    = prefix + ".id";
      SUMMARY               = prefix + ".summary";
      SUMMARY_              = new EXTENDED_ELEMENT_DESCRIPTION(prefix + ".summary");
      MANDATORY             = prefix + ".mandatory";
      TYPE                  = prefix + ".type";
      // Prefix "d" hands "d.type" to the TYPE_INFO builder, while TYPE holds the same "d.type" as
      // a plain path.
      TYPE_                 = new TYPE_INFO(prefix + ".type");
      DEFAULT_VALUE         = prefix + ".defaultValue";
      ALLOWED_VALUE         = prefix + ".allowedValue";
      REQUIREMENTS_TYPE_HINT = prefix + ".requirementsTypeHint";
   }
}
