/*
 * Holds a rule entry that adds an array of integer disk ids to the fields inherited from RuleInfo,
 * and renders every field as indented text. The public diskId field, its getter and setter, and
 * the full constructor all share one array reference, so changes a caller makes to a passed array
 * show through here. toString reads each value through the accessors, so subclass overrides of
 * them change the printed text.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(unstable.class)
@wsdlName("VirtualDiskAffinityRuleSpec")
@propertyOrder("diskId")
@data
public class VirtualDiskAffinityRuleSpec extends RuleInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * Null means no ids are set and prints as null, while an empty array prints as an empty
	 * bracket pair.
	 */
	public int[] diskId;

	public VirtualDiskAffinityRuleSpec() {}

	public VirtualDiskAffinityRuleSpec(
			Integer key,
			ManagedEntity.Status status,
			Boolean enabled,
			String name,
			Boolean mandatory,
			Boolean userCreated,
			Boolean inCompliance,
			String ruleUuid,
			int[] diskId) {
		// The first eight arguments go to the superclass constructor unchanged and in the order
		// received.
		super(key, status, enabled, name, mandatory, userCreated, inCompliance,
				ruleUuid);
		this.diskId = diskId;
	}

    @map
    @optional
    @versionClass(unstable.class)
	public int[] getDiskId() {
		return diskId;
	}

    @map
    @optional
    @versionClass(unstable.class)
	public void setDiskId(int[] diskId) {
		this.diskId = diskId;
	}

	@Override
	public String toString() {
		// 440 is only the starting capacity; the builder grows when the text runs longer.
		StringBuilder sb = new StringBuilder(440);
		sb.append("(vim.storageDrs.VirtualDiskAffinityRuleSpec) {\n");
		sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		sb.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			sb.append("null");
		} else {
			sb.append("(evdatix.DynamicProperty) [").append("\n");
			for (int i = 0; i < getDynamicProperty().length; i++) {
				// String concatenation turns a null element into the text null before it reaches
				// StringUtil.indent, so the loop does not stop on one.
				sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
				if (i < getDynamicProperty().length - 1) { sb.append(","); };
				sb.append("\n");
			}
			sb.append("   ").append("]");
		}
		sb.append(",\n");
		sb.append("   ").append("key = ").append(getKey()).append(",\n");
		sb.append("   ").append("status = ").append(getStatus()).append(",\n");
		sb.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
		sb.append("   ").append("name = ").append(getName()).append(",\n");
		sb.append("   ").append("mandatory = ").append(isMandatory()).append(",\n");
		sb.append("   ").append("userCreated = ").append(isUserCreated()).append(",\n");
		sb.append("   ").append("inCompliance = ").append(isInCompliance()).append(",\n");
		sb.append("   ").append("ruleUuid = ").append(getRuleUuid()).append(",\n");
		sb.append("   ").append("diskId = ");
		if (getDiskId() == null) {
			sb.append("null");
		} else {
			sb.append("(INT) [").append("\n");
			for (int i = 0; i < getDiskId().length; i++) {
				sb.append("      ").append(getDiskId()[i]);
				// The comma is skipped after the last element; for ids {3, 7} the block reads
				// "(INT) [", then "      3," and "      7", then "   ]".
				if (i < getDiskId().length - 1) { sb.append(","); };
				sb.append("\n");
			}
			sb.append("   ").append("]");
		}
		sb.append("\n}");
		return sb.toString();
	}
}
