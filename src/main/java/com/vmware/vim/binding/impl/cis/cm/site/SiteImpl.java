/*
 * A site is a FolderImpl that also holds an array of Group objects. The folder fields go through
 * FolderImpl's constructor and accessors, while the groups array is kept here. toString repeats
 * the folder layout under its own (cis.cm.site.Site) label and then appends the groups, each
 * rendered by its own toString and indented as a list item.
 */
package com.vmware.vim.binding.impl.cis.cm.site;

import com.vmware.vim.binding.cis.cm.site.Group;
import com.vmware.vim.binding.cis.cm.site.Site;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SiteImpl extends FolderImpl implements Site {

   private static final long serialVersionUID = 1L;

   /**
    * The array reference is stored and returned as given, with no copy, so the caller and this
    * object share it.
    */
   private Group[] groups;

   /**
    * Java inserts the implicit super() call here, so every inherited and own field starts out
    * null.
    */
   public SiteImpl() {
   }

   public SiteImpl(
      String id,
      String displayName,
      String parentId,
      Group[] groups
      ) {
      super(id, displayName, parentId);
      this.groups = groups;
   }

   public Group[] getGroups() {
      return this.groups;
   }

   public void setGroups(Group[] groups) {
      this.groups = groups;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder grows as the groups list adds text.
      StringBuilder result = new StringBuilder(240);
      result.append("(cis.cm.site.Site) {\n");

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
      // parentId is no longer the last field here, so unlike FolderImpl it ends with a comma.
      result.append(",\n");

      result.append("   ");
      result.append("groups = ");
      if (getGroups() == null) {
         result.append("null");
      } else {
         result.append("(cis.cm.site.Group) [\n");
         for (int i = 0; i < getGroups().length; i++) {
            result.append("      ");
            // For two groups the list prints the first followed by a comma, the second without
            // one, then the closing bracket on its own line; a null group prints as null.
            result.append(StringUtil.indent("" + getGroups()[i], true));
            if (i < getGroups().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      result.append("\n}");
      return result.toString();
   }

}
