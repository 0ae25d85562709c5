/*
 * Describes a host's vSAN runtime state: an array of cluster members, an array of disk issues and
 * a nullable access generation number. The nested DiskIssueImpl holds one disk ID and its issue
 * text. Arrays are stored by reference through the constructor or setters, without checks or
 * copies. toString walks both arrays and renders each element through that element's own toString,
 * so each DiskIssueImpl in diskIssues appears as a complete indented block inside this one.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.MembershipInfo;
import com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VsanRuntimeInfoImpl
   extends VsanRuntimeInfo {

   private static final long serialVersionUID = 1L;

   /**
    * A null array and an empty array print differently: null prints as null, and empty prints as a
    * header with an empty bracket pair.
    */
   private MembershipInfo[] membershipList;
   private VsanRuntimeInfo.DiskIssue[] diskIssues;
   /**
    * The number is boxed, so an unset value stays null instead of 0 and prints as null.
    */
   private Integer accessGenNo;

   public VsanRuntimeInfoImpl() {
   }

   public
   VsanRuntimeInfoImpl(
         MembershipInfo[] membershipList,
         VsanRuntimeInfo.DiskIssue[] diskIssues,
         Integer accessGenNo
   ) {
      this.membershipList = membershipList;
      this.diskIssues = diskIssues;
      this.accessGenNo = accessGenNo;
   }

   public MembershipInfo[] getMembershipList() {
      return this.membershipList;
   }

   public void setMembershipList(MembershipInfo[] membershipList) {
      this.membershipList = membershipList;
   }

   public VsanRuntimeInfo.DiskIssue[] getDiskIssues() {
      return this.diskIssues;
   }

   /**
    * The unqualified DiskIssue resolves to the inherited VsanRuntimeInfo.DiskIssue, the same type
    * the getter returns.
    */
   public void setDiskIssues(DiskIssue[] diskIssues) {
      this.diskIssues = diskIssues;
   }

   public Integer getAccessGenNo() {
      return this.accessGenNo;
   }

   public void setAccessGenNo(Integer accessGenNo) {
      this.accessGenNo = accessGenNo;
   }

   @Override
   public String toString() {
      // The starting capacity of 200 allows for two arrays, and the builder grows when the member
      // or issue text is longer.
      StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.vsan.host.VsanRuntimeInfo) {\n")
        .append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n")
        .append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n")
        .append("   ").append("membershipList = ");
      if (getMembershipList() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.vsan.host.MembershipInfo) [\n");
         for (int i = 0; i < getMembershipList().length; i++) {
            // Each member is indented with flag true, and the comma test below skips the last one,
            // so three members give two commas.
            sb.append("      ").append(StringUtil.indent("" + getMembershipList()[i], true));
            if (i < getMembershipList().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n")
        .append("   ").append("diskIssues = ");
      if (getDiskIssues() == null) {
         sb.append("null");
      } else {
         // This header uses the same type label that DiskIssueImpl.toString prints as its own
         // header, so each nested entry repeats it.
         sb.append("(vim.vsan.host.DiskIssue) [\n");
         for (int i = 0; i < getDiskIssues().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + getDiskIssues()[i], true));
            if (i < getDiskIssues().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n")
        .append("   ").append("accessGenNo = ").append(getAccessGenNo()).append("\n}");
      return sb.toString();
   }

   /**
    * Describes a disk issue.
    */
   public static
   class DiskIssueImpl
      extends VsanRuntimeInfo.DiskIssue {

      /**
       * Like the outer class, this type fixes its own serialization version.
       */
      private static final long serialVersionUID = 1L;

      private String diskId;
      private String issue;

      /**
       * The class is static, so issues are built without an enclosing VsanRuntimeInfoImpl and then
       * placed into a diskIssues array.
       */
      public DiskIssueImpl() {
      }

      public
      DiskIssueImpl(
            String diskId,
            String issue
      ) {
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

      @Override
      public String toString() {
         // The starting capacity of 160 is only a hint for the builder.
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.vsan.host.DiskIssue) {\n")
           .append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n")
           .append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         // diskId and issue are appended directly, so null values print as null, and the final
         // field closes this block with a newline and a brace.
         sb.append(",\n")
           .append("   ").append("diskId = ").append(getDiskId()).append(",\n")
           .append("   ").append("issue = ").append(getIssue()).append("\n}");
         return sb.toString();
      }
   }

}
