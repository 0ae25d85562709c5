package com.vmware.vise.vim.commons.messaging;

/**
 * Gives the whole current data of a destination, sent to a client when it subscribes.
 *
 * @param <T> the type of the reported objects
 */
public interface AbsoluteDataValuesProvider<T> {

   PartialUpdate<T> getAvailableDataValues();
}
