/*
 * Holds a virtual machine message as a plain data object with an id, an optional argument array
 * and optional localizable text. Its public fields are read and written directly or through paired
 * getters and setters. Annotations give its wire name, fix the property order and tag each
 * accessor with a version class. toString renders all three fields, then the inherited
 * representation.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("VirtualMachineMessage")
@data
@propertyOrder({
    "id",
    "argument",
    "text",
})
public class Message extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String id;
   public Object[] argument;
   public String text;

   public Message() {
   }

   // Assigns the three values as given; the argument array is stored by reference, so later
   // changes to the caller's array show through this object.
   public Message(
      String id,
      Object[] argument,
      String text
   ) {
      this.id = id;
      this.argument = argument;
      this.text = text;
   }

   @versionClass(version2.class)
    public String getId() {
      return this.id;
   }

   @versionClass(version2.class)
    public void setId(String id) {
      this.id = id;
   }

   @list
   @optional
   @versionClass(version2.class)
    public Object[] getArgument() {
      return this.argument;
   }

   @list
   @optional
   @versionClass(version2.class)
    public void setArgument(Object[] argument) {
      this.argument = argument;
   }

   // The text accessors carry version5, while the class and the other accessors carry version2.
   @optional
   @versionClass(version5.class)
   @localizable
   public String getText() {
      return text;
   }

   @optional
   @versionClass(version5.class)
   @localizable
   public void setText(String text) {
      this.text = text;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.vm.Message");
      objString.append(":\n");
      objString.append("id = ");
      objString.append(this.id);
      objString.append(",\n");
      objString.append("argument = ");
      // The array goes through StringBuilder.append(Object), so its identity string appears rather
      // than its elements.
      objString.append(this.argument);
      objString.append(",\n");
      objString.append("text = ");
      objString.append(this.text);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
