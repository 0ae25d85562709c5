/*
 * Paths for a traffic filter config: the filter config fields plus a traffic ruleset path and its
 * nested builder, each derived by appending a suffix to root, with PARAMETERS_ nesting a filter
 * parameter builder.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_FILTER_CONFIG {
   public static final String TYPE_ = "DvsTrafficFilterConfig";
   public static final String NS_TYPE_ = "vim25:DvsTrafficFilterConfig";

   public final String DYNAMIC_TYPE;
   public final String INHERITED;
   public final String KEY;
   public final String AGENT_NAME;
   public final String SLOT_NUMBER;
   public final String PARAMETERS;
   public final DISTRIBUTED_VIRTUAL_PORT_FILTER_PARAMETER PARAMETERS_;
   public final String ON_FAILURE;
   public final String TRAFFIC_RULESET;
   public final TRAFFIC_RULESET TRAFFIC_RULESET_;
  
   public DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_FILTER_CONFIG(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      INHERITED = root + ".inherited";
      KEY = root + ".key";
      AGENT_NAME = root + ".agentName";
      SLOT_NUMBER = root + ".slotNumber";
      PARAMETERS = root + ".parameters";
      // The parameters builder nests under "root.parameters", as it does in the filter config
      // builder.
      PARAMETERS_ = new DISTRIBUTED_VIRTUAL_PORT_FILTER_PARAMETER(root + ".parameters");
      ON_FAILURE = root + ".onFailure";
      TRAFFIC_RULESET = root + ".trafficRuleset";
      // For root "t", the ruleset builder's paths begin with "t.trafficRuleset".
      TRAFFIC_RULESET_ = new TRAFFIC_RULESET(root + ".trafficRuleset");
   }
}
