/*
 * Extends the profile query result with two nullable Boolean flags, defaultPolicy and autoRg. The
 * five-argument constructor passes the first three values to the parent constructor and then sets
 * the flags. Each flag has both an is- and a get- accessor that return the same field, plus one
 * setter. toString writes out the parent's fields itself instead of calling the parent's toString,
 * then appends the two flags. A field added to the parent therefore must be added here as well to
 * appear in this output.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.QueryProfileResultInternal;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class QueryProfileResultInternalImpl extends QueryProfileResultImpl implements QueryProfileResultInternal {
   private static final long serialVersionUID = 1L;

   /**
    * A Boolean object, so it can hold null as well as true or false; the no-argument constructor
    * leaves both flags null.
    */
   private Boolean defaultPolicy;
   private Boolean autoRg;


   // Default constructor
   public QueryProfileResultInternalImpl() {
      super();
   }

   public QueryProfileResultInternalImpl(
         ServerObjectRef object,
         ProfileId[] profileId,
         Exception fault,
         Boolean defaultPolicy,
         Boolean autoRg) {
      // The parent stores object, profileId and fault; Java requires this call to come first, so
      // the flags are assigned only after it returns.
      super(
         object,
         profileId,
         fault);
      this.defaultPolicy = defaultPolicy;
      this.autoRg = autoRg;
   }

   /**
    * Returns the same field as getDefaultPolicy, null included, so a caller that unboxes the
    * result to boolean gets a NullPointerException when the flag was never set.
    */
   public Boolean isDefaultPolicy() {
      return this.defaultPolicy;
   }

   public Boolean getDefaultPolicy() {
      return this.defaultPolicy;
   }

   public void setDefaultPolicy(Boolean defaultPolicy) {
      this.defaultPolicy = defaultPolicy;
   }

   public Boolean isAutoRg() {
      return this.autoRg;
   }

   public Boolean getAutoRg() {
      return this.autoRg;
   }

   public void setAutoRg(Boolean autoRg) {
      this.autoRg = autoRg;
   }

   // String representation of QueryProfileResultInternal
   public String toString() {
      // Larger than the parent's 200 to leave room for the two extra lines; either way it is only
      // a starting capacity.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(pbm.profile.QueryProfileResultInternal) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("object = ");
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profileId = ");
      if (this.getProfileId() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.ProfileId) [\n");
         for (int i = 0; i < this.getProfileId().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getProfileId()[i], true));
            if (i < this.getProfileId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
      // Unlike in the parent, the fault line ends with a comma here because the flag lines follow
      // it. autoRg is the last line and takes no comma.
      objString.append(",\n");
      // StringBuilder.append writes null for a null Boolean, so unset flags print as null instead
      // of failing.
      objString.append("   ").append("defaultPolicy = ").append(this.isDefaultPolicy()).append(",\n");
      objString.append("   ").append("autoRg = ").append(this.isAutoRg()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
