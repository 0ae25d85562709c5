/*
 * Holds one property update as a mutable bean that pairs a property path with a change operation,
 * filled by the two-argument constructor or the setters and read back unchanged by the getters.
 * toString lists both fields, one per line, then appends the superclass's own text after
 * "inherited from ".
 */
package com.vmware.vim.binding.impl.vim.internal;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.internal.PropertyProviderManager;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

public class PropertyProviderManager_Impl {

    public static class PropertyUpdateImpl
        extends PropertyProviderManager.PropertyUpdate
    {

        private static final long serialVersionUID = 1L;

        private String           propPath;

        private PropertyCollector.Change.Op opType;

        /**
         * Leaves propPath and opType null until the setters run, so the getters return null on a
         * bean built this way.
         */
        public PropertyUpdateImpl() {
        }

        public PropertyUpdateImpl(String propPath, PropertyCollector.Change.Op opType)
        {
            super();
            this.propPath = propPath;
            this.opType = opType;
        }

        public String getPropPath() {
            return this.propPath;
        }

        public void setPropPath(String propPath) {
            this.propPath = propPath;
        }

        public PropertyCollector.Change.Op getOpType() {
            return this.opType;
        }

        public void setOpType(PropertyCollector.Change.Op opType) {
            this.opType = opType;
        }

        @Override
        public String toString() {
            // 80 is only a starting capacity; the builder grows when the path or the inherited
            // text runs longer.
            StringBuilder sb = new StringBuilder(80);
            sb.append(PropertyProviderManager_Impl.PropertyUpdateImpl.class.getCanonicalName());
            sb.append(":\n");
            sb.append("propPath").append(" = ").append(propPath).append(",\n");
            sb.append("opType").append(" = ").append(opType).append("\n");
            sb.append("inherited from ");
            // The parent's text comes last, so the fields declared here always print before it.
            sb.append(super.toString());
            return sb.toString();
        }

    }

}
