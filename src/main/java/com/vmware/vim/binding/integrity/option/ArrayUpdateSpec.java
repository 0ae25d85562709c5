package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * ArrayUpdateSpec describes an update to an array attribute: an add, edit, or
 * remove operation on a single element, without replacing the whole array.
 */
@versionClass(version1.class)
@wsdlName("IntegrityArrayUpdateSpec")
@data
@propertyOrder({"operation", "removeKey"})
public interface ArrayUpdateSpec extends DynamicData {
   /**
    * The update operation to perform on the array.
    */
   @versionClass(version1.class)
   public Operation getOperation();

   // The operation is the only required field of the spec.
   @versionClass(version1.class)
   public void setOperation(Operation operation);

   /**
    * Key of the array element affected by the operation.
    */
   @optional
   @versionClass(version1.class)
   public Object getRemoveKey();

   // Optional and untyped: the key may be null, and its type depends on the array being updated.
   @optional
   @versionClass(version1.class)
   public void setRemoveKey(Object removeKey);

   // Operations are limited to these three constants.
   @versionClass(version1.class)
   @wsdlName("IntegrityArrayUpdateOperation")
   enum Operation {
      /**
       * The constant names are lowercase, and name() returns them exactly as written, so renaming
       * one changes that text.
       */
      add, remove, edit
   }
}
