/*
 * Builds and compares trees of property values read from an object with JXPath. Each node wraps
 * one value and its own JXPath context; getProperty evaluates one location step against that
 * value, creating child SingleNode or ArrayNode objects and caching them by the step's text in
 * stepValues. A later getProperties call groups those cached steps by property name into props,
 * merging nodes that share a name, and clears stepValues, so all steps should be evaluated before
 * properties are first read. diff then walks two such trees to produce a TreeChangeSet of
 * assigned, added and removed parts.
 */
package com.vmware.sdk.toolkit.util;

import com.vmware.core.InvalidPropertyPathException;
import com.vmware.core.ManagedObjectReference;
import com.vmware.sdk.toolkit.CustomPropertyHandler;
import com.vmware.sdk.toolkit.CustomPropertyManager;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.JXPathCompiledExpression;
import org.apache.commons.jxpath.ri.compiler.LocationPath;
import org.apache.commons.jxpath.ri.compiler.Step;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SingleNode implements StepNode {
	protected final static Log log = LogFactory.getLog(SingleNode.class);
	/**
	 * Compiled single-step expressions shared by every node, keyed by step text; access is guarded
	 * by synchronizing on the map itself.
	 */
	private static HashMap<String, CompiledExpression> expCache = new HashMap<String, CompiledExpression>();
	/**
	 * Per-node cache of evaluated steps keyed by step text, so repeating a step reuses its child
	 * node; emptied once getProperties builds props.
	 */
	protected transient HashMap<String, StepNode> stepValues = new HashMap<String, StepNode>(
			0);
	/**
	 * Stays null when the value is null, which makes getProperty return null.
	 */
	protected transient JXPathContext context;

	/**
	 * Built lazily by getProperties and kept from then on; null until then.
	 */
	protected HashMap<String, StepNode> props;
	protected final PathDetail pathDetail;
	/**
	 * Through their setters queryNode can only be switched on and leafNode can only be switched
	 * off.
	 */
	protected boolean queryNode = false;
	protected boolean leafNode = true;
	protected Object value;

	public SingleNode(PathDetail pathDetail, Object value, JXPathContext context) {
		this.pathDetail = pathDetail;

		this.value = value;
		// No context is made for a null value.
		if (value != null) {
			if (context == null) {
				this.context = JXPathUtil.newContext(value);
			} else {
				this.context = JXPathUtil.newContext(context, value);
			}
		}
	}

	public void setQueryNode(boolean queryNode) {
		// OR keeps the flag set once any request or merge has marked the node as queried.
		this.queryNode |= queryNode;
	}

	public void setLeafNode(boolean leafNode) {
		// AND clears the flag for good once any merged node has had a step evaluated on it.
		this.leafNode &= leafNode;
	}

	public boolean isQueryNode() {
		return this.queryNode;
	}

	public boolean isLeafNode() {
		return this.leafNode;
	}

	private static CompiledExpression getCompiledExpression(Step step,
			String stepName) {
		CompiledExpression exp;
		synchronized (expCache) {
			exp = expCache.get(stepName);
			if (exp == null) {
				// Wraps the step in a relative path of one step so it evaluates against each
				// node's own context.
				LocationPath loc = new LocationPath(false, new Step[] { step });
				exp = new JXPathCompiledExpression(stepName, loc);
				expCache.put(stepName, exp);
			}
		}
		return exp;
	}

	public StepNode getProperty(Step step, boolean queryNode) {
		if (context == null) {
			return null;
		}
		// Set before evaluation, so the node counts as non-leaf even when the step then fails.
		leafNode = false;
		// stepName is the whole step text, predicates included, while propertyName is only the
		// node test, so two steps on one property with different predicates get separate cache
		// entries but share a name.
		String stepName = step.toString();

		String propertyName = step.getNodeTest().toString();

		StepNode prop = stepValues.get(stepName);
		if (prop == null) {
			CompiledExpression exp = getCompiledExpression(step, stepName);
			Class<?> stepType;
			try {
				// The type comes from the bean's read method, or from a custom handler when the
				// class has no such property.
				stepType = resolveStepType(propertyName, value.getClass());
			} catch (InvalidPropertyPathException e1) {
				log.error("resolveStepType", e1);
				return null;
			}
			// Array properties become an ArrayNode with one SingleNode per matched element; the
			// element identifier type is chosen in order: managed object reference, then a "key"
			// property, then position.
			if (stepType.isArray()) {
				Class<?> componentType = stepType.getComponentType();
				PathDetail pathdetail = null;
				if (ManagedObjectReference.class.isAssignableFrom(componentType)) {
					pathdetail = new PathDetail(propertyName, componentType, null,
							PathDetail.IdType.MOR, 0);
				} else {
					// elements with a "key" property are identified by key, others by index
					try {
						PropertyUtils.getPropertyType(componentType, "key");
						pathdetail = new PathDetail(propertyName, componentType, null,
								PathDetail.IdType.KEY, 0);
					} catch (NoSuchMethodException e) {
						pathdetail = new PathDetail(propertyName, componentType, null,
								PathDetail.IdType.INDEX, 0);
					}
				}
				ArrayNode newProp = new ArrayNode(pathdetail, componentType);
				// Each matched pointer yields a child whose PathDetail comes from that pointer;
				// these children get the query flag only here, when the array node is first built.
				Iterator<?> it = exp.iteratePointers(context);
				while (it.hasNext()) {
					Pointer pointer = (Pointer) it.next();
					PathDetail pathDetail = JXPathUtil.processPointer(pointer);
					SingleNode childNode = new SingleNode(pathDetail,
							pointer.getValue(), context);
					childNode.setQueryNode(queryNode);
					newProp.addChild(childNode);
				}
				prop = newProp;
			} else {
				// A non-array step keeps only the first match; if the pointer yields no
				// PathDetail, one is built from the property name and resolved type.
				Pointer po = exp.getPointer(context, stepName);
				PathDetail pathDetail = JXPathUtil.processPointer(po);
				if (pathDetail == null) {
					pathDetail = new PathDetail(propertyName, stepType);
				}
				SingleNode aprop = new SingleNode(pathDetail, po.getValue(),
						context);
				prop = aprop;
			}
			stepValues.put(stepName, prop);
		}
		// Applied on every call, cached or new, so a step once requested as a query keeps that
		// flag.
		if (prop instanceof SingleNode) {
			((SingleNode) prop).setQueryNode(queryNode);
		} else {
			((ArrayNode) prop).setQueryNode(queryNode);
		}
		return prop;
	}

	public Map<String, StepNode> getProperties() {
		if (props != null) {
			return props;
		}
		// Nodes from different steps on the same property, such as two predicates on one array,
		// are combined under that property's name.
		props = new HashMap<String, StepNode>();
		Collection<StepNode> nodes = stepValues.values();
		for (StepNode node : nodes) {
			String propertyName = node.getPathDetail().getName();
			if (node instanceof ArrayNode) {
				ArrayNode arrayNode = (ArrayNode) node;
				ArrayNode propNode = (ArrayNode) props.get(propertyName);
				if (propNode == null) {
					// Arrays go into a fresh node into which each same-named ArrayNode is merged.
					propNode = new ArrayNode(arrayNode.getPathDetail(),
							arrayNode.getComponentType());
					props.put(propertyName, propNode);
					propNode.setQueryNode(arrayNode.isQueryNode());
				}
				// merge node elements
				propNode.mergeArrayNode(arrayNode);
			} else {
				SingleNode propNode = (SingleNode) props.get(propertyName);
				if (propNode == null) {
					// The first single node for a name is stored as is; later ones are merged into
					// it, so that first node changes in place.
					props.put(propertyName, node);
				} else {
					propNode.mergeNode((SingleNode) node);
				}
			}
		}
		// Cleared after grouping; since props is now set, later calls return the same map without
		// reading stepValues again.
		stepValues.clear();
		return props;
	}

	/**
	 * Combines flags by AND and OR, takes the other value only when this node has none, then
	 * merges properties by name recursively and adopts any property this node lacks.
	 */
	final void mergeNode(SingleNode node) {
		setLeafNode(node.isLeafNode());
		setQueryNode(node.isQueryNode());
		if (value == null) {
			this.value = node.getValue();
		}
		// Both calls first build props from stepValues if that has not happened yet.
		Map<String, StepNode> curProps = this.getProperties();
		Map<String, StepNode> newProps = node.getProperties();
		for (Map.Entry<String, StepNode> entry : newProps.entrySet()) {
			String key = entry.getKey();
			StepNode propNode = entry.getValue();
			StepNode curNode = curProps.get(key);
			if (curNode != null) {
				if (curNode instanceof ArrayNode) {
					((ArrayNode) curNode).mergeArrayNode((ArrayNode) propNode);
				} else {
					((SingleNode) curNode).mergeNode((SingleNode) propNode);
				}
			} else {
				curProps.put(key, propNode);
			}
		}
	}

	public PathDetail getPathDetail() {
		return pathDetail;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * removed checks this tree against the argument, added runs the same check the other way
	 * round, and assigned is evaluated on the argument with this tree as the reference.
	 */
	public final TreeChangeSet diff(SingleNode newNode) {
		StepNode removed = checkRemoved(newNode);
		StepNode added = newNode.checkRemoved(this);
		StepNode assigned = newNode.checkAssigned(this);
		TreeChangeSet change = new TreeChangeSet(assigned, added, removed);

		return change;
	}

	/**
	 * Returns a tree holding only branches where checkArrayRemoved reported something, or null;
	 * nodes without properties and properties missing from the other tree add nothing, so entries
	 * come only from array nodes further down.
	 */
	final SingleNode checkRemoved(SingleNode newNode) {
		if (!hasProperties()) {
			return null;
		} else {
			Map<String, StepNode> newProps = newNode.getProperties();
			// The result node carries only the path detail; its value and context are null.
			SingleNode removedNode = new SingleNode(this.getPathDetail(), null,
					null);
			removedNode.props = new HashMap<String, StepNode>();
			for (Map.Entry<String, StepNode> entry : this.getProperties().entrySet()) {
				String key = entry.getKey();
				StepNode childNode = entry.getValue();
				StepNode newChildNode = newProps.get(key);
				if (newChildNode == null) {
					continue;
				}
				StepNode removedChildNode = null;
				if (childNode instanceof ArrayNode) {
					ArrayNode arrayNode = (ArrayNode) childNode;
					removedChildNode = arrayNode.checkArrayRemoved((ArrayNode) newChildNode);
				} else {
					removedChildNode = ((SingleNode) childNode).checkRemoved((SingleNode) newChildNode);
				}
				if (removedChildNode != null) {
					removedNode.props.put(key, removedChildNode);
					removedNode.leafNode = false;
				}
			}
			if (removedNode.props.size() > 0) {
				return removedNode;
			} else {
				return null;
			}
		}
	}

	/**
	 * For a node without properties: a non-leaf yields null, and a leaf yields null when its value
	 * is the same object as or equals the reference value, else itself; e.g. 5 against 7 returns
	 * this node, null against null returns null.
	 */
	final SingleNode checkAssigned(SingleNode newNode) {
		if (!hasProperties()) {
			if (!isLeafNode()) {
				return null;
			} else {
				Object val1 = this.getValue();
				Object val2 = newNode.getValue();
				if (val1 == val2) {
					return null;
				}
				if (val1 != null) {
					if (val1.equals(val2)) {
						return null;
					}
				}
			}
			return this;
		}
		Map<String, StepNode> newProps = newNode.getProperties();
		SingleNode assignedNode = new SingleNode(this.getPathDetail(), null, null);
		assignedNode.setQueryNode(this.isQueryNode());
		// The leaf flag is copied, then cleared once any child is recorded.
		assignedNode.leafNode = this.isLeafNode();
		assignedNode.props = new HashMap<String, StepNode>();

		for (Map.Entry<String, StepNode> entry : this.getProperties().entrySet()) {
			String key = entry.getKey();
			StepNode childNode = entry.getValue();
			StepNode newChildNode = newProps.get(key);
			StepNode assignedChildNode = null;
			// A property the reference lacks counts as assigned in full.
			if (newChildNode == null) {
				assignedChildNode = childNode;
			} else if (childNode instanceof ArrayNode) {
				ArrayNode arrayNode = (ArrayNode) childNode;
				assignedChildNode = arrayNode.checkArrayAssigned((ArrayNode) newChildNode);
			} else {
				SingleNode singleNode = (SingleNode) childNode;
				// Both values null means nothing changed here.
				if ((singleNode.getValue() == null) && (newChildNode.getValue() == null)) {
					continue;
				}
				// Value absent here but present in the reference: record a placeholder with a null
				// value that keeps the query flag.
				if ((singleNode.getValue() == null)
						&& (newChildNode.getValue() != null)) {
					assignedChildNode = new SingleNode(singleNode.getPathDetail(),
							null, null);
					((SingleNode) assignedChildNode).setQueryNode(singleNode.isQueryNode());
				} else {
					// At this point singleNode's value is non-null, because both null-value cases
					// are handled above, so the equals call below has a non-null receiver.
					assignedChildNode = singleNode.checkAssigned((SingleNode) newChildNode);
					// A queried property whose value differs must carry this tree's value in the
					// result, set onto the recursive result or held in a new node sharing this
					// node's context.
					if (singleNode.isQueryNode()
							&& (!singleNode.getValue().equals(newChildNode.getValue()))) {
						if (assignedChildNode != null) {
							((SingleNode) assignedChildNode).value = singleNode.value;
						} else {
							assignedChildNode = new SingleNode(singleNode.getPathDetail(),
									singleNode.getValue(), singleNode.context);
							((SingleNode) assignedChildNode).setQueryNode(singleNode.isQueryNode());
						}
					}
				}
			}

			if (assignedChildNode != null) {
				assignedNode.props.put(key, assignedChildNode);
				assignedNode.leafNode = false;
			}
		}
		// Null when nothing under this node was assigned.
		if (assignedNode.props.size() > 0) {
			return assignedNode;
		} else {
			return null;
		}
	}

	/**
	 * Bean properties come first; a CustomPropertyHandler registered for the parent class and name
	 * is the fallback, and when neither exists the exception names both.
	 */
	private Class<?> resolveStepType(String propertyName, Class<?> parentType)
			throws InvalidPropertyPathException {
		Class<?> type = null;
		try {
			type = PropertyUtils.getPropertyType(parentType, propertyName);
		} catch (NoSuchMethodException e) {
			// Otherwise, check custom property handlers
			CustomPropertyHandler handler = CustomPropertyManager.getCustomPropertyHandler(
					parentType, propertyName);
			if (handler == null) {
				throw new InvalidPropertyPathException("Invalid property ("
						+ propertyName + ") of type (" + parentType + ")");
			}
			type = handler.getPropertyType();
		}
		return type;
	}

	@Override
	public StepNode[] getChildren() {
		// A single node has named properties, never indexed children, matching hasChildren
		// returning false.
		return null;
	}

	@Override
	public boolean hasChildren() {
		return false;
	}

	public boolean hasProperties() {
		// Calls getProperties, which on first use builds props and clears stepValues.
		return getProperties().size() > 0;
	}

	@Override
	public String toString() {
		return pathDetail.toString();
	}

	/**
	 * Formats a value for logging; arrays are read reflectively so primitive arrays work too, each
	 * element followed by a comma, e.g. int {1, 2} gives "[1,2,]".
	 */
	private static String processValue(Object val) {
		if (val == null) {
			return "null";
		} else if (val.getClass().isArray()) {
			StringBuilder buf = new StringBuilder();
			buf.append('[');
			int length = Array.getLength(val);
			for (int i = 0; i < length; i++) {
				buf.append(Array.get(val, i));
				buf.append(',');
			}
			buf.append(']');
			return buf.toString();
		} else {
			return val.toString();
		}
	}

	/**
	 * Logs a tree recursively: values are shown for query and leaf nodes, recursion stops at
	 * leaves, and array children are indented eight more spaces, properties four.
	 */
	public static void printStepNode(StepNode node, String indent) {
		if (node == null) {
			return;
		}
		log.info("");
		log.info(indent + "node : " + node.getPathDetail());
		if (node.isQueryNode() || node.isLeafNode()) {
			String valueStr = processValue(node.getValue());
			log.info(indent + "value: " + valueStr);
		}
		if (node.isLeafNode()) {
			return;
		}

		if (node instanceof ArrayNode) {
			StepNode[] children = ((ArrayNode) node).getChildren();
			if (children.length > 0) {
				log.info(indent + "    children : ");
				for (StepNode child : children) {
					printStepNode(child, indent + "        ");
				}
			}
		} else {
			Set<String> keys = node.getProperties().keySet();
			for (String key : keys) {
				log.info(indent + "  Property name: " + key);
				StepNode prop = node.getProperties().get(key);
				if (prop == null) {
					log.info(indent + "    value: null");
				} else {
					printStepNode(prop, indent + "    ");
				}
			}
		}
	}
}
