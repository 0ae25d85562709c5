package com.vmware.vim.query.server.provider;

import com.vmware.vim.query.server.provider.exception.InvalidProviderException;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;

import java.io.InputStream;

/**
 * A provider whose Atom data is pushed to the server rather than fetched. Each processFeed call
 * handles one Atom stream.
 */
public interface AtomPushProvider extends Provider {
   /**
    * processes an atom feed from push based provider
    * @param atomData the data stream with atom feed data
    * @throws StoreException
    * @throws InvalidProviderException
    * @throws AtomFeedException
    * @throws ProviderNotFoundException 
    * @throws InterruptedException 
    * @throws UnexpectedGenerationException
    */
   public void processFeed(InputStream atomData) throws StoreException,
         InvalidProviderException, AtomFeedException, ProviderNotFoundException,
         InterruptedException, UnexpectedGenerationException;

}
