/*
 * Implements the host variant of the check spec together with the target description it refers to.
 * A host CheckSpecImpl extends the shared CheckSpecImpl with a perspective, an optional TargetSpec
 * and a partial maintenance mode id. A TargetSpec holds an array of SolutionSoftwareStateChange
 * entries, each a key paired with an action. All three are plain mutable holders with no
 * validation. Their toString methods nest: the spec embeds the target's output, which in turn
 * embeds each state change's output.
 */
package com.vmware.vim.binding.impl.ehp;

import com.vmware.vim.binding.ehp.HostHealthPerspectives;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * <code>HostHealthPerspectives_Impl</code> is a container class for the implementation classes
 * of the {@link HostHealthPerspectives}
 */

public class HostHealthPerspectives_Impl {

    /**
     * The
     * <code>TargetSpecImpl</code> is an implementation of {@link HostHealthPerspectives.TargetSpec}
     */
    public static class TargetSpecImpl extends DynamicDataImpl implements HostHealthPerspectives.TargetSpec {

        private static final long serialVersionUID = 1L;

        /**
         * Kept by reference. It may be null, which prints as null, or empty, which prints an empty
         * bracket pair.
         */
        private HostHealthPerspectives.TargetSpec.SolutionSoftwareStateChange[] stateChanges;

        public TargetSpecImpl() {
            super();
        }

        /**
         * Stores the array as given, with no copy and no null check.
         */
        public TargetSpecImpl(
                HostHealthPerspectives.TargetSpec.SolutionSoftwareStateChange[] stateChanges) {
            super();
            this.stateChanges = stateChanges;
        }

        /**
         * The
         * <code>SolutionSoftwareStateChangeImpl</code> is an implementation of {@link HostHealthPerspectives.TargetSpec.SolutionSoftwareStateChange}
         */
        public static class SolutionSoftwareStateChangeImpl extends DynamicDataImpl implements HostHealthPerspectives.TargetSpec.SolutionSoftwareStateChange {

            private static final long serialVersionUID = 1L;

            /**
             * Key and action are independent strings. Nothing checks that they are set or that the
             * key is unique within the array.
             */
            private String key;

            private String action;

            public SolutionSoftwareStateChangeImpl() {
                super();
            }

            /**
             * Assigns both values directly. Either may be null.
             */
            public SolutionSoftwareStateChangeImpl(
                    String key,
                    String action) {
                super();
                this.key = key;
                this.action = action;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public void setKey(String key) {
                this.key = key;
            }

            @Override
            public String getAction() {
                return action;
            }

            @Override
            public void setAction(String action) {
                this.action = action;
            }


            /**
             * Prints the dynamic data, then key and action appended raw. For key "k" and action
             * "a" the last two lines read "   key = k," and "   action = a".
             */
            @Override
            public String toString() {
                StringBuilder objString = new StringBuilder(160);
                objString.append("(ehp.SolutionSoftwareStateChange) {\n");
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
                objString.append("key = ");
                objString.append(getKey());
                objString.append(",\n");
                objString.append("   ");
                objString.append("action = ");
                objString.append(getAction());
                objString.append("\n}");
                return objString.toString();
            }

        }

        /**
         * Returns the live array, so changes to its elements affect this target spec.
         */
        @Override
        public HostHealthPerspectives.TargetSpec.SolutionSoftwareStateChange[] getStateChanges() {
            return stateChanges;
        }

        @Override
        public void setStateChanges(HostHealthPerspectives.TargetSpec.SolutionSoftwareStateChange[] stateChanges) {
            this.stateChanges = stateChanges;
        }


        /**
         * Lists each state change through its own toString, indented into the array block and
         * separated by commas, with no comma after the last. Two changes give two nested blocks
         * inside "(ehp.SolutionSoftwareStateChange) [ ... ]".
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("(ehp.TargetSpec) {\n");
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
            objString.append("stateChanges = ");
            if (getStateChanges() == null) {
                objString.append("null");
            } else {
                objString.append("(ehp.SolutionSoftwareStateChange) [\n");
                for (int i = 0; i < getStateChanges().length; i++) {
                    objString.append("      ");
                    // Builds the string with "" +, so an element that is itself null prints as
                    // null instead of throwing.
                    objString.append(StringUtil.indent("" + getStateChanges()[i], true));
                    if (i < getStateChanges().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }

    }

    /**
     * The
     * <code>CheckSpecImpl</code> is an implementation of
     * {@link HostHealthPerspectives.CheckSpec}
     */
    public static class CheckSpecImpl extends com.vmware.vim.binding.impl.ehp.CheckSpecImpl implements HostHealthPerspectives.CheckSpec {

        private static final long serialVersionUID = 1L;

        /**
         * Free-form perspective name, printed raw.
         */
        private String perspective;

        /**
         * Optional nested target. When present it is printed as an indented block by its own
         * toString.
         */
        private HostHealthPerspectives.TargetSpec targetSpec;

        /**
         * Plain string, null until set.
         */
        private String partialMaintenanceModeId;

        public CheckSpecImpl() {
            super();
        }

        /**
         * Hands the excluded checks to the base constructor and stores the other three values as
         * given. The target spec is kept by reference.
         */
        public CheckSpecImpl(
                String[] excludedChecks,
                String perspective,
                HostHealthPerspectives.TargetSpec targetSpec,
                String partialMaintenanceModeId) {
            super(excludedChecks);
            this.perspective = perspective;
            this.targetSpec = targetSpec;
            this.partialMaintenanceModeId = partialMaintenanceModeId;
        }

        @Override
        public String getPerspective() {
            return perspective;
        }

        @Override
        public void setPerspective(String perspective) {
            this.perspective = perspective;
        }

        @Override
        public HostHealthPerspectives.TargetSpec getTargetSpec() {
            return targetSpec;
        }

        @Override
        public void setTargetSpec(HostHealthPerspectives.TargetSpec targetSpec) {
            this.targetSpec = targetSpec;
        }

        @Override
        public String getPartialMaintenanceModeId() {
            return partialMaintenanceModeId;
        }

        @Override
        public void setPartialMaintenanceModeId(String partialMaintenanceModeId) {
            this.partialMaintenanceModeId = partialMaintenanceModeId;
        }


        /**
         * Rebuilds the base fields instead of calling super.toString(), then adds perspective,
         * targetSpec and partialMaintenanceModeId in that order. Like the cluster variant, it
         * reuses the "(ehp.CheckSpec)" header, so the extra lines are what distinguish it.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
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
            if (getExcludedChecks() == null) {
                objString.append("null");
            } else {
                // Same raw rendering of excluded names as the base class: one per line, with a
                // comma after each except the last.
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
            objString.append(",\n");
            objString.append("   ");
            objString.append("perspective = ");
            objString.append(getPerspective());
            objString.append(",\n");
            objString.append("   ");
            objString.append("targetSpec = ");
            // A missing target prints null on the label's line. A present one is passed whole to
            // StringUtil.indent, so its nested state-change blocks come along inside it.
            if (getTargetSpec() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getTargetSpec(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("partialMaintenanceModeId = ");
            objString.append(getPartialMaintenanceModeId());
            // The maintenance mode id is the last field, so it is followed by the closing brace
            // instead of a comma.
            objString.append("\n}");
            return objString.toString();
        }

    }

}
