/*
 * Keystone federation settings that Jackson maps to and from JSON: lists of identity providers and
 * service providers, plus identity provider metadata. Entries are addressed by zero-based index,
 * and the methods here keep each entry's id equal to its one-based position. Create appends,
 * update replaces in place, and delete removes and renumbers the rest. Before any change, new
 * entries are checked against the others for a duplicate name; identity providers are also checked
 * for the reserved name and a duplicate remote ID. save hands the whole object to
 * FederationConfigManager for storage on the cluster.
 */
package com.vmware.openstack.keystone;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.openstack.manager.intf.IClusterEntityManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class FederationConfig {
   
   /**
    * Identity provider names equal to this, ignoring case, are rejected.
    */
   private static final String RESERVED_KEYWORD = "federated";
   
   /**
    * Field initializers mean JSON lacking these keys still yields empty lists rather than null.
    */
   @JsonProperty("identity_providers")
   private List<IdentityProvider> identityProviders = new ArrayList<>();
   
   @JsonProperty("service_providers")
   private List<ServiceProvider> serviceProviders = new ArrayList<>();
   
   @JsonProperty("idp_metadata_config")
   private IdentityProviderMetadata identityProviderMetadata;
   
   /**
    * The list passed in is the full list on create, or the list with the replaced slot left out on
    * update. The reserved-name test ignores case but the duplicate-name test does not, so
    * "Federated" is rejected while "okta" and "Okta" can coexist.
    */
   private void validateIdP(IdentityProvider identityProvider, 
         List<IdentityProvider> identityProviders) {
      if (identityProvider.getName().equalsIgnoreCase(RESERVED_KEYWORD)) {
         throw new IllegalArgumentException("Reserved keyword " + 
               identityProvider.getName() + " cannot be used.");
      }
      List<IdentityProvider> idps = identityProviders.stream()
            .filter(idp -> identityProvider.getName().equals(idp.getName()))
            .collect(Collectors.toList());
      if (!idps.isEmpty()) {
         throw new IllegalArgumentException("Duplicated name " + 
               identityProvider.getName() + " found.");
      }
      idps = identityProviders.stream()
          .filter(idp -> hasSameRemoteId(idp, identityProvider))
          .collect(Collectors.toList());
      if (!idps.isEmpty()) {
        throw new IllegalArgumentException("Duplicated remote ID " + 
            identityProvider.getRemoteId() + " found.");
      }
   }
   
   /**
    * Remote IDs are compared as java.net.URL values; if either fails to parse, the pair never
    * counts as a duplicate.
    */
   private static boolean hasSameRemoteId(IdentityProvider idp1, 
                                          IdentityProvider idp2) {
      if (idp1 != null && idp2 != null) {
         try {
            return new URL(idp1.getRemoteId()).equals(new URL(idp2.getRemoteId()));
         } catch (MalformedURLException e) {
            return false;
         }
      }
      return false;
   }
   
   public void createIdentityProvider(IdentityProvider identityProvider) {
      validateIdP(identityProvider, identityProviders);
      // Assigned before the append, so with two existing entries the new one gets id 3, its
      // one-based position.
      identityProvider.setId(identityProviders.size() + 1);
      identityProviders.add(identityProvider);
   }
   
   public void updateIdentityProvider(int idx, 
         IdentityProvider identityProvider) {
      if (idx >= identityProviders.size()) {
         throw new IllegalArgumentException("Invalid index " + idx + ".");
      }
      // Checks the entries before and after idx so the entry being replaced never clashes with
      // itself. Example: size 3, idx 1 checks [0,1) and [2,3); at idx 2 the second check is
      // skipped. A negative idx makes subList throw IndexOutOfBoundsException.
      validateIdP(identityProvider, identityProviders.subList(0, idx));
      if (idx + 1 < identityProviders.size()) {
         validateIdP(identityProvider, identityProviders.subList(idx + 1, identityProviders.size()));
      }
      identityProvider.setId(idx + 1);
      identityProviders.set(idx, identityProvider);
   }
   
   public IdentityProvider deleteIdentityProvider(int idx) {
      // List.remove throws IndexOutOfBoundsException for an index out of range, so the null return
      // is not the out-of-range signal here.
      IdentityProvider idp = identityProviders.remove(idx);
      if (idp != null) {
         // Renumbers so ids stay 1..n; deleting index 0 from ids 1,2,3 leaves ids 1,2.
         for (int i = 0; i < identityProviders.size(); ++i) {
            identityProviders.get(i).setId(i + 1);
         }
      }
      return idp;
   }
   
   public IdentityProvider getIdentityProvider(int idx) {
      // Indexes past the end give null; negative indexes throw from List.get.
      return (idx < identityProviders.size() ? identityProviders.get(idx) : 
                                               null);
   }
   
   public List<IdentityProvider> getIdentityProviders() {
      // Read-only so that all changes pass through the methods that validate and renumber.
      return Collections.unmodifiableList(identityProviders);
   }
   
   public IdentityProvider findIdentityProviderByName(String name) {
      // Exact, case-sensitive match; returns the first hit or null.
      List<IdentityProvider> idps = identityProviders.stream()
          .filter(idp -> idp.getName().equals(name))
          .collect(Collectors.toList());
      return (!idps.isEmpty() ? idps.get(0) : null);
   }
   
   /**
    * Service providers are checked for duplicate names only, case-sensitively; there is no
    * reserved name or remote ID check.
    */
   private void validateSP(ServiceProvider serviceProvider, 
         List<ServiceProvider> serviceProviders) {
      List<ServiceProvider> sps = serviceProviders.stream()
            .filter(sp -> serviceProvider.getName().equals(sp.getName()))
            .collect(Collectors.toList());
      if (!sps.isEmpty()) {
         throw new IllegalArgumentException("Duplicated name " + 
               serviceProvider.getName() + " found.");
      }
   }
   
   public void createServiceProvider(ServiceProvider serviceProvider) {
      validateSP(serviceProvider, serviceProviders);
      serviceProvider.setId(serviceProviders.size() + 1);
      serviceProviders.add(serviceProvider);
   }
   
   /**
    * Same indexing and id rules as updateIdentityProvider.
    */
   public void updateServiceProvider(int idx, ServiceProvider serviceProvider) {
      if (idx >= serviceProviders.size()) {
         throw new IllegalArgumentException("Invalid index " + idx + ".");
      }
      validateSP(serviceProvider, serviceProviders.subList(0, idx));
      if (idx + 1 < serviceProviders.size()) {
         validateSP(serviceProvider, serviceProviders.subList(idx + 1, serviceProviders.size()));
      }
      serviceProvider.setId(idx + 1);
      serviceProviders.set(idx, serviceProvider);
   }
   
   /**
    * Same removal and renumbering rules as deleteIdentityProvider.
    */
   public ServiceProvider deleteServiceProvider(int idx) {
      ServiceProvider sp = serviceProviders.remove(idx);
      if (sp != null) {
         for (int i = 0; i < serviceProviders.size(); ++i) {
            serviceProviders.get(i).setId(i + 1);
         }
      }
      return sp;
   }
   
   public ServiceProvider getServiceProvider(int idx) {
      return (idx < serviceProviders.size() ? serviceProviders.get(idx) : null);
   }
   
   public List<ServiceProvider> getServiceProviders() {
      return Collections.unmodifiableList(serviceProviders);
   }
   
   public ServiceProvider findServiceProviderByName(String name) {
      List<ServiceProvider> sps = serviceProviders.stream()
          .filter(sp -> sp.getName().equals(name))
          .collect(Collectors.toList());
      return (!sps.isEmpty() ? sps.get(0) : null);
   }
            
   public IdentityProviderMetadata getIdentityProviderMetadata() {
      return identityProviderMetadata;
   }
   
   public void setIdentityProviderMetadata(IdentityProviderMetadata identityProviderMetadata) {
      this.identityProviderMetadata = identityProviderMetadata;
   }
   
   public void save(IClusterEntityManager clusterEntityMgr, 
                    String clusterName) {
      FederationConfigManager.save(clusterEntityMgr, clusterName, this);
   }
}
