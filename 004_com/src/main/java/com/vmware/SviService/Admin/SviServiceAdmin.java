/*
 * Declares the remote administration contract for Ad and Vc configuration entries, certificate
 * thumbprints and authorization settings. It extends java.rmi.Remote, so every operation also
 * declares RemoteException next to its service faults. Entries travel as AdConfigEntry or
 * VcConfigEntry objects in both directions. The add methods return a String, while the remove
 * methods take a configuration name, so callers can keep the returned value as a handle for later
 * removal. The enumerate methods return arrays that a caller can use to find names and entries
 * before updating or removing them.
 */
package com.vmware.SviService.Admin;

/**
 * java interface for SviServiceAdmin
 */
public interface SviServiceAdmin extends java.rmi.Remote {
    /**
     * Returns a String for the stored entry. Its fault list covers Ad authentication, access, host
     * availability and operation errors as well as database failures, so a failure can come from
     * the directory side or the storage side.
     */
    public java.lang.String addAdConfig(com.vmware.SviService.Admin.AdConfigEntry adConf) throws java.rmi.RemoteException, com.vmware.SviService.AdAuthenticationFault, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.AdOperationErrorFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault, com.vmware.SviService.AdUnauthorizedAccessFault, com.vmware.SviService.AdHostUnavailableFault, com.vmware.SviService.InvalidParameterFault;
    /**
     * Takes the configuration name rather than an entry object; AdInUseFault and
     * InvalidOperationFault are declared here but not on add.
     */
    public void removeAdConfig(java.lang.String ADConfigName) throws java.rmi.RemoteException, com.vmware.SviService.InvalidOperationFault, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.AdInUseFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault, com.vmware.SviService.InvalidParameterFault;
    /**
     * Accepts a whole AdConfigEntry and declares the union of the add and remove faults, including
     * AdInUseFault.
     */
    public void updateAdConfig(com.vmware.SviService.Admin.AdConfigEntry adConf) throws java.rmi.RemoteException, com.vmware.SviService.InvalidOperationFault, com.vmware.SviService.AdAuthenticationFault, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.AdOperationErrorFault, com.vmware.SviService.AdInUseFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault, com.vmware.SviService.AdUnauthorizedAccessFault, com.vmware.SviService.AdHostUnavailableFault, com.vmware.SviService.InvalidParameterFault;
    /**
     * Declares only database and internal faults, no Ad faults.
     */
    public com.vmware.SviService.Admin.AdConfigEntry[] enumerateAdConfigEntries() throws java.rmi.RemoteException, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault;
    /**
     * Declares Vc certificate, availability, authentication and version faults in addition to the
     * database ones, and returns a String like addAdConfig.
     */
    public java.lang.String addVcConfig(com.vmware.SviService.Admin.VcConfigEntry vcConf) throws java.rmi.RemoteException, com.vmware.SviService.VcInvalidCertificateFault, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault, com.vmware.SviService.VcUnavailableFault, com.vmware.SviService.VcAuthenticationFault, com.vmware.SviService.VcIncompatibleVersionFault, com.vmware.SviService.InvalidParameterFault, com.vmware.SviService.VcUnexpectedErrorFault;
    public void removeVcConfig(java.lang.String VCConfigName) throws java.rmi.RemoteException, com.vmware.SviService.InvalidOperationFault, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault, com.vmware.SviService.VcInUseFault, com.vmware.SviService.InvalidParameterFault;
    public void updateVcConfig(com.vmware.SviService.Admin.VcConfigEntry vcConf) throws java.rmi.RemoteException, com.vmware.SviService.InvalidOperationFault, com.vmware.SviService.VcInvalidCertificateFault, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault, com.vmware.SviService.VcUnavailableFault, com.vmware.SviService.VcAuthenticationFault, com.vmware.SviService.VcIncompatibleVersionFault, com.vmware.SviService.VcInUseFault, com.vmware.SviService.InvalidParameterFault, com.vmware.SviService.VcUnexpectedErrorFault;
    /**
     * Takes one array of old thumbprint strings and one of new thumbprint strings in a single
     * call; InvalidParameterFault is the only non-database, non-internal fault declared.
     */
    public void updateCertificateThumbprints(java.lang.String[] oldCertificateThumbprint, java.lang.String[] newCertificateThumbprint) throws java.rmi.RemoteException, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault, com.vmware.SviService.InvalidParameterFault;
    public com.vmware.SviService.Admin.VcConfigEntry[] enumerateVcConfigEntries() throws java.rmi.RemoteException, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault;
    /**
     * Takes a String array as its spec and is the only operation here that declares
     * DcUnreachableFault.
     */
    public void configAuthorization(java.lang.String[] spec) throws java.rmi.RemoteException, com.vmware.SviService.InvalidOperationFault, com.vmware.SviService.DcUnreachableFault, com.vmware.SviService.DbOperationFailedFault, com.vmware.SviService.UnknownInternalErrorFault, com.vmware.SviService.DbConnectionLostFault, com.vmware.SviService.InvalidParameterFault;
}
