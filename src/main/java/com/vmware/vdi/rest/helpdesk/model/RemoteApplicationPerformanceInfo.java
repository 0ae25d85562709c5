/*
 * Plain data holder for one remote application's performance entry: an id string, a process id, a
 * name, a status enum and a description, each read and written through a getter and setter pair.
 * Swagger @Schema annotations supply the API documentation text and example values.
 */
package com.vmware.vdi.rest.helpdesk.model;

import com.vmware.vdi.rest.helpdesk.model.PerformanceEnums.RemoteApplicationStatus;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information about Remote Application performance.")
public class RemoteApplicationPerformanceInfo {

   @Schema(description = "The identity of an application.", example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   private String remoteApplicationId;
   @Schema(description = "The process Id.", example = "1652079")
   private long processId;
   @Schema(description = "The name of a remote application.", example = "notepad")
   private String name;
   @Schema(description = "The status of a remote application.", example = "RUNNING")
   private RemoteApplicationStatus status;
   @Schema(description = "The description of a remote application.", example = "notepad.exe")
   private String description;

   public String getRemoteApplicationId() {
      return remoteApplicationId;
   }

   public void setRemoteApplicationId(String remoteApplicationId) {
      this.remoteApplicationId = remoteApplicationId;
   }

   public long getProcessId() {
      return processId;
   }

   public void setProcessId(long processId) {
      this.processId = processId;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public RemoteApplicationStatus getStatus() {
      return status;
   }

   public void setStatus(RemoteApplicationStatus status) {
      this.status = status;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }
}
