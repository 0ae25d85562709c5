/*
 * Represents one named requirement of a Consumer, optionally bound through a Binding to a
 * Provider, and reads and writes itself as a parenthesized key/value group nested inside its
 * consumer's persisted string. It keeps no dirty state: isDirty and markAsDirty forward to the
 * consumer. createBinding and unbind keep the provider's own binding set in step with _binding by
 * calling addBinding and removeBinding. The configuration is an XML-bound object that is
 * marshalled to an XML fragment on save and unmarshalled on load, with a fallback to an empty
 * configuration when either direction fails.
 */
package com.vmware.vsm.model;

import com.vmware.vsm.XmlBindings;
import com.vmware.vsm.xml.vsm.VServiceConfigurationType;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Dependency extends PersistedObject
{
   private static Log _logger = LogFactory.getLog(Dependency.class);

   /**
    * Single-letter keys for the persisted form; BINDING_KEY is written only when a binding exists.
    */
   private static final String ID_KEY = "a";
   private static final String TYPE_KEY = "b";
   private static final String NAME_KEY = "c";
   private static final String DESCRIPTION_KEY = "d";
   private static final String REQUIRED_KEY = "e";
   private static final String CONFIGURATION_KEY = "f";
   private static final String BINDING_KEY = "g";

   private String _id;

   private String _vServiceType;

   private String _name;

   private String _description;

   private boolean _required;

   private VServiceConfigurationType _configuration;

   /**
    * Null while unbound; set by createBinding or during loading and cleared by unbind.
    */
   Binding _binding;

   private Consumer _consumer;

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

   public boolean isRequired() {
      lockCheck();
      return _required;
   }

   public void setRequired(boolean required) {
      lockCheck();
      _required = required;
      markAsDirty();
   }

   public VServiceConfigurationType getConfiguration() {
      lockCheck();
      return _configuration;
   }

   public void setConfiguration(VServiceConfigurationType configuration) {
      lockCheck();
      _configuration = configuration;
      markAsDirty();
   }

   public String getVServiceType() {
      lockCheck();
      return _vServiceType;
   }

   public boolean isBound() {
      lockCheck();
      return _binding != null;
   }

   public Binding getBinding() {
      lockCheck();
      return _binding;
   }

   public Binding createBinding(Provider provider, String privateEnv, String publicEnv) {
      lockCheck();
      // The assertion only runs when assertions are enabled, so callers must ensure the dependency
      // is unbound before calling.
      assert(!isBound());
      _binding = new Binding(this, provider, privateEnv, publicEnv);
      // Registers the new binding with its provider so both sides refer to the same Binding.
      _binding.getProvider().addBinding(_binding);
      markAsDirty();
      return _binding;
   }

   public void unbind() {
      lockCheck();
      if(_binding != null) {
         // The provider forgets the binding before the reference is dropped; when already unbound
         // the call only marks the consumer dirty.
         _binding.getProvider().removeBinding(_binding);
      }
      _binding = null;
      markAsDirty();
   }

   public Consumer getConsumer() {
      lockCheck();
      return _consumer;
   }

   public String getId() {
      lockCheck();
      return _id;
   }

   @Override
   String toPersistentString() {
      // Marshalled first; on failure the empty configuration element is stored instead.
      String configuration = VServiceConfigurationTypeToString(_configuration);
      StringBuilder sb = new StringBuilder();
      sb.append('(');
      appendKeyValue(ID_KEY, encode(_id), sb);
      appendKeyValue(TYPE_KEY, encode(_vServiceType), sb);
      appendKeyValue(NAME_KEY, encode(_name), sb);
      appendKeyValue(DESCRIPTION_KEY, encode(_description), sb);
      // The flag is stored as "t" or "f"; loading treats any value other than "t" as false.
      appendKeyValue(REQUIRED_KEY, encode(_required ? "t" : "f"), sb);
      appendKeyValue(CONFIGURATION_KEY, encode(configuration), sb);
      // The binding key is omitted while unbound, which loading detects through a null default;
      // the binding's string is nested unencoded.
      if(_binding != null) {
         appendKeyValue(BINDING_KEY, _binding.toPersistentString(), sb);
      }
      // Overwrites the last character written by appendKeyValue with the closing parenthesis.
      sb.setCharAt(sb.length()-1, ')'); // fencepost fix up
      return sb.toString();
   }
   
   static Dependency fromPersistentString(String data,
                                          Consumer consumer,
                                          Map<String, Provider> providers)
         throws PersistenceException {

      Map<String, String> map = stringToValueMap(data);

      // A configuration that fails to unmarshal becomes the empty configuration, or null if even
      // that cannot be built.
      String configuration = getDecodedMapValue(CONFIGURATION_KEY, map);
      VServiceConfigurationType cfg =
         Dependency.configurationToVServiceConfigurationType(configuration);

      Dependency dependency = new Dependency(consumer,
                               getDecodedMapValue(ID_KEY, map),
                               getDecodedMapValue(TYPE_KEY, map),
                               getDecodedMapValue(NAME_KEY, map),
                               getDecodedMapValue(DESCRIPTION_KEY, map),
                               "t".equals(getDecodedMapValue(REQUIRED_KEY, map)),
                               cfg);

      // The null default distinguishes a stored unbound dependency from a bound one.
      String bindingData = getMapValue(BINDING_KEY, map, null);
      if(bindingData != null) {
         try {
            // Throws when the stored provider id is not in the provider map; the catch below then
            // keeps the dependency but leaves it unbound.
            Binding binding = Binding.fromPersistentString(bindingData, dependency, providers);
            // Mirrors createBinding so the provider's binding set matches what was loaded.
            binding.getProvider().addBinding(binding);
            dependency._binding = binding;
         } catch (PersistenceException e) {
            _logger.error("Unable to load binding on dependency '" + dependency.toString() +
                        "', loading dependency without binding");
         }
      }

      return dependency;
   }

   /**
    * Package protected
    */
   Dependency(Consumer consumer,
              String id,
              String vServiceType,
              String name,
              String description,
              boolean required,
              VServiceConfigurationType configuration) {
      // Shares the consumer's repository.
      super(consumer._repo);
      _consumer = consumer;
      _id = id;
      _vServiceType = vServiceType;
      _name = name;
      _description = description;
      _required = required;
      _configuration = configuration;
      // Forwards to the consumer, so creating a dependency always marks its consumer dirty.
      markAsDirty();
   }

   
   // PersistedObject

   @Override
   boolean isDirty() {
      // Dependency object has no representation in XML.
      // It is embedded in a consumer object, which is why it always has
      // the same dirty state as the Consumer object.
      return _consumer.isDirty();
   }

   @Override
   protected void markAsDirty() {
      _consumer.markAsDirty();
   }

   @Override
   void markAsClean() {
      // Dependency object has no representation in XML.
      // It is embedded in a consumer object, which is why the lifetime
      // of the Dependency object is always the same as the Consumer object.
   }
   
   
   // Object

   @Override
   public boolean equals(Object obj) {
      if(!(obj instanceof Dependency)) {
         return false;
      }
      Dependency other = (Dependency) obj;
      // Ids are only unique within one consumer, so equality needs both id and consumer; hashCode
      // sums both hashes to stay consistent.
      return other._id.equals(_id) && other._consumer.equals(_consumer);
   }

   @Override
   public int hashCode() {
      return _id.hashCode() + _consumer.hashCode();
   }
   
   @Override
   public String toString() {
      // For example consumer "VirtualMachine:vm-1" with id "dep1" gives
      // "VirtualMachine:vm-1:dep1".
      return _consumer.toString() + ":" + _id;
   }
   
   // -------------- Private Methods --------------

   private static VServiceConfigurationType configurationToVServiceConfigurationType(
         String configuration) {
      try {
         // Any exception, including a failed cast, falls back to the empty configuration.
         return (VServiceConfigurationType) XmlBindings.unmarshall(configuration);
      } catch (Exception e) {
         _logger.error("Unable to unmarshall dependency configuration: " + configuration +
                  "\r\n", e);
         _logger.error("Using empty configuration instead");

         return getEmptyConfiguration();
      }
   }

   private static String VServiceConfigurationTypeToString(VServiceConfigurationType cfg) {
      try {
         // Wraps the object in its configuration root element before marshalling it as a fragment.
         return XmlBindings.marshalToFragment(XmlBindings.VSM_FACTORY.createConfiguration(cfg));
      } catch (Exception e) {
         _logger.error("Unable to marshal dependency configuration", e);
         _logger.error("Using empty configuration instead");
         // The same XML literal that getEmptyConfiguration parses, so a failed save reloads as an
         // empty configuration.
         return "<VServiceDependencyConfiguration xmlns=\"http://www.vmware.com/schema/vserviceconfiguration\" />";
      }
   }
   
   // -----------------------------------
   //     Static methods
   // -----------------------------------
   public static VServiceConfigurationType getEmptyConfiguration() {
      // Parses a fixed empty configuration element; returns null only if that parse fails.
      try {
         return (VServiceConfigurationType) XmlBindings.unmarshall(
               "<VServiceDependencyConfiguration xmlns=\"http://www.vmware.com/schema/vserviceconfiguration\" />");
      } catch (Exception ex) {
         _logger.error("Internal error, unable to unmarshal empty configuration, returning null", ex);
         return null;
      }
   }
}
