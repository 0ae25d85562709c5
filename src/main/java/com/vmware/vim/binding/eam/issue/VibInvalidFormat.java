/*
 * Narrows VibNotInstalled to one more specific case and adds no state. Its constructors pass
 * everything to VibNotInstalled, which forwards in turn to VibIssue, so the eleven values reach
 * the same fields in the same order.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VibInvalidFormat")
@versionClass(version2.class)
@data
public class VibInvalidFormat extends VibNotInstalled
{
  private static final long serialVersionUID = 1L;

  public VibInvalidFormat()
  {
  }

  public VibInvalidFormat(int id,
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
    // Forwarding is positional. Several parameters share a type (String or
    // ManagedObjectReference), so a reorder compiles silently.
    super(id, message, createdTime, host, vibName, downloadUrl, eventKey,
          driver, sourcePath, vm, zipDestPath);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(0);
    sb.append("com.vmware.vim.binding.eam.issue.VibInvalidFormat:\n");
    sb.append("\ninherited from ");
    // super.toString() returns VibNotInstalled's text, which itself nests VibIssue's, so the
    // output shows one header per level of the chain, deepest last.
    sb.append(super.toString());
    return sb.toString();
  }
}
