/*
 * Describes a tag identity that can carry a tag-and-category name pair (the nested NameId), a uuid
 * string, or both, as a data object built on DynamicDataImpl. The annotations give the wire name
 * and the property order nameId then uuid, and both getter pairs are marked optional. Each class
 * keeps its state in public fields that its getters and setters read and write directly. Each
 * toString prints the inherited dynamic type and dynamic properties first, then its own fields,
 * nesting the NameId text indented inside the TagId text.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A TagId is identified both by name and by UUID.
*/
@versionClass(v9_1_0_0.class) @wsdlName("TagId") @data
@propertyOrder({"nameId","uuid",})
public class TagId
      extends DynamicDataImpl
{

   // Fixed at 1 so that instances written with Java serialization stay readable; changing it makes
   // existing serialized forms fail to load.
   private static final long serialVersionUID = 1L;

   // Public and also reached through getNameId/setNameId, so both routes share one value; it may
   // stay null, which toString prints as "null".
   public NameId nameId;
   // Shares storage with getUuid/setUuid; null is allowed and printed as "null".
   public String uuid;

   /**
    * Default constructor.
   */
   public TagId()
   {
      super();
   }
   /**
    * Init constructor.
    * @param nameId = <code>(vim.TagId)</code>
    * @param uuid = <code>(vim.TagId)</code>
   */
   public TagId(NameId nameId, String uuid)
   {
      super();
      // Both arguments are stored as given, with no check, so nulls are kept.
      this.nameId = nameId;
      this.uuid = uuid;
   }

   /**
    * TagId as a tag name, category name pair
   */
   @versionClass(v9_1_0_0.class) @wsdlName("TagIdNameId") @data
   @propertyOrder({"tag","category",})
   public static class NameId
      extends DynamicDataImpl
   {

      // Same fixed serialization version as the outer class, kept separately because NameId is its
      // own serializable type.
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
      */
      public NameId()
      {
         super();
      }
      /**
       * Init constructor.
       * @param tag = <code>(vim.TagId.NameId)</code>
       * @param category = <code>(vim.TagId.NameId)</code>
      */
      public NameId(String tag, String category)
      {
         super();
         // Stored without validation; either name may be null.
         this.tag = tag;
         this.category = category;
      }

      /**
       * Tag name within category.
      */
      public String tag;

      /**
       * Category name.
      */
      public String category;

      /**
       * Tag name within category.
      */
      @versionClass(v9_1_0_0.class)
      public String getTag()
      {
         return this.tag;
      }

      /**
       * Tag name within category.
      */
      @versionClass(v9_1_0_0.class)
      public void setTag(String tag)
      {
         this.tag = tag;
      }
      /**
       * Category name.
      */
      @versionClass(v9_1_0_0.class)
      public String getCategory()
      {
         return this.category;
      }

      /**
       * Category name.
      */
      @versionClass(v9_1_0_0.class)
      public void setCategory(String category)
      {
         this.category = category;
      }

      public String toString()
      {
         // 160 is only the starting capacity, and the builder grows if the text runs longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.NameId) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null property array prints "null", while an empty array prints an opening and closing
         // bracket with nothing between.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Each entry is turned into text through string concatenation, so a null entry
               // prints "null" instead of throwing; the text is then indented to nest under the
               // list.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows each entry but the last, so with three entries commas follow only
               // the first two.
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("tag = ").append(getTag()).append(",\n");
         // Last field, so it ends with a newline and no comma before the closing brace.
         objString.append("   ").append("category = ").append(getCategory()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * TagId as a tag name, category name pair
   */
   @optional
   @versionClass(v9_1_0_0.class)
   public NameId getNameId()
   {
      return this.nameId;
   }

   /**
    * TagId as a tag name, category name pair
   */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setNameId(NameId nameId)
   {
      this.nameId = nameId;
   }
   /**
    * Unique tag identifier.
   */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getUuid()
   {
      return this.uuid;
   }

   /**
    * Unique tag identifier.
   */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setUuid(String uuid)
   {
      this.uuid = uuid;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.TagId) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Same per-entry rendering as in NameId, so nested property text lines up under this
            // object's list.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nameId = ");
      // A null nameId is printed directly, because indenting its text would need the nested
      // object's toString.
      if (getNameId() == null) {
         objString.append("null");
      } else {
         // Uses the NameId toString and indents it with the false flag so that its block sits
         // after "nameId = " on the same line.
         objString.append(StringUtil.indent("" + getNameId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
