package com.vmware.vdi.viewdbchk.desktop;

import com.vmware.SviService.RequestProgress;
import com.vmware.SviService.SviClone;
import com.vmware.SviService.SviCloneQueryEqualityFields;
import com.vmware.SviService.SviCloneQueryFilterSpec;
import com.vmware.SviService.SviService;
import com.vmware.vdi.commonutils.I18NUtils;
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

import java.util.HashSet;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import net.calvero.pae.security.crypto.Manager;

import org.apache.axis.AxisFault;
import org.apache.axis.types.UnsignedInt;

public class MiniVCDriver {
   protected static final ViewDbLog log = ViewDbLog.getInstance();

   /** A global accessor to the ldap manager */
   public final LdapContextManager ldap = LdapContextManager.getInstance();

   /** Distinguished name for this VC */
   private String vcDn;

   /** VC User Name for login to this VC */
   private String vcUsername;

   /** VC User Password for login to this VC */
   private String vcPassword;

   /** URL for connecting to this VC */
   private String vcUrl;
   
   private String sviUrl = null; //SVI

   private String sviUserName = null; //SVI

   private String sviPassword = null; //SVI
   
   /** VimService connection to this VC once it has been logged in */
   private ServiceConnection25 serviceConnection25;
   
   /** SVI service connection which can be used for clones */
   private SviService sviService = null; //SVI
   
   /** Instance of the password cipher */
   private static Manager cipher = new Manager();
   
   /** Set of Vm Moids */
   private HashSet<String> vmMOIDs = new HashSet<String>();

   /**
    * The VC user, password and URL are read as required attributes. The SVI ones are optional, so
    * sviUrl stays null when absent, and that turns off every SVI call. Errors are only logged, so
    * fields not yet read keep their earlier values.
    */
   private void readLdapParameters() {
      Attributes vcEntry = null;
      DirContext context = null;

      try {
         context = ldap.getLdapContext();
         String vcRdn = Util.dnToRdn(getVcDn(), ldap.getBaseDN());
         vcEntry = context.getAttributes(vcRdn);

         vcUsername =
            Util.processStringAttr(vcEntry,
               getVcDn(),
               "pae-VCUserName",
               true);

         vcPassword =
            Util.processStringAttr(vcEntry,
               getVcDn(),
               "pae-VCUserPassword",
               true);

         vcUrl =
            Util.processStringAttr(vcEntry,
               getVcDn(),
               "pae-VCURL",
               true);
         
         sviUrl = Util.processStringAttr(vcEntry, getVcDn(), "pae-SVIURL", false);

         sviUserName = Util.processStringAttr(vcEntry, getVcDn(), "pae-SVIUserName", false);

         sviPassword = Util.processStringAttr(vcEntry, getVcDn(), "pae-SVIUserPassword", false);

      } catch (Exception e) {
         log.printMessage(Messages.ErrException, e.getLocalizedMessage());
      } finally {
         Util.closeContext(context, false);
      }
   } // readLdapParameters

   /**
    * Returns the VC service object after connecting.
    * 
    * @return the VC object
    * @throws Exception
    *             Throws an exception if unable to connect
    */
   public ServiceConnection25 getServiceConnection() throws Exception {
      // The connection is created and logged in on first use and reused afterwards. A null
      // instance and any thrown exception both end in MsgUnableToConnectToVC.
      if (serviceConnection25 == null) {
         try {
            log.printMessage(Messages.MsgConnectingToVC, vcUrl);
            serviceConnection25 =
               ServiceConnection25.createInstanceOrFail(getVcDn(),
                  vcUsername,
                  vcPassword,
                  vcUrl);
            if (serviceConnection25 == null) {
               throw new Exception(I18NUtils.getString(
                  "com.vmware.vdi.viewdbchk.MessageBundle",
                  Messages.MsgUnableToConnectToVC,
                  vcUrl,
                  ""));
            } else {
               serviceConnection25.login();
            }
         } catch (Exception e) {
            serviceConnection25 = null;
            throw new Exception(I18NUtils.getString(
               "com.vmware.vdi.viewdbchk.MessageBundle",
               Messages.MsgUnableToConnectToVC,
               vcUrl,
               e.getLocalizedMessage()));
         }
      }
      return serviceConnection25;
   }
   
   /**
    * Returns the SVI service object after connecting. This will be null if there is
    * No SVI data in the LDAP record
    * 
    * @return the SVI object
    * @throws Exception
    *             Throws an exception if unable to connect
    */
   public SviService getSviService() throws Exception {

      // Connects at most once, and only if readLdapParameters found an SVI URL. The password is
      // kept encrypted and decrypted only here. getVersion makes a request inside the try, so a
      // bad URL or credentials are reported with the SVI message now.
      if (null == sviService && null != sviUrl) {
         try {
            log.printMessage(Messages.MsgConnectingToSVI, sviUrl);
            SVIConnection conn =
               new SVIConnection(sviUrl, sviUserName, cipher.decrypt(sviPassword));
            SviService service = conn.getSVIService();
            service.getVersion();
            sviService = service;
         } catch (Exception e) {
            sviService = null;
            throw new Exception(I18NUtils.getString(
               "com.vmware.vdi.viewdbchk.MessageBundle",
               Messages.MsgUnableToConnectToSVI,
               sviUrl,
               e.getLocalizedMessage()));
         }
      }
      return sviService;
   }

	public boolean destroySviClone(String cloneId, boolean force) throws VmException25 {
		try {
			SviService sviService = getSviService();
			// getSviService runs before this check, so a connection failure throws even for an
			// empty id. Otherwise false means nothing was sent: no clone id, or no SVI URL
			// configured.
			if (cloneId == null || cloneId.length() == 0 || sviService == null) {
				return false;
			}

			String requestId = sviService.destroySviClones(new String[]
				{ cloneId }, force, true, new String[]
				{ "None".toString() });

			int progress = 0;
			// Polls until the overall percentage equals 100; only that or an exception leaves the
			// loop. Each poll passes the version from the previous reply, starting at 0, so only
			// progress after that version is requested.
			for (;;) {
				RequestProgress prog = sviService.getRequestProgress(requestId, new UnsignedInt(progress), 120);
				if (prog == null) {
					continue;
				}
				if (prog.getOverallPercentage().equals(new UnsignedInt(100))) {
					break;
				} else {
					progress = prog.getCurrentVer().intValue();
					// Let the user know about the progress
					log.printMessage(3, Messages.MsgPercentComplete,
						new Object[]
							{ prog.getOverallPercentage() });
				}
			}
			return true;
		} catch (Exception e) {
			String errorMessage = e.getMessage();
			if (e instanceof AxisFault) {
				errorMessage = ((AxisFault) e).getFaultString();
			}
			throw new VmException25(errorMessage);
		}
	}
	   
   /**
    * Get the SviClone information based on the given VM name
    * @param name Is the name of the Vm to query for
    * @return Returns an SviClone describing the Vm, or null if not found
    */
   public SviClone getSviClone(String name) throws Exception {
      SviCloneQueryFilterSpec spec = new SviCloneQueryFilterSpec();
      SviCloneQueryEqualityFields equalityFields = new SviCloneQueryEqualityFields();
      equalityFields.setVmName(name);
      spec.setEqualFields(equalityFields);
      SviService sviService = getSviService();
      if (null == sviService) {
         return null;
      }
      SviClone[] cloneArray = sviService.querySviClones(spec, null, 0, 1);
      // A VM with no clone record gives null, as does no SVI configuration above.
      if (0 == cloneArray.length) {
         return null;
      }
      if (1 < cloneArray.length) { // shouldn't happen as Vm name is unique
         return null;
      }
      return cloneArray[0];
   }
   
   /**
    * Fetches only the listed properties (setAll false) of every object of the given type reachable
    * from the root folder through the full traversal.
    */
   private ObjectContent[] getManagedObjects(String objectType,
      String[] properties)
      throws Exception {
      // Instantiate a PropertySpec to specify which properties we want
      // returned...
      PropertySpec pspec = new PropertySpec();
      pspec.setType(objectType);
      pspec.setAll(Boolean.FALSE);
      pspec.setPathSet(properties);

      // Instantiate an ObjectSpec to specify how to traverse the inventory
      // tree..
      ObjectSpec oSpec = new ObjectSpec();
      oSpec.setObj(getServiceConnection().getRootFolder());

      oSpec.setSelectSet(VcCache.getFullTraversal());
      oSpec.setSkip(Boolean.FALSE);

      // Now create Property Filter Spec
      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.setPropSet(new PropertySpec[] { pspec });
      pfSpec.setObjectSet(new ObjectSpec[] { oSpec });

      ObjectContent[] objs = getServiceConnection().retrieveProperties(
         new PropertyFilterSpec[] { pfSpec });

      return objs;
   } // getManagedObjects

   /**
    * Fills the set once and returns the same internal set on later calls. If the VC reports no
    * VMs, the set stays empty and each call queries again. config.name is requested, but only each
    * object's MOID is kept.
    */
   public synchronized Set<String> getAllVmMoids() throws Exception {
      if (0 == vmMOIDs.size()) {
         String[] props = { "config.name" };
         ObjectContent[] objs =
            getManagedObjects("VirtualMachine", props);
         if ((objs != null)) {
            for (int i = 0; i < objs.length; i++) {
               ObjectContent oc = objs[i];
               vmMOIDs.add(oc.getObj().get_value());
            }
         }
      }
      return vmMOIDs;
   } // getAllVmMoids

   /**
    * LDAP settings are not loaded here; call initialize() before connecting, or the credentials
    * are still null.
    */
   MiniVCDriver(final String vcDn) {
      this.setVcDn(vcDn);
   } // constructor

   public void initialize() {
      readLdapParameters();
   } // initialize

   public String getVcDn() {
      return vcDn;
   }

   public void setVcDn(String vcDn) {
      this.vcDn = vcDn;
   }

} // MiniVCDriver
