/*
 * Reply type for launchApplication requests. It adds only its own message type and a toString
 * wrapper, and leaves body handling and processing to AbstractLaunchVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

public class LaunchApplicationVipaReply extends AbstractLaunchVipaReply {

   private static final Logger log = Logger.getLogger(LaunchApplicationVipaReply.class);

   public final static String messageType = "launchApplicationReply";

   public LaunchApplicationVipaReply(boolean breadcrumbTrail) {
      super(messageType, breadcrumbTrail);
   }

   public LaunchApplicationVipaReply() throws VipaException {
      super(messageType);
   }

   @Override
   public String toString() {
      return "LaunchApplicationVipaReply [" + super.toString() + "]";
   }
}
