/*
 * Entity id for image management streams, together with converters between these ids and the plain
 * string object ids kept in stored attributes. A single transformer instance handles the two
 * directions, and three transform classes reuse it for a single string attribute, a Set of strings
 * and a ChangeTrackingSet of strings.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.ImageManagementStreamId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class ImageManagementStreamIdX extends LocalEntityIdX implements ImageManagementStreamId {
  private static final long serialVersionUID = 1L;

  @Override
  protected String getEntityType() {
    return "ImageManagementStream";
  }

  public ImageManagementStreamIdX(ImageManagementStreamId id) {
    super(id);
  }

  public ImageManagementStreamIdX(String guid) {
    super(guid);
  }

  public ImageManagementStreamIdX() {
    super();
  }

  /**
   * Both methods return null for null input, so a missing stored value maps to a missing id and
   * back.
   */
  private static class ImageManagementStreamIdTransformer
  implements EntityIdTransformer<ImageManagementStreamId> {

    @Override
    public ImageManagementStreamIdX fromObjectIdToEntityId(String objectId) {
      // Any non-null string is taken as the internal id of a new stream id; no format check
      // happens here.
      return (objectId == null) ? null : new ImageManagementStreamIdX(objectId);
    }

    @Override
    public String fromEntityIdtoObjectId(ImageManagementStreamId entityId) {
      if (entityId == null) {
        return null;
      }

      ImageManagementStreamIdX idX;

      // Ids of this class are used directly; other implementations of the stream id interface are
      // wrapped first so their internal id can be read.
      if (entityId instanceof ImageManagementStreamIdX) {
        idX = (ImageManagementStreamIdX) entityId;
      } else {
        idX = new ImageManagementStreamIdX(entityId);
      }

      return idX.getInternalId();
    }
  }

  /**
   * Public, so code outside this class can convert stream ids with the same instance the
   * transforms below receive; the transformer has no fields of its own.
   */
  public static EntityIdTransformer<ImageManagementStreamId> TRANSFORMER =
      new ImageManagementStreamIdTransformer();

  public static class ImageManagementStreamIdTransform
  extends ObjectIdToEntityIdTransform<ImageManagementStreamId> {
    public ImageManagementStreamIdTransform(AttrDefn<String> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }

  public static class ImageManagementStreamIdSetTransform
  extends ObjectIdSetToEntityIdSetTransform<ImageManagementStreamId> {
    public ImageManagementStreamIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }

  /**
   * Differs from the Set transform only in working on a change-tracking set attribute.
   */
  public static class ImageManagementStreamIdCTSetTransform
  extends ObjectIdCTSetToEntityIdCTSetTransform<ImageManagementStreamId> {
    public ImageManagementStreamIdCTSetTransform(
        AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
      super(objectIdAttrDefn, TRANSFORMER);
    }
  }
}
