package com.vmware.vim.query.server.provider;

import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;

/**
 * A provider whose data is pulled from an Atom feed. checkFeed reads the feed and adds any new
 * data to the store. connect sets up access to the source.
 */
public interface AtomProvider extends Provider {

   /**
    * connect to the data provider source at the server relative atom location
    *
    * @throws UnauthorizedException failed to connect due to credential issues
    */
   void connect() throws UnauthorizedException;

   /**
    * checks the feed to see if there is new data & adds it if there is
    *
    * @throws AtomFeedException problem getting the atom feed
    * @throws StoreException problem updating the store
    * @throws ProviderNotFoundException failed to find provider at the given provider feed url
    * @throws UnexpectedGenerationException unexpected series of generation in the feed urls
    */
   void checkFeed() throws AtomFeedException, StoreException, ProviderNotFoundException, UnexpectedGenerationException;

}
