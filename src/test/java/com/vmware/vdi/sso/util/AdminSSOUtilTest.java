package com.vmware.vdi.sso.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import local.stubs.ldap.DirectoryStandIn;

import org.junit.jupiter.api.Test;

/**
 * The admin single sign-on token that a user brings from another connection server (the "jwt" of
 * the REST API's JSON login): the claims count only when the token is signed with a key that
 * server published on its entry in the directory (the directory stand-in, bound with DIGEST-MD5;
 * this machine's name from the Windows authentication stand-in of local.stubs.mfw).
 */
class AdminSSOUtilTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;

   @Test
   void aPeerServersTokenIsReadWithItsPublishedKeyAndAForgedOneIsRefused() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      KeyPair peer = generator.generateKeyPair();
      KeyPair forger = generator.generateKeyPair();
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         directory.getServer().add("dn: ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=Server,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: cn=CS2,ou=Server,ou=Properties," + BASE, "objectClass: pae-VDMProperties",
               "pae-HelpDeskJwtSsoPK: " + JMSMessageSecurity.keyToString(peer.getPublic()));
         LdapTestSupport.pointSharedPoolsAt(directory);
         new AdminSSOLifecycle(); // the REST API's filter sets up admin SSO before any login

         Map<String, Object> claims = new LinkedHashMap<String, Object>();
         claims.put("broker id", "CS2");
         claims.put("user", "admin1");
         claims.put("sid", "S-1-5-21-1-2-3-1001");
         Date now = new Date();
         String token = Jwts.builder().setClaims(claims).setIssuedAt(now)
               .setExpiration(new Date(now.getTime() + 600_000)).signWith(peer.getPrivate(), SignatureAlgorithm.RS256)
               .compact();
         Map<String, Object> read = AdminSSOUtil.parseSidJwtToken(token);
         assertEquals("S-1-5-21-1-2-3-1001", read.get("sid"));
         assertEquals("admin1", read.get("user"));

         String forged = Jwts.builder().setClaims(claims).setIssuedAt(now)
               .setExpiration(new Date(now.getTime() + 600_000)).signWith(forger.getPrivate(), SignatureAlgorithm.RS256)
               .compact();
         assertThrows(LdapKeyStoreException.class, () -> AdminSSOUtil.parseSidJwtToken(forged));
         assertThrows(LdapKeyStoreException.class, () -> AdminSSOUtil.parseSidJwtToken("not-a-token"));
      }
   }
}
