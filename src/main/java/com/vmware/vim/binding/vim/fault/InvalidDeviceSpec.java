package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when an invalid device specification has been used in the
 * virtual hardware configuration.
 */
@versionClass(version2.class)
@wsdlName("InvalidDeviceSpec")
@propertyOrder(value = {"deviceIndex"})
public class InvalidDeviceSpec extends InvalidVmConfig {
private static final long serialVersionUID = 1L;
// A primitive int, so the no-argument constructor leaves it at 0, which reads the same as a real
// index of 0.
@versionClass(version2.class)
private int deviceIndex;

/**
 * Default constructor for {@code InvalidDeviceSpec}.
 */
public InvalidDeviceSpec() {
}

/**
 * Constructs a {@code InvalidDeviceSpec} in version {@code version2}. 
 * The {@code property} is passed on to the supertype constructor.
 * @param property FullyQualifiedPropertyName of the invalid property
 * @param deviceIndex Index of device with invalid specification.
 */
public InvalidDeviceSpec(
    final String property, final int deviceIndex) {
  // The property path is kept by InvalidVmConfig; only the index is stored here.
  super(property);
  this.deviceIndex = deviceIndex;
}

/**
 * This fault is thrown when an invalid device specification has been used in the
 * virtual hardware configuration.
 *              
 * @return Index of device with invalid specification.
 */
@versionClass(version2.class)
public int getDeviceIndex() {
  return this.deviceIndex;
}

/**
 * This fault is thrown when an invalid device specification has been used in the
 * virtual hardware configuration.
 *              
 * @param deviceIndex Index of device with invalid specification.
 */
@versionClass(version2.class)
public void setDeviceIndex(final int deviceIndex) {
  // No range check is made, so negative indexes are stored as given.
  this.deviceIndex = deviceIndex;
}

/**
 * Return a string describing the object.
 * 
 * @return String A human readable string describing the object.
 */
 
public String toString() {
  final StringBuilder objString = new StringBuilder(
      40
    );
  objString.append("com.vmware.vim.binding.vim.fault.InvalidDeviceSpec");
  objString.append(":\n");
  objString.append("deviceIndex = ");
  // append(int) writes the decimal value, so 3 becomes "3". This field has no null case.
  objString.append(this.deviceIndex);
  objString.append("\ninherited from ");
  objString.append(super.toString());
  return objString.toString();
}
}
