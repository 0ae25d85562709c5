/*
 * Gathers runtime state as an array of MembershipInfo entries, an array of nested DiskIssue
 * records and an optional Integer counter. DiskIssue pairs a disk identifier string with an issue
 * string. The DiskIssueType enum names three issue kinds, but the issue field is a String, so it
 * is not tied to them. Both arrays are kept by reference, and toString prints each array as a type
 * tag and hash and the counter as a number or "null".
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The property order matches the constructor's parameter order: members, then disk issues, then
 * the counter.
 */
@versionClass(version9.class)
@wsdlName("VsanHostRuntimeInfo")
@data
@propertyOrder({"membershipList","diskIssues","accessGenNo"})
public class VsanRuntimeInfo extends DynamicDataImpl {
    public MembershipInfo[] membershipList;
    public DiskIssue[] diskIssues;
    // Integer rather than int so an unset value can be null; unboxing it, as in int n =
    // getAccessGenNo(), throws NullPointerException when it is null.
    public Integer accessGenNo;
    public VsanRuntimeInfo() {
    }
    // Stores both arrays by reference and the counter as given, with no null or length checks.
    public VsanRuntimeInfo(
            MembershipInfo[] membershipList,
            DiskIssue[] diskIssues,
            Integer accessGenNo) {
        this.membershipList = membershipList;
        this.diskIssues = diskIssues;
        this.accessGenNo = accessGenNo;
    }

    // No field in this class has this type; to map an issue string, use
    // DiskIssueType.valueOf(issue), which throws IllegalArgumentException for text other than the
    // three names.
    @versionClass(version9.class)
    @wsdlName("VsanDiskIssueType")
    public static enum DiskIssueType {
        nonExist,
        stampMismatch,
        unknown
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    @list
    @optional
    public MembershipInfo[] getMembershipList() {
        return this.membershipList;
    }

    @versionClass(version9.class)
    @list
    @optional
    public void setMembershipList(MembershipInfo[] membershipList) {
        this.membershipList = membershipList;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    @list
    @optional
    public DiskIssue[] getDiskIssues() {
        return this.diskIssues;
    }

    @versionClass(version9.class)
    @list
    @optional
    public void setDiskIssues(DiskIssue[] diskIssues) {
        this.diskIssues = diskIssues;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    @optional
    public Integer getAccessGenNo() {
        return this.accessGenNo;
    }

    @versionClass(version9.class)
    @optional
    public void setAccessGenNo(Integer accessGenNo) {
        this.accessGenNo = accessGenNo;
    }
    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(120);
        buf.append("com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo");
        buf.append(":\n");
        // Both arrays append as a type tag and hash, or "null", so their entries are not listed.
        buf.append("membershipList = ").append(this.membershipList).append(",\n");
        buf.append("diskIssues = ").append(this.diskIssues).append(",\n");
        buf.append("accessGenNo = ").append(this.accessGenNo);
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
    private static final long serialVersionUID = 1L;

    // Static nested class, so it needs no outer instance: new VsanRuntimeInfo.DiskIssue(id, issue)
    // works on its own.
    @versionClass(version9.class)
    @wsdlName("VsanHostRuntimeInfoDiskIssue")
    @data
    @propertyOrder({"diskId","issue"})
    public static class DiskIssue extends DynamicDataImpl {
        public String diskId;
        // Plain text, not a DiskIssueType constant, so any string is accepted.
        public String issue;
        public DiskIssue() {
        }
        public DiskIssue(
                String diskId,
                String issue) {
            this.diskId = diskId;
            this.issue = issue;
        }
        /**
         * @return the value of the property
         */
        @versionClass(version9.class)
        public String getDiskId() {
            return this.diskId;
        }

        @versionClass(version9.class)
        public void setDiskId(String diskId) {
            this.diskId = diskId;
        }
        /**
         * @return the value of the property
         */
        @versionClass(version9.class)
        public String getIssue() {
            return this.issue;
        }

        @versionClass(version9.class)
        public void setIssue(String issue) {
            this.issue = issue;
        }
        /**
         * @return a string representation of this object.
         */
        @Override
        public String toString() {
            final StringBuilder buf = new StringBuilder(80);
            // Written with a dot; getClass().getName() would give "…VsanRuntimeInfo$DiskIssue" for
            // this nested class.
            buf.append("com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo.DiskIssue");
            buf.append(":\n");
            buf.append("diskId = ").append(this.diskId).append(",\n");
            buf.append("issue = ").append(this.issue);
            // Adds the superclass's own text after this record's two fields.
            buf.append("\ninherited from ").append(super.toString());
            return buf.toString();
        }
        private static final long serialVersionUID = 1L;
    }
}
