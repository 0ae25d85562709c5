/*
 * Builds path strings for a system-traffic rule qualifier from the path passed in.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.STRING_EXPRESSION;

public final class TRAFFIC_RULE_SYSTEM_TRAFFIC_QUALIFIER {
   public static final String NS_TYPE_ = "vim25:DvsSystemTrafficNetworkRuleQualifier";
   public static final String TYPE_ = "DvsSystemTrafficNetworkRuleQualifier";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String TYPE_OF_SYSTEM_TRAFFIC;
   public final STRING_EXPRESSION TYPE_OF_SYSTEM_TRAFFIC_;

   public TRAFFIC_RULE_SYSTEM_TRAFFIC_QUALIFIER(String path) {
      this.DYNAMIC_TYPE = path + "." + "dynamicType";
      this.KEY = path + "." + "key";
      // typeOfSystemTraffic is exposed twice: as this plain string and, on the next line, as a
      // STRING_EXPRESSION built from the same path, both from "s.typeOfSystemTraffic" when the
      // path is "s".
      this.TYPE_OF_SYSTEM_TRAFFIC = path + "." + "typeOfSystemTraffic";
      this.TYPE_OF_SYSTEM_TRAFFIC_ = new STRING_EXPRESSION(path + "." + "typeOfSystemTraffic");
   }
}
