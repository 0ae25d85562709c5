/*
 * A mutable holder of lookup maps and permitted folder sets, built up through setters and read
 * back through getters. Every field starts as an empty collection, so a getter returns null only
 * if a setter was given null. Getters return the live collection, so a caller that adds to it
 * changes this context's state, and each setter replaces the stored reference outright.
 */
package com.vmware.vdi.rest.inventory.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GlobalSessionReadOperationContextV1 {
   /**
    * Kept separately from podCnToIdMap, and nothing here keeps the two directions consistent, so
    * whoever fills one must fill the other to match.
    */
   private Map<String, String> podIdToCnMap = new HashMap<>();
   private Map<String, String> podCnToIdMap = new HashMap<>();
   private Map<String, String> siteCnToIdMap = new HashMap<>();
   //dn to id
   private Map<String, String> globalFolderDnToIdMap = new HashMap<>();
   /**
    * Null until set; no default is given.
    */
   private String localPodCn;
   /**
    * False until set, as for any unset Java boolean field.
    */
   private boolean globalServerInDesktopMode;
   /**
    * Global and local folder DNs are held in separate sets, so a DN added to one is not seen by a
    * check against the other.
    */
   private Set<String> permittedGlobalFolderDNs = new HashSet<>();
   private Set<String> permittedLocalFolderDNs = new HashSet<>();

   public GlobalSessionReadOperationContextV1() {
   }

   public Map<String, String> getSiteCnToIdMap() {
      return siteCnToIdMap;
   }

   public void setSiteCnToIdMap(Map<String, String> siteCnToIdMap) {
      this.siteCnToIdMap = siteCnToIdMap;
   }

   public String getLocalPodCn() {
      return localPodCn;
   }

   public void setLocalPodCn(String localPodCn) {
      this.localPodCn = localPodCn;
   }

   public boolean isGlobalServerInDesktopMode() {
      return globalServerInDesktopMode;
   }

   public void setGlobalServerInDesktopMode(boolean globalServerInDesktopMode) {
      this.globalServerInDesktopMode = globalServerInDesktopMode;
   }

   public Set<String> getPermittedGlobalFolderDNs() {
      return permittedGlobalFolderDNs;
   }

   public void setPermittedGlobalFolderDNs(Set<String> permittedGlobalFolderDNs) {
      this.permittedGlobalFolderDNs = permittedGlobalFolderDNs;
   }

   public Set<String> getPermittedLocalFolderDNs() {
      return permittedLocalFolderDNs;
   }

   public void setPermittedLocalFolderDNs(Set<String> permittedLocalFolderDNs) {
      this.permittedLocalFolderDNs = permittedLocalFolderDNs;
   }

   public Map<String, String> getGlobalFolderDnToIdMap() {
      return globalFolderDnToIdMap;
   }

   public void setGlobalFolderDnToIdMap(Map<String, String> globalFolderDnToIdMap) {
      this.globalFolderDnToIdMap = globalFolderDnToIdMap;
   }

   public Map<String, String> getPodIdToCnMap() {
      return podIdToCnMap;
   }

   public void setPodIdToCnMap(Map<String, String> podIdToCnMap) {
      this.podIdToCnMap = podIdToCnMap;
   }

   public Map<String, String> getPodCnToIdMap() {
      return podCnToIdMap;
   }

   public void setPodCnToIdMap(Map<String, String> podCnToIdMap) {
      this.podCnToIdMap = podCnToIdMap;
   }
}
