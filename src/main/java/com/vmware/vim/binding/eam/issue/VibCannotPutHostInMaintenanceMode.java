/*
 * Marks one specific kind of VibIssue and adds no fields of its own. Both constructors only
 * delegate: the full one forwards all eleven values to VibIssue in the same order. toString writes
 * this class name ahead of the inherited text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VibCannotPutHostInMaintenanceMode")
@versionClass(version2.class)
@data
public class VibCannotPutHostInMaintenanceMode extends VibIssue
{
  private static final long serialVersionUID = 1L;

  public VibCannotPutHostInMaintenanceMode()
  {
  }

  public VibCannotPutHostInMaintenanceMode(int id,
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
    // Argument order must match VibIssue's constructor exactly. driver and vm are both
    // ManagedObjectReference and six parameters are String, so a swapped pair still compiles but
    // lands in the wrong field.
    super(id,
          message,
          createdTime,
          host,
          vibName,
          downloadUrl,
          eventKey,
          driver,
          sourcePath,
          vm,
          zipDestPath);
  }

  @Override
  public String toString()
  {
    // A capacity of 0 only sets the starting buffer size; the builder grows as text is appended.
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vim.binding.eam.issue.VibCannotPutHostInMaintenanceMode:\n");
    // This leading newline follows the header's own, so the output has an empty line where classes
    // with fields print a field line, as in "...VibCannotPutHostInMaintenanceMode:\n\ninherited
    // from ...".
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
