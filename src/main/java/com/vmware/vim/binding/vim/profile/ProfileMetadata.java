package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object representing the profile (vim.profile.Profile) metadata.
 */
@versionClass(version5.class)
@wsdlName("ProfileMetadata")
@data
@propertyOrder( {
   "key",
   "profileTypeName",
   "description",
   "sortSpec",
   "profileCategory",
   "profileComponent",
   "operationMessages",
} )
public class ProfileMetadata extends DynamicDataImpl {
   // Sort entry that pairs a policy id with a parameter. It and its accessors are tagged version7,
   // while the enclosing type is tagged version5, so the field and accessor tags must change
   // together.
   @versionClass(version7.class)
   @wsdlName("ProfileMetadataProfileSortSpec")
   @data
   @propertyOrder( {
      "policyId",
      "parameter",
   } )
   public static class ProfileSortSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String policyId;
      public String parameter;

      public ProfileSortSpec() {
      }

      /**
       * Full constructor for ProfileSortSpec.
       *
       * @param policyId
       * @param parameter
       */
      public ProfileSortSpec(String policyId,
                             String parameter) {
         // Both arguments are stored as passed. No property is checked, so null is accepted for
         // either.
         this.policyId = policyId;
         this.parameter = parameter;
      }

      /**
       * <p>Property corresponding to {@link #policyId}.</p>
       *
       * @return {@link #policyId}
       */
      @versionClass(version7.class)
      public String getPolicyId() {
         return this.policyId;
      }

      /**
       * <p>Setter for property corresponding to {@link #policyId}.</p>
       *
       * @param policyId Value to set property {@link #policyId} to.
       */
      @versionClass(version7.class)
      public void setPolicyId(String policyId) {
         this.policyId = policyId;
      }

      /**
       * <p>Property corresponding to {@link #parameter}.</p>
       *
       * @return {@link #parameter}
       */
      @versionClass(version7.class)
      public String getParameter() {
         return this.parameter;
      }

      /**
       * <p>Setter for property corresponding to {@link #parameter}.</p>
       *
       * @param parameter Value to set property {@link #parameter} to.
       */
      @versionClass(version7.class)
      public void setParameter(String parameter) {
         this.parameter = parameter;
      }

      // Prints the base-class dynamic fields first, then policyId and parameter in @propertyOrder
      // order. A null String property prints as "null" through StringBuilder.append.
      @Override
      public String toString() {
         // 160 is only the starting capacity; longer output grows the buffer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.ProfileSortSpec) {");
         objString.append("\n").append("   ").append("dynamicType = ").append(getDynamicType()).append(",");
         objString.append("\n").append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [");
            // A comma follows every element but the last: with three dynamic properties, commas go
            // after indices 0 and 1. An empty array prints just the opening and closing brackets
            // on separate lines.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing.
               objString.append("\n").append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
            }
            objString.append("\n").append("   ").append("]");
         }
         objString.append(",");
         objString.append("\n").append("   ").append("policyId = ").append(getPolicyId()).append(",");
         // parameter is the last property, so no comma comes before the closing brace.
         objString.append("\n").append("   ").append("parameter = ").append(getParameter());
         objString.append("\n").append("}");
         return objString.toString();
      }
   }

   // Pairs an operation name with a localizable message. Tagged version12, unlike the version5
   // enclosing type, and each accessor carries the same tag.
   @versionClass(version12.class)
   @wsdlName("ProfileMetadataProfileOperationMessage")
   @data
   @propertyOrder( {
      "operationName",
      "message",
   } )
   public static class ProfileOperationMessage extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String operationName;
      public LocalizableMessage message;

      public ProfileOperationMessage() {
      }

      /**
       * Full constructor for ProfileOperationMessage.
       *
       * @param operationName
       * @param message
       */
      public ProfileOperationMessage(String operationName,
                                     LocalizableMessage message) {
         this.operationName = operationName;
         this.message = message;
      }

      /**
       * <p>Property corresponding to {@link #operationName}.</p>
       *
       * @return {@link #operationName}
       */
      @versionClass(version12.class)
      public String getOperationName() {
         return this.operationName;
      }

      /**
       * <p>Setter for property corresponding to {@link #operationName}.</p>
       *
       * @param operationName Value to set property {@link #operationName} to.
       */
      @versionClass(version12.class)
      public void setOperationName(String operationName) {
         this.operationName = operationName;
      }

      /**
       * <p>Property corresponding to {@link #message}.</p>
       *
       * @return {@link #message}
       */
      @versionClass(version12.class)
      public LocalizableMessage getMessage() {
         return this.message;
      }

      /**
       * <p>Setter for property corresponding to {@link #message}.</p>
       *
       * @param message Value to set property {@link #message} to.
       */
      @versionClass(version12.class)
      public void setMessage(LocalizableMessage message) {
         this.message = message;
      }

      // Same layout as the sort-spec toString. message is a nested data object, so it is indented
      // as a block with the false flag, not the true flag used for array elements.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.ProfileOperationMessage) {");
         objString.append("\n").append("   ").append("dynamicType = ").append(getDynamicType()).append(",");
         objString.append("\n").append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("\n").append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
            }
            objString.append("\n").append("   ").append("]");
         }
         objString.append(",");
         objString.append("\n").append("   ").append("operationName = ").append(getOperationName()).append(",");
         objString.append("\n").append("   ").append("message = ");
         // "" + getMessage() would already give "null", so this check only keeps the null case out
         // of the indent call.
         if (getMessage() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getMessage(), false));
         }
         objString.append("\n").append("}");
         return objString.toString();
      }
   }

   private static final long serialVersionUID = 1L;
   // key is the only property of this type not marked @optional. The no-arg constructor leaves it
   // null like every other field.
   public TypeName key;
   public String profileTypeName;
   public ExtendedDescription description;
   // Arrays are held by reference, so later edits to the caller's array show through this object.
   // Null and empty are distinct states: toString prints "null" for one and empty brackets for the
   // other.
   public ProfileSortSpec[] sortSpec;
   public String profileCategory;
   public String profileComponent;
   public ProfileOperationMessage[] operationMessages;

   public ProfileMetadata() {
   }

   /**
    * Full constructor for ProfileMetadata.
    *
    * @param key
    * @param profileTypeName
    * @param description
    * @param sortSpec
    * @param profileCategory
    * @param profileComponent
    * @param operationMessages
    */
   public ProfileMetadata(TypeName key,
                          String profileTypeName,
                          ExtendedDescription description,
                          ProfileSortSpec[] sortSpec,
                          String profileCategory,
                          String profileComponent,
                          ProfileOperationMessage[] operationMessages) {
      // No copying or validation: every argument, arrays included, is stored exactly as passed.
      this.key = key;
      this.profileTypeName = profileTypeName;
      this.description = description;
      this.sortSpec = sortSpec;
      this.profileCategory = profileCategory;
      this.profileComponent = profileComponent;
      this.operationMessages = operationMessages;
   }

   /**
    * <p>Property corresponding to {@link #key}.</p>
    *
    * @return {@link #key}
    */
   @versionClass(version5.class)
   public TypeName getKey() {
      return this.key;
   }

   /**
    * <p>Setter for property corresponding to {@link #key}.</p>
    *
    * @param key Value to set property {@link #key} to.
    */
   @versionClass(version5.class)
   public void setKey(TypeName key) {
      this.key = key;
   }

   /**
    * Optional fully qualified name of Profile type.
    *
    * @return {@link #profileTypeName}
    */
   @optional
   @versionClass(version7.class)
   public String getProfileTypeName() {
      return this.profileTypeName;
   }

   /**
    * <p>Setter for property corresponding to {@link #profileTypeName}.</p>
    *
    * @param profileTypeName Value to set property {@link #profileTypeName} to.
    */
   @optional
   @versionClass(version7.class)
   public void setProfileTypeName(String profileTypeName) {
      this.profileTypeName = profileTypeName;
   }

   /**
    * <p>Property corresponding to {@link #description}.</p>
    *
    * @return {@link #description}
    */
   @optional
   @versionClass(version5.class)
   public ExtendedDescription getDescription() {
      return this.description;
   }

   /**
    * <p>Setter for property corresponding to {@link #description}.</p>
    *
    * @param description Value to set property {@link #description} to.
    */
   @optional
   @versionClass(version5.class)
   public void setDescription(ExtendedDescription description) {
      this.description = description;
   }

   /**
    * Optional sorting spec for parameter/policy order.
    *
    * @return {@link #sortSpec}
    */
   @list
   @optional
   @versionClass(version7.class)
   public ProfileSortSpec[] getSortSpec() {
      return this.sortSpec;
   }

   /**
    * <p>Setter for property corresponding to {@link #sortSpec}.</p>
    *
    * @param sortSpec Value to set property {@link #sortSpec} to.
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setSortSpec(ProfileSortSpec[] sortSpec) {
      this.sortSpec = sortSpec;
   }

   /**
    * Optional profile category (path), e.g. IOFilter.Filter1.
    *
    * @return {@link #profileCategory}
    */
   @optional
   @versionClass(version8.class)
   public String getProfileCategory() {
      return this.profileCategory;
   }

   /**
    * <p>Setter for property corresponding to {@link #profileCategory}.</p>
    *
    * @param profileCategory Value to set property {@link #profileCategory} to.
    */
   @optional
   @versionClass(version8.class)
   public void setProfileCategory(String profileCategory) {
      this.profileCategory = profileCategory;
   }

   /**
    * Optional component name with version, e.g. UserDefinedSharesSwicthID:4.1.
    *
    * @return {@link #profileComponent}
    */
   @optional
   @versionClass(version8.class)
   public String getProfileComponent() {
      return this.profileComponent;
   }

   /**
    * <p>Setter for property corresponding to {@link #profileComponent}.</p>
    *
    * @param profileComponent Value to set property {@link #profileComponent} to.
    */
   @optional
   @versionClass(version8.class)
   public void setProfileComponent(String profileComponent) {
      this.profileComponent = profileComponent;
   }

   /**
    * Optional list of profile-specific operation messages
    *
    * @return {@link #operationMessages}
    */
   @list
   @optional
   @versionClass(version12.class)
   public ProfileOperationMessage[] getOperationMessages() {
      return this.operationMessages;
   }

   /**
    * <p>Setter for property corresponding to {@link #operationMessages}.</p>
    *
    * @param operationMessages Value to set property {@link #operationMessages} to.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setOperationMessages(ProfileOperationMessage[] operationMessages) {
      this.operationMessages = operationMessages;
   }

   // Properties print in @propertyOrder order, so a new property belongs in both lists at the same
   // position. Scalars print through append; description and each array element print as indented
   // nested blocks.
   @Override
   public String toString() {
      // 360 is a starting capacity only; longer output grows the buffer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.profile.ProfileMetadata) {");
      objString.append("\n").append("   ").append("dynamicType = ").append(getDynamicType()).append(",");
      objString.append("\n").append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("\n").append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
         }
         objString.append("\n").append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n").append("   ").append("key = ").append(getKey()).append(",");
      objString.append("\n").append("   ").append("profileTypeName = ").append(getProfileTypeName()).append(",");
      objString.append("\n").append("   ").append("description = ");
      if (getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDescription(), false));
      }
      objString.append(",");
      objString.append("\n").append("   ").append("sortSpec = ");
      // A null array prints "null" while an empty one prints an empty bracket pair, so the two
      // stay distinguishable in the output.
      if (getSortSpec() == null) {
         objString.append("null");
      } else {
         // The label names the element type, not the property.
         objString.append("(vim.profile.ProfileSortSpec) [");
         for (int i = 0; i < getSortSpec().length; i++) {
            objString.append("\n").append("      ").append(StringUtil.indent("" + getSortSpec()[i], true));
            if (i < getSortSpec().length - 1) {
               objString.append(",");
            }
         }
         objString.append("\n").append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n").append("   ").append("profileCategory = ").append(getProfileCategory()).append(",");
      objString.append("\n").append("   ").append("profileComponent = ").append(getProfileComponent()).append(",");
      objString.append("\n").append("   ").append("operationMessages = ");
      if (getOperationMessages() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ProfileOperationMessage) [");
         for (int i = 0; i < getOperationMessages().length; i++) {
            objString.append("\n").append("      ").append(StringUtil.indent("" + getOperationMessages()[i], true));
            if (i < getOperationMessages().length - 1) {
               objString.append(",");
            }
         }
         objString.append("\n").append("   ").append("]");
      }
      // operationMessages is last, so no comma precedes the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
