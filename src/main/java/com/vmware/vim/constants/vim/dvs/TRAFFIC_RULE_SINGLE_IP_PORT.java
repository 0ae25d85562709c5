/*
 * Forms the dynamicType, negate and portNumber paths of a single IP port by appending each name to
 * the constructor's path, so "p" gives "p.portNumber".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_SINGLE_IP_PORT {
   public static final String NS_TYPE_ = "vim25:DvsSingleIpPort";
   public static final String TYPE_ = "DvsSingleIpPort";
   public final String DYNAMIC_TYPE;
   public final String NEGATE;
   public final String PORT_NUMBER;

   public TRAFFIC_RULE_SINGLE_IP_PORT(String path) {
      this.DYNAMIC_TYPE = path + "." + "dynamicType";
      this.NEGATE = path + "." + "negate";
      this.PORT_NUMBER = path + "." + "portNumber";
   }
}
