/*
 * Holds descriptive data for a solution as a serializable dynamic data object: an optional array
 * of nested TabInfo entries, each pairing a label with a URL, and an optional small-icon URL. Both
 * fields are public and can also be read and written through getter and setter pairs, which
 * neither copy nor check the values. The two toString methods build a nested, indented text dump,
 * and the outer one places each TabInfo's own toString output inside its tab list.
 */
package com.vmware.vim.binding.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type represents additional information for a solution.
 */
@versionClass( version7.class )
@wsdlName( "ExtSolutionManagerInfo" )
@data
@propertyOrder( { "tab", "smallIconUrl" } )
public class SolutionManagerInfo extends DynamicDataImpl {

   // Fixed serialization identifier; Java deserialization rejects a stream written with a
   // different value for this class.
   private static final long serialVersionUID = 1L;


   /**
    * Supplemental information for the solution.
    */
   public TabInfo[] tab;

   /**
    * URL of a small icon representing the solution.
    */
   public String smallIconUrl;

   public SolutionManagerInfo() {
   }

   public SolutionManagerInfo(
      TabInfo[] tab,
      String smallIconUrl) {
      // The caller's array is kept by reference, so later changes to its elements show up in this
      // object.
      this.tab = tab;
      this.smallIconUrl = smallIconUrl;
   }

   /**
    * A tab with a label and a URL.
    */
   @versionClass( version7.class )
   @wsdlName( "ExtSolutionManagerInfoTabInfo" )
   @Deprecated
   @data
   @propertyOrder( { "label", "url" } )
   public static class TabInfo extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public String label;
      public String url;

      // Leaves label and url null, and toString then prints both as the text null.
      public TabInfo() {
      }

      public TabInfo(
         String label,
         String url) {
         this.label = label;
         this.url = url;
      }

      /**
       * Returns the value for a localizable label for the tab.
       */
      @versionClass( version7.class )
      @Deprecated
      @localizable
      public String getLabel() {
         return label;
      }

      /**
       * Sets the value for a localizable label for the tab.
       */
      @versionClass( version7.class )
      @Deprecated
      @localizable
      public void setLabel( String label ) {
         this.label = label;
      }

      /**
       * Returns the value for the URL of the tab.
       */
      @versionClass( version7.class )
      @Deprecated
      public String getUrl() {
         return url;
      }

      /**
       * Sets the value for the URL of the tab.
       */
      @versionClass( version7.class )
      @Deprecated
      public void setUrl( String url ) {
         this.url = url;
      }

      // Prints the inherited dynamicType and dynamicProperty first, then label and url, each on
      // its own line with three-space indentation and a comma after every entry but the last.
      @Override
      public String toString() {
          // 160 is only the starting capacity; the builder grows as the text gets longer.
          StringBuilder objString = new StringBuilder(160);
          objString.append("(vim.ext.TabInfo) {\n");
          objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
          objString.append("   ").append("dynamicProperty = ");
          // A null dynamic-property array prints the word null instead of a bracket list; an empty
          // array prints an opening and a closing bracket with nothing between them.
          if(getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(evdatix.DynamicProperty) [\n");
              for(int i = 0; i < getDynamicProperty().length; i++) {
                  // Concatenating with an empty string turns a null element into the text null
                  // instead of throwing, and StringUtil.indent nests the element's own multi-line
                  // output under this one.
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // Only the final element skips the comma: with two properties, index 0 gets one
                  // and index 1 does not.
                  if(i < getDynamicProperty().length - 1) {
                      objString.append(",");
                  }
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",\n");
          objString.append("   ").append("label = ").append(getLabel()).append(",\n");
          objString.append("   ").append("url = ").append(getUrl()).append("\n");
          objString.append("}");
          return objString.toString();
      }

   }

   /**
    * Returns the value for supplemental information for the solution.
    */
   @list
   @optional
   @versionClass( version7.class )
   @Deprecated
   public TabInfo[] getTab() {
      return tab;
   }

   /**
    * Sets the value for supplemental information for the solution.
    */
   @list
   @optional
   @versionClass( version7.class )
   @Deprecated
   public void setTab( TabInfo[] tab ) {
      // Stores the array as given; passing null clears the tab list, which toString then prints as
      // null.
      this.tab = tab;
   }

   /**
    * Returns the value for URL of a small icon representing the solution.
    */
   @optional
   @versionClass( version7.class )
   public String getSmallIconUrl() {
      return smallIconUrl;
   }

   /**
    * Sets the value for URL of a small icon representing the solution.
    */
   @optional
   @versionClass( version7.class )
   public void setSmallIconUrl( String smallIconUrl ) {
      this.smallIconUrl = smallIconUrl;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.ext.SolutionManagerInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for(int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("tab = ");
      // A null tab array prints null; two tabs give the "(vim.ext.TabInfo) [" header, each tab's
      // indented text on its own line with a comma after the first, then "   ]".
      if(getTab() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.ext.TabInfo) [\n");
          for(int i = 0; i < getTab().length; i++) {
              // Each TabInfo is rendered through its own toString, so its braces and fields appear
              // nested inside this list.
              objString.append("      ").append(StringUtil.indent("" + getTab()[i], true));
              if(i < getTab().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null icon URL is appended as the text null; this last field ends with a plain newline
      // instead of a comma.
      objString.append("   ").append("smallIconUrl = ").append(getSmallIconUrl()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
