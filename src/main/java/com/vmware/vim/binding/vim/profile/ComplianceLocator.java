package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Bundle a pair of elements.
 * 
 * This object bundles two elements:
 *         expressionName: a reference to an expression defined in
 *                         the ComplianceProfile.
 *         applyPath: a path to the variance between the profile
 *                    and the entity it is measuring.
 * 
 */
@versionClass(version5.class)
@wsdlName("ComplianceLocator")
@data
@propertyOrder({
    "expressionName",
    "applyPath"})
public class ComplianceLocator extends DynamicDataImpl {
   // This class pairs an expression name with a path. The name is only stored, and nothing here
   // resolves it against the expression array of a ComplianceProfile or checks that it is
   // non-null.
   private static final long serialVersionUID = 1L;

   public String expressionName;
   public ProfilePropertyPath applyPath;

   public ComplianceLocator() { }

   public ComplianceLocator(
         String expressionName, 
         ProfilePropertyPath applyPath) 
   {
      // applyPath is kept by reference, so changes made to that object after construction show
      // through this locator.
      this.expressionName = expressionName;
      this.applyPath = applyPath;
   }


   /**
    * <p>Name for a sub-expression defined in the expression array
    *            of a ComplianceProfile object. </p>
    */
   @versionClass(version5.class)
   public String getExpressionName() {
      return this.expressionName;
   }

   /**
    * <p>Name for a sub-expression defined in the expression array
    *            of a ComplianceProfile object. </p>
    */
   @versionClass(version5.class)
   public void setExpressionName(String expressionName) {
      this.expressionName = expressionName;
   }

   /**
    * <p>Path to a parameter in a host entity that is not compliant
    *            with the profile. </p>
    */
   @versionClass(version5.class)
   public ProfilePropertyPath getApplyPath() {
      return this.applyPath;
   }

   /**
    * <p>Path to a parameter in a host entity that is not compliant
    *            with the profile. </p>
    */
   @versionClass(version5.class)
   public void setApplyPath(ProfilePropertyPath applyPath) {
      this.applyPath = applyPath;
   }

   /**
    * Return a String that represents the ComplianceLocator object.
    * 
    * @return a String that represents the ComplianceLocator object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.profile.ComplianceLocator").append(":\n");

      objString.append("expressionName").append(" = ");
      objString.append(this.expressionName).append(",\n");

      objString.append("applyPath").append(" = ");
      // The path prints as its class name and hex hashCode, never through its own toString. To see
      // the path's contents, read applyPath directly.
      if (this.applyPath == null) {
         objString.append("null");
      } else {
         objString.append(this.applyPath.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.applyPath.hashCode()));
      }

      // The "inherited from" marker follows the applyPath value directly, because no comma
      // separator is written after the last field.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
