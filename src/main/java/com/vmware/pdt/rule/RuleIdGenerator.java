/*
 * Hands out rule ids that count up from zero through one atomic counter shared by the whole
 * process.
 */
package com.vmware.pdt.rule;

import java.util.concurrent.atomic.AtomicInteger;

public class RuleIdGenerator {

	private static AtomicInteger nextId = new AtomicInteger(0);

	public static int getNewId() {

		// Returns the value before incrementing it, so the first id is 0, then 1, and so on.
		return nextId.getAndIncrement();
	}
}
