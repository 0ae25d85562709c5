/*
 * Holds an account's number, name and an array of key/value properties as a plain mutable data
 * object. Because it extends DynamicDataImpl, it also carries the inherited dynamic type and
 * dynamic property array. Values come in through the full constructor or the setters, and the
 * getters hand back exactly what was stored. toString reads everything back through the getters to
 * build a multi-line, indented text form.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.EntitlementAccountInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 
 * Entitlement Account Information
 * 
 */
public class EntitlementAccountInfoImpl extends DynamicDataImpl implements
   EntitlementAccountInfo {
   private static final long serialVersionUID = 1L;
   private String number;
   private String name;
   private KeyAnyValue[] properties;


   /**
    * The no-argument constructor leaves every field null, so callers fill them in afterwards with
    * the setters.
    */
   public EntitlementAccountInfoImpl() {
   }

   public EntitlementAccountInfoImpl(String number,
                                    String name,
                                    KeyAnyValue[] properties) {
      this.number = number;
      this.name = name;
      this.properties = properties;
   }

   public String getNumber() {
      return this.number;
   }

   public void setNumber(String number) {
      this.number = number;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public KeyAnyValue[] getProperties() {
      return this.properties;
   }

   /**
    * Stores the caller's array itself rather than a copy, so later writes to that array show
    * through getProperties and toString.
    */
   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   /**
    * Each array prints one element per line, with a comma after every element except the last, so
    * two properties give "a," then "b". A null array prints null, and an empty array prints only
    * the opening and closing brackets.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.EntitlementAccountInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [").append("\n");
        for(int i=0; i<getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if(i < getDynamicProperty().length-1)
             objString.append(",");
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("number = ").append(getNumber()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("properties = ");
      if(getProperties() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.KeyAnyValue) [").append("\n");
        for(int i=0; i<getProperties().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getProperties()[i], true));
           if(i < getProperties().length-1)
             objString.append(",");
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
