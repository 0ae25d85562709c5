/*
 * A group is a FolderImpl with no state of its own: both constructors forward to FolderImpl, and
 * only the header label printed by toString differs. The toString body repeats FolderImpl's
 * field-by-field layout instead of calling super.toString(), because the superclass writes its own
 * (cis.cm.site.Folder) label on the first line.
 */
package com.vmware.vim.binding.impl.cis.cm.site;

import com.vmware.vim.binding.cis.cm.site.Group;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GroupImpl extends FolderImpl implements Group {

   private static final long serialVersionUID = 1L;

   public GroupImpl() {
      super();
   }

   public GroupImpl(
      String id,
      String displayName,
      String parentId
      ) {
      super(id, displayName, parentId);
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(200);
      // This label is what sets a group apart from a plain folder in the text; a group held in
      // SiteImpl's groups list prints under this header, indented beneath the site.
      result.append("(cis.cm.site.Group) {\n");

      result.append("   ");
      result.append("dynamicType = ");
      result.append(getDynamicType());
      result.append(",\n");

      result.append("   ");
      result.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            result.append("      ");
            result.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      result.append(",\n");

      result.append("   ");
      result.append("id = ");
      result.append(getId());
      result.append(",\n");

      result.append("   ");
      result.append("displayName = ");
      result.append(getDisplayName());
      result.append(",\n");

      result.append("   ");
      result.append("parentId = ");
      result.append(getParentId());
      result.append("\n}");
      return result.toString();
   }

}
