package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyOption;

/**
 * Pairs a policy id with one chosen option. Both are stored as given, without checks, and either
 * may be null.
 */
@SuppressWarnings("all")
public class PolicyImpl
      extends Policy
{

   /**
    * Keep at 1L so instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;
   private String id;
   private PolicyOption policyOption;


   /**
    * Default constructor for class vim.profile.Policy.
    */
   public PolicyImpl()
   {
      super();
   }


   /**
    * Constructor with arguments for class vim.profile.Policy.
    */
   public PolicyImpl(
      final String id,
      final PolicyOption policyOption)
   {
      super();
      this.id = id;
      this.policyOption = policyOption;
   }


   public String getId( )
   {
      return this.id;
   }

   public void setId(final String id)
   {
      this.id = id;
   }

   public PolicyOption getPolicyOption( )
   {
      return this.policyOption;
   }

   public void setPolicyOption(final PolicyOption policyOption)
   {
      this.policyOption = policyOption;
   }


   /**
    * Returns a string representation of this object.
    * @return a string representation of this object.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.PolicyImpl");
      objString.append(":\n");
      objString.append("id = ");
      // StringBuilder appends a null String as "null", so the id needs no guard.
      objString.append(this.id);
      objString.append(",\n");
      objString.append("policyOption = ");
      if (this.policyOption == null) {
         objString.append("null");
      }
      else {
         // Shows only the option's class and hex hash, not its id or parameters. The null branch
         // above avoids calling getClass on null.
         objString.append(this.policyOption.getClass().getName()).append("@").append(Integer.toHexString(this.policyOption.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
