package com.vmware.vsm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A vService provider: an extension (its entity key) that offers one vService type under an id,
 * with the callback the manager calls it on and the bindings it serves. Persisted as "p:" + its
 * unique key; its bindings are persisted with their dependencies.
 */
public class Provider extends PersistedObject {
   static final String PERSISTENCE_KEY_PREFIX = "p:";

   private static final String ENTITY_KEY = "a";
   private static final String ID_KEY = "b";
   private static final String TYPE_KEY = "c";
   private static final String NAME_KEY = "d";
   private static final String DESCRIPTION_KEY = "e";
   private static final String SINGLETON_KEY = "f";
   private static final String AUTOBIND_KEY = "g";
   private static final String PRIVILEGE_KEY = "h";
   private static final String CALLBACK_URL_KEY = "i";
   private static final String THUMBPRINT_KEY = "j";

   private final String _entityKey;
   private final String _id;
   private final String _vServiceType;
   private String _name;
   private String _description;
   private boolean _singleton;
   private boolean _autoBind;
   private String _privilegeId;
   private String _callbackUrl;
   private String _callbackSslThumbprint;
   private final Set<Binding> _bindings = new LinkedHashSet<Binding>();
   private boolean _isDirty;

   protected Provider(ObjectRepository repo, String entityKey, String id, String vServiceType, String name,
         String description, boolean singleton, boolean autoBind, String privilegeId) {
      super(repo);
      _entityKey = entityKey;
      _id = id;
      _vServiceType = vServiceType;
      _name = name;
      _description = description;
      _singleton = singleton;
      _autoBind = autoBind;
      _privilegeId = privilegeId;
      _isDirty = true;
   }

   /** The key a provider is known by: its extension's key and its id. */
   public static String getUniqueProviderKey(String entityKey, String id) {
      return entityKey + ":" + id;
   }

   public String getUniqueKey() {
      return getUniqueProviderKey(_entityKey, _id);
   }

   String getPersistenceKey() {
      return PERSISTENCE_KEY_PREFIX + getUniqueKey();
   }

   public String getEntityKey() {
      return _entityKey;
   }

   public String getId() {
      return _id;
   }

   public String getVServiceType() {
      lockCheck();
      return _vServiceType;
   }

   public String getName() {
      lockCheck();
      return _name;
   }

   public void setName(String name) {
      lockCheck();
      _name = name;
      markAsDirty();
   }

   public String getDescription() {
      lockCheck();
      return _description;
   }

   public void setDescription(String description) {
      lockCheck();
      _description = description;
      markAsDirty();
   }

   public boolean isSingleton() {
      lockCheck();
      return _singleton;
   }

   public void setSingleton(boolean singleton) {
      lockCheck();
      _singleton = singleton;
      markAsDirty();
   }

   public boolean isAutoBind() {
      lockCheck();
      return _autoBind;
   }

   public void setAutoBind(boolean autoBind) {
      lockCheck();
      _autoBind = autoBind;
      markAsDirty();
   }

   public String getPrivilegeId() {
      lockCheck();
      return _privilegeId;
   }

   public void setPrivilegeId(String privilegeId) {
      lockCheck();
      _privilegeId = privilegeId;
      markAsDirty();
   }

   public String getCallbackUrl() {
      lockCheck();
      return _callbackUrl;
   }

   public void setCallbackUrl(String callbackUrl) {
      lockCheck();
      _callbackUrl = callbackUrl;
      markAsDirty();
   }

   public String getCallbackSslThumbprint() {
      lockCheck();
      return _callbackSslThumbprint;
   }

   public void setCallbackSslThumbprint(String thumbprint) {
      lockCheck();
      _callbackSslThumbprint = thumbprint;
      markAsDirty();
   }

   /** The bindings of dependencies to this provider. */
   public Collection<Binding> getBindings() {
      lockCheck();
      return Collections.unmodifiableCollection(new LinkedHashSet<Binding>(_bindings));
   }

   void addBinding(Binding binding) {
      _bindings.add(binding);
   }

   void removeBinding(Binding binding) {
      _bindings.remove(binding);
   }

   void clearBindings() {
      _bindings.clear();
   }

   @Override
   boolean isDirty() {
      return _isDirty;
   }

   @Override
   protected void markAsDirty() {
      _isDirty = true;
   }

   @Override
   void markAsClean() {
      _isDirty = false;
   }

   @Override
   String toPersistentString() {
      StringBuilder sb = new StringBuilder();
      sb.append('(');
      appendKeyValue(ENTITY_KEY, encode(_entityKey), sb);
      appendKeyValue(ID_KEY, encode(_id), sb);
      appendKeyValue(TYPE_KEY, encode(_vServiceType), sb);
      appendKeyValue(NAME_KEY, encode(_name), sb);
      appendKeyValue(DESCRIPTION_KEY, encode(_description), sb);
      appendKeyValue(SINGLETON_KEY, _singleton ? "t" : "f", sb);
      appendKeyValue(AUTOBIND_KEY, _autoBind ? "t" : "f", sb);
      appendKeyValue(PRIVILEGE_KEY, encode(_privilegeId), sb);
      appendKeyValue(CALLBACK_URL_KEY, encode(_callbackUrl), sb);
      appendKeyValue(THUMBPRINT_KEY, encode(_callbackSslThumbprint), sb);
      sb.setCharAt(sb.length() - 1, ')');
      return sb.toString();
   }

   static Provider fromPersistentString(ObjectRepository repo, String data) throws PersistenceException {
      Map<String, String> map = stringToValueMap(data);
      Provider p = new Provider(repo, getDecodedMapValue(ENTITY_KEY, map), getDecodedMapValue(ID_KEY, map),
            getDecodedMapValue(TYPE_KEY, map), getDecodedMapValue(NAME_KEY, map),
            getDecodedMapValue(DESCRIPTION_KEY, map), "t".equals(getMapValue(SINGLETON_KEY, map)),
            "t".equals(getMapValue(AUTOBIND_KEY, map)), getDecodedMapValue(PRIVILEGE_KEY, map));
      p._callbackUrl = getDecodedMapValue(CALLBACK_URL_KEY, map);
      p._callbackSslThumbprint = getDecodedMapValue(THUMBPRINT_KEY, map);
      p._isDirty = false;
      return p;
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof Provider && ((Provider) obj).getUniqueKey().equals(getUniqueKey());
   }

   @Override
   public int hashCode() {
      return getUniqueKey().hashCode();
   }

   @Override
   public String toString() {
      return getUniqueKey();
   }
}
