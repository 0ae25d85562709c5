/*
 * Builds a tree of property-spec nodes from JXPath location paths queued on a node.
 * processChildrenQueryPath walks each queued path step by step and resolves property types by
 * reflection, starting from this node's type. The walk stops at the first array, managed object,
 * isType subtype filter or custom property. The prefix up to that point becomes a child keyed by
 * path and type, and after a managed object the remaining steps are queued on that child. Paths
 * found in predicates or in custom-property dependencies are spliced onto the prefix and queued
 * again. Children are then processed recursively, and the queue is emptied.
 */
package com.vmware.sdk.toolkit.propertyFilter;

import com.vmware.core.InvalidPropertyPathException;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.sdk.toolkit.CustomPropertyHandler;
import com.vmware.sdk.toolkit.CustomPropertyManager;
import com.vmware.sdk.toolkit.util.JXpathStep;
import com.vmware.sdk.toolkit.util.PropertyUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.ri.compiler.Expression;
import org.apache.commons.jxpath.ri.compiler.ExtensionFunction;
import org.apache.commons.jxpath.ri.compiler.LocationPath;
import org.apache.commons.jxpath.ri.compiler.Operation;
import org.apache.commons.jxpath.ri.compiler.Step;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FilterPathNode implements Serializable {
	/**
	 * Base package used to look up isType subtypes and shadow classes by name.
	 */
	private final String packageName;

	private static final long serialVersionUID = -4548060127425279333L;

	private static final Log log = LogFactory.getLog(FilterPathNode.class);

	/**
	 * Once set, later calls to processChildrenQueryPath return at once, so paths added after that
	 * are never walked.
	 */
	private boolean isProcessed = false;
	private String propertySpecPath;
	private Class<?> type;

	/**
	 * Keyed by the dotted property path plus the simple name of the resolved type, so the same
	 * path reached with different types gives separate children.
	 */
	private HashMap<String, FilterPathNode> children = new HashMap<String, FilterPathNode>();

	/**
	 * Paths waiting to be walked; transient, so they are not serialized.
	 */
	private transient ArrayList<LocationPath> queryPaths = new ArrayList<LocationPath>();

	public void setType(Class<?> type) {
		this.type = type;
	}

	public void processChildrenQueryPath() throws InvalidPropertyPathException {
		if (isProcessed) {
			return;
		}

		boolean isArray = false;
		boolean isManagedObject = false;
		boolean isTypeFilter = false;
		boolean isCustomProp = false;
		boolean hasDependency = false;

		// size() is read again on each pass because addQueryPath further down appends spliced
		// paths to this same list, and this loop then walks them as well.
		for (int i = 0; i < queryPaths.size(); i++) {
			LocationPath location = queryPaths.get(i);

			// Reset for each path; after the inner loop they describe the step where the walk
			// stopped.
			isArray = false;
			isManagedObject = false;
			isTypeFilter = false;
			isCustomProp = false;
			hasDependency = false;

			Class<?> parentStepType = type;

			int j = 0, stepSize;
			Step[] steps = location.getSteps();
			stepSize = steps.length;
			for (j = 0; j < stepSize; j++) {
				ArrayList<LocationPath> subLocs = new ArrayList<LocationPath>();

				Step step = steps[j];
				String stepName = step.getNodeTest().toString();

				// When no regular property type is found, a custom property handler for the parent
				// type is tried, and its dependency paths are collected in subLocs.
				Class<?> curStepType = getPropertyType(parentStepType, stepName);
				if (curStepType == null) {
					CustomPropertyHandler hanlder = processCustomProperty(
							parentStepType, stepName, subLocs);
					if (hanlder != null) {
						curStepType = hanlder.getPropertyType();
						isCustomProp = true;
						if (subLocs.size() > 0) {
							hasDependency = true;
						}
					}
				}
				if (curStepType == null) {
					throwInvalidProperty(location.toString());
				}

				// Arrays continue with their element type, so a step over a property of type
				// Item[] carries on with Item.
				isArray = curStepType.isArray();
				if (isArray) {
					curStepType = curStepType.getComponentType();
				}

				ExtensionFunction subTypeExp = null;
				// Predicates are scanned only for non-custom steps; they add nested location paths
				// to subLocs and return the last isType function found.
				if (!isCustomProp) {
					Expression[] predicates = step.getPredicates();
					subTypeExp = processPredicates(predicates, subLocs);
				}

				if (subTypeExp != null) {
					// The first argument of isType is computed without a context to give a simple
					// class name, looked up first in the managedobject subpackage of packageName
					// and then in packageName itself.
					String subTypeName = (String) subTypeExp.getArguments()[0]
							.compute(null);
					Class<?> subType = null;
					try {
						subType = Class.forName(this.packageName
								+ ".managedobject" + '.' + subTypeName);
					} catch (ClassNotFoundException e) {
						try {
							subType = Class.forName(this.packageName + '.'
									+ subTypeName);
						} catch (ClassNotFoundException e1) {
							throwInvalidProperty(location.toString());
						}
					}

					// A subtype that cannot be assigned to the declared type is rejected; naming
					// the declared type itself does not count as a filter.
					if (!curStepType.isAssignableFrom(subType)) {
						throwInvalidProperty(location.toString());
					} else if (!curStepType.equals(subType)) {
						curStepType = subType;
						isTypeFilter = true;
					}
				}

				isManagedObject = ManagedObject.class
						.isAssignableFrom(curStepType);

				if ((isCustomProp || isManagedObject || !isArray)
						&& (subLocs.size() > 0)) {
					ArrayList<Step> curSteps = new ArrayList<Step>();

					// For a custom property the prefix stops before the custom step, so its
					// dependency paths are appended to the parent's path.
					int end = j;
					if (isCustomProp) {
						end--;
					}
					for (int k = 0; k <= end; k++) {
						JXpathStep astep = null;
						// Prefix steps are copied without their predicates, except that an isType
						// filter, when found, is attached to every prefix step.
						if (subTypeExp != null) {
							astep = new JXpathStep(steps[k].getAxis(),
									steps[k].getNodeTest(),
									new Expression[] { subTypeExp });
						} else {
							astep = new JXpathStep(steps[k].getAxis(),
									steps[k].getNodeTest(), new Expression[0]);
						}

						curSteps.add(astep);
					}

					for (LocationPath subLoc : subLocs) {
						Step[] subSteps = subLoc.getSteps();
						// Example: prefix a/b (end 1) plus sub path c/d gives a four-step path
						// a/b/c/d, queued on this node.
						int newStepSize = end + 1 + subSteps.length;
						Step[] newSteps = new Step[newStepSize];

						for (int k = 0; k < end + 1; k++) {
							newSteps[k] = curSteps.get(k);
						}

						for (int k = 0; k < subSteps.length; k++) {
							newSteps[end + 1 + k] = subSteps[k];
						}

						LocationPath newLoc = new LocationPath(false, newSteps);

						addQueryPath(newLoc);
					}

				}

				// ignore node() element
				if (!stepName.equals("node()")) {
					parentStepType = curStepType;
					// Leaving here keeps j at the stopping step; a path with no stop ends the loop
					// with j equal to stepSize.
					if (isArray || isManagedObject || isTypeFilter
							|| isCustomProp) {
						break;
					}
				}
			} // end for j

			// A custom property with dependencies yields only its spliced paths and no child;
			// without dependencies, j steps back so the custom step is not part of the prefix.
			if (isCustomProp) {
				if (hasDependency) {
					continue;
				} else {
					j--;
				}
			}

			// Example: plain steps a, b, c end with j at 3, which becomes 2, so the prefix is
			// "a.b.c".
			if (j == stepSize) {
				j--;
			}
			int end = j;
			StringBuilder propPathBuf = new StringBuilder();
			for (int k = 0; k <= end; k++) {
				String path = steps[k].getNodeTest().toString();

				if (!path.equals("node()")) {
					propPathBuf.append(path).append('.');
				}
			}

			int size = propPathBuf.length();
			// A buffer made only of node() steps is empty and creates no child; otherwise the
			// trailing dot is cut, so "a.b." becomes "a.b".
			if (size >= 2) {
				size--;
				propPathBuf.setLength(size);

				String propPath = propPathBuf.toString();

				// Example: path "a.b" with a type whose simple name is Item gives the key
				// "a.bItem".
				String key = propPath + parentStepType.getSimpleName();

				FilterPathNode node = children.get(key);
				if (node == null) {
					node = new FilterPathNode(this.packageName);
					node.setType(parentStepType);
					node.setPropertySpecPath(propPath);

					children.put(key, node);
				}

				// Only a managed-object stop passes on the rest of the path. Stopping at step 1 of
				// 4 queues steps 2 and 3 on the child, which continues from that object's type.
				if (isManagedObject && (j < stepSize - 1)) {
					int length = stepSize - j - 1;
					Step[] newSteps = new Step[length];
					for (int k = 0; k < length; k++) {
						newSteps[k] = steps[j + k + 1];
					}
					node.addQueryPath(new LocationPath(false, newSteps));
				}
			}
		} // end for i

		// Recursion starts only after every path of this node is placed, so each child sees all
		// the paths queued for it.
		Collection<FilterPathNode> childNodes = children.values();
		for (FilterPathNode child : childNodes) {
			child.processChildrenQueryPath();
		}

		isProcessed = true;
		queryPaths.clear();
	}

	public String getPropertySpecPath() {
		return propertySpecPath;
	}

	public void setPropertySpecPath(String path) {
		propertySpecPath = path;
	}

	/**
	 * True once processing has created at least one child.
	 */
	public boolean needTraversalSpec() {
		return (children.size() > 0);
	}

	private CustomPropertyHandler processCustomProperty(Class<?> objType,
			String propName, ArrayList<LocationPath> subLocs) {
		CustomPropertyHandler handler = CustomPropertyManager
				.getCustomPropertyHandler(objType, propName);
		// With no handler, subLocs is left untouched and null is returned.
		if (handler != null) {
			String[] dependencies = handler.getDependencies();
			if (dependencies != null) {
				for (String path : dependencies) {
					CompiledExpression ex = JXPathContext.compile(path);
					try {
						// read the parsed expression tree from the compiled expression
						Field exp = ex.getClass().getDeclaredField("expression");
						exp.setAccessible(true);
						// A dependency that compiles to anything other than a location path fails
						// this cast with a ClassCastException; reflection failures are rethrown
						// unchecked.
						LocationPath loc = (LocationPath) exp.get(ex);
						subLocs.add(loc);
					} catch (SecurityException e) {
						throw new RuntimeException(e);
					} catch (NoSuchFieldException e) {
						throw new RuntimeException(e);
					} catch (IllegalArgumentException e) {
						throw new RuntimeException(e);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}

				}
			}
		}

		return handler;
	}

	private ExtensionFunction processPredicates(Expression[] predicates,
			ArrayList<LocationPath> subLocs) {
		ExtensionFunction subType = null;
		// When several predicates hold isType, the last one wins.
		for (Expression predicate : predicates) {
			ExtensionFunction asubType = processPredicates(predicate, subLocs);
			if (asubType != null) {
				subType = asubType;
			}
		}

		return subType;
	}

	private ExtensionFunction processPredicates(Expression predicate,
			ArrayList<LocationPath> subLocs) {
		ExtensionFunction subType = null;

		// Location paths are collected, isType functions are returned, operations such as
		// comparisons are searched through their arguments, and any other expression adds nothing.
		if (predicate instanceof LocationPath) {
			subLocs.add((LocationPath) predicate);
		} else if (predicate instanceof ExtensionFunction) {
			if (processExtensionFunction((ExtensionFunction) predicate, subLocs)) {
				subType = (ExtensionFunction) predicate;
			}
		} else if (predicate instanceof Operation) {
			Operation op = (Operation) predicate;
			ExtensionFunction asubType = processPredicates(op.getArguments(),
					subLocs);
			if (asubType != null) {
				subType = asubType;
			}
		}

		return subType;
	}

	private boolean processExtensionFunction(ExtensionFunction func,
			ArrayList<LocationPath> subLocs) {
		// The arguments of isType are not scanned; matches has its arguments searched for location
		// paths; any other function is ignored.
		if (func.getFunctionName().getName().equals("isType")) {
			return true;
		}

		if (func.getFunctionName().getName().equals("matches")) {
			processPredicates(func.getArguments(), subLocs);
		}

		return false;
	}

	public boolean isProcessed() {
		return isProcessed;
	}

	private void throwInvalidProperty(String path)
			throws InvalidPropertyPathException {
		InvalidPropertyPathException ex = new InvalidPropertyPathException(path);
		throw ex;
	}

	private Class<?> getPropertyType(Class<?> objType, String propName) {
		// A node() step keeps the current type.
		if (propName.equals("node()")) {
			return objType;
		}

		Class<?> retType = null;
		try {
			retType = PropertyUtils.getPropertyType(objType, propName);

			Class<?> componentType = retType;
			if (retType.isArray()) {
				componentType = retType.getComponentType();
			}

			// For a property holding object references, or arrays of them, the type becomes the
			// return type of the same-named no-argument method on the shadow class named after
			// objType; if that class or method is missing, the declared type is kept.
			if (ManagedObjectReference.class.isAssignableFrom(componentType)) {
				String shadowTypeName = this.packageName + ".shadow."
						+ objType.getSimpleName();
				Class<?> shadowType = Class.forName(shadowTypeName);

				Method method = shadowType.getMethod(propName);
				retType = method.getReturnType();
			}
		} catch (SecurityException e) {
			// ignore
		} catch (ClassNotFoundException e) {
			// ignore
		} catch (NoSuchMethodException e) {
			// ignore
		}

		return retType;
	}

	public Class<?> getType() {
		return type;
	}

	public Collection<FilterPathNode> getChildren() {
		return children.values();
	}

	public ArrayList<LocationPath> getQueryPaths() {
		return queryPaths;
	}

	/**
	 * Paths must be added before processChildrenQueryPath runs on this node.
	 */
	public void addQueryPath(LocationPath childQueryPath) {
		queryPaths.add(childQueryPath);
	}

	public FilterPathNode(String packageName) {
		this.packageName = packageName;
	}
}
