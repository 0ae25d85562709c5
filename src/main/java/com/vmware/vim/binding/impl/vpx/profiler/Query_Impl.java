/*
 * Groups the query description types as static nested classes: a base InfoImpl with no fields of
 * its own, NamesInfoImpl carrying an array of names, and RegexInfoImpl carrying a pattern and a
 * case-sensitivity flag. Both subclasses extend InfoImpl, and each rewrites toString in full
 * instead of calling the base version, so the dynamic fields are printed by three copies of the
 * same loop. The objects only hold values and format them, with no checks on input.
 */
package com.vmware.vim.binding.impl.vpx.profiler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vpx.profiler.Query;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class Query_Impl {

   // Impl for Info 
   public static class InfoImpl 
         extends DynamicDataImpl 
      implements Query.Info {
   
      private static final long serialVersionUID = 1L;
   
      //------< Public >-------------------------------------------------------
   
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
   
         objString.append("(vpx.profiler.Info) {\n");
   
         objString.append("   " + "dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
   
         objString.append("   " + "dynamicProperty = ");
   
         if( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
   
            for( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // An array of length 1 gets no comma at all, since index 0 is also the last index.
               if( i < getDynamicProperty().length - 1)
                  objString.append(",");
   
               objString.append("\n");
            }
   
            objString.append("   ");
            objString.append("]");
         }
   
         // With no fields of its own, the block closes right after dynamicProperty with a newline
         // and no comma.
         objString.append("\n");
   
         objString.append("}");
   
         return objString.toString();
      }
   
   }


   // Impl for NamesInfo 
   public static class NamesInfoImpl 
         extends InfoImpl 
      implements Query.NamesInfo {
   
      private static final long serialVersionUID = 1L;
   
      //------< Members >------------------------------------------------------
   
      private String[]                names;
   
      //------< Constructors >-------------------------------------------------
   
      public NamesInfoImpl() {
      }
   
      /**
       * The array is stored by reference, not copied, so later writes into the caller's array
       * change what getNames returns and what toString prints.
       */
      public NamesInfoImpl(String[] names) {
         this.names = names;
      }
   
      //------< Accessors >----------------------------------------------------
      //--- Begin NamesInfo ---
   
      public String[] getNames() {
         // Hands out the stored array itself, so a caller writing into it alters this object.
         return names;
      }
   
      public void setNames(String[] names) {
         this.names = names;
      }
   
      //--- End NamesInfo ---
      //------< Public >-------------------------------------------------------
   
      public String toString() {
         StringBuilder objString = new StringBuilder(120);

         objString.append("(vpx.profiler.NamesInfo) {\n");

         objString.append("   " + "dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   " + "dynamicProperty = ");

         if( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");

            for( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if( i < getDynamicProperty().length - 1)
                  objString.append(",");

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");

         objString.append("   " + "names = ");

         // A null array prints as null, while an empty one prints as an empty bracketed list typed
         // STRING.
         if( getNames() == null ) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");

            for( int i = 0 ; i < getNames().length ; i++ ) {
               objString.append("      ");
               // Unlike dynamic properties, names are appended as they are, without
               // StringUtil.indent, and a null entry comes out as null.
               objString.append(getNames()[i]);
               if( i < getNames().length - 1)
                  objString.append(",");

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }


   // Impl for RegexInfo 
   public static class RegexInfoImpl 
         extends InfoImpl 
      implements Query.RegexInfo {
   
      private static final long serialVersionUID = 1L;
   
      //------< Members >------------------------------------------------------
   
      private String                  regex;
      /**
       * A primitive boolean, so the no-argument constructor leaves it false rather than unset, and
       * toString always prints true or false.
       */
      private boolean                 caseSensitive;
   
      //------< Constructors >-------------------------------------------------
   
      public RegexInfoImpl() {
      }
   
      /**
       * Nothing checks that regex is non-null or forms a valid pattern; the string is stored as
       * given.
       */
      public RegexInfoImpl(String regex,
                           boolean caseSensitive) {
         this.regex = regex;
         this.caseSensitive = caseSensitive;
      }
   
      //------< Accessors >----------------------------------------------------
      //--- Begin RegexInfo ---
   
      public String getRegex() {
         return regex;
      }
   
      public void setRegex(String regex) {
         this.regex = regex;
      }
   
      public boolean isCaseSensitive() {
         return caseSensitive;
      }
   
      public void setCaseSensitive(boolean caseSensitive) {
         this.caseSensitive = caseSensitive;
      }
   
      //--- End RegexInfo ---
      //------< Public >-------------------------------------------------------
   
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
   
         objString.append("(vpx.profiler.RegexInfo) {\n");
   
         objString.append("   " + "dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
   
         objString.append("   " + "dynamicProperty = ");
   
         if( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
   
            for( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if( i < getDynamicProperty().length - 1)
                  objString.append(",");
   
               objString.append("\n");
            }
   
            objString.append("   ");
            objString.append("]");
         }
   
         objString.append(",\n");
   
         objString.append("   " + "regex = ");
         objString.append(getRegex());
         objString.append(",\n");
   
         objString.append("   " + "caseSensitive = ");
         // This is the last field, so only a newline follows it, with no comma.
         objString.append(isCaseSensitive());
         objString.append("\n");
   
         objString.append("}");
   
         return objString.toString();
      }
   
   }

}
