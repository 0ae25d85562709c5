/*
 * Extends the general baseline specification with a reference to the set of software updates it
 * covers. The four-argument constructor passes name, description and attribute to the superclass
 * and keeps the updates reference here. toString prints the updates only by class name and hash
 * code, then appends the superclass description.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.BaselineAttribute;
import com.vmware.vim.binding.integrity.BaselineSoftwareUpdates;
import com.vmware.vim.binding.integrity.UpdateBaselineSpec;

@SuppressWarnings("all")
public class UpdateBaselineSpecImpl extends BaselineSpecImpl implements UpdateBaselineSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor until setUpdates is called.
    */
   private BaselineSoftwareUpdates updates;

   public UpdateBaselineSpecImpl() {
   }

   public UpdateBaselineSpecImpl(
      final String name,
      final String description,
      final BaselineAttribute attribute,
      final BaselineSoftwareUpdates updates) {
      // Must be the first statement, so the three inherited values are in place before updates is
      // stored.
      super(name,
      description,
      attribute);
      this.updates = updates;
   }

   public BaselineSoftwareUpdates getUpdates() {
      return updates;
   }

   public void setUpdates(BaselineSoftwareUpdates updates) {
      this.updates = updates;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.UpdateBaselineSpecImpl");
      objString.append(":\n");
      objString.append("updates = ");
      // The updates object is shown as its class name, "@" and hex hashCode instead of its own
      // toString, so its contents are not printed; null prints "null".
      if (updates == null) {
         objString.append("null");
      }
      else {
         objString.append(updates.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(updates.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
