/*
 * Keeps the set of open Tomcat websocket connections and broadcasts marshalled data to all of
 * them. Each connection passes incoming text frames to the live-updates controllers and writes any
 * non-null reply back on that connection only. Connections register through the servlet and
 * unregister on close, and emptying the set fires the close callback.
 */
package com.vmware.vise.vim.messaging.websocket.tomcat;

import com.vmware.vise.vim.messaging.context.support.ClientIdHolder;
import com.vmware.vise.vim.messaging.marshall.Marshaller;
import com.vmware.vise.vim.messaging.websocket.Controller;
import com.vmware.vise.vim.messaging.websocket.MessageSendingOperations;
import com.vmware.vise.vim.messaging.websocket.WebsocketCallbacks;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.catalina.websocket.MessageInbound;
import org.apache.catalina.websocket.WsOutbound;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Deprecated
public class MessageSendingOperationsImpl implements MessageSendingOperations {

	private static final Log _logger = LogFactory.getLog(MessageSendingOperationsImpl.class);
	
    public static final class DefaultMessageInbound extends MessageInbound {

        private final List<Controller> liveUpdatesControllers;
        private final Marshaller marshaller;
        private String clientId;
		private MessageSendingOperationsImpl messageTemplate;
        
        public DefaultMessageInbound(List<Controller> liveUpdatesControllers,
                                     Marshaller marshaller, MessageSendingOperationsImpl messageTemplate) {
            super();
            this.liveUpdatesControllers = liveUpdatesControllers;
            this.marshaller = marshaller;
            this.messageTemplate = messageTemplate;
        }
        
        @Override
        protected void onBinaryMessage(ByteBuffer message) throws IOException {
        }
        
        @Override
        protected void onClose(int status) {
        	// Unregisters before the framework's close handling so broadcasts stop targeting this
        	// connection, and so the last close can fire the template's callback.
        	messageTemplate.remove(this);
        	super.onClose(status);
        }

        @Override
        protected void onTextMessage(CharBuffer message) throws IOException {
        	// Binds the handshake client id to this thread so WebUtils can resolve it without a
        	// session. Exceptions are caught per controller, so the remaining controllers still
        	// run and the id is still cleared.
        	ClientIdHolder.setClientId(clientId);
            if (liveUpdatesControllers != null) {
                for (Controller controller : liveUpdatesControllers) {
                    try {
                        Object liveUpdatesData = controller.handleRequest(message);
                        if (liveUpdatesData != null) {
                            // send liveUpdatesData to the client
                            CharBuffer marshalledData = marshaller.marshall(liveUpdatesData);
                            WsOutbound outbound = getWsOutbound();
                            outbound.writeTextMessage(marshalledData);
                        } // otherwise handled directly by controller
                    } catch (Exception e) {
                        _logger.error("Live-updates controller [" + controller + "] failed to handle the request", e);
                    }
                }
            }
            ClientIdHolder.resetClientId();
        }

		void setClientId(String clientId) {
			this.clientId = clientId;
		}
    }

    public void destroy() throws IOException {
    	for (DefaultMessageInbound messageInbound : messageInbounds) {
    		// Closes each connection with status 0 and no data.
    		messageInbound.getWsOutbound().close(0, null);
    	}
	}
    
    /**
     * Copy-on-write lets connection threads add and remove entries while a broadcast iterates.
     */
    private final List<DefaultMessageInbound> messageInbounds = new CopyOnWriteArrayList<DefaultMessageInbound>();
    
    private final Marshaller marshaller;
    
    private final WebsocketCallbacks wsCallbacks;
    
    public MessageSendingOperationsImpl(Marshaller marshaller) {
        this.marshaller = marshaller;
        this.wsCallbacks = new WebsocketCallbacks();
    }
    
    public void add(DefaultMessageInbound messageInbound) {
    	messageInbounds.add(messageInbound);
    }
    
    public void remove(DefaultMessageInbound messageInbound) {
    	messageInbounds.remove(messageInbound);
    	// For example, with two connections the first close leaves one and nothing runs, and the
    	// second close runs the callback. It runs again each time the set becomes empty.
    	if (messageInbounds.isEmpty()) {
    		Runnable onClose = wsCallbacks.getOnClose();
    		if (onClose != null) {
    			onClose.run();
    		}
    	}
    }
    
    @Override
    public void send(final CharBuffer message) {
    	
    	for (DefaultMessageInbound messageInbound : messageInbounds.toArray(new DefaultMessageInbound[0])) {
    		// reset the position so that the message can be sent to multiple clients.
    		message.position(0);
			WsOutbound wsOutbound = messageInbound.getWsOutbound();
			try {
				wsOutbound.writeTextMessage(message);
			} catch (IOException e) {
				// A failed write is logged and the loop continues with the other connections. The
				// connection is not removed here.
				_logger.warn("Websocket is closed message Inbound is no longer valid.");
			}
    	}
    }

	@Override
	public void sendMessage(final Object data) throws IOException {
        // Marshals once and sends the same buffer to every connection.
        CharBuffer marshalledData = marshaller.marshall(data);
        send(marshalledData);
	}

	@Override
	public void setOnClose(Runnable onCloseCallback) {
		wsCallbacks.setOnClose(onCloseCallback);
	}
}
