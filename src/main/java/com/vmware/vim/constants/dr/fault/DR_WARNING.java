package com.vmware.vim.constants.dr.fault;

/**
 * This class provides names helping to access data object type <code>dr0:DrFaultDrWarning</code> in a Data Object Model. This class allows applications to be written that are independent
 * of the exact structure of the parameters.
 *
 */
public final class DR_WARNING {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrFaultDrWarning";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrFaultDrWarning";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to the fault.
    */
   public final String FAULT;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public DR_WARNING(final String prefix) {
      // Each name is the prefix joined to the property with a dot, so a prefix of "warn" gives
      // "warn.dynamicType" and "warn.fault"; a null prefix yields "null.fault".
      DYNAMIC_TYPE = prefix + ".dynamicType";
      FAULT = prefix + ".fault";
   }
}
