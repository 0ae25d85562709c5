/*
 * Adds a download URL to a VM-not-deployed issue; every other value is passed straight up the
 * superclass chain. The URL is a plain String held in a public field, with a getter and setter
 * over it. toString prints the URL first and then the full inherited text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Only downloadUrl is listed here; the inherited properties are declared by the superclasses.
 */
@versionClass(version2.class) 
@wsdlName("CannotAccessAgentOVF") 
@data 
@propertyOrder({
      "downloadUrl"
   }) 
public class CannotAccessAgentOVF
   extends VmNotDeployed
{

   @versionClass(version2.class) 
   public String getDownloadUrl() {
      return downloadUrl;
   }

   @versionClass(version2.class) 
   public void setDownloadUrl(
      String downloadUrl) {
      this.downloadUrl = downloadUrl;
   }

   // Stored as a String, so no URL syntax is checked here, on construction or on set.
   public String downloadUrl;

   /**
    * Create an issue with empty properties.
    */

   public CannotAccessAgentOVF() {
      // downloadUrl and all inherited fields start out null.
      super();
   }


   /**
    * Create an issue with all required properties specified.
    */

   public CannotAccessAgentOVF(
      int key,
      String fullFormattedMessage,
      Calendar createdTime,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      String agentName,
      ManagedObjectReference host,
      String hostName,
      String downloadUrl) {
      // The eleven inherited values are forwarded in the superclass's parameter order; the URL is
      // assigned only after that call returns.
      super(
         key,
         fullFormattedMessage,
         createdTime,
         agency,
         agencyName,
         solutionId,
         solutionName,
         agent,
         agentName,
         host,
         hostName);
      this.downloadUrl = downloadUrl;
   }

   public String toString() {
      // A starting capacity of 40 is a hint; longer output simply grows the builder.
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vim.binding.eam.issue.CannotAccessAgentOVF");
      str.append(":\n");
      str.append("downloadUrl = ");
      // A null URL prints as the word null.
      str.append(this.downloadUrl);
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

   // This must stay fixed for serialized instances to remain readable.
   private static final long serialVersionUID = 1L;

}
