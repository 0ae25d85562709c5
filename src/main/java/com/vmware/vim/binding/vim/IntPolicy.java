/*
 * Adds an optional Integer policy value to the inherited flag kept by InheritablePolicy.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("IntPolicy")
@data
@propertyOrder("value")
public class IntPolicy extends InheritablePolicy {
   private static final long serialVersionUID = 1L;

   /**
    * Policy value.
    */
   public Integer value;

   /**
    * Leaves inherited false and value null until the setters run.
    */
   public IntPolicy() {
   }

   // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
   public IntPolicy(
         boolean inherited) {
      // value stays null here, so getValue returns null until setValue is called.
      super(inherited);
   }

   /**
    * inherited goes to InheritablePolicy first; value may be null because it is optional.
    */
   public IntPolicy(boolean inherited, Integer value) {
      super(inherited);
      this.value = value;
   }

   /**
    * Policy value.
    */
   @optional
   @versionClass(version5.class)
   public Integer getValue() {
      return this.value;
   }

   /**
    * Policy value.
    */
   @optional
   @versionClass(version5.class)
   public void setValue(Integer value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // Prints only value, then the parent's text. For value 5 and inherited true, the output is
      // "value = 5", then "inherited from", then the InheritablePolicy dump containing "inherited
      // = true".
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.IntPolicy");
      objString.append(":\n");
      objString.append("value = ");
      objString.append(this.value);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
