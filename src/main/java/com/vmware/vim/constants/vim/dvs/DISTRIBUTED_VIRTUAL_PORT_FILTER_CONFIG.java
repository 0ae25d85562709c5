/*
 * Holds the path strings for a filter config object, built by appending one suffix per field to
 * the given root; PARAMETERS_ extends the PARAMETERS path one level deeper.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_FILTER_CONFIG {
   public static final String TYPE_ = "DvsFilterConfig";
   public static final String NS_TYPE_ = "vim25:DvsFilterConfig";

   public final String DYNAMIC_TYPE;
   public final String INHERITED;
   public final String KEY;
   public final String AGENT_NAME;
   public final String SLOT_NUMBER;
   public final String PARAMETERS;
   public final DISTRIBUTED_VIRTUAL_PORT_FILTER_PARAMETER PARAMETERS_;
   public final String ON_FAILURE;
  
   public DISTRIBUTED_VIRTUAL_PORT_FILTER_CONFIG(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      INHERITED = root + ".inherited";
      KEY = root + ".key";
      AGENT_NAME = root + ".agentName";
      SLOT_NUMBER = root + ".slotNumber";
      PARAMETERS = root + ".parameters";
      // For root "f", PARAMETERS_.PARAMETERS_LENGTH_ becomes "f.parameters.parameters._length",
      // since both levels add ".parameters".
      PARAMETERS_ = new DISTRIBUTED_VIRTUAL_PORT_FILTER_PARAMETER(root + ".parameters");
      ON_FAILURE = root + ".onFailure";
   }
}
