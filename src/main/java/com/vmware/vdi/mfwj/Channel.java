package com.vmware.vdi.mfwj;

import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Channel allows sending messages in the context of an open channel. It is created
 * using the connect() method, which establishes a channel with the specified queue
 * through MessageHandler.connectChannel.
 *
 * A Channel can be checked for validity using the isClosed() method. When native code
 * aborts the channel, it is marked closed and, if registered, an abort handler is called.
 *
 */
public class Channel implements AutoCloseable {
    private static Logger              log      = Logger.getLogger(Channel.class);
    // The channel needs to be accessible by ID to allow cleanup in certain scenarios
    private final static HashMap<Long, Channel> channels = new HashMap<Long, Channel>();

    // This is static as the channel needs to be looked up to abort it and we don't want
    // every channel to have a reverse lookup into its parent channels collection
    static void abortById(final long channelId) {
        Channel theChannel;
        ChannelAbortHandler abortHandler = null;

        synchronized (channels) {
            theChannel = channels.remove(channelId);
            if (theChannel == null || !theChannel.closed.compareAndSet(false, true)) {
                return;
            }
            abortHandler = theChannel.abortHandler;
        }

        if (log.isTraceEnabled()) {
            log.trace("Aborted: " + theChannel);
        }

        if (abortHandler != null) {
            abortHandler.onChannelAbort(theChannel);
        }
    }

    public static Channel connect(
            final String sourceName,
            final String targetName,
            final PropertyBag connectParams)
    {
        // Use the native method to create the channel object
        final long channelId = MessageHandler.connectChannel(
                sourceName,
                targetName,
                connectParams);

        // Check for failure
        if (channelId == 0) {
            return null;
        }

        // On success create this class that wraps the native channelId
        final Channel channel = new Channel(channelId, sourceName, targetName);
        synchronized (channels) {
            channels.put(channelId, channel);
        }
        return channel;
    }

    // Once the channel is closed this tell us
    private AtomicBoolean closed    = new AtomicBoolean(false);
    // The channel needs to be accessible by java code to allow methods to be called on it
    private final long channelId;
    private final String sourceName;
    private final String targetName;
    // If an abort occurs then the abort handler is called to clean up resources related
    // to active connection using the channel
    private ChannelAbortHandler abortHandler = null;

    private Channel(final long channelId, final String sourceName, final String targetName) {
        this.channelId = channelId;
        this.sourceName = sourceName;
        this.targetName = targetName;
        if (log.isTraceEnabled()) {
            log.trace("Opened: " + sourceName);
        }
    }

    public boolean isClosed() {
        return (closed.get());
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            synchronized (channels) {
                channels.remove(channelId);
            }
        } else {
            return;
        }
        MessageHandler.closeChannel(channelId);
        if (log.isTraceEnabled()) {
            log.trace("Closed: " + sourceName);
        }
    }

    final long getChannelId() {
        return (channelId);
    }

    public void setAbortHandler(final ChannelAbortHandler abortHandler) {
        boolean isClosed;
        synchronized (channels) {
            this.abortHandler = abortHandler;
            isClosed = closed.get();
        }
        // cover the case where the channel is closed before this function is called
        if (isClosed && (abortHandler != null)) {
            abortHandler.onChannelAbort(this);
        }
    }

    @Override
    public String toString() {
        return ("Channel#" + channelId + '(' + sourceName + "::" + targetName + ')');
    }

    /**
     * If the channel is closed then this just returns false.
     */
    public boolean SendMsg(final String msgName, final String replyToName, final PropertyBag pb, final PropertyBag handle)
    {
        if (!isClosed()) {
            final int res = MessageHandler.SendChannelMsg(channelId, msgName, replyToName, pb, handle);
            if (0 == res){
                return true;
            }
        }
        return false;
    }
}
