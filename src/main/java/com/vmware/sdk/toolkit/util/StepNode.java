/*
 * Common view of a path tree node: path detail, named properties, indexed children, flags and
 * value.
 */
package com.vmware.sdk.toolkit.util;

import java.util.Map;

public interface StepNode {
	PathDetail getPathDetail();

	Map<String, StepNode> getProperties();

	StepNode[] getChildren();

	boolean hasProperties();

	boolean hasChildren();

	boolean isQueryNode();

	boolean isLeafNode();

	public Object getValue();
}
