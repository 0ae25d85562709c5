/*
 * Holds the output record class for InitiateDestination as a static nested type that extends the
 * shared action output class. It adds an integer destination id and references to a task and a
 * host. Values arrive through the three-argument constructor or the setters and come back
 * unchanged through the getters. toString prints the inherited dynamic data, then the three
 * fields, as an indented block.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.InitiateDestination;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides implementation classes for sub classes of InitiateDestination.
 */
public class InitiateDestination_Impl {

    /**
     * Being static, it is created without any instance of the enclosing class, and it adds three
     * fields to what Action_Impl.OutputImpl already holds.
     */
    public static class OutputImpl extends Action_Impl.OutputImpl implements InitiateDestination.Output {

        private static final long serialVersionUID = 1L;
        /**
         * A primitive int, so an instance made with the no-argument constructor reports 0 rather
         * than null until setDstId is called.
         */
        private int dstId;
        private ManagedObjectReference task;
        private ManagedObjectReference host;

        public OutputImpl() {}

        /**
         * Sets only the three local fields; the implicit superclass no-argument constructor runs
         * first, so inherited state is left as that constructor leaves it.
         */
        public OutputImpl(
                int dstId,
                ManagedObjectReference task,
                ManagedObjectReference host) {
            this.dstId = dstId;
            this.task = task;
            this.host = host;
        }

        public int getDstId() {
            return this.dstId;
        }

        public void setDstId(int dstId) {
            this.dstId = dstId;
        }

        public ManagedObjectReference getTask() {
            return this.task;
        }

        public void setTask(ManagedObjectReference task) {
            this.task = task;
        }

        public ManagedObjectReference getHost() {
            return this.host;
        }

        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        public String toString() {
            // Starts with room for 200 characters; longer output simply makes the builder grow.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vpx.vmprov.Output) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else{
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length ; i++) {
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
            objString.append("dstId = ");
            // dstId is a primitive and is appended as a plain number with no null check, whereas
            // task and host below need one because they are references.
            objString.append(getDstId());
            objString.append(",\n");
            objString.append("   ");
            objString.append("task = ");
            if (getTask() == null) {
                objString.append("null");
            } else{
                objString.append(StringUtil.indent("" + getTask(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("host = ");
            if (getHost() == null) {
                objString.append("null");
            } else{
                objString.append(StringUtil.indent("" + getHost(), false));
            }
            // host is the last entry, so it ends with a newline and closing brace rather than a
            // comma.
            objString.append("\n}");
            return objString.toString();
        }
    }
}
