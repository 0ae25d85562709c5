/*
 * Holds three string values (datastoreUrl, namespace, defaultProfileId) as a serializable
 * dynamic-data object, with a getter and setter for each and a toString that renders them as
 * indented lines. The constructors and setters assign fields directly with no checks, so any field
 * may be null. toString reads every value through its getter, so a subclass that overrides a
 * getter changes the printed text too.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostSpbmDatastoreInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo
{

   /**
    * Fixed stream identifier for Java serialization; changing it makes instances serialized before
    * the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Leaves all three fields null until the setters are called.
    */
   public HostSpbmDatastoreInfoImpl() { }


   public HostSpbmDatastoreInfoImpl(String datastoreUrl, String namespace, String defaultProfileId)
   {
      this.datastoreUrl = datastoreUrl;
      this.namespace = namespace;
      this.defaultProfileId = defaultProfileId;
   }

   private String datastoreUrl;

   public String getDatastoreUrl()
   {
      return this.datastoreUrl;
   }

   public void setDatastoreUrl(String datastoreUrl)
   {
      this.datastoreUrl = datastoreUrl;
   }

   private String namespace;

   public String getNamespace()
   {
      return this.namespace;
   }

   public void setNamespace(String namespace)
   {
      this.namespace = namespace;
   }

   private String defaultProfileId;

   public String getDefaultProfileId()
   {
      return this.defaultProfileId;
   }

   public void setDefaultProfileId(String defaultProfileId)
   {
      this.defaultProfileId = defaultProfileId;
   }

   public String toString()
   {
      // 200 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.HostSpbmDatastoreInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the opening bracket line
      // followed directly by the indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             objString.append("      " + StringUtil.indent("" + this.getDynamicProperty()[i], true));

             // Puts a comma after every element except the last, so two elements render as a first
             // line ending in a comma and a second line without one.
             if (i < this.getDynamicProperty().length - 1)
                 objString.append(",");

             objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreUrl = ");
      objString.append(this.getDatastoreUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("namespace = ");
      objString.append(this.getNamespace());
      objString.append(",\n");

      objString.append("   ");
      objString.append("defaultProfileId = ");
      objString.append(this.getDefaultProfileId());
      // The last field ends with a bare newline instead of a comma, and a null string prints as
      // null.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
