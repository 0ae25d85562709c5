/*
 * Holds the cached state of one pool entry and writes its disabled and provisioning flags back to
 * LDAP. A pool is created from a DN, which gives it a provisional cn, and applyLdapChanges then
 * copies fields from the entry's attributes. Attributes that are absent leave cn, type, folder,
 * VirtualCenter DN and prefix unchanged. The provisioning error and member list are replaced on
 * every call, and the two boolean flags are parsed with defaults false and true.
 * disableDesktopAndPool and enableProvisioning change the in-memory flag only after their LDAP
 * writes succeed. getDriver resolves the VirtualCenter driver through the MiniPoolManager
 * singleton, using vmVCDN.
 */
package com.vmware.vdi.viewdbchk.desktop;

import com.vmware.vdi.adamwrapper.adam.AdamEntityManager;
import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class MiniPoolInformation {

   private static final ViewDbLog log = ViewDbLog.getInstance();
   private static final LdapContextManager ldap = LdapContextManager.getInstance();

   /**
    * The name of this pool, as specified in the LDAP entry.
    */
   private String cn;

   /**
    * The item DN, as read from LDAP.
    */
   private final String itemDn;

   /**
    * The normalised version of the itemDN.
    */
   private final String normalizedItemDn;
   private boolean provisioningEnabled = true;
   private String provisioningError;
   private boolean isDisabled = false;
   /**
    * Stays at the free unmanaged type until an entry carrying pae-ServerPoolType is applied.
    */
   private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;
   /**
    * Stays null until pae-VmPath is seen. Once set, it always ends with "/".
    */
   private String vmFolder = null;
   /**
    * Stores the normalised form of pae-VCDN. An empty string means no VirtualCenter has been read
    * yet.
    */
   private String vmVCDN = "";
   /**
    * Holds normalised member DNs. applyLdapChanges replaces the whole list rather than editing it.
    */
   private List<String> memberDns = new ArrayList<String>();
   private String vmNamePrefix = "";

   protected void applyLdapChanges(Attributes poolEntry)
      throws Exception {
      String newTypeS;
      int newType;

      Attribute attr = poolEntry.get("cn");
      if (attr != null) {
         // Only the first value is used, trimmed, and it overrides the name the constructor
         // derived from the DN.
         cn = attr.get().toString().trim();
      }

      boolean newValue = Util.parseBooleanAttr(poolEntry, getItemDn(), "pae-Disabled", false);
      if (isDisabled() != newValue) {
         setDisabled(newValue);
      }

      newValue = Util.parseBooleanAttr(poolEntry, getItemDn(), "pae-VmProvEnabled", true);
      if (isProvisioningEnabled() != newValue) {
         setProvisioningEnabled(newValue);
      }

      // Set on every call, so an entry without pae-VmProvError clears any earlier error to null.
      setProvisioningError(Util.parseStringAttr(poolEntry, "pae-VmProvError", null));

      attr = poolEntry.get("pae-ServerPoolType");
      if (attr != null) {
         newTypeS = attr.get().toString().trim();
         // A non-numeric value throws NumberFormatException out of applyLdapChanges. Fields
         // handled above are already updated, and those below are not.
         newType = Integer.parseInt(newTypeS);
         // poolType can be null, since setPoolType accepts any value, so it is checked before
         // getCode is called.
         if (poolType == null || newType != poolType.getCode()) {
            poolType = PoolType.get(newType);
         }
      }

      attr = poolEntry.get("pae-VmPath");
      if (attr != null) {
         // For example, a value of "/dc/vm/pool1 " becomes "/dc/vm/pool1/".
         String newFolder = attr.get().toString().trim() + "/";
         if (!newFolder.equals(this.getVmFolder())) {
            this.setVmFolder(newFolder);
         }
      }

      // Each pae-MemberDN value is collected and then normalised, so membership checks can compare
      // normalised DNs.
      List<String> newMemberDns = AdamEntityManager.getListAttr(poolEntry, this.getItemDn(),
                                                                "(&(objectClass=pae-ServerPool))",
                                                                "pae-MemberDN");
      List<String> newNormalizedmemberDns = new ArrayList<String>();
      for(String dn : newMemberDns) {
         newNormalizedmemberDns.add(Util.normaliseDN(dn));
      }
      // The list is swapped for a new one rather than changed in place, so a list already returned
      // by getMemberDns keeps its old contents.
      this.setMemberDns(newNormalizedmemberDns);

      attr = poolEntry.get("pae-VCDN");
      if (attr != null) {
          // Normalising here keeps the stored DN in the same form as the DNs MiniPoolManager
          // collects.
          String newVCDN = Util.normaliseDN(attr.get().toString().trim());
          if (!newVCDN.equals(this.getVmVCDN())) {
              this.setVmVCDN(newVCDN);
          }
      }

      attr = poolEntry.get("pae-VmNamePrefix");
      if (attr != null) {
          String newNamePrefix = attr.get().toString().trim();
          if (!newNamePrefix.equals(this.getVmNamePrefix())) {
              this.setVmNamePrefix(newNamePrefix);
          }
      }
   }

   @Deprecated
   public String getItemDn() {
      return itemDn;
   }

   public String getNormalizedItemDn() {
      return normalizedItemDn;
   }

   /**
    * The pool name, which is the cn.
    */
   public String getName() {
      return getCn();
   }

   public String getCn() {
      return cn;
   }

   protected MiniPoolInformation(String itemDn) {
      this.itemDn = itemDn;
      this.normalizedItemDn = Util.normaliseDN(itemDn);
      // The name derived from the DN is used only until an entry with a cn attribute is applied.
      this.cn = Util.nameFromDn(itemDn);
   }

   public MiniVCDriver getDriver() {
      // Returns null unless vmVCDN is one of the VirtualCenters found when the manager started.
      return MiniPoolManager.GetPoolManager().GetVirtualCenterDriver(getVmVCDN());
   }

   public PoolType getPoolType() {
      return poolType;
   }

   public void setPoolType(PoolType poolType) {
      this.poolType = poolType;
   }

   public boolean isDisabled() {
      return isDisabled;
   }

   public void setDisabled(boolean isDisabled)
      throws Exception {
      this.isDisabled = isDisabled;
   }

   /**
    * Returns the normalised DN of the first pae-DesktopApplication under ou=Applications whose
    * pae-Servers matches the pool DN, or null when there is none. The nested finally blocks close
    * the context even if closing the enumeration throws.
    */
   private static String getDesktopDn(String serverPoolDn)
      throws Exception {
      // The pool DN is passed as a filter argument so that it gets escaped
      String searchString = "(&(objectClass=pae-DesktopApplication)(pae-Servers={0}))";

      SearchControls controls = new SearchControls();
      controls.setReturningAttributes(null);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      DirContext context = ldap.getLdapContext();
      NamingEnumeration<SearchResult> query = null;
      try {
         query = context.search("ou=Applications", searchString,
                                new Object[] { serverPoolDn }, controls);
         if (query == null || !query.hasMoreElements()) {
            return null;
         }
         SearchResult searchResult = query.next();
         return Util.normaliseDN(searchResult.getNameInNamespace());
      } finally {
            try {
               if (query != null) {
                  query.close();
               }
            } finally {
               Util.closeContext(context, false);
            }
         }
   }

   public void disableDesktopAndPool(boolean isDisabled)
      throws Exception {
      String desktopDn = getDesktopDn(getItemDn());
      // Only AUTO_WTS_LC_TYPE pools may lack a desktop entry. For any other type the method throws
      // before any write.
      if (poolType != PoolType.AUTO_WTS_LC_TYPE && desktopDn == null) {
         throw new Exception(I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.ErrFailedToFindDesktop, getItemDn()));
      }

      DirContext context = null;
      try {
         ModificationItem modification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                                                 new BasicAttribute("pae-Disabled", isDisabled ? "1" : "0"));
         context = ldap.getLdapContext();
         // The context takes names relative to the base DN, so the full DN is first converted to a
         // relative name.
         String rdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
         context.modifyAttributes(rdn, new ModificationItem[] { modification });
         if (desktopDn != null) {
            rdn = Util.dnToRdn(desktopDn, ldap.getBaseDN());
            // If this second write fails, the pool entry already holds the new value while
            // isDisabled keeps the old one.
            context.modifyAttributes(rdn, new ModificationItem[] { modification });
         }

         // The cached flag changes only after every write has succeeded.
         this.isDisabled = isDisabled;
      } catch (Exception e) {
         log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         // The exception is logged and rethrown, so callers still see the failure.
         throw e;
      } finally {
            Util.closeContext(context, false);
         }

   }

   public void enableProvisioning(boolean provisioningEnabled)
      throws Exception {

      // Compares against the cached flag only, so a change made in LDAP but not yet applied here
      // can make this call do nothing.
      if (provisioningEnabled == this.isProvisioningEnabled()) {
         return;
      }

      DirContext context = null;
      try {
         List<ModificationItem> modItems = new ArrayList<ModificationItem>();
         modItems.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                                           new BasicAttribute("pae-VmProvEnabled", provisioningEnabled ? "1" : "0")));

         // Enabling also clears pae-VmProvError and resets pae-VmProvErrorTime to "0". Disabling
         // leaves both as they are.
         if(provisioningEnabled) {
            // Replacing with no values clears the provisioning error
            modItems.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                                              new BasicAttribute("pae-VmProvError")));
            modItems.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                                              new BasicAttribute("pae-VmProvErrorTime", "0")));
         }

         context = ldap.getLdapContext();
         String vmRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
         // All modification items are sent in one modifyAttributes call on the pool entry.
         context.modifyAttributes(vmRdn, modItems.toArray(new ModificationItem[modItems.size()]));

         this.provisioningEnabled = provisioningEnabled;
      } catch (Exception e) {
         log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         throw e;
      } finally {
            Util.closeContext(context, false);
         }
   }

   public String getVmFolder() {
      return vmFolder;
   }

   public void setVmFolder(String vmFolder) {
      this.vmFolder = vmFolder;
   }

   public boolean isProvisioningEnabled() {
      return provisioningEnabled;
   }

   public void setProvisioningEnabled(boolean provisioningEnabled) {
      this.provisioningEnabled = provisioningEnabled;
   }

   public String getProvisioningError() {
      return provisioningError;
   }

   public void setProvisioningError(String provisioningError) {
      this.provisioningError = provisioningError;
   }

   public List<String> getMemberDns() {
      // Returns the stored list itself rather than a copy.
      return memberDns;
   }

   public void setMemberDns(List<String> memberDns) {
      this.memberDns = memberDns;
   }

   public String getVmNamePrefix() {
      return vmNamePrefix;
   }

   public void setVmNamePrefix(String vmNamePrefix) {
      this.vmNamePrefix = vmNamePrefix;
   }

   public String getVmVCDN() {
      return vmVCDN;
   }

   public void setVmVCDN(String vmVCDN) {
      this.vmVCDN = vmVCDN;
   }
}
