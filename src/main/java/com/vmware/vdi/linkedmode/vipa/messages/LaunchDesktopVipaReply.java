/*
 * Reply type for launchDesktop requests. It adds only its message type and a toString wrapper, and
 * leaves body handling and processing to AbstractLaunchVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

public class LaunchDesktopVipaReply extends AbstractLaunchVipaReply {

   private static final Logger log = Logger.getLogger(LaunchDesktopVipaReply.class);

   public final static String messageType = "launchDesktopReply";

   public LaunchDesktopVipaReply(boolean breadcrumbTrail) {
      super(messageType, breadcrumbTrail);
   }

   public LaunchDesktopVipaReply() throws VipaException {
      super(messageType);
   }

   @Override
   public String toString() {
      return "LaunchDesktopReplyVipaMessage [" + super.toString() + "]";
   }
}
