/*
 * Carries the same field paths as the filter config builder plus one more, OPERATION, all assigned
 * once in the constructor because every field is final.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_FILTER_CONFIG_SPEC {
   public static final String TYPE_ = "DvsFilterConfigSpec";
   public static final String NS_TYPE_ = "vim25:DvsFilterConfigSpec";

   public final String DYNAMIC_TYPE;
   public final String INHERITED;
   public final String KEY;
   public final String AGENT_NAME;
   public final String SLOT_NUMBER;
   public final String PARAMETERS;
   public final DISTRIBUTED_VIRTUAL_PORT_FILTER_PARAMETER PARAMETERS_;
   public final String ON_FAILURE;
   public final String OPERATION;
  
   public DISTRIBUTED_VIRTUAL_PORT_FILTER_CONFIG_SPEC(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      INHERITED = root + ".inherited";
      KEY = root + ".key";
      AGENT_NAME = root + ".agentName";
      SLOT_NUMBER = root + ".slotNumber";
      PARAMETERS = root + ".parameters";
      // Nested builder rooted at the PARAMETERS string, so its own paths stay under that field;
      // root "c" gives "c.parameters.dynamicType".
      PARAMETERS_ = new DISTRIBUTED_VIRTUAL_PORT_FILTER_PARAMETER(root + ".parameters");
      ON_FAILURE = root + ".onFailure";
      OPERATION = root + ".operation";
   }
}
