package com.vmware.vide.vwcsdktools.as.model;

import com.vmware.vide.vwcsdktools.as.parser.AsToken;
import com.vmware.vide.vwcsdktools.as.parser.IdentifierToken;
import com.vmware.vide.vwcsdktools.as.parser.KeywordToken;
import com.vmware.vide.vwcsdktools.as.parser.NumberLiteralToken;
import com.vmware.vide.vwcsdktools.as.parser.StringLiteralToken;

/**
 * One parameter of a metadata tag: its name token and its value token. An unnamed value, as in
 * [Event("change")], gets the internal name "_unnamed_".
 */
public class MetadataTagParameter {

   private final IdentifierToken name;
   private final AsToken value;

   public MetadataTagParameter(IdentifierToken name, AsToken value) {
      this.name = name;
      this.value = value;
   }

   public IdentifierToken getName() {
      return name;
   }

   /**
    * The name the check rules use for this parameter.
    */
   public String getParameterName() {
      return name.getName();
   }

   public String getSimpleName() {
      return name.getName();
   }

   public AsToken getValue() {
      return value;
   }

   /**
    * The value's text: a string literal without its quotes, a number, a name or true/false.
    */
   public String getSimpleValue() {
      if (value instanceof StringLiteralToken) {
         return ((StringLiteralToken) value).getString();
      } else if (value instanceof IdentifierToken) {
         return ((IdentifierToken) value).getName();
      } else if (value instanceof NumberLiteralToken) {
         return ((NumberLiteralToken) value).getNumber();
      } else if (value instanceof KeywordToken) {
         return ((KeywordToken) value).getKeyword().getName();
      }
      return value.toString();
   }
}
