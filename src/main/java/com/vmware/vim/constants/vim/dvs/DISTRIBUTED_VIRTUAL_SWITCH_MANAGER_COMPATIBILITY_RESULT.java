package com.vmware.vim.constants.vim.dvs;

public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_COMPATIBILITY_RESULT {

   /**
   * <p>
   * Provides information about compatibility of the distributed virtual switch
   * and host.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchManagerCompatibilityResult";


   public static final String TYPE_ = "DistributedVirtualSwitchManagerCompatibilityResult";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * Reference to <code>HostSystem</code> managed object for compatibility
   * query.
   * </p>
   */
   public final String HOST;

   /**
   * <p>
   * Any error resulting from performing the compatibility query.
   * </p>
   */
   public final String ERROR;

   /**
    * For prefix "r" this is "r.error._length", while ERROR_LENGTH_PC is "r.error.length". Both
    * address the length of the error list.
    */
   public final String ERROR_LENGTH_;

   public final String ERROR_LENGTH_PC;



   /**
    * No nested helper is built for error, so only the string paths above address it.
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_COMPATIBILITY_RESULT(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.HOST = prefix + "." + "host";
      this.ERROR = prefix + "." + "error";
      this.ERROR_LENGTH_ = prefix + "." + "error" + "._length";
      this.ERROR_LENGTH_PC = prefix + "." + "error" + ".length";
   }




}
