package com.vmware.vise.util.messaging;

import com.vmware.vise.core.model.Message;

/**
 * Sends messages to the client of the current session.
 */
public interface MessagingService {
   void sendMessage(Message message);
}
