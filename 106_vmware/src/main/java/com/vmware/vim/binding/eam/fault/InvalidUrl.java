/*
 * Fault that describes a failed URL: the URL string, three independent boolean flags and an
 * optional Integer response code. Each value has a plain getter and setter, and the five-argument
 * constructor sets them all. toString prints them in @propertyOrder order before the EamFault
 * text.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("InvalidUrl")
@propertyOrder({"url","malformedUrl","unknownHost","connectionRefused","responseCode"})
public class InvalidUrl extends EamFault    {
   private static final long serialVersionUID = 1L;
              
   @versionClass(version1.class)
   private String url;

   // The three flags are separate fields, and nothing here stops more than one of them, or none,
   // from being true. The no-argument constructor leaves all of them false.
   @versionClass(version1.class)
   private boolean malformedUrl;

   @versionClass(version1.class)
   private boolean unknownHost;

   @versionClass(version1.class)
   private boolean connectionRefused;

   // Boxed so it can be absent: null means no response code was recorded, unlike the primitive
   // flags, which always hold a value.
   @optional
   @versionClass(version1.class)
   private Integer responseCode;
   
   public InvalidUrl() {
      //Default ctor
   }

   // Stores the arguments as given with no checks; url and responseCode may be null.
   public InvalidUrl(final String url, final boolean malformedUrl, final boolean unknownHost,
           final boolean connectionRefused, final Integer responseCode)
   {
      this.url = url;
      this.malformedUrl = malformedUrl;
      this.unknownHost = unknownHost;
      this.connectionRefused = connectionRefused;
      this.responseCode = responseCode;
   }
        
   @versionClass(version1.class)
   public String getUrl() {
      return url;
   }

   @versionClass(version1.class)
   public void setUrl(final String url) {
      this.url = url;
   }

   @versionClass(version1.class)
   public boolean isMalformedUrl() {
      return malformedUrl;
   }

   @versionClass(version1.class)
   public void setMalformedUrl(final boolean malformedUrl) {
      this.malformedUrl = malformedUrl;
   }

   @versionClass(version1.class)
   public boolean isUnknownHost() {
      return unknownHost;
   }

   @versionClass(version1.class)
   public void setUnknownHost(final boolean unknownHost) {
      this.unknownHost = unknownHost;
   }

   @versionClass(version1.class)
   public boolean isConnectionRefused() {
      return connectionRefused;
   }

   @versionClass(version1.class)
   public void setConnectionRefused(final boolean connectionRefused) {
      this.connectionRefused = connectionRefused;
   }

   @optional
   @versionClass(version1.class)
   public Integer getResponseCode() {
      return responseCode;
   }

   @optional
   @versionClass(version1.class)
   public void setResponseCode(final Integer responseCode) {
      this.responseCode = responseCode;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity; a long url makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.eam.fault.InvalidUrl");
      objString.append(":\n");
      objString.append("url = ");
      objString.append(this.url);
      objString.append(",\n");
      objString.append("malformedUrl = ");
      objString.append(this.malformedUrl);
      objString.append(",\n");
      objString.append("unknownHost = ");
      objString.append(this.unknownHost);
      objString.append(",\n");
      objString.append("connectionRefused = ");
      objString.append(this.connectionRefused);
      objString.append(",\n");
      objString.append("responseCode = ");
      // A null code prints "responseCode = null" and a code of 404 prints "responseCode = 404";
      // the flags print as "true" or "false".
      objString.append(this.responseCode);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
