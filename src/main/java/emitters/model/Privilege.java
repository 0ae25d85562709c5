package emitters.model;

/**
 * A privilege that methods, parameters and properties may require: its id, such as
 * "System.Read", and whether it is checked on the parent of the object.
 */
public class Privilege {
   public Privilege(String id, boolean onParent) {
      _id = id;
      _onParent = onParent;
   }

   public String GetId() {
      return _id;
   }

   public boolean IsOnParent() {
      return _onParent;
   }

   private final String _id;
   private final boolean _onParent;
}
