package com.vmware.vim.constants.vim;

/**
 * The host system remediation state is a data object type holding the state of the last remediation associated with the host.
 */
public final class HOST_SYSTEM_REMEDIATION_STATE {

   public static final String NS_TYPE_ = "vim25:HostSystemRemediationState";

   public static final String TYPE_ = "HostSystemRemediationState";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   /**
    * The state of the last remediation that terminated successfully.
    * This field is unset if the host was not remediated.
    */
   public final String STATE;

   /**
    * Time at which the associated state was obtained.
    */
   public final String OPERATION_TIME;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HOST_SYSTEM_REMEDIATION_STATE(String parent) {

     // HOST_SYSTEM builds this class with the root "remediationState", so OPERATION_TIME there is
     // "remediationState.operationTime".
     DYNAMIC_TYPE = parent + ".dynamicType";

     STATE = parent + ".state";

     OPERATION_TIME = parent + ".operationTime";

   }
}
