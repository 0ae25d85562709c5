/*
 * Holds the top-level list of navigation items, with the same id-based add, replace, insert-after,
 * remove and lookup rules as the items' own child lists. It also looks up strings in properties
 * files for a locale. getAll(locale) asks each item to localize itself with this outline as the
 * parent, and items that have a root folder call back into findExternalString. That method loads
 * Properties per folder and locale and keeps them in a LocaleCache; every read and write of the
 * cache happens under the cache's monitor.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.support.LocaleCache;
import com.vmware.vdi.support.LocaleFallback;

import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class NavTreeOutline implements IOutline, Serializable {
    private List items = Collections.synchronizedList(new ArrayList());
    private LocaleCache cache = new LocaleCache(this, 10);
    private static Logger logger = Logger.getLogger(NavTreeOutline.class);

    public NavTreeOutline() {
    }

    /**
     * Returns the value for key from the properties chosen for dir and locale, "" when no
     * properties could be loaded, or null when they load but lack the key. A null locale is
     * treated as English, and the cache key joins the folder and locale, for example
     * "/app/locale:fr_FR".
     */
    public String findExternalString(final String key, final Locale locale, final String dir, final String bundleName) {
        String retValue = "";
        Properties properties = null;

        synchronized (cache) {
            Locale pLocale = locale != null ? locale : Locale.ENGLISH;

            String cacheKey = dir + ":" + pLocale.toString();
            if (!cache.containsKey(cacheKey)) {
                File baseFolder = new File(dir);
                if (baseFolder.exists()) {
                    try {
                        Locale lc = pLocale;
                        // Walks the fallback chain for the locale. At each step it gathers the
                        // files that exist for that locale's candidate list, and it keeps them
                        // only if at least two were found; otherwise it moves on to the next
                        // fallback locale.
                        while (lc != null) {
                            List<Locale> locales = LocaleFallback.getCandidates(bundleName, lc);
                            List fileLocales = new ArrayList();
                            // harvest all possible locales for this
                            for (Iterator i = locales.iterator(); i.hasNext();) {
                                Locale l = (Locale) i.next();
                                File file = findLocalizedFile(baseFolder, bundleName, l);
                                if (file != null) {
                                    fileLocales.add(file);
                                }
                            }
                            // found the properties
                            if (fileLocales.size() > 1) {
                                Properties aProperties = null;
                                // Loads from the last file to the first, and each load takes the
                                // previous one as its defaults, so the first candidate wins. For
                                // example, with files [fr_FR, fr], fr is loaded alone, then fr_FR
                                // is loaded with fr as its defaults.
                                for (int i = fileLocales.size() - 1; i >= 0; i--) {
                                    File rFile = (File) fileLocales.get(i);
                                    aProperties = loadProperties(rFile, aProperties);
                                }
                                properties = aProperties;
                                break;
                            }
                            lc = LocaleFallback.getFallback(bundleName, lc);
                        }

                        // When no step gave a chain, the default-locale file is used. If that file
                        // is missing, findLocalizedFile returns null, opening it throws, the
                        // exception is logged and properties stays null.
                        if (properties == null) {
                            File pFile = findLocalizedFile(baseFolder, bundleName, LocaleFallback.DEFAULT_LOCALE);
                            properties = loadProperties(pFile, null);
                        }

                        retValue = properties.getProperty(key);
                    } catch (Exception ex) {
                        logger.error(ex.getLocalizedMessage());
                    }
                }
                // put is called even when properties is null, as after a missing folder or a
                // failed load.
                cache.put(cacheKey, properties);
            } else {
                properties = (Properties) cache.get(cacheKey);
            }
        }

        return properties != null ? properties.getProperty(key) : retValue;
    }

    /**
     * Replaces an item with the same id, ignoring case, in its slot; otherwise appends. A null
     * item is ignored.
     */
    public void add(IOutlineItem c) {
        if (c != null) {
            synchronized (items) {
                boolean preset = false;
                for (int i = 0; i < items.size(); i++) {
                    IOutlineItem item = (IOutlineItem) items.get(i);
                    if (item.getId().equalsIgnoreCase(c.getId())) {
                        preset = true;
                        items.remove(i);
                        items.add(i, c);
                        break;
                    }
                }

                if (!preset) {
                    items.add(c);
                }
            }
        }
    }

    /**
     * Inserts item after the first item whose id matches id, ignoring case, or appends it when
     * none matches; the ids are not checked for duplicates.
     */
    public void add(String id, IOutlineItem item) {
        if ((item != null) && (id != null)) {
            synchronized (items) {
                boolean preset = false;
                for (int i = 0; i < items.size(); i++) {
                    IOutlineItem c = (IOutlineItem) (items.get(i));
                    if (c.getId().equalsIgnoreCase(id)) {
                        preset = true;
                        items.add(i + 1, item);
                        break;
                    }
                }

                if (!preset) {
                    items.add(item);
                }
            }
        }
    }

    /**
     * Removes and returns the first item whose id matches, ignoring case, or returns null.
     */
    public IOutlineItem remove(String id) {
        IOutlineItem removedItem = null;
        if (id != null) {
            synchronized (items) {
                for (int i = 0; i < items.size(); i++) {
                    IOutlineItem item = (IOutlineItem) items.get(i);
                    if (item.getId().equalsIgnoreCase(id)) {
                        removedItem = (IOutlineItem) (items.remove(i));
                        break;
                    }
                }
            }
        }
        return removedItem;
    }

    public void removeAll() {
        items.clear();
    }

    public IOutlineItem get(String id) {
        IOutlineItem aItem = null;
        if (null != id) {
            for (Iterator itr = items.iterator(); itr.hasNext();) {
                IOutlineItem item = (IOutlineItem) itr.next();
                if (item.getId().equalsIgnoreCase(id)) {
                    aItem = item;
                    break;
                }
            }
        }
        return aItem;
    }

    /**
     * Localizes every item in place and then returns the live list. Each item must be a
     * NavTreeItem or the cast fails.
     */
    public List getAll(Locale locale) {
        for (Iterator itr = items.iterator(); itr.hasNext();) {
            NavTreeItem item = (NavTreeItem) itr.next();
            item.setLocale(locale, this);
        }

        return items;
    }

    /**
     * "bundle" with fr_FR maps to "bundle_fr_FR.properties". When the locale equals LocaleFallback.DEFAULT_LOCALE, the bare
     * "bundle.properties" is used. Returns null if the file does not exist.
     */
    private static File findLocalizedFile(File folder, String bundleName, Locale locale) {
        String localeName = LocaleFallback.DEFAULT_LOCALE.equals(locale) ? bundleName : bundleName + "_" + locale.toString();
        localeName += ".properties";
        File pFile = null;
        File aFile = new File(folder, localeName);
        if (aFile.exists()) {
            pFile = aFile;
        }
        return pFile;
    }

    /**
     * A null parent gives Properties with no defaults. The stream is closed in finally even when
     * load throws, and a null file throws when the stream is opened.
     */
    private static Properties loadProperties(File file, Properties parentProperties) throws IOException {
        Properties properties = new Properties(parentProperties);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            properties.load(fis);
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return properties;
    }
}
