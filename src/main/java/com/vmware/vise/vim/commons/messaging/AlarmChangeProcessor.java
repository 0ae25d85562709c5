package com.vmware.vise.vim.commons.messaging;

import com.vmware.cdc.vcenter.AlarmChange;

import java.util.Collection;

/**
 * Turns a batch of alarm changes into a partial update (null when there is nothing to send); the
 * second argument is the batch's id, used as the prefix of the processor's log lines.
 */
public interface AlarmChangeProcessor<T> {

   PartialUpdate<T> process(Collection<AlarmChange> alarmChanges, String updateId);
}
