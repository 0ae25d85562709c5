/*
 * Declares syncs for a whole provider, for arrays given as one string, and for policies.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.sms.task.TaskImpl;

public interface ProviderSyncHelper {

    public void syncProvider(TaskImpl task) throws Exception;

    public void syncArray(TaskImpl task, String persistArrayIds) throws Exception;

    public void syncPolicies(TaskImpl task) throws Exception;
}
