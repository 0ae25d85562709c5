/*
 * Size limits and privilege names for the KV store; each privilege name is the KeyValueStore group
 * plus a suffix, for example KeyValueStore.Read.
 */
package com.vmware.cis.core.kv.impl;

public class Constants {
   static final int KEY_MAX_SIZE = 820;
   static final int PROVIDER_NAME_MAX_SIZE = 80;
   static final int PRIVILEGE_FLAG_MAX_SIZE = 512;

   static final String PRIV_KV_GROUP = "KeyValueStore";
   static final String PRIV_KV_MANAGEMENT = PRIV_KV_GROUP + ".Management";
   static final String PRIV_KV_DEFAULT_READ = PRIV_KV_GROUP + ".Read";
   static final String PRIV_KV_DEFAULT_WRITE = PRIV_KV_GROUP + ".Write";
}
