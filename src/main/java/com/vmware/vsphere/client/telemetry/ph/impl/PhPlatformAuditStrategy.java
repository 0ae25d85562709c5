package com.vmware.vsphere.client.telemetry.ph.impl;

import com.vmware.ph.client.api.impl.PhClientBuilder;
import com.vmware.ph.common.audit.AuditFileConfig;
import com.vmware.vsphere.client.telemetry.util.StorageUtil;

import java.io.File;

/**
 * How the client audits what it sends home: every upload is written to ph-audit.log beside the
 * telemetry buffer (10 MB, 2 older files kept).
 */
class PhPlatformAuditStrategy {
   static final long MAX_FILE_SIZE = 10L * 1024 * 1024;
   static final int MAX_BACKUP_FILES = 2;

   void setAuditFileConfig(PhClientBuilder builder) {
      File auditFile = new File(new File(StorageUtil.getBufferingDirectory()).getAbsoluteFile()
            .getParentFile(), "ph-audit.log");
      builder.setAuditFileConfig(
            new AuditFileConfig(auditFile.getPath(), true, MAX_FILE_SIZE, MAX_BACKUP_FILES));
   }
}
