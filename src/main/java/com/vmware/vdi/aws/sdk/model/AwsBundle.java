/*
 * Copies the fields of an AWS SDK WorkspaceBundle into a plain object with public, mutable fields.
 * The state and compute type are stored as strings, and the last-updated time is stored as epoch
 * milliseconds. toString renders every field on one line, including fields left null.
 */
package com.vmware.vdi.aws.sdk.model;

import software.amazon.awssdk.services.workspaces.model.WorkspaceBundle;

public class AwsBundle {
   public String bundleId;
   public String name;
   public String description;
   public String state;
   public long lastUpdateDateTime;
   public String hardware;
   public String operatingSystem;// not set by transform
   public String imageId;

   public static AwsBundle transform(WorkspaceBundle wb) {
      AwsBundle bd = new AwsBundle();
      bd.bundleId = wb.bundleId();
      bd.name = wb.name();
      bd.description = wb.description();
      bd.state = wb.state().toString();
      // The Instant becomes milliseconds since the epoch, so a time one second after
      // 1970-01-01T00:00:00Z is stored as 1000.
      bd.lastUpdateDateTime = wb.lastUpdatedTime().toEpochMilli();
      bd.hardware = wb.computeType().nameAsString();
      bd.imageId = wb.imageId();
      return bd;

   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Bundle id=").append(bundleId)
            .append(", ").append("name=").append(name)
            .append(", ").append("description=").append(description)
            .append(", ").append("state=").append(state)
            .append(", ").append("lastUpdateDateTime=").append(lastUpdateDateTime)
            .append(", ").append("hardware=").append(hardware)
            .append(", ").append("operatingSystem=").append(operatingSystem)
            .append(", ").append("imageId=").append(imageId);
      return builder.toString();    }


}
