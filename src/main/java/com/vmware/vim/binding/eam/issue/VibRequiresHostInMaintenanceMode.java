/*
 * Tags a VibIssue with one more specific condition and stores nothing extra. Construction and
 * printing only delegate to VibIssue, so every value lives in the superclass.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VibRequiresHostInMaintenanceMode")
@versionClass(version2.class)
@data
public class VibRequiresHostInMaintenanceMode extends VibIssue
{
  private static final long serialVersionUID = 1L;

  /**
   * Leaves all state to VibIssue's no-argument constructor.
   */
  public VibRequiresHostInMaintenanceMode()
  {
  }

  public VibRequiresHostInMaintenanceMode(int id,
                                          String message,
                                          Calendar createdTime,
                                          ManagedObjectReference host,
                                          String vibName,
                                          String downloadUrl,
                                          String eventKey,
                                          ManagedObjectReference driver,
                                          String sourcePath,
                                          ManagedObjectReference vm,
                                          String zipDestPath)
  {
    // Parameters go on in declaration order. Nine of them are String or ManagedObjectReference, so
    // a swapped pair still compiles; keep this list aligned with VibIssue.
    super(id, message, createdTime, host, vibName, downloadUrl, eventKey,
          driver, sourcePath, vm, zipDestPath);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vim.binding.eam.issue.VibRequiresHostInMaintenanceMode:\n");
    // Produces, for example, "...VibRequiresHostInMaintenanceMode:\n\ninherited from " followed by
    // VibIssue's output.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
