/*
 * Serves as the common base for the Vib* issue classes in this package, extending AgentIssue
 * without adding fields. VibInvalidFormat reaches it through VibNotInstalled; every other Vib*
 * class extends it directly. Its full constructor relays all eleven values to AgentIssue
 * unchanged.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VibIssue")
@versionClass(version2.class)
@data
public class VibIssue extends AgentIssue
{
  private static final long serialVersionUID = 1L;

  /**
   * Relies on AgentIssue's no-argument constructor for the initial state.
   */
  public VibIssue()
  {
  }

  public VibIssue(int id,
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
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vim.binding.eam.issue.VibIssue:\n");
    // Each subclass's toString calls this one, so this header is printed after theirs and before
    // AgentIssue's text.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
