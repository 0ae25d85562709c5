/*
 * Records repair-timer figures, namely a maximum and a minimum time and two object counts, and
 * prints them as indented text. Fields are set by the constructor or the setters without
 * validation, so nothing enforces that the minimum is at most the maximum or that the counts are
 * non-negative.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.RepairTimerInfo;

public class RepairTimerInfoImpl extends
		   DynamicDataImpl implements
		   RepairTimerInfo {
	
	private static final long serialVersionUID = 1L;

	// Properties
	private int maxTimeToRepair;
	/**
	 * The int fields default to 0 under the no-argument constructor, so a value of 0 cannot be
	 * told apart from one that was never set.
	 */
	private int minTimeToRepair;
	private int objectCount;
	/**
	 * Boxed, so unlike the other counts it can be null, meaning not supplied; callers that unbox
	 * it must check for null first.
	 */
	private Integer objectCountWithRepairTimer;

	// Constructors
	public RepairTimerInfoImpl () {
		super();
	}
	
	public RepairTimerInfoImpl (
			  int maxTimeToRepair,
			  int minTimeToRepair,
			  int objectCount,
			  Integer objectCountWithRepairTimer) {

		// Values are stored as given; for example, a minimum of 10 with a maximum of 5 is kept
		// unchanged.
		this.maxTimeToRepair = maxTimeToRepair;
		this.minTimeToRepair = minTimeToRepair;
		this.objectCount = objectCount;
		this.objectCountWithRepairTimer = objectCountWithRepairTimer;
	}	
	
	// Properties access
	public int getMaxTimeToRepair () {
		return this.maxTimeToRepair;
	}

	public void setMaxTimeToRepair (int val) {
		this.maxTimeToRepair = val;
	}

	public int getMinTimeToRepair () {
		return this.minTimeToRepair;
	}

	public void setMinTimeToRepair (int val) {
		this.minTimeToRepair = val;
	}

	public int getObjectCount () {
		return this.objectCount;
	}

	public void setObjectCount (int val) {
		this.objectCount = val;
	}

	public Integer getObjectCountWithRepairTimer () {
		return this.objectCountWithRepairTimer;
	}

	public void setObjectCountWithRepairTimer (Integer val) {
		this.objectCountWithRepairTimer = val;
	}

	@Override
	public String toString () {
		StringBuilder objString = new StringBuilder(240);
		objString.append("(vim.vsan.RepairTimerInfo) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n"); 
			for(int i = 0; i < getDynamicProperty().length; i++) {
				objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
				if(i < ((getDynamicProperty()).length - 1)) {
					objString.append(",");
				}
				objString.append("\n"); 	
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("maxTimeToRepair = ").append(getMaxTimeToRepair()).append(",\n");
		objString.append("   ").append("minTimeToRepair = ").append(getMinTimeToRepair()).append(",\n");
		objString.append("   ").append("objectCount = ").append(getObjectCount()).append(",\n");
		// The last property ends with a newline and no comma, and StringBuilder.append writes a
		// null count as the text null.
		objString.append("   ").append("objectCountWithRepairTimer = ").append(getObjectCountWithRepairTimer()).append("\n");
		objString.append("}");
		return objString.toString();
	}	
}
