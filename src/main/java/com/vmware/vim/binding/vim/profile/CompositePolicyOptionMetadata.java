package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The CompositePolicyOptionMetadata data object is a template object
 * that carries the list of policy options that form a composite one.
 * 
 */
@versionClass(version5.class)
@wsdlName("ProfileCompositePolicyOptionMetadata")
@data
@propertyOrder("option")
public class CompositePolicyOptionMetadata extends PolicyOptionMetadata {
   /**
    * Unlike CompositePolicyOption, which holds option objects, this metadata refers to its member
    * options by ID strings.
    */
   private static final long serialVersionUID = 1L;

   public String[] option;

   public CompositePolicyOptionMetadata() { }

   // Takes only the fields that PolicyOptionMetadata holds: the form the Impl subclasses pass on.
   public CompositePolicyOptionMetadata(
         ExtendedElementDescription id,
         ParameterMetadata[] parameter) {
      super(id, parameter);
   }

   public CompositePolicyOptionMetadata(
         ExtendedElementDescription id, 
         ParameterMetadata[] parameter, 
         String[] option) 
   {
      // id and parameter go to the PolicyOptionMetadata constructor, and only option is stored in
      // this class.
      super(id, parameter);
      this.option = option;
   }


   /**
    * <p>List of policy options IDs that are associated with
    *            this composite one.</p>
    */
   @map
   @versionClass(version5.class)
   public String[] getOption() {
      return this.option;
   }

   /**
    * <p>List of policy options IDs that are associated with
    *            this composite one.</p>
    */
   @map
   @versionClass(version5.class)
   public void setOption(String[] option) {
      this.option = option;
   }

   /**
    * Return a String that represents the CompositePolicyOptionMetadata object.
    * 
    * @return a String that represents the CompositePolicyOptionMetadata object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.profile.CompositePolicyOptionMetadata").append(":\n");

      objString.append("option").append(" = ");
      objString.append(this.option).append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
