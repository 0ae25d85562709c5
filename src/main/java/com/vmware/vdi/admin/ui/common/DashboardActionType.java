package com.vmware.vdi.admin.ui.common;

/**
 * What the dashboard opens when an entry of its health lists is selected.
 */
public enum DashboardActionType {
   VIEW_FARM_DETAILS,
   VIEW_RDS_SERVER
}
