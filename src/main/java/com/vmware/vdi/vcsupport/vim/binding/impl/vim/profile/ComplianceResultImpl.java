package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Result of one compliance check: the profile and entity references, the status string, the check
 * time and any failures. Nothing here restricts the status string to particular values.
 */
public class ComplianceResultImpl extends ComplianceResult {
    private static final long serialVersionUID = 1L;
    // (ManagedObjectReference) profile
    private ManagedObjectReference profile;
    // (String) complianceStatus
    private String complianceStatus;
    // (ManagedObjectReference) entity
    private ManagedObjectReference entity;
    // (Calendar) checkTime
    private Calendar checkTime;
    // (ComplianceFailure) failure
    private ComplianceFailure[] failure;
    public ComplianceResultImpl() {}
    /**
     * All arguments are stored as given, with no copies. checkTime is a mutable Calendar shared
     * with the caller, so changing it afterwards also changes this result.
     */
    public ComplianceResultImpl(ManagedObjectReference profile, String complianceStatus, ManagedObjectReference entity, Calendar checkTime, ComplianceFailure[] failure) {
        this.profile = profile;
        this.complianceStatus = complianceStatus;
        this.entity = entity;
        this.checkTime = checkTime;
        this.failure = failure;
    }
    public ManagedObjectReference getProfile() {
        return profile;
    }
    public void setProfile(ManagedObjectReference profile) {
        this.profile = profile;
    }
    public String getComplianceStatus() {
        return complianceStatus;
    }
    public void setComplianceStatus(String complianceStatus) {
        this.complianceStatus = complianceStatus;
    }
    public ManagedObjectReference getEntity() {
        return entity;
    }
    public void setEntity(ManagedObjectReference entity) {
        this.entity = entity;
    }
    public Calendar getCheckTime() {
        return checkTime;
    }
    /**
     * The same sharing applies here: the Calendar passed in is kept, not cloned.
     */
    public void setCheckTime(Calendar checkTime) {
        this.checkTime = checkTime;
    }
    public ComplianceFailure[] getFailure() {
        return failure;
    }
    public void setFailure(ComplianceFailure[] failure) {
        this.failure = failure;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(200);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ComplianceResultImpl:\n");
        buffer.append("profile = ");
        // References print as class name and hex hashCode rather than their own toString. The null
        // check must come first because getClass() on null would throw a NullPointerException.
        if (this.profile == null) {
            buffer.append("null");
        } else {
            buffer.append(this.profile.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(this.profile.hashCode()));
        }
        buffer.append(",\n");
        buffer.append("complianceStatus = ");
        buffer.append(this.complianceStatus);
        buffer.append(",\n");
        buffer.append("entity = ");
        if (this.entity == null) {
            buffer.append("null");
        } else {
            buffer.append(this.entity.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(this.entity.hashCode()));
        }
        buffer.append(",\n");
        buffer.append("checkTime = ");
        // Calendar.toString lists every internal field, so this part is usually the longest in the
        // output. A null checkTime writes "null".
        buffer.append(this.checkTime);
        buffer.append(",\n");
        buffer.append("failure = ");
        buffer.append(this.failure);
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        return buffer.toString();
    }
    /**
     * Static, so it holds no link to an enclosing ComplianceResultImpl and can be built and
     * serialized on its own.
     */
    public static class ComplianceFailureImpl extends ComplianceFailure {
        private static final long serialVersionUID = 1L;
        // (String) failureType
        private String failureType;
        // (LocalizableMessage) message
        private LocalizableMessage message;
        // (String) expressionName
        private String expressionName;
        public ComplianceFailureImpl() {}
        public ComplianceFailureImpl(String failureType, LocalizableMessage message, String expressionName) {
            this.failureType = failureType;
            this.message = message;
            this.expressionName = expressionName;
        }
        public String getFailureType() {
            return failureType;
        }
        public void setFailureType(String failureType) {
            this.failureType = failureType;
        }
        public LocalizableMessage getMessage() {
            return message;
        }
        public void setMessage(LocalizableMessage message) {
            this.message = message;
        }
        public String getExpressionName() {
            return expressionName;
        }
        public void setExpressionName(String expressionName) {
            this.expressionName = expressionName;
        }
        public String toString() {
            StringBuilder buffer = new StringBuilder(120);
            // Written with a dot; getClass().getName() would give
            // ComplianceResultImpl$ComplianceFailureImpl instead.
            buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ComplianceResultImpl.ComplianceFailureImpl:\n");
            buffer.append("failureType = ");
            buffer.append(this.failureType);
            buffer.append(",\n");
            buffer.append("message = ");
            // Same class@hash form as the outer references, guarded for null in the same way.
            if (this.message == null) {
                buffer.append("null");
            } else {
                buffer.append(this.message.getClass().getName());
                buffer.append("@");
                buffer.append(Integer.toHexString(this.message.hashCode()));
            }
            buffer.append(",\n");
            buffer.append("expressionName = ");
            buffer.append(this.expressionName);
            buffer.append("\ninherited from ");
            buffer.append(super.toString());
            return buffer.toString();
        }
    }
}
