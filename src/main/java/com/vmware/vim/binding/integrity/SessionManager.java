package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.IncompatibleVc;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class implements VC integrity-specific portion of {@link com.vmware.vim.binding.vim.SessionManager} MO.
 */
@managed
@versionClass(version1.class)
@wsdlName("IntegritySessionManager")
public interface SessionManager extends ManagedObject
 {
    /**
     * Locale for all system defined messages
     * 
     * @return the locale as a string.
     */
    @readonly
    @versionClass(version1.class)
    @name("locale")
    @privilege("System.Anonymous")
    public String getLocale();    
    
    /**
     * <p>
     * A compatibility array listing all the locale codes that the VCI Service
     * implementation supports for client requests that contain localizable
     * messages.</p>
     * 
     * @return List of all supported locales.
     */
    @readonly
    @versionClass(version1.class)
    @name("messageLocaleList")
    @optional
    @map
    @privilege("System.Anonymous")
    public String[] getMessageLocaleList();    
    
    /**
     * Default locale
     * 
     * @return the default locale as a string.
     */
    @readonly
    @versionClass(version1.class)
    @name("defaultLocale")
    @privilege("System.Anonymous")
    public String getDefaultLocale();    
    
    // Methods    
    
    /**
     * This method authenticates {@code userName} with an existing session.
     * 
     * @param userName                      Login user name.
     * @param sessionId                     Session identifier.
     * @param locale                        Locale code.
     * @return                              The {@link UserSession} if authentication is successful.
     * @throws InvalidLogin                 Thrown if the login failed.
     * @throws InvalidLocale                Thrown if the requested locale is not supported.
     * @throws IncompatibleVc               
     */
    @wsdlName("VciLogin")
    @versionClass(version1.class)
    @privilege("System.Anonymous")
    @faults({"InvalidLogin", "InvalidLocale", "IncompatibleVc"})
    public UserSession login(
            @versionClass(version1.class)
            @name("userName") String userName,     
            @versionClass(version1.class)
            @name("sessionId") String sessionId,             
            @versionClass(version1.class)
            @name("locale") @optional String locale) throws InvalidLogin, InvalidLocale, IncompatibleVc;
        
    /**
     * Invalidate the current session for this connection.
     */
    @wsdlName("VciLogout")
    @versionClass(version1.class)
    @privilege("System.View")
    public void logout();
        
    /**
     * Determines if the specified session is currently active.
     * 
     * @param sessionID The identifier for the session in question 
     * @return true if the session is valid, and false if it is invalid 
     */
    @wsdlName("VciCheckSessionActive")
    @versionClass(version1.class)
    @privilege("System.Anonymous") 
    public boolean sessionIsActive(
        @versionClass(version1.class)
        @name("sessionID") String sessionID);
        
    /**
     * Login method for DVS container super user.
     * 
     * @param key                           The public key for the token used to authenticate operations from super user.
     * @param base64SignedCredentials       The credential signed using the corresponding private key.
     * @param locale                        The system locale.
     * @return                              The {@link UserSession} if authentication is successful.
     * @throws InvalidLogin                 Throws if the login failed.
     * @throws InvalidLocale                Thrown if the requested locale is not supported.
     */
    @internal
    @wsdlName("VciDVSLoginSuperUser")
    @versionClass(version1.class)
    @privilege("System.Anonymous")     
    @faults({"InvalidLogin", "InvalidLocale"})
    public UserSession loginSuperUser(
            @versionClass(version1.class)
            @name("key") String key,     
            @name("base64SignedCredentials") @versionClass(version1.class) String base64SignedCredentials, 
            @versionClass(version1.class)
            @name("locale") @optional String locale) throws InvalidLogin, InvalidLocale;
                    
    
}
