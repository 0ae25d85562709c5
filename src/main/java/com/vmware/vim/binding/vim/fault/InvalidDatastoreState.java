package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault indicates that a requested operation cannot be performed on the 
 * specified datastore because it is in a state that prevents the operation. 
 */
@versionClass(version7.class)
@wsdlName("InvalidDatastoreState")
@propertyOrder(value = {"datastoreName"})
public class InvalidDatastoreState extends InvalidState {
// Fixed stream version. Changing it makes instances serialized under the old value fail to
// deserialize.
private static final long serialVersionUID = 1L;
@optional
@versionClass(version7.class)
private String datastoreName;

/**
 * Default constructor for {@code InvalidDatastoreState}.
 */
public InvalidDatastoreState() {
}

/**
 * Constructs a {@code InvalidDatastoreState} in version {@code version7}. 
 * The properties in the supertype will not be initialized by this constructor.
 * @param datastoreName The name of the datastore.
 */
public InvalidDatastoreState(
    final String datastoreName) {
  // No check is made here, so a null or empty name is stored as given.
  this.datastoreName = datastoreName;
}

/**
 * This fault indicates that a requested operation cannot be performed on the 
 * specified datastore because it is in a state that prevents the operation. 
 *              
 * @return The name of the datastore.
 * May be {@code null}.
 */
@optional
@versionClass(version7.class)
public String getDatastoreName() {
  return this.datastoreName;
}

/**
 * This fault indicates that a requested operation cannot be performed on the 
 * specified datastore because it is in a state that prevents the operation. 
 *              
 * @param datastoreName The name of the datastore.
 * May be {@code null}.
 */
@optional
@versionClass(version7.class)
public void setDatastoreName(final String datastoreName) {
  this.datastoreName = datastoreName;
}

/**
 * Return a string describing the object.
 * 
 * @return String A human readable string describing the object.
 */
 
@Override 
public String toString() {
  // 40 is only a starting capacity. The class name appended next is 54 characters, so the builder
  // grows on the first append.
  final StringBuilder objString = new StringBuilder(
      40
    );
  objString.append("com.vmware.vim.binding.vim.fault.InvalidDatastoreState");
  objString.append(":\n");
  objString.append("datastoreName = ");
  // A null name is written as the text "null", so the output cannot tell null apart from a name
  // spelled "null".
  objString.append(this.datastoreName);
  objString.append("\ninherited from ");
  objString.append(super.toString());
  return objString.toString();
}
}
