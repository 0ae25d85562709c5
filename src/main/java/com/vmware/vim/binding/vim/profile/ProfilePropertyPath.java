package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ProfilePropertyPath data object carries property path information
 * within a profile.
 */
@versionClass(version5.class)
@wsdlName("ProfilePropertyPath")
@data
@propertyOrder( {
   "profilePath",
   "policyId",
   "parameterId",
   "policyOptionId",
} )
public class ProfilePropertyPath extends DynamicDataImpl {
   // profilePath is the only property not marked @optional; the other three may stay null.
   // profilePath and policyId are tagged version5, parameterId version8 and policyOptionId
   // version12, and each getter and setter pair carries its field's tag.
   private static final long serialVersionUID = 1L;
   public String profilePath;
   public String policyId;
   public String parameterId;
   public String policyOptionId;

   public ProfilePropertyPath() {
   }

   /**
    * Constructor for ProfilePropertyPath without a policy option.
    *
    * @param profilePath
    * @param policyId
    * @param parameterId
    */
   public ProfilePropertyPath(String profilePath,
                              String policyId,
                              String parameterId) {
      this.profilePath = profilePath;
      this.policyId = policyId;
      this.parameterId = parameterId;
   }

   /**
    * Full constructor for ProfilePropertyPath.
    *
    * @param profilePath
    * @param policyId
    * @param parameterId
    * @param policyOptionId
    */
   public ProfilePropertyPath(String profilePath,
                              String policyId,
                              String parameterId,
                              String policyOptionId) {
      // Arguments are stored as passed, nulls included. No check ties policyOptionId to policyId
      // being set.
      this.profilePath = profilePath;
      this.policyId = policyId;
      this.parameterId = parameterId;
      this.policyOptionId = policyOptionId;
   }

   /**
    * Property path of the profile in the host profile document.
    *
    * @return {@link #profilePath}
    */
   @versionClass(version5.class)
   public String getProfilePath() {
      return this.profilePath;
   }

   /**
    * <p>Setter for property corresponding to {@link #profilePath}.</p>
    *
    * @param profilePath Value to set property {@link #profilePath} to.
    */
   @versionClass(version5.class)
   public void setProfilePath(String profilePath) {
      this.profilePath = profilePath;
   }

   /**
    * Id of the policy.
    *
    * @return {@link #policyId}
    */
   @optional
   @versionClass(version5.class)
   public String getPolicyId() {
      return this.policyId;
   }

   /**
    * <p>Setter for property corresponding to {@link #policyId}.</p>
    *
    * @param policyId Value to set property {@link #policyId} to.
    */
   @optional
   @versionClass(version5.class)
   public void setPolicyId(String policyId) {
      this.policyId = policyId;
   }

   /**
    * Id of the parameter.
    *
    * @return {@link #parameterId}
    */
   @optional
   @versionClass(version8.class)
   public String getParameterId() {
      return this.parameterId;
   }

   /**
    * <p>Setter for property corresponding to {@link #parameterId}.</p>
    *
    * @param parameterId Value to set property {@link #parameterId} to.
    */
   @optional
   @versionClass(version8.class)
   public void setParameterId(String parameterId) {
      this.parameterId = parameterId;
   }

   /**
    * Optional policy option id of the policy, if policy is of option type.
    *
    * @return {@link #policyOptionId}
    */
   @optional
   @versionClass(version12.class)
   public String getPolicyOptionId() {
      return this.policyOptionId;
   }

   /**
    * <p>Setter for property corresponding to {@link #policyOptionId}.</p>
    *
    * @param policyOptionId Value to set property {@link #policyOptionId} to.
    */
   @optional
   @versionClass(version12.class)
   public void setPolicyOptionId(String policyOptionId) {
      this.policyOptionId = policyOptionId;
   }

   // All four properties are plain Strings, so each prints directly and a null prints as "null".
   // The order follows @propertyOrder, and only policyOptionId, being last, has no trailing comma.
   @Override
   public String toString() {
      // 240 is a starting capacity only; longer output grows the buffer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.profile.ProfilePropertyPath) {");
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
      objString.append("\n").append("   ").append("profilePath = ").append(getProfilePath()).append(",");
      objString.append("\n").append("   ").append("policyId = ").append(getPolicyId()).append(",");
      objString.append("\n").append("   ").append("parameterId = ").append(getParameterId()).append(",");
      objString.append("\n").append("   ").append("policyOptionId = ").append(getPolicyOptionId());
      objString.append("\n").append("}");
      return objString.toString();
   }

}
