/*
 * Describes one component found in a directory, as read from that directory's XML descriptor. The
 * constructor parses the file once into fields and a list of ComponentLink objects, and the
 * getters serve them afterwards. Titles and link labels are resolved on demand by
 * getLocalizedValue. It loads .properties files from the resource URL or the component's locale
 * folder and chains the files it finds as Properties defaults. The result is cached per locale in
 * bundleCache under a lock. The default locale starts as English, is used whenever no locale is
 * given, and can be changed by callers.
 */
package com.vmware.vdi.support;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.sdk.web.IComponentDescriptor;
import com.vmware.vdi.sdk.web.IComponentLink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class ComponentDescriptor implements IComponentDescriptor {
    private static Logger logger = Logger.getLogger(ComponentDescriptor.class);
    
    /**
     * getLocalizedValue locks on this object and stores one loaded Properties, or null, per locale
     * in it, so each locale's files are read at most once per descriptor.
     */
    private a bundleCache = new a(this, 10);
    private String componentId;
    private String titleRef;    // reference to the resource bundle.
    private String iconPath;    // path to the component's icon.
    private String licenseType; // type of product license
    private String entryPage;   // entry point into the component.
    private String version;     // version of the component.
    private boolean visible;
    /**
     * Integer.MAX_VALUE when the descriptor has no order or a non-numeric one; 0 if parsing never
     * reached that step.
     */
    private int viewOrder;
    private File rootDir;
    private String resourceUrl;
    private Set privileges = null;
    /**
     * Filled only by the constructor; getLinks hands out these same link objects, relabelled on
     * each call.
     */
    private final List links = new ArrayList();
    /**
     * Used by getLinks(), getTitle() and getLocalizedValue whenever no locale is supplied.
     */
    private Locale defaultLocale = Locale.ENGLISH;
    
    /**
     * A null stream, a missing configuration element or any parse error leaves the field defaults,
     * such as a null id, no links and visible false. Errors are logged, not thrown, and fields
     * assigned before a failure keep their values.
     */
    public ComponentDescriptor(File rootDir, InputStream in) {
        super();
        if ( in != null ) {
            try {
                SAXBuilder builder = new SAXBuilder();
                // Both SAX features are turned off, so external entities referenced in the
                // descriptor are not resolved while parsing.
                builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                Document doc = builder.build(in);
                Element root = doc.getRootElement();
                Element configuration = root.getChild(c.ROOT_ELEMENT.a());
                    
                if ( configuration != null ) {
                    // Component descriptor.
                    Element title = configuration.getChild(c.TITLE_ELEMENT.a());
                    
                    //Initialize members
                    this.rootDir = rootDir;
                    // The id is the directory name, not a value from the XML, so a folder named
                    // reports gives the id reports.
                    this.componentId = rootDir.getName();
                    this.iconPath = configuration.getChildText(c.ICON_ELEMENT.a());
                    this.entryPage = configuration.getChildText(c.ENTRY_ELEMENT.a());
                    // A missing entry element becomes the empty string, which getEntryPage treats
                    // as no entry page.
                    this.entryPage = (this.entryPage == null)?
                                     "": this.entryPage;
                    
                    // True only for the text true in any letter case; a missing element gives null
                    // and so false.
                    this.visible = new Boolean(configuration.getChildText(c.VISIBLE_ELEMENT.a())).booleanValue();
                    this.version = configuration.getChildText(c.VERSION_ELEMENT.a());
                    // With no title element the reference is the empty string, and getTitle then
                    // looks up that empty key.
                    this.titleRef = (title == null)?
                                    "": title.getAttributeValue(c.LABEL_REF_ATTR.a());
                    this.resourceUrl = configuration.getChildText(c.RESOURCE_URL.a());
                    this.privileges = Util.parsePrivilegeExperssion(configuration.getAttributeValue(c.LABEL_PRIV_ATTR.a()));
                    this.licenseType = configuration.getAttributeValue(c.LICENSE_ATTR.a());
                    
                    // Links.
                    Element linksElem = configuration.getChild(c.LINKS_ELEMENT.a());
                    
                    if ( linksElem != null ) {
                        // Each link element becomes one ComponentLink, kept in document order.
                        List linkList = linksElem.getChildren(c.LINK_ELEMENT.a());
                        
                        for ( Iterator i = linkList.iterator(); i.hasNext(); ) {
                            Element linkElement = (Element) i.next();
                            String actionId = linkElement.getAttributeValue(c.ACTION_ATTR.a());
                            // Example: action refresh gives refresh_cmd; a missing action
                            // attribute gives null_cmd through string concatenation.
                            String id = actionId + "_cmd";
                            String labelId = linkElement.getAttributeValue(c.LABEL_REF_ATTR.a());
                            // The element text is used as the link URL without trimming.
                            String url = linkElement.getText();
                            String privilege = linkElement.getAttributeValue(c.LABEL_PRIV_ATTR.a());
                            String iconPath = linkElement.getAttributeValue(c.ICON_ATTR.a());
                            String license = linkElement.getAttributeValue(c.LICENSE_ATTR.a());
                            
                            Set priv = null;
                            priv = Util.parsePrivilegeExperssion(privilege);
                            IComponentLink link = new ComponentLink(id, labelId, url, iconPath, priv, license);
                            links.add(link);
                        }
                    }
                    
                    try {
                        String orderStirng = configuration.getChildText(c.ORDER_ELEMENT.a());
                        // Example: text 5 gives 5 and no element gives Integer.MAX_VALUE. Text 5x,
                        // or text with surrounding spaces, throws NumberFormatException and gets
                        // the same fallback below.
                        this.viewOrder = (orderStirng != null) ?
                                               Integer.parseInt(orderStirng) :
                                               Integer.MAX_VALUE;
                    } catch ( NumberFormatException e ) {
                        logger.error(e.getLocalizedMessage());
                        this.viewOrder = Integer.MAX_VALUE;
                    }
                }
            } catch (Exception e) {
                // Catches the I/O and XML errors from build and any other exception, so none of
                // them escapes the constructor.
                logger.error(e.getLocalizedMessage());
            }
        }
    }

    public String getId() {
        return componentId;
    }
    
    // icon path.
    public String getIconPath() {
        return iconPath;
    }
    
    // entry point.
    public String getEntryPage() {
        // No entry page configured.
        if ( entryPage == null || entryPage.length() == 0 ) {
            return "";
        }
        
        // Example: componentId reports and entry page index.jsp give reports/index.jsp.
        return componentId + "/" + entryPage;
    }
    
    // view order.
    public int getViewOrder() {
        return viewOrder;
    }

    // Show on navigation bar or not.
    public boolean isVisible() {
        return visible;
    }
    
    // action menus, aka Links.
    public List getLinks(Locale locale) {
        // The list is new, but its elements are the stored link objects, whose labels are
        // overwritten for the requested locale on every call.
        List links_locale = new ArrayList();
        for (Iterator it = links.iterator(); it.hasNext(); ) {
            IComponentLink link = (IComponentLink) it.next();
            
            // Set locale specific label.
            link.setLabel(getLocalizedValue(link.getLabelID(), locale));
            links_locale.add(link);
        }
        
        return links_locale;
    }
    
    public int getLinkCount() {
        return links.size();
    }
    
    // title.
    public String getTitle(Locale locale) {
        String title = "";
        
        // A null locale gives the empty title instead of falling back to defaultLocale.
        if ( locale != null ) {
            title = getLocalizedValue(titleRef, locale);
        }
        
        return title;
    }
    
    public String getTitleRef() {
        return titleRef;
    }
    
    public List getLinks() {
        return getLinks(defaultLocale);
    }
    
    public String getTitle() {
        return getTitle(defaultLocale);
    }
    
    public String getVersion() {
          return this.version;
    }
    
    public Locale getDefaultLocale() {
        return defaultLocale;
    }

    public void setDefaultLocale(Locale defaultLocale) {
        // Affects getLinks(), getTitle() and locale-less lookups for everyone holding this same
        // descriptor.
        this.defaultLocale = defaultLocale;
    }    
    
    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }
    
    private static File findBundleFile(File locale_dir, Locale locale) {
        // Example: Locale.FRANCE gives bundle_fr_FR.properties, while a locale equal to b.a gives
        // bundle.properties.
        String bundle_name = b.a.equals(locale)? "bundle": "bundle_" + locale.toString();
        String file = bundle_name + ".properties";
        
        File fe = new File(locale_dir, file);
        if ( fe.exists() ) {
            return fe;
        }
        
        return null;
    }
    
    private static Properties loadProperties(File props_file, Properties defaults) throws IOException {
        // Keys missing from this file are looked up in defaults, so repeated calls build a
        // fallback chain.
        Properties bundle = new Properties(defaults);
        FileInputStream in = null;
        try {
            in = new FileInputStream(props_file);
            // The stream is closed in finally even if load throws; the IOException still reaches
            // the caller.
            bundle.load(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }

        return bundle;
    }
    
    /**
     * Returns the empty string when no bundle could be loaded or the key is null, and null when
     * the bundle lacks the key.
     */
    private String getLocalizedValue(String key, Locale locale) {
        String value = "";
        
        Properties bundle = null;
        
        synchronized ( bundleCache ) {
            // The cache is keyed by locale_used, but the file search below starts from locale
            // itself. With a null locale the search is skipped, and only the base bundle is loaded
            // and stored under defaultLocale.
            Locale locale_used = (locale != null)? locale: defaultLocale;
            
            if ( !bundleCache.containsKey(locale_used) ) {
                // get locale directory.
                File locale_dir;
                // A non-empty resourceUrl replaces the component's own locale folder as the place
                // to look for bundle files.
                if ( this.resourceUrl != null && this.resourceUrl.length() > 0 ) {
                    locale_dir = new File(this.resourceUrl);
                } else {
                    locale_dir = new File(this.rootDir, "locale");
                }
                
                // If the folder is missing, bundle stays null and that null is cached, so this
                // locale is not searched again.
                if (locale_dir.exists()) {
                    // locale directory found. Got to find out if the property has been defined.
                    try {
                        Properties bundle_broken = null;
                        
                        // Resource bundle for the supplied locale.
                        Locale loc = locale;
                        while (loc != null) {
                            List files_list = b.a("bundle", loc);
                            
                            List valid_files_list = new ArrayList();
                            
                            for ( Iterator it = files_list.iterator(); it.hasNext(); ) {
                                Locale locLocale = (Locale)it.next();
                                
                                File file = findBundleFile(locale_dir, locLocale); 
                                if ( file != null ) {
                                    valid_files_list.add(file);
                                }
                            }
                            
                            // Only two or more found files are chained. With one or none, loc
                            // becomes b.b's result and the search repeats until loc is null.
                            if (valid_files_list.size() > 1) {
                                Properties bundle_interm = null;
                                Properties inherit_bundle = null;
                                // Loads from the last file to the first, each with the previous
                                // result as defaults, so the file at index 0 wins. Example with
                                // F0, F1, F2: F2 loads alone, F1 over F2, F0 over F1, and a key
                                // absent from F0 comes from F1, then F2.
                                for (int i = (valid_files_list.size() - 1); i >= 0 ; i--) {
                                    File valid_file = (File)valid_files_list.get(i);
                                    
                                    inherit_bundle = loadProperties(valid_file, inherit_bundle);
                                    
                                    bundle_interm = inherit_bundle;
                                }
                                bundle_broken = bundle_interm;
                                
                                break;
                            } else {
                                loc = b.b("bundle", loc);
                            }
                        }
                        
                        // With no chain, the base bundle alone is used. If that file is missing
                        // too, loading fails, the error is logged and bundle stays null.
                        if (bundle_broken == null) {
                            // Resource bundle for the default locale.
                            File file_default = findBundleFile(locale_dir, b.a);
                            bundle = loadProperties(file_default, null);
                        } else {
                            bundle = bundle_broken;
                        }

                        // Resource bundle is loaded for the locale. 
                        value = bundle.getProperty(key);
                    } catch (Exception e) {
                        logger.error(e.getLocalizedMessage());
                    }
                }
                
                // Stored even when null, so a failed load is not retried for this locale.
                bundleCache.put(locale_used, bundle);
            } else {
                bundle = (Properties)bundleCache.get(locale_used);
            }
        }

        return (bundle != null && key != null)?bundle.getProperty(key): value; 
    }
        
    public Set  getPrivileges() {
        return privileges;
    }
    
    /**
     * True unless the license type is Offline in any letter case; then Util decides from the
     * context. Any other type, or none, counts as licensed.
     */
    public boolean isLicensed(VDIContext context) {

        boolean enabled = true;
        if (this.licenseType != null) {
            if ("Offline".equalsIgnoreCase(this.licenseType)) {
                enabled = Util.checkOfflineLicenseEnabled(context);
            }
        }
        
        return enabled;   
    }
    
    public String getResourceURL() {
        return resourceUrl;
    }
    
    public File getRootDir() {
        return rootDir;
    }
}
