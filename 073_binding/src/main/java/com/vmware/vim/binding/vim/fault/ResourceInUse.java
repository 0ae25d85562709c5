/*
 * Fault naming a resource by an optional type and an optional name. Both can be set through the
 * constructor or the setters, and both may stay null. toString lists them in the same order as the
 * propertyOrder annotation, followed by the VimFault text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("ResourceInUse")
@propertyOrder({"type", "name"})
public class ResourceInUse extends VimFault {
  private static final long serialVersionUID = 1L;
  /**
   * type of the resource.
   */
  @optional
  @versionClass(version1.class)
  private TypeName type;
  /**
   * name of the resource.
   */
  @optional
  @versionClass(version1.class)
  private String name;

  // Both type and name start null; the setters can fill them in any order.
  public ResourceInUse() {
  }

  public ResourceInUse(
    TypeName type,
    String name) {
    this.type = type;
    this.name = name;
  }

  /**
   * type of the resource.
   *
   * @return type
   */
  @optional
  @versionClass(version1.class)
  public TypeName getType() {
    return this.type;
  }

  /**
   * type of the resource.
   *
   * @param type
   */
  @optional
  @versionClass(version1.class)
  public void setType(TypeName type) {
    this.type = type;
  }

  /**
   * name of the resource.
   *
   * @return name
   */
  @optional
  @versionClass(version1.class)
  public String getName() {
    return this.name;
  }

  /**
   * name of the resource.
   *
   * @param name
   */
  @optional
  @versionClass(version1.class)
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // 80 is only a starting capacity; longer values make the builder grow.
    StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.vim.fault.ResourceInUse");
    objString.append(":\n");
    objString.append("type = ");
    // append(Object) goes through String.valueOf, so a null type prints "null" and a set type
    // prints its own toString.
    objString.append(this.type);
    objString.append(",\n");
    // For a null type and name "x", the text built so far reads "type = null,\nname = x".
    objString.append("name = ");
    objString.append(this.name);
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
