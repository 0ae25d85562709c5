/*
 * Marks one VmIssue case with no added fields. The constructors and toString only delegate to
 * VmIssue, so vm and every other value live in the superclasses.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VmMarkedAsTemplate")
@versionClass(version2.class)
@data
public class VmMarkedAsTemplate extends VmIssue
{
  private static final long serialVersionUID = 1L;

  /**
   * State comes from VmIssue's no-argument constructor, so vm starts null.
   */
  public VmMarkedAsTemplate()
  {
  }

  public VmMarkedAsTemplate(int id,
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
    // Twelve values pass in VmIssue's order; reference and the trailing vm are distinct slots of
    // the same type.
    super(id, message, createdTime, host, vibName, downloadUrl, eventKey,
          driver, sourcePath, reference, zipDestPath, vm);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vim.binding.eam.issue.VmMarkedAsTemplate:\n");
    // The blank line after the header comes from this leading newline, before VmIssue's "vm = "
    // line.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
