/*
 * Builds a property tree for each root managed object by walking the compiled path steps of a
 * filter template. getProperties opens a custom property cache session keyed on the first root,
 * calls getProperty for every root, and then closes the session only if this call opened it.
 * getProperty starts each tree from a synthetic "/" node holding the root object. It then hands
 * every compiled path to processStep, which descends one step at a time and fans out across array
 * elements.
 */
package com.vmware.sdk.toolkit.view.tree;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.CustomPropertyManager;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.propertyFilter.FilterSpecTemplate;
import com.vmware.sdk.toolkit.util.ArrayNode;
import com.vmware.sdk.toolkit.util.JXpathStep;
import com.vmware.sdk.toolkit.util.PathDetail;
import com.vmware.sdk.toolkit.util.SingleNode;
import com.vmware.sdk.toolkit.util.StepNode;
import com.vmware.sdk.toolkit.view.ViewContentImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.jxpath.ri.compiler.Step;

public class ObjectListTreeViewContentImpl extends ViewContentImpl implements ObjectListTreeViewContent {
    private final FilterSpecTemplate template;

    public ObjectListTreeViewContentImpl(PropertyFilterSpec spec, CachedManagedObjectFactory factory, PropertyContentManager contentManager, FilterSpecTemplate template) {
	super(spec, factory, contentManager);
        this.template = template;
    }
    
    @Override
    public Map<ManagedObject, StepNode> getProperties() {
	Map<ManagedObject, StepNode> map = new HashMap<ManagedObject, StepNode>();
	ManagedObject[] roots = getRootManagedObject();
	
	// At least one root is required, because roots[0] is read before the loop runs.
	boolean reset = CustomPropertyManager.resetPropertyCache(roots[0]);
	try {
	    for (ManagedObject mo : roots) {
		map.put(mo, getProperty(mo));
	    }
	} finally {
	    // The cache is cleared only when resetPropertyCache returned true here, so a session that
	    // an outer caller opened is left for that caller to close.
	    if (reset) {
		CustomPropertyManager.clearPropertyCache();
	    }
	}
	
	return map;
    }

    @Override
    public StepNode getProperty(ManagedObjectReference mor) {
	ManagedObject mo = getManagedObject(mor);
	HashMap<String, Step[]> expressionMap = template.getCompiledExpression();
	Set<java.util.Map.Entry<String, Step[]>> entries = expressionMap.entrySet();
	ArrayList<SingleNode> parents = new ArrayList<SingleNode>();
	// The root path entry records the reference with index -1, which marks the root object itself
	// rather than an element of an array.
	PathDetail rootpath = new PathDetail("/", ManagedObjectReference.class, mor, PathDetail.IdType.MOR, -1);
	SingleNode rootNode = new SingleNode(rootpath, mo, null);
	parents.add(rootNode);
	
	int i = 0;
	for (java.util.Map.Entry<String, Step[]> entry : entries) {
	    Step[] steps = entry.getValue();
	    // Every path starts at step 0 from the same one-element parent list, so all paths add
	    // their nodes under rootNode.
	    processStep(steps, 0, parents);
	    i++;
	}
	
	return rootNode;
    }
    
    /**
     * Walks the tree depth-first: for each parent it gets the node for steps[index], and a null
     * result drops that branch. An ArrayNode is flattened into its element nodes so that the next
     * step applies to each element. For example, with path a/b where a holds 3 elements, b is
     * looked up on all 3. isLeaf is true only for the last step.
     */
    private void processStep(Step[] steps, int index, List<SingleNode> parents) {
	boolean isLeaf = false;
	if (index == steps.length-1) isLeaf = true; 
	
	for (SingleNode parent : parents) {
	    StepNode prop = parent.getProperty((JXpathStep)steps[index], isLeaf);
	    if (prop == null) continue;
	    
	    List<SingleNode> children = new ArrayList<SingleNode>();
	    if (prop instanceof ArrayNode) {
		for (StepNode child : ((ArrayNode)prop).getChildren()) {
		    children.add((SingleNode) child);
		}
	    } else {
		children.add((SingleNode) prop);
	    }
	    
	    // Recursion stops after the last step, so leaf nodes are never used as parents.
	    if (index < steps.length-1) {
		processStep(steps, index + 1, children);
	    }
	}
    }
}
