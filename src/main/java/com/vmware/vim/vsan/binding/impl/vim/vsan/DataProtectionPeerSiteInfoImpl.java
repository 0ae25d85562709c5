/*
 * Describes a peer site with five strings: a name, a lookup service URL and its thumbprint, a site
 * identifier and a node identifier. The constructor and setters store values as given, and the
 * getters return them. toString prints the inherited dynamic fields, then the five strings in
 * declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionPeerSiteInfo;

public class DataProtectionPeerSiteInfoImpl extends DynamicDataImpl implements DataProtectionPeerSiteInfo
{
   private static final long serialVersionUID = 1L;
   private String name;
   private String lookupServiceUrl;
   /**
    * Kept as plain text beside the URL. Nothing here checks its format or ties it to that URL.
    */
   private String lookupServiceThumbprint;
   private String siteId;
   private String nodeId;
   
   public DataProtectionPeerSiteInfoImpl() {
   }

   /**
    * Five String parameters in a row make the argument order easy to mix up. Each one is assigned
    * to the field of the same name.
    */
   public DataProtectionPeerSiteInfoImpl(String name, String lookupServiceUrl, String lookupServiceThumbprint, String siteId, String nodeId)
   {
      this.name = name;
      this.lookupServiceUrl = lookupServiceUrl;
      this.lookupServiceThumbprint = lookupServiceThumbprint;
      this.siteId = siteId;
      this.nodeId = nodeId;
   }

   public String getName() {
      return this.name;
   }
   
   public void setName(String name) {
      this.name = name;
   }
   
   public String getLookupServiceUrl() {
      return this.lookupServiceUrl;
   }
   
   public void setLookupServiceUrl(String lookupServiceUrl) {
      this.lookupServiceUrl = lookupServiceUrl;
   }
   
   public String getLookupServiceThumbprint() {
      return this.lookupServiceThumbprint;
   }
   
   public void setLookupServiceThumbprint(String lookupServiceThumbprint) {
      this.lookupServiceThumbprint = lookupServiceThumbprint;
   }
   
   public String getSiteId() {
      return this.siteId;
   }
   
   public void setSiteId(String siteId) {
      this.siteId = siteId;
   }
   
   public String getNodeId() {
      return this.nodeId;
   }
   
   public void setNodeId(String nodeId) {
      this.nodeId = nodeId;
   }
   
   
   /**
    * Follows the layout of the other types in this package: type header, dynamicType, the
    * dynamicProperty array, then one line per field. A null array prints null, and an empty one
    * prints its header and closing bracket with nothing between.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.DataProtectionPeerSiteInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("lookupServiceUrl = ").append(this.getLookupServiceUrl()).append(",\n");
      objString.append("   ").append("lookupServiceThumbprint = ").append(this.getLookupServiceThumbprint()).append(",\n");
      objString.append("   ").append("siteId = ").append(this.getSiteId()).append(",\n");
      // nodeId ends with a newline rather than ",\n", so the closing brace follows with no
      // trailing comma.
      objString.append("   ").append("nodeId = ").append(this.getNodeId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
