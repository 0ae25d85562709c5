/*
 * Holds a generic issue described by a type id and an array of KeyAnyValue arguments, plus
 * references to a target, an agent and an agency. These sit on top of IssueImpl's key, description
 * and time. Unlike AgencyIssueImpl and AgentIssueImpl, it extends IssueImpl directly and keeps no
 * names next to its references. The full constructor passes key, description and time up and
 * stores the rest. toString lists this level's fields and then IssueImpl's text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class ExtensibleIssueImpl extends com.vmware.vim.binding.impl.eam.issue.IssueImpl implements com.vmware.vim.binding.eam.issue.ExtensibleIssue {
   private static final long serialVersionUID = 1L;
   private java.lang.String typeId;
   /**
    * The array is stored and handed back by reference in the constructor, getter and setter. A
    * caller that changes its elements afterwards therefore changes what this object holds.
    */
   private com.vmware.vim.binding.evdatix.KeyAnyValue[] argument;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference target;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference agent;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference agency;
   public ExtensibleIssueImpl() {
   }
   /**
    * The target, agent and agency parameters all have the same type, so passing them in the wrong
    * order compiles without complaint. Match this order when calling.
    */
   public ExtensibleIssueImpl(int key, java.lang.String description, java.util.Calendar time, java.lang.String typeId, com.vmware.vim.binding.evdatix.KeyAnyValue[] argument, com.vmware.vim.binding.evdatix.ManagedObjectReference target, com.vmware.vim.binding.evdatix.ManagedObjectReference agent, com.vmware.vim.binding.evdatix.ManagedObjectReference agency) {
      super(key, description, time);
      this.typeId = typeId;
      this.argument = argument;
      this.target = target;
      this.agent = agent;
      this.agency = agency;
   }

   public java.lang.String getTypeId() {
      return this.typeId;
   }
   public void setTypeId(java.lang.String typeId) {
      this.typeId = typeId;
   }

   public com.vmware.vim.binding.evdatix.KeyAnyValue[] getArgument() {
      return this.argument;
   }
   public void setArgument(com.vmware.vim.binding.evdatix.KeyAnyValue[] argument) {
      this.argument = argument;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getTarget() {
      return this.target;
   }
   public void setTarget(com.vmware.vim.binding.evdatix.ManagedObjectReference target) {
      this.target = target;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getAgent() {
      return this.agent;
   }
   public void setAgent(com.vmware.vim.binding.evdatix.ManagedObjectReference agent) {
      this.agent = agent;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getAgency() {
      return this.agency;
   }
   public void setAgency(com.vmware.vim.binding.evdatix.ManagedObjectReference agency) {
      this.agency = agency;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.eam.issue.ExtensibleIssueImpl");
      objString.append(":\n");
      objString.append("typeId = ");
      objString.append(this.typeId);
      objString.append(",\n");
      objString.append("argument = ");
      // Appending the array object prints its type descriptor and identity hash in the
      // Object.toString form, not the key/value elements. A null array prints null.
      objString.append(this.argument);
      objString.append(",\n");
      objString.append("target = ");
      // Each reference prints as class name plus hex hash code, or null. Any of target, agent and
      // agency may be unset independently.
      if (this.target == null) {
         objString.append("null");
      } else {
         objString.append(this.target.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.target.hashCode()));
      }
      objString.append(",\n");
      objString.append("agent = ");
      if (this.agent == null) {
         objString.append("null");
      } else {
         objString.append(this.agent.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.agent.hashCode()));
      }
      objString.append(",\n");
      objString.append("agency = ");
      if (this.agency == null) {
         objString.append("null");
      } else {
         objString.append(this.agency.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.agency.hashCode()));
      }
      // The IssueImpl block follows directly after agency, with no comma separator, as in the
      // other issue classes.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
