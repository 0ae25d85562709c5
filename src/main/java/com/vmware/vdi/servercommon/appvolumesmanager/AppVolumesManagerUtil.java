/*
 * Turns App Volumes Manager data into local structures. populateAppVolumesManagerAppInventory
 * fetches the first inventory page, then follows each next link. From every page it appends the
 * shortcut records to appList, groups file type associations by shortcut id, and collects app
 * package guids. The caller supplies the three collections, and this code only adds to them.
 * getIconListFromAVMIconData separately converts Base64 ICO data into PNG icons keyed by a hash.
 */
package com.vmware.vdi.servercommon.appvolumesmanager;

import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.AppShortcutResponse;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.Datum;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.Links;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.AppVolumesManagerException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UnauthorizedException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UserLockedException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageParser;
import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.internal.Util;

public class AppVolumesManagerUtil {
   private static final Logger LOGGER = Logger.getLogger(AppVolumesManagerUtil.class);

   private static final String APP_PACKAGES = "app_packages";


   /**
    * Decodes the Base64 string, parses every image in the ICO container and re-encodes each one as
    * PNG. The key for each icon is the lowercase MD5 hex of the PNG's Base64 text, not of the raw
    * bytes, so identical PNG output gives identical keys. Null, empty, unreadable or image-free
    * input gives an empty list instead of an exception.
    */
   public static List<Icon> getIconListFromAVMIconData(String iconDataString) throws NoSuchAlgorithmException {
      if (iconDataString == null || iconDataString.isEmpty()) {
         return Collections.emptyList();
      }
      try {
         ImageParser parser = Util.getImageParser(ImageFormats.ICO);
         byte[] architectureBinary = com.vmware.vdi.commonutils.Base64.decodeFromString(iconDataString);
         List<BufferedImage> imageList = parser.getAllBufferedImages(architectureBinary);
         if (imageList ==null || imageList.isEmpty()){
            return Collections.emptyList();
         }
         List<Icon> iconList = new ArrayList<>();
         for (BufferedImage image : imageList){
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ImageIO.write(image, "png", outputStream);
            byte[] byteArray = outputStream.toByteArray();
            outputStream.close();
            String hashString = com.vmware.vdi.commonutils.Base64.encodeToString(byteArray);
            String iconHashString = DigestUtils.md5Hex(hashString).toLowerCase();
            iconList.add(new Icon(iconHashString, byteArray));
         }
         return iconList;
      } catch (ImageReadException | IOException e) {
         LOGGER.debug("icon file read error ", e);
         return Collections.emptyList();
      }
   }

   /**
    * Consumes the first page already fetched, then keeps requesting pages while the latest
    * response has a next link. A null first response adds nothing. Pages are appended in the order
    * the server links them.
    */
   private static void processAppVolumesPaginated(AppVolumesManagerDTO dto,
                                                 AppVolumesManagerClient client, AppShortcutResponse  response, List<Datum> appList,
                                                 Map<Integer,List<Datum>> fileTypeAssociationsMap,
                                                 Set<String> appPackageAvAppGuidSet)
      throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      if (response != null) {
         appList.addAll(response.getData());
         populateAppVolumesManagerAppProgram(response.getIncludeData(),fileTypeAssociationsMap,appPackageAvAppGuidSet);
         Links links = response.getLinks();
         //get remaining apps
         while (links != null && links.getNext() != null) {
            response = client.getAppVolumesAppInventoryPaginated(dto,links.getNext());
            appList.addAll(response.getData());
            populateAppVolumesManagerAppProgram(response.getIncludeData(),fileTypeAssociationsMap,appPackageAvAppGuidSet);
            links = response.getLinks();
         }
      }
   }

   /**
    * Keeps only two included record types. file_type_associations records are appended under their
    * shortcut id, with the list created on first use and duplicates kept. app_packages records add
    * their guid to the set, where duplicates collapse. Records of any other type, and a null
    * include list, add nothing.
    */
   private static void populateAppVolumesManagerAppProgram(List<Datum> includeData, Map<Integer,List<Datum>> fileTypeAssociationsMap, Set<String> appPackageAvAppGuidSet){
      if(includeData == null){
         return;
      }

      for(Datum d: includeData){
         if("file_type_associations".equals(d.getType())){
            List<Datum> li = fileTypeAssociationsMap.getOrDefault(d.getAttributes().getAppShortCutId(), new ArrayList<>());
            li.add(d);
            fileTypeAssociationsMap.put(d.getAttributes().getAppShortCutId(), li);
         }

         else if(APP_PACKAGES.equals(d.getType())) {
            appPackageAvAppGuidSet.add(d.getAttributes().getGuid());
         }
      }
   }

   /**
    * Entry point for a full inventory read: it gets the shared client, takes the first page with
    * the CURRENT-marker query and then pages through the rest. Client exceptions, including those
    * from re-login, pass straight to the caller.
    */
   public static void populateAppVolumesManagerAppInventory(AppVolumesManagerDTO dto, List<Datum> appList, Map<Integer,List<Datum>> fileTypeAssociationsMap, Set<String> appPackageAvAppGuidSet) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      AppVolumesManagerClient client = null;
      client = AppVolumesManagerClient.getInstance();
      AppShortcutResponse response = client.getAppVolumesAppInventory(dto);
      processAppVolumesPaginated(dto, client, response, appList, fileTypeAssociationsMap, appPackageAvAppGuidSet);
   }
}
