/*
 * Entity id for image management assets, with adapters that map stored string object ids to and
 * from these ids. One shared transformer does the conversion, and three transform classes hand it
 * to the generic base transforms for a single string attribute, a Set of strings and a
 * ChangeTrackingSet of strings.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.ImageManagementAssetId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class ImageManagementAssetIdX extends LocalEntityIdX implements ImageManagementAssetId {
  private static final long serialVersionUID = 1L;

  @Override
  protected String getEntityType() {
    return "ImageManagementAsset";
  }

  public ImageManagementAssetIdX(ImageManagementAssetId id) {
    super(id);
  }

  public ImageManagementAssetIdX(String guid) {
    super(guid);
  }

  public ImageManagementAssetIdX() {
    super();
  }

  /**
   * Converts in both directions and passes null through unchanged, so an absent attribute value
   * stays absent rather than becoming an empty id.
   */
  private static class ImageManagementAssetIdTransformer
  implements EntityIdTransformer<ImageManagementAssetId> {

    @Override
    public ImageManagementAssetIdX fromObjectIdToEntityId(String objectId) {
      // A non-null object id string becomes the internal id of a new asset id.
      return (objectId == null) ? null : new ImageManagementAssetIdX(objectId);
    }

    @Override
    public String fromEntityIdtoObjectId(ImageManagementAssetId entityId) {
      if (entityId == null) {
        return null;
      }

      ImageManagementAssetIdX idX;

      // An id already of this class is reused as is; any other implementation of the interface is
      // first wrapped with the constructor taking an ImageManagementAssetId, so that getInternalId
      // can be read from it.
      if (entityId instanceof ImageManagementAssetIdX) {
        idX = (ImageManagementAssetIdX) entityId;
      } else {
        idX = new ImageManagementAssetIdX(entityId);
      }

      return idX.getInternalId();
    }
  }

  /**
   * Created once when the class loads and passed to each transform below; the transformer has no
   * fields, so one instance can serve all of them.
   */
  private static EntityIdTransformer<ImageManagementAssetId> TRANSFORMER =
      new ImageManagementAssetIdTransformer();

  public static class ImageManagementAssetIdTransform
  extends ObjectIdToEntityIdTransform<ImageManagementAssetId> {

    public ImageManagementAssetIdTransform(AttrDefn<String> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }

  public static class ImageManagementAssetIdSetTransform
  extends ObjectIdSetToEntityIdSetTransform<ImageManagementAssetId> {

    public ImageManagementAssetIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }

  /**
   * Same conversion applied element by element to a change-tracking set attribute.
   */
  public static class ImageManagementAssetIdCTSetTransform
  extends ObjectIdCTSetToEntityIdCTSetTransform<ImageManagementAssetId> {

    public ImageManagementAssetIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }
}
