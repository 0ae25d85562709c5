/*
 * Keeps the registry of components and the navigation tree built from them in static fields.
 * registerComponents scans a base directory and builds a ComponentDescriptor from each subfolder's
 * descriptor file. It also adds to navTree one NavTreeItem per component, with a child item per
 * link. The lookup methods read that registered set; the request-based ones add the thread's
 * locale and the session's VDIContext. addURL separately extends the system class loader by
 * reflection.
 */
package com.vmware.vdi.support;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.ui.common.IOutlineItem;
import com.vmware.vdi.admin.ui.common.NavTreeItem;
import com.vmware.vdi.admin.ui.common.NavTreeOutline;
import com.vmware.vdi.sdk.web.IComponentLink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ComponentUtil {
    private static Components components = new Components();
    private static NavTreeOutline navTree = new NavTreeOutline();
    private static Object navLock = new Object();
    
    /**
     * Does nothing when WebAppClassLoader reports the URL already present. The cast needs the
     * system loader to be a URLClassLoader, and any reflective failure becomes an IOException
     * without its cause.
     */
    public static void addURL(URL url) throws IOException {
        URLClassLoader sysLoader = (URLClassLoader) ClassLoader.getSystemClassLoader();
        
        if ( WebAppClassLoader.isURLInLoader(sysLoader, url) ) {
            return;
        }
        
        try {
            Method addUrlMethod = URLClassLoader.class.getDeclaredMethod("addURL", URL.class);
            // addURL is protected on URLClassLoader, so it must be made accessible before the
            // call.
            addUrlMethod.setAccessible(true);
            addUrlMethod.invoke(sysLoader, url);
        } catch ( Throwable t ) {
            throw new IOException("Error, could not add URL to system classloader");
        }
    }
    
    /**
     * Run this before the lookups. Each call replaces the component set but adds to navTree, which
     * is not cleared here.
     */
    public static void registerComponents(String descriptor, File base_dir) {

    	String[] dirs = base_dir.list();
        components = new Components();
        
        if (descriptor == null) {
            // A null name means each subfolder is checked for components.xml.
            descriptor = "components.xml";
        }
        
        for ( String dir : dirs ) {
            File cdir = new File(base_dir, dir);
            
            if ( cdir.isDirectory() ) {
                File f = new File(cdir, descriptor);
            
                if ( f.exists() ) {
                    try (FileInputStream in = new FileInputStream(f)) {
                        // The constructor logs and swallows parse errors itself, so a malformed
                        // file still yields a registered descriptor with default fields.
                        ComponentDescriptor cd = new ComponentDescriptor(cdir, in);
                        
                        components.add(cd);
                    } catch ( Exception e) {
                        // Skip components whose descriptor cannot be read.
                    }
                }
            }
        }
        
        for ( ComponentDescriptor component : components.getArray() ) {
            String resUrl = component.getResourceURL();
            // Items carry the title reference and label ids, not translated text;
            // getNavigationItems passes the locale to getAll later.
            NavTreeItem titem = new NavTreeItem(component.getId(), component.getTitleRef(), component.getPrivileges(), component.getIconPath());
            titem.setResourceURL(resUrl); // resource url.
            titem.setRootFolder(component.getRootDir());
            
            // getLinks() also relabels the shared link objects in the descriptor's default locale.
            List links = component.getLinks();
            for ( Iterator it = links.iterator(); it.hasNext(); ) {
                IComponentLink link = (IComponentLink)it.next();
                NavTreeItem link_item = new NavTreeItem(link.getId(), link.getLabelID(), link.getPrivileges(), link.getIconPath());
                link_item.setResourceURL(resUrl); // resource url.
                link_item.setRootFolder(component.getRootDir());
                
                titem.add(link_item);
            }

            navTree.add(titem);
        }
    }
    
    public static boolean isComponentRegistered(String id) {
        if ( getDescriptor(id) != null ) {
            return true;
        }
        
        return false;
    }
    
    public static ComponentDescriptor getDescriptor(String id) {
        ComponentDescriptor cd = null;
        
        if ( components != null ) {
            cd = components.get(id);
        }
        
        return cd;
    }
    
    public static Components getDisplayComponents(javax.servlet.ServletRequest request) {
        Components dcs = null;
        
        if ( request != null ) {
            // Needs an HttpServletRequest, and getSession() creates a session if none exists; the
            // context may be null and is stored as is.
            HttpSession session = ((HttpServletRequest)request).getSession();
            VDIContext m_vdiContext = (VDIContext)session.getAttribute("VDI_CONTEXT");
            // Each request gets its own Components holding the registered descriptors, so the
            // locale and context are not shared. A null request returns null.
            dcs = new Components();
            for ( ComponentDescriptor cd : components.getArray() ) {
                dcs.add(cd);
            }
            dcs.setCurrLocale(Util.getThreadLocalLocale());
            dcs.setContext(m_vdiContext);
        }
        
        return dcs;
    }
    
    public static NavTreeOutline getNavigationTreeInstance() {
        synchronized ( navLock ) {
            // The check and creation happen under navLock, but the return reads the field after
            // the lock is released.
            if ( navTree == null ) {
                navTree = new NavTreeOutline();
            }
        }
        
        return navTree;
    }
    
    @SuppressWarnings("rawtypes")
    public static List getNavigationItems(javax.servlet.ServletRequest request){
        List nav_tree_items = new ArrayList();
        
        // Without a request or a VDI_CONTEXT attribute the list is empty. Otherwise it keeps, in
        // getAll's order, only the items whose isLicensedWithPrivileges check passes.
        if ( request != null ) {
            HttpSession session = ((HttpServletRequest)request).getSession();
            VDIContext m_vdiContext = (VDIContext)session.getAttribute("VDI_CONTEXT");
            if ( m_vdiContext != null ) {
                List item_array = navTree.getAll(Util.getThreadLocalLocale());
                
                for ( Iterator it = item_array.iterator(); it.hasNext(); ) {
                    IOutlineItem child_item = (IOutlineItem)it.next();

                    if ( ((NavTreeItem)child_item).isLicensedWithPrivileges(m_vdiContext) ) {
                        nav_tree_items.add((NavTreeItem)child_item);
                    }
                }
            }
        }
        
        return nav_tree_items;
    }
    
    public static ComponentDescriptor activePart(String id) {
        // The registered instance itself is returned, so the locale set on it stays in effect for
        // later callers too.
        ComponentDescriptor cd = components.findComponent(id);
        // The descriptor shows its title in the request's locale.
        if ( cd != null ) {
            cd.setDefaultLocale(Util.getThreadLocalLocale());
        }
        return cd;
    }
}
