/*
 * Exposes the certificate store over REST: fetch one certificate by name, add one, remove one, and
 * list them all. Each handler works directly on the injected CertificateStore and converts the
 * stored X509Certificate objects to API read types through SSLUtil. Outcomes come from the store's
 * return values: a null certificate becomes 404, a false result from add becomes 409, and an
 * IllegalArgumentException during removal also becomes 409.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.apitypes.CertificateRead;
import com.vmware.openstack.apitypes.CertificateReadEntry;
import com.vmware.openstack.ssl.CertificateStore;
import com.vmware.openstack.ssl.SSLUtil;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * End points to manage trusted certificates
 */
@RestController
public class TrustStoreController{

   @Autowired
   private CertificateStore store;

   /**
    * The ".+" pattern keeps dots in the certificate name instead of treating a trailing segment as
    * a file extension.
    */
   @RequestMapping(value = "/certificates/{name:.+}", method = RequestMethod.GET)
   public ResponseEntity<CertificateRead> get(@PathVariable("name") String name)
         throws Exception {

      X509Certificate cert = store.get(name);
      // A null result from the store means no certificate has that name, so the response is 404
      // with an empty body.
      return (cert != null)
               ? new ResponseEntity<>(SSLUtil.constructCertificateRead(cert), HttpStatus.OK)
               : new ResponseEntity<>(HttpStatus.NOT_FOUND);
   }

   @RequestMapping(value = "/certificates", method = RequestMethod.POST)
   public ResponseEntity create(@RequestBody CertificateReadEntry entry) throws Exception {

      // The certificate arrives as text nested inside the entry's certificate object. SSLUtil
      // parses it, and the result is cast to X509Certificate, so a parsed certificate of another
      // type fails with ClassCastException before the store is touched.
      boolean result = this.store.add(entry.getName(), (X509Certificate) SSLUtil
            .stringToCertificate(entry.getCertificate().getCertificate()));
      // The response carries only a status and no body: 200 when the store accepted the entry, 409
      // when add returned false.
      return new ResponseEntity<>(result ? HttpStatus.OK : HttpStatus.CONFLICT);
   }

   /**
    * Handles DELETE requests to remove existing certificates.
    *
    * @param name
    *           existing certificate identifier
    * @return {@link CertificateRead} object that corresponds to the removed certificate.
    * @throws Exception
    *            one of possible exceptions
    */
   @RequestMapping(value = "/certificates/{name:.+}", method = RequestMethod.DELETE)
   public ResponseEntity<CertificateRead> remove(@PathVariable("name") String name)
         throws Exception {

      // Only IllegalArgumentException from the store is turned into 409 Conflict; any other
      // exception propagates to the framework.
      try {
         X509Certificate cert = this.store.remove(name);

         return (cert != null) ? new ResponseEntity<>(
               SSLUtil.constructCertificateRead(cert), HttpStatus.OK) : new ResponseEntity<>(HttpStatus.NOT_FOUND);
      } catch (IllegalArgumentException ex) {
         return new ResponseEntity<>(HttpStatus.CONFLICT);
      }
   }



   /**
    * Handles GET requests to return the list of certificates
    *
    * @return list of certificate entries
    * @throws Exception
    *            one of possible exceptions
    */
   @RequestMapping(value = "/certificates", method = RequestMethod.GET)
   public List<CertificateReadEntry> list() throws Exception {

      // Each map entry becomes a CertificateReadEntry that keeps the store's key as its name. The
      // list follows the iteration order of the map returned by the store, and an empty store
      // yields an empty list.
      List<CertificateReadEntry> cache =
            this.store.getCertificates()
                     .entrySet()
                     .stream()
                     .map( e -> new CertificateReadEntry(e.getKey(), SSLUtil.constructCertificateRead(e.getValue())))
                     .collect(Collectors.toCollection(ArrayList::new));
      return cache;
   }

}
