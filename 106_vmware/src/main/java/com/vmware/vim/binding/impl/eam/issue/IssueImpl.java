/*
 * Holds the fields common to the issue classes: an int key, a description and a Calendar time. It
 * extends DynamicDataImpl. AgencyIssueImpl, ExtensibleIssueImpl and HostIssueImpl extend it
 * directly and pass these three values up first in their full constructors. Its toString is the
 * innermost issue block in their output and ends with DynamicDataImpl's text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class IssueImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.eam.issue.Issue {
   private static final long serialVersionUID = 1L;
   /**
    * This field is an int, so the no-argument constructor leaves the key at 0, not null.
    */
   private int key;
   private java.lang.String description;
   private java.util.Calendar time;
   public IssueImpl() {
   }
   /**
    * The values are stored without checks, so a null description or time is accepted.
    */
   public IssueImpl(int key, java.lang.String description, java.util.Calendar time) {
      this.key = key;
      this.description = description;
      this.time = time;
   }

   public int getKey() {
      return this.key;
   }
   public void setKey(int key) {
      this.key = key;
   }

   public java.lang.String getDescription() {
      return this.description;
   }
   public void setDescription(java.lang.String description) {
      this.description = description;
   }

   /**
    * The Calendar is returned by reference, so changing it through the getter changes this issue's
    * time.
    */
   public java.util.Calendar getTime() {
      return this.time;
   }
   public void setTime(java.util.Calendar time) {
      this.time = time;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.eam.issue.IssueImpl");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("description = ");
      objString.append(this.description);
      objString.append(",\n");
      objString.append("time = ");
      // The Calendar is appended through its own toString, which lists its internal fields rather
      // than a formatted date. A null time prints null.
      objString.append(this.time);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
