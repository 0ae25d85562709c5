/*
 * Extends a pairing fault with three values for the remote side: a remote name, a remote UUID, and
 * a reference to a remote-site managed object. The five-argument constructor hands name and uuid
 * to the parent and keeps the other three here. Each getter returns exactly what its setter or the
 * constructor last stored. toString prints the inherited cause, messages, name and uuid, then the
 * three local fields, with "null" for any unset value.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists only the three fields declared in this class; the inherited name and uuid
 * are printed before them in toString.
 */
@versionClass(version0.class)
@wsdlName("DrFaultAlreadyPairedFault")
@propertyOrder({ "remoteName", "remoteUuid", "site" })
@fullyQualifiedEvdatixName("dr.fault.AlreadyPairedFault")
public class AlreadyPairedFault extends SitePairingFault {

   private static final long        serialVersionUID = 1L;

   @versionClass(version0.class)
   private String                         remoteName;

   @versionClass(version0.class)
   private String                         remoteUuid;

   // Only the reference is held. Nothing here checks that it actually points to an object of the
   // annotated remote-site type.
   @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
   @versionClass(version0.class)
   private ManagedObjectReference   site;

   public AlreadyPairedFault() {
   }

   // Argument order is name and uuid for the parent, then remoteName, remoteUuid and site. Because
   // the first four are all String, swapping the local and remote pairs still compiles and
   // silently stores the wrong values.
   public AlreadyPairedFault(
      String name,
      String uuid,
      String remoteName,
      String remoteUuid,
      ManagedObjectReference site) {
      super(name,
            uuid);
      this.remoteName = remoteName;
      this.remoteUuid = remoteUuid;
      this.site = site;
   }

   /** @see #setRemoteName */
   @versionClass(version0.class)
   public String getRemoteName() {
      return this.remoteName;
   }

   /**
    * The name associated with a remote site. This is the remote site that the
    * already paired site is paired to.
    *
    */
   @versionClass(version0.class)
   public void setRemoteName(String remoteName) {
      this.remoteName = remoteName;
   }

   /** @see #setRemoteUuid */
   @versionClass(version0.class)
   public String getRemoteUuid() {
      return this.remoteUuid;
   }

   /**
    * The UUID that represents a remote site's identity. This is the remote site
    * that the already paired site is paired to.
    *
    */
   @versionClass(version0.class)
   public void setRemoteUuid(String remoteUuid) {
      this.remoteUuid = remoteUuid;
   }

   /** @see #setSite */
   @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
   @versionClass(version0.class)
   public ManagedObjectReference getSite() {
      return this.site;
   }

   /**
    * The remote site that the already paired site is paired to.
    *
    */
   @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
   @versionClass(version0.class)
   public void setSite(ManagedObjectReference site) {
      this.site = site;
   }

   @Override
   public String toString() {
      // 280 is a starting capacity sized for eight entries; longer output just makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.fault.AlreadyPairedFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) objString.append("null");
      else {
         // A comma follows every message element except the last. An empty array still prints both
         // bracket lines, which distinguishes it from a null array printed as "null".
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // name and uuid come from the inherited getters, and a null value is written as "null" by
      // StringBuilder.append without a branch.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteName = ");
      objString.append(getRemoteName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteUuid = ");
      objString.append(getRemoteUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("site = ");
      if (getSite() == null) objString.append("null");
      else {
         // Reached only when site is non-null; the reference is concatenated into text and passed
         // to StringUtil.indent with the flag false.
         objString.append(StringUtil.indent("" + getSite(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }


}
