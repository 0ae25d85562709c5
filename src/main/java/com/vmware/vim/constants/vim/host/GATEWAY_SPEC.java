/*
 * Builds the property paths for a HostGatewaySpec value from the parent path. The hostAuthParams
 * list gets its own path and two count paths. It also gets a KEY_VALUE path object, taken from the
 * parent package and rooted at that list.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.KEY_VALUE;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class GATEWAY_SPEC {

   public static final String NS_TYPE_ = "vim25:HostGatewaySpec";

   public static final String TYPE_ = "HostGatewaySpec";

   public final String DYNAMIC_TYPE;

   public final String GATEWAY_TYPE;

   public final String GATEWAY_ID;

   public final String TRUST_VERIFICATION_TOKEN;

   public final String HOST_AUTH_PARAMS;

   public final String HOST_AUTH_PARAMS_LENGTH_;

   public final String HOST_AUTH_PARAMS_LENGTH_PC;

   public final KEY_VALUE HOST_AUTH_PARAMS_;

   public GATEWAY_SPEC(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.GATEWAY_TYPE = parentPath + ".gatewayType";
      this.GATEWAY_ID = parentPath + ".gatewayId";
      this.TRUST_VERIFICATION_TOKEN = parentPath + ".trustVerificationToken";
      this.HOST_AUTH_PARAMS = parentPath + ".hostAuthParams";
      // Count paths use the suffixes "._length" and ".length"; for parent "g" they are
      // "g.hostAuthParams._length" and "g.hostAuthParams.length".
      this.HOST_AUTH_PARAMS_LENGTH_ = parentPath + ".hostAuthParams._length";
      this.HOST_AUTH_PARAMS_LENGTH_PC = parentPath + ".hostAuthParams.length";
      // Gets the same prefix as HOST_AUTH_PARAMS, so both start from "g.hostAuthParams" for parent
      // "g".
      this.HOST_AUTH_PARAMS_ = new KEY_VALUE(parentPath + ".hostAuthParams");

   }

}
