package com.vmware.vise.core.model.monitor;

import com.vmware.vise.core.model.data;

/**
 * A task as clients see it: its state, the entity it runs on and its result.
 */
@data
public class ClientTaskInfo {
   public String taskUid;
   public Object taskRef;
   public TaskState state;
   public Object entity;
   public String entityUid;
   public Object result;
   public String resultEntityUid;
   /** The registry's key of the task. */
   public String key;
   public String description;
   public String initiator;
   public String entityType;
   public String entityName;
   public boolean cancelable;
   public int progress;
   public java.util.Date startTime;
   public java.util.Date completionTime;
   public Exception error;
   /** More about the task than its description. */
   public String details;
   public String primaryIconId;
   /** The server the task ran on, and its service name. */
   public String serverGuid;
   public String service;
   /** Where the task came from (the management server, the client). */
   public String source;
   public boolean pausable;
   public java.util.Date queueTime;
}
