package com.vmware.cis.authorization.client;

import java.net.URI;

/**
 * DocHierarchyPlugin interface can be used to navigate from one doc id to another. This
 * interface is used by AuthorizationServiceClient to operate with object hierarchy.
 */
public interface DocHierarchyPlugin {

  /**
   * @param docUri doc uri
   * @return The doc uri of the owning document whose permissions govern the doc uri.
   */
   URI getOwningDoc(URI docUri);

   /**
    * @param docUri doc uri
    * @return The doc uri of the parent of this doc uri.
    */
   URI getParentDoc(URI docUri);

   /**
    * @param docUri doc uri
    * @return The doc uri of an alternate parent of this doc uri.
    */
   URI getAlternativeParentDoc(URI docUri);
}
