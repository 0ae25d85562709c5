package com.vmware.sdk.toolkit.propertyFilter;

import com.vmware.core.InvalidPropertyPathException;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.ObjectSpec;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.PropertySpec;
import com.vmware.core.SelectionSpec;
import com.vmware.core.ServiceProvider;
import com.vmware.core.TraversalSpec;
import com.vmware.sdk.toolkit.util.JXPathUtil;
import com.vmware.sdk.toolkit.util.JXpathStep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.ri.compiler.LocationPath;
import org.apache.commons.jxpath.ri.compiler.Step;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The FilterSpecTemplate can be used as a template to build the filter spec
 * by passing JXPath expressions. The FilterSpecTemplate can be used to convert
 * JXPath to an instance of FilterSpec by calling the bindManagedObject method
 * and then this FilterSpec can be used to retrieve properties.
 */
public class FilterSpecTemplate implements Serializable {
    /**
     * Serialized fields cover the root type, the path tree and the built specs.
     */
    private static final long serialVersionUID = 1462248456609869114L;

    private static final Log log = LogFactory
            .getLog(FilterSpecTemplate.class);

    private final ServiceProvider serviceProvider;
    private SelectionSpec[] selectionSpecs;
    private PropertySpec[] propertySpecs;
    private FilterPathNode node;
    private Class<? extends ManagedObject> rootType;

    /**
     * Build-time working state kept out of the serialized form: property paths collected per
     * managed type, and step arrays keyed by expression text.
     */
    private transient HashMap<Class<?>, Set<String>> propertySpecPaths;
    private transient HashMap<String, Step[]> expressionMap;

    /**
     * @param serviceProvider ServiceProvider
     */
    public FilterSpecTemplate(ServiceProvider serviceProvider) {
        this.propertySpecPaths = new HashMap<Class<?>, Set<String>>();
        this.expressionMap = new LinkedHashMap<String, Step[]>();
        this.serviceProvider = serviceProvider;
        this.node = new FilterPathNode(serviceProvider.getPackageName());
    }

    /**
     * Set the root type of the FilterSpec Template (mandatory).
     * 
     * @param type of the root managed object (e.g. VirtualMachine)
     */
    public void setType(Class<? extends ManagedObject> type) {
        // A non-null propertySpecs marks the template as built; after that the root type is frozen
        // because the specs were derived from it.
        if (propertySpecs != null) {
            throw new RuntimeException("The FilterSpec is already built");
        }
        node.setType(type);
        rootType = type;
    }

    /**
     * @return the root type that was previously set.
     */
    public Class<? extends ManagedObject> getType() {
        return rootType;
    }

    /**
     * Adds a property path based on a Jxpath pattern. This must be done before
     * binding the FilterSpecTemplate.
     * 
     * @param propertyPath Jxpath
     */
    public void addQueryPath(String propertyPath) {
        if (propertySpecs != null) {
            throw new RuntimeException("The FilterSpec is already built");
        }
        // Only location paths produce a filter; an expression that compiles to something else
        // (e.g. a function call) leaves loc null and is silently ignored.
        CompiledExpression ex = JXPathContext.compile(propertyPath);
        LocationPath loc = JXPathUtil.getLocationPath(ex);
        if (loc != null) {
            Step[] steps = loc.getSteps();
            if ((steps != null) && (steps.length > 0)) {
                // The tree drives buildFilterSpec, while expressionMap below is only used to match
                // returned properties back to expressions.
                node.addQueryPath(loc);

                int length = steps.length;
                JXpathStep[] jsteps = new JXpathStep[length];
                for (int i = 0; i < length; i++) {
                    // Wrapped so each step's string form is computed once and cached.
                    JXpathStep cstep = new JXpathStep(steps[i]);
                    jsteps[i] = cstep;
                }
                // Keyed by the compiled expression's text, so adding the same path twice replaces
                // the entry; LinkedHashMap keeps insertion order.
                expressionMap.put(ex.toString(), jsteps);
            }
        }
    }

    /**
     * @return the property specs after having binded the jxpath expressions.
     */
    public PropertySpec[] getPropertySpec() {
        return propertySpecs;
    }

    /**
     * @return the selection specs after having binded the jxpath expressions.
     */
    public SelectionSpec[] getselectionSpec() {
        return selectionSpecs;
    }

    /**
     * Binds the jxpath expressions to create a filter spec template.
     * 
     * @throws InvalidPropertyPathException if an exception occured while
     *             building the filter specs
     */
    @SuppressWarnings({"rawtypes", "unchecked" })
    public void buildFilterSpec() throws InvalidPropertyPathException {
        // Building is done at most once; repeated calls keep the first result.
        if (propertySpecs != null) {
            return; // Nothing to do
        }

        // The tree must be finished before it is walked.
        node.processChildrenQueryPath();
        // Walking the tree also fills propertySpecPaths as a side effect, so this must run before
        // the PropertySpec loop below.
        List<TraversalSpec> selectSet = traverseFilterNode(node);
        int length = selectSet.size();
        // With no traversals, selectionSpecs stays null and every bound ObjectSpec gets a null
        // select set.
        if (length > 0) {
            selectionSpecs = new SelectionSpec[length];
            selectSet.toArray(selectionSpecs);
        }

        int i = 0;
        int size = propertySpecPaths.size();
        propertySpecs = new PropertySpec[size];
        for (Map.Entry<Class<?>, Set<String>> entry : propertySpecPaths
                .entrySet()) {
            Class<?> type = entry.getKey();
            Set<String> paths = entry.getValue();

            PropertySpec pspec = serviceProvider
                    .newCoreInstance(PropertySpec.class);
            // A type visited with no child paths (e.g. a root with no query paths) asks for all of
            // its properties.
            if (paths.isEmpty()) {
                pspec.setAll(true);
            } else {

                String[] pathSet = new String[paths.size()];
                paths.toArray(pathSet);
                pspec.setPathSet(pathSet);
                pspec.setAll(false);
            }
            // The type is sent as the simple class name, e.g. VirtualMachine.
            pspec.setType(type.getSimpleName());
            propertySpecs[i] = pspec;
            i++;
        }

        // The tree is not needed once built; setType and addQueryPath reject calls from here on,
        // so node is never read again.
        node = null;
    }

    /**
     * Bind a managed entity to its filter spec template and return a new
     * instance of FilterSpec
     * 
     * @param mor ManagedEntity managed object of any types
     * @return the bound filter spec
     */
    public PropertyFilterSpec bindManagedObject(ManagedObjectReference mor) {
        // Call after buildFilterSpec; before that both the select set and the property set are
        // null. Skip is false so the bound object's own properties are returned.
        ObjectSpec objSpec = serviceProvider.newCoreInstance(ObjectSpec.class);
        objSpec.setSkip(false);
        objSpec.setObj(mor);
        objSpec.setSelectSet(selectionSpecs);

        ObjectSpec[] objSpecs = new ObjectSpec[1];
        objSpecs[0] = objSpec;

        PropertyFilterSpec filterSpec = serviceProvider
                .newCoreInstance(PropertyFilterSpec.class);
        filterSpec.setObjectSet(objSpecs);
        filterSpec.setPropSet(getPropertySpec());
        return filterSpec;
    }

    /**
     * Bind managed entities to their filter spec template and return a new
     * instance of FilterSpec
     * 
     * @param mors ManagedEntity[]
     * @return the bound filter spec
     */
    public PropertyFilterSpec bindManagedObject(ManagedObjectReference[] mors) {
        // One ObjectSpec per reference in the same order, all using the same selection specs; an
        // empty array yields an empty object set.
        ObjectSpec[] objSpecs = new ObjectSpec[mors.length];
        for (int i = 0; i < mors.length; i++) {
            ManagedObjectReference mor = mors[i];
            ObjectSpec objSpec = serviceProvider
                    .newCoreInstance(ObjectSpec.class);
            objSpec.setSkip(false);
            objSpec.setObj(mor);
            objSpec.setSelectSet(selectionSpecs);
            objSpecs[i] = objSpec;
        }

        PropertyFilterSpec filterSpec = serviceProvider
                .newCoreInstance(PropertyFilterSpec.class);
        filterSpec.setObjectSet(objSpecs);
        filterSpec.setPropSet(getPropertySpec());
        return filterSpec;
    }

    /**
     * @return a map that contains all compiled jxpaths (used internally by the
     *         SDK to match jxpaths with properties).
     */
    public synchronized HashMap<String, Step[]> getCompiledExpression() {
        // Returns the live map, not a copy.
        return expressionMap;
    }

    /**
     * Recursive: records each child's path under this node's type, and groups children that need
     * traversal by path into one TraversalSpec of this type whose select set holds the specs built
     * for those children. Paths for a type seen at several depths merge into one PropertySpec.
     */
    private List<TraversalSpec> traverseFilterNode(FilterPathNode node) {
        Set<String> paths = getPropertySpecPaths(node.getType());
        HashMap<String, List<SelectionSpec>> selectSets = new HashMap<String, List<SelectionSpec>>();

        Collection<FilterPathNode> children = node.getChildren();
        for (FilterPathNode child : children) {
            paths.add(child.getPropertySpecPath());
            if (child.needTraversalSpec()) {
                // Children sharing a property path share one list, giving a single TraversalSpec
                // for that path.
                List<SelectionSpec> selectSet = getSelectSet(selectSets, child
                        .getPropertySpecPath());

                List<TraversalSpec> tspecs = traverseFilterNode(child);
                selectSet.addAll(tspecs);
            }
        }

        ArrayList<TraversalSpec> tspecs = new ArrayList<TraversalSpec>();
        for (Map.Entry<String, List<SelectionSpec>> entry : selectSets
                .entrySet()) {

            String path = entry.getKey();
            List<SelectionSpec> selectSet = entry.getValue();
            TraversalSpec tspec = serviceProvider
                    .newCoreInstance(TraversalSpec.class);
            tspec.setType(node.getType().getSimpleName());
            tspec.setPath(path);
            tspec.setSkip(false);
            int length = selectSet.size();
            // A traversal with no nested specs gets no select set.
            if (length > 0) {
                SelectionSpec[] sels = new SelectionSpec[length];
                selectSet.toArray(sels);
                tspec.setSelectSet(sels);
            }

            tspecs.add(tspec);
        }
        return tspecs;
    }

    private List<SelectionSpec> getSelectSet(
            HashMap<String, List<SelectionSpec>> sets, String path) {
        List<SelectionSpec> selectSet = sets.get(path);
        if (selectSet == null) {
            selectSet = new ArrayList<SelectionSpec>();
            sets.put(path, selectSet);
        }
        return selectSet;
    }

    private Set<String> getPropertySpecPaths(Class<?> type) {
        Set<String> paths = propertySpecPaths.get(type);
        if (paths == null) {
            paths = new HashSet<String>();
            propertySpecPaths.put(type, paths);
        }
        return paths;
    }
}
