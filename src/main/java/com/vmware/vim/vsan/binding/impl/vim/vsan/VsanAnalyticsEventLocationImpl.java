/*
 * Describes where an analytics event happened, as a tree. Each node holds a location string, an
 * entity id, free-form details and an array of child locations of the same interface type, and
 * each child can hold further children. The constructor and the setters store their arguments as
 * given. toString prints each node's fields and then calls each child's toString, so a tree two
 * levels deep prints as nested brace blocks. Each child block starts six spaces in, inside its
 * parent's childEntitiesLocation brackets.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanAnalyticsEventLocationImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEventLocation
{
   private static final long serialVersionUID = 1L;

   private String location;

   private String entityId;

   /**
    * The element type is the interface this class implements, which is what allows nesting. A null
    * or empty array marks a leaf, printed as null or as an empty bracket pair.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEventLocation[] childEntitiesLocation;

   private String details;

   public VsanAnalyticsEventLocationImpl()
   {
      super();
   }

   /**
    * Fields are assigned in declaration order. location, entityId and details are all Strings, so
    * swapping them compiles but misplaces the values.
    */
   public VsanAnalyticsEventLocationImpl(
      String location,
      String entityId,
      com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEventLocation[] childEntitiesLocation,
      String details)
   {
      super();
      this.location = location;
      this.entityId = entityId;
      this.childEntitiesLocation = childEntitiesLocation;
      this.details = details;
   }

   public String getLocation()
   {
      return this.location;
   }

   public void setLocation(String location)
   {
      this.location = location;
   }

   public String getEntityId()
   {
      return this.entityId;
   }

   public void setEntityId(String entityId)
   {
      this.entityId = entityId;
   }

   public com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEventLocation[] getChildEntitiesLocation()
   {
      return this.childEntitiesLocation;
   }

   public void setChildEntitiesLocation(com.vmware.vim.vsan.binding.vim.vsan.VsanAnalyticsEventLocation[] childEntitiesLocation)
   {
      this.childEntitiesLocation = childEntitiesLocation;
   }

   public String getDetails()
   {
      return this.details;
   }

   public void setDetails(String details)
   {
      this.details = details;
   }

   @Override
   public String toString()
   {
      // Starting capacity only. A deep tree of children makes the text far longer, and the builder
      // grows to fit.
      StringBuilder bld = new StringBuilder(240);
      bld.append("(vim.vsan.VsanAnalyticsEventLocation)");
      bld.append(" {\n");

      // Dump property: dynamicType
      bld.append("   ");
      bld.append("dynamicType");
      bld.append(" = ");
      bld.append("" + this.getDynamicType());
      bld.append(",\n");

      // Dump property: dynamicProperty
      bld.append("   ");
      bld.append("dynamicProperty");
      bld.append(" = ");
      if (this.getDynamicProperty() == null) {
         bld.append("null");
      } else {
         bld.append("(evdatix.DynamicProperty)");
         bld.append(" [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            bld.append("      ");
            bld.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if( i < this.getDynamicProperty().length - 1 ) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ");
         bld.append("]");
      }
      bld.append(",\n");

      // Dump property: location
      bld.append("   ");
      bld.append("location");
      bld.append(" = ");
      bld.append("" + this.getLocation());
      bld.append(",\n");

      // Dump property: entityId
      bld.append("   ");
      bld.append("entityId");
      bld.append(" = ");
      bld.append("" + this.getEntityId());
      bld.append(",\n");

      // Dump property: childEntitiesLocation
      bld.append("   ");
      bld.append("childEntitiesLocation");
      bld.append(" = ");
      // Recursion happens here: each child's text comes from its own toString, which walks that
      // child's children in turn. Output size therefore grows with the whole subtree below this
      // node.
      if (this.getChildEntitiesLocation() == null) {
         bld.append("null");
      } else {
         bld.append("(vim.vsan.VsanAnalyticsEventLocation)");
         bld.append(" [\n");
         for (int i = 0; i < this.getChildEntitiesLocation().length; i++) {
            bld.append("      ");
            // Each child's multi-line text goes through StringUtil.indent with true before being
            // appended.
            bld.append(StringUtil.indent("" + this.getChildEntitiesLocation()[i], true));
            if( i < this.getChildEntitiesLocation().length - 1 ) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ");
         bld.append("]");
      }
      bld.append(",\n");

      // Dump property: details
      bld.append("   ");
      bld.append("details");
      bld.append(" = ");
      bld.append("" + this.getDetails());
      // details is the last property, so its line ends without a comma before the closing brace.
      bld.append("\n");

      bld.append("}");
      return bld.toString();
   }
}
