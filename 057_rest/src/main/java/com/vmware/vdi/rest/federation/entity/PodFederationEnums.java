package com.vmware.vdi.rest.federation.entity;

import com.vmware.vdi.rest.federation.model.CPATaskEnums;

/**
 *  Enum definitions used in the pod federation implementation
 */
public class PodFederationEnums {

   /**
    * Possible operation types that can be done with a pod federation
    */
   public static enum PodFederationOperationType {
      INIT("initialize", CPATaskEnums.Type.POD_FEDERATION_INITIALIZING),
      JOIN("join", CPATaskEnums.Type.POD_FEDERATION_JOINING),
      UNJOIN("unjoin", CPATaskEnums.Type.POD_FEDERATION_UNJOINING),
      UNINIT("uninitialize", CPATaskEnums.Type.POD_FEDERATION_UNINITIALIZING),
      /**
       * EJECT and ERROR have no task type, so getTaskType returns null for them. Callers must
       * handle that.
       */
      EJECT("eject", null),
      ERROR("error", null);

      private final String opType;
      private final String taskType;

      private PodFederationOperationType(final String name, final CPATaskEnums.Type tasktype) {
         opType = name;
         // The task type is kept as the enum constant's name string, or null when none is given.
         taskType = (tasktype != null) ? tasktype.name() : null;
      }

      public String getOperationType() {
         return opType;
      }

      public String getTaskType() {
         return taskType;
      }
   }

   /**
    * MessageAttributes used to fill the error strings for different Pod Federation errors
    */
   public static enum MessageAttribute {
      /**
       * These are the key set for Message, which is an EnumMap over this enum.
       */
      REMOTE_SERVER_ADDRESS,
      CONCURRENT_OPERATION_NAME,
      NODE_NAME,
      TASK_ID,
      ERROR_TEXT;
   }

}
