package com.vmware.vise.vim.commons.messaging;

import com.vmware.cdc.vcenter.ResourceChange;

import java.util.List;

/** Turns a batch of inventory changes into the partial update of one destination. */
public interface CdcProcessor<T> {

   PartialUpdate<T> process(List<ResourceChange> resourceChanges);
}
