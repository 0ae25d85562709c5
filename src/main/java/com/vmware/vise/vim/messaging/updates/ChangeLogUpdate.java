package com.vmware.vise.vim.messaging.updates;

import java.util.concurrent.atomic.AtomicLong;

/** One batch of changes read from a change log: its id and when it was received. */
public abstract class ChangeLogUpdate {

   private static final AtomicLong IDS = new AtomicLong();

   public final String id = String.valueOf(IDS.incrementAndGet());

   public final long createdOn = System.currentTimeMillis();
}
