/*
 * Request body describing one remote process by its id, creation time stamp and name, all marked
 * required in the Swagger schema; the @NotNull messages are key constants from HelpDeskErrorKeys,
 * so the validation message text is looked up through those keys.
 */
package com.vmware.vdi.rest.helpdesk.model;

import com.vmware.vdi.rest.helpdesk.util.HelpDeskErrorKeys;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

@Schema(description = "The basic remote process information.")
public class RemoteProcessSpec {

   @Schema(description = "The process id.", example = "1636", required = true)
   @NotNull(message = HelpDeskErrorKeys.ATTR_REMOTE_PROCESS_ID_NULL)
   private long processId;

   @Schema(description = "The process creation time stamp.", example = "1687202598", required = true)
   @NotNull(message = HelpDeskErrorKeys.ATTR_REMOTE_PROCESS_CREATE_TIME_NULL)
   private long createTimeStamp;

   @Schema(description = "The name of the process", example = "svchost.exe", required = true)
   @NotNull(message = HelpDeskErrorKeys.ATTR_REMOTE_PROCESS_NAME_NULL)
   private String name;

   public long getProcessId() {
      return processId;
   }

   public void setProcessId(long processId) {
      this.processId = processId;
   }

   public long getCreateTimeStamp() {
      return createTimeStamp;
   }

   public void setCreateTimeStamp(long createTimeStamp) {
      this.createTimeStamp = createTimeStamp;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
