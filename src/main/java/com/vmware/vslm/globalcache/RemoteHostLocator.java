package com.vmware.vslm.globalcache;

import java.io.IOException;

/**
 * Interface to query hosts for what remote host an artifact
 * is most likely to be from.
 */
public interface RemoteHostLocator {

   /**
    * Given a datastore referred to by id get the most likely
    * the host the fcd will be from.
    *
    * @param dataStoreID The id to lookup.
    * @return The host to get disk from.
    */
   public RemoteHost getRemoteHostForDatastore(FCDDatastore dataStoreID) throws IOException;

   /**
    * Inform the locator that there was an IO error related to this host.
    *
    */
   public void hostHadError(RemoteHost hostToRetrieveFrom);
}
