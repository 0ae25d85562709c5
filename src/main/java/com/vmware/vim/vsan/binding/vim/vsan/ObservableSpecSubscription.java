/*
 * Records a subscription as a spec id string and a SubscriptionStatus value, kept in that property
 * order and tagged internal like the spec types.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanObservableSpecSubscription")
@data
@propertyOrder({
   "observableSpecId",
   "subscriptionStatus",
})
public interface ObservableSpecSubscription extends DynamicData {

   // Stores the spec id as a plain string, not as a reference to an ObservableSpec object.
   @versionClass(version19.class)
   String getObservableSpecId();

   @versionClass(version19.class)
   void setObservableSpecId(String observableSpecId);

   // The status uses the SubscriptionStatus type rather than a free string.
   @versionClass(version19.class)
   SubscriptionStatus getSubscriptionStatus();

   @versionClass(version19.class)
   void setSubscriptionStatus(SubscriptionStatus subscriptionStatus);

}
