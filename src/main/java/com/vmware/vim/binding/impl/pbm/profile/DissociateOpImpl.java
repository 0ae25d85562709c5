/*
 * Describes a dissociate operation and renders it as text. The entity is kept by
 * ChangeAssociationOpImpl and the profile id is held here. The delete and detach operation classes
 * in this package extend it and reuse its constructor and profile accessors.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.DissociateOp;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Used for dissociation operation to specify the profile.
 *
 * @see DissociateOp
 */
public class DissociateOpImpl extends ChangeAssociationOpImpl implements DissociateOp {

   private static final long serialVersionUID = 1L;

   /**
    * Stays null until it is given through the two-argument constructor or setProfile.
    */
   private com.vmware.vim.binding.pbm.profile.ProfileId profile;

   public DissociateOpImpl() {
   }

   public DissociateOpImpl(
      com.vmware.vim.binding.pbm.ServerObjectRef entity,
      com.vmware.vim.binding.pbm.profile.ProfileId profile) {
      // The entity goes to the parent, which owns it; only the profile is kept in this class.
      super(entity);
      this.profile = profile;
   }

   public com.vmware.vim.binding.pbm.profile.ProfileId getProfile() {
      return this.profile;
   }

   public void setProfile(
      com.vmware.vim.binding.pbm.profile.ProfileId profile) {
      this.profile = profile;
   }

   @Override
   public String toString() {
      // Prints entity before profile; the profile line comes last, so it has no trailing comma.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.profile.DissociateOp) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // A null element prints as the text null, because concatenation with an empty string
            // uses String.valueOf.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ((i + 1) < getDynamicProperty().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
