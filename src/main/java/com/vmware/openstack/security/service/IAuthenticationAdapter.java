package com.vmware.openstack.security.service;

/**
 * Authentication adapter that verifies if the user has access to the backing management service
 */
public interface IAuthenticationAdapter {

   void verify() throws Exception;
}
