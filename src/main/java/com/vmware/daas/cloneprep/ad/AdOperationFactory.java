package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.service.AdConfig;

/**
 * Makes the AdOperation for a connection spec; a subclass set in INSTANCE makes others.
 */
public abstract class AdOperationFactory {
   protected static AdOperationFactory INSTANCE = new AdOperation.DefaultAdOperationFactory();

   protected abstract AdOperation createAdOperation(AdConfig.AdConnectionSpec adConnSpec);

   public static AdOperation create(AdConfig.AdConnectionSpec adConnSpec) {
      return INSTANCE.createAdOperation(adConnSpec);
   }
}
