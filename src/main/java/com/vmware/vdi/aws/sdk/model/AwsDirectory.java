/*
 * Copies the id, name and alias of an AWS SDK WorkspaceDirectory into a plain object with public
 * fields; toString lists those three values and prints "null" for any the SDK left unset.
 */
package com.vmware.vdi.aws.sdk.model;

import software.amazon.awssdk.services.workspaces.model.WorkspaceDirectory;

public class AwsDirectory {

   public String directoryId;
   public String alias;
   public String directoryName;

   public static AwsDirectory transform(WorkspaceDirectory wd) {
      AwsDirectory dir = new AwsDirectory();
      dir.directoryId = wd.directoryId();
      dir.directoryName = wd.directoryName();
      dir.alias = wd.alias();
      return dir;

   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Directory id = ").append(directoryId)
            .append(", ").append("name = ").append(directoryName)
            .append(", ").append("alias = ").append(alias);
      return builder.toString();
   }

}
