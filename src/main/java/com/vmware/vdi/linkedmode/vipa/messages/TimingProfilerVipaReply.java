/*
 * Reply to a timing profiler request. processMessage takes the gathered replies and adopts the
 * status and message of the first one when it is a TimingProfilerVipaReply, adding a breadcrumb if
 * enabled.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import java.util.List;

public class TimingProfilerVipaReply extends VipaReply {
   public static final String messageType = "timingProfilerReply";

   public TimingProfilerVipaReply(boolean isBreadcrumb)
   {
      super(messageType, isBreadcrumb);
   }

   // Needed for deserialization
   public TimingProfilerVipaReply() throws VipaException
   {
      super(messageType);
   }

   @Override
   public VipaReply processMessage()
   {
      List<VipaReply> replies = this.extractReplies();
      // With no replies the status stays as it was, and only a breadcrumb records the failure.
      if (replies.isEmpty()) {
         if (crumbs.isEnabled()) {
            crumbs.add("Timing profiler request failed: no reply received");
         }
         return this;
      }
      
      // Only the first reply is examined
      VipaReply reply = replies.get(0);
      
      // A first reply of any other type is ignored without logging, and replies after the first
      // are never looked at.
      if (reply instanceof TimingProfilerVipaReply) {
         TimingProfilerVipaReply timingProfilerReply = (TimingProfilerVipaReply) reply;
         if (crumbs.isEnabled()) {
            if ("OK".equalsIgnoreCase(timingProfilerReply.getStatus())) {
               crumbs.add("Timing profiler request sent successfully");
            } else {
               crumbs.add("Timing profiler request failed: " + timingProfilerReply.getStatusMsg());
            }
         }
         setStatus(timingProfilerReply.getStatus());
         setStatusMsg(timingProfilerReply.getStatusMsg());
      }

      return this;
   }

   @Override
   public String toString() {
      return "TimingProfilerVipaReply [status=" + status + ", statusMsg=" + statusMsg + "]";
   }
}
