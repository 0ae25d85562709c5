package com.vmware.vdi.common.appmgmt;

import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.PropertyItem;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.sf.image4j.codec.ico.ICODecoder;

/**
 * The class wraps around the application management plugin and exports useful abstractions.
 */

public class ThinAppMSIManager {

   /** the logger */
   private static final Logger log = Logger.getLogger(ThinAppMSIManager.class);

   /** Constants to use with the messaging framework */
   /** The application management queue name */
   private static final FrameworkQueueRef appmgmtQueue = new FrameworkQueueRef("ApplicationManagement", 2000L);


   /** Keys in the bag returned by the plugin */
   /** Each application is identified by its inventory name */
   private static final String UNIQUE_APP_IDENTIFIER = "InventoryName";
   /**
    * Same key as UNIQUE_APP_IDENTIFIER.
    */
   private static final String APP_INVENTORY_NAME = "InventoryName";
   private static final String APP_DESCRIPTION = "AppDescription";
   private static final String APP_SKIPPED_ERROR = "SkippedError";
   private static final String APP_THINAPP_TYPE = "ThinAppType";
   private static final String APP_THINAPP_THICK = "ThinAppThick";
   private static final String APP_THINAPP_THIN = "ThinAppThin";
   private static final String APP_THINAPP_WORKINGDIR = "WorkingDirectory";

   public static final String SUPPORTED_APPS = "SupportedApps";
   public static final String UNSUPPORTED_APPS = "UnsupportedApps";
   public static final String KNOWN_APPS = "KnownApps";

   /**
    * Gets details for all the MSI packages at the specified paths
    * @param paths
    * @param repositoryCN
    * @throws AppMgmtException
    */
   public Map<String, Object> getApplicationDetails(List<String> paths, String repositoryCN) throws AppMgmtException {

      // Null inputs are rejected before any message is sent. An empty path list still sends a
      // request with an empty paths bag.
      if (paths == null) {
         throw new AppMgmtException("Input paths list is null");
      }
      if(repositoryCN == null) {
         throw new AppMgmtException("Repository Cn is null");
      }
      List<ThinAppApplication> allSupportedApps = new ArrayList<ThinAppApplication>();
      List<UnsupportedMSIFile> unsupportedApps = new ArrayList<UnsupportedMSIFile>();

      try {

         PropertyBag bag = new PropertyBag();
         PropertyBag resp = new PropertyBag();
         PropertyBag pathsBag = new PropertyBag();

         int count = 0;
         // Keys are zero-based: two paths become path0 and path1.
         for (String s : paths) {
            pathsBag.add("path" + count++, s);
         }
         bag.addBag("applicationPaths", pathsBag);
         int res = this.sendAppMgmtMsg("getApplicationDetails", bag, resp);
         // Any non-zero result is a failure. The error text is formatted from the response bag.
         if (res != 0) {
            log.info("Failed to retrieve application details from the network, paths:"
                     + pathsBag.toString() + "Error" + resp.formatError(res));
            throw new AppMgmtException("Failed to retrieve application details from the network: "
                     + resp.formatError(res));
         }
         log.debug("Returned bag:" + resp.toString());

         // Each top-level element is named by the MSI path and carries a nested bag. Elements
         // without a bag are ignored.
         for (PropertyItem item : resp.getElements()) {
            String path = item.getName();
            PropertyBag details = item.getBag();
            if (details == null) {
               continue;
            }
            Map<String, Object> properties = flattenBagToMap(details);

            // if there is an error posted with this property bag , then add it to the unsupported
            // list and continue
            if (properties.get(APP_SKIPPED_ERROR) != null) {
               String reason = (String) properties.get(APP_SKIPPED_ERROR);
               log.info("Application MSI with path:" + path + " skipped. Reason:" + reason);
               unsupportedApps.add(new UnsupportedMSIFile(path, reason));
               continue;
            }

            // Fill up various items in the bag
            // get the application type (full or streamed)
            String appType = (String) properties.get(APP_THINAPP_TYPE);
            // "full" for thick, "stream" for thin, and empty for an absent or other type. These
            // values are lowercase, unlike the FULL and STREAM install-type constants.
            String presentationType = new String();
            if (appType != null) {
               if (appType.equals(APP_THINAPP_THICK)) {
                  presentationType = "full";
               }
               if (appType.equals(APP_THINAPP_THIN)) {
                  presentationType = "stream";
               }
            }

            // Get the inventory name from the bag
            String name = new String();
            Object nameObject = properties.get(APP_INVENTORY_NAME);
            if (nameObject != null) {
               name = (String) nameObject;
            }

            // Get the description from the bag
            String description = new String();
            Object descriptionObject = properties.get(APP_DESCRIPTION);
            if (descriptionObject != null) {
               description = (String) descriptionObject;
            }

            // Get the working dir
            String workingDir = new String();
            Object workingDirObject = properties.get(APP_THINAPP_WORKINGDIR);
            if (workingDirObject != null) {
               workingDir = (String) workingDirObject;
            }

            // create the msi path list
            List<String> msi = new ArrayList<String>();
            msi.add(path);

            // Package options hold every property of this MSI, nested bags flattened into one
            // level.
            HashMap<String, String> packageOptions = convertToStringMap(properties);

            // Construct the app object
            ThinAppApplication app = new ThinAppApplication(Utility.allocGUID(),
                                                            name, description,
                                                            false, // disabled
                                                            msi,
                                                            null, //servers
                                                            null, //user sids
                                                            null,
                                                            packageOptions,
                                                            presentationType, 
                                                            workingDir,
                                                            repositoryCN);
            // Add it to the list
            allSupportedApps.add(app);
         }
      } catch (AppMgmtException e) {
         log.error("Failed to retrieve application details. Message:" + e.getLocalizedMessage());
         throw e;
      }
      // Both keys are always present; either list may be empty.
      Map<String, Object> resultMap = new HashMap<String, Object>();
      resultMap.put(SUPPORTED_APPS, allSupportedApps);
      resultMap.put(UNSUPPORTED_APPS, unsupportedApps);

      return resultMap;

   }

   /**
    * Grabs icons for all the applications specified
    * @param apps
    */
   public void populateIcons(List<ThinAppApplication> apps) throws AppMgmtException {
      if (apps == null) {
         throw new AppMgmtException("Input apps list for icon generation is null");
      }
      // One buffer serves all apps. reset() keeps one app's bytes out of the next, and
      // toByteArray() hands each package its own copy.
      ByteArrayOutputStream iconStream = new ByteArrayOutputStream();
      for (ThinAppApplication app : apps) {
         iconStream.reset();
         // The icon is expected as "<display name>.ico" in the TEMP directory. On failure the app
         // is skipped and its icon is left as it was.
         boolean flag = ImageConverter.convertICOToPng(app.getDisplayName() + ".ico", iconStream);
         if (!flag) {
            log.debug("Failed to grab icon for application:" + app.getDisplayName());
            continue;
         }
         app.getMsiPackage().setIcon(iconStream.toByteArray());
      }
   }

   /**
    * Calls the sendmsg function to post messages to the application management plugin
    * @param hint
    * @param msg
    * @param response
    */
   public int sendAppMgmtMsg(String hint, PropertyBag msg, PropertyBag response) {
      return appmgmtQueue.SendMsg(hint, msg, response);
   }


   /**
    * Converts the property bag into a map
    * @param bag
    */
   public static Map<String, Object> flattenBagToMap(PropertyBag bag) {
      // A null bag yields null rather than an empty map.
      if (bag == null) {
         return null;
      }

      return new HashMap<String, Object>(bag.toMap());
   }

   /**
    * Converts all the (per msi) retrieved keys,values from the above Map to strings, merging nested maps
    * @param input
    */
   public static HashMap<String, String> convertToStringMap(Map<String, Object> input) {
      // Nested maps are merged under their inner keys and the outer key is dropped. {A:"1",
      // B:{C:"2"}} gives {A:"1", C:"2"}. When keys collide, the value iterated last wins, and
      // HashMap order is not fixed. Null values are skipped.
      HashMap<String, String> result = new HashMap();
      Iterator<String> it = input.keySet().iterator();
      while (it.hasNext()) {
         String key = it.next();
         String value = null;
         try {
            Object valueInMap = input.get(key);
            if (valueInMap != null) {
               if (valueInMap instanceof Map) {
                  Map internalMap = (Map) valueInMap;
                  HashMap<String, String> internalHashMap = convertToStringMap(internalMap);
                  result.putAll(internalHashMap);
               } else {
                  // A non-String value throws ClassCastException here; it is logged at trace and
                  // that key is omitted.
                  value = (String) valueInMap;
                  result.put(key, value);
               }
            }
         } catch (ClassCastException e) {
            log.trace("Error in retrieving properties from MSI bag"
                      + e.getLocalizedMessage());
         }
      }
      return result;
   }


   /**
    * Method to wait on the application management queue to be available
    * @return true if queue was loaded
    */
   public static boolean checkThinAppMgmtPluginInitialized() {
      // Returns false when the plugin queue is not available, after logging the queue name.
      boolean queueOk = appmgmtQueue.waitForQueue();

      if (!queueOk) {
         log.info(appmgmtQueue.getName() + " plugin is not loaded.");
      }
      return queueOk;
   }


   public boolean initAppMgmtTesting() {
      PropertyBag bag = new PropertyBag();
      bag.add("filename", "C:\\diffs\\ws_thinappmgmt.dll");
      MessageHandler.PostMsg("system", "LoadPlugin", bag);
      // wait for framework queue
      return checkThinAppMgmtPluginInitialized();
   }

   private String join(String sep, List<String> args) {
      if (args.size() == 0) {
         return "";
      }

      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < args.size(); ++i) {
         sb.append(sep);
         sb.append(args.get(i));
      }
      return sb.toString();
   }

   public static void main(String[] args) {
      try {
         ThinAppMSIManager test = new ThinAppMSIManager();
         test.initAppMgmtTesting();
         List<String> paths = new ArrayList<String>();
         log.debug("Testing ThinApp MSI Manager");
         paths.add("\\\\fileserver.example\\test\\Test4_0_2Thick.msi");
         paths.add("\\\\fileserver.example\\test\\Test4_0_2Thin.msi");
         Map<String, Object> result = test.getApplicationDetails(paths, null);
         List<ThinAppApplication> apps = (List<ThinAppApplication>)result.get("SupportedApps");

         for(ThinAppApplication i: apps) {
            String source = i.getName();
            String s = System.getenv("TEMP")+"\\"+source.substring(0, source.indexOf("ico")) + "//.jpg";
         }
         log.debug("List retrieved with no errors");
      } catch (Exception e) {

      }
   }

   /**
    * Class to encapsulate details of an unsupported MSI file
    */
   public static class UnsupportedMSIFile {
      private String path;
      private String reason;
      public UnsupportedMSIFile(String path, String reason) {
         this.path = path;
         this.reason = reason;
      }
      public String getPath() {
         return this.path;
      }

      public String getReason() {
         return this.reason;
      }
   }


   /**
    * Class to convert thin app ico files to png
    */
   private static class ImageConverter {

      //Where temporary files will be stored
      private static String envTemp = System.getenv("TEMP");

      //Image format for the output icon
      private static final String ICON_IMAGE_FORMAT = "png";

      //The preferred width of the icon
      private static final int ICON_PREFERRED_WIDTH = 16;

      /*
       *   The function converts ico files within Temp folder
       *   to output stream
       */
      public static boolean convertICOToPng(String source, OutputStream outStream) {

         // An unset TEMP variable makes this path start with "null", since string concatenation
         // prints null that way.
         String iconPath = envTemp + "\\" + source;
         boolean bSuccess = false;

         try {
            File inFile = new File(iconPath);
            List<BufferedImage> images = ICODecoder.read(inFile);
            // An ICO with no images yields false and writes nothing.
            if (images == null || images.size() <= 0) {
                  return false;
            }
            //iterate through the list to find 16x16 for write
            BufferedImage img = null;
            int i;
            //set index to the end of list
            for(i=images.size()-1; i>= 0; i--) {
               img = images.get(i);
               if(img.getWidth() == ICON_PREFERRED_WIDTH) {
                  break;
               }
            }

            if (img != null) {
               if (log.isDebugEnabled()) {
                  log.debug("ThinAppMSIManager: convertICOToPng picked icon # " + i + ": size=" + img.getWidth() + "x" + img.getHeight() + "; colour depth=" + img.getColorModel().getPixelSize() + " bpp");
               }
               ImageIO.write(img, ICON_IMAGE_FORMAT, outStream);
               bSuccess = true;
            } else {
               log.error("ThinAppMSIManager: convertICOToPng, failed to convert icon. Image was null");
            }
         } catch (IOException e){
            log.error("ThinAppMSIManager: convertICOToPng, failed to convert icon. Src: " + iconPath + " Reason: " + e.getLocalizedMessage());
         }
         return bSuccess;
      }
   }


}
