/*
 * Sends tagged PropertyBag messages to three named framework queues that share one expiry value
 * and return whatever int the queue send reports. The admin backend path also stamps the message
 * with the current user's name and a signature of that name before sending it.
 */
package com.vmware.vdi.powershell;

import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.StringMessageDelegate;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;

import net.calvero.workspace.windowsagent.orchestrator.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;

/**
 * Forwards messages to the framework service queues.
 */
public class FrameworkForwarder
{
   private static final long defaultExpiryTime = 2000L;

   private static final FrameworkQueueRef powershellQueue = new FrameworkQueueRef("PowershellService", defaultExpiryTime);

   private static final FrameworkQueueRef jAdminQueue = new FrameworkQueueRef("JAdmin", defaultExpiryTime);

   private static final FrameworkQueueRef adminBackendQueue = new FrameworkQueueRef("AdminBackendService", defaultExpiryTime);

   /**
    * The data and options bags go to the queue unchanged, and its result is passed straight back.
    */
   public static int SendPowershellMsg(String msgTag, PropertyBag data, PropertyBag options)
   {
      return powershellQueue.SendMsg(msgTag, data, options);
   }

   public static int SendJAdminMsg(String msgTag, PropertyBag data, PropertyBag options)
   {
      return jAdminQueue.SendMsg(msgTag, data, options);
   }

   public static int SendAdminBEMsg(String msgTag, PropertyBag data, PropertyBag options)
   {
      // With null data, or when no user name is available, the message is sent without the user
      // fields.
      if (data != null) {
         String userName = AnnotatedService.getUserName();
         if (userName != null) {
            data.add("__FORWARD_UNAME", userName);
            MessageSecurityHandler handler = JMSMessageSecurity.getHandler();
            // In ENHANCED mode the shared handler is not used; a separate handler in mode ON with
            // level NOTSET signs the name.
            if (MSSecMode.ENHANCED == handler.getMode()) {
                    // if mode is enhanced then sign with a separate handler in mode ON instead
                    handler = new WrappedMessageSecurityHandler(MSSecMode.ON, MSSecLevel.NOTSET);
                }
            StringMessageDelegate stringMessageDelegate = new StringMessageDelegate(userName);
            JMSMessageSecurity.signWithHandler(stringMessageDelegate, handler);
            // The signature is read from the delegate only after signWithHandler has run on it.
            data.add("__FORWARD_UNAME_SIGNED", stringMessageDelegate.getSignature());
         }
      }
      // This send runs on every path, whether or not the user fields were added.
      return adminBackendQueue.SendMsg(msgTag, data, options);
   }
}
