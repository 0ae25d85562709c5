/*
 * Builds property paths for a PbmCapabilityInstance. Its id gets a unique-id builder, and its
 * constraint array gets a path, two length paths and a CONSTRAINT_INSTANCE element builder.
 */
package com.vmware.vim.constants.pbm.capability;

/**
 * An instance of a capability.
 * <p>
 * It involves a capability metadata unique identifier and constraints.
 */
public final class CAPABILITY_INSTANCE
{
   public static final String NS_TYPE_ = "pbm:PbmCapabilityInstance";

   public static final String TYPE_ = "PbmCapabilityInstance";


   public final String DYNAMIC_TYPE;


   public final String ID;
   public final CAPABILITY_METADATA_UNIQUE_ID ID_;


   public final String CONSTRAINT;


   public final String CONSTRAINT_LENGTH_;


   public final String CONSTRAINT_LENGTH_PC;


   public final CONSTRAINT_INSTANCE CONSTRAINT_;


   public CAPABILITY_INSTANCE(String prefix)
   {
      DYNAMIC_TYPE    = prefix + ".dynamicType";
      ID             = prefix + ".id";
      // ID_.NAMESPACE becomes "<prefix>.id.namespace".
      ID_            = new CAPABILITY_METADATA_UNIQUE_ID(prefix + ".id");
      CONSTRAINT     = prefix + ".constraint";
      CONSTRAINT_LENGTH_ = prefix + ".constraint._length";
      CONSTRAINT_LENGTH_PC = prefix + ".constraint.length";
      // Paths chain through two levels: prefix "i" gives CONSTRAINT_.PROPERTY_INSTANCE_.VALUE
      // "i.constraint.propertyInstance.value".
      CONSTRAINT_    = new CONSTRAINT_INSTANCE(prefix + ".constraint");
   }
}
