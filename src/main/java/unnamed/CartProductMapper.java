/*
 * Converts cart lines between CartProduct and Realm records in both directions. toRecord builds an
 * EntityRecord field by field, nesting a ConfigState per option group, each holding OptionDb
 * copies, and one OptionSelectedDb per chosen option. toEntity reverses each step, with the unit
 * price held as whole cents in between. The records are plain new objects; nothing here opens or
 * writes a Realm, so the caller must store them.
 */
package unnamed;

import com.rennoren.client.data.entity.OptionProductEntity;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Copies a cart line to and from its stored record (ProductAddedDb: EntityRecord, its option
 * groups ConfigState with their OptionDb options, and the chosen options OptionSelectedDb).
 */
public final class CartProductMapper {

    /**
     * Only static conversions live here, so the class is never instantiated.
     */
    private CartProductMapper() {
    }

    /**
     * Builds a new record from a cart line; the nested lists are filled through the private
     * toRecord and copy helpers below.
     */
    public static EntityRecord toRecord(CartProduct product) {
        EntityRecord record = new EntityRecord();
        // recordId carries the cart line id and productId the product id; toEntity reads each back
        // into the same field.
        record.recordId = product.getLineId();
        record.productId = product.getId();
        record.name = product.getName();
        record.description = product.getDescription();
        record.code = product.getPhoto();
        record.summary = product.getRegularPrice();
        record.label = product.getDiscountedPrice();
        record.title = product.getDiscountPercentage();
        record.rank = product.getMaxQuantity();
        record.score = product.getMerchant();
        record.flagged = product.getActive();
        record.visible = product.isWithStock();
        record.active = product.getWithOptions();
        record.kind = product.getTag();
        record.count = product.getQuantity();
        // The unit price with options, in cents.
        record.priority = Math.round(product.getTotalPrice() * 100);
        record.note = product.getNote();
        record.owner = product.getDetail();
        record.alias = product.getStoreAddress();
        record.url = product.getStoreLocation();
        record.enabled = product.getMerchantRequireDocument();
        // Shipping methods are copied only when present; with null the record keeps its default
        // tags, and toEntity then leaves the product's methods unset.
        if (product.getShipment() != null) {
            record.tags = new RealmList<>();
            record.tags.addAll(product.getShipment());
        }
        // Option groups always get a fresh list, even when the product has none, so a record
        // written here never yields null groups.
        record.tracks = new RealmList<>();
        if (product.getOptions() != null) {
            for (OptionProductEntity group : product.getOptions()) {
                record.tracks.add(toRecord(group));
            }
        }
        record.items = new RealmList<>();
        // getSelectedOptions returns an empty list for a null field, so this loop needs no null
        // check.
        for (ShippingOption option : product.getSelectedOptions()) {
            record.items.add(copy(option, new OptionSelectedDb()));
        }
        return record;
    }

    /**
     * Rebuilds a CartProduct from its record, mirroring toRecord field by field; groups and
     * selected options come back as new lists.
     */
    public static CartProduct toEntity(EntityRecord record) {
        CartProduct product = new CartProduct();
        product.setLineId(record.recordId);
        product.setId(record.productId);
        product.setName(record.name);
        product.setDescription(record.description);
        product.setPhoto(record.code);
        product.setRegularPrice(record.summary);
        product.setDiscountedPrice(record.label);
        product.setDiscountPercentage(record.title);
        product.setMaxQuantity(record.rank);
        product.setMerchant(record.score);
        product.setActive(record.flagged);
        product.setWithStock(record.visible);
        product.setWithOptions(record.active);
        product.setTag(record.kind);
        product.setQuantity(record.count);
        // Cents back to currency units; dividing by 100f keeps float arithmetic, so 1999 reads
        // back as 19.99 instead of being cut to 19 by integer division.
        product.setTotalPrice(record.priority / 100f);
        product.setNote(record.note);
        product.setDetail(record.owner);
        product.setAddress(record.alias);
        product.setLocation(record.url);
        product.setDocumentRequired(record.enabled);
        if (record.tags != null) {
            product.setShippingMethods(new ArrayList<>(record.tags));
        }
        // A record without option groups gives an empty list, not null, even if the product had
        // null groups before it was stored.
        List<OptionProductEntity> groups = new ArrayList<>();
        if (record.tracks != null) {
            for (ConfigState group : record.tracks) {
                groups.add(toEntity(group));
            }
        }
        product.setOptions(groups);
        List<ShippingOption> selected = new ArrayList<>();
        if (record.items != null) {
            for (OptionSelectedDb option : record.items) {
                // Both option record types go through toOption, so options rebuilt from either
                // look the same.
                selected.add(toOption(option.type, option.name, option.weight, option.expressDelivery, option.price,
                        option.order, option.sortOrder, option.selected, option.checked, option.quantity));
            }
        }
        product.setSelectedOptions(selected);
        return product;
    }

    /**
     * Stores one option group and its options as OptionDb records; chosen options use
     * OptionSelectedDb, so the two sets stay in separate record types.
     */
    private static ConfigState toRecord(OptionProductEntity group) {
        ConfigState record = new ConfigState();
        record.index = group.getId();
        record.name = group.getOptionName();
        record.width = group.getOptionMaxQuantity();
        record.enabled = group.isForceQuantity();
        record.visible = group.getType();
        // The required flag is stored as 1 or 0 in height.
        record.height = group.isRequired() ? 1 : 0;
        record.options = new RealmList<>();
        if (group.getOptions() != null) {
            for (ShippingOption option : group.getOptions()) {
                record.options.add(copy(option, new OptionDb()));
            }
        }
        return record;
    }

    private static OptionProductEntity toEntity(ConfigState record) {
        OptionProductEntity group = new OptionProductEntity();
        group.setId(record.index);
        group.setOptionName(record.name);
        group.setOptionMaxQuantity(record.width);
        group.setForceQuantity(record.enabled);
        group.setType(record.visible);
        // Only a stored 1 counts as required; any other value reads as not required.
        group.setRequired(record.height == 1);
        List<ShippingOption> options = new ArrayList<>();
        if (record.options != null) {
            for (OptionDb option : record.options) {
                options.add(toOption(option.type, option.name, option.weight, option.expressDelivery, option.price,
                        option.order, option.sortOrder, option.selected, option.checked, option.quantity));
            }
        }
        group.setOptions(options);
        return group;
    }

    /**
     * OptionDb and OptionSelectedDb hold the same fields as ShippingOption.
     */
    private static <T extends RealmObject> T copy(ShippingOption option, T record) {
        // Dispatches on the runtime type: any record that is not an OptionDb is cast to
        // OptionSelectedDb, so another RealmObject type throws ClassCastException.
        if (record instanceof OptionDb) {
            OptionDb db = (OptionDb) record;
            db.type = option.getType();
            db.name = option.getName();
            db.weight = option.getWeight();
            db.expressDelivery = option.getExpressDelivery();
            db.price = option.getPrice();
            db.order = option.getOrder();
            db.sortOrder = option.getSortOrder();
            db.selected = option.getSelected();
            db.checked = option.isChecked();
            db.quantity = option.getQuantity();
        } else {
            OptionSelectedDb db = (OptionSelectedDb) record;
            db.type = option.getType();
            db.name = option.getName();
            db.weight = option.getWeight();
            db.expressDelivery = option.getExpressDelivery();
            db.price = option.getPrice();
            db.order = option.getOrder();
            db.sortOrder = option.getSortOrder();
            db.selected = option.getSelected();
            db.checked = option.isChecked();
            db.quantity = option.getQuantity();
        }
        return record;
    }

    /**
     * Rebuilds a ShippingOption from the ten stored fields: the constructor takes the first seven,
     * and selected, checked and quantity are set afterwards.
     */
    private static ShippingOption toOption(Boolean type, String name, float weight, Boolean expressDelivery, int price,
                                           int order, int sortOrder, Boolean selected, boolean checked, int quantity) {
        ShippingOption option = new ShippingOption(type, name, weight, expressDelivery, price, order, sortOrder);
        option.setSelected(selected);
        option.setChecked(checked);
        option.setQuantity(quantity);
        return option;
    }
}
