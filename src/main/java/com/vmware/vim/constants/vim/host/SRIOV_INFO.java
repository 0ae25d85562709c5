/*
 * Names the dotted property paths of a HostSriovInfo value found under a prefix the caller
 * chooses. The two static strings give the type name with and without its vim25 namespace. The
 * constructor fills every instance field by adding a fixed member name to the prefix, so one
 * instance serves one position in a longer path.
 */
package com.vmware.vim.constants.vim.host;

public final class SRIOV_INFO {
   final public static String NS_TYPE_ =
      "vim25:HostSriovInfo";

   final public static String TYPE_ =
      "HostSriovInfo";

   public final String DYNAMIC_TYPE;

   public final String ID;

   public final String DEPENDENT_DEVICE;

   public final String PASSTHRU_ENABLED;

   public final String PASSTHRU_CAPABLE;

   public final String PASSTHRU_ACTIVE;

   public final String HARDWARE_LABEL;

   public final String SRIOV_ENABLED;

   public final String SRIOV_CAPABLE;

   public final String SRIOV_ACTIVE;

   public final String NUM_VIRTUAL_FUNCTION_REQUESTED;

   public final String NUM_VIRTUAL_FUNCTION;

   public final String MAX_VIRTUAL_FUNCTION_SUPPORTED;

   /**
    * With prefix "sriov", ID becomes "sriov.id" and MAX_VIRTUAL_FUNCTION_SUPPORTED becomes
    * "sriov.maxVirtualFunctionSupported". A null prefix gives "null.id", because Java string
    * concatenation turns null into the text "null".
    */
   public SRIOV_INFO (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ID = prefix + ".id";
      DEPENDENT_DEVICE = prefix + ".dependentDevice";
      PASSTHRU_ENABLED = prefix + ".passthruEnabled";
      PASSTHRU_CAPABLE = prefix + ".passthruCapable";
      PASSTHRU_ACTIVE = prefix + ".passthruActive";
      HARDWARE_LABEL = prefix + ".hardwareLabel";
      SRIOV_ENABLED = prefix + ".sriovEnabled";
      SRIOV_CAPABLE = prefix + ".sriovCapable";
      SRIOV_ACTIVE = prefix + ".sriovActive";
      NUM_VIRTUAL_FUNCTION_REQUESTED = prefix + ".numVirtualFunctionRequested";
      NUM_VIRTUAL_FUNCTION = prefix + ".numVirtualFunction";
      MAX_VIRTUAL_FUNCTION_SUPPORTED = prefix + ".maxVirtualFunctionSupported";
    }
}
