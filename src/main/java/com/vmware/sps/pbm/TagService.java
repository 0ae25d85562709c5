package com.vmware.sps.pbm;

import com.vmware.vim.storage.common.fault.QsQueryException;

import java.net.URI;

/**
 * The tags attached to inventory objects, as the tagging service of the query service holds them.
 */
public interface TagService {
   /**
    * The tags attached to the object with that query-service id
    * ({@code urn:vmomi:<type>:<value>:<server guid>}); none gives an empty array.
    */
   TagInformation[] getAssociatedTags(URI objectId) throws QsQueryException;
}
