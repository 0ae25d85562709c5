package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed-object binding for the host acceptance level and the installed image profile. Changing
 * the level needs Host.Config.Image, while both queries need only System.Read.
 */
@managed
@versionClass(version7.class)
@wsdlName(value = "HostImageConfigManager")
public interface ImageConfigManager extends ManagedObject {

   /**
    * Summary of an Image Profile
    */
   @versionClass(version7.class)
   @data
   @propertyOrder({"name", "vendor"})
   @wsdlName(value = "HostImageProfileSummary")
   class ImageProfileSummary extends DynamicDataImpl {

      // Changing this value breaks deserializing instances written with the current one.
      private static final long serialVersionUID = 1L;

      // Neither field is marked optional, unlike the update proxy config, but nothing here rejects
      // null.
      public String name;

      public String vendor;

      public ImageProfileSummary() {
      }

      public ImageProfileSummary(String name,
                                 String vendor) {
         this.name = name;
         this.vendor = vendor;
      }

      @versionClass(version7.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version7.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version7.class)
      public String getVendor() {
         return this.vendor;
      }

      @versionClass(version7.class)
      public void setVendor(String vendor) {
         this.vendor = vendor;
      }

      // Prints both fields, then the superclass text. The 80 is only an initial capacity, and
      // longer output grows the buffer.
      @Override
      public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.ImageConfigManager.ImageProfileSummary");
            objString.append(":\n");
            objString.append("name = ");
            objString.append(this.name);
            objString.append(",\n");
            objString.append("vendor = ");
            objString.append(this.vendor);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
      }

   }

   /**
    * Host acceptance levels.
    *
    * <p>Values of this enum should be unquoted, e.g. vmware_certified.</p>
    */
   @versionClass(version7.class)
   @wsdlName(value = "HostImageAcceptanceLevel")
   enum AcceptanceLevel {
      /**
       * The constant names are the literal level strings, since updateAcceptanceLevel takes a
       * String rather than this enum. A caller passes, for example,
       * AcceptanceLevel.partner.name(), which is "partner". Renaming a constant changes that
       * string.
       */
      vmware_certified,

      vmware_accepted,

      partner,

      community
   }

   /**
    * update the host acceptance level
    * @param newAcceptanceLevel The new host acceptance level.
    *
    * @throws HostConfigFault
    */
   @versionClass(version7.class)
   @wsdlName(value = "UpdateHostImageAcceptanceLevel")
   @privilege(value = "Host.Config.Image")
   @faults("HostConfigFault")
   void updateAcceptanceLevel(@name(value = "newAcceptanceLevel") @versionClass(version7.class) String newAcceptanceLevel, Future<Void> _completion);

   /**
    * update the host acceptance level
    * @param newAcceptanceLevel The new host acceptance level.
    *
    * @throws HostConfigFault
    */
   @wsdlName(value = "UpdateHostImageAcceptanceLevel")
   void updateAcceptanceLevel(String newAcceptanceLevel)
            throws HostConfigFault;

   /**
    * Retrieve host acceptance level
    * @return String The host's acceptance level
    *
    * @throws HostConfigFault
    */
   @versionClass(version7.class)
   @wsdlName(value = "HostImageConfigGetAcceptance")
   @privilege(value = "System.Read")
   @faults("HostConfigFault")
   void queryHostAcceptanceLevel(Future<String> _completion);

   /**
    * Retrieve host acceptance level
    * @return String The host's acceptance level
    *
    * @throws HostConfigFault
    */
   @wsdlName(value = "HostImageConfigGetAcceptance")
   String queryHostAcceptanceLevel()
            throws HostConfigFault;

   /**
    * Retrieve installed image profile summary information
    *
    * @return name and vendor of currently installed image profile
    */
   @versionClass(version7.class)
   @wsdlName(value = "HostImageConfigGetProfile")
   @privilege(value = "System.Read")
   void queryHostImageProfile(Future<ImageProfileSummary> _completion);

   /**
    * Retrieve installed image profile summary information
    *
    * @return name and vendor of currently installed image profile
    */
   @wsdlName(value = "HostImageConfigGetProfile")
   ImageProfileSummary queryHostImageProfile();

}
