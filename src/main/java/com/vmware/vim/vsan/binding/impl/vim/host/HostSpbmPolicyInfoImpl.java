/*
 * Describes a policy as a serializable dynamic-data object: profileId, name and description
 * strings, a long generationId and an array of HostSpbmPolicyBlobInfo entries, each with a getter
 * and setter. The five-argument constructor and the setters assign fields directly, so the array
 * held is the caller's own array and later changes to its elements show through getPolicyBlobInfo
 * and toString. toString prints the scalar fields in order, then lists the blob entries, each
 * rendered by its own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostSpbmPolicyInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo
{

   /**
    * Fixed serialization identifier; changing it makes previously serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;


   /**
    * All reference fields start null and generationId starts at 0.
    */
   public HostSpbmPolicyInfoImpl() { }


   public HostSpbmPolicyInfoImpl(String profileId, String name, String description, long generationId, com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyBlobInfo[] policyBlobInfo)
   {
      this.profileId = profileId;
      this.name = name;
      this.description = description;
      this.generationId = generationId;
      this.policyBlobInfo = policyBlobInfo;
   }

   private String profileId;

   public String getProfileId()
   {
      return this.profileId;
   }

   public void setProfileId(String profileId)
   {
      this.profileId = profileId;
   }

   private String name;

   public String getName()
   {
      return this.name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   private String description;

   public String getDescription()
   {
      return this.description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   private long generationId;

   public long getGenerationId()
   {
      return this.generationId;
   }

   public void setGenerationId(long generationId)
   {
      this.generationId = generationId;
   }

   /**
    * Null and empty arrays are both allowed and render differently in toString.
    */
   private com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyBlobInfo[] policyBlobInfo;

   public com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyBlobInfo[] getPolicyBlobInfo()
   {
      return this.policyBlobInfo;
   }

   public void setPolicyBlobInfo(com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyBlobInfo[] policyBlobInfo)
   {
      this.policyBlobInfo = policyBlobInfo;
   }

   public String toString()
   {
      // 280 is a starting capacity; a long blob list simply grows the builder.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.host.HostSpbmPolicyInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             objString.append("      " + StringUtil.indent("" + this.getDynamicProperty()[i], true));

             if (i < this.getDynamicProperty().length - 1)
                 objString.append(",");

             objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("profileId = ");
      objString.append(this.getProfileId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("generationId = ");
      // The long is appended in decimal, so a value never set prints as 0.
      objString.append(this.getGenerationId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("policyBlobInfo = ");
      // Same layout as the dynamicProperty list: null prints null, otherwise one indented line per
      // entry with commas between entries, so three entries give commas after the first two only.
      if (this.getPolicyBlobInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.HostSpbmPolicyBlobInfo) [\n");

         for (int i = 0; i < this.getPolicyBlobInfo().length; i++) {
             // Each entry's text comes from its own toString through concatenation, so a null
             // entry prints as null and a HostSpbmPolicyBlobInfoImpl entry prints as its own
             // braces block.
             objString.append("      " + StringUtil.indent("" + this.getPolicyBlobInfo()[i], true));

             if (i < this.getPolicyBlobInfo().length - 1)
                 objString.append(",");

             objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      // This list is the last field, so it closes with a bare newline before the final brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
