package com.vmware.vise.vim.commons.messaging;

import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Turns the property-collector updates of one destination into live updates: it names the
 * filter that watches what it reports, then converts each update of that filter.
 *
 * @param <T> the type of the reported objects
 */
public interface UpdatesProcessor<T> {

   /** The filter to create on the server for the destination, or null for none. */
   PropertyCollector.FilterSpec createFilterSpec(String destination, VcService vcService);

   /** The live update of one filter update, or null when it reports nothing. */
   PartialUpdate<T> process(String destination, PropertyCollector.FilterUpdate filterUpdate);
}
