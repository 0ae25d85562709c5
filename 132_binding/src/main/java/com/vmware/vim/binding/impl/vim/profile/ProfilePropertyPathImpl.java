/*
 * Holds one profile property path as a plain mutable data object made of three strings (a profile
 * path, a policy id and a parameter id) on top of the inherited dynamic data. Values come in
 * through the constructor or the setters and go out through the getters without checks, and
 * toString prints them after the inherited dynamic type and dynamic property list.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfilePropertyPathImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements com.vmware.vim.binding.vim.profile.ProfilePropertyPath {

   private static final long serialVersionUID = 1L;

   private java.lang.String profilePath;
   private java.lang.String policyId;
   private java.lang.String parameterId;

   public ProfilePropertyPathImpl() {
   }

   /**
    * Stores the three strings as given; any of them may be null.
    */
   public ProfilePropertyPathImpl(
      final java.lang.String profilePath,
      final java.lang.String policyId,
      final java.lang.String parameterId)
   {
      this.profilePath = profilePath;
      this.policyId = policyId;
      this.parameterId = parameterId;
   }

   public java.lang.String getProfilePath() {
     return this.profilePath;
   }
   public void setProfilePath(final java.lang.String profilePath) {
     this.profilePath = profilePath;
   }

   public java.lang.String getPolicyId() {
     return this.policyId;
   }
   public void setPolicyId(final java.lang.String policyId) {
     this.policyId = policyId;
   }

   public java.lang.String getParameterId() {
     return this.parameterId;
   }
   public void setParameterId(final java.lang.String parameterId) {
     this.parameterId = parameterId;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity for the builder.
      final StringBuilder builder = new StringBuilder(200);
      builder.append("(vim.profile.ProfilePropertyPath) {\n");
   
      final String INDENT = "   ";

      builder.append(INDENT).append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      builder.append(INDENT).append("dynamicProperty = ");
      // A null array prints as null. Otherwise each element gets its own line with a six-space
      // indent, and every element but the last ends in a comma.
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append(INDENT) .append(INDENT).append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) builder.append(",");
            builder.append("\n");
         }
         builder.append(INDENT).append("]");
      }

      builder.append(",\n");
      
      builder.append(INDENT).append("profilePath = ").append(getProfilePath()).append(",\n");
      
      builder.append(INDENT).append("policyId = ").append(getPolicyId()).append(",\n");
      
      // parameterId is printed last and without a comma, so a field added after it also needs a
      // comma added here.
      builder.append(INDENT).append("parameterId = ").append(getParameterId());

      builder.append("\n}");

      return builder.toString();
   }
}
