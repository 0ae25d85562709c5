package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when an invalid backing specification has been
 * defined.
 */
@versionClass(version2.class)
@wsdlName("InvalidDeviceBacking")
public class InvalidDeviceBacking extends InvalidDeviceSpec {
private static final long serialVersionUID = 1L;

/**
 * Default constructor for {@code InvalidDeviceBacking}.
 */
public InvalidDeviceBacking() {
}

/**
 * Constructs a {@code InvalidDeviceBacking} in version {@code version2}. 
 * The properties are passed on to the supertype constructor.
 * @param property FullyQualifiedPropertyName of the invalid property
 * @param deviceIndex Index of device with invalid specification.
 */
public InvalidDeviceBacking(
    final String property, final int deviceIndex) {
  // Adds no state of its own. The property goes on to InvalidVmConfig and the device index is kept
  // by InvalidDeviceSpec.
  super(property, deviceIndex);
}

/**
 * This fault is thrown when an invalid backing specification has been
 * defined.
 *              
 * Return a string describing the object.
 * 
 * @return String A human readable string describing the object.
 */
 
public String toString() {
  // Capacity 0 is valid; the builder simply grows on the first append.
  final StringBuilder objString = new StringBuilder(
      0
    );
  objString.append("com.vmware.vim.binding.vim.fault.InvalidDeviceBacking");
  objString.append(":\n");
  // With no fields of its own, this leading newline right after ":\n" leaves an empty line before
  // the inherited part.
  objString.append("\ninherited from ");
  objString.append(super.toString());
  return objString.toString();
}
}
