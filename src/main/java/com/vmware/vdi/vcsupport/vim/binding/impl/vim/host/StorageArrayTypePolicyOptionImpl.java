/*
 * Wraps a single ElementDescription for a storage array type policy behind a getter and setter,
 * with a toString that shows the policy only by class and hash.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.StorageArrayTypePolicyOption;

public class StorageArrayTypePolicyOptionImpl extends StorageArrayTypePolicyOption {
   private static final long serialVersionUID = 1L;

   private ElementDescription policy;

   public StorageArrayTypePolicyOptionImpl()
   {
      super();
   }

   public StorageArrayTypePolicyOptionImpl(ElementDescription policy)
   {
      super();
      this.policy = policy;
   }

   public ElementDescription getPolicy()
   {
      return this.policy;
   }

   public void setPolicy(ElementDescription policy)
   {
      this.policy = policy;
   }

   public String toString()
   {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.StorageArrayTypePolicyOptionImpl").append(":\n");
      sb.append("policy = ");
      // The null check is needed because the else branch calls getClass and hashCode, which would
      // throw NullPointerException on a null policy.
      if (policy == null)
      {
         sb.append("null");
      }
      else
      {
         // Builds the class@hex-hash form by hand, as Object.toString does, so any toString
         // override on the policy is not used; a hash of 255 renders as a suffix of @ff.
         sb.append(policy.getClass().getName()).append('@').append(Integer.toHexString(policy.hashCode()));
      }
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
