/*
 * Measures elapsed milliseconds from when the object was created and from the last reset, and
 * writes them as debug messages named after the reporter. The time values are always recorded, but
 * messages are only built when debug is enabled.
 */
package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.logger.Logger;

public class TimespanReporter
{
	private long createTime;
	private long resetTime;

	private Logger logger;
	private String name;

	public TimespanReporter(Logger logger, String name)
	{
		this.logger = logger;
		this.name = name;
		this.createTime = System.currentTimeMillis();
		this.resetTime = this.createTime;
		
		if (logger.isDebugEnabled())
		{
			logger.debug(name + " - started");
		}
	}

	public void reset()
	{
		resetTime = System.currentTimeMillis();
	}

	public long getCreateTime()
	{
		return createTime;
	}

	public long getResetTime()
	{
		return resetTime;
	}

	/**
	 * Does not reset anything, so repeated calls report the growing time since creation.
	 */
	public void reportCreateTime()
	{
		if (logger.isDebugEnabled())
		{
			long now = System.currentTimeMillis();
			long createdAgo = now - this.getCreateTime();
			logger.debug(this.name + " = " + createdAgo);
		}
	}

	/**
	 * Resets after reporting, so successive calls measure back-to-back intervals. For example, a
	 * reset at 1000 ms and a call at 1250 ms logs 250. The reset happens even when debug is
	 * disabled.
	 */
	public void reportResetTime(String suffix)
	{
		if (logger.isDebugEnabled())
		{
			long now = System.currentTimeMillis();
			long resetAgo = now - this.getResetTime();
			logger.debug(this.name + " - " + suffix + " = " + resetAgo);
		}

		this.reset();
	}
}
