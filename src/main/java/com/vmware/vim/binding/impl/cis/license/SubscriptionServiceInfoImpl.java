/*
 * Holds an id string and an array of key/value properties as a mutable data object, next to the
 * dynamic type and dynamic properties inherited from DynamicDataImpl. The constructor or the
 * setters fill the fields, and toString prints them through the getters. When an instance is
 * stored in SubscriptionLicenseInfoImpl, this toString output is embedded inside that object's
 * text.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.SubscriptionServiceInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SubscriptionServiceInfoImpl extends DynamicDataImpl implements
   SubscriptionServiceInfo {
   private static final long serialVersionUID = 1L;
   private String id;
   private KeyAnyValue[] properties;


   public SubscriptionServiceInfoImpl() {
   }

   public SubscriptionServiceInfoImpl(String id, KeyAnyValue[] properties) {
      this.id = id;
      this.properties = properties;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public KeyAnyValue[] getProperties() {
      return this.properties;
   }

   /**
    * Keeps the array reference as given instead of copying it, so the caller and this object share
    * the same array.
    */
   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   /**
    * A null properties array prints null, while an empty one prints an opening bracket line and a
    * closing bracket with nothing between. For a non-empty array, the index check puts a comma
    * after every element but the last.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.SubscriptionServiceInfo) {\n");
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
      objString.append("   ").append("id = ").append(getId()).append(",\n");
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
