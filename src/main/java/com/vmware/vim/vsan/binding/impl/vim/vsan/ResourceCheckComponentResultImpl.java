package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.vsan.DurabilityResult;
import com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckComponentResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;

import java.util.Calendar;

/**
 * The ResourceCheckComponentResultImpl class is the implementation of the
 * ResourceCheckComponentResult complex types.
 */
public class ResourceCheckComponentResultImpl
        extends ResourceCheckResultImpl
        implements ResourceCheckComponentResult {

    /**
     * The serial version is fixed at 1. It only has effect if a supertype makes this class
     * Serializable, and changing it stops streams written with the old value from deserializing.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is the only field this class adds. It stays null after the no-argument constructor
     * until setType is called, and nothing here rejects null or checks the value.
     */
    private String type;

    /**
     * Constructs a new ResourceCheckComponentResultImpl instance.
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
     */
    public ResourceCheckComponentResultImpl(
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
            String type) {
        // Arguments go to the superclass in its declared order. Nine of them are Long and three
        // are String, so swapping two of the same type still compiles and silently stores values
        // in the wrong fields.
        super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity,
                postOperationUsedCapacity, additionalRequiredCapacity,
                maxComponents, components, timestamp, status, messages,
                faultDomains, dataToMove, nonCompliantObjects,
                inaccessibleObjects, capacityThreshold, health, dataToResync,
                durabilityResult);
        // Java requires the super call first, so type can only be assigned afterwards. It is
        // stored as passed, with no check.
        this.type = type;
    }


    /**
     * Default (No parameters) constructor.
     */
    public ResourceCheckComponentResultImpl() {
        // type stays null until setType is called. The inherited fields get whatever the
        // superclass no-argument constructor gives them.
        super();
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // 60 * 16 = 960 chars is only a starting size. The builder grows past it for long arrays
        // or large nested results.
        StringBuilder objString = new StringBuilder(60 * 16);
        objString.append("(vim.vsan.ResourceCheckComponentResult) {\n");
        // Each field goes on its own line, prefixed by three spaces and ended by ",\n", except the
        // last field.
        objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the literal null. An empty array prints the header and closing
        // bracket with nothing between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // "" + element turns a null element into the text null instead of throwing. Nested
                // objects go through StringUtil.indent so their own multi-line output sits under
                // this field.
                objString.append("      ").append(StringUtil
                                .indent("" + this.getDynamicProperty()[i],
                                        true));
                // Commas go between elements only, so three elements give two commas and none
                // follows the last.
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
        // The Calendar is appended through its own toString, not as a formatted date. A null
        // timestamp prints null, as do the other null scalar fields.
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
            // String elements are appended as they are, without StringUtil.indent. A null element
            // prints as null.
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
            // A single nested object passes false to StringUtil.indent, unlike array elements,
            // which pass true.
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
        // type is the last field, so it ends with "\n" rather than ",\n". A field printed after it
        // must switch this to ",\n", as the subclass does.
        objString.append("   ").append("type = ").append(this.getType())
                .append("\n");
        objString.append("}");
        return objString.toString();
    }


}
