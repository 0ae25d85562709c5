/*
 * A dissociate operation that adds no fields of its own. The entity and profile live in the parent
 * classes, and toString prints them under this type's own name. It can be built with both values,
 * or they can be set later through the inherited setters.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.FcdDeleteOp;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Dissociation operation for FCD to specify the profile.
 *
 * @see FcdDeleteOp
 */
public class FcdDeleteOpImpl extends DissociateOpImpl implements FcdDeleteOp {

   private static final long serialVersionUID = 1L;

   public FcdDeleteOpImpl() {
   }

   public FcdDeleteOpImpl(
      com.vmware.vim.binding.pbm.ServerObjectRef entity,
      com.vmware.vim.binding.pbm.profile.ProfileId profile) {
      // Hands both values straight to DissociateOpImpl, which keeps the profile and passes the
      // entity further up.
      super(entity, profile);
   }

   @Override
   public String toString() {
      // Overridden so the header names this type; the field lines follow the same format as the
      // parent's output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.profile.FcdDeleteOp) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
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
      // Profile is the last line, so no comma follows it, only the newline before the closing
      // brace.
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
