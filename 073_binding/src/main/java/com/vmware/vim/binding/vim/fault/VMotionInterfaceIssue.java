package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Various issues with migration.
 **/
@versionClass(version1.class)
@wsdlName("VMotionInterfaceIssue")
@propertyOrder({"atSourceHost", "failedHost", "failedHostEntity"})
public class VMotionInterfaceIssue
   extends MigrationFault {

   private static final long serialVersionUID = 1L;

   /** 
    * Specifies if the issue is at source host (true) or destination host (false).
    **/
   @versionClass(version1.class)
   private boolean atSourceHost;
   /** 
    * Specifies the name of the host where the issue occurred.
    **/
   @versionClass(version1.class)
   private String failedHost;
   /** 
    * Specifies the entity for the host where the issue occurred.
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version2.class)
   private ManagedObjectReference failedHostEntity;

   // Leaves atSourceHost false, which reads as an issue at the destination host, and leaves both
   // host fields null.
   public VMotionInterfaceIssue() {
   }

   // Values are stored as given. failedHostEntity may be null because it is optional.
   public VMotionInterfaceIssue(boolean atSourceHost, String failedHost, ManagedObjectReference failedHostEntity) {
      this.atSourceHost = atSourceHost;
      this.failedHost = failedHost;
      this.failedHostEntity = failedHostEntity;
   }

   /** 
    * Gets Specifies if the issue is at source host (true) or destination host
    * (false).
    **/
   @versionClass(version1.class)
   public boolean isAtSourceHost() {
      return this.atSourceHost;
   }

   /** 
    * Sets Specifies if the issue is at source host (true) or destination host
    * (false).
    **/
   @versionClass(version1.class)
   public void setAtSourceHost(boolean atSourceHost) {
      this.atSourceHost = atSourceHost;
   }

   /** 
    * Gets Specifies the name of the host where the issue occurred.
    **/
   @versionClass(version1.class)
   public String getFailedHost() {
      return this.failedHost;
   }

   /** 
    * Sets Specifies the name of the host where the issue occurred.
    **/
   @versionClass(version1.class)
   public void setFailedHost(String failedHost) {
      this.failedHost = failedHost;
   }

   /** 
    * Gets Specifies the entity for the host where the issue occurred.
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getFailedHostEntity() {
      // This is tagged version2, while the class and the other fields carry version1, and it may
      // return null.
      return this.failedHostEntity;
   }

   /** 
    * Sets Specifies the entity for the host where the issue occurred.
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version2.class)
   public void setFailedHostEntity(ManagedObjectReference failedHostEntity) {
      // The setter does not check that the reference names a HostSystem.
      this.failedHostEntity = failedHostEntity;
   }


   @Override
   public String toString() {
      // 120 is an initial capacity, and the builder grows past it when needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.fault.VMotionInterfaceIssue");
      objString.append(":\n");
      objString.append("atSourceHost = ");
      objString.append(this.atSourceHost);
      objString.append(",\n");
      objString.append("failedHost = ");
      objString.append(this.failedHost);
      objString.append(",\n");
      objString.append("failedHostEntity = ");
      // This is null-checked because the field is optional and getClass() on null would throw.
      if (this.failedHostEntity == null) {
         objString.append("null");
      } else {
         // Prints the reference's class name and hex hash code, not which host it names. A hash
         // code of 255 gives "@ff".
         objString.append(this.failedHostEntity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.failedHostEntity.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
