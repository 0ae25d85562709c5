package emitters.model;

import com.sun.source.doctree.DocTree;
import com.sun.source.util.DocTreePath;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Entity base class
 *
 */
public abstract class EntityBase implements Entity {
   /**
    * docSupplier may be null, meaning the entity has no doc. It is invoked on every getDoc call
    * and is not cached.
    */
   public EntityBase(String name, Version version, String comment, Supplier<DocTreePath> docSupplier)
   {
      _name = name;
      _version = version;
      _comment = comment;
      _docSupplier = docSupplier;
   }

   /**
    * Gets the name of this entity.
    *
    * @return The name of this entity.
    */
   public String getName() {
      return _name;
   }

   public Version getVersion() {
      return _version;
   }

   /**
    * Gets the position of this entity in the source file.
    *
    * @return The source position of this entity.
    */
   public SourcePos getSourcePos()
   {
      return _sourcePos;
   }

   public String getComment() {
      return _comment;
   }

   public DocTreePath getDoc() {
      return _docSupplier == null ? null : _docSupplier.get();
   }

   public Supplier<DocTreePath> getDocSupplier() {
      return _docSupplier;
   }

   public DocTreePath getReturnDoc() {
      return getBlockTag(t -> t.getKind() == DocTree.Kind.RETURN);
   }

   /**
    * Returns a path to any block tag matching the filter. Returns null when there is no doc or no
    * tag matches.
    */
   protected DocTreePath getBlockTag(Predicate<? super DocTree> filter) {
      DocTreePath doc = getDoc();
      if (doc == null) {
         return null;
      }
      Optional<? extends DocTree> p = doc.getDocComment().getBlockTags().stream().filter(filter).findAny();
      if (!p.isPresent()) {
         return null;
      }
      return new DocTreePath(doc, p.get());
   }

   /**
    * Sets the position of this entity in the source file.
    *
    * @param sourcePos The new source position of this entity.
    */
   public void setSourcePos(SourcePos sourcePos)
   {
      _sourcePos = sourcePos;
   }

   private final String _name;
   private final Version _version;
   private final String _comment;
   private final Supplier<DocTreePath> _docSupplier;
   /**
    * Stays null until setSourcePos is called.
    */
   private SourcePos _sourcePos;
}
