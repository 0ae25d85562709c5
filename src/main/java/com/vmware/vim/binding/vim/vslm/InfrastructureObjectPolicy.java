package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about infrastructure object policy
 *
 * @since version12
 */
@versionClass(version12.class)
@wsdlName("vslmInfrastructureObjectPolicy")
@data
@propertyOrder({ "name", "backingObjectId", "profileId", "error"})
public class InfrastructureObjectPolicy extends DynamicDataImpl
{
   // Of the four properties only error carries @optional. toString lists them in the same order as
   // @propertyOrder, after the two dynamic fields.
   private final static long serialVersionUID = 1L;
   public String name;
   public String backingObjectId;
   public String profileId;
   public Exception error;

   /**
    * Default constructor
    */
   public InfrastructureObjectPolicy()
   {
   }

   /**
    * Constructor with arguments
    * @param name Name for the entry, which can then be used to retrieve or fetch. CNS volumes created using this name as metadata name
    * @param backingObjectId Backing disk uuid
    * @param profileId PbmProfileId id applied, optional
    * @param error Error occurred during statistics fetch
    */
   public InfrastructureObjectPolicy(String name, String backingObjectId, String profileId, Exception error)
   {
       // All four values are stored as given with no validation. Any of them may be null, and a
       // null string prints as "null" in toString.
       this.name = name;
       this.backingObjectId = backingObjectId;
       this.profileId = profileId;
       this.error = error;
   }

   /**
    * Get Name for the entry, which can then be used to retrieve or fetch. CNS volumes created using this name as metadata name
    */ 
   @versionClass(version12.class)
   public String getName()
   {
       return this.name;
   }

   /**
    * Set Name for the entry, which can then be used to retrieve or fetch. CNS volumes created using this name as metadata name
    *
    * @param name
    */  
   @versionClass(version12.class)
   public void setName(String name)
   {
       this.name = name;
   }

   /**
    * Get Backing disk uuid
    */ 
   @versionClass(version12.class)
   public String getBackingObjectId()
   {
       return this.backingObjectId;
   }

   /**
    * Set Backing disk uuid
    *
    * @param backingObjectId
    */  
   @versionClass(version12.class)
   public void setBackingObjectId(String backingObjectId)
   {
       this.backingObjectId = backingObjectId;
   }

   /**
    * Get PbmProfileId id applied, optional
    */ 
   @versionClass(version12.class)
   public String getProfileId()
   {
       return this.profileId;
   }

   /**
    * Set PbmProfileId id applied, optional
    *
    * @param profileId
    */  
   @versionClass(version12.class)
   public void setProfileId(String profileId)
   {
       this.profileId = profileId;
   }

   /**
    * Get Error occurred during statistics fetch
    */ 
   @optional
   @versionClass(version12.class)
   public Exception getError()
   {
       return this.error;
   }

   /**
    * Set Error occurred during statistics fetch
    *
    * @param error
    */  
   @optional
   @versionClass(version12.class)
   public void setError(Exception error)
   {
       this.error = error;
   }


   /**
    * Overriding toString() method to log all data defined in this class
    */
   @Override
   public String toString()
   {
      // 240 is only the initial capacity; larger output grows the builder.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.vslm.InfrastructureObjectPolicy) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append("(evdatix.DynamicProperty) [\n");
          // A comma goes after every element but the last. For two dynamic properties, only index
          // 0 is followed by one.
          for (int i = 0; i < this.getDynamicProperty().length; i++)
          {
              objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1)
              {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // String fields are appended directly. A null prints "null" through
      // StringBuilder.append(String), so no separate branch is needed.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ").append("backingObjectId = ");
      objString.append(this.getBackingObjectId());
      objString.append(",\n");
      objString.append("   ").append("profileId = ");
      objString.append(this.getProfileId());
      objString.append(",\n");
      objString.append("   ").append("error = ");
      // error is an Exception, so its own toString text is what gets indented and logged. An unset
      // error prints the bare word null.
      if (this.getError() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append(StringUtil.indent("" + this.getError(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
