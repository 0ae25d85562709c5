/*
 * Builds property paths for a PbmCapabilityConstraintInstance. Its one array property,
 * propertyInstance, gets a path, two length paths and an element builder.
 */
package com.vmware.vim.constants.pbm.capability;

public final class CONSTRAINT_INSTANCE
{
   public static final String NS_TYPE_ = "pbm:PbmCapabilityConstraintInstance";

   public static final String TYPE_ = "PbmCapabilityConstraintInstance";


   public final String DYNAMIC_TYPE;


   public final String PROPERTY_INSTANCE;


   /**
    * The "._length" form of the array's length path; the next field holds the ".length" form.
    */
   public final String PROPERTY_INSTANCE_LENGTH_;


   public final String PROPERTY_INSTANCE_LENGTH_PC;


   public final PROPERTY_INSTANCE PROPERTY_INSTANCE_;


   public CONSTRAINT_INSTANCE(String prefix)
   {
      DYNAMIC_TYPE     = prefix + ".dynamicType";
      PROPERTY_INSTANCE = prefix + ".propertyInstance";
      PROPERTY_INSTANCE_LENGTH_ = prefix + ".propertyInstance._length";
      PROPERTY_INSTANCE_LENGTH_PC = prefix + ".propertyInstance.length";
      // Prefix "k" gives PROPERTY_INSTANCE_.OPERATOR "k.propertyInstance.operator".
      PROPERTY_INSTANCE_ = new PROPERTY_INSTANCE(prefix + ".propertyInstance");
   }
}
