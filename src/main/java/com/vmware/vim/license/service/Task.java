/*
 * Cancellable unit of scheduled work, executed with a timestamp and returning success.
 */
package com.vmware.vim.license.service;

import java.util.Date;

public interface Task {
   public String getId();

   public boolean execute(Date timestamp);

   public void cancel();

   public boolean isCanceled();
}
