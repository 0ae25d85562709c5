/*
 * Defines a notification as a kind of SoftwareUpdateInfo. It adds optional text content and a
 * required flag saying whether that content is HTML.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>NotificationInfo</code> is a struct that defines a notification
 */
@versionClass(version1.class)
@wsdlName("NotificationInfo")
@data
@propertyOrder(value =
{"notificationContent", "isHTML"})
public interface NotificationInfo extends SoftwareUpdateInfo {

    /**
     * Notification content
     */
    @versionClass(version1.class)
    @optional
    String getNotificationContent();
    // The content is optional and a String, so it may be null even when isHTML is true.
    @versionClass(version1.class)
    @optional
    void setNotificationContent(String notificationContent);

    /**
     * If notification is HTML content
     */
    @versionClass(version1.class)
    boolean isIsHTML();
    // The property is named isHTML in @propertyOrder, so the bean-style boolean reader carries a
    // doubled "is" prefix. Keep the accessor names and that list in step.
    @versionClass(version1.class)
    void setIsHTML(boolean isHTML);

}
