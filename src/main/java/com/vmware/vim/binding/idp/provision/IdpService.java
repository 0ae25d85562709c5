package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * One service of an identity provider: its type and the endpoints it is reached at.
 */
@versionClass(version1.class)
@wsdlName("IdpProvisionIdpService")
@data
@propertyOrder({ "type", "endpoints" })
public class IdpService extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String type;
   public ServiceEndpoint[] endpoints;

   public IdpService() {
   }

   public IdpService(String type, ServiceEndpoint[] endpoints) {
      this.type = type;
      this.endpoints = endpoints;
   }

   @versionClass(version1.class)
   public String getType() {
      return type;
   }

   @versionClass(version1.class)
   public void setType(String type) {
      this.type = type;
   }

   @list
   @versionClass(version1.class)
   public ServiceEndpoint[] getEndpoints() {
      return endpoints;
   }

   @list
   @versionClass(version1.class)
   public void setEndpoints(ServiceEndpoint[] endpoints) {
      this.endpoints = endpoints;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(idp.provision.IdpService) {\n");
      objString.append("   type = "); objString.append(getType()); objString.append(",\n");
      objString.append("   endpoints = ");
      if (getEndpoints() == null) {
         objString.append("null");
      } else {
         objString.append("(idp.provision.ServiceEndpoint) [\n");
         for (int i = 0; i < getEndpoints().length; i++) {
            objString.append("      "); objString.append(StringUtil.indent("" + getEndpoints()[i], true));
            if (i < getEndpoints().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
