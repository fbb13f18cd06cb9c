/*
 * Converts a destination to and from the Realm record field by field, so a destination can be
 * stored and later read back. toRecord never sets the record's key, which leaves it at DEFAULT_ID;
 * every record it builds therefore has the same primary key. The record's id is an ordinary field
 * that carries the destination's own id. In both directions the photos go into a new list, and
 * toRecord leaves the record's list null when the destination has none.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;

import java.util.ArrayList;

import io.realm.RealmList;

/**
 * Copies a destination to and from its stored record.
 */
public final class DestinationMapper {

    private DestinationMapper() {
    }

    public static DestinationRecord toRecord(DestinationEntity destination) {
        DestinationRecord record = new DestinationRecord();
        record.id = destination.getId();
        record.code = destination.getCode();
        record.task = destination.getTask();
        record.name = destination.getName();
        record.nameDestination = destination.getNameDestination();
        record.contactPerson = destination.getContactPerson();
        record.phone = destination.getPhone();
        record.interior = destination.getInterior();
        record.specialInstructions = destination.getSpecialInstructions();
        record.latlon = destination.getLatlon();
        record.status = destination.getStatus();
        record.favorite = destination.isFavorite();
        // A null photo list stays null in the record instead of becoming an empty one.
        if (destination.getPhotos() != null) {
            record.photos = new RealmList<>();
            record.photos.addAll(destination.getPhotos());
        }
        return record;
    }

    public static DestinationEntity toEntity(DestinationRecord record) {
        // The name and position go in through the constructor; name and latlon are not set again
        // below.
        DestinationEntity destination = new DestinationEntity(record.name, record.latlon);
        destination.setId(record.id);
        destination.setCode(record.code);
        destination.setTask(record.task);
        destination.setNameDestination(record.nameDestination);
        destination.setContactPerson(record.contactPerson);
        destination.setPhone(record.phone);
        destination.setInterior(record.interior);
        destination.setSpecialInstructions(record.specialInstructions);
        destination.setStatus(record.status);
        destination.setFavorite(record.favorite);
        if (record.photos != null) {
            // A new ArrayList copies the strings out of the Realm list, so the entity does not
            // keep the record's list.
            destination.photos = new ArrayList<>(record.photos);
        }
        return destination;
    }
}
