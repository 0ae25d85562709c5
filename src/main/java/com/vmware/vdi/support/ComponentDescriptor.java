/*
 * Describes one pluggable UI component, read from an XML descriptor and its directory, and
 * supplies its localized title and link labels. The constructor parses the descriptor once into
 * fields and a list of ComponentLink objects. The getters then serve that fixed data, with
 * getEntryPage prefixing the component id. Localized text comes from bundle*.properties files in
 * the resource directory. getLocalizedText builds, for each requested locale, a chain of
 * Properties linked through defaults, guarded by the locale cache; getTitle and getLinks resolve
 * label keys through it. Parse failures are logged and leave the affected fields at their
 * defaults.
 */
package com.vmware.vdi.support;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;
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

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class ComponentDescriptor implements IComponentDescriptor {
   private static Logger logger = Logger.getLogger(ComponentDescriptor.class);
   /**
    * Maps a locale to its loaded Properties chain, or to null when none could be loaded. It is
    * also the lock for all bundle lookups.
    */
   private LocaleCache localeCache = new LocaleCache(this, 10);
   private String componentId;
   private String titleRef;
   private String iconPath;
   private String licenseType;
   private String entryPage;
   private String version;
   private boolean visible;
   /**
    * Defaults to Integer.MAX_VALUE when the order element is missing or not a number.
    */
   private int viewOrder;
   private File rootDir;
   private String resourceUrl;
   private Set privileges = null;
   private final List links = new ArrayList();
   /**
    * Locale used by the no-argument getTitle and getLinks. Components overwrites it with its
    * current locale before exposing this descriptor.
    */
   private Locale defaultLocale;

   /**
    * A null input leaves every field except defaultLocale at its default. Only the child of the
    * document root named by ROOT_ELEMENT is read; if it is absent, nothing but the locale is set.
    * Any exception during parsing is logged and swallowed, so a descriptor may come back partly
    * filled, for example with a null id.
    */
   public ComponentDescriptor(File file, InputStream input) {
      this.defaultLocale = Locale.ENGLISH;
      if (input != null) {
         try {
            SAXReader reader = new SAXReader();
            // keep external entities and DTDs out of the descriptor parsing
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document doc = reader.read(input);
            Element root = doc.getRootElement();
            Element component = root.element(XmlNames.ROOT_ELEMENT.value());
            if (component != null) {
               Element title = component.element(XmlNames.TITLE_ELEMENT.value());
               this.rootDir = file;
               // The id is the name of the component's directory, not a value from the XML.
               // getEntryPage and the lookups in Components rely on it.
               this.componentId = file.getName();
               this.iconPath = component.elementText(XmlNames.ICON_ELEMENT.value());
               this.entryPage = component.elementText(XmlNames.ENTRY_ELEMENT.value());
               this.entryPage = this.entryPage == null ? "" : this.entryPage;
               // Boolean(String) is true only for "true" in any letter case, so a missing or
               // misspelled visible element hides the component.
               this.visible = new Boolean(component.elementText(XmlNames.VISIBLE_ELEMENT.value()));
               this.version = component.elementText(XmlNames.VERSION_ELEMENT.value());
               // Without a title element the key is empty; with one but no label attribute, it is
               // null.
               this.titleRef = title == null ? "" : title.attributeValue(XmlNames.LABEL_REF_ATTR.value());
               this.resourceUrl = component.elementText(XmlNames.RESOURCE_URL.value());
               this.privileges = Util.parsePrivilegeExperssion(component.attributeValue(XmlNames.LABEL_PRIV_ATTR.value()));
               this.licenseType = component.attributeValue(XmlNames.LICENSE_ATTR.value());
               Element linksElement = component.element(XmlNames.LINKS_ELEMENT.value());
               if (linksElement != null) {
                  List linkElements = linksElement.elements(XmlNames.LINK_ELEMENT.value());
                  Iterator iter = linkElements.iterator();

                  while(iter.hasNext()) {
                     Element link = (Element)iter.next();
                     String action = link.attributeValue(XmlNames.ACTION_ATTR.value());
                     // A missing action attribute gives the id "null_cmd", since string
                     // concatenation turns null into "null".
                     String id = action + "_cmd";
                     String labelRef = link.attributeValue(XmlNames.LABEL_REF_ATTR.value());
                     String url = link.getText();
                     String sPrivileges = link.attributeValue(XmlNames.LABEL_PRIV_ATTR.value());
                     String icon = link.attributeValue(XmlNames.ICON_ATTR.value());
                     String licenseType = link.attributeValue(XmlNames.LICENSE_ATTR.value());
                     Set privileges = Util.parsePrivilegeExperssion(sPrivileges);
                     ComponentLink componentLink = new ComponentLink(id, labelRef, url, icon, privileges, licenseType);
                     this.links.add(componentLink);
                  }
               }

               try {
                  String order = component.elementText(XmlNames.ORDER_ELEMENT.value());
                  // Example: "3" gives 3 and no element gives Integer.MAX_VALUE. A value such as
                  // "x" throws, and the catch below sets the same MAX_VALUE.
                  this.viewOrder = order != null ? Integer.parseInt(order) : Integer.MAX_VALUE;
               } catch (NumberFormatException e) {
                  logger.error(e.getLocalizedMessage());
                  this.viewOrder = Integer.MAX_VALUE;
               }
            }
         } catch (Exception e) {
            logger.error(e.getLocalizedMessage());
         }

      }
   }

   public String getId() {
      return this.componentId;
   }

   public String getIconPath() {
      return this.iconPath;
   }

   public String getEntryPage() {
      // Example: id "reports" and entry "index.html" give "reports/index.html". An empty entry
      // gives "" rather than "reports/".
      return this.entryPage == null || this.entryPage.length() == 0 ? "" : this.componentId + "/" + this.entryPage;
   }

   public int getViewOrder() {
      return this.viewOrder;
   }

   public boolean isVisible() {
      return this.visible;
   }

   /**
    * Relabels the stored link objects in place before copying their references into a new list, so
    * every link's label reflects the locale of the latest call.
    */
   public List getLinks(Locale locale) {
      List newLinks = new ArrayList();
      Iterator iterator = this.links.iterator();

      while(iterator.hasNext()) {
         IComponentLink link = (IComponentLink)iterator.next();
         link.setLabel(this.getLocalizedText(link.getLabelID(), locale));
         newLinks.add(link);
      }

      return newLinks;
   }

   public int getLinkCount() {
      return this.links.size();
   }

   /**
    * A null locale gives an empty title without touching the bundle cache.
    */
   public String getTitle(Locale locale) {
      String title = "";
      if (locale != null) {
         title = this.getLocalizedText(this.titleRef, locale);
      }

      return title;
   }

   public String getTitleRef() {
      return this.titleRef;
   }

   public List getLinks() {
      return this.getLinks(this.defaultLocale);
   }

   public String getTitle() {
      return this.getTitle(this.defaultLocale);
   }

   public String getVersion() {
      return this.version;
   }

   public Locale getDefaultLocale() {
      return this.defaultLocale;
   }

   public void setDefaultLocale(Locale locale) {
      this.defaultLocale = locale;
   }

   public String getLicenseType() {
      return this.licenseType;
   }

   public void setLicenseType(String licenseType) {
      this.licenseType = licenseType;
   }

   private static File resolveBundleFile(File rootDir, Locale locale) {
      // Example: the default locale maps to bundle.properties and a French-France locale to
      // bundle_fr_FR.properties. Returns null when the file does not exist.
      String baseName = LocaleFallback.DEFAULT_LOCALE.equals(locale) ? "bundle" : "bundle_" + locale.toString();
      String fileName = baseName + ".properties";
      File lookupFile = new File(rootDir, fileName);
      return lookupFile.exists() ? lookupFile : null;
   }

   private static Properties loadProperties(File propertyFile, Properties defaults) throws IOException {
      // Keys missing from this file are looked up in defaults, which lets callers chain files from
      // most to least specific.
      Properties currentProperties = new Properties(defaults);
      FileInputStream inputPropertyFileStream = null;

      Properties loaded;
      try {
         inputPropertyFileStream = new FileInputStream(propertyFile);
         currentProperties.load(inputPropertyFileStream);
         loaded = currentProperties;
      } finally {
         if (inputPropertyFileStream != null) {
            inputPropertyFileStream.close();
         }

      }

      return loaded;
   }

   /**
    * Only the first call for a locale touches the file system. The result is cached under the
    * given locale, or under the default locale when it is null. A null result, from a failed load
    * or a missing directory, is cached too.
    */
   private String getLocalizedText(String id, Locale locale) {
      String lable = "";
      Properties bundle = null;
      synchronized(this.localeCache) {
         Locale cacheLocale = locale == null ? this.defaultLocale : locale;
         if (!this.localeCache.containsKey(cacheLocale)) {
            File fileDir = null;
            // A non-empty resourceUrl replaces the default "locale" folder under the root
            // directory.
            if (this.resourceUrl != null && this.resourceUrl.length() > 0) {
               fileDir = new File(this.resourceUrl);
            } else {
               fileDir = new File(this.rootDir, "locale");
            }

            if (fileDir.exists()) {
               try {
                  // Starts from the original locale, not cacheLocale, so a null locale skips the
                  // search loop and goes straight to the default bundle.
                  Locale lookupLocale = locale;

                  Properties properties;
                  // Walks from the requested locale through LocaleFallback's fallbacks until a
                  // chain is built or the fallbacks run out.
                  for(properties = null; lookupLocale != null; lookupLocale = LocaleFallback.getFallback("bundle", lookupLocale)) {
                     List candidates = LocaleFallback.getCandidates("bundle", lookupLocale);
                     List candidateResourceFiles = new ArrayList();
                     Iterator iterator = candidates.iterator();

                     while(iterator.hasNext()) {
                        Locale candidate = (Locale)iterator.next();
                        File candidateResourceFile = resolveBundleFile(fileDir, candidate);
                        if (candidateResourceFile != null) {
                           candidateResourceFiles.add(candidateResourceFile);
                        }
                     }

                     // A chain is built only when at least two candidate files exist; otherwise
                     // the next fallback locale is tried.
                     if (candidateResourceFiles.size() > 1) {
                        Properties child = null;

                        // Files are loaded from last to first, so each earlier candidate wins and
                        // the later ones act as its defaults. Example: with files A, B and C found
                        // in that order, C is loaded alone, B with C as defaults, and A with B. A
                        // lookup then checks A, B and C in turn.
                        for(int i = candidateResourceFiles.size() - 1; i >= 0; --i) {
                           File candidateResourceFile = (File)candidateResourceFiles.get(i);
                           properties = loadProperties(candidateResourceFile, child);
                           child = properties;
                        }
                        break;
                     }
                  }

                  if (properties == null) {
                     // If bundle.properties is missing too, resolveBundleFile returns null and
                     // opening the stream fails. The catch below then leaves bundle null.
                     properties = loadProperties(resolveBundleFile(fileDir, LocaleFallback.DEFAULT_LOCALE), (Properties)null);
                  }

                  bundle = properties;
                  lable = properties.getProperty(id);
               } catch (Exception e) {
                  logger.error(e.getLocalizedMessage());
               }
            }

            // Caching a null means a failed locale is not retried, and later calls for it return
            // the empty label.
            this.localeCache.put(cacheLocale, bundle);
         } else {
            bundle = (Properties)this.localeCache.get(cacheLocale);
         }
      }

      // With a loaded bundle, the result may be null for an unknown key; without one, it is the
      // empty string.
      return bundle != null && id != null ? bundle.getProperty(id) : lable;
   }

   public Set getPrivileges() {
      return this.privileges;
   }

   public boolean isLicensed(VDIContext context) {
      boolean licensed = true;
      // Only the "Offline" type, matched ignoring case, is checked against the context. Any other
      // type, or none, counts as licensed.
      if (this.licenseType != null && "Offline".equalsIgnoreCase(this.licenseType)) {
         licensed = Util.checkOfflineLicenseEnabled(context);
      }

      return licensed;
   }

   public String getResourceURL() {
      return this.resourceUrl;
   }

   public File getRootDir() {
      return this.rootDir;
   }
}
