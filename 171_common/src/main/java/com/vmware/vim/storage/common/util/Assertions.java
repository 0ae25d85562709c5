package com.vmware.vim.storage.common.util;

import com.google.common.base.Preconditions;

import java.util.List;

public class Assertions {
	/**
	 * Fails with Guava's IllegalArgumentException naming the argument when it is null.
	 */
	public static <T> void checkNotNull(T arg, String name) {
		checkArgument(arg, (null != arg), "'%s' must be non-null", name);
	}

	@SafeVarargs
	public static void checkNotNulls(Object... args) {

		checkArgument(args, (null != args), "'%s' must be non-null", "args");

		List<Integer> errorList = CollectionUtilities.newTargetTypeList(args);
		for(int i = 0; i < args.length; ++i) {
			if(args[i] == null) {
				errorList.add(i);
			}
		}

		// All null indices are collected before failing, so the message lists every one, e.g. "[0,
		// 2]".
		checkArgument(errorList, errorList.isEmpty(),
				"Objects at indices: '%s' are null", errorList.toString());
	}

	/**
	 * @param arg: the argument to have the expected state checked.
	 * @param expression: a boolean expression to check for validity
	 * @param messageTemplate: the message to display when the expression is not valid
	 * @param argNames: the arguments to fill into the template placeholders.
	 */
	public static <T> void checkArgument(
			T arg,
			boolean expression,
			String messageTemplate,
			Object... argNames)
	{
		// arg itself is not inspected; only expression decides, and the message is formatted only
		// on failure.
		Preconditions.checkArgument(expression, messageTemplate, argNames);
	}
}
