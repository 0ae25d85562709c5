/*
 * Describes a rule entry that attaches an array of integer disk ids to the fields inherited from
 * RuleInfo and prints all of them as indented text. The constructor, getter, setter and the public
 * diskId field all hold the same array reference, with no copy, so outside edits to that array
 * change this object. toString pulls every value through the accessor methods, so its output
 * follows any subclass overrides of them.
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
@wsdlName("VirtualDiskDisabledRuleSpec")
@propertyOrder("diskId")
@data
public class VirtualDiskDisabledRuleSpec extends RuleInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * Null and empty are distinct: null prints as the word null, an empty array as "(INT) ["
	 * followed by "   ]".
	 */
	public int[] diskId;

	public VirtualDiskDisabledRuleSpec() {}

	public VirtualDiskDisabledRuleSpec(
			Integer key,
			ManagedEntity.Status status,
			Boolean enabled,
			String name,
			Boolean mandatory,
			Boolean userCreated,
			Boolean inCompliance,
			String ruleUuid,
			int[] diskId) {
		// The inherited rule fields are handed to the superclass constructor as given; only diskId
		// is stored here.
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
		// The initial capacity of 440 only sizes the first buffer and does not cap the output.
		StringBuilder sb = new StringBuilder(440);
		sb.append("(vim.storageDrs.VirtualDiskDisabledRuleSpec) {\n");
		sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		sb.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			sb.append("null");
		} else {
			sb.append("(evdatix.DynamicProperty) [").append("\n");
			for (int i = 0; i < getDynamicProperty().length; i++) {
				// An element that is null becomes the text null through concatenation instead of
				// throwing.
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
				// The last element gets no trailing comma, so a single id 5 prints as "      5" on
				// its own line.
				if (i < getDiskId().length - 1) { sb.append(","); };
				sb.append("\n");
			}
			sb.append("   ").append("]");
		}
		sb.append("\n}");
		return sb.toString();
	}
}
