package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The CompositePolicyOption data object carries other policy options
 * that are used together to form a composite one.
 * 
 */
@versionClass(version5.class)
@wsdlName("CompositePolicyOption")
@data
@propertyOrder("option")
public class CompositePolicyOption extends PolicyOption {
   /**
    * Because option holds PolicyOption values, an entry may itself be a CompositePolicyOption, so
    * options can nest to any depth.
    */
   private static final long serialVersionUID = 1L;

   /**
    * This field is optional and may be null. It is stored by reference, exactly as given.
    */
   public PolicyOption[] option;

   public CompositePolicyOption() { }

   // Takes only the fields that PolicyOption holds: the form the Impl subclasses pass on.
   public CompositePolicyOption(
         String id,
         KeyAnyValue[] parameter) {
      super(id, parameter);
   }

   public CompositePolicyOption(
         String id, 
         KeyAnyValue[] parameter, 
         PolicyOption[] option) 
   {
      // id and parameter are handled by the PolicyOption constructor, and only option is kept
      // here.
      super(id, parameter);
      this.option = option;
   }


   /**
    * <p>List of options that are grouped together.</p>
    */
   @list
   @optional
   @versionClass(version5.class)
   public PolicyOption[] getOption() {
      return this.option;
   }

   /**
    * <p>List of options that are grouped together.</p>
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setOption(PolicyOption[] option) {
      this.option = option;
   }

   /**
    * Return a String that represents the CompositePolicyOption object.
    * 
    * @return a String that represents the CompositePolicyOption object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.profile.CompositePolicyOption").append(":\n");

      objString.append("option").append(" = ");
      objString.append(this.option).append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
