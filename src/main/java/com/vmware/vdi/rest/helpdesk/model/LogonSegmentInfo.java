package com.vmware.vdi.rest.helpdesk.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Logon timing data of a session.")
public class LogonSegmentInfo {

   @Schema(description = "The logon segment data of the session, as the agent reported it in its logon timing events.",
         example = "{\"logon_start_time\":\"1687202598\",\"logon_duration\":\"12\"}")
   private String logonSegmentData;

   public String getLogonSegmentData() {
      return logonSegmentData;
   }

   public void setLogonSegmentData(String logonSegmentData) {
      this.logonSegmentData = logonSegmentData;
   }
}
