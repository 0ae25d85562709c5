package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import java.util.Calendar;

/** 'JwtToken' (Managed Object) of the desktop API. */
@managed
@wsdlName("JwtToken")
@versionClass(version1.class)
public interface JwtToken extends ManagedObject {

   @data
   @wsdlName("JwtTokenGenerationSpec")
   @versionClass(version1.class)
   class JwtTokenGenerationSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer validityTime;

      public Integer getValidityTime() {
         return validityTime;
      }

      public void setValidityTime(Integer validityTime) {
         this.validityTime = validityTime;
      }
   }

   @data
   @wsdlName("JwtTokenData")
   @versionClass(version1.class)
   class JwtTokenData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String token;

      public String getToken() {
         return token;
      }

      public void setToken(String token) {
         this.token = token;
      }
   }

   @data
   @wsdlName("JwtTokenInfo")
   @versionClass(version1.class)
   class JwtTokenInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String token;
      public Calendar expiryTime;

      public String getToken() {
         return token;
      }

      public void setToken(String token) {
         this.token = token;
      }

      public Calendar getExpiryTime() {
         return expiryTime;
      }

      public void setExpiryTime(Calendar expiryTime) {
         this.expiryTime = expiryTime;
      }
   }

   @data
   @wsdlName("JwtPublicKeyInfo")
   @versionClass(version1.class)
   class JwtPublicKeyInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String connectionServerName;
      public String[] keys;

      public String getConnectionServerName() {
         return connectionServerName;
      }

      public void setConnectionServerName(String connectionServerName) {
         this.connectionServerName = connectionServerName;
      }

      public String[] getKeys() {
         return keys;
      }

      public void setKeys(String[] keys) {
         this.keys = keys;
      }
   }
}
