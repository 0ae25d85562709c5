package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when an invalid device operation has been specified.
 */
@versionClass(version2.class)
@wsdlName("InvalidDeviceOperation")
@propertyOrder(value = {"badOp", "badFileOp"})
public class InvalidDeviceOperation extends InvalidDeviceSpec {
private static final long serialVersionUID = 1L;
@optional
@versionClass(version2.class)
private VirtualDeviceSpec.Operation badOp;
// The two operation fields are independent and both optional, so either, both or neither may be
// set.
@optional
@versionClass(version2.class)
private VirtualDeviceSpec.FileOperation badFileOp;

/**
 * Default constructor for {@code InvalidDeviceOperation}.
 */
public InvalidDeviceOperation() {
}

/**
 * Constructs a {@code InvalidDeviceOperation} in version {@code version2}. 
 * The {@code property} and {@code deviceIndex} are passed on to the supertype constructor.
 * @param property FullyQualifiedPropertyName of the invalid property
 * @param deviceIndex Index of device with invalid specification.
 * @param badOp The invalid operation.
 * @param badFileOp The invalid file operation.
 */
public InvalidDeviceOperation(
    final String property, final int deviceIndex, final VirtualDeviceSpec.Operation badOp,
    final VirtualDeviceSpec.FileOperation badFileOp) {
  // property and deviceIndex must go up first. The two operations are then set here, and null is
  // accepted for either.
  super(property, deviceIndex);
  this.badOp = badOp;
  this.badFileOp = badFileOp;
}

/**
 * This fault is thrown when an invalid device operation has been specified.
 *              
 * @return The invalid operation.
 * May be {@code null}.
 */
@optional
@versionClass(version2.class)
public VirtualDeviceSpec.Operation getBadOp() {
  return this.badOp;
}

/**
 * This fault is thrown when an invalid device operation has been specified.
 *              
 * @param badOp The invalid operation.
 * May be {@code null}.
 */
@optional
@versionClass(version2.class)
public void setBadOp(final VirtualDeviceSpec.Operation badOp) {
  this.badOp = badOp;
}

/**
 * This fault is thrown when an invalid device operation has been specified.
 *              
 * @return The invalid file operation.
 * May be {@code null}.
 */
@optional
@versionClass(version2.class)
public VirtualDeviceSpec.FileOperation getBadFileOp() {
  return this.badFileOp;
}

/**
 * This fault is thrown when an invalid device operation has been specified.
 *              
 * @param badFileOp The invalid file operation.
 * May be {@code null}.
 */
@optional
@versionClass(version2.class)
public void setBadFileOp(final VirtualDeviceSpec.FileOperation badFileOp) {
  this.badFileOp = badFileOp;
}

/**
 * Return a string describing the object.
 * 
 * @return String A human readable string describing the object.
 */
 
public String toString() {
  // 80 is a starting capacity only. The 55-character class name plus both labels passes it, so the
  // builder grows.
  final StringBuilder objString = new StringBuilder(
      80
    );
  objString.append("com.vmware.vim.binding.vim.fault.InvalidDeviceOperation");
  objString.append(":\n");
  objString.append("badOp = ");
  // Enums and null both go through append(Object), so a missing operation prints as "null".
  objString.append(this.badOp);
  // The ",\n" separator goes only between the two fields. The last one is followed by "\ninherited
  // from " instead.
  objString.append(",\n");
  objString.append("badFileOp = ");
  objString.append(this.badFileOp);
  objString.append("\ninherited from ");
  objString.append(super.toString());
  return objString.toString();
}
}
