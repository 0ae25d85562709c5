/*
 * Holds one field of a data type together with its declaration, privilege id, version and comment,
 * and takes part in version digests. updateDigest feeds the field's name and declaration into a
 * digest unless its version is skipped. enqueueDigest registers the field and its declaration's
 * definitions with the field's own version.
 */
package emitters.model;

import emitters.Versions;

import java.security.MessageDigest;

public class Field {
   Field(String name, EvdatixDecl decl, String privId, Version version, String comment) {
      _name = name;
      _decl = decl;
      _privId = privId;
      _version = version;
      _comment = comment;
   }
   
   public String getName() {
      return _name;
   }

   public EvdatixDecl getDecl() {
      return _decl;
   }
   
   public String getPrivilegeId() {
      return _privId;
   }
   
   public Version getVersion() {
      return _version;
   }
   
   public String getComment() {
      return _comment;
   }

   void updateDigest(MessageDigest digest) {
      if (Versions.skipDigesting(_version)) {
         return;
      }
      Versions.logDigesting("Field %s", _name);
      // The name bytes go in before the declaration, so renaming a field changes the digest. The
      // nesting calls bracket the declaration's log entries.
      digest.update(EvdatixDecl.toBytes(_name));
      Versions.digestLoggerIncreaseNesting();
      _decl.updateDigest(digest);
      Versions.digestLoggerDecreaseNesting();
   }
   
   /**
    * Enqueues the field for the digest of its version. A field of another version than its owner
    * first records the owner as part of that version.
    */
   void enqueueDigest(EvdatixApi owner) {
      // Versions are compared by reference, not with equals.
      if (_version != owner.getVersion()) {
         _version.enqueueDigestPartOf(owner);
      }
      _version.enqueueDigestField(this);
      _decl.enqueDigestDefiniton(_version);
   }

   void print(String indent) {
      System.out.print(indent);
      _decl.print();
      System.out.print(", Name: " + _name);
      System.out.print(", Version: " + _version.getEvdatixName());
   }
   
   protected final String _name;
   protected final EvdatixDecl _decl;
   protected final String _privId;
   protected final Version _version;
   protected final String _comment;
}
