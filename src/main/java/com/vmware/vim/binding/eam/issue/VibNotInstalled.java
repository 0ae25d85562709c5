/*
 * Represents one VibIssue case and is also the parent of VibInvalidFormat, so changes to its
 * constructors or toString reach that subclass too. It holds no fields and relays all eleven
 * constructor values to VibIssue.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VibNotInstalled")
@versionClass(version2.class)
@data
public class VibNotInstalled extends VibIssue
{
  private static final long serialVersionUID = 1L;

  /**
   * Needed so that VibInvalidFormat's no-argument constructor can call it implicitly.
   */
  public VibNotInstalled()
  {
  }

  public VibNotInstalled(int id,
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
    // The order here is the order VibIssue expects; VibInvalidFormat relies on the same order when
    // it calls this constructor.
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
    sb.append("com.vmware.vim.binding.eam.issue.VibNotInstalled:\n");
    // Uses the same layout as its siblings: header, blank line, "inherited from ", then VibIssue's
    // text. For a VibInvalidFormat, this block appears after that class's header.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
