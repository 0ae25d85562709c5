package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.StatusWidgetWrapper;

/** The dashboard's status widget service. */
public interface IStatusWidgetBean {
   StatusWidgetWrapper getStatus();
}
