/*
 * Declares a managed-object interface whose one remote operation, RecordUpdates, records a batch
 * of property changes against a managed object reference. Callers build PropertyUpdate values,
 * each pairing a property path with a change operation, and pass them as an array to either of two
 * overloads: one that reports completion through a Future and one without it. Both overloads map
 * to the same wsdl name, RecordPropertyUpdates, so they name a single remote operation. Only the
 * Future form carries the version, privilege and per-parameter annotations.
 */
package com.vmware.vim.binding.vim.internal;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.h20;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The {@code PropertyProviderManager} is a special purpose managed object for
 * interacting with Property Providers.
 */
@managed
@versionClass(h20.class)
@wsdlName("InternalPropertyProviderManager")
public interface PropertyProviderManager extends ManagedObject {

    /**
     * The property order lists propPath before opType, the same order in which the two-argument
     * constructor takes them.
     */
    @propertyOrder({"propPath", "opType"})
    @versionClass(version2.class)
    @wsdlName("PropertyUpdate")
    @data
    static class PropertyUpdate extends DynamicDataImpl {

        // Java serialization compares this value with the one stored in a stream, so changing it
        // makes previously serialized PropertyUpdate instances unreadable.
        private static final long serialVersionUID = 1L;

        public String propPath;
        // Holds the kind of change as a PropertyCollector.Change.Op. Nothing here rejects null,
        // and because the field is public it can be set directly without going through setOpType.
        public PropertyCollector.Change.Op opType;

        /**
         * Default constructor.
         */
        public PropertyUpdate() {
        }

        /**
         * Constructor for all fields except from the ones that its
         * parent(com.vmware.vim.binding.evdatix.DynamicData) sets by default.
         * @param propPath
         * @param opType
         */
        public PropertyUpdate(
            String propPath,
            PropertyCollector.Change.Op opType)
        {
            // Both values are stored as given, with no null or format checks on the path.
            this.propPath = propPath;
            this.opType = opType;
        }

        @versionClass(version2.class)
        public String getPropPath() {
            return this.propPath;
        }

        @versionClass(version2.class)
        public void setPropPath(String propPath) {
            this.propPath = propPath;
        }

        @versionClass(version2.class)
        public PropertyCollector.Change.Op getOpType() {
            return this.opType;
        }

        @versionClass(version2.class)
        public void setOpType(PropertyCollector.Change.Op opType) {
            this.opType = opType;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.internal.PropertyProviderManager.PropertyUpdate");
            objString.append(":\n");
            objString.append("propPath = ");
            objString.append(this.propPath);
            objString.append(",\n");
            objString.append("opType = ");
            objString.append(this.opType);
            objString.append("\ninherited from ");
            // The inherited fields come after this class's own, behind an "inherited from" label,
            // so the output nests the superclass text.
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Records property updates for the given Managed Object.
     * @param obj The Managed Object.
     * @param updates The array of updates.
     * @param future Receives the completion of the call.
     */
    @versionClass(h20.class)
    @wsdlName("RecordPropertyUpdates")
    @privilege("System.Internal.Notify")
    void RecordUpdates(
        @name("obj")
        @versionClass(h20.class)
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        ManagedObjectReference obj,
        @name("updates")
        @versionClass(h20.class)
        @list
        PropertyUpdate[] updates,
        Future<Void> future);

    /**
     * This overload has no Future and shares the wsdl name above, so both overloads map to the
     * same remote operation. It carries none of the privilege or version annotations of the Future
     * form.
     */
    @wsdlName("RecordPropertyUpdates")
    void RecordUpdates(
        ManagedObjectReference obj,
        PropertyUpdate[] updates);
}
