/*
 * Collects runtime state as two arrays and a boxed counter: membership entries, disk issues, and
 * accessGenNo. The nested DiskIssueImpl is a concrete element type for the disk-issue array,
 * holding a disk id and an issue string. Arrays are kept by reference, so a caller that edits an
 * array after passing it in, or after reading it back, changes what this object holds.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.MembershipInfo;
import com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo;

public
class VsanRuntimeInfoImpl
   extends DynamicDataImpl
   implements VsanRuntimeInfo {

   /**
    * An explicit serialization version, used when the type is serializable, so adding or removing
    * fields does not change it on its own.
    */
   private static final long serialVersionUID = 1L;

   private MembershipInfo[] membershipList;
   private VsanRuntimeInfo.DiskIssue[] diskIssues;
   /**
    * Boxed so that an unset value stays null and is distinguishable from zero.
    */
   private Integer accessGenNo;

   public VsanRuntimeInfoImpl() {}

   public VsanRuntimeInfoImpl(
      MembershipInfo[] membershipList,
      VsanRuntimeInfo.DiskIssue[] diskIssues,
      Integer accessGenNo) {
        this.membershipList = membershipList;
        this.diskIssues = diskIssues;
        this.accessGenNo = accessGenNo;
   }

   /**
    * impl for vim.vsan.host.VsanRuntimeInfo.DiskIssue
    */
   public static
   class DiskIssueImpl
      extends DynamicDataImpl
      implements VsanRuntimeInfo.DiskIssue {

      private static final long serialVersionUID = 1L;

      private String diskId;
      private String issue;

      /**
       * Both fields stay null until they are set.
       */
      public DiskIssueImpl() {}

      public DiskIssueImpl(
         String diskId,
         String issue) {
           this.diskId = diskId;
           this.issue = issue;
      }

      public String getDiskId() {
         return this.diskId;
      }

      public void setDiskId(String diskId) {
         this.diskId = diskId;
      }

      public String getIssue() {
         return this.issue;
      }

      public void setIssue(String issue) {
         this.issue = issue;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vsan.host.VsanRuntimeInfoImpl.DiskIssueImpl");
         objString.append(":\n");
         objString.append("diskId = ");
         objString.append(this.diskId);
         objString.append(",\n");
         objString.append("issue = ");
         objString.append(this.issue);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   public MembershipInfo[] getMembershipList() {
      return this.membershipList;
   }

   /**
    * Stores the array itself, so later writes to its slots show through getMembershipList.
    */
   public void setMembershipList(MembershipInfo[] membershipList) {
      this.membershipList = membershipList;
   }

   public VsanRuntimeInfo.DiskIssue[] getDiskIssues() {
      return this.diskIssues;
   }

   public void setDiskIssues(VsanRuntimeInfo.DiskIssue[] diskIssues) {
      this.diskIssues = diskIssues;
   }

   public Integer getAccessGenNo() {
      return this.accessGenNo;
   }

   public void setAccessGenNo(Integer accessGenNo) {
      this.accessGenNo = accessGenNo;
   }

   /**
    * Arrays are appended as plain objects, so the output shows each array's type name and identity
    * hash, not its elements; a null array or accessGenNo prints "null".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.host.VsanRuntimeInfoImpl");
      objString.append(":\n");
      objString.append("membershipList = ");
      objString.append(this.membershipList);
      objString.append(",\n");
      objString.append("diskIssues = ");
      objString.append(this.diskIssues);
      objString.append(",\n");
      objString.append("accessGenNo = ");
      objString.append(this.accessGenNo);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
