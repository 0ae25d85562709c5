/*
 * Builds property paths for a PbmCapabilityMetadata under a prefix. The id, summary and
 * propertyMetadata properties each get a path string plus a nested builder fed with that path. The
 * propertyMetadata array also gets "._length" and ".length" paths. Scalar flags such as mandatory
 * and hint get plain path strings only.
 */
package com.vmware.vim.constants.pbm.capability;

import com.vmware.vim.constants.pbm.EXTENDED_ELEMENT_DESCRIPTION;

/**
 * The metadata of a capability.
 */
public final class CAPABILITY_METADATA
{
   public static final String NS_TYPE_ = "pbm:PbmCapabilityMetadata";

   public static final String TYPE_ = "PbmCapabilityMetadata";


   public final String DYNAMIC_TYPE;


   public final String ID;
   public final CAPABILITY_METADATA_UNIQUE_ID ID_;


   public final String SUMMARY;
   public final EXTENDED_ELEMENT_DESCRIPTION SUMMARY_;


   public final String MANDATORY;


   public final String HINT;


   public final String KEY_ID;


   public final String ALLOW_MULTIPLE_CONSTRAINTS;


   public final String PROPERTY_METADATA;


   public final String PROPERTY_METADATA_LENGTH_;


   public final String PROPERTY_METADATA_LENGTH_PC;


   public final PROPERTY_METADATA PROPERTY_METADATA_;


   public CAPABILITY_METADATA(String prefix)
   {
      DYNAMIC_TYPE             = prefix + ".dynamicType";
      ID                      = prefix + ".id";
      ID_                     = new CAPABILITY_METADATA_UNIQUE_ID(prefix + ".id");
      SUMMARY                 = prefix + ".summary";
      // Summary sub-paths chain from here: prefix "m" gives SUMMARY_.LABEL "m.summary.label".
      SUMMARY_                = new EXTENDED_ELEMENT_DESCRIPTION(prefix + ".summary");
      MANDATORY               = prefix + ".mandatory";
      HINT                    = prefix + ".hint";
      KEY_ID                  = prefix + ".keyId";
      ALLOW_MULTIPLE_CONSTRAINTS = prefix + ".allowMultipleConstraints";
      PROPERTY_METADATA       = prefix + ".propertyMetadata";
      PROPERTY_METADATA_LENGTH_ = prefix + ".propertyMetadata._length";
      PROPERTY_METADATA_LENGTH_PC = prefix + ".propertyMetadata.length";
      // Element paths carry no index, so PROPERTY_METADATA_.DEFAULT_VALUE becomes
      // "<prefix>.propertyMetadata.defaultValue".
      PROPERTY_METADATA_      = new PROPERTY_METADATA(prefix + ".propertyMetadata");
   }
}
