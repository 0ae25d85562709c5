package com.vmware.vdi.mfwj;

/** Told when the framework drops the channel it listens on. */
public interface ChannelAbortListener {

   long getChannelId();

   void channelDownCallback();
}
