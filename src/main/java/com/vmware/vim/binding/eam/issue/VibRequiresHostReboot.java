/*
 * Tags a VibIssue with one more specific condition and adds no fields. Both constructors and
 * toString simply delegate to VibIssue.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VibRequiresHostReboot")
@versionClass(version2.class)
@data
public class VibRequiresHostReboot extends VibIssue
{
  private static final long serialVersionUID = 1L;

  /**
   * Initial state comes entirely from VibIssue's no-argument constructor.
   */
  public VibRequiresHostReboot()
  {
  }

  public VibRequiresHostReboot(int id,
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
    // The eleven values pass through in the exact order VibIssue declares. Same-typed neighbours
    // such as vibName and downloadUrl would compile if swapped.
    super(id, message, createdTime, host, vibName, downloadUrl, eventKey,
          driver, sourcePath, vm, zipDestPath);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vim.binding.eam.issue.VibRequiresHostReboot:\n");
    // The extra newline leaves an empty line between this header and "inherited from ", where a
    // field line would appear in classes that have one.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
