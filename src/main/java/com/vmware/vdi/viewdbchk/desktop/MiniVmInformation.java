/*
 * Holds one VM's record as read from its LDAP entry. An instance is built from the entry's DN,
 * which also fixes the normalised DN and common name. onLdapUpdate then fills the rest: state,
 * clone error data, path and name, memberships, MOID, creation date, IP host number, SVI
 * attributes and the normalised pool DN. Until onLdapUpdate runs, the string fields hold empty
 * strings, the SVI fields hold null and the state is UNDEFINED; the missing flag is only ever
 * changed through its setter.
 */
package com.vmware.vdi.viewdbchk.desktop;

import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;

import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.Attributes;

public class MiniVmInformation {
   /** Get access to the log */
   protected static final ViewDbLog log = ViewDbLog.getInstance();

   /** A global accessor to the ldap manager */
   public final LdapContextManager ldap = LdapContextManager.getInstance();

   /** Distinguished name for this machine */
   private final String itemDn;
   
   /** Normalized Distinguished name for this machine */
   private final String normalizedItemDn;

   /** Common name for this machine */
   private final String cn;
   
   /**
    * Stays UNDEFINED until onLdapUpdate maps the pae-VmState string through AdamVMManager.
    */
   private VM.VmState vmState = VM.VmState.UNDEFINED;
   
   private String vmCloneError = "";
   
   /**
    * Parsed from pae-VmCloneErrorTime; 0 when that attribute is absent or not a number.
    */
   private long vmCloneErrorTime = 0;

   private String sviOperationLastError = "";

   /** The DN of the pool that this VM is part of */
   private String poolDn = "";
  
   /** The name */
   private String name = "";

   /** The VC path to the machine */
   private String vmPath = "";

   /** The MOID of the machine. */
   private String moid = "";

   /** The date the VM was created */
   private String vmCreated = "";

   /** IP address of the VM */
   private String ipHostNumber = "";

   /** The DNs this machine is a member of */
   private List<String> memberDnOf = new ArrayList<String>();

   /*
    * SVI items.
    */
   private String sviDeploymentGroup = null;
   private String sviCloneId = null;
   private String sviParentVm = null;
   private String sviSnapshot = null;
   private String sviSnapshotMoid = null;
   
   /* Whether the VM is flagged as missing */
   private boolean missing = false;
   
   /**
    * Replaces ipHostNumber with the optional ipHostNumber attribute, lowercased and passed through
    * Util.fixUpDnsName; an absent attribute sets null rather than keeping the empty default.
    * Always returns true, and onLdapUpdate ignores the result.
    */
   protected boolean processLdapUpdate(Attributes machineEntry) {
      String tempServerDnsName =
         Util.processStringAttr(machineEntry,
            getItemDn(),
            "ipHostNumber",
            false);
      if (tempServerDnsName != null) {
         setIpHostNumber( Util.fixUpDnsName(tempServerDnsName.toLowerCase()));
      } else {
         setIpHostNumber( null);
      }
      return true;
   } // processLdapUpdate

   /**
    * Each of the five optional SVI attributes is overwritten, with null when the entry lacks it,
    * so values from an earlier update do not survive.
    */
   private void processLdapUpdateForSvi(Attributes vmEntry) {
      sviDeploymentGroup =
         Util.processStringAttr(vmEntry, getItemDn(),
            "pae-SVIVmDeploymentGroup", false);
      this.setSviCloneId(
         Util.processStringAttr(vmEntry, getItemDn(), "pae-SVIVmCloneId", false));
      sviParentVm =
         Util.processStringAttr(vmEntry, getItemDn(), "pae-SVIVmParentVM",
            false);
      sviSnapshot =
         Util.processStringAttr(vmEntry, getItemDn(), "pae-SVIVmSnapshot",
            false);

      sviSnapshotMoid = Util.processStringAttr(vmEntry, getItemDn(), "pae-SVIVmSnapshotMOID", false);
   }

   public boolean onLdapUpdate(Attributes vmEntry) {
      String stateString =
         Util.processStringAttr(vmEntry, getItemDn(), "pae-VmState", false);
      this.setVmState ( AdamVMManager.getInstance().getVmState(stateString));
      setVmCloneError( Util.processStringAttr(vmEntry, getItemDn(), "pae-VmCloneError", false));
      String vmCloneErrorTimeString = 
         Util.processStringAttr(vmEntry, getItemDn(), "pae-VmCloneErrorTime", false);
      try {
         // Example: "1234" gives 1234, a null string gives 0, and "abc" throws
         // NumberFormatException, which the catch turns into 0.
         vmCloneErrorTime = null == vmCloneErrorTimeString ? 0 : Long.parseLong(vmCloneErrorTimeString);
      } catch (NumberFormatException numberFormatException) {
         vmCloneErrorTime = 0;
      }
      setSviOperationLastError( Util.processStringAttr(vmEntry, getItemDn(), "pae-SVIVmOperationLastError", false));
      setVmPath( Util.processStringAttr(vmEntry, getItemDn(), "pae-VMPath", true));
      
     // If there's no vm path, mark it as unknown; otherwise take the name from it.
     if (getVmPath() == null) {
        setVmPath("unknown");
     } else {
        // Takes the text after the last '/', so "/dc/vm/desk01" gives "desk01"; a path with no '/'
        // gives lastIndexOf -1 and the whole path becomes the name. When the path is missing, the
        // name keeps its previous value.
        setName( getVmPath().substring(getVmPath().lastIndexOf('/')+1));
     }

     // Replaces the whole membership list with every pae-MemberDNOf value on this entry.
     this.memberDnOf = Util.processMultiStringAttrNonNull(vmEntry, getItemDn(), "pae-MemberDNOf", false);

     processLdapUpdate(vmEntry);
     
     String ldapMOID =
           Util.processStringAttr(vmEntry,
              getItemDn(),
              "pae-MOID",
              false);
        
     // VM MOID may not be currently available
     if (ldapMOID != null && ldapMOID.length() > 0) {
        // Only a non-empty MOID is stored, so a MOID from an earlier update is kept when the entry
        // has none.
        setMoid( ldapMOID );
     }
     setVmCreated( Util.processStringAttr(vmEntry, getItemDn(), "pae-VmCreated", false));
     processLdapUpdateForSvi(vmEntry);
        
     // We really need to Normalize the DN used to lookup the pool
     setPoolDn( Util.normaliseDN(Util.processStringAttr(vmEntry, 
        getItemDn(),
        "pae-MemberDNOf",
        true)));
     // A null pool DN is logged and reported as false, but every other field has already been
     // updated by this point, so callers get a filled record either way.
     if (getPoolDn() == null) {
        log.printMessage(Messages.MsgMachinePoolNotSpecified, getItemDn());
        return (false);
     }
     return (true);
  } // onLdapUpdate

   /**
    * Returns the DN exactly as given to the constructor; getNormalizedItemDn returns its
    * normalised form.
    */
   @Deprecated
   public String getItemDn() {
      return itemDn;
   }
   
   public String getNormalizedItemDn( ) {
      return normalizedItemDn;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   /**
    * The DN-derived fields are final and computed once here, so they never follow later LDAP
    * updates.
    */
   protected MiniVmInformation(final String itemDn) {
      this.itemDn = itemDn;
      this.normalizedItemDn = Util.normaliseDN(itemDn);
      this.cn =  Util.nameFromDn(itemDn);
   }

   public String getMoid() {
      return moid;
   }

   private void setMoid(String moid) {
      this.moid = moid;
   }

   public String getVmPath() {
      return vmPath;
   }

   private void setVmPath(String vmPath) {
      this.vmPath = vmPath;
   }

   public String getPoolDn() {
      return poolDn;
   }

   public void setPoolDn(String poolDn) {
      this.poolDn = poolDn;
   }

   public String getSviCloneId() {
      return sviCloneId;
   }

   public void setSviCloneId(String sviCloneId) {
      this.sviCloneId = sviCloneId;
   }

   public VM.VmState getVmState() {
      return vmState;
   }

   public void setVmState(VM.VmState vmState) {
      this.vmState = vmState;
   }

   public String getVmCloneError() {
      return vmCloneError;
   }

   public void setVmCloneError(String vmCloneError) {
      this.vmCloneError = vmCloneError;
   }

   public String getSviOperationLastError() {
      return sviOperationLastError;
   }

   public void setSviOperationLastError(String sviOperationLastError) {
      this.sviOperationLastError = sviOperationLastError;
   }

   public String getCn() {
      return cn;
   }

   public String getIpHostNumber() {
      return ipHostNumber;
   }

   public void setIpHostNumber(String ipHostNumber) {
      this.ipHostNumber = ipHostNumber;
   }

   public String getVmCreated() {
      return vmCreated;
   }

   public void setVmCreated(String vmCreated) {
      this.vmCreated = vmCreated;
   }

   public long getVmCloneErrorTime() {
      return vmCloneErrorTime;
   }

   public void setVmCloneErrorTime(long vmCloneErrorTime) {
      this.vmCloneErrorTime = vmCloneErrorTime;
   }

   /**
    * Not read from LDAP; onLdapUpdate never touches it, so it keeps whatever setMissing last
    * stored.
    */
   public boolean isMissing() {
      return missing;
   }

   public void setMissing(boolean missing) {
      this.missing = missing;
   }
   
} // MiniVmInformation
