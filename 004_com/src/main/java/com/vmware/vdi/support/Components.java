/*
 * Keeps a set of component descriptors keyed by id and hands them out with hidden ones dropped and
 * the rest sorted by ViewOrderComparator. Each read path (findComponent, getArray, getList,
 * iterator, getJSON) calls setDefaultLocale with the current locale on the descriptors it returns.
 * setCurrLocale should therefore run before those reads for a new locale to take effect. getJSON
 * renders the visible, sorted components and their links as a JavaScript array literal. The
 * context is only stored and returned here.
 */
package com.vmware.vdi.support;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.sdk.web.IComponentLink;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 
 * The whole chosen components
 *
 */
public class Components implements Serializable, Iterable<ComponentDescriptor> {
    /**
     * Keyed by descriptor id, so adding a second descriptor with the same id replaces the first
     * one.
     */
    private final HashMap<String, ComponentDescriptor> components = new HashMap<String, ComponentDescriptor>();
    /**
     * Starts as English; setCurrLocale stores whatever it is given, null included, and that value
     * is later passed as-is to setDefaultLocale.
     */
    private Locale  currLocale = Locale.ENGLISH;
    private VDIContext context;
    
    public Iterator<ComponentDescriptor> iterator() {
        return getList().iterator();
    }

    /**
     * add a component
     * @param comp
     */
    public void add(ComponentDescriptor comp) {
        // A null comp throws NullPointerException here, because getId is called on it.
        components.put(comp.getId(), comp);
    }

    /**
     * get component according to its id
     * @param id
     * @return
     */
    public ComponentDescriptor get(String id) {
        return components.get(id);
    }

    /**
     * find out the component by request path
     * @param path
     * @return
     */
    public ComponentDescriptor findComponent(String path) {
        ComponentDescriptor comp = null;
        if (path != null) {
            for (ComponentDescriptor tmp: components.values()) {
                // The id must appear as a whole path segment: "/ui/inventory/x.jsp" matches id
                // "inventory" but not "inv". HashMap iteration order is unspecified, so if several
                // ids appear in the path, which one is returned is not fixed. Visibility is not
                // checked here.
                if (path.contains("/" + tmp.getId() + "/")) {
                    comp = tmp;
                    comp.setDefaultLocale(currLocale);
                    break;
                }
            }
        }
        return comp;
    }

    /**
     * remove a component
     * @param id
     * @return
     */
    public ComponentDescriptor remove(String id) {
        ComponentDescriptor comp = null;
        if (id != null) {
            // Returns null both for a null id and for an id that was never added.
            comp =  components.remove(id);
        }
        return comp;
    }

    public Locale getCurrLocale() {
        return currLocale;
    }

    public void setCurrLocale(Locale currLocale) {
        this.currLocale = currLocale;
    }

    /**
     * @return the context
     */
    public VDIContext getContext() {
        return this.context;
    }

    /**
     * @param context
     *            the context to set
     */
    public void setContext(VDIContext context) {
        this.context = context;
    }

    /**
     * @return list of ComponentDescriptor
     */
    public List<ComponentDescriptor> getList() {
        // Arrays.asList returns a fixed-size list over a freshly built array, so add or remove
        // throw UnsupportedOperationException, and edits to it never reach the map.
        return Arrays.asList(getArray());
    }

    /**
     * @return Array of ComponentDescriptor
     */
    public ComponentDescriptor[] getArray() {
        List<ComponentDescriptor> values = new ArrayList<ComponentDescriptor>();
        for (ComponentDescriptor comp: components.values()) {
            if (comp.isVisible()) {
                comp.setDefaultLocale(currLocale);
                values.add(comp);
            }
        }
        ComponentDescriptor[] array = values.toArray(new ComponentDescriptor[0]);
        Arrays.sort(array, new ViewOrderComparator());
        return array;
    }
    
    /**
     * @return JSON format string
     */
    public String getJSON() {
        // One visible component with one link yields [{id:"a", label:"A", url:"a.jsp",
        // icon:"i.png", version:"1", order:"2",children: [{id:"l", label:"L", url:"l.jsp"}]}];
        StringBuffer sb = new StringBuffer();
        List<ComponentDescriptor> compList = new ArrayList<ComponentDescriptor>();
        for (ComponentDescriptor comp: components.values()) {
            if (comp.isVisible()) {
                comp.setDefaultLocale(currLocale);
                compList.add(comp);
            }
        }

        // Sort the result
        ComponentDescriptor[] comps = compList.toArray(new ComponentDescriptor[0]);
        Arrays.sort(comps, new ViewOrderComparator());

        for (ComponentDescriptor comp: comps) {
            if (!comp.isVisible()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            StringBuffer subString = new StringBuffer();
            // Keys are written unquoted, as in a JavaScript object literal. Title, entry page,
            // link label and link URL go through escape; id, icon, version and order are inserted
            // as-is.
            subString.append("{id:" + "\"" + comp.getId() + 
                    "\"" + ", label:" + "\"" + escape(comp.getTitle()) + 
                    "\"" + ", url:" + "\"" + escape(comp.getEntryPage()) +
                    "\"" + ", icon:" + "\"" + comp.getIconPath() + 
                    "\"" + ", version:" + "\"" + comp.getVersion() + 
                    "\"" + ", order:" + "\"" + comp.getViewOrder() +
                    "\"");    
            // The children key is emitted only when the link count is positive, so components
            // without links carry no children field.
            int nLinks = comp.getLinkCount();
            if (nLinks > 0) {
                subString.append(",children: [");
                StringBuffer linkSb = new StringBuffer();
                for (IComponentLink link: (List<IComponentLink>) comp.getLinks()) {
                    if (linkSb.length() > 0) {
                        linkSb.append(",");
                    }
                    linkSb.append("{id:" + "\"" + link.getId() + 
                            "\"" + ", label:" + "\"" + escape(link.getLabel()) + 
                            "\"" + ", url:" + "\"" + escape(link.getURL()) + 
                            "\"" + "}");
                }
                subString.append(linkSb + "]");
            }
            subString.append("}");
            sb.append(subString);
        }
        // With no visible components the result is "[];".
        return "[" + sb + "];";
    }

    private static String escape(Object value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; a"b\c becomes a\"b\\c, and null becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

}
