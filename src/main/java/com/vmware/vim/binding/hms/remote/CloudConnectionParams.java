/*
 * Holds the settings for connecting to a remote cloud site: the inherited uri, thumbprint and
 * certificate, plus an organization name, a virtual datacenter id and a nested
 * CloudLoginCredentials object. The fields are public and are also reachable through annotated
 * getters and setters, and propertyOrder fixes the order of the three added properties for the
 * binding. toString prints the inherited dynamic data first, then the connection fields, then the
 * added fields. It delegates the credentials block to that object's own toString, which for
 * CloudLoginCredentials masks the password.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Parameters needed for HMS to connect to a remote cloud site.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteCloudConnectionParams")
@data
@propertyOrder({"organizationName", "virtualDatacenterId", "credentials"})
public class CloudConnectionParams extends ConnectionParams {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Name of the organization in which the VDC is in.
    */
   public String organizationName;

   /**
    * The VirtualDatacenterId used in connections to the Cloud.
    */
   public String virtualDatacenterId;
   
   /**
    * Credentials for the cloud site.
    */
   public CloudLoginCredentials credentials;
   
   /**
    * Empty constructor.
    */
   public CloudConnectionParams() {
   }
   
   /**
    * Constructors which requires all properties.
    */
   public CloudConnectionParams(String uri, String thumbprint, String certificate, String organizationName, String virtualDatacenterId, CloudLoginCredentials credentials) {
      // The connection triple is handed to ConnectionParams first; the three cloud fields are then
      // assigned as given, with no null checks, so any of them may stay null.
      super(uri, thumbprint, certificate);
      this.organizationName = organizationName;
      this.virtualDatacenterId = virtualDatacenterId;
      this.credentials = credentials;
   }
   
   /**
    * Getter for organizationName
    */
   @versionClass(version7.class)
   public String getOrganizationName(){
      return this.organizationName;
   }
   
   /**
    * Setter for organizationName
    */
   @versionClass(version7.class)
   public void setOrganizationName(String organizationName){
      this.organizationName = organizationName;
   }
   
   /**
    * Getter for virtualDatacenterId
    */
   @versionClass(version7.class)
   public String getVirtualDatacenterId(){
      return this.virtualDatacenterId;
   }
   
   /**
    * Setter for virtualDatacenterId
    */
   @versionClass(version7.class)
   public void setVirtualDatacenterId(String virtualDatacenterId){
      this.virtualDatacenterId = virtualDatacenterId;
   }
   
   /**
    * Getter for credentials
    */
   @versionClass(version7.class)
   @optional
   public CloudLoginCredentials getCredentials() {
      // Credentials are marked optional, unlike the other two added properties, so callers must
      // expect null here; toString handles that case explicitly.
      return this.credentials;
   }
   
   /**
    * Setter for credentials
    */
   @versionClass(version7.class)
   @optional
   public void setCredentials(CloudLoginCredentials credentials) {
      this.credentials = credentials;
   }
    
   @Override
   public String toString() {
      // This is the starting capacity only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(320);
      
      objString.append("(hms.remote.CloudConnectionParams) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      // dynamicType and dynamicProperty come from the inherited data-object base and are printed
      // before any connection field.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
    	  // Each dynamic property goes on its own six-space-indented line with a comma after all
    	  // but the last; an empty array prints only the two bracket lines.
    	  for (int i = 0; i < this.getDynamicProperty().length; i++) {
        	 objString.append("      ");
        	 objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
        	 objString.append("\n");
         }
    	 objString.append("   ");
    	 objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("uri = ");
      // uri, thumbprint and certificate are appended raw, so a null value prints as the word null.
      objString.append(this.getUri());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("thumbprint = ");
      objString.append(this.getThumbprint());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("certificate = ");
      objString.append(this.getCertificate());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("organizationName = ");
      objString.append(this.getOrganizationName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("virtualDatacenterId = ");
      objString.append(this.getVirtualDatacenterId());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("credentials = ");
      // A non-null credentials object is nested and indented with the false flag, while null
      // prints as the bare word.
      if (this.getCredentials() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCredentials(), false));
      }
      // The last field ends with a newline and no comma, which keeps the closing brace on its own
      // line.
      objString.append("\n");
      
      objString.append('}');
      return objString.toString();
   }
}
