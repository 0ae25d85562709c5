/*
 * Records one connection error as a serializable data object: a key, when the error happened, the
 * fault itself, and the service URL, product and type it concerns. The public fields are mirrored
 * by getters and setters. Among the accessors, only the error is marked optional; the rest are
 * plain values. toString prints every property in the declared order and nests the error's own
 * text after its label.
 */
package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Data object containing information about a connection error.
 * 
 */
@versionClass(version0.class)
@wsdlName("DrSiteConnectionErrorInfo")
@data
@propertyOrder({
    "key",
    "date",
    "error",
    "serviceUrl",
    "serviceProduct",
    "serviceType",
})
public class ConnectionErrorInfo extends DynamicDataImpl {
   
   // Fixed serialization id, so the serialized form keeps this id regardless of class changes.
   private static final long serialVersionUID = 1L;
   public String key;
   // A mutable Calendar kept by reference, so changing the caller's instance after setting it
   // changes the stored date too.
   public Calendar date;
   // The only property whose accessors carry the optional annotation, so it may be left null.
   public Exception error;
   public String serviceUrl;
   public String serviceProduct;
   public String serviceType;
   
   public ConnectionErrorInfo() {
   }
   
   public ConnectionErrorInfo(
      String key,
      Calendar date,
      Exception error,
      String serviceUrl,
      String serviceProduct,
      String serviceType
   ) {
      
      this.key = key;
      // Stored as given, with no check for nulls or for key uniqueness.
      this.date = date;
      this.error = error;
      this.serviceUrl = serviceUrl;
      this.serviceProduct = serviceProduct;
      this.serviceType = serviceType;
   }
   
   /**
    * The key is used as unique key for the error.
    *  
    *
    */
   @versionClass(version0.class)
   public String getKey() {
      return key;
   }
   
   /**
    * The key is used as unique key for the error.
    *  
    *
    */
   @versionClass(version0.class)
   public void setKey(
      String key
   ) {
      this.key = key;
   }
   
   /**
    * Date when the error has occured.
    *  
    *
    */
   @versionClass(version0.class)
   public Calendar getDate() {
      return date;
   }
   
   /**
    * Date when the error has occured.
    *  
    *
    */
   @versionClass(version0.class)
   public void setDate(
      Calendar date
   ) {
      this.date = date;
   }
   
   /**
    * The details of the error.
    *  
    *
    */
   @optional
   @versionClass(version0.class)
   public Exception getError() {
      return error;
   }
   
   /**
    * The details of the error.
    *  
    *
    */
   @optional
   @versionClass(version0.class)
   public void setError(
      Exception error
   ) {
      this.error = error;
   }
   
   /**
    * The URL of the site that can expose the service.
    *  
    *
    */
   @versionClass(version0.class)
   public String getServiceUrl() {
      return serviceUrl;
   }
   
   /**
    * The URL of the site that can expose the service.
    *  
    *
    */
   @versionClass(version0.class)
   public void setServiceUrl(
      String serviceUrl
   ) {
      this.serviceUrl = serviceUrl;
   }
   
   /**
    * The name of the product that exposes the service.
    *  
    *
    */
   @versionClass(version0.class)
   public String getServiceProduct() {
      return serviceProduct;
   }
   
   /**
    * The name of the product that exposes the service.
    *  
    *
    */
   @versionClass(version0.class)
   public void setServiceProduct(
      String serviceProduct
   ) {
      this.serviceProduct = serviceProduct;
   }
   
   /**
    * The service type wsdl.
    *  
    *
    */
   @versionClass(version0.class)
   public String getServiceType() {
      return serviceType;
   }
   
   /**
    * The service type wsdl.
    *  
    *
    */
   @versionClass(version0.class)
   public void setServiceType(
      String serviceType
   ) {
      this.serviceType = serviceType;
   }
   
   // Builds the dump in propertyOrder order after the inherited dynamicType and dynamicProperty
   // entries. The single nested error is printed inline rather than as a bracketed list.
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.site.ConnectionErrorInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() != null) {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string yields the text null for a null entry rather than
            // throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      // Appends the Calendar's own toString output, not a formatted date.
      objString.append("   ").append("date = ").append(getDate()).append(",\n");
      objString.append("   ").append("error = ");
      if (getError() != null) {
         // The nested error is passed to StringUtil.indent with false, unlike array elements,
         // which pass true. It is written straight after its label with no leading spaces.
         objString.append(StringUtil.indent("" + getError(), false));
      } else {
         // A missing error prints as null, so the property line is still present.
         objString.append("null");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceUrl = ").append(getServiceUrl()).append(",\n");
      objString.append("   ").append("serviceProduct = ").append(getServiceProduct()).append(",\n");
      // serviceType is the last property, so its line ends without a comma before the closing
      // brace.
      objString.append("   ").append("serviceType = ").append(getServiceType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}
