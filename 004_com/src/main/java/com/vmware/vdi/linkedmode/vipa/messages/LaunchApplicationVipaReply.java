/*
 * Reply type for application launches: it supplies only its own type tag to
 * AbstractLaunchVipaReply, inherits the rest of its behavior, and wraps the superclass text in
 * toString.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import org.apache.log4j.Logger;

public class LaunchApplicationVipaReply extends AbstractLaunchVipaReply {   
   private final static Logger logger = Logger.getLogger(LaunchApplicationVipaReply.class);   
   
   static public final String messageType = "launchApplicationReply";
   
   /**
    * The breadcrumb flag is passed in from the request that creates this reply.
    */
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
