package com.vmware.vise.store;

/**
 * What identifies a piece of user data.
 */
public class UserDataMetadata {
   public String uid;
}
