/*
 * Immutable record of an auth filter: a deleted flag, product, root element namespace and local
 * name, owning principal, provider UUID and two parent ids. The constructor sets every field once
 * and getters expose them. Nothing is validated, so any argument, including null, is stored as
 * given.
 */
package com.vmware.cis.core;

public final class AuthFilterInfo {

   private final boolean _deleted;

   private final String _product;

   private final String _rootElemNamespace;

   private final String _rootElemLocalName;

   private final Principal _owner;

   private final String _providerUuid;

   private final String _parentId;

   /**
    * Second parent id kept alongside _parentId; this class sets no rule relating the two.
    */
   private final String _altParentId;

   public AuthFilterInfo(boolean deleted, String product, String rootElemNamespace, String rootElemLocalName, Principal owner, String providerUuid, String parentId, String altParentId) {
      super();
      _deleted = deleted;
      _product = product;
      _rootElemNamespace = rootElemNamespace;
      _rootElemLocalName = rootElemLocalName;
      _owner = owner;
      _providerUuid = providerUuid;
      _parentId = parentId;
      _altParentId = altParentId;
   }

   public boolean isDeleted() {
      return _deleted;
   }

   public String getProduct() {
      return _product;
   }

   public String getRootElemNamespace() {
      return _rootElemNamespace;
   }

   public String getRootElemLocalName() {
      return _rootElemLocalName;
   }

   public Principal getOwner() {
      return _owner;
   }

   public String getProviderUuid() {
      return _providerUuid;
   }

   public String getParentId() {
      return _parentId;
   }

   public String getAltParentId() {
      return _altParentId;
   }

}
