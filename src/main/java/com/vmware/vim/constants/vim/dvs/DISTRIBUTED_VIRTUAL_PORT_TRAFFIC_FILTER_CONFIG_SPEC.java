/*
 * Carries the same paths as the traffic filter config builder plus OPERATION; the constructor
 * assigns every final field once, nesting the parameter and ruleset builders under their own path
 * strings.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_FILTER_CONFIG_SPEC {
   public static final String TYPE_ = "DvsTrafficFilterConfigSpec";
   public static final String NS_TYPE_ = "vim25:DvsTrafficFilterConfigSpec";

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
   public final String OPERATION;
  
   public DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_FILTER_CONFIG_SPEC(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      INHERITED = root + ".inherited";
      KEY = root + ".key";
      AGENT_NAME = root + ".agentName";
      SLOT_NUMBER = root + ".slotNumber";
      PARAMETERS = root + ".parameters";
      PARAMETERS_ = new DISTRIBUTED_VIRTUAL_PORT_FILTER_PARAMETER(root + ".parameters");
      ON_FAILURE = root + ".onFailure";
      TRAFFIC_RULESET = root + ".trafficRuleset";
      // With root "ts", TRAFFIC_RULESET is "ts.trafficRuleset", and the nested builder receives
      // that exact value as its root.
      TRAFFIC_RULESET_ = new TRAFFIC_RULESET(root + ".trafficRuleset");
      // OPERATION is appended last and nests nothing, giving "ts.operation" for root "ts".
      OPERATION = root + ".operation";
   }
}
