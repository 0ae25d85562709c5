/*
 * Pairs an array-update operation and removal key, held by ArrayUpdateSpec, with one optional
 * option value, forming an update for StorageDrsOption data. The three-argument constructor hands
 * operation and removeKey to the superclass before storing option. toString prints option by
 * identity, followed by the superclass text.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Spec for update the StorageDrsOption data object.
 * @since vim.version.version7
 */
@versionClass(version7.class)
@wsdlName("StorageDrsOptionSpec")
@data
@propertyOrder({"option"})
public class OptionSpec extends ArrayUpdateSpec
{
   private static final long serialVersionUID = 1L;

   // Leaves option null and the inherited fields at whatever ArrayUpdateSpec's no-argument
   // constructor sets.
   public OptionSpec()
   {
     // Empty
   }

   // Takes only the fields that ArrayUpdateSpec holds: the form the Impl subclasses pass on.
   public OptionSpec(
         ArrayUpdateSpec.Operation operation,
         Object removeKey) {
      super(operation, removeKey);
   }

   // removeKey is an untyped Object passed straight through, and option may be null, matching the
   // @optional on its accessors.
   public OptionSpec(ArrayUpdateSpec.Operation operation, Object removeKey, OptionValue option)
   {
      super(operation, removeKey);
      this.option = option;

   }
   public OptionValue option;
   @optional
   @versionClass(version7.class)
   public OptionValue getOption()
   {
      return option;
   }
   @optional
   @versionClass(version7.class)
   public void setOption(OptionValue option)
   {
      this.option = option;
   }
   // The option is shown as class name and hex hash, not its key or value, and a null option
   // prints "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.storageDrs.OptionSpec");
      objString.append(":\n");
      objString.append("option = ");
      if(option == null) {
         objString.append("null");
      } else {
         objString.append(option.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(option.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return(objString.toString());
   }

}
