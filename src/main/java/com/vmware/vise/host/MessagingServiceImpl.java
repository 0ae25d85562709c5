package com.vmware.vise.host;

import com.vmware.vise.core.model.Message;
import com.vmware.vise.util.messaging.MessagingService;
import com.vmware.vise.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Queues messages in the current HTTP session until its client fetches them.
 */
public class MessagingServiceImpl implements MessagingService {
   private static final Log _logger = LogFactory.getLog(MessagingServiceImpl.class);
   private static final String MESSAGES_ATTRIBUTE = "vise.host.messages";

   @Override
   public void sendMessage(Message message) {
      HttpSession session = SessionUtil.getHttpSession();
      if (session == null) {
         _logger.warn("No session to send the message to: " + message.type);
         return;
      }
      List<Message> queue = queue(session);
      synchronized (queue) {
         queue.add(message);
      }
   }

   /**
    * The session's queued messages, oldest first; the queue is emptied.
    */
   public List<Message> takeMessages(HttpSession session) {
      List<Message> queue = queue(session);
      synchronized (queue) {
         List<Message> messages = new ArrayList<Message>(queue);
         queue.clear();
         return messages;
      }
   }

   @SuppressWarnings("unchecked")
   private static List<Message> queue(HttpSession session) {
      synchronized (session) {
         List<Message> queue = (List<Message>) session.getAttribute(MESSAGES_ATTRIBUTE);
         if (queue == null) {
            queue = new ArrayList<Message>();
            session.setAttribute(MESSAGES_ATTRIBUTE, queue);
         }
         return queue;
      }
   }
}
