/*
 * Holds the property names of the HostProfile managed object as static constants, which are used
 * directly with no prefix. Nested data types are reached through helper objects built once at
 * class initialization. Each helper takes the bare property name as its base, so DESCRIPTION_ is
 * new PROFILE_DESCRIPTION("description").
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.PROFILE_CONFIG_INFO;
import com.vmware.vim.constants.vim.profile.PROFILE_DESCRIPTION;

/** 
*  Property name constants for the HostProfile managed object type.
*/
public final class HOST_PROFILE {
   public static final String NS_TYPE_ = "vim25:HostProfile";
   public static final String TYPE_ = "HostProfile";
   public static final String COMPLIANCE_CHECK_TIME = "complianceCheckTime";
   public static final String MODIFIED_TIME = "modifiedTime";
   public static final String REFERENCE_HOST = "referenceHost";
   public static final String NAME = "name";
   public static final String DESCRIPTION = "description";
   /**
    * These helpers are shared by all callers, and each one's base matches the plain string
    * constant next to it.
    */
   public static final PROFILE_DESCRIPTION DESCRIPTION_ = new PROFILE_DESCRIPTION("description");
   public static final String CREATED_TIME = "createdTime";
   public static final String COMPLIANCE_STATUS = "complianceStatus";
   public static final String VALIDATION_FAILURE_INFO = "validationFailureInfo";
   public static final HOST_PROFILE_VALIDATION_FAILURE_INFO VALIDATION_FAILURE_INFO_ = new HOST_PROFILE_VALIDATION_FAILURE_INFO("validationFailureInfo");
   public static final String CONFIG = "config";
   public static final PROFILE_CONFIG_INFO CONFIG_ = new PROFILE_CONFIG_INFO("config");
   public static final String ENTITY = "entity";
   /**
    * ENTITY_LENGTH_ and ENTITY_LENGTH_PC differ only in their final segment, "_length" versus
    * "length".
    */
   public static final String ENTITY_LENGTH_ = "entity._length";
   public static final String ENTITY_LENGTH_PC = "entity.length";
   public static final String VALIDATION_STATE = "validationState";
   public static final String VALIDATION_STATE_UPDATE_TIME = "validationStateUpdateTime";
}
