package com.vmware.vdi.mfwj;

/** What a channel does when the framework drops it. */
public interface ChannelAbortHandler {

   void onChannelAbort(Channel channel);
}
