/*
 * Holds the data returned as the service instance's content: an AboutInfo, an instance UUID
 * string, and six references to the service's managed objects. These are the session manager, the
 * inventory, protection and image services, a property collector and an option manager. The object
 * only carries these values and validates none of them. A caller reads a reference here and then
 * calls the managed object it names. toString prints every field in propertyOrder after
 * dynamicType and dynamicProperty.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.dpd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The wire name DpdServiceInstanceContent lacks the Vsan prefix that the internal counterpart's
 * wire name carries, so neither wire name can be derived from the other.
 */
@versionClass(value = version11.class)
@wsdlName(value = "DpdServiceInstanceContent")
@data
@propertyOrder(value = {"about", "instanceUuid", "sessionManager", "inventoryService", "protectionService", "imageService", "propertyCollector", "setting"})
public class ServiceInstanceContent extends DynamicDataImpl {
   // Kept at 1 so serialized instances remain readable across builds.
   private final static long serialVersionUID = 1L;
   // about is the only field of a data type rather than a reference, and toString prints it as a
   // nested indented block.
   public AboutInfo about;
   // instanceUuid is a plain string with no format check here.
   public String instanceUuid;
   // The six reference fields are public and unchecked. The target type of each is declared only
   // by managedObjectType on its accessors.
   public ManagedObjectReference sessionManager;
   public ManagedObjectReference inventoryService;
   public ManagedObjectReference protectionService;
   public ManagedObjectReference imageService;
   public ManagedObjectReference propertyCollector;
   public ManagedObjectReference setting;
   
   // Leaves every field null.
   public ServiceInstanceContent(){
   }
   
   
   
   // Assigns all eight fields as given, with no null checks. The argument order follows
   // propertyOrder, so swapping two reference arguments compiles but stores them under the wrong
   // names.
   public ServiceInstanceContent (AboutInfo about, String instanceUuid, ManagedObjectReference sessionManager, ManagedObjectReference inventoryService, ManagedObjectReference protectionService, ManagedObjectReference imageService, ManagedObjectReference propertyCollector, ManagedObjectReference setting) {
      this.about = about;
      this.instanceUuid = instanceUuid;
      this.sessionManager = sessionManager;
      this.inventoryService = inventoryService;
      this.protectionService = protectionService;
      this.imageService = imageService;
      this.propertyCollector = propertyCollector;
      this.setting = setting;
   }
   
   
   
   @versionClass(value = version11.class)
   public AboutInfo getAbout() {
      return about;
   }
   
   @versionClass(value = version11.class)
   public void setAbout( AboutInfo about ) {
      this.about = about;
   }
   
   
   
   @versionClass(value = version11.class)
   public String getInstanceUuid() {
      return instanceUuid;
   }
   
   @versionClass(value = version11.class)
   public void setInstanceUuid( String instanceUuid ) {
      this.instanceUuid = instanceUuid;
   }
   
   
   
   // This reference must name a SessionManager from the host package, while the three services
   // that follow come from the cluster package.
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.host.SessionManager")
         @versionClass(value = version11.class)
   public ManagedObjectReference getSessionManager() {
      return sessionManager;
   }
   
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.host.SessionManager")
         @versionClass(value = version11.class)
   public void setSessionManager( ManagedObjectReference sessionManager ) {
      this.sessionManager = sessionManager;
   }
   
   
   
   // Points to an InventoryService managed object.
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.cluster.InventoryService")
         @versionClass(value = version11.class)
   public ManagedObjectReference getInventoryService() {
      return inventoryService;
   }
   
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.cluster.InventoryService")
         @versionClass(value = version11.class)
   public void setInventoryService( ManagedObjectReference inventoryService ) {
      this.inventoryService = inventoryService;
   }
   
   
   
   // Points to a ProtectionService managed object.
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.cluster.ProtectionService")
         @versionClass(value = version11.class)
   public ManagedObjectReference getProtectionService() {
      return protectionService;
   }
   
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.cluster.ProtectionService")
         @versionClass(value = version11.class)
   public void setProtectionService( ManagedObjectReference protectionService ) {
      this.protectionService = protectionService;
   }
   
   
   
   // Points to an ImageService managed object.
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.cluster.ImageService")
         @versionClass(value = version11.class)
   public ManagedObjectReference getImageService() {
      return imageService;
   }
   
   @managedObjectType(value = "com.vmware.vim.vsandp.binding.vim.vsandp.cluster.ImageService")
         @versionClass(value = version11.class)
   public void setImageService( ManagedObjectReference imageService ) {
      this.imageService = imageService;
   }
   
   
   
   // Unlike the service references, this one names the shared PropertyCollector type rather than
   // one defined in this binding.
   @managedObjectType(value = "com.vmware.vim.binding.evdatix.query.PropertyCollector")
         @versionClass(value = version11.class)
   public ManagedObjectReference getPropertyCollector() {
      return propertyCollector;
   }
   
   @managedObjectType(value = "com.vmware.vim.binding.evdatix.query.PropertyCollector")
         @versionClass(value = version11.class)
   public void setPropertyCollector( ManagedObjectReference propertyCollector ) {
      this.propertyCollector = propertyCollector;
   }
   
   
   
   // The field is named setting, but its managedObjectType is OptionManager, so the reference
   // points to an option manager.
   @managedObjectType(value = "com.vmware.vim.binding.vim.option.OptionManager")
         @versionClass(value = version11.class)
   public ManagedObjectReference getSetting() {
      return setting;
   }
   
   @managedObjectType(value = "com.vmware.vim.binding.vim.option.OptionManager")
         @versionClass(value = version11.class)
   public void setSetting( ManagedObjectReference setting ) {
      this.setting = setting;
   }
   
   // Uses a capacity of 400 only as a sizing hint. Each field goes on its own line, separated by
   // ",\n", and the last ends with a bare newline.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(400);
      objString.append( "(vim.vsandp.dpd.ServiceInstanceContent) {\n" );
      objString.append( "   " );
      objString.append( "dynamicType = " );
      objString.append(getDynamicType());
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "dynamicProperty = " );
      // A null dynamicProperty prints null, and an empty array prints an empty bracketed block.
      if (getDynamicProperty() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append( "(evdatix.DynamicProperty) [" );
          objString.append( "\n" );
          // Each element is indented with the flag true and followed by a comma, except the last.
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append( "      " );
              objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length -1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append( "   " );
          objString.append("]");
      }
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "about = " );
      if (getAbout() == null) {
          objString.append( "null" );
      }
      else
      {
          // A null about prints null. Otherwise its own multi-line toString is indented with the
          // flag false, so it nests under the about label.
          objString.append(StringUtil.indent("" + getAbout(), false));
      }
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "instanceUuid = " );
      // instanceUuid is appended directly, so a null value prints as null.
      objString.append(getInstanceUuid());
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "sessionManager = " );
      if (getSessionManager() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append(StringUtil.indent("" + getSessionManager(), false));
      }
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "inventoryService = " );
      if (getInventoryService() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append(StringUtil.indent("" + getInventoryService(), false));
      }
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "protectionService = " );
      if (getProtectionService() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append(StringUtil.indent("" + getProtectionService(), false));
      }
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "imageService = " );
      if (getImageService() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append(StringUtil.indent("" + getImageService(), false));
      }
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "propertyCollector = " );
      if (getPropertyCollector() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append(StringUtil.indent("" + getPropertyCollector(), false));
      }
      objString.append( ",\n" );
      objString.append( "   " );
      objString.append( "setting = " );
      if (getSetting() == null) {
          objString.append( "null" );
      }
      else
      {
          objString.append(StringUtil.indent("" + getSetting(), false));
      }
      // Because setting is last, it ends with a bare newline instead of a comma. A field added
      // after it must take over this ending.
      objString.append( "\n" );
      objString.append( "}");
      return objString.toString();
   }
   
}
