/*
 * Holds an issue tied to an agency: a reference to the agency plus the agency name, solution id
 * and solution name. These sit on top of the key, description and time kept by IssueImpl. The full
 * constructor sets everything at once. The no-argument constructor leaves the strings and
 * reference null and the key 0, for the setters to fill in. toString prints these four fields and
 * then appends the parent's text, so subclass output nests this block after its own.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class AgencyIssueImpl extends com.vmware.vim.binding.impl.eam.issue.IssueImpl implements com.vmware.vim.binding.eam.issue.AgencyIssue {
   private static final long serialVersionUID = 1L;
   /**
    * Shared by AgentIssueImpl and its descendants through getAgency, since they keep no agency
    * field of their own.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference agency;
   private java.lang.String agencyName;
   private java.lang.String solutionId;
   private java.lang.String solutionName;
   public AgencyIssueImpl() {
   }
   /**
    * The first three arguments go to IssueImpl before the agency fields are stored. No argument is
    * checked, so any of them may be null.
    */
   public AgencyIssueImpl(int key, java.lang.String description, java.util.Calendar time, com.vmware.vim.binding.evdatix.ManagedObjectReference agency, java.lang.String agencyName, java.lang.String solutionId, java.lang.String solutionName) {
      super(key, description, time);
      this.agency = agency;
      this.agencyName = agencyName;
      this.solutionId = solutionId;
      this.solutionName = solutionName;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getAgency() {
      return this.agency;
   }
   public void setAgency(com.vmware.vim.binding.evdatix.ManagedObjectReference agency) {
      this.agency = agency;
   }

   public java.lang.String getAgencyName() {
      return this.agencyName;
   }
   public void setAgencyName(java.lang.String agencyName) {
      this.agencyName = agencyName;
   }

   public java.lang.String getSolutionId() {
      return this.solutionId;
   }
   public void setSolutionId(java.lang.String solutionId) {
      this.solutionId = solutionId;
   }

   public java.lang.String getSolutionName() {
      return this.solutionName;
   }
   public void setSolutionName(java.lang.String solutionName) {
      this.solutionName = solutionName;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.eam.issue.AgencyIssueImpl");
      objString.append(":\n");
      objString.append("agency = ");
      // The reference is shown as class name, '@' and hex hash code, the same form Object.toString
      // uses, so its own toString is never called. A null reference prints as null.
      if (this.agency == null) {
         objString.append("null");
      } else {
         objString.append(this.agency.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.agency.hashCode()));
      }
      objString.append(",\n");
      objString.append("agencyName = ");
      // StringBuilder appends a null String as the text null, so unset names need no check here.
      objString.append(this.agencyName);
      objString.append(",\n");
      objString.append("solutionId = ");
      objString.append(this.solutionId);
      objString.append(",\n");
      objString.append("solutionName = ");
      objString.append(this.solutionName);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
