package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ProfileExpression data object type defines the base data type for
 * profile-based expression objects.
 */
@versionClass(
      version5.class)
@wsdlName("ProfileExpression")
@data
@propertyOrder({ "id", "displayName", "negated" })
public class Expression extends DynamicDataImpl {

   // Java serialization compares this value, so changing it breaks reading instances serialized
   // earlier.
   private static final long serialVersionUID = 1L;

   public String id;

   public String displayName;

   // This is a primitive, so it defaults to false and cannot be left unset. A new Expression is
   // therefore not negated.
   public boolean negated;

   public Expression(){
   }

   // The arguments follow the @propertyOrder sequence: id, displayName, negated.
   public Expression(String id, String displayName, boolean negated) {

      this.id = id;
      this.displayName = displayName;
      this.negated = negated;
   }

   /**
    * Identifier for the expression.
    * 
    * @return id
    */
   @versionClass(
         version5.class)
   public String getId() {
      return id;
   }

   /**
    * Identifier for the expression.
    * 
    * @param id
    */
   @versionClass(
         version5.class)
   public void setId(final String id) {
      this.id = id;
   }

   /**
    * Human-readable name of the item.
    * 
    * @return displayName
    */
   @versionClass(
         version5.class)
   public String getDisplayName() {
      return displayName;
   }

   /**
    * Human-readable name of the item.
    * 
    * @param displayName
    */
   @versionClass(
         version5.class)
   public void setDisplayName(final String displayName) {
      this.displayName = displayName;
   }

   /**
    * Flag that indicates whether to return the negation of the result of the
    * evaluation of the expression.
    * 
    * @return negated
    */
   @versionClass(
         version5.class)
   public boolean isNegated() {
      return negated;
   }

   /**
    * Flag that indicates whether to return the negation of the result of the
    * evaluation of the expression.
    * 
    * @param negated
    */
   @versionClass(
         version5.class)
   public void setNegated(final boolean negated) {
      this.negated = negated;
   }


   @Override
   public String toString() {
      // 120 is only an initial capacity. The builder grows if the strings are longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.profile.Expression").append((":\n"));
      // Null strings print as "null" through StringBuilder.append.
      objString.append("id = ").append(id).append(",\n");
      objString.append("displayName = ").append(displayName).append(",\n");
      objString.append("negated = ").append(negated).append("\n");
      // The superclass text always comes last, after this class's own fields.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
