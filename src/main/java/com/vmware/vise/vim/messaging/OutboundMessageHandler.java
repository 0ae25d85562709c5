/*
 * Forwards PartialUpdate messages to a MessageSendingOperations sender and hands that sender a
 * close callback. sendToWebsocket drops null updates and updates with no changes and no deletions.
 * At debug level it logs counts and, when both timestamps are set, latency figures. An IOException
 * from the send is logged and not rethrown.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.websocket.MessageSendingOperations;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sends messages of type PartialUpdate via a MessageSendingOperations delegate.
 */
public class OutboundMessageHandler {

    private final MessageSendingOperations messageTemplate;
    private static final Log _logger = LogFactory.getLog(OutboundMessageHandler.class);

    public OutboundMessageHandler(MessageSendingOperations messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    /**
     * Sends the given update through the message template. Null updates and updates
     * without any changes or deletions are not sent.
     *
     * @param data the update to send
     */
    public void sendToWebsocket(final PartialUpdate<?> data) {
        if (data == null) {
            _logger.warn("[LiveRefresh] Null PartialUpdate before WS send.");
            return;
        }
        int updateSize = data.updates.size();
        int deletedItemsSize = data.deleted.size();
        // When both lists are empty there is nothing to deliver, so the send is skipped without
        // logging.
        if (updateSize == 0 && deletedItemsSize == 0) {
            return;
        }
        if (_logger.isDebugEnabled()) {
            // A zero in either timestamp counts as unset, so only counts are logged and no latency
            // is computed.
            if (data.timeWhenUpdateIsPushedToTheStream == 0
                    || data.timeWhenChangeIsReceived == 0) {
                _logger.debug(String.format("[LiveRefresh] " +
                                "Sending (%d) updates and (%d) deletes to WS for destination: [%s].",
                        updateSize, deletedItemsSize, data.destination));
            } else {
                // Example: a change received at 1000 ms and pushed at 1200 ms, logged at 1500 ms,
                // gives 200 ms processing, 300 ms idle and 500 ms total.
                final long currentTime = System.currentTimeMillis();
                final long processingTime = data.timeWhenUpdateIsPushedToTheStream -
                        data.timeWhenChangeIsReceived;
                final long totalLatency = currentTime -
                        data.timeWhenChangeIsReceived;

                _logger.debug(String.format("[LiveRefresh] (%s) contains (%d) updates and (%d) deletes. " +
                                "Total VC -> WS latency for destination: (%s) is %d milliseconds. " +
                                "This includes %d milliseconds idle time and %d milliseconds processing time.",
                        data.changeId,
                        updateSize, deletedItemsSize, data.destination,
                        totalLatency,
                        currentTime - data.timeWhenUpdateIsPushedToTheStream,
                        processingTime));
            }
        }
        // Only IOException is caught and logged, so the caller carries on after a failed send.
        // Other exceptions from sendMessage reach the caller.
        try {
            messageTemplate.sendMessage(data);
        } catch (IOException e) {
            _logger.error("[LiveRefresh] Cannot send to websocket:" + e.getMessage());
        }
    }

    /**
     * Sets the callback run when the underlying message channel is closed.
     * @param onClose the close callback
     */
    public void onClose(Runnable onClose) {
        messageTemplate.setOnClose(onClose);
    }
}
