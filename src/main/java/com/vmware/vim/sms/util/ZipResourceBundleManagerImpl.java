package com.vmware.vim.sms.util;

import com.vmware.vim.storage.common.util.ComponentManagerService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds localized key/value pairs for one namespace in memory, as one sorted map per locale with
 * DEFAULT_LOCALE for the base bundle. It writes them as a zip of .properties entries plus a
 * metadata entry that lists the locales.
 */
public class ZipResourceBundleManagerImpl implements ResourceBundleArchiveManager {
   private static final Logger logger = LoggerFactory.getLogger( ZipResourceBundleManagerImpl.class);
   private static final String SMS_LOCALE_METADATA = "smsmetadata"; //NOCHECKSTYLE:lineLength
   private static final String EOL = System.getProperty("line.separator"); //NOCHECKSTYLE:lineLength
   private static final String LOCALE_LIST_META_DATA_KEY = "SMS.LocaleList";
   /**
    * getLocaleFromString maps this to Locale.ROOT, and flushArchiveToDisk writes it without a
    * locale suffix.
    */
   private static final String DEFAULT_LOCALE = ""; //NOCHECKSTYLE:lineLength

   private String nameSpace = null;
   private String nameSpacePath = null;
   //String key/value map of locale list and key and their value
   private Map<String, TreeMap<String, String>> keyMap = new HashMap<String, TreeMap<String, String>>(); //NOCHECKSTYLE:multipleStringLiterals
   /*
    * Internal flag to indicate if the keyMap is modified. This flag is set to false when we 
    * update the zip archive on the disk if we have any modifications. This flag is used in
    * flushArchiveToDisk function while deciding to write keymap contents to disk
    */
   private boolean mapHasChanged = false;
   /**
    * Class constructor.
    */
   public ZipResourceBundleManagerImpl(String nameSpace) {
      this.nameSpace = nameSpace;
      // For example, "a.b.c" becomes "a/b/c", the prefix of every entry name in the zip.
      this.nameSpacePath = nameSpace.replace('.', '/');
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public void add(Map<String, String> data, String locale, boolean skipIfExists) {
      logger.debug("[add] add request for {}", locale);
      // Values must not be null, because equals is called on each one. With skipIfExists, the
      // first key already holding the same value ends the loop, so any later entries in data are
      // ignored even if they are new.
      for (Map.Entry<String, String> prop : data.entrySet()) {
         String key = prop.getKey();
         String value = prop.getValue();
         // An empty data map never creates the locale entry and never sets mapHasChanged.
         TreeMap<String, String> localeMap = keyMap.get(locale);
         if (localeMap == null) {
            localeMap = new TreeMap<String, String>();
            keyMap.put(locale, localeMap);
            //Set the has changed flag to true if we added a new locale.
            if (!mapHasChanged) {
               logger.debug("[add] Encountered new locale: {} for key {}. Marking mapHasChanged flag to true", locale, key);
            }
            mapHasChanged = true;
         }
         //Add the key/value to map if the key doesnt exist or if the value is different.
         if (!value.equals(localeMap.get(key))) {
            localeMap.put(key, value);
            //Set the has changed flag to true if we added or modified a new key/value pair.
            if (!mapHasChanged) {
              logger.debug("[add] Encountered new key/value pair {} - {} for locale {}. Marking mapHasChanged flag to true", new Object[] { key, value, locale });
            }
            mapHasChanged = true;
         } else {
            if (skipIfExists) {
               //If the same  key and value exists then we dont need to iterate though the rest of dataset.
               //Skip the entire dataset
               logger.debug("[add] Encountered existing key/value pair {} - {} for locale {}. Skipping the entire data set", new Object[] { key, value, locale });
               break;
            }
         }
      }
   }

   /**
    * For example, "en_US_POSIX" gives Locale("en","US","POSIX"), "fr_CA" gives Locale("fr","CA"),
    * and "de" gives Locale("de"). Tokens after the third are ignored, and null input returns null.
    */
   private static Locale getLocaleFromString(final String localeStr) {
      Locale normlocale = null;
      String lang = null;
      String country = null;
      String variant = null;
      if (localeStr != null) {
         //Check if the default locale is requested.
         if (localeStr.equals(DEFAULT_LOCALE)) {
            //Return the invariant locale for default locale to fetch the base archive resource.
            normlocale = Locale.ROOT;
         } else {
            StringTokenizer tok = new StringTokenizer(localeStr, "_");
            while (tok.hasMoreTokens()) {
               if (lang == null) {
                  lang = tok.nextToken();
               } else if (country == null) {
                  country = tok.nextToken();
               } else if (variant == null) {
                  variant = tok.nextToken();
                  break;
               }
            }

            if (variant != null) {
               normlocale = new Locale(lang, country, variant);
            } else if (country != null) {
               normlocale = new Locale(lang, country);
            } else {
               normlocale = new Locale(localeStr);
            }
         }

      }
      return normlocale;
   }
   /**
    * Load a zip to the keyMap
    * {@inheritDoc}
    */
   @Override
   public void loadBundlesFromArchive(String bundleFilePath)
         throws MalformedURLException, MissingResourceException {
      // Replaces all in-memory content, including unflushed additions. mapHasChanged is left as it
      // was.
      keyMap.clear();
      //Prepare a URL class loader from which we can load our property resource bundle from the 
      //zip archive
      URLClassLoader loader = new URLClassLoader(new URL[] {
            new URL("file:///" + bundleFilePath) });
      // The default bundle is read first so that the locale bundles can drop keys whose values
      // equal the default.
      TreeMap<String, String> defaultLocaleMap = getResourceBundleMap(DEFAULT_LOCALE, loader); //NOCHECKSTYLE:lineLength
      //Put the default locale in the locale key map.
      keyMap.put(DEFAULT_LOCALE, defaultLocaleMap);
      //Fetches the smsmetadata which has the locale list information
      ResourceBundle metaBundle = getResourceBundle(SMS_LOCALE_METADATA, loader);
      // The metadata is read as a bundle whose "locale" is smsmetadata. That matches the
      // nameSpacePath_smsmetadata.properties entry written on flush. A missing bundle or key
      // throws out of this method, after keyMap already holds the default map.
      String localelistval = metaBundle.getString(LOCALE_LIST_META_DATA_KEY);
      //Split the locale list by space
      String[] locales = localelistval.split(" ");
      // For example, "fr de " yields "fr" and "de", because split drops trailing empty strings.
      for (String localeStr : locales) {
         logger.debug("[loadBundlesFromArchive] Reading locale: {}", localeStr);
         // A locale that fails is logged and skipped, so the other locales still load.
         try {
            //Get the map of repeated default locale keys to avoid duplication of keys in 
            //specific locale resource bundles
            TreeMap<String, String> localeMap = getResourceBundleMap(localeStr, loader, defaultLocaleMap);//NOCHECKSTYLE:lineLength
            keyMap.put(localeStr, localeMap);
         } catch (Exception e) { //NOCHECKSTYLE:IllegalCatch
            logger.error("[loadBundlesFromArchive] Unable to process the bundle for locale : {}", localeStr, e); //NOCHECKSTYLE:lineLength
         }
      }
      logger.debug("[loadBundlesFromArchive] successfully completed");
   }

   private ResourceBundle getResourceBundle(String localeStr, URLClassLoader loader) {
      Locale locale = getLocaleFromString(localeStr);
      //Read the property files through a UTF-8 encoding control
      return  ResourceBundle.getBundle(nameSpace, locale, loader, new UTF8Control());
   }

   private TreeMap<String, String> getResourceBundleMap(String locale, URLClassLoader loader) {
      return getResourceBundleMap(locale, loader, null); //NOCHECKSTYLE:lineLength
   }

   private TreeMap<String, String> getResourceBundleMap(String localeStr, URLClassLoader loader,
         TreeMap<String, String> skipLocaleMap) {
      logger.debug("[getResourceBundleMap] Retrieving resource bundle map for locale : {}", localeStr);
      TreeMap<String, String> localeMap = new TreeMap<String, String>();
      ResourceBundle bundle = getResourceBundle(localeStr, loader);
      Enumeration<String> keys = bundle.getKeys();
      while (keys.hasMoreElements()) {
         String key = keys.nextElement();
         String value = bundle.getString(key);
         // getKeys also returns keys inherited from parent bundles. This filter drops any key
         // whose value equals the default's. For example, a default greeting=Hello drops fr
         // greeting=Hello but keeps greeting=Bonjour.
         if (skipLocaleMap == null || !skipLocaleMap.containsKey(key) || (skipLocaleMap.containsKey(key) && !skipLocaleMap.get(key).equals(value))) { //NOCHECKSTYLE:lineLength
            logger.trace("[getResourceBundleMap] Adding key : {} with value : {}", key, value);
            localeMap.put(key, value);
         }
      }
      return localeMap;
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public void flushArchiveToDisk(String bundleFilePath, boolean overrideHasChanged) {
      // overrideHasChanged forces a write even when nothing changed since the last load or flush.
      if (!overrideHasChanged && !mapHasChanged) {
         logger.debug("[flushArchiveToDisk] skipping write to disk as contents have not changed");
         return;
      }
      File outFolder = new File(bundleFilePath);
      ZipOutputStream out = null;
      try {
         // Overwrites any existing file at bundleFilePath with a fresh zip.
         out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outFolder)));
         //Iterate the keys in key map and prepare zip entry for each locale
         for (String locale : keyMap.keySet()) {
            String fileName = null;
            // With nameSpacePath "a/b/c", locale "" writes a/b/c.properties and "fr_CA" writes
            // a/b/c_fr_CA.properties. These are the names ResourceBundle looks up on load.
            if (locale.equals("")) {
               fileName = nameSpacePath + ".properties";
            } else {
               fileName = nameSpacePath + "_" + locale + ".properties";
            }
            out.putNextEntry(new ZipEntry(fileName));
            logger.debug("[flushArchiveToDisk] Writing file {}", fileName);
            TreeMap<String, String> localekeyMap = keyMap.get(locale);
            for (Map.Entry<String, String> prop : localekeyMap.entrySet()) {
               //Write the key and value in the file 
               //EG: sms.test.label=<value> 
               String key = prop.getKey();
               String value = prop.getValue();
               // Written without properties escaping. A value with a line break, or a key
               // containing '=', ':' or whitespace, does not read back unchanged.
               String fileentry = key + "=" + value + EOL;
               byte[] data = fileentry.getBytes("UTF-8"); // we encode it since
               // we use a utf8 control in
               // consuming code
               out.write(data);
            }
            //Close the zip entry for the locale file
            out.closeEntry();
         }
         //Prepare the metadata smsmetadata resource bundle file which describes the list of locales
         out.putNextEntry(new ZipEntry(nameSpacePath + "_" + SMS_LOCALE_METADATA + ".properties"));
         // The list leaves out the default locale, which loading always reads separately. For
         // example, locales "", "fr" and "de" give "SMS.LocaleList=fr de ", in HashMap order.
         StringBuilder strb = new StringBuilder();
         //Prepare a space separated locale list except the default one.
         for (String locale : keyMap.keySet()) {
            if (!locale.equals("")) {
               strb.append(locale + " ");
            }
         }
         String smsmetadata = LOCALE_LIST_META_DATA_KEY + "=" + strb.toString();
         //Write the smsmetadata file contents 
         out.write(smsmetadata.getBytes("UTF-8"));
         //Close the zip file
         out.closeEntry();
         //Write the zip's central directory, so the archive is whole before anyone is told of it
         out.finish();
         //Flush to disk
         out.flush();
         //Reset the mapHasChanged internal flag
         mapHasChanged = false;
         //Notify the component managers about the update to resource bundle
         ComponentManagerService.getInstance().notifyResourceBundleUpdate(ServiceConfig.getSMSServiceId()); //NOCHECKSTYLE:lineLength
         logger.debug("[flushArchiveToDisk] Completed succesfully");
      } catch (Exception ex) {
         // On failure mapHasChanged stays set and component managers are not notified, so the next
         // flush writes again.
         logger.error("[flushArchiveToDisk] failed to write to disk ", ex);
      } finally {
         if (out != null) {
            try {
               out.close();
            } catch (IOException ex) {
               logger.error("[flushArchiveToDisk] failed to close and flush the zip archive to disk", ex); //NOCHECKSTYLE:lineLength
            }
         }
      }
   }

   /**
    * Returns the key map locale list
    * @return the key and their values 
    */
   public final Map<String, TreeMap<String, String>> getKeyMap() {
      // Only the outer map is read-only. The per-locale TreeMaps it returns are the live,
      // modifiable ones.
      return Collections.unmodifiableMap(keyMap);
   }

   /**
    * Reads .properties resources as UTF-8 to match flushArchiveToDisk. It returns null when a
    * resource is absent, so getBundle moves on to other candidate names.
    */
   private class UTF8Control extends ResourceBundle.Control {
      @Override
      public ResourceBundle newBundle(String baseName, Locale locale, String format,
            ClassLoader loader, boolean reload)
            throws IllegalAccessException, InstantiationException, IOException {
         String bundleName = toBundleName(baseName, locale);
         String resourceName = toResourceName(bundleName, "properties");
         ResourceBundle bundle = null;
         InputStream stream = null;
         // On reload, caching is turned off so a rewritten zip is read afresh. Otherwise the
         // loader's stream is used.
         if (reload) {
            URL url = loader.getResource(resourceName);
            if (url != null) {
               URLConnection connection = url.openConnection();
               if (connection != null) {
                  // Disable caches to get fresh data for reloading.
                  connection.setUseCaches(false);
                  stream = connection.getInputStream();
               }
            }
         } else {
            stream = loader.getResourceAsStream(resourceName);
         }
         if (stream != null) {
            try {
               // The stream is closed in finally even if parsing throws.
               bundle = new PropertyResourceBundle(new InputStreamReader(stream, "UTF-8"));

            } finally {
               stream.close();
            }
         }

         return bundle;
      }
   }
}
