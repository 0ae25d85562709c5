package com.vmware.vim.binding.cis.test;

import com.vmware.vim.binding.cis.test.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Every method returns its result through the Future argument instead of a Java return value. Each
 * member is tagged with version1.
 */
@managed
@versionClass(version1.class)
@wsdlName("CisTestTestService")
public interface TestService extends ManagedObject {

    /**
     * Possible service states.
     */
    @versionClass(version1.class)
    @wsdlName("CisTestTestServiceStatus")
    public enum Status {
        /**
         * Indicates that the service is running and is ready to serve.
         */
        AVAILABLE
    } ;

    /**
     * Return the service status.
     */
    @versionClass(version1.class)
    @wsdlName("Status")
    void status(Future<String> _returnValue);

    /**
     * This call completes the Future with no value and declares no fault, unlike loginByToken.
     */
    @versionClass(version1.class)
    @wsdlName("Shutdown")
    void shutdown(Future<Void> _returnValue);

    /**
     * Login as a particular subject using a token.
     */
    @versionClass(version1.class)
    @wsdlName("LoginByToken")
    @faults("CisTestFaultInvalidLogin")
    void loginByToken(Future<Void> _returnValue);

    /**
     * Terminates the current session.
     */
    @versionClass(version1.class)
    @wsdlName("Logout")
    void logout(Future<Void> _returnValue);

    /**
     * Return the principal used to authenticate the client.
     */
    @versionClass(version1.class)
    @wsdlName("QueryPrincipal")
    void queryPrincipal(@optional Future<String> _returnValue);

    /**
     * Returns all Notification URLs.
     */
    @versionClass(version1.class)
    @wsdlName("GetAllNotificationUrls")
    @map
    void getAllNotificationUrls(@map Future<String[]> _returnValue);

    /**
     * Returns all Health URLs.
     */
    @versionClass(version1.class)
    @wsdlName("GetAllHealthUrls")
    @map
    void getAllHealthUrls(@map Future<String[]> _returnValue);

    /**
     * Gets the notification count.
     */
    @versionClass(version1.class)
    @wsdlName("GetNotificationCount")
    void getNotificationCount(Future<Integer> _returnValue);

    /**
     * Resets the notification count.
     */
    @versionClass(version1.class)
    @wsdlName("ResetNotificationCount")
    void resetNotificationCount(Future<Void> _returnValue);
}
