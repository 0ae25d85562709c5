/*
 * Describes an issue whose kind is given by a type id string rather than by a subclass, with
 * key/value arguments and optional references to a target entity, an agent and an agency. It
 * extends the base issue directly, so its agent and agency are its own fields, separate from those
 * in the agency/agent issue classes. Getters and setters read and write the public fields
 * directly. toString prints the type id, the argument array and the three references, then the
 * superclass text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Properties are listed in the order typeId, argument, target, agent, agency, the same order
 * toString uses.
 */
@versionClass(version2.class) 
@wsdlName("ExtensibleIssue") 
@data 
@propertyOrder({
      "typeId",
      "argument",
      "target",
      "agent",
      "agency"
   }) 
public class ExtensibleIssue
   extends Issue
{

   @versionClass(version2.class) 
   public String getTypeId() {
      // The type id is the only property here without the optional annotation.
      return typeId;
   }

   @versionClass(version2.class) 
   public void setTypeId(
      String typeId) {
      this.typeId = typeId;
   }

   // Marked both as a map and as optional, so an instance may carry no arguments at all and the
   // field may be null.
   @map 
   @optional 
   @versionClass(version2.class) 
   public KeyAnyValue[] getArgument() {
      // Returns the stored array itself; writing into the returned array changes this issue's
      // arguments.
      return argument;
   }

   @map 
   @optional 
   @versionClass(version2.class) 
   public void setArgument(
      KeyAnyValue[] argument) {
      // The caller's array is kept by reference, so later changes the caller makes to it show up
      // here.
      this.argument = argument;
   }

   @optional 
   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") 
   public ManagedObjectReference getTarget() {
      // Optional, so null is a normal value; the references are declared against a general managed
      // entity type rather than a specific one.
      return target;
   }

   @optional 
   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") 
   public void setTarget(
      ManagedObjectReference target) {
      this.target = target;
   }

   @optional 
   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.eam.Agent") 
   public ManagedObjectReference getAgent() {
      return agent;
   }

   @optional 
   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.eam.Agent") 
   public void setAgent(
      ManagedObjectReference agent) {
      this.agent = agent;
   }

   @optional 
   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.eam.Agency") 
   public ManagedObjectReference getAgency() {
      return agency;
   }

   @optional 
   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.eam.Agency") 
   public void setAgency(
      ManagedObjectReference agency) {
      this.agency = agency;
   }

   public String typeId;
   // Uses the C-style array declaration; its type is KeyAnyValue[], the same as the accessors.
   public KeyAnyValue argument[];
   public ManagedObjectReference target;
   public ManagedObjectReference agent;
   public ManagedObjectReference agency;

   /**
    * Create an issue with empty properties.
    */

   public ExtensibleIssue() {
      // All five fields start null, matching their optional status, except typeId, which is listed
      // as required.
      super();
   }


   /**
    * Create an issue with all required properties specified.
    */

   public ExtensibleIssue(
      int key,
      String fullFormattedMessage,
      Calendar createdTime,
      String typeId,
      KeyAnyValue[] argument,
      ManagedObjectReference target,
      ManagedObjectReference agent,
      ManagedObjectReference agency) {
      // Key, message and time go to the base constructor; the five fields are stored unchecked,
      // and the array is kept by reference.
      super(
         key,
         fullFormattedMessage,
         createdTime);
      this.typeId = typeId;
      this.argument = argument;
      this.target = target;
      this.agent = agent;
      this.agency = agency;
   }

   public String toString() {
      // Starts with room for 200 characters and grows as needed.
      StringBuilder str = new StringBuilder(200);
      str.append("com.vmware.vim.binding.eam.issue.ExtensibleIssue");
      str.append(":\n");
      str.append("typeId = ");
      str.append(this.typeId);
      str.append(",\n");
      str.append("argument = ");
      // The array is appended as an Object, so the output is the array's JVM type name, @ and a
      // hex hash, not its entries; a null array prints null.
      str.append(this.argument);
      str.append(",\n");
      str.append("target = ");
      // Each of the three references gets the same treatment: null prints null, otherwise class
      // name, @ and the hex hash code.
      if (this.target == null) {
         str.append("null");
      } else {
         str.append(this.target.getClass().getName() + "@");
         str.append(Integer.toHexString(this.target.hashCode()));
      }
      str.append(",\n");
      str.append("agent = ");
      if (this.agent == null) {
         str.append("null");
      } else {
         str.append(this.agent.getClass().getName() + "@");
         str.append(Integer.toHexString(this.agent.hashCode()));
      }
      str.append(",\n");
      str.append("agency = ");
      if (this.agency == null) {
         str.append("null");
      } else {
         str.append(this.agency.getClass().getName() + "@");
         str.append(Integer.toHexString(this.agency.hashCode()));
      }
      // Unlike the lines between fields, no comma comes before the inherited part; it starts on a
      // new line.
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

   // Keep this fixed so previously serialized forms stay readable.
   private static final long serialVersionUID = 1L;

}
