/*
 * Holds a host's IPsec settings as plain mutable data objects. There is a top-level holder of
 * policy and security-association arrays, plus nested static classes for a policy, a security
 * association, an end point, a port range, an integrity method and an encryption method. Each
 * class subclasses its matching IpSecConfig type and keeps its values in private fields. Those
 * fields are filled either by a constructor taking every property or by the no-argument
 * constructor plus setters, and getters return them unchanged. Objects link only by reference: a
 * policy holds two end points, an end point holds a port range, and an association holds one
 * encryption and one integrity method. No method validates or copies its input, and each toString
 * builds a multi-line dump that hides the text of preSharedKey, keyBlob and keyingMaterial.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpSecConfig;

/**
 * Top-level holder for the two arrays. It stores the array references it is given, so changes a
 * caller later makes to an array's elements show through this object, and the reverse is also
 * true.
 */
@SuppressWarnings("all")
public
class IpSecConfigImpl
   extends IpSecConfig {
   /**
    * A fixed serial version means Java serialization does not derive one from the class shape, so
    * editing the fields does not by itself change this number.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor.
    */
   public IpSecConfigImpl() {
   }

   /**
    * Constructor initializing all required properties.
    */
   public IpSecConfigImpl(
         IpSecConfig.IpSecPolicy[] ipSecPolicy,
         IpSecConfig.SecurityAssociationConfig[] securityAssociation) {
      // Nothing is checked here: either array may be null or empty, and a null array is later
      // printed as "null" by toString.
      this.ipSecPolicy = ipSecPolicy;
      this.securityAssociation = securityAssociation;
   }

   /**
    * Returns the stored array itself rather than a copy, so writing into the result changes this
    * object's policies.
    */
   public IpSecConfig.IpSecPolicy[] getIpSecPolicy() {
      return this.ipSecPolicy;
   }

   /**
    * Replaces the whole array reference in one step, with no null check and no merging with
    * earlier entries.
    */
   public void setIpSecPolicy(
         IpSecConfig.IpSecPolicy[] ipSecPolicy) {
      this.ipSecPolicy = ipSecPolicy;
   }

   public IpSecConfig.SecurityAssociationConfig[] getSecurityAssociation() {
      return this.securityAssociation;
   }

   public void setSecurityAssociation(
         IpSecConfig.SecurityAssociationConfig[] securityAssociation) {
      this.securityAssociation = securityAssociation;
   }

   //
   // Object methods.
   //

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size; StringBuilder grows on demand, so longer
      // output costs a resize but still works.
      StringBuilder str = new StringBuilder(80);

      // With both arrays null the result is
      // "com.vmware.vim.binding.impl.vim.host.IpSecConfigImpl:\nipSecPolicy =
      // null,\nsecurityAssociation = null\ninherited from " followed by the superclass text.
      str.append("com.vmware.vim.binding.impl.vim.host.IpSecConfigImpl");
      str.append(":\n");
      str.append("ipSecPolicy");
      str.append(" = ");
      // An array goes through append(Object), which prints Java's type code, "@" and a hex hash
      // instead of the elements, so this line identifies the array but never lists the policies in
      // it.
      str.append(this.ipSecPolicy);
      str.append(",\n");
      str.append("securityAssociation");
      str.append(" = ");
      str.append(this.securityAssociation);
      str.append("\n");
      str.append("inherited from ");
      // The parent's own toString is appended last, after the "inherited from " label, so whatever
      // the parent prints trails this class's fields.
      str.append(super.toString());
      return str.toString();
   }

   /** Backing field for {@link #getIpSecPolicy()}. */
   private IpSecConfig.IpSecPolicy[] ipSecPolicy;

   /** Backing field for {@link #getSecurityAssociation()}. */
   private IpSecConfig.SecurityAssociationConfig[] securityAssociation;

   /**
    * A single policy entry. It holds an int priority, which is 0 after the no-argument
    * constructor, an association name string, source and destination end points kept by reference,
    * and an array of upper-layer protocol strings.
    */
   public static
   class IpSecPolicyImpl
      extends IpSecConfig.IpSecPolicy {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor.
       */
      public IpSecPolicyImpl() {
      }

      /**
       * Constructor initializing all required properties.
       */
      public IpSecPolicyImpl(
            int priority,
            String securityAssociationName,
            IpSecConfig.EndPoint sourceEndPoint,
            IpSecConfig.EndPoint destinationEndPoint,
            String[] upperLayerProtocol) {
         // Stores each argument as given, so the end point objects and the protocol array stay
         // shared with the caller.
         this.priority = priority;
         this.securityAssociationName = securityAssociationName;
         this.sourceEndPoint = sourceEndPoint;
         this.destinationEndPoint = destinationEndPoint;
         this.upperLayerProtocol = upperLayerProtocol;
      }

      /**
       * Priority is a primitive, so it can never be null; a policy built with the no-argument
       * constructor and never set reports 0.
       */
      public int getPriority() {
         return this.priority;
      }

      public void setPriority(
            int priority) {
         this.priority = priority;
      }

      /**
       * Returns the name string exactly as set; nothing here checks that it matches any
       * association's name.
       */
      public String getSecurityAssociationName() {
         return this.securityAssociationName;
      }

      public void setSecurityAssociationName(
            String securityAssociationName) {
         this.securityAssociationName = securityAssociationName;
      }

      public IpSecConfig.EndPoint getSourceEndPoint() {
         return this.sourceEndPoint;
      }

      public void setSourceEndPoint(
            IpSecConfig.EndPoint sourceEndPoint) {
         this.sourceEndPoint = sourceEndPoint;
      }

      public IpSecConfig.EndPoint getDestinationEndPoint() {
         return this.destinationEndPoint;
      }

      public void setDestinationEndPoint(
            IpSecConfig.EndPoint destinationEndPoint) {
         this.destinationEndPoint = destinationEndPoint;
      }

      /**
       * Returns the stored protocol array itself, so element changes made through it affect this
       * policy.
       */
      public String[] getUpperLayerProtocol() {
         return this.upperLayerProtocol;
      }

      public void setUpperLayerProtocol(
            String[] upperLayerProtocol) {
         this.upperLayerProtocol = upperLayerProtocol;
      }

      //
      // Object methods.
      //

      @Override
      public String toString() {
         // Starts with room for 200 characters because this dump has more fields than the
         // holder's; the builder still grows if needed.
         StringBuilder str = new StringBuilder(200);

         str.append("com.vmware.vim.binding.impl.vim.host.IpSecConfigImpl.IpSecPolicyImpl");
         str.append(":\n");
         str.append("priority");
         str.append(" = ");
         str.append(this.priority);
         str.append(",\n");
         str.append("securityAssociationName");
         str.append(" = ");
         str.append(this.securityAssociationName);
         str.append(",\n");
         str.append("sourceEndPoint");
         str.append(" = ");
         // The end point is printed as its class name, "@" and hashCode() in hex rather than
         // through its own toString, so no end point detail appears here. The null test comes
         // first because calling getClass() on null would throw a NullPointerException. For
         // example, a hashCode of 255 prints as "@ff".
         if (this.sourceEndPoint == null) str.append("null");
         else {
            str.append(this.sourceEndPoint.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.sourceEndPoint.hashCode()));
         }
         str.append(",\n");
         str.append("destinationEndPoint");
         str.append(" = ");
         // Follows the same null-first identity format as the source end point.
         if (this.destinationEndPoint == null) str.append("null");
         else {
            str.append(this.destinationEndPoint.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.destinationEndPoint.hashCode()));
         }
         str.append(",\n");
         str.append("upperLayerProtocol");
         str.append(" = ");
         // The protocol array prints in Java's identity form, not as its strings; a null array
         // prints "null".
         str.append(this.upperLayerProtocol);
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }

      /** Backing field for {@link #getPriority()}. */
      private int priority;

      /** Backing field for {@link #getSecurityAssociationName()}. */
      private String securityAssociationName;

      /** Backing field for {@link #getSourceEndPoint()}. */
      private IpSecConfig.EndPoint sourceEndPoint;

      /** Backing field for {@link #getDestinationEndPoint()}. */
      private IpSecConfig.EndPoint destinationEndPoint;

      /** Backing field for {@link #getUpperLayerProtocol()}. */
      private String[] upperLayerProtocol;

   }

   /**
    * A single security association. It holds an int spi, name, mode and keying-type strings,
    * references to one encryption and one integrity method, tunnel source and destination strings,
    * two lifetimes boxed as Integer so that null can mean unset, and a pre-shared key string.
    */
   public static
   class SecurityAssociationConfigImpl
      extends IpSecConfig.SecurityAssociationConfig {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor.
       */
      public SecurityAssociationConfigImpl() {
      }

      /**
       * Constructor initializing all required properties.
       */
      public SecurityAssociationConfigImpl(
            int spi,
            String name,
            String mode,
            IpSecConfig.EncryptionMethod encryptionSetting,
            IpSecConfig.IntegrityMethod integritySetting,
            String tunnelSourceAddress,
            String tunnelDestinationAddress,
            Integer saLifeTimeData,
            Integer saLifeTimeMins,
            String keyingType,
            String preSharedKey) {
         // All eleven values are stored unchecked, and the two method objects stay shared with the
         // caller.
         this.spi = spi;
         this.name = name;
         this.mode = mode;
         this.encryptionSetting = encryptionSetting;
         this.integritySetting = integritySetting;
         this.tunnelSourceAddress = tunnelSourceAddress;
         this.tunnelDestinationAddress = tunnelDestinationAddress;
         this.saLifeTimeData = saLifeTimeData;
         this.saLifeTimeMins = saLifeTimeMins;
         this.keyingType = keyingType;
         this.preSharedKey = preSharedKey;
      }

      /**
       * spi is a primitive int, so it reads 0 rather than null when never set.
       */
      public int getSpi() {
         return this.spi;
      }

      public void setSpi(
            int spi) {
         this.spi = spi;
      }

      public String getName() {
         return this.name;
      }

      public void setName(
            String name) {
         this.name = name;
      }

      public String getMode() {
         return this.mode;
      }

      public void setMode(
            String mode) {
         this.mode = mode;
      }

      /**
       * Returns the shared EncryptionMethod object, so changing its fields changes this
       * association too.
       */
      public IpSecConfig.EncryptionMethod getEncryptionSetting() {
         return this.encryptionSetting;
      }

      public void setEncryptionSetting(
            IpSecConfig.EncryptionMethod encryptionSetting) {
         this.encryptionSetting = encryptionSetting;
      }

      public IpSecConfig.IntegrityMethod getIntegritySetting() {
         return this.integritySetting;
      }

      public void setIntegritySetting(
            IpSecConfig.IntegrityMethod integritySetting) {
         this.integritySetting = integritySetting;
      }

      public String getTunnelSourceAddress() {
         return this.tunnelSourceAddress;
      }

      public void setTunnelSourceAddress(
            String tunnelSourceAddress) {
         this.tunnelSourceAddress = tunnelSourceAddress;
      }

      public String getTunnelDestinationAddress() {
         return this.tunnelDestinationAddress;
      }

      public void setTunnelDestinationAddress(
            String tunnelDestinationAddress) {
         this.tunnelDestinationAddress = tunnelDestinationAddress;
      }

      /**
       * Can return null; assigning the result straight to an int in calling code would throw a
       * NullPointerException on unboxing.
       */
      public Integer getSaLifeTimeData() {
         return this.saLifeTimeData;
      }

      public void setSaLifeTimeData(
            Integer saLifeTimeData) {
         this.saLifeTimeData = saLifeTimeData;
      }

      /**
       * Like the data lifetime, this value may be null, and it is not checked against the data
       * lifetime.
       */
      public Integer getSaLifeTimeMins() {
         return this.saLifeTimeMins;
      }

      public void setSaLifeTimeMins(
            Integer saLifeTimeMins) {
         this.saLifeTimeMins = saLifeTimeMins;
      }

      public String getKeyingType() {
         return this.keyingType;
      }

      public void setKeyingType(
            String keyingType) {
         this.keyingType = keyingType;
      }

      /**
       * Returns the key text as stored; only toString hides it, so callers of this getter receive
       * the real value.
       */
      public String getPreSharedKey() {
         return this.preSharedKey;
      }

      public void setPreSharedKey(
            String preSharedKey) {
         this.preSharedKey = preSharedKey;
      }

      //
      // Object methods.
      //

      @Override
      public String toString() {
         // Starts with room for 440 characters, sized for eleven fields; the builder grows if the
         // actual text is longer.
         StringBuilder str = new StringBuilder(440);

         str.append("com.vmware.vim.binding.impl.vim.host.IpSecConfigImpl.SecurityAssociationConfigImpl");
         str.append(":\n");
         str.append("spi");
         str.append(" = ");
         str.append(this.spi);
         str.append(",\n");
         str.append("name");
         str.append(" = ");
         str.append(this.name);
         str.append(",\n");
         str.append("mode");
         str.append(" = ");
         str.append(this.mode);
         str.append(",\n");
         str.append("encryptionSetting");
         str.append(" = ");
         // Printed as class name plus "@" plus hex hash, or "null", so encryption details never
         // enter this dump.
         if (this.encryptionSetting == null) str.append("null");
         else {
            str.append(this.encryptionSetting.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.encryptionSetting.hashCode()));
         }
         str.append(",\n");
         str.append("integritySetting");
         str.append(" = ");
         // Uses the same identity format as encryptionSetting, keeping integrity details out of
         // the output.
         if (this.integritySetting == null) str.append("null");
         else {
            str.append(this.integritySetting.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.integritySetting.hashCode()));
         }
         str.append(",\n");
         str.append("tunnelSourceAddress");
         str.append(" = ");
         str.append(this.tunnelSourceAddress);
         str.append(",\n");
         str.append("tunnelDestinationAddress");
         str.append(" = ");
         str.append(this.tunnelDestinationAddress);
         str.append(",\n");
         str.append("saLifeTimeData");
         str.append(" = ");
         // A null Integer appends the text "null" and a set one appends its decimal digits, so
         // 3600 prints "saLifeTimeData = 3600".
         str.append(this.saLifeTimeData);
         str.append(",\n");
         str.append("saLifeTimeMins");
         str.append(" = ");
         str.append(this.saLifeTimeMins);
         str.append(",\n");
         str.append("keyingType");
         str.append(" = ");
         str.append(this.keyingType);
         str.append(",\n");
         str.append("preSharedKey");
         str.append(" = ");
         // Any non-null key prints only the "(not shown)" marker, so the dump tells whether a key
         // is set but never shows its text.
         if (this.preSharedKey == null) str.append("null");
         else str.append("(not shown)");
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }

      /** Backing field for {@link #getSpi()}. */
      private int spi;

      /** Backing field for {@link #getName()}. */
      private String name;

      /** Backing field for {@link #getMode()}. */
      private String mode;

      /** Backing field for {@link #getEncryptionSetting()}. */
      private IpSecConfig.EncryptionMethod encryptionSetting;

      /** Backing field for {@link #getIntegritySetting()}. */
      private IpSecConfig.IntegrityMethod integritySetting;

      /** Backing field for {@link #getTunnelSourceAddress()}. */
      private String tunnelSourceAddress;

      /** Backing field for {@link #getTunnelDestinationAddress()}. */
      private String tunnelDestinationAddress;

      /** Backing field for {@link #getSaLifeTimeData()}. */
      private Integer saLifeTimeData;

      /** Backing field for {@link #getSaLifeTimeMins()}. */
      private Integer saLifeTimeMins;

      /** Backing field for {@link #getKeyingType()}. */
      private String keyingType;

      /** Backing field for {@link #getPreSharedKey()}. */
      private String preSharedKey;

   }

   /**
    * One end of a policy. It holds an address string, a subnet mask boxed as Integer so it can be
    * null, and a port range kept by reference.
    */
   public static
   class EndPointImpl
      extends IpSecConfig.EndPoint {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor.
       */
      public EndPointImpl() {
      }

      /**
       * Constructor initializing all required properties.
       */
      public EndPointImpl(
            String ipAddress,
            Integer subnetMask,
            IpSecConfig.PortRange portRange) {
         // Stores the three values unchecked; the address format and the mask range are not
         // validated.
         this.ipAddress = ipAddress;
         this.subnetMask = subnetMask;
         this.portRange = portRange;
      }

      public String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(
            String ipAddress) {
         this.ipAddress = ipAddress;
      }

      /**
       * Can return null when no mask was set; callers that unbox it must test for null first.
       */
      public Integer getSubnetMask() {
         return this.subnetMask;
      }

      public void setSubnetMask(
            Integer subnetMask) {
         this.subnetMask = subnetMask;
      }

      /**
       * Returns the shared PortRange object, so edits to it are seen by every end point that holds
       * it.
       */
      public IpSecConfig.PortRange getPortRange() {
         return this.portRange;
      }

      public void setPortRange(
            IpSecConfig.PortRange portRange) {
         this.portRange = portRange;
      }

      //
      // Object methods.
      //

      @Override
      public String toString() {
         // With ipAddress null, subnetMask 24 and no port range, the result reads
         // "...EndPointImpl:\nipAddress = null,\nsubnetMask = 24,\nportRange = null\ninherited
         // from " followed by the parent text.
         StringBuilder str = new StringBuilder(120);

         str.append("com.vmware.vim.binding.impl.vim.host.IpSecConfigImpl.EndPointImpl");
         str.append(":\n");
         str.append("ipAddress");
         str.append(" = ");
         str.append(this.ipAddress);
         str.append(",\n");
         str.append("subnetMask");
         str.append(" = ");
         str.append(this.subnetMask);
         str.append(",\n");
         str.append("portRange");
         str.append(" = ");
         // The port range is shown by identity only, and the null test avoids calling getClass()
         // on null.
         if (this.portRange == null) str.append("null");
         else {
            str.append(this.portRange.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.portRange.hashCode()));
         }
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }

      /** Backing field for {@link #getIpAddress()}. */
      private String ipAddress;

      /** Backing field for {@link #getSubnetMask()}. */
      private Integer subnetMask;

      /** Backing field for {@link #getPortRange()}. */
      private IpSecConfig.PortRange portRange;

   }

   /**
    * A port range with a primitive start and a boxed end. A null end is allowed, and nothing
    * enforces that end is at least start.
    */
   public static
   class PortRangeImpl
      extends IpSecConfig.PortRange {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor.
       */
      public PortRangeImpl() {
      }

      /**
       * Constructor initializing all required properties.
       */
      public PortRangeImpl(
            int start,
            Integer end) {
         // Both values are stored as given, so a range such as start 600 with end 500 is accepted
         // unchanged.
         this.start = start;
         this.end = end;
      }

      /**
       * Reads 0 when never set, because start is a primitive int.
       */
      public int getStart() {
         return this.start;
      }

      public void setStart(
            int start) {
         this.start = start;
      }

      /**
       * May return null; unboxing it without a check would throw a NullPointerException.
       */
      public Integer getEnd() {
         return this.end;
      }

      public void setEnd(
            Integer end) {
         this.end = end;
      }

      //
      // Object methods.
      //

      @Override
      public String toString() {
         // With start 500 and end null, the output is "...PortRangeImpl:\nstart = 500,\nend =
         // null\ninherited from " followed by the parent text.
         StringBuilder str = new StringBuilder(80);

         str.append("com.vmware.vim.binding.impl.vim.host.IpSecConfigImpl.PortRangeImpl");
         str.append(":\n");
         str.append("start");
         str.append(" = ");
         str.append(this.start);
         str.append(",\n");
         str.append("end");
         str.append(" = ");
         str.append(this.end);
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }

      /** Backing field for {@link #getStart()}. */
      private int start;

      /** Backing field for {@link #getEnd()}. */
      private Integer end;

   }

   /**
    * An integrity method made of an algorithm string and a key blob string, both stored unchecked
    * and both nullable.
    */
   public static
   class IntegrityMethodImpl
      extends IpSecConfig.IntegrityMethod {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor.
       */
      public IntegrityMethodImpl() {
      }

      /**
       * Constructor initializing all required properties.
       */
      public IntegrityMethodImpl(
            String algorithm,
            String keyBlob) {
         this.algorithm = algorithm;
         this.keyBlob = keyBlob;
      }

      public String getAlgorithm() {
         return this.algorithm;
      }

      public void setAlgorithm(
            String algorithm) {
         this.algorithm = algorithm;
      }

      /**
       * Returns the stored blob text as is; masking happens only in toString.
       */
      public String getKeyBlob() {
         return this.keyBlob;
      }

      public void setKeyBlob(
            String keyBlob) {
         this.keyBlob = keyBlob;
      }

      //
      // Object methods.
      //

      @Override
      public String toString() {
         StringBuilder str = new StringBuilder(80);

         str.append("com.vmware.vim.binding.impl.vim.host.IpSecConfigImpl.IntegrityMethodImpl");
         str.append(":\n");
         str.append("algorithm");
         str.append(" = ");
         str.append(this.algorithm);
         str.append(",\n");
         str.append("keyBlob");
         str.append(" = ");
         // A non-null blob appears only as "(not shown)", while a null one prints "null", so the
         // dump shows presence without content.
         if (this.keyBlob == null) str.append("null");
         else str.append("(not shown)");
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }

      /** Backing field for {@link #getAlgorithm()}. */
      private String algorithm;

      /** Backing field for {@link #getKeyBlob()}. */
      private String keyBlob;

   }

   /**
    * An encryption method made of an algorithm string, keying material and an initial vector
    * string, all stored unchecked.
    */
   public static
   class EncryptionMethodImpl
      extends IpSecConfig.EncryptionMethod {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor.
       */
      public EncryptionMethodImpl() {
      }

      /**
       * Constructor initializing all required properties.
       */
      public EncryptionMethodImpl(
            String algorithm,
            String keyingMaterial,
            String initialVector) {
         // The three strings are assigned as given, and any of them may be null.
         this.algorithm = algorithm;
         this.keyingMaterial = keyingMaterial;
         this.initialVector = initialVector;
      }

      public String getAlgorithm() {
         return this.algorithm;
      }

      public void setAlgorithm(
            String algorithm) {
         this.algorithm = algorithm;
      }

      /**
       * Returns the stored keying material unchanged; only the dump hides it.
       */
      public String getKeyingMaterial() {
         return this.keyingMaterial;
      }

      public void setKeyingMaterial(
            String keyingMaterial) {
         this.keyingMaterial = keyingMaterial;
      }

      public String getInitialVector() {
         return this.initialVector;
      }

      public void setInitialVector(
            String initialVector) {
         this.initialVector = initialVector;
      }

      //
      // Object methods.
      //

      @Override
      public String toString() {
         StringBuilder str = new StringBuilder(120);

         str.append("com.vmware.vim.binding.impl.vim.host.IpSecConfigImpl.EncryptionMethodImpl");
         str.append(":\n");
         str.append("algorithm");
         str.append(" = ");
         str.append(this.algorithm);
         str.append(",\n");
         str.append("keyingMaterial");
         str.append(" = ");
         // Non-null keying material is replaced by "(not shown)" in the output, while algorithm
         // and initialVector are appended as stored.
         if (this.keyingMaterial == null) str.append("null");
         else str.append("(not shown)");
         str.append(",\n");
         str.append("initialVector");
         str.append(" = ");
         str.append(this.initialVector);
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }

      /** Backing field for {@link #getAlgorithm()}. */
      private String algorithm;

      /** Backing field for {@link #getKeyingMaterial()}. */
      private String keyingMaterial;

      /** Backing field for {@link #getInitialVector()}. */
      private String initialVector;

   }

}
