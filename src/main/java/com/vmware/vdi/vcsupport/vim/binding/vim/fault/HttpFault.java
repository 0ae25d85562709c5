package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An HTTP problem occurred during ESX webService communication.
 * 
 * @property statusCode The http status code.
 * @property statusMessage The http status message.
 * 
 */
@versionClass(version5.class)
@wsdlName("HttpFault")
@propertyOrder({"statusCode","statusMessage"})
public class HttpFault extends VimFault
{

   private static final long serialVersionUID = 1L;

   // Primitive, so an instance built with the no-argument constructor reports statusCode 0 until
   // set, which is not an HTTP status.
   @versionClass(version5.class)
   private int statusCode;

   // Not marked @optional, yet nothing here rejects null.
   @versionClass(version5.class)
   private String statusMessage;

   //
   //
   // Constructor
   //
   //
   public HttpFault()
   {
   }

   public HttpFault(int statusCode, String statusMessage)
   {
      this.statusCode = statusCode;
      this.statusMessage = statusMessage;
   }

   //
   //
   // Accessors
   //
   //
   @versionClass(version5.class)
   public int getStatusCode()
   {
      return this.statusCode;
   }

   @versionClass(version5.class)
   public void setStatusCode(int statusCode)
   {
      this.statusCode = statusCode;
   }

   @versionClass(version5.class)
   public String getStatusMessage()
   {
      return this.statusMessage;
   }

   @versionClass(version5.class)
   public void setStatusMessage(String statusMessage)
   {
      this.statusMessage = statusMessage;
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      StringBuilder result = new StringBuilder(80);

      result.append(HttpFault.class.getName());
      result.append(":\n");

      result.append("statusCode = ");
      // Printed in decimal, e.g. 404 gives "statusCode = 404".
      result.append(statusCode);
      result.append(",\n");

      result.append("statusMessage = ");
      result.append(statusMessage);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
