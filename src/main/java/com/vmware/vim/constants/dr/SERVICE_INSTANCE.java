/*
 * Holds the property paths of a DrServiceInstance as static strings that carry no prefix. Static
 * helpers for the nested members are built once, at class load, from the bare member name. Nested
 * paths compose from that name, so CONTENT_.SITE_NAME is "content.siteName" and
 * CLOUD_CONTENT_.ORG_ID is "cloudContent.orgId".
 */
package com.vmware.vim.constants.dr;

import com.vmware.vim.constants.dr.proxy.SERVICE_PROXY_CONTENT;

public final class SERVICE_INSTANCE {
   public static final String NS_TYPE_ = "dr0:DrServiceInstance";
   public static final String TYPE_ = "DrServiceInstance";
   public static final String SERVER_CLOCK = "serverClock";
   public static final String PROXY_CONTENT = "proxyContent";
   /**
    * Each helper field is constructed during static initialization, so it exists before any caller
    * reads it. An exception from one of those constructors would make loading this class fail.
    */
   public static final SERVICE_PROXY_CONTENT PROXY_CONTENT_ = new SERVICE_PROXY_CONTENT("proxyContent");
   public static final String CLOUD_CONTENT = "cloudContent";
   public static final SERVICE_INSTANCE_CLOUD_CONTENT CLOUD_CONTENT_ = new SERVICE_INSTANCE_CLOUD_CONTENT("cloudContent");
   public static final String PARENT_ENTITY = "parentEntity";
   public static final String DESCRIPTION = "description";
   public static final DR_DESCRIPTION DESCRIPTION_ = new DR_DESCRIPTION("description");
   public static final String PARAM_LIMITS = "paramLimits";
   public static final PARAM_LIMITS PARAM_LIMITS_ = new PARAM_LIMITS("paramLimits");
   public static final String PERMISSION = "permission";
   public static final String PERMISSION_LENGTH_ = "permission._length";
   public static final String PERMISSION_LENGTH_PC = "permission.length";
   public static final PERMISSION PERMISSION_ = new PERMISSION("permission");
   /**
    * effectiveRole and disabledMethod have only the array path and the two length paths, with no
    * element helper.
    */
   public static final String EFFECTIVE_ROLE = "effectiveRole";
   public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
   public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
   public static final String CONTENT = "content";
   public static final SERVICE_INSTANCE_CONTENT CONTENT_ = new SERVICE_INSTANCE_CONTENT("content");
   public static final String DISABLED_METHOD = "disabledMethod";
   public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
   public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
}
