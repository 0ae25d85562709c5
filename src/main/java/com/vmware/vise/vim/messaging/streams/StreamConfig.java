/*
 * Constants shared by the stream classes; THREAD_POOL names the Reactor dispatcher that the
 * polling checks subscribe on.
 */
package com.vmware.vise.vim.messaging.streams;

public final class StreamConfig {

   public static final String THREAD_POOL = "threadPoolExecutor";
   public static final String RING_BUFFER = "ringBuffer";

   public static final int STREAM_CAPACITY = 1;
   public static final int STREAM_POLL_INTERVAL = 1;

   private StreamConfig() {
   }

}
