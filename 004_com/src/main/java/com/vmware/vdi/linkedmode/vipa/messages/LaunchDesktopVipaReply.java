/*
 * Reply type for desktop launches: it supplies only its own type tag to AbstractLaunchVipaReply,
 * inherits the rest of its behavior, and wraps the superclass text in toString.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import org.apache.log4j.Logger;

public class LaunchDesktopVipaReply extends AbstractLaunchVipaReply {   
   private final static Logger logger = Logger.getLogger(LaunchDesktopVipaReply.class);   
   
   static public final String messageType = "launchDesktopReply";
   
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
