/*
 * Holds the data of an issue tied to an agency: a reference to the agency object, the agency's
 * name, and a solution id and name. The key, message and creation time go to the superclass
 * constructor. Each value lives in a public field that its getter and setter read and write
 * directly, so field access and accessor calls always see the same state. toString prints these
 * four values and then appends the superclass's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The property list names the four fields in the same order in which toString prints them.
 */
@versionClass(version2.class) 
@wsdlName("AgencyIssue") 
@data 
@propertyOrder({
      "agency",
      "agencyName",
      "solutionId",
      "solutionName"
   }) 
public class AgencyIssue
   extends Issue
{

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.eam.Agency") 
   public ManagedObjectReference getAgency() {
      // Returns the stored reference itself, so a caller that changes the returned object changes
      // what this issue holds.
      return agency;
   }

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.eam.Agency") 
   public void setAgency(
      ManagedObjectReference agency) {
      // No check is made here, and null is accepted.
      this.agency = agency;
   }

   @versionClass(version2.class) 
   public String getAgencyName() {
      return agencyName;
   }

   @versionClass(version2.class) 
   public void setAgencyName(
      String agencyName) {
      this.agencyName = agencyName;
   }

   @versionClass(version2.class) 
   public String getSolutionId() {
      return solutionId;
   }

   @versionClass(version2.class) 
   public void setSolutionId(
      String solutionId) {
      this.solutionId = solutionId;
   }

   @versionClass(version2.class) 
   public String getSolutionName() {
      return solutionName;
   }

   @versionClass(version2.class) 
   public void setSolutionName(
      String solutionName) {
      this.solutionName = solutionName;
   }

   // Public fields and accessors share storage; code may set them either way, and neither path
   // validates.
   public ManagedObjectReference agency;
   public String agencyName;
   public String solutionId;
   public String solutionName;

   /**
    * Create an issue with empty properties.
    */

   public AgencyIssue() {
      // All four fields of this class stay null until they are assigned.
      super();
   }


   /**
    * Create an issue with all required properties specified.
    */

   public AgencyIssue(
      int key,
      String fullFormattedMessage,
      Calendar createdTime,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName) {
      // The superclass gets key, message and time first, then the four fields are stored exactly
      // as passed, null included.
      super(
         key,
         fullFormattedMessage,
         createdTime);
      this.agency = agency;
      this.agencyName = agencyName;
      this.solutionId = solutionId;
      this.solutionName = solutionName;
   }

   public String toString() {
      // 160 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder str = new StringBuilder(160);
      str.append("com.vmware.vim.binding.eam.issue.AgencyIssue");
      str.append(":\n");
      str.append("agency = ");
      if (this.agency == null) {
         str.append("null");
      } else {
         // References print as runtime class name plus hex hash code, not their own text; an
         // object whose hashCode is 255 prints as its class name followed by @ff.
         str.append(this.agency.getClass().getName() + "@");
         str.append(Integer.toHexString(this.agency.hashCode()));
      }
      str.append(",\n");
      str.append("agencyName = ");
      // StringBuilder writes a null String as null, so the name fields need no null check.
      str.append(this.agencyName);
      str.append(",\n");
      str.append("solutionId = ");
      str.append(this.solutionId);
      str.append(",\n");
      str.append("solutionName = ");
      str.append(this.solutionName);
      // The superclass text follows after a line break, so each level of the hierarchy adds its
      // block ahead of its parent's.
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

   // Java serialization compares this value when reading an instance back; changing it makes
   // earlier serialized forms unreadable.
   private static final long serialVersionUID = 1L;

}
