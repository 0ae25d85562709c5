package com.vmware.vim.constants.vim.dvs;

public final
class DISTRIBUTED_VIRTUAL_PORT_VENDOR_SPECIFIC_CONFIG {

   /**
   * <p>
   * This data object is used to represent the list of vendor specific
   * properties as keyed opaque data in <i>keyValue</i>.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DVSVendorSpecificConfig";


   public static final String TYPE_ = "DVSVendorSpecificConfig";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * Set to true when all properties in this policy are inherited from parent.
   * </p>
   */
   public final String INHERITED;

   public final String KEY_VALUE;

   /**
    * The keyValue length has two spellings. For prefix "p" this one is "p.keyValue._length", and
    * KEY_VALUE_LENGTH_PC is "p.keyValue.length".
    */
   public final String KEY_VALUE_LENGTH_;

   public final String KEY_VALUE_LENGTH_PC;


   /**
    * Nested paths start at "prefix.keyValue", the same string as KEY_VALUE.
    */
   public final KEYED_OPAQUE_BLOB KEY_VALUE_;


   public DISTRIBUTED_VIRTUAL_PORT_VENDOR_SPECIFIC_CONFIG(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.INHERITED = prefix + "." + "inherited";
      this.KEY_VALUE = prefix + "." + "keyValue";
      this.KEY_VALUE_LENGTH_ = prefix + "." + "keyValue" + "._length";
      this.KEY_VALUE_LENGTH_PC = prefix + "." + "keyValue" + ".length";
      this.KEY_VALUE_ = new KEYED_OPAQUE_BLOB(prefix + "." + "keyValue");
   }



}
