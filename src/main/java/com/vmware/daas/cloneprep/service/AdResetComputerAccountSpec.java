/*
 * Groups an AD connection, account identity, container path and new domain password into one
 * request object.
 */
package com.vmware.daas.cloneprep.service;

public class AdResetComputerAccountSpec {
    public AdConfig.AdConnectionSpec adConnSpec;
    public AdComputerAccountIdentitySpec accountIdentitySpec;
    public String containerPath;
    public String password; //new domain password.
}
