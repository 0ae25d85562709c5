package com.vmware.vise.vim.messaging.websocket;

import java.io.IOException;
import java.nio.CharBuffer;

/**
 * In the Tomcat implementation, send writes to every registered socket, and the onClose callback
 * runs each time a removal leaves no socket registered.
 */
public interface MessageSendingOperations {

	/**
	 * Sends a text message sending all the received messages until the 
	 * websocket is closed.
	 * @param str String to be sent
	 */
	void send(CharBuffer str);

	/**
	 * Sends a text message sending all the received messages until the 
	 * websocket is closed.
	 * @param data Data to be sent being properly marshalled depending on the implementation
	 * @throws IOException 
	 */
	void sendMessage(Object data) throws IOException;
	
    /**
     * Sets onClose callback that will be run in event the WebSocket is closed.  
     * @param onClose
     */
    void setOnClose(Runnable onClose);
}
