package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixService;
import com.vmware.daas.cloneprep.service.AdConfig.AdConnectionSpec;
import com.vmware.daas.cloneprep.service.adobject.AdGroup;
import com.vmware.daas.cloneprep.service.adobject.AdSites;
import com.vmware.daas.cloneprep.service.adobject.AdUserList;

/**
 * This service allows operating AD
 */
@EvdatixService(type = "AD")
public interface AdService {

    /**
     * This method initialises the AdService
     * 
     * @throws InitializationFault
     */
    public void initialize() throws InitializationFault;

    /**
     * This method initializes the AdService
     *
     * @param initSpec
     * @throws InitializationFault
     */
    public void initialize(AdServiceInitSpec initSpec) throws InitializationFault;

    /**
     * This method validates Active Directory connection credentials
     * 
     * @param connectionSpec
     * @param ouName
     * @throws AdFault
     */
    public void validateAdConnection(AdConnectionSpec connectionSpec, String ouName) throws AdFault;

    /**
     * This method resets the password of the computer account with the given computer name
     * 
     * @param computerName
     * @throws AdFault
     */
    public String resetComputerAccountPassword(AdConnectionSpec connectionSpec, 
                                               String computerName,
                                               String password) throws AdFault;

    /**
     * This method creates a computer account a specified organization unit
     * 
     * @param connectionSpec
     * @param computerName
     * @param organizationalUnit
     * @param certificate
     * @param password
     * @throws AdFault
     */
    public String createComputerAccount(AdConnectionSpec connectionSpec, 
                                        String computerName,
                                        String organizationalUnit,
                                        String certificate, 
                                        String password) throws AdFault;

    /**
     * This method deletes a computer account
     * 
     * @param connectionSpec
     * @param computerName
     * @throws AdFault
     */
    @Deprecated
    public void deleteComputerAccount(AdConnectionSpec connectionSpec, 
                                      String computerName) throws AdFault;

    public void deleteComputerAccount(AdConnectionSpec connectionSpec, 
                                      String computerName, boolean createDisabledComputerAccount) throws AdFault;

    /**
     * This method resets the computer account with the given computer name
     * 
     * @param computerName
     * @throws AdFault
     */
    public String resetComputerAccount(AdConnectionSpec connectionSpec, 
                                       String computerName,
                                       String organizationalUnit, 
                                       String certificate) throws AdFault;

    /**
     * This method verifies that computer account already exists or not.
     *
     * @param connectionSpec
     * @param computerName
     * @throws AdFault
     */
    public boolean computerAccountExists(AdConnectionSpec connectionSpec, 
                                         String computerName,
                                         String computerOUPath) throws AdFault;

    /**
     * This method generates a computer account domain password.
     *
     */
    public String generateComputerAccountDomainPassword();

    /**
     * This method generates a computer account domain password
     *
     */
    public String generateComputerAccountDomainPassword(boolean enableVerboseLevel);

    /**
     * This method validates that a computer name meets all restrictions for a domain computer
     * account creation.
     *
     * @param computerName
     * @return boolean
     */
    public boolean validateComputerAccountName(String computerName);

    /**
     * This method returns a list of groups that user has membership in
     * including the security, universal security and global security groups
     * @param spec
     * @return AdGroup
     * @throws AdFault
     */
    public AdGroup getGroupMembership(AdGroupSpec spec) throws AdFault;

    /**
     * This method returns the list of user information in Active Directory
     *
     * @param spec
     * @return AdUserList
     * @throws AdFault
     */
    public AdUserList getAdUsersInfo(AdUsersSpec spec) throws AdFault;

    /**
     * This method lists the sites of the Active Directory forest
     *
     * @param connectionSpec
     * @return AdSites
     * @throws AdFault
     */
    public AdSites getAdSites(AdConnectionSpec connectionSpec) throws AdFault;

    /**
     * This method shuts the AdService down; initialize starts it again
     */
    public void shutdown();
}
