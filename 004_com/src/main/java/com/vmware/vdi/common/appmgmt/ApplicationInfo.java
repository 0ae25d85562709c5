/*
 * Holds one application's identity, description and package path for install messages, built
 * either from loose values or from a persisted ThinApp application record. Neither constructor
 * sets the install type or ThinApp operation; callers set them afterwards through the setters
 * before the object is turned into message parameters.
 */
package com.vmware.vdi.common.appmgmt;

import com.vmware.vdi.adamwrapper.objects.MsiPackage;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;

import java.util.List;

import org.apache.log4j.Logger;

public class ApplicationInfo {

   private String itemCn;
   private String displayName;
   private String description;
   @SuppressWarnings("unused")
   boolean disabled;
   private String path;
   private MsiPackage pkg;

   private String installType;
   private ThinAppOperation thinAppOperation;

   public enum ThinAppOperation {
      INSTALL,UNINSTALL
   };

   private static final Logger log = Logger.getLogger(ApplicationInfo.class);

   private List<String> sids;
   private List<String> serverDNs;

   /**
    * Sets only the identifier, display name, description and disabled flag, so path, package, SIDs
    * and server DNs stay null for objects built this way.
    */
   public ApplicationInfo(
         String itemCn,
         String displayName,
         String description,
         List<String> msis,
         boolean disabled) {

      this.itemCn = itemCn;
      this.displayName = displayName;
      this.description = description;
      this.disabled = disabled;
   }

   /**
    * Builds the info from a persisted ThinApp application.
    * @param app
    */
   public ApplicationInfo(ThinAppApplication app) {      
      this.itemCn = app.getId();
      this.displayName = app.getDisplayName();
      this.description = app.getDescription();
      this.serverDNs = app.getServerDNs();
      this.sids = app.getUserSids();
      this.pkg = app.getMsiPackage();
      // The path is copied only when a package exists, so an application without one reports a
      // null path.
      if(pkg != null) {
         this.path =  pkg.getPath();
      }
   }

   public String getCn() {
      return itemCn;
   }

   public String getDescription() {
      return description;
   }

   public String getPath() {
      return path;
   }

   public String getDisplayName() {
      return displayName;
   }

   public List<String> getServerDNs() {
      return serverDNs;
   }
   
   public List<String> getSids() {
      return sids;
   }   
   
   public void setInstallType(String type){
      this.installType = type;
   }
   
   public String getInstallType(){
      return this.installType;
   }
   
   /**
    * Must be set before ApplicationInstallMessage.getParameters runs, because that method calls
    * name() on this value for every application.
    */
   public void setOperation(ThinAppOperation op){
      this.thinAppOperation = op;
   }
   
   public ThinAppOperation getOperation(){
      return this.thinAppOperation;
   }   

}
