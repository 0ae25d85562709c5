/*
 * Extends the line-of-service entry with a filter name, a version string and an array of VIB id
 * strings. The superclass constructor takes the three inherited values, and this class keeps the
 * other three. Every accessor passes references straight through with no copying or checks, so the
 * vibIds array stays shared with whoever supplied it. toString restates the parent's layout in
 * full instead of delegating, then appends filterName, version and the id list. It therefore has
 * to be kept in step with the parent's fields and format by hand.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.provider.VaioDataServiceInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VaioDataServiceInfoImpl
      extends
         LineOfServiceInfoImpl
      implements
         VaioDataServiceInfo
{
   private static final long serialVersionUID = 1L;

   private String filterName;
   private String version;
   private String[] vibIds;


   /**
    * Every field, inherited ones included, starts null.
    */
   public VaioDataServiceInfoImpl()
   {
   }

   /**
    * The first three arguments go to the parent; the rest are stored here unchanged, with vibIds
    * kept by reference.
    */
   public VaioDataServiceInfoImpl(final String lineOfService,
                                  final ExtendedElementDescription name,
                                  final ExtendedElementDescription description,
                                  final String filterName,
                                  final String version,
                                  final String[] vibIds)
   {
      super(lineOfService, name, description);
      this.filterName = filterName;
      this.version = version;
      this.vibIds = vibIds;
   }

   public String getFilterName()
   {
      return this.filterName;
   }

   public void setFilterName(final String filterName)
   {
      this.filterName = filterName;
   }

   public String getVersion()
   {
      return this.version;
   }

   public void setVersion(final String version)
   {
      this.version = version;
   }

   public String[] getVibIds()
   {
      return this.vibIds;
   }

   public void setVibIds(final String[] vibIds)
   {
      this.vibIds = vibIds;
   }

   @Override
   public String toString()
   {
      // 320 is an initial capacity only, sized up for the three extra fields.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(pbm.capability.provider.VaioDataServiceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("lineOfService = ").append(this.getLineOfService()).append(",\n");
      objString.append("   ").append("name = ");
      if (this.getName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getName() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("description = ");
      if (this.getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDescription() + "", false));
      }
      // This comma closes the description entry, which is the last field in the parent's output.
      objString.append(",\n");
      // filterName and version are plain strings appended directly, so null shows as null without
      // a check.
      objString.append("   ").append("filterName = ").append(this.getFilterName()).append(",\n");
      objString.append("   ").append("version = ").append(this.getVersion()).append(",\n");
      objString.append("   ").append("vibIds = ");
      // A null array prints null, and an empty one prints the header and closing bracket with no
      // lines between.
      if (this.getVibIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getVibIds().length; ++i) {
            // Ids are written raw, not through StringUtil.indent. Each one except the last gets a
            // trailing comma, so {"x","y"} prints x, then y.
            objString.append("      ").append(this.getVibIds()[i]);
            if (i < (this.getVibIds().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
