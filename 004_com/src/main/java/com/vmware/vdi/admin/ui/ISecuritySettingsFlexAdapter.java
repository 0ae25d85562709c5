/*
 * Declares Flex-facing calls that read access settings and a usage list, reset two stored values,
 * and query offline enablement.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.SecuritySettingsWrapper;

import java.util.List;

public interface ISecuritySettingsFlexAdapter {
    SecuritySettingsWrapper getAccessSettings();
    List getUsageList();
    void resetUsageValue();
    void resetNUValue();
    Boolean isOfflineEnabled();
}
