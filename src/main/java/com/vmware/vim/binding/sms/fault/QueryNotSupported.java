/*
 * Defines an InvalidArgument subtype that adds two EntityType values, ordered as entityType then
 * relatedEntityType. The full constructor hands invalidProperty to InvalidArgument and stores both
 * types here; the no-argument constructor leaves both null until the setters run. toString lists
 * both values before the InvalidArgument text.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.EntityReference.EntityType;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version1.class)
@wsdlName(value = "QueryNotSupported")
@propertyOrder(value = {
   "entityType",
   "relatedEntityType"
})
/** Returned when a query is not supported. **/
public class QueryNotSupported extends InvalidArgument {

    public QueryNotSupported() {
        super();
    }

    // Either type may be passed as null; the constructor stores what it gets without checks.
    public QueryNotSupported(final String invalidProperty,
            final EntityType entityType,
            final EntityType relatedEntityType) {
        super(invalidProperty);
        this.entityType = entityType;
        this.relatedEntityType = relatedEntityType;
    }

    private static final long serialVersionUID = 1L;

    @optional()
    @versionClass( version1.class)
    private EntityType entityType;

    // Lacks the @optional mark that entityType carries, yet no code here rejects a null value.
    @versionClass( version1.class)
    private EntityType relatedEntityType;

    @optional()
    @versionClass( version1.class)
    public EntityType getEntityType() {
        return this.entityType;
    }

    @optional()
    @versionClass( version1.class)
    public void setEntityType(final EntityType entityType) {
         this.entityType = entityType;
    }

    @versionClass( version1.class)
    public EntityType getRelatedEntityType() {
        return this.relatedEntityType;
    }

    @versionClass( version1.class)
    public void setRelatedEntityType(final EntityType relatedEntityType) {
         this.relatedEntityType = relatedEntityType;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.sms.fault.QueryNotSupported");
        objString.append(":\n");
        objString.append("entityType = ");
        // Appending an object follows String.valueOf, so an unset type prints as null, e.g.
        // "entityType = null," on its own line before relatedEntityType.
        objString.append(this.entityType);
        objString.append(",\n");
        objString.append("relatedEntityType = ");
        objString.append(this.relatedEntityType);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
