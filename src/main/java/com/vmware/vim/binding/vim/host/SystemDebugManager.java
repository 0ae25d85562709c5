/*
 * Declares a managed-object interface for querying information about selected host processes,
 * together with the ProcessInfo data type the query returns and the ProcessKey enum naming those
 * processes. The query exists in two forms under the same WSDL name QueryProcessInfo: one takes a
 * Future that receives the ProcessInfo array and returns nothing, the other returns the array
 * directly and is marked @optional. ProcessInfo is a plain holder filled by its constructor,
 * setters or public fields and rendered by toString.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code HostSystemDebugManager} managed object provides capabilities to
 * collect debug information about running processes on the host system.
 * 
 */
@fullyQualifiedEvdatixName("vim.host.SystemDebugManager")
@managed
@internal
@versionClass(version5.class)
@wsdlName("HostSystemDebugManager")
public interface SystemDebugManager extends ManagedObject {

    /**
     * List process information for selected system processes.
     * 
     * @see SystemDebugManager.ProcessInfo
     * 
     * @privilege System.View
     */
    @versionClass(version5.class)
    @wsdlName("QueryProcessInfo")
    @privilege("System.View")
    @internal
    @list
    public void queryProcessInfo(@optional @list Future<SystemDebugManager.ProcessInfo[]> ret);

    /**
     * List process information for selected system processes.
     * 
     * @return List of process information.
     * @see SystemDebugManager.ProcessInfo
     */
    @wsdlName("QueryProcessInfo")

    @optional
    public SystemDebugManager.ProcessInfo[] queryProcessInfo();

    /**
     * Selected system process keys used by the {@code ProcessInfo} property.
     * <p/>
     * The {@code hostd} value is the only {@code ProcessKey} value.
     */

    @internal
    @versionClass(version5.class)
    @wsdlName("HostSystemDebugManagerProcessKey")
    public enum ProcessKey {
        /**
         * Single constant; its name() is the text "hostd", which is the form the String property
         * ProcessInfo.processKey can hold.
         */
        hostd;
    }

    /**
     * Properties of system process information on the host system.
     */

    @internal
    @versionClass(version5.class)
    @wsdlName("HostSystemDebugManagerProcessInfo")
    @data
    @propertyOrder({ "processKey", "uptime", "virtualMemSize", "pid", "cpuTime" , "cpuPercentage"})
    public static class ProcessInfo extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        public String processKey;
        // uptime is a primitive long and not @optional, so it defaults to 0 and cannot be absent,
        // while virtualMemSize, cpuTime and cpuPercentage are boxed Long and stay null when unset.
        public long uptime;
        public java.lang.Long virtualMemSize;
        // Primitive long array: elements cannot be null, but the array itself can, and toString
        // prints each element directly rather than through StringUtil.indent.
        public long[] pid;
        public java.lang.Long cpuTime;
        public java.lang.Long cpuPercentage;


        public ProcessInfo() {
        }
        // Boxed Long parameters accept null for the optional values; a null Long variable passed
        // for uptime would throw NullPointerException on unboxing, since that parameter is a
        // primitive long.
        public ProcessInfo(String processKey,long uptime,java.lang.Long virtualMemSize,long[] pid,java.lang.Long cpuTime,java.lang.Long cpuPercentage) {
            this.processKey = processKey;
            this.uptime = uptime;
            this.virtualMemSize = virtualMemSize;
            this.pid = pid;
            this.cpuTime = cpuTime;
            this.cpuPercentage = cpuPercentage;
        }

        /**
         * Process key.
         * @see com.vmware.vim.binding.vim.host.SystemDebugManager.ProcessKey
         */
        @versionClass(version5.class)
        public String getProcessKey() {
            return this.processKey;
        }

        /**
         * Process key.
         * @see com.vmware.vim.binding.vim.host.SystemDebugManager.ProcessKey
         * 
         * @param processKey 
         */
        @versionClass(version5.class)
        public void setProcessKey(String processKey) {
            // Stores the text as given, including null or a value that is not a ProcessKey name;
            // nothing in this class checks it against the enum.
            this.processKey = processKey;
        }

        /**
         * Process uptime.
         */
        @versionClass(version5.class)
        public long getUptime() {
            return this.uptime;
        }

        /**
         * Process uptime.
         * 
         * @param uptime 
         */
        @versionClass(version5.class)
        public void setUptime(long uptime) {
            this.uptime = uptime;
        }

        /**
         * Virtual memory size.
         */
        @optional
        @versionClass(version5.class)
        public Long getVirtualMemSize() {
            return this.virtualMemSize;
        }

        /**
         * Virtual memory size.
         * 
         * @param virtualMemSize 
         */
        @optional
        @versionClass(version5.class)
        public void setVirtualMemSize(Long virtualMemSize) {
            this.virtualMemSize = virtualMemSize;
        }

        /**
         * Process identifiers.
         */
        @list 
        @optional
        @versionClass(version5.class)
        public long[] getPid() {
            // Returns the live array; changing an element changes this object's pid list.
            return this.pid;
        }

        /**
         * Process identifiers.
         * 
         * @param pid 
         */
        @list 
        @optional
        @versionClass(version5.class)
        public void setPid(long[] pid) {
            this.pid = pid;
        }

        /**
         * Process CPU time.
         */
        @optional
        @versionClass(version5.class)
        public java.lang.Long getCpuTime() {
            return this.cpuTime;
        }

        /**
         * Process CPU time.
         * 
         * @param cpuTime 
         */
        @optional
        @versionClass(version5.class)
        public void setCpuTime(java.lang.Long cpuTime) {
            this.cpuTime = cpuTime;
        }

        /**
         * Process CPU percentage utilization.
         */
        @optional
        @versionClass(version5.class)
        public java.lang.Long getCpuPercentage() {
            // Null when no percentage was set; StringBuilder.append(Object) then prints "null" in
            // toString.
            return this.cpuPercentage;
        }

        /**
         * Process CPU percentage utilization.
         * 
         * @param cpuPercentage 
         */
        @optional
        @versionClass(version5.class)
        public void setCpuPercentage(java.lang.Long cpuPercentage) {
            this.cpuPercentage = cpuPercentage;
        }

        /** {@inheritDoc} **/
        @Override
        public String toString() {
            // 320 is only the initial capacity; a long pid list grows the builder.
            StringBuilder objString = new StringBuilder(320);
            objString.append("(vim.host.ProcessInfo) {\n");
            // Inherited dynamicType and dynamicProperty lead, then the six properties in
            // @propertyOrder order.
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i=0; i<getDynamicProperty().length; ++i) {
                    // Each dynamic property is concatenated to a string, so a null element prints
                    // "null", and is then indented through StringUtil.indent.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("processKey = ").append(getProcessKey()).append(",\n");
            objString.append("   ").append("uptime = ").append(getUptime()).append(",\n");
            // append on a boxed Long prints its number or the word null, so no explicit null check
            // is needed here, unlike for the arrays.
            objString.append("   ").append("virtualMemSize = ").append(getVirtualMemSize()).append(",\n");
            objString.append("   ").append("pid = ");
            if (getPid() == null) {
                objString.append("null");
            } else {
                // For pid {12, 34} this yields "(LONG) [", "      12,", "      34", "   ]" on
                // separate lines; an empty array gives only the header and the closing bracket.
                objString.append("(LONG) [\n");
                for (int i=0; i<getPid().length; ++i) {
                    objString.append("      ").append(getPid()[i]);
                    if (i < getPid().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("cpuTime = ").append(getCpuTime()).append(",\n");
            // The last property ends with "\n" and no comma before the closing brace.
            objString.append("   ").append("cpuPercentage = ").append(getCpuPercentage()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

}
