package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixService;

/**
 * API Interface for AD services.
 */
@EvdatixService(type = "AD")
public interface AdService {

   /**
    * Initializes the AD service.
    *
    * @throws InitializationFault
    */
   void initialize() throws InitializationFault;

   /**
    * Validates the AD connection.
    *
    * @param adConnSpec
    * @param containerPath
    * @throws AdFault
    */
   void validateAdConnection(AdConfig.AdConnectionSpec adConnSpec, String containerPath) throws AdFault;

   /**
    * Resets the password for the computer account provided.
    *
    * @param adConnSpec
    * @param accountDN
    * @param newPassword
    * @throws AdFault
    */
   void resetComputerAccountPassword(AdConfig.AdConnectionSpec adConnSpec, String accountDN, String newPassword)
      throws AdFault;

   /**
    * Creates a computer account in AD with the specified rdn, container path and credentials.
    *
    * @param adConnSpec
    * @param containerPath
    * @param rdn
    * @param machinePassword
    * @param computerName
    * @throws AdFault
    */
   void createComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String containerPath, String rdn,
                              String machinePassword, String computerName) throws AdFault;

   /**
    * Deletes the computer account with the specified rdn in AD.
    *
    * @param adConnSpec
    * @param rdn
    * @throws AdFault
    */
   void deleteComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String rdn) throws AdFault;

   /**
    * Resets the AD computer account by deleting the computer account
    * in the specified container and creating a new AD computer account.
    *
    * @param adConnSpec
    * @param containerPath
    * @param rdn
    * @param newPassword
    * @throws AdFault
    */
   void resetComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String containerPath, String rdn,
                             String newPassword) throws AdFault;

   /**
    * Checks if the computer account exists.
    *
    * @param adConnSpec
    * @param containerPath
    * @param rdn
    * @throws AdFault
    * @return boolean
    */
   boolean computerAccountExists(AdConfig.AdConnectionSpec adConnSpec, String containerPath, String rdn)
      throws AdFault;

   /**
    * Generates password for domain computer accounts.
    *
    * @return String
    */
   String generateComputerAccountDomainPassword();

   /**
    * Validates a string to ensure that it will be a valid Computer Account RDN.
    *
    * @param string
    * @return boolean
    */
   boolean validateComputerAccountName(String string);
}
