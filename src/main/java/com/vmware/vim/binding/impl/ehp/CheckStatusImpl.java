/*
 * Carries the result of one check as plain mutable fields on DynamicDataImpl: a CheckInfo naming
 * the check, a status string, an optional wait duration, an originator, localized issue messages
 * and CheckError entries. Two nested static classes supply the CheckInfo and CheckError
 * implementations, each holding its own localized messages. Nothing here validates or cross-links
 * the fields; the object only keeps references to whatever nested objects and arrays it is given.
 * Each class's toString prints its inherited dynamic data first, then its own fields. The outer
 * toString embeds the nested objects' own output, so the three formats nest into one block.
 */
package com.vmware.vim.binding.impl.ehp;

import com.vmware.vim.binding.ehp.CheckStatus;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * <code>CheckStatusImpl</code> is an implementation of {@link CheckStatus}
 */
public class CheckStatusImpl extends DynamicDataImpl implements CheckStatus {

    private static final long serialVersionUID = 1L;

    /**
     * Nested description of which check this status is for. It is null until set, and toString
     * then prints null instead of a nested block.
     */
    private CheckInfo info;

    /**
     * Free-form string. Nothing here restricts it to a fixed set of values.
     */
    private String status;

    /**
     * Boxed, so it can be absent. A null value prints as null, because
     * StringBuilder.append(Object) writes that for null.
     */
    private Long waitDuration;

    private String originator;

    /**
     * Both arrays are kept by reference and may be null or empty. toString tells those two cases
     * apart.
     */
    private LocalizableMessage[] issues;

    private CheckError[] errors;

    public CheckStatusImpl() {
        super();
    }

    /**
     * Stores every argument as given, arrays included, with no checks or copies. Any argument may
     * be null.
     */
    public CheckStatusImpl(
            CheckInfo info,
            String status,
            Long waitDuration,
            String originator,
            LocalizableMessage[] issues,
            CheckError[] errors) {
        super();
        this.info = info;
        this.status = status;
        this.waitDuration = waitDuration;
        this.originator = originator;
        this.issues = issues;
        this.errors = errors;
    }

    /**
     * The
     * <code>CheckInfoImpl</code> is an implementation of {@link CheckInfo}
     */
    public static class CheckInfoImpl extends DynamicDataImpl implements CheckInfo {

        private static final long serialVersionUID = 1L;

        /**
         * Plain identifier string, printed without indenting in toString.
         */
        private String id;

        /**
         * Localized message for the check itself. Both messages on this class may be null.
         */
        private LocalizableMessage check;

        private LocalizableMessage description;

        public CheckInfoImpl() {
            super();
        }

        /**
         * Assigns the three values directly. A null message is allowed and shows as null when
         * printed.
         */
        public CheckInfoImpl(
                String id,
                LocalizableMessage check,
                LocalizableMessage description) {
            super();
            this.id = id;
            this.check = check;
            this.description = description;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setId(String id) {
            this.id = id;
        }

        @Override
        public LocalizableMessage getCheck() {
            return check;
        }

        @Override
        public void setCheck(LocalizableMessage check) {
            this.check = check;
        }

        @Override
        public LocalizableMessage getDescription() {
            return description;
        }

        @Override
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }


        /**
         * Same layout as the outer class: dynamic data first, then id, check and description. The
         * id is appended directly, while each message is passed through StringUtil.indent only
         * when it is not null. That keeps a null message on the same line as its label.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(ehp.CheckInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("id = ");
            objString.append(getId());
            objString.append(",\n");
            objString.append("   ");
            objString.append("check = ");
            // The null test runs before the message is turned into a string, so StringUtil.indent
            // only ever receives a real rendering.
            if (getCheck() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getCheck(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("description = ");
            if (getDescription() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getDescription(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }

    }

    /**
     * The
     * <code>CheckErrorImpl</code> is an implementation of {@link CheckError}
     */
    public static class CheckErrorImpl extends DynamicDataImpl implements CheckError {

        private static final long serialVersionUID = 1L;

        /**
         * Paired with resolution below. Either one may be null independently.
         */
        private LocalizableMessage description;

        private LocalizableMessage resolution;

        public CheckErrorImpl() {
            super();
        }

        /**
         * Assigns both messages directly with no checks.
         */
        public CheckErrorImpl(
                LocalizableMessage description,
                LocalizableMessage resolution) {
            super();
            this.description = description;
            this.resolution = resolution;
        }

        @Override
        public LocalizableMessage getDescription() {
            return description;
        }

        @Override
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }

        @Override
        public LocalizableMessage getResolution() {
            return resolution;
        }

        @Override
        public void setResolution(LocalizableMessage resolution) {
            this.resolution = resolution;
        }


        /**
         * Prints the inherited dynamic data, then description and resolution, each as an indented
         * nested block or as null.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(ehp.CheckError) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("description = ");
            if (getDescription() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getDescription(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("resolution = ");
            if (getResolution() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getResolution(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }

    }

    /**
     * Returns the stored reference, so changes made to the returned CheckInfo affect this status.
     */
    @Override
    public CheckInfo getInfo() {
        return info;
    }

    @Override
    public void setInfo(CheckInfo info) {
        this.info = info;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public Long getWaitDuration() {
        return waitDuration;
    }

    @Override
    public void setWaitDuration(Long waitDuration) {
        this.waitDuration = waitDuration;
    }

    @Override
    public String getOriginator() {
        return originator;
    }

    @Override
    public void setOriginator(String originator) {
        this.originator = originator;
    }

    /**
     * Returns the live array. Replacing an element in it changes what this object holds and
     * prints.
     */
    @Override
    public LocalizableMessage[] getIssues() {
        return issues;
    }

    @Override
    public void setIssues(LocalizableMessage[] issues) {
        this.issues = issues;
    }

    /**
     * Same sharing as the issues array: the caller gets the array this object keeps.
     */
    @Override
    public CheckError[] getErrors() {
        return errors;
    }

    @Override
    public void setErrors(CheckError[] errors) {
        this.errors = errors;
    }


    /**
     * Fixed field order: dynamic data, info, status, waitDuration, originator, issues, errors.
     * Each field ends with ",\n" except the last, which is closed by "\n}". A status with no info
     * and no arrays therefore still prints all seven labels, with null values where nothing is
     * set.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(320);
        objString.append("(ehp.CheckStatus) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("info = ");
        // The nested info is indented as one block only when present. A null info prints just the
        // word null.
        if (getInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("status = ");
        // The string is appended raw, with no quoting, so a null status and a status whose text is
        // null print the same.
        objString.append(getStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("waitDuration = ");
        // For a wait duration of 30 this writes "waitDuration = 30".
        objString.append(getWaitDuration());
        objString.append(",\n");
        objString.append("   ");
        objString.append("originator = ");
        objString.append(getOriginator());
        objString.append(",\n");
        objString.append("   ");
        objString.append("issues = ");
        if (getIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For two issues this writes "(evdatix.LocalizableMessage) [", each indented issue on
            // its own line with a comma after the first only, then "   ]". An empty array writes
            // just the bracket lines.
            for (int i = 0; i < getIssues().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getIssues()[i], true));
                if (i < getIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("errors = ");
        // Same null-versus-empty handling as issues. A null array prints null, and a zero-length
        // array prints only the opening "(ehp.CheckError) [" line and the closing "   ]".
        if (getErrors() == null) {
            objString.append("null");
        } else {
            objString.append("(ehp.CheckError) [\n");
            for (int i = 0; i < getErrors().length; i++) {
                objString.append("      ");
                // Each entry's own multi-line toString, produced by CheckErrorImpl when it is that
                // class, is indented so it nests inside this block.
                objString.append(StringUtil.indent("" + getErrors()[i], true));
                if (i < getErrors().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Closes the block opened by "(ehp.CheckStatus) {", with no comma after the errors
        // section.
        objString.append("\n}");
        return objString.toString();
    }

}
