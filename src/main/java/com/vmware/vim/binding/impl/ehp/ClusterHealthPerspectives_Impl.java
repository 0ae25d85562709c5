/*
 * Groups the implementation of the cluster variant of the check spec. That variant reuses the
 * shared CheckSpecImpl for the excluded-check list and adds a single perspective string. The
 * subclass inherits storage and accessors for the excluded checks from the base class. Its own
 * toString lays out the base fields again and appends the perspective.
 */
package com.vmware.vim.binding.impl.ehp;

import com.vmware.vim.binding.ehp.ClusterHealthPerspectives;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * <code>ClusterHealthPerspectives_Impl</code> is a container class for the implementation classes
 * of the {@link ClusterHealthPerspectives}
 */

public class ClusterHealthPerspectives_Impl {

    /**
     * The
     * <code>CheckSpecImpl</code> is an implementation of
     * {@link ClusterHealthPerspectives.CheckSpec}
     */
    public static class CheckSpecImpl extends com.vmware.vim.binding.impl.ehp.CheckSpecImpl implements ClusterHealthPerspectives.CheckSpec {

        /**
         * Version id for Java serialization of this subclass.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Free-form perspective name. It is null until set and prints as null in that case.
         */
        private String perspective;

        public CheckSpecImpl() {
            super();
        }

        /**
         * Passes the excluded checks to the base constructor, which keeps that array by reference,
         * then stores the perspective.
         */
        public CheckSpecImpl(
                String[] excludedChecks,
                String perspective) {
            super(excludedChecks);
            this.perspective = perspective;
        }

        @Override
        public String getPerspective() {
            return perspective;
        }

        @Override
        public void setPerspective(String perspective) {
            this.perspective = perspective;
        }


        /**
         * Does not call super.toString(). It rebuilds the dynamic data and excludedChecks sections
         * itself, so a change to the base layout has to be copied here to keep the two outputs
         * alike. The header is the same "(ehp.CheckSpec)" label as the base class, so only the
         * trailing perspective line tells the two apart.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(ehp.CheckSpec) {\n");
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
            objString.append("excludedChecks = ");
            // Reads the array through the inherited getter, so the format matches the base class:
            // names appended raw, commas between entries, null shown as null.
            if (getExcludedChecks() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < getExcludedChecks().length; i++) {
                    objString.append("      ");
                    objString.append(getExcludedChecks()[i]);
                    if (i < getExcludedChecks().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // The comma here separates excludedChecks from the extra perspective field. The block
            // is then closed right after the perspective.
            objString.append(",\n");
            objString.append("   ");
            objString.append("perspective = ");
            objString.append(getPerspective());
            objString.append("\n}");
            return objString.toString();
        }

    }

}
