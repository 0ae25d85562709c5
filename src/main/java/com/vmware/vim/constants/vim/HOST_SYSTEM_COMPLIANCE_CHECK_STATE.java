package com.vmware.vim.constants.vim;

/**
 * The host system compliance check state is a data object type holding the state of the last compliance check associated with the host.
 */
public final class HOST_SYSTEM_COMPLIANCE_CHECK_STATE {

   /**
    * NS_TYPE_ is TYPE_ with the "vim25:" prefix.
    */
   public static final String NS_TYPE_ = "vim25:HostSystemComplianceCheckState";

   public static final String TYPE_ = "HostSystemComplianceCheckState";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   /**
    * The state of the last compliance check    terminated successfully. This field is typically unset    if there is no associated Host Profile.
    */
   public final String STATE;

   /**
    * Time at which the associated state was obtained.
    */
   public final String CHECK_TIME;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HOST_SYSTEM_COMPLIANCE_CHECK_STATE(String parent) {

     // HOST_SYSTEM builds this class with the root "complianceCheckState", which gives
     // "complianceCheckState.state" and "complianceCheckState.checkTime".
     DYNAMIC_TYPE = parent + ".dynamicType";

     STATE = parent + ".state";

     CHECK_TIME = parent + ".checkTime";

   }
}
