package com.vmware.openstack.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.openstack.apitypes.KeystoneDomainRead;

import org.junit.jupiter.api.Test;

class KeystoneDomainConfigUtilTest {

   @Test
   void theDomainNameIsTheSuffixSharedWithAShorterHostListedLast() {
      KeystoneDomainRead domain = new KeystoneDomainRead();
      domain.setUrl("ldap://dc1.corp.example.com,ldap://corp.example.com");

      assertEquals("corp.example.com", KeystoneDomainConfigUtil.determineDomainName(domain));
   }
}
