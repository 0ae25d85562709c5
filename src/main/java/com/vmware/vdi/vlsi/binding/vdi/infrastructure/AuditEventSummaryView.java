package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

import java.util.Calendar;

/**
 * 'AuditEventSummaryView' (Data Object): one event of the event database, as QueryService answers
 * it: its id, type, module, severity, time and message, the node that raised it, and the user,
 * desktop, machine, application and persistent disk it concerns. Queries filter on these member
 * names.
 */
@data
@wsdlName("AuditEventSummaryView")
@versionClass(version1.class)
public class AuditEventSummaryView extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public Integer id;
   public String type;
   public String module;
   public String severity;
   public Calendar time;
   public String message;
   public String node;
   public String userSid;
   public String desktopId;
   public String machineId;
   public String applicationId;
   public String persistentDiskId;
}
