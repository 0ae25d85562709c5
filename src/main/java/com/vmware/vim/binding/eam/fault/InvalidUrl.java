package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * indicates that EAM could not connect to the agency's URL.
 *
 */
@versionClass(version2.class)
@wsdlName("InvalidUrl")
@propertyOrder({"url", "malformedUrl", "unknownHost", "connectionRefused", "responseCode"})
public class InvalidUrl extends EamFault {

   private static final long serialVersionUID = 1L;

   // Leaves url and responseCode null and all three flags false.
   public InvalidUrl() {
   }

   /**
    * Creates an instance of InvalidUrl
    * 
    * @param url The URL that EAM could not connect.
    * @param malformedUrl If true URL is malformed.
    * @param unknownHost If true indicates DNS error.
    * @param connectionRefused If true URL is correctly formatted, but connection was refused.
    * @param responseCode If this field is not null indicates this was the response code.
    */
   public InvalidUrl(
      String url,
      boolean malformedUrl,
      boolean unknownHost,
      boolean connectionRefused,
      Integer responseCode
   ) {
      // The three flags are stored independently. Nothing here stops several from being true at
      // once.
      this.url = url;
      this.malformedUrl = malformedUrl;
      this.unknownHost = unknownHost;
      this.connectionRefused = connectionRefused;
      this.responseCode = responseCode;
   }

   @versionClass(version2.class)
   public String getUrl() {
      return url;
   }

   @versionClass(version2.class)
   public void setUrl(
      String url
   ) {
      this.url = url;
   }

   @versionClass(version2.class)
   public boolean isMalformedUrl() {
      return malformedUrl;
   }

   @versionClass(version2.class)
   public void setMalformedUrl(
      boolean malformedUrl
   ) {
      this.malformedUrl = malformedUrl;
   }

   @versionClass(version2.class)
   public boolean isUnknownHost() {
      return unknownHost;
   }

   @versionClass(version2.class)
   public void setUnknownHost(
      boolean unknownHost
   ) {
      this.unknownHost = unknownHost;
   }

   /**
    * Flag identifying if connection is refused.
    */
   @versionClass(version2.class)
   public boolean isConnectionRefused() {
      return connectionRefused;
   }

   /**
    * Flag identifying if connection is refused.
    */
   @versionClass(version2.class)
   public void setConnectionRefused(
      boolean connectionRefused
   ) {
      this.connectionRefused = connectionRefused;
   }

   /**
    * Response code from the connection.
    */
   @optional
   @versionClass(version2.class)
   public Integer getResponseCode() {
      // Null means no response code was recorded. That is distinct from any numeric code,
      // including 0.
      return responseCode;
   }

   /**
    * Response code from the connection.
    */
   @optional
   @versionClass(version2.class)
   public void setResponseCode(
      Integer responseCode
   ) {
      // Passing null clears the code, and toString then prints "null" for it.
      this.responseCode = responseCode;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity hint for the five properties plus the inherited text.
      StringBuilder sb = new StringBuilder(200);
      sb.append("com.vmware.vim.binding.eam.fault.InvalidUrl").append(":\n");
      sb.append("url = ").append(url).append(",\n");
      sb.append("malformedUrl = ").append(malformedUrl).append(",\n");
      sb.append("unknownHost = ").append(unknownHost).append(",\n");
      sb.append("connectionRefused = ").append(connectionRefused).append(",\n");
      // A null response code prints as "null". A set code prints as its decimal value.
      sb.append("responseCode = ").append(responseCode);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   @versionClass(version2.class)
   private String url;
   @versionClass(version2.class)
   private boolean malformedUrl;
   @versionClass(version2.class)
   private boolean unknownHost;
   @versionClass(version2.class)
   private boolean connectionRefused;
   // Boxed Integer, so an absent code can be told apart from a real one such as 0.
   @optional
   @versionClass(version2.class)
   private Integer responseCode;

}
