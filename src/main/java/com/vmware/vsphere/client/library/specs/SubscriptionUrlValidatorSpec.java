/*
 * Holds a subscription URL with its name, SSL thumbprint and basic-auth flag and credentials, as a
 * serializable data object.
 */
package com.vmware.vsphere.client.library.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Data object for Subscription Url Validator. 	
 * 
 */
@data
public class SubscriptionUrlValidatorSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public String subscriptionUrl;
   public String sslThumbprint;
   public Boolean isAuthBasic;
   /**
    * The credentials start as empty strings rather than null when they are never assigned.
    */
   public String username = "";
   public String password = "";
}
