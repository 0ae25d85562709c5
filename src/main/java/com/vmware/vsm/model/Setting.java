package com.vmware.vsm.model;

/** A key-value pair the repository keeps for the manager (persisted as "s:" + key). */
public class Setting extends PersistedObject {
   static final String PERSISTENCE_KEY_PREFIX = "s:";

   private final String _key;
   private final String _value;
   private boolean _isDirty;

   Setting(ObjectRepository repo, String key, String value) {
      super(repo);
      _key = key;
      _value = value;
      _isDirty = true;
   }

   static Setting fromPersistentString(ObjectRepository repo, String persistenceKey, String value) {
      Setting s = new Setting(repo, persistenceKey.substring(PERSISTENCE_KEY_PREFIX.length()), value);
      s._isDirty = false;
      return s;
   }

   public String getKey() {
      return _key;
   }

   public String getValue() {
      return _value;
   }

   String getPersistenceKey() {
      return PERSISTENCE_KEY_PREFIX + _key;
   }

   @Override
   String toPersistentString() {
      return _value;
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
}
