/*
 * Builds three paths under a given prefix: new SCHEDULED_TASK_EVENT_ARGUMENT("a") gives
 * "a.dynamicType", "a.name" and "a.scheduledTask". The event classes pass their own
 * "….scheduledTask" path here to nest one level deeper.
 */
package com.vmware.vim.constants.vim.event;

public final class SCHEDULED_TASK_EVENT_ARGUMENT {
	public final static String NS_TYPE_ = "vim25:ScheduledTaskEventArgument";
	public final static String TYPE_ =   "ScheduledTaskEventArgument";
	public final String DYNAMIC_TYPE;
	public final String NAME;
	public final String SCHEDULED_TASK;
	public SCHEDULED_TASK_EVENT_ARGUMENT(String SCHEDULED_TASK_EVENT_ARGUMENT) {
		this.DYNAMIC_TYPE = SCHEDULED_TASK_EVENT_ARGUMENT + ".dynamicType";
		this.NAME = SCHEDULED_TASK_EVENT_ARGUMENT + ".name";
		this.SCHEDULED_TASK = SCHEDULED_TASK_EVENT_ARGUMENT + ".scheduledTask";
	}
}
