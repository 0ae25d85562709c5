package com.vmware.vsm.model;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Links one Dependency to one Provider. It is stored inside its dependency's persistent string and
 * has no dirty flag of its own, so dirty state is delegated to the dependency.
 */
public class Binding extends PersistedObject
{
   private static Log _logger = LogFactory.getLog(Binding.class);

   private static final String PROVIDER_KEY        = "a";
   private static final String PRIVATE_E_KEY    = "b";
   private static final String PUBLIC_E_KEY   = "c";

   private Provider _provider;

   private String _privateEnvironment;

   private String _publicEnvironment;

   private Dependency _dependency;

   @Override
   String toPersistentString() {
      StringBuilder sb = new StringBuilder();
      sb.append('(');
      // Only the provider's unique key is stored. On load it is looked up in the providers map, so
      // that key must match the map's keys.
      appendKeyValue(PROVIDER_KEY, encode(_provider.getUniqueKey()), sb);
      appendKeyValue(PRIVATE_E_KEY, encode(_privateEnvironment), sb);
      appendKeyValue(PUBLIC_E_KEY, encode(_publicEnvironment), sb);
      // Every appendKeyValue call must leave exactly one trailing character, because that last
      // character is overwritten with the closing parenthesis.
      sb.setCharAt(sb.length()-1, ')'); // fencepost fix up
      return sb.toString();
   }

   /**
    * Throws when the stored provider key is not in providers. Dependency.fromPersistentString
    * catches this and loads the dependency unbound.
    */
   static Binding fromPersistentString(String data, Dependency dependency, Map<String, Provider> providers)
         throws PersistenceException {

      Map<String, String> map = stringToValueMap(data);

      String providerId = getDecodedMapValue(PROVIDER_KEY, map);
      Provider provider = providers.get(providerId);

      if(provider == null) {
         _logger.error("Database inconsistency. Dependency '" + dependency.toString() + "' is bound to provider '"
                     + providerId + "'. But the provider does not exist.");
         throw new PersistenceException("Unable to find provider '" + providerId 
                     + "'for binding on dependency:" + dependency);
      }

      Binding binding = new Binding(dependency,
                                    provider,
                                    getDecodedMapValue(PRIVATE_E_KEY, map),
                                    getDecodedMapValue(PUBLIC_E_KEY, map));
      return binding;
   }

   /**
    * Does not register with the provider; callers call Provider.addBinding themselves. Marking
    * dirty here dirties the owning consumer.
    */
   Binding(Dependency dependency, Provider provider, String privateEnvironment, String publicEnvironment) {
      super(dependency._repo);
      _dependency = dependency;
      _provider = provider;
      _privateEnvironment = privateEnvironment;
      _publicEnvironment = publicEnvironment;
      markAsDirty();
   }

   public String getPrivateEnvironment() {
      lockCheck();
      return _privateEnvironment;
   }

   public void setPrivateEnvironment(String privateEnv) {
      lockCheck();
      _privateEnvironment = privateEnv;
      markAsDirty();
   }
   
   public String getPublicEnvironment() {
      lockCheck();
      return _publicEnvironment;
   }

   public void setPublicEnvironment(String publicEnv) {
      lockCheck();
      _publicEnvironment = publicEnv;
      markAsDirty();
   }

   public Dependency getDependency() {
      lockCheck();
      return _dependency;
   }

   public Provider getProvider() {
      lockCheck();
      return _provider;
   }



   // PersistedObject

   @Override
   boolean isDirty() {
      // Binding object has no representation in XML.
      // It is embedded in a consumer object, which is why it always has
      // the same dirty state as the Dependency object.
      return _dependency.isDirty();
   }

   /**
    * Dirty marking goes Binding to Dependency to Consumer, the only one of the three holding a
    * real flag.
    */
   @Override
   protected void markAsDirty() {
      _dependency.markAsDirty();
   }

   @Override
   void markAsClean() {
      // Binding object has no representation in XML.
      // It is embedded in a consumer object, which is why the lifetime
      // of the Binding object is always the same as the Dependency object.
   }


   // Object

   @Override
   public boolean equals(Object obj) {
      // Equality and hashCode use only the dependency, which holds at most one binding.
      if(!(obj instanceof Binding)) {
         return false;
      }
      Binding other = (Binding) obj;
      // Dependency is unique for bindings. Therefore:
      return other._dependency.equals(_dependency);
   }

   @Override
   public int hashCode() {
      // Dependency is unique for bindings. Therefore:
      return _dependency.hashCode();
   }

   @Override
   public String toString() {
      return _dependency.toString() + " -> " + _provider.toString();
   }
}
