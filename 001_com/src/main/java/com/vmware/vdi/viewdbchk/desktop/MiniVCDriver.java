/*
 * Holds the connection settings of one vCenter entry stored in LDAP and uses them to open cached
 * connections to vCenter and, when configured, to the SVI service. Callers construct it with the
 * entry's DN and call initialize, which reads the LDAP attributes and re-encrypts the stored
 * passwords; getters called before that see null URLs and credentials. Connections are opened on
 * first use and kept in fields; a failed attempt clears the field so the next call tries again.
 * Over these connections it lists all VM MOIDs once, finds a clone by VM name, and destroys clones
 * while polling their progress.
 */
package com.vmware.vdi.viewdbchk.desktop;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import com.vmware.sviservice.RequestProgress;
import com.vmware.sviservice.SviClone;
import com.vmware.sviservice.SviCloneQueryEqualityFields;
import com.vmware.sviservice.SviCloneQueryFilterSpec;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vccache.VcCache;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.lang.StringUtils;

public class MiniVCDriver {
   protected static final ViewDbLog log = ViewDbLog.getInstance();
   /**
    * Shared LDAP context manager; its base DN is used to turn vcDn into the relative name that is
    * looked up.
    */
   public final LdapContextManager ldap = LdapContextManager.getInstance();

   /**
    * DN of the vCenter entry in LDAP, set by the constructor and read on every attribute lookup.
    */
   private String vcDn;
   private String vcUsername;
   /**
    * After initialize this holds the freshly encrypted form, not the plain text.
    */
   private String vcPassword;
   private String vcUrl;

   /**
    * Optional SVI settings; when sviUrl stays null, getSviService returns null and every SVI
    * operation returns false or null.
    */
   private String sviUrl;
   private String sviUserName;
   private String sviPassword;

   /**
    * Cached connections, null until the first successful call to their getter.
    */
   private ServiceConnection25 serviceConnection25;
   private SviService sviService;
   /**
    * VM MOIDs cached by getAllVmMoids after the first non-empty result.
    */
   private HashSet<String> vmMOIDs = new HashSet<String>();

   /**
    * @return the vcDn
    */
   public String getVcDn()
   {
      return vcDn;
   }


   /**
    * @param vcDn the vcDn to set
    */
   public void setVcDn(String vcDn)
   {
      this.vcDn = vcDn;
   }


   /**
    * Reads VC and SVI attributes from the entry at vcDn, passing true for the VC attributes and
    * false for the SVI ones. Any exception is only logged, so fields not yet read stay null; the
    * context is closed in the finally block either way.
    */
   private void readLdapParameters()
   {
      Attributes vcEntry = null;
      DirContext context = null;

      try
      {
         context = ldap.getLdapContext();
         String vcRdn = Util.dnToRdn(getVcDn(), ldap.getBaseDN());
         vcEntry = context.getAttributes(vcRdn);

         vcUsername = Util.processStringAttr(vcEntry, getVcDn(), "pae-VCUserName", true);
         vcPassword = Util.processStringAttr(vcEntry, getVcDn(), "pae-VCUserPassword", true);
         vcUrl = Util.processStringAttr(vcEntry, getVcDn(), "pae-VCURL", true);

         sviUrl = Util.processStringAttr(vcEntry, getVcDn(), "pae-SVIURL", false);
         sviUserName = Util.processStringAttr(vcEntry, getVcDn(), "pae-SVIUserName", false);
         sviPassword = Util.processStringAttr(vcEntry, getVcDn(), "pae-SVIUserPassword", false);
      }
      catch (Exception e)
      {
         log.printMessage(Messages.ErrException, e.getLocalizedMessage());
      }
      finally
      {
         Util.closeContext(context, false);
      }
   }

   /**
    * Return a vmware connection. If none exists yet then create a new vmware connection.
    * @throws Exception
    */
   public ServiceConnection25 getServiceConnection() throws Exception
   {
      if (serviceConnection25 == null)
      {
         try
         {
            // The connection is created and logged in only on the first call; later calls return
            // the cached instance.
            log.printMessage(Messages.MsgConnectingToVC, vcUrl);
            serviceConnection25 = ServiceConnection25.createInstanceOrFail(getVcDn(), vcUsername, vcPassword, vcUrl);
            if (serviceConnection25 == null) {
               throw new Exception(I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.MsgUnableToConnectToVC, vcUrl, ""));
            }

            // Any failure, whether from creation, the null check or login, clears the field and is
            // rethrown as a localized message that names the VC URL.
            serviceConnection25.login();
         }
         catch (Exception e) {
            serviceConnection25 = null;
            throw new Exception(I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.MsgUnableToConnectToVC, vcUrl, e.getLocalizedMessage()));
         }
      }
      return serviceConnection25;
   }

   /**
    * Returns a connection to the SviService of the VC, or null if no SVI URL is configured.
    * @returns SVIService
    * @throws Exception
    */
   public SviService getSviService() throws Exception
   {
      // A missing SVI URL is not an error: the method returns null without trying to connect.
      if (sviService == null && sviUrl != null)
      {
         try
         {
            log.printMessage(Messages.MsgConnectingToSVI, sviUrl);
            // The stored password is decrypted to text only to build the connection.
            SVIConnection conn = new SVIConnection(sviUrl, sviUserName, SecurityManagerUtil.decryptAsText(sviPassword));
            sviService = conn.getSVIService();
            // Forces a round trip so a bad URL or bad credentials fail here, inside the catch,
            // rather than on the first real request.
            sviService.getVersion(); // dummy call - just to evaluate
         }
         catch (Exception e) {
            sviService = null;
            throw new Exception(I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.MsgUnableToConnectToSVI, sviUrl, e.getLocalizedMessage()));
         }
      }
      return sviService;
   }

   /**
    * Returns false when the id is null or empty or no SVI service is configured. Otherwise it
    * submits the destroy request and returns true once the request reports 100 percent.
    */
   public boolean destroySviClone(String cloneId, boolean force) throws VmException25
   {
      try
      {
         String requestId;
         long progress = 0;

         SviService service = getSviService();
         if (cloneId == null || cloneId.length() == 0 || service == null) {
            return false;
         }

         ArrayOfstring arrString = new ArrayOfstring();
         arrString.getString().add(cloneId);
         List<String> stringList = new ArrayList<String>();
         stringList.add("None");

         // Delete the linked clone and wait until the request has completed
         requestId = service.destroySviClones( arrString, force, true, stringList);
         progress = 0;
         while ( true ) {
            // Each poll passes back the version from the previous reply and 2*60 (120) as the last
            // argument; a null reply simply polls again.
            RequestProgress prog = service.getRequestProgress( requestId, progress, 2*60 );
            if (prog != null) {
               if (prog.getOverallPercentage() == 100) {
                  return true;
               } else {
                  progress = prog.getCurrentVer();
                  log.printMessage(3, Messages.MsgPercentComplete, prog.getOverallPercentage());
               }
            }
         }
      }
      catch (Exception e)
      {
         // For SOAP faults the fault string replaces the generic message; every failure leaves as
         // a VmException25.
         String errorMessage = e.getMessage();
         if ( e instanceof SOAPFaultException )
         {
            SOAPFaultException sfe = (SOAPFaultException) e;
            errorMessage = sfe.getFault().getFaultString();
         }
         throw new VmException25(errorMessage);
      }
   }

   /**
    * Looks up a clone by exact VM name, passing 0 and 1 as the last two query arguments. Returns
    * null when no SVI service is configured, when nothing matches, or when more than one clone
    * comes back.
    */
   public SviClone getSviClone(String name) throws Exception
   {
      SviCloneQueryFilterSpec spec = new SviCloneQueryFilterSpec();
      SviCloneQueryEqualityFields equalityFields = new SviCloneQueryEqualityFields();
      equalityFields.setVmName(name);
      spec.setEqualFields(equalityFields);

      SviService sviService = getSviService();
      if (sviService == null) {
         return null;
      }

      SviClone[] cloneArray = sviService.querySviClones(spec, null, 0, 1).getSviClone().toArray(new SviClone[0]);
      if (cloneArray.length == 0) {
         return null;
      }

      if (cloneArray.length > 1) {
         return null;
      }
      return cloneArray[0];
   }

   /**
    * Builds one property-collector request: a property spec that asks only for the listed paths of
    * objectType, and an object spec that starts at the root folder and follows the full traversal
    * from VcCache.
    */
   private ObjectContent[] getManagedObjects(final String objectType, final String[] properties) throws Exception {

      PropertySpec pspec = new PropertySpec();
      pspec.setType(objectType);
      pspec.setAll(Boolean.FALSE);
      pspec.getPathSet().addAll(Arrays.asList(properties));

      ObjectSpec oSpec = new ObjectSpec();
      oSpec.setObj(getServiceConnection().getRootFolder());
      oSpec.getSelectSet().addAll(Arrays.asList(VcCache.getFullTraversal()));
      // Skip is false, so the root folder itself is also checked against the property spec.
      oSpec.setSkip(Boolean.FALSE);

      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.getPropSet().add(pspec);
      pfSpec.getObjectSet().add(oSpec);

      // getServiceConnection is called twice here; the first call opens the connection if needed
      // and the second returns the cached one.
      ObjectContent[] objs = getServiceConnection().retrieveProperties(new PropertyFilterSpec[] { pfSpec });
      return objs;

   }

   /**
    * Get the list of VMs from the VC, and return their MOIDs.
    * @returns Set of MOIDs
    * @throws Exception
    */
   public synchronized Set<String> getAllVmMoids() throws Exception
   {
      // Synchronized because the result is the shared field itself. The query runs only while the
      // set is empty, so a vCenter with no VMs is queried again on each call.
      if (vmMOIDs.size() == 0)
      {
         String[] props = new String[] { "config.name" };
         ObjectContent[] objs = getManagedObjects("VirtualMachine", props);
         if (objs != null)
         {
            for (int i = 0; i < objs.length; ++i)
            {
               ObjectContent oc = objs[i];
               // The MOID is the value of each result's managed object reference; the requested
               // config.name property is not read.
               vmMOIDs.add(oc.getObj().getValue());
            }
         }
      }
      return vmMOIDs;
   }

   /**
    * Package-private; it only stores the DN, and initialize must run before any connection is
    * opened.
    */
   MiniVCDriver(String vcDn) {
      setVcDn(vcDn);
   }

   /**
    * Read the VC and SVI parameters from LDAP and re-encrypt the passwords. If a stored password
    * cannot be decrypted, prompt the user to enter it.
    */
   public void initialize()
   {
      // VC password handling runs only when both the URL and the user name are non-blank. For
      // example, with a blank vcUrl the stored vcPassword is kept as it was read.
      readLdapParameters();
      // Re-encrypt the passwords.
      com.vmware.vdi.crypto.SecurityManager securityManager = com.vmware.vdi.crypto.SecurityManager.manager();
      if (StringUtils.isNotBlank(vcUrl) && StringUtils.isNotBlank(vcUsername)) {
         // Decrypts the stored value and encrypts it again, keeping the new ciphertext as a
         // string; the DestroyableString values are closed by try-with-resources.
         try (DestroyableString ciphered = DestroyableString.from(vcPassword)) {
            try (DestroyableString unciphered = securityManager.decrypt(ciphered, true)) {
               vcPassword = securityManager.encrypt(unciphered).getString();
            }
         } catch (Exception e) {
            // The stored password could not be decrypted; ask the user for it.
            try (DestroyableString unciphered = log.getCredential("com.vmware.vdi.viewdbchk.MessageBundle", Messages.PromptPass,
                  vcUsername, vcUrl)) {
               vcPassword = securityManager.encrypt(unciphered).getString();
            } catch (Exception ex) {
               // When no password can be obtained, only an error is logged and vcPassword keeps
               // the value read from LDAP.
               log.printMessage(Messages.ErrCannotGetPassForUser, vcUsername);
            }
         }
      }

      if (StringUtils.isNotBlank(sviUrl) && StringUtils.isNotBlank(sviUserName)) {
         try (DestroyableString ciphered = DestroyableString.from(sviPassword)) {
            try (DestroyableString unciphered = securityManager.decrypt(ciphered, true)) {
               sviPassword = securityManager.encrypt(unciphered).getString();
            }
         } catch (Exception e) {
            // The stored password could not be decrypted; reuse the VC password for the same user or ask for it.
            if (sviUserName.equalsIgnoreCase(vcUsername)) {
               // Copies the already re-encrypted VC password, so both fields then hold the same
               // ciphertext.
               sviPassword = vcPassword;
            } else {
               try (DestroyableString unciphered = log.getCredential("com.vmware.vdi.viewdbchk.MessageBundle", Messages.PromptPass,
                     sviUserName, sviUrl)) {
                  sviPassword = securityManager.encrypt(unciphered).getString();
               } catch (Exception ex) {
                  // As for VC, failure here only logs, and sviPassword keeps its LDAP value.
                  log.printMessage(Messages.ErrCannotGetPassForUser, sviUserName);
               }
            }
         }
      }
   }

};
