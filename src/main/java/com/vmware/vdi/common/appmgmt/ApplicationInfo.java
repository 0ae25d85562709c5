package com.vmware.vdi.common.appmgmt;

import com.vmware.vdi.adamwrapper.objects.MsiPackage;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.logger.Logger;

import java.util.List;

/** This class represents an application as that pertains to the application management subsystem
 */
public class ApplicationInfo {
   public enum ThinAppOperation {INSTALL, UNINSTALL};


   /** Servers that have this application installed */
   private List<String> serverDNs;

   /** Identifier i.e. CN for the application */
   private String itemCn;

   /** The description for the application */
   private String description;

   /** The Display name for the application */
   private String displayName;

   /** Administrative status of the application */
   boolean disabled;

   /** The network path for the application */
   private String path;

   /** The MSI package for this application */
   private MsiPackage pkg;

   /** The install type for this application; supported types are full and streamed */
   private String installType;

   /** The operation - install or uninstall - specified for this app */
   private ThinAppOperation thinAppOperation;


   /** Users entitled to this application */
   private List<String> sids;

   /** The logger */
   private static final Logger log = Logger.getLogger(ApplicationInfo.class);

   /**
    * Constructor
    */
   public ApplicationInfo(String cn,
                   String dn,
                   String description,
                   List<String> msiPaths,
                   boolean disabled) {

      // Only these four fields are set here. Server DNs, SIDs, path and package have no setters,
      // so their getters return null for objects built this way; install type and operation stay
      // null until their setters are called.
      this.itemCn = cn;
      this.displayName = dn;
      this.description = description;
      this.disabled = disabled;
   }

   /**
    * Additional ctor to create the object from adamwrapper ThinAppApplication object
    * @param tapp
    */
   public ApplicationInfo(ThinAppApplication tapp) {
      // Install type and operation are not taken from tapp. Callers must set them before
      // ApplicationInstallMessage.getParameters, which calls getOperation().name().
      this.itemCn = tapp.getId();
      this.displayName = tapp.getDisplayName();
      this.description = tapp.getDescription();
      this.serverDNs = tapp.getServerDNs();
      this.sids = tapp.getUserSids();
      this.pkg = tapp.getMsiPackage();
      // Path comes only from the MSI package. Without a package, getPath returns null.
      if(this.pkg != null) {
         this.path = pkg.getPath();
      }
   }



   public String getCn() {
      return this.itemCn;
   }

   public String getDescription() {
      return this.description;
   }

   /**
    * Returns the network path of the application's MSI package
    */
   public String getPath() {
      return this.path;
   }

   public String getDisplayName() {
      return this.displayName;
   }


   /**
    * Returns the servers that have this application installed
    */
   public List<String> getServerDNs() {
      return this.serverDNs;
   }


   /**
    * Returns the user SIDs entitled to this application
    */
   public List<String> getSids() {
      return this.sids;
   }

   /**
    * Sets the install type for the application
    * @param installType
    */
   public void setInstallType(String installType) {
      this.installType = installType;
   }

   /**
    * Returns the install type for this application.Valid install types are full or streamed
    */
   public String getInstallType() {
      return this.installType;
   }

   /**
    * Sets the operation for this app - install or uninstall
    * @param op
    */
   public void setOperation(ThinAppOperation op) {
      // A null operation here makes ApplicationInstallMessage.getParameters throw
      // NullPointerException.
      this.thinAppOperation = op;
   }

   /**
    * Gets the operation for the app - install or uninstall
    */
   public ThinAppOperation getOperation() {
      return this.thinAppOperation;
   }

}
