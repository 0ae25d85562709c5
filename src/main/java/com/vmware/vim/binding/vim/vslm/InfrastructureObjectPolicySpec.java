/*
 * Pairs a datastore reference with an optional array of ProfileSpec entries as one dynamic data
 * object. Both values come from the two-argument constructor or from the setters, and each getter
 * hands back exactly what was stored. toString prints the inherited dynamicType and
 * dynamicProperty, then the datastore and each profile entry in turn, with the same null and array
 * handling used for dynamicProperty. The annotations on the accessors mark datastore as a
 * Datastore reference and profile as an optional list.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Contains infrastructure object policy properties
 *
 * @since version12
 */
@versionClass(version12.class)
@wsdlName("vslmInfrastructureObjectPolicySpec")
@data
@propertyOrder({ "datastore", "profile"})
public class InfrastructureObjectPolicySpec extends DynamicDataImpl
{
   private final static long serialVersionUID = 1L;
   // Declared with the general ManagedObjectReference type; only the managedObjectType annotation
   // on its accessors names Datastore as the expected kind.
   public ManagedObjectReference datastore;
   // Stored by reference, so a caller that later changes the array it passed in also changes what
   // getProfile returns and what toString prints.
   public ProfileSpec[] profile;

   /**
    * Default constructor
    */
   public InfrastructureObjectPolicySpec()
   {
   }

   /**
    * Constructor with arguments
    * @param datastore VirtualDatastore datastore backing the policy data
    * @param profile Vim.vm.ProfileSpec has spbm profile spec and spbm profile id
    */
   public InfrastructureObjectPolicySpec(ManagedObjectReference datastore, ProfileSpec[] profile)
   {
       // Both arguments are stored as given, with no null check and no copy, so null is accepted
       // for either one.
       this.datastore = datastore;
       this.profile = profile;
   }

   /**
    * Get VirtualDatastore datastore backing the policy data
    */ 
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version12.class)
   public ManagedObjectReference getDatastore()
   {
       return this.datastore;
   }

   /**
    * Set VirtualDatastore datastore backing the policy data
    *
    * @param datastore
    */  
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version12.class)
   public void setDatastore(ManagedObjectReference datastore)
   {
       this.datastore = datastore;
   }

   /**
    * Get Vim.vm.ProfileSpec has spbm profile spec and spbm profile id
    */ 
   @list
   @optional
   @versionClass(version12.class)
   public ProfileSpec[] getProfile()
   {
       return this.profile;
   }

   /**
    * Set Vim.vm.ProfileSpec has spbm profile spec and spbm profile id
    *
    * @param profile
    */  
   @list
   @optional
   @versionClass(version12.class)
   public void setProfile(ProfileSpec[] profile)
   {
       this.profile = profile;
   }


   /**
    * Overriding toString() method to log all data defined in this class
    */
   @Override
   public String toString()
   {
      // The capacity of 160 is only a sizing hint for the builder.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vslm.InfrastructureObjectPolicySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++)
          {
              // Each element is turned into text with "" + element, so a null entry in the array
              // prints as null instead of throwing.
              objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              // Adds a comma after every element except the last; for three elements, commas
              // follow indexes 0 and 1.
              if (i < this.getDynamicProperty().length - 1)
              {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // A null datastore prints the word null; only a non-null reference is passed to
      // StringUtil.indent.
      if (this.getDatastore() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      // A null array prints null, while an empty array prints the "(vim.vm.ProfileSpec) [" header
      // followed at once by the closing bracket.
      if (this.getProfile() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append("(vim.vm.ProfileSpec) [\n");
          for (int i = 0; i < this.getProfile().length; i++)
          {
              objString.append("      ").append(StringUtil.indent("" + this.getProfile()[i], true));
              if (i < this.getProfile().length - 1)
              {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // Closes the block with no trailing comma, because profile is the last property printed.
      objString.append("\n}");
      return objString.toString();
   }

}
