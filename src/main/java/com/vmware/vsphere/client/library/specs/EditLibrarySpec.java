/*
 * Bundles library edit settings into one serializable data object: local, published or subscribed
 * status, credentials, SSL thumbprint, subscription URL and flags. Boolean fields are boxed, so
 * each one may be null when unset.
 */
package com.vmware.vsphere.client.library.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Data object for Library edit settings. 	
 * 
 */
@data
public class EditLibrarySpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public Boolean isLocalLibrary;
   public Boolean isAuthBasic;
   public Boolean isPublished;
   public String publishUsername;
   public String publishPassword;
   public Boolean isSubscribed;
   public String sslThumbprint;
   public String subscribeUsername;
   public String subscribePassword;
   public String modifiedSubscriptionUrl;
   public Boolean createLocalCopy;
   public Boolean passwordHasChanged;
}
