/*
 * Builds the property paths for pbm:PbmProfileReconfigOutcome, each appended to the constructor's
 * prefix: an entity reference, a taskMoid and a fault.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class RECONFIG_OUTCOME {
   public static final String NS_TYPE_ = "pbm:PbmProfileReconfigOutcome";
   public static final String TYPE_ = "PbmProfileReconfigOutcome";
   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   public final SERVER_OBJECT_REF ENTITY_;
   public final String TASK_MOID;
   public final String FAULT;

   public RECONFIG_OUTCOME(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.ENTITY = paramPrefix + ".entity";
      // The helper reuses the entity path, so prefix "o" gives "o.entity" both here and on ENTITY.
      this.ENTITY_ = new SERVER_OBJECT_REF(paramPrefix + ".entity");
      this.TASK_MOID = paramPrefix + ".taskMoid";
      this.FAULT = paramPrefix + ".fault";
   }
}
