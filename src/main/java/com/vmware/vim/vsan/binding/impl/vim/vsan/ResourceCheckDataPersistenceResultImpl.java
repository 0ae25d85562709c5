package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.vsan.DurabilityResult;
import com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckDataPersistenceResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;

import java.util.Calendar;

/**
 * The ResourceCheckDataPersistenceResultImpl class is the implementation of the
 * ResourceCheckDataPersistenceResult complex types.
 */
public class ResourceCheckDataPersistenceResultImpl
        extends ResourceCheckComponentResultImpl
        implements ResourceCheckDataPersistenceResult {

    /**
     * The serial version is fixed at 1, separately from the parent's. Changing it stops streams
     * written with the old value from deserializing, if a supertype makes this class Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The four added fields are all null after the no-argument constructor.
     */
    private Long dataToRebuild;
    private String[] inaccessibleInstances;
    private String[] reducedAvailabilityInstances;
    private String[] rebuildInstances;

    /**
     * Constructs a new ResourceCheckDataPersistenceResult instance.
     *
     * @param name resource object instance name.
     * @param uuid resource object instance uuid.
     * @param isNew if instance is newly added.
     * @param capacity resource object instance capacity (in Bytes).
     * @param postOperationCapacity resource object instance capacity after
     *            operation (in Bytes).
     * @param usedCapacity resource object instance used capacity (in Bytes).
     * @param postOperationUsedCapacity resource object instance used capacity
     *            after operation (in Bytes).
     * @param additionalRequiredCapacity additional required capacity by the
     *            resource object instance to satisfy operation.
     * @param maxComponents resource object instance max component count.
     * @param components resource object instance component count.
     * @param timestamp time when the result is generated.
     * @param status general status of the resource type.
     * @param messages error messages reporting failures to satisfy the
     *            operation.
     * @param faultDomains resource check result corresponding to a fault
     *            domain.
     * @param dataToMove estimated how much data need to be moved.
     * @param nonCompliantObjects entityRefs of objects that are on this
     *            resource and failed to satisfy the designated VM storage
     *            policy.
     * @param inaccessibleObjects entityRefs of objects that are on this
     *            resource and inaccessible.
     * @param capacityThreshold capacity threshold that will affect
     *            operation result.
     * @param health vsan cluster health status of the resource type.
     * @param dataToResync resource object instance bytes to resync.
     * @param durabilityResult results for durability comparison
     *            (post-operation vs existing VM storage policy +
     *            post-operation vs target VM storage policy).
     * @param type resource type related to the checking component.
     * @param dataToRebuild bytes required to rebuild the data.
     * @param inaccessibleInstances instances going to be inaccessible.
     * @param reducedAvailabilityInstances POs going to suffer reduced
     *            availability.
     * @param rebuildInstances all recovery instances.
     */
    public ResourceCheckDataPersistenceResultImpl(
            String name,
            String uuid,
            Boolean isNew,
            Long capacity,
            Long postOperationCapacity,
            Long usedCapacity,
            Long postOperationUsedCapacity,
            Long additionalRequiredCapacity,
            Long maxComponents,
            Long components,
            Calendar timestamp,
            String status,
            LocalizableMessage[] messages,
            FaultDomainResourceCheckResult[] faultDomains,
            Long dataToMove,
            String[] nonCompliantObjects,
            String[] inaccessibleObjects,
            VsanHealthThreshold capacityThreshold,
            VsanClusterHealthSummary health,
            Long dataToResync,
            DurabilityResult durabilityResult,
            String type,
            Long dataToRebuild,
            String[] inaccessibleInstances,
            String[] reducedAvailabilityInstances,
            String[] rebuildInstances) {
        // This forwards the 22 values of ResourceCheckComponentResultImpl in that class's order,
        // with type last. Same-typed neighbours, such as the Long counts, can be swapped without a
        // compile error.
        super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity,
                postOperationUsedCapacity, additionalRequiredCapacity,
                maxComponents, components, timestamp, status, messages,
                faultDomains, dataToMove, nonCompliantObjects,
                inaccessibleObjects, capacityThreshold, health, dataToResync,
                durabilityResult, type);
        // These are assigned only after super returns. Nothing is checked, so null and empty
        // arrays are both kept as given.
        this.dataToRebuild = dataToRebuild;
        // The caller's array is kept, not copied. Later changes to its elements show up in this
        // object and in toString.
        this.inaccessibleInstances = inaccessibleInstances;
        this.reducedAvailabilityInstances = reducedAvailabilityInstances;
        this.rebuildInstances = rebuildInstances;
    }


    /**
     * Default (No parameters) constructor.
     */
    public ResourceCheckDataPersistenceResultImpl() {
        // The four added fields stay null. The inherited ones come from the parent no-argument
        // constructor, which leaves type null.
        super();
    }

    /**
     * Returns bytes required to rebuild the data.
     *
     * @return bytes required to rebuild the data.
     */
    @Override
    public Long getDataToRebuild() {
        return this.dataToRebuild;
    }

    /**
     * Sets bytes required to rebuild the data
     *
     * @param dataToRebuild bytes required to rebuild the data.
     */
    @Override
    public void setDataToRebuild(Long dataToRebuild) {
        this.dataToRebuild = dataToRebuild;
    }

    /**
     * Returns instances going to be inaccessible.
     *
     * @return instances going to be inaccessible.
     */
    @Override
    public String[] getInaccessibleInstances() {
        // This returns the stored array itself, so writing into it changes this object.
        return this.inaccessibleInstances;
    }

    /**
     * Sets instances going to be inaccessible
     *
     * @param inaccessibleInstances instances going to be inaccessible.
     */
    @Override
    public void setInaccessibleInstances(String[] inaccessibleInstances) {
        // The array is stored by reference. The caller and this object share it after the call.
        this.inaccessibleInstances = inaccessibleInstances;
    }

    /**
     * Returns POs going to suffer reduced availability.
     *
     * @return POs going to suffer reduced availability.
     */
    @Override
    public String[] getReducedAvailabilityInstances() {
        return this.reducedAvailabilityInstances;
    }

    /**
     * Sets POs going to suffer reduced availability
     *
     * @param reducedAvailabilityInstances POs going to suffer reduced
     *            availability.
     */
    @Override
    public void setReducedAvailabilityInstances(
            String[] reducedAvailabilityInstances) {
        this.reducedAvailabilityInstances = reducedAvailabilityInstances;
    }

    /**
     * Returns all recovery instances.
     *
     * @return all recovery instances.
     */
    @Override
    public String[] getRebuildInstances() {
        return this.rebuildInstances;
    }

    /**
     * Sets all recovery instances
     *
     * @param rebuildInstances all recovery instances.
     */
    @Override
    public void setRebuildInstances(String[] rebuildInstances) {
        this.rebuildInstances = rebuildInstances;
    }

    /**
     * This rebuilds the whole listing instead of calling super.toString(), so the parent's fields
     * are repeated here in the same order. A field added to a superclass must also be added here,
     * or it will not print.
     */
    @Override
    public String toString() {
        // 70 * 16 = 1120 chars is larger than the parent's 960 because four more fields are
        // printed. It is only a starting size.
        StringBuilder objString = new StringBuilder(70 * 16);
        // The header names this type. The parent's output starts with a different name.
        objString.append("(vim.vsan.ResourceCheckDataPersistenceResult) {\n");
        objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null. An empty one prints the header and "   ]" with no entries.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // "" + element prints a null element as null instead of throwing.
                objString.append("      ").append(StringUtil
                                .indent("" + this.getDynamicProperty()[i],
                                        true));
                // Commas go between elements only, never after the last.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(this.getName())
                .append(",\n");
        objString.append("   ").append("uuid = ").append(this.getUuid())
                .append(",\n");
        objString.append("   ").append("isNew = ").append(this.isIsNew())
                .append(",\n");
        objString.append("   ").append("capacity = ")
                .append(this.getCapacity()).append(",\n");
        objString.append("   ").append("postOperationCapacity = ")
                .append(this.getPostOperationCapacity()).append(",\n");
        objString.append("   ").append("usedCapacity = ")
                .append(this.getUsedCapacity()).append(",\n");
        objString.append("   ").append("postOperationUsedCapacity = ")
                .append(this.getPostOperationUsedCapacity()).append(",\n");
        objString.append("   ").append("additionalRequiredCapacity = ")
                .append(this.getAdditionalRequiredCapacity()).append(",\n");
        objString.append("   ").append("maxComponents = ")
                .append(this.getMaxComponents()).append(",\n");
        objString.append("   ").append("components = ")
                .append(this.getComponents()).append(",\n");
        // The Calendar prints through its own toString. A null value prints null.
        objString.append("   ").append("timestamp = ")
                .append(this.getTimestamp()).append(",\n");
        objString.append("   ").append("status = ").append(this.getStatus())
                .append(",\n");
        objString.append("   ").append("messages = ");
        if (this.getMessages() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getMessages().length; i++) {
                objString.append("      ").append(StringUtil
                                .indent("" + this.getMessages()[i], true));
                if (i < this.getMessages().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("faultDomains = ");
        if (this.getFaultDomains() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.FaultDomainResourceCheckResult) [\n");
            for (int i = 0; i < this.getFaultDomains().length; i++) {
                objString.append("      ").append(StringUtil
                            .indent("" + this.getFaultDomains()[i], true));
                if (i < this.getFaultDomains().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("dataToMove = ")
                .append(this.getDataToMove()).append(",\n");
        objString.append("   ").append("nonCompliantObjects = ");
        if (this.getNonCompliantObjects() == null) {
            objString.append("null");
        } else {
            // String arrays are appended raw, without StringUtil.indent. A null entry prints null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getNonCompliantObjects().length; i++) {
                objString.append("      ")
                        .append(this.getNonCompliantObjects()[i]);
                if (i < this.getNonCompliantObjects().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("inaccessibleObjects = ");
        if (this.getInaccessibleObjects() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getInaccessibleObjects().length; i++) {
                objString.append("      ")
                        .append(this.getInaccessibleObjects()[i]);
                if (i < this.getInaccessibleObjects().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("capacityThreshold = ");
        if (this.getCapacityThreshold() == null) {
            objString.append("null");
        } else {
            // A single nested object passes false to StringUtil.indent, while array elements pass
            // true.
            objString.append(
                    StringUtil.indent("" + this.getCapacityThreshold(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("health = ");
        if (this.getHealth() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHealth(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dataToResync = ")
                .append(this.getDataToResync()).append(",\n");
        objString.append("   ").append("durabilityResult = ");
        if (this.getDurabilityResult() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDurabilityResult(),
                    false));
        }
        objString.append(",\n");
        // Unlike the parent, type is followed by ",\n" because four fields come after it here.
        objString.append("   ").append("type = ").append(this.getType())
                .append(",\n");
        // A null Long prints as null, not 0.
        objString.append("   ").append("dataToRebuild = ")
                .append(this.getDataToRebuild()).append(",\n");
        objString.append("   ").append("inaccessibleInstances = ");
        // A null list prints null. An empty one prints "(STRING) [" and "   ]" with no entries.
        if (this.getInaccessibleInstances() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getInaccessibleInstances().length; i++) {
                objString.append("      ")
                        .append(this.getInaccessibleInstances()[i]);
                if (i < this.getInaccessibleInstances().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("reducedAvailabilityInstances = ");
        if (this.getReducedAvailabilityInstances() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i
                    < this.getReducedAvailabilityInstances().length; i++) {
                objString.append("      ")
                        .append(this.getReducedAvailabilityInstances()[i]);
                if (i < this.getReducedAvailabilityInstances().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("rebuildInstances = ");
        if (this.getRebuildInstances() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getRebuildInstances().length; i++) {
                objString.append("      ")
                        .append(this.getRebuildInstances()[i]);
                if (i < this.getRebuildInstances().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // rebuildInstances is the last field, so only "\n" follows it. A field printed after it
        // needs ",\n" here instead.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }


}
