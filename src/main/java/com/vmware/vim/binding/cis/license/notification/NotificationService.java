package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Notification service of the license service.
 */
@managed
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotificationService")
public interface NotificationService extends ManagedObject {

   /**
    * Asynchronous version of {@link #searchNotifications}.
    */
   @versionClass(version1.class)
   @wsdlName("SearchNotifications")
   @internal
   @privilege("LicenseService.Read")
   void searchNotifications(
      @name("notificationSearchSpec") @optional @versionClass(version1.class) NotificationSearchSpec notificationSearchSpec,
      Future<NotificationSearchResult> futureResult);

   /**
    * Returns notifications matching the given search specification.
    *
    * @param notificationSearchSpec The filtering specification holding the start sequence ID.
    */
   @wsdlName("SearchNotifications")
   NotificationSearchResult searchNotifications(NotificationSearchSpec notificationSearchSpec);
}
