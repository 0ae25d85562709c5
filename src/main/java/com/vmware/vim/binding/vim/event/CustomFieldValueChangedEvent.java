/*
 * Records a change to a custom field value on a managed entity. It adds five properties to the
 * fields inherited from CustomFieldEvent: the entity, the field's key and name, the new value and
 * an optional prior state. Unlike the renamed event, it keeps fieldKey and name in its own fields
 * instead of passing them to the superclass. propertyOrder lists these five in the same order as
 * the full constructor's trailing arguments and as toString prints them. prevState and its
 * accessors are marked optional and tied to the version11 class, while the other properties are
 * tied to version1.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("CustomFieldValueChangedEvent")
@data
@propertyOrder({"entity","fieldKey","name","value","prevState"})
public class CustomFieldValueChangedEvent extends CustomFieldEvent {
    // Fixed serialization version; changing it makes previously written instances unreadable.
    private static final long serialVersionUID = 1L;
    // Null until set, in which case toString prints "entity = null".
    public ManagedEntityEventArgument entity;
    // An int, so it is 0 when never set. A printed 0 cannot be told apart from a real field key of
    // 0.
    public int fieldKey;
    public String name;
    // Holds only the new value; the earlier state, when given, is kept in prevState.
    public String value;
    // Optional per its accessors; it stays null when not supplied and then prints as null.
    public String prevState;

    // Leaves entity, name, value and prevState null and fieldKey 0.
    public CustomFieldValueChangedEvent() {
    }

    // Takes only the fields that CustomFieldEvent holds: the form the Impl subclasses pass on.
    public CustomFieldValueChangedEvent(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag) {
        // The five added fields remain null or 0 after this constructor, so callers fill them
        // through the setters.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }

    // The thirteen inherited arguments come first, in CustomFieldEvent's order, followed by the
    // five added ones in propertyOrder order. name, value and prevState are all Strings, so a swap
    // among them at a call site compiles without warning.
    public CustomFieldValueChangedEvent(int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag,
            ManagedEntityEventArgument entity,
            int fieldKey,
            String name,
            String value,
            String prevState) {
        super(key,
                chainId,
                createdTime,
                userName,
                datacenter,
                computeResource,
                host,
                vm,
                ds,
                net,
                dvs,
                fullFormattedMessage,
                changeTag);
        // Each argument is stored as given, with no null check; the entity reference is kept, not
        // copied.
        this.entity = entity;
        this.fieldKey = fieldKey;
        this.name = name;
        this.value = value;
        this.prevState = prevState;
    }

    /**
     * The object whose custom field value has changed.
     */
    @versionClass(version1.class)
    public ManagedEntityEventArgument getEntity() {
        return this.entity;
    }

    @versionClass(version1.class)
    public void setEntity(ManagedEntityEventArgument entity) {
        this.entity = entity;
    }

    /**
     * The key of the custom field definition.
     */
    @versionClass(version1.class)
    public int getFieldKey() {
        return this.fieldKey;
    }

    @versionClass(version1.class)
    public void setFieldKey(int fieldKey) {
        // Any int is accepted, including negatives and 0.
        this.fieldKey = fieldKey;
    }

    /**
     * The name of the custom field definition.
     */
    @versionClass(version1.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version1.class)
    public void setName(String name) {
        // Stored without checks; null and the empty string print differently in toString, as null
        // versus nothing after "name = ".
        this.name = name;
    }

    /**
     * The new value.
     */
    @versionClass(version1.class)
    public String getValue() {
        return this.value;
    }

    @versionClass(version1.class)
    public void setValue(String value) {
        // No check is made that the value differs from prevState or is non-null.
        this.value = value;
    }

    /**
     * The previous state of the item before the operation.
     */
    @optional
    @versionClass(version11.class)
    public String getPrevState() {
        // Returns null when no prior state was given, which toString prints as "prevState = null".
        return this.prevState;
    }

    @optional
    @versionClass(version11.class)
    public void setPrevState(String prevState) {
        // Null is accepted here, which matches the optional marking on the accessors.
        this.prevState = prevState;
    }

    @Override
    public String toString() {
        // 800 is only an initial capacity, the largest of the classes here because this one prints
        // the most properties; longer text still fits because StringBuilder grows.
        final StringBuilder objString = new StringBuilder(800);
        objString.append("(vim.event.CustomFieldValueChangedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as null; a non-null one is printed element by
        // element below.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // For elements a, b and c, a comma follows a and b but not c, since only index 2
            // equals length-1.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if(i<this.getDynamicProperty().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey())
                .append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId())
                .append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime())
                .append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName())
                .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Inherited event arguments print as null or through StringUtil.indent with false, one per
        // line in the superclass's order.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage())
                .append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag())
                .append(",\n");
        // entity gets the same null check and StringUtil.indent call as the inherited event
        // arguments, because it is also an event argument object rather than a plain value.
        objString.append("   ").append("entity = ");
        if (this.getEntity() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getEntity(), false));
        }
        objString.append(",\n");
        // getFieldKey and getName are defined in this class, so these lines print this object's
        // own fields.
        objString.append("   ").append("fieldKey = ").append(this.getFieldKey())
                .append(",\n");
        objString.append("   ").append("name = ").append(this.getName())
                .append(",\n");
        objString.append("   ").append("value = ").append(this.getValue())
                .append(",\n");
        // prevState is last in propertyOrder, so its line closes the block with a newline and
        // brace.
        objString.append("   ").append("prevState = ").append(this.getPrevState())
                .append("\n}");
        return objString.toString();
    }
}
