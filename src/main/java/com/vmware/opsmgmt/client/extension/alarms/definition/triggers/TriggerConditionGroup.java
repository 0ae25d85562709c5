package com.vmware.opsmgmt.client.extension.alarms.definition.triggers;

import com.vmware.opsmgmt.client.extension.alarms.AlarmsUtil;
import com.vmware.vim.binding.vim.ManagedEntity;

/**
 * This class is to display single condition group triggers related to auto generated alarm definition name and description.
 */
public class TriggerConditionGroup {
	private final String _labelText;
	private final ManagedEntity.Status _status;
	private final String _image;

	public TriggerConditionGroup(String labelText, ManagedEntity.Status status) {
		this._labelText = labelText;
		// A null status falls back to gray, so getStatus never returns null.
		this._status = (status != null) ? status : ManagedEntity.Status.gray;
		// The icon is resolved once from the final status and never changes afterwards.
		this._image = AlarmsUtil.getAlarmStatusIcon(_status);
	}

	/**
	 * Returns the condition group status.
	 */
	public ManagedEntity.Status getStatus() {
		return _status;
	}

	/**
	 * Returns the text to be used as condition group label.
	 */
	public String getLabelText() {
		return _labelText;
	}

	/**
	 * Returns the icon representing the condition status.
	 * @return
	 */
	public String getImage() {
		return _image;
	}
}
