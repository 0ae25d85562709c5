package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;

import java.util.List;

/**
 * Generic interface: License related write operations set
 * @param <T> it is the update model
 */
public interface LicenseWriteOperation<T, S, U, V> {

   void setLicenseMode(T licenseModeUpdateSpec);

   void addSubscriptionLicenseDataKey(S license);

   /**
    * Bulk form: takes a list of subscription licenses and returns bulk item responses.
    */
   List<BulkItemResponseInfo> setSubscriptionLicenses(List<U> subscriptionLicenses);

   void setLicenseKey(V licenseKeyUpdate);
}
