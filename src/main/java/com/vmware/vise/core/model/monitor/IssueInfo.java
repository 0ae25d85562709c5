package com.vmware.vise.core.model.monitor;

/**
 * One issue shown to the user: what it is about, how serious it is, when it arose, and the
 * details of the plug-in that reported it (e.g. a triggered alarm).
 */
public class IssueInfo {

   /** The display name of the issue's kind, e.g. "Alarm". */
   public String typeDisplayName;

   public String description;

   public IssueStatus status;

   /** When the issue arose. */
   public java.util.Date timestamp;

   /**
    * The object the issue is about (a managed object reference, or a plug-in's URI reference),
    * and its name.
    */
   public Object entity;
   public String entityName;

   /** Plug-in specific details. */
   public Object details;

   /** The service the issue comes from, when a service reported it. */
   public Object service;

   @Override
   public String toString() {
      return "IssueInfo [typeDisplayName=" + typeDisplayName + ", description=" + description
            + ", status=" + status + ", timestamp=" + timestamp + ", entity=" + entity
            + ", entityName=" + entityName + "]";
   }
}
