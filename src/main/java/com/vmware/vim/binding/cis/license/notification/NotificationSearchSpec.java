/*
 * Carries the one filter that NotificationService.searchNotifications accepts, a start sequence
 * id. The spec parameter itself is annotated optional in that method, so a call may omit the spec
 * entirely.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Search spec data object.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotificationSearchSpec")
@data
@propertyOrder(value = { "startSequenceId" })
public interface NotificationSearchSpec extends DynamicData {

   // Primitive long, so any spec that is passed has a start value.
   @versionClass(version1.class)
   long getStartSequenceId();

   @versionClass(version1.class)
   void setStartSequenceId(long startSequenceId);
}
