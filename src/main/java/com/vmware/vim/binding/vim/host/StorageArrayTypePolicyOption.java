/*
 * Wraps a single ElementDescription that describes one storage array type policy, exposed both as
 * a public field and through a getter and setter. Its toString identifies the wrapped description
 * by class name and hash instead of printing the description's contents.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Storage array type policy option.
 */
@versionClass(version5.class)
@wsdlName("HostStorageArrayTypePolicyOption")
@data
@propertyOrder("policy")
public class StorageArrayTypePolicyOption extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public ElementDescription policy;
   
   public StorageArrayTypePolicyOption() {
   }
   
   public StorageArrayTypePolicyOption(
      ElementDescription policy) {
      this.policy =
         policy;
   }
   
   /**
    * The policy description.
    */
   @versionClass(version5.class)
   public ElementDescription getPolicy() {
      return this.policy;
   }
   
   /**
    * The policy description.
    */
   @versionClass(version5.class)
   public void setPolicy(ElementDescription policy) {
      this.policy = policy;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.host.StorageArrayTypePolicyOption");
      objString.append(":\n");
      objString.append("policy");
      objString.append(" = ");
      // The null check must come first, because calling getClass on a null policy would throw a
      // NullPointerException.
      if (this.policy == null) {
         objString.append("null");
      } else {
         // Class name, an at sign and the hex hash follow the default Object.toString layout, so
         // the description's own fields are never expanded here; for example, a hash code of 255
         // prints as the class name followed by @ff.
         objString.append(this.policy.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.policy.hashCode()));
      }
      
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
