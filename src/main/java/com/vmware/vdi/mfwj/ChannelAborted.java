/*
 * Receives channel abort calls from native code. For the given id it first aborts any Channel
 * registered under that id, then notifies a matching registered listener. The listener list is
 * guarded by one lock, and a listener already in the list is not added twice.
 */
package com.vmware.vdi.mfwj;

import java.util.LinkedList;
import java.util.List;

public class ChannelAborted {

    private static Object lock = new Object();
    private static List<ChannelAbortListener> channelAbortListeners = new LinkedList<ChannelAbortListener>();

    public static void registerNotif(final ChannelAbortListener chan) {
        synchronized(lock) {
            // Duplicates are detected with equals, so registering the same listener twice keeps
            // one entry.
            if( !channelAbortListeners.contains(chan) ) {
                channelAbortListeners.add(chan);
            }
        }
    }

    public static void unregisterNotif(final ChannelAbortListener chan) {
        synchronized(lock) {
            channelAbortListeners.remove(chan);
        }
    }

    private static void notifyListener(final long channelId) {
        ChannelAbortListener chan = null;
        synchronized(lock) {
            for( final ChannelAbortListener chanAbortListener : channelAbortListeners) {
                // Only the first listener whose id matches is notified, even if several listeners
                // report the same id.
                if(chanAbortListener.getChannelId() == channelId) {
                    chan = chanAbortListener;
                    break;
                }
            }
        }
        if(chan != null) {
            // The callback runs after the lock is released, so it never runs while the listener
            // list is locked.
            chan.channelDownCallback();
        }
    }


    // This is called by native code when a Channel abort happens
    public static void ChannelAbort(final long channelId) {
        sysmsg.trace("Java got ChannelAbort for channel " + channelId);
        Channel.abortById(channelId);

        notifyListener(channelId);
    }
}
