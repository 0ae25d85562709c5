/*
 * Describes a folder entry by its id, display name and parent id, all plain strings; the parent is
 * held as an id string, not as an object reference. GroupImpl and SiteImpl extend this class and
 * reuse its fields and accessors, but each writes its own toString under its own header label.
 * Setters overwrite fields without checks, so a null or empty value is stored as given.
 */
package com.vmware.vim.binding.impl.cis.cm.site;

import com.vmware.vim.binding.cis.cm.site.Folder;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FolderImpl extends DynamicDataImpl implements Folder {

   private static final long serialVersionUID = 1L;

   private String id;
   private String displayName;
   private String parentId;

   public FolderImpl() {
   }

   public FolderImpl(
      String id,
      String displayName,
      String parentId
      ) {
      this.id = id;
      this.displayName = displayName;
      this.parentId = parentId;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getDisplayName() {
      return this.displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getParentId() {
      return this.parentId;
   }

   public void setParentId(String parentId) {
      this.parentId = parentId;
   }

   @Override
   public String toString() {
      // This layout is repeated in GroupImpl and SiteImpl rather than called from them, so a
      // change to how these fields print has to be made in all three classes.
      StringBuilder result = new StringBuilder(200);
      result.append("(cis.cm.site.Folder) {\n");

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
      // StringBuilder appends a null id, display name or parent id as the text null, so missing
      // values never throw here.
      result.append(getParentId());
      result.append("\n}");
      return result.toString();
   }

}
