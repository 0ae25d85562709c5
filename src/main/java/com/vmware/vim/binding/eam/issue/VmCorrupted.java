/*
 * Extends VmIssue with an optional missingFile string. The full constructor takes twelve values
 * for VmIssue, a reference parameter and a vm parameter among them, and then sets missingFile.
 * toString prints missingFile first, then VmIssue's text, which prints vm before AgentIssue's.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VmCorrupted")
@versionClass(version2.class)
@data
@propertyOrder({ "missingFile" })
public class VmCorrupted extends VmIssue
{
  private static final long serialVersionUID = 1L;

  // Null until set by the full constructor, setMissingFile or a direct assignment.
  public String missingFile;

  public VmCorrupted()
  {
  }

  public VmCorrupted(int id,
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
                     ManagedObjectReference vm,
                     String missingFile)
  {
    // The tenth argument, reference, goes into the slot VmIssue passes on to AgentIssue. The
    // twelfth, vm, becomes VmIssue's own vm field. Keep both positions when editing.
    super(id, message, createdTime, host, vibName, downloadUrl, eventKey,
          driver, sourcePath, reference, zipDestPath, vm);
    this.missingFile = missingFile;
  }

  @optional
  @versionClass(version2.class)
  public String getMissingFile()
  {
    return this.missingFile;
  }

  @optional
  @versionClass(version2.class)
  public void setMissingFile(String missingFile)
  {
    // Stores the value as given; null is allowed.
    String correctedValue = missingFile;
    this.missingFile = correctedValue;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(40);
    sb.append("com.vmware.vim.binding.eam.issue.VmCorrupted:\n");
    sb.append("missingFile = ");
    // A null missingFile appends the text null, so the output reads "missingFile = null" rather
    // than showing an empty value.
    sb.append(this.missingFile);
    sb.append("\n");
    sb.append("inherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
