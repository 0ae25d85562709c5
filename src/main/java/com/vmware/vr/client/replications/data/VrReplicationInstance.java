/*
 * Holds one replication instance: its id, sync point, transferred size and duration. The
 * GroupInstance constructor copies these values from the server binding and turns the transfer
 * start time into a Date; the no-argument constructor and the setters let callers build one by
 * hand, and toString prints all four fields.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.binding.hms.GroupInstance;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Date;

public class VrReplicationInstance implements DrData {
   /**
    * Public constant; nothing in this class assigns or compares it.
    */
   public static final String LATEST_INSTANCE_ID = "#latestInstanceId#";

   private String id;
   private Date syncPoint;
   private long size;
   private long duration;

   public void setId(String id) {
      this.id = id;
   }

   public String getId() {
      return id;
   }

   public Date getSyncPoint() {
      return syncPoint;
   }

   public void setSyncPoint(Date syncPoint) {
      this.syncPoint = syncPoint;
   }

   public long getSize() {
      return size;
   }

   public void setSize(long size) {
      this.size = size;
   }

   public long getDuration() {
      return duration;
   }

   public void setDuration(long duration) {
      this.duration = duration;
   }

   public VrReplicationInstance() {
   }

   public VrReplicationInstance(GroupInstance groupInstance) {
      // groupInstance must be non-null, since every field is read from it without checks.
      this.id = groupInstance.getId();
      // Calls getTime() on the transfer start time, so a null start time raises
      // NullPointerException here and leaves the object half built.
      this.syncPoint = groupInstance.getTransferStartTime().getTime();
      this.size = groupInstance.getTransferBytes();
      // Keeps the getTransferSeconds value unchanged, so duration is a count of seconds rather
      // than milliseconds.
      this.duration = groupInstance.getTransferSeconds();
   }

   @Override
   public String toString() {
      return "VrReplicationInstance {" +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("id = ", id), false) + "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("syncPoint = ", syncPoint),
                               false) + "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("size = ", size), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("duration = ", duration),
                               false) +
             "\n}";
   }
}
