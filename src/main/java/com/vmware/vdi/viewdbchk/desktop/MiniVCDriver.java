package com.vmware.vdi.viewdbchk.desktop;

import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.vccache.VcCache;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Minimal VC access used by the tool: fetches the VC connection settings and
 * queries the VC for virtual machine MOIDs.
 */
public class MiniVCDriver {
    
    /** The log. */
    protected static final ViewDbLog log = ViewDbLog.getInstance();	
    
    /**
     * These attribute names are also the keys read from the ws_admin reply, so renaming one
     * changes both the LDAP lookup and the queue lookup.
     */
    private static final String VC_URL = "pae-VCURL";
    private static final String VC_USERNAME = "pae-VCUserName";
    private static final String VC_PASSWORD = "pae-VCUserPassword";
    private static final String SVI_URL = "pae-SVIURL";
    private static final String SVI_USERNAME = "pae-SVIUserName";
    private static final String SVI_PASSWORD = "pae-SVIUserPassword";

    /** The ldap. */
    public final LdapContextManager ldap = LdapContextManager.getInstance();

    /** The VC distinguished name. */
    private String vcDn;
    /** The VC username. */
    private String vcUsername;
    /** The VC password. */
    private String vcPassword;
    /** The VC URL. */
    private String vcUrl;
    /** The SVI URL. */
    private String sviUrl;
    /** The SVI user name. */
    private String sviUserName;
    /** The SVI password. */
    private String sviPassword;


    /** The service connection25. */
    private ServiceConnection25 serviceConnection25;
    
    /**
     * Filled once by getAllVmMoids. An empty set is treated as not yet fetched, so a VC with no
     * virtual machines is queried again on every call.
     */
    private HashSet<String> vmMOIDs = new HashSet<>();

    
    /** queue for ws_admin mfwj */
    protected static final FrameworkQueueRef WS_ADMIN_QUEUE;
    static {
        WS_ADMIN_QUEUE = new FrameworkQueueRef("ws_admin", 2000L);
    }
    
    /**
     * Fetches the VC attributes (username, password, URLs) from the ws_admin queue,
     * falling back to LDAP if the queue request fails.
     * Errors while reading LDAP are logged to the output.
     */
    private void fetchVCAttributes() {
        PropertyBag inBag = new PropertyBag();
        inBag.set("vcDN", getVcDn());
        PropertyBag outBag = new PropertyBag();
        log.println("Fetching VC information");
        // A non-zero send result or an error flagged in the reply makes the code read LDAP.
        // Otherwise the directory is not touched.
        int res = WS_ADMIN_QUEUE.SendMsg("getVCInfo", inBag, outBag);
        if (res != 0 || outBag.getError() != 0) {
            DirContext context = null;
            Attributes vcEntry = null;
            try
            {
                context = ldap.getLdapContext();
                // The entry is read relative to the context's base DN, so the full DN is first
                // converted to a relative one.
                String vcRdn = Util.dnToRdn( getVcDn(), ldap.getBaseDN( ));
                vcEntry = context.getAttributes( vcRdn );
                
                // Some information is needed for contacting the VC..., others are optional
                boolean isMandatory = true;
                // Username, password and URL are read as mandatory. The SVI values below are read
                // with the flag cleared.
                vcUsername = Util.processStringAttr( vcEntry, getVcDn(), VC_USERNAME, isMandatory );
                
                vcPassword = Util.processStringAttr( vcEntry, getVcDn(), VC_PASSWORD, isMandatory );
                vcUrl = Util.processStringAttr( vcEntry, getVcDn(), VC_URL, isMandatory );
        
                isMandatory = false;
                sviUrl = Util.processStringAttr( vcEntry, getVcDn(), SVI_URL, isMandatory );
                sviUserName = Util.processStringAttr( vcEntry, getVcDn(), SVI_USERNAME, isMandatory );
                sviPassword = Util.processStringAttr( vcEntry, getVcDn(), SVI_PASSWORD, isMandatory );
            }
            catch (Exception e)
            {
                // A failure is only logged. Fields not assigned yet keep their earlier values,
                // which are null on a first call, and initialize skips a password step whose URL
                // or username is blank.
                log.printMessage(Messages.ErrException, e.getLocalizedMessage());
            }
            finally 
            {
                // Runs on both success and failure, so the context taken above is always handed
                // back.
                Util.closeContext( context, false );
            }
        } else {
            // On this path a missing key yields an empty string, never null.
            vcUsername = outBag.get(VC_USERNAME, "");
            vcUrl = outBag.get(VC_URL, "");
            sviUrl = outBag.get(SVI_URL, "");
            sviUserName = outBag.get(SVI_USERNAME, "");
            vcPassword = outBag.get(VC_PASSWORD, "");
            sviPassword = outBag.get(SVI_PASSWORD, "");
        }
    }

    /**
     * Gets the service connection, connecting and logging in on first use.
     *
     * @return the service connection
     * @throws Exception the exception
     */
    public ServiceConnection25 getServiceConnection() throws Exception {
        // The connection is created and logged in on the first call only, and later calls reuse
        // it. It relies on initialize having set the URL and credentials first.
        if (serviceConnection25 == null) {
            try {
                log.printMessage(Messages.MsgConnectingToVC, vcUrl);
                serviceConnection25 = ServiceConnection25.createInstanceOrFail(getVcDn(), vcUsername, vcPassword, vcUrl);
                if (serviceConnection25 == null) {
                    // A null instance is turned into an exception so it reaches the catch below
                    // and gets the same message.
                    throw new Exception(I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.MsgUnableToConnectToVC,
                                                            vcUrl, StringUtils.EMPTY));
                }
                serviceConnection25.login();
            } catch (Exception e) {
                // Every failure, including the one thrown above, is rethrown with the VC URL. Only
                // the cause's localized message is kept, not the cause itself.
                serviceConnection25 = null;
                throw new Exception(I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.MsgUnableToConnectToVC,
                                                        vcUrl, e.getLocalizedMessage()));
            }
        }
        return serviceConnection25;
    }
    
    /**
     * Retrieves the given properties of all managed objects of the given type.
     *
     * @return the object contents
     * @throws Exception the exception
     */
    private ObjectContent[] getManagedObjects(String objectType, String[] properties) throws Exception {      
        PropertySpec pspec = new PropertySpec();
        pspec.setType(objectType);

        /* Build a partial spec with needed properties for pspec().*/
        pspec.setAll(Boolean.FALSE);
        // The filter asks only for the listed property paths, because setAll is false.
        pspec.getPathSet().addAll(Arrays.asList(properties));

        /* Build ObjectSpec. */
        ObjectSpec oSpec = new ObjectSpec();
        // Traversal starts at the root folder and follows the full traversal spec, so objects
        // anywhere under it are reached. Skip is false, so the root itself is also checked against
        // the type.
        oSpec.setObj(getServiceConnection().getRootFolder());
        oSpec.getSelectSet().addAll(Arrays.asList(VcCache.getFullTraversal()));
        oSpec.setSkip(Boolean.FALSE);
        
        /* build property filter spec */
        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.getPropSet().add(pspec);
        pfSpec.getObjectSet().add(oSpec);
        

        /* retrieve marshalled objects */
        ObjectContent[] objs = getServiceConnection().retrieveProperties(new PropertyFilterSpec[] { pfSpec });
        // The result can be null. getAllVmMoids treats null as no machines.
        return objs;
    }
    
    /**
     * Returns the MOIDs of all virtual machines, fetched on the first call and cached. The lock
     * stops two threads from filling the set together. The caller gets the cached set itself, not
     * a copy.
     */
    public synchronized Set<String> getAllVmMoids() throws Exception  {
        if (vmMOIDs.size() == 0) {
            // config.name is only requested so each machine appears in the result. Only the object
            // reference value is kept.
            String[] props = new String[] {"config.name"};
            ObjectContent[] objs = getManagedObjects("VirtualMachine", props);
            if (objs != null) {
                for (int i = 0; i < objs.length; i++) {
                    ObjectContent oc = objs[i];
                    vmMOIDs.add(oc.getObj().getValue());
                }
            }
        }
        return vmMOIDs;
    }
    
    /**
     * Instantiates a new mini vC driver.
     *
     * @param vcDn the VC distinguished name
     */
    MiniVCDriver(String vcDn) {
        // Only stores the DN. initialize must run before getServiceConnection so the credentials
        // are present.
        setVcDn(vcDn);
    }

    /**
     * Fetches the VC attributes and re-encrypts the VC and SVI passwords,
     * prompting for a password when it cannot be deciphered.
     */
    public void initialize() {
        fetchVCAttributes();
        com.vmware.vdi.crypto.SecurityManager sm = com.vmware.vdi.crypto.SecurityManager.manager();
        // Both the URL and the username must be non-blank, otherwise the VC password is left as
        // fetched.
        if (StringUtils.isNotBlank(vcUrl) && StringUtils.isNotBlank(vcUsername)) {
            // The stored value is read as a cipher string and encrypted again through the security
            // manager. If that fails, the user is prompted for the password.
            try (DestroyableString ciphered = DestroyableString.fromCipherString(vcPassword, true);
                    com.vmware.vdi.commonobjects.DestroyableString reciphered = sm.encrypt(ciphered)) {
                vcPassword = reciphered.getString();
            } catch (Exception e) {
                // ciphering didnt work
                try (DestroyableString ciphered = log.getCredential("com.vmware.vdi.viewdbchk.MessageBundle", Messages.PromptPass,
                                                                    vcUsername, vcUrl)) {
                    vcPassword = ciphered.getCipherString();
                } catch (Exception ee) {
                    // If the prompt also fails, vcPassword keeps the value fetched earlier.
                    log.printMessage(Messages.ErrCannotGetPassForUser, vcUsername);
                }
            }
        }
    
        // The VC block must run first, because the SVI fallback below can reuse the VC password it
        // produced.
        if (StringUtils.isNotBlank(sviUrl) && StringUtils.isNotBlank(sviUserName)) {
            try (DestroyableString ciphered = DestroyableString.fromCipherString(sviPassword, true);
                    com.vmware.vdi.commonobjects.DestroyableString reciphered = sm.encrypt(ciphered)) {
                sviPassword = reciphered.getString();
            } catch (Exception e) {
                // A username that matches the VC one, ignoring case, takes the already processed
                // VC password instead of prompting a second time.
                if (sviUserName.equalsIgnoreCase(vcUsername)) {
                    // reusing vcPassword
                    sviPassword = vcPassword;
                } else {
                    // ciphering didnt work
                    try (DestroyableString ciphered = log.getCredential("com.vmware.vdi.viewdbchk.MessageBundle", Messages.PromptPass,
                            sviUserName, sviUrl)) {
                        sviPassword = ciphered.getCipherString();
                    } catch (Exception ee) {
                        log.printMessage(Messages.ErrCannotGetPassForUser, sviUserName);
                    }
                }
            }
        }
    }
    
    /**
     * @return the VC distinguished name
     */
    public String getVcDn() {
        return vcDn;
    }

    /**
     * set the VC distinguished name
     * @param vcDn
     */
    public void setVcDn(String vcDn) {
        this.vcDn = vcDn;
    }
}
