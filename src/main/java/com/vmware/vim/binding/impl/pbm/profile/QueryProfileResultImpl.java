/*
 * Holds one result of a profile query: a server object reference, the profile ids found for it,
 * and a fault, plus the dynamic type and properties inherited from DynamicDataImpl. It is filled
 * either by the three-argument constructor or by the empty constructor followed by setters, and
 * any field may stay null. toString renders every field as an indented block and lists array
 * elements one per line.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.QueryProfileResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class QueryProfileResultImpl extends DynamicDataImpl implements QueryProfileResult {
   /**
    * A declared serialization id makes Java use this value instead of one computed from the class
    * shape, so adding fields alone does not change it.
    */
   private static final long serialVersionUID = 1L;

   private ServerObjectRef object;
   /**
    * The array is kept by reference: neither the constructor nor setProfileId copies it, so later
    * edits the caller makes to that array show through this object.
    */
   private ProfileId[] profileId;
   private Exception fault;


   // Default constructor
   public QueryProfileResultImpl() {
      super();
   }

   public QueryProfileResultImpl(
         ServerObjectRef object,
         ProfileId[] profileId,
         Exception fault) {
      this.object = object;
      this.profileId = profileId;
      this.fault = fault;
   }

   public ServerObjectRef getObject() {
      return this.object;
   }

   public void setObject(ServerObjectRef object) {
      this.object = object;
   }

   public ProfileId[] getProfileId() {
      return this.profileId;
   }

   public void setProfileId(ProfileId[] profileId) {
      this.profileId = profileId;
   }

   public Exception getFault() {
      return this.fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   // String representation of QueryProfileResult
   public String toString() {
      // The capacity of 200 is only a sizing hint; the builder grows past it when the text is
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.QueryProfileResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements are turned into text by string concatenation, so a null element prints as null
         // instead of throwing. A comma follows every element except the last: two elements give
         // one line ending in a comma and one without. An empty array prints the opening bracket
         // line followed directly by the closing bracket.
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
      objString.append("\n}");
      return objString.toString();
   }
}
