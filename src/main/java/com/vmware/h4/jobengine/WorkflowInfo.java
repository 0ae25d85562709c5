package com.vmware.h4.jobengine;

/**
 * What a task does: its workflow type (e.g. "test", "health"), the kind and id of the resource it
 * works on, whether it is an internal task and the name of its parent workflow.
 */
public class WorkflowInfo {
   public final String type;
   public final String resourceType;
   public final String resourceId;
   public final boolean isInternal;
   public final String parent;

   public WorkflowInfo(String type, String resourceType, String resourceId) {
      this(type, resourceType, resourceId, false, null);
   }

   public WorkflowInfo(String type, String resourceType, String resourceId, boolean isInternal, String parent) {
      this.type = type;
      this.resourceType = resourceType;
      this.resourceId = resourceId;
      this.isInternal = isInternal;
      this.parent = parent;
   }

   @Override
   public String toString() {
      return type + " " + resourceType + (resourceId == null ? "" : " " + resourceId);
   }
}
