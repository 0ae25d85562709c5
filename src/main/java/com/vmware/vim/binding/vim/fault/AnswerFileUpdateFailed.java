/*
 * Reports failed answer-file updates as a VimFault holding an array of UpdateFailure records. Each
 * record pairs the user-input profile path that failed with an error message. Callers build
 * UpdateFailure objects through the constructor, the setters or the public fields, then hand the
 * array to the fault. The fault's toString prints faultCause and faultMessage and then calls each
 * record's own toString. That in turn prints the dynamicType and dynamicProperty inherited from
 * DynamicDataImpl before its two fields.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when there are errors while updating answer file.
 */
@versionClass(version7.class)
@wsdlName("AnswerFileUpdateFailed")
@propertyOrder(value={
    "failure"})
@fullyQualifiedEvdatixName("vim.fault.AnswerFileUpdateFailed")
public class AnswerFileUpdateFailed extends VimFault {

    /** This class describes a failure that occurred while updating answer
     * file.
     */
    @versionClass(version7.class)
    @wsdlName("AnswerFileUpdateFailure")
    @data
    @propertyOrder(value={
        "userInputPath", 
        "errMsg"})
    public static class UpdateFailure extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // The two fields are public and also have accessors, so direct writes and setter calls
        // reach the same storage.
        public ProfilePropertyPath userInputPath;
        public LocalizableMessage errMsg;

        /** Default constructor for <code>UpdateFailure</code>. */
        public UpdateFailure() {}

        /**
         * Convenience constructor for <code>UpdateFailure</code>.
         **/
        public UpdateFailure(ProfilePropertyPath userInputPath, LocalizableMessage errMsg) {
            // Both references are stored as given; either may be null.
            this.userInputPath = userInputPath;
            this.errMsg = errMsg;
        }

        /** User input profile path for which the failure occurred. */
        @versionClass(version7.class)
        public ProfilePropertyPath getUserInputPath() {
            return this.userInputPath;
        }

        @versionClass(version7.class)
        public void setUserInputPath(ProfilePropertyPath userInputPath) { 
            this.userInputPath = userInputPath; 
        }

        /** Error message */
        @versionClass(version7.class)
        public LocalizableMessage getErrMsg() {
            return this.errMsg;
        }

        @versionClass(version7.class)
        public void setErrMsg(LocalizableMessage errMsg) { 
            this.errMsg = errMsg; 
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.fault.UpdateFailure) {\n");
            // dynamicType is appended directly, so an unset value prints as null.
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
            if (getDynamicProperty() != null) {
                // Each dynamic property goes on its own indented line, with a comma after all but
                // the last.
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append(i < getDynamicProperty().length - 1 ? "," : "").append("\n");
                }
                objString.append("   ").append("]");
           }
           objString.append(",\n");
            // Nested objects print through their own toString and StringUtil.indent; only a null
            // reference short-circuits to the text null.
            objString.append("   ").append("userInputPath = ").append(getUserInputPath() == null ? "null" : StringUtil.indent("" + getUserInputPath(), false)).append(",\n");
            // errMsg is the last field, so it ends with a newline and no comma.
            objString.append("   ").append("errMsg = ").append(getErrMsg() == null ? "null" : StringUtil.indent("" + getErrMsg(), false)).append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    private static final long serialVersionUID = 1L;

    /** Update failures. */
    @list
    @versionClass(version7.class)
    private UpdateFailure[] failure;

    /** Default constructor for <code>AnswerFileUpdateFailed</code>. */
    public AnswerFileUpdateFailed() {}

    /**
     * Convenience constructor for <code>AnswerFileUpdateFailed</code>.
     **/
    public AnswerFileUpdateFailed(UpdateFailure[] failure) {
        // The array reference is kept as is, so later changes to the caller's array show through
        // getFailure.
        this.failure = failure;
    }

    @list
    @versionClass(version7.class)
    public UpdateFailure[] getFailure() {
        // Returns the stored array itself, not a copy, or null when no failures were set.
        return this.failure;
    }

    @list
    @versionClass(version7.class)
    public void setFailure(UpdateFailure[] failure) { 
        this.failure = failure; 
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.AnswerFileUpdateFailed) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
        if (getFaultMessage() != null) {
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
       objString.append(",\n");
        // When the array is present, each element is rendered by UpdateFailure.toString, so each
        // record's full nested block sits inside the brackets. A null element prints as null.
        objString.append("   ").append("failure = ").append(getFailure() == null ? "null" : "(vim.fault.UpdateFailure) [\n");
        if (getFailure() != null) {
            for (int i = 0; i < getFailure().length; ++i) {
                // For example, with three failures the first two lines end in a comma and the
                // third does not, because the comma test is i < length - 1.
                objString.append("      ").append(StringUtil.indent("" + getFailure()[i], true)).append(i < getFailure().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
       // Added after either branch, and it ends without a comma because failure is the last field.
       objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
