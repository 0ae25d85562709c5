package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when an invalid format of Virtual Disk is encountered.
 */
@versionClass(version2.class)
@wsdlName("InvalidDiskFormat")
public class InvalidDiskFormat extends InvalidFormat {
/**
 * No constructor is declared, so only the implicit no-argument one exists and all inherited fields
 * start unset.
 */
private static final long serialVersionUID = 1L;

/**
 * This fault is thrown when an invalid format of Virtual Disk is encountered.
 *              
 * Return a string describing the object.
 * 
 * @return String A human readable string describing the object.
 */
 
public String toString() {
  final StringBuilder objString = new StringBuilder(
      0
    );
  objString.append("com.vmware.vim.binding.vim.fault.InvalidDiskFormat");
  objString.append(":\n");
  // This follows ":\n" directly, leaving an empty line before the inherited part.
  objString.append("\ninherited from ");
  objString.append(super.toString());
  return objString.toString();
}
}
