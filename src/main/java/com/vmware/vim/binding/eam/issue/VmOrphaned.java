/*
 * Marks one VmIssue case and adds no state. Construction forwards all twelve values to VmIssue,
 * and toString prints this header before VmIssue's.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VmOrphaned")
@versionClass(version2.class)
@data
public class VmOrphaned extends VmIssue
{
  private static final long serialVersionUID = 1L;

  public VmOrphaned()
  {
  }

  public VmOrphaned(int id,
                    String message,
                    Calendar createdTime,
                    ManagedObjectReference host,
                    String vibName,
                    String downloadUrl,
                    String eventKey,
                    ManagedObjectReference driver,
                    String sourcePath,
                    ManagedObjectReference reference,
                    String zipDestPath,
                    ManagedObjectReference vm)
  {
    // Order must match VmIssue: the tenth value, reference, reaches AgentIssue and the twelfth,
    // vm, stays in VmIssue.
    super(id, message, createdTime, host, vibName, downloadUrl, eventKey,
          driver, sourcePath, reference, zipDestPath, vm);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vim.binding.eam.issue.VmOrphaned:\n");
    // The leading newline leaves an empty line between the header and "inherited from ".
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
