/*
 * Copies an AWS SDK Workspace into a plain object with public fields, storing its state as the
 * text of the SDK enum. transform never fills errorCode or errorMessage and always starts
 * hasFailures as false, so these three fields only carry meaning if later code sets them. toString
 * leaves out hasFailures and both error fields.
 */
package com.vmware.vdi.aws.sdk.model;

import software.amazon.awssdk.services.workspaces.model.Workspace;

public class AwsWorkspace {

   public String workspaceId;
   public String workspaceName;
   public String directoryId;
   public String bundleId;
   public String userName;
   public String state;
   public String computername;
   public boolean hasFailures;
   public String errorCode;
   public String errorMessage;

   public static AwsWorkspace transform(Workspace ws) {
      AwsWorkspace awsWS = new AwsWorkspace();
      awsWS.workspaceId = ws.workspaceId();
      awsWS.workspaceName = ws.workspaceName();
      awsWS.directoryId = ws.directoryId();
      awsWS.bundleId = ws.bundleId();
      awsWS.state = ws.state().toString();
      awsWS.userName = ws.userName();
      awsWS.computername = ws.computerName();
      // Same as the field's default value; a freshly converted workspace reports no failure.
      awsWS.hasFailures = false;
      return awsWS;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Workspace id = ").append(workspaceId)
            .append(", ").append("workspace name = ").append(workspaceName)
            .append(", ").append("directory id = ").append(directoryId)
            .append(", ").append("bundle id = ").append(bundleId)
            .append(", ").append("state = ").append(state)
            .append(", ").append("userName = ").append(userName)
            .append(", ").append("computername = ").append(computername);
      return builder.toString();
   }

}
