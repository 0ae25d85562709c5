/*
 * Declares one operation that fetches a query-service feed, possibly failing.
 */
package com.vmware.vim.sms.qs.poller;

import com.vmware.vim.storage.common.fault.QsQueryException;

public interface ISInfoPoller
{
   public void getFeed() throws QsQueryException;
}
