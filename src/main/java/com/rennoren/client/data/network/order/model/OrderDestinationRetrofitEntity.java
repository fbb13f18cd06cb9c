/*
 * Holds one order destination as six public strings and lets Android pass it between components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two lists must therefore change
 * together whenever a field is added, removed or reordered.
 */
package com.rennoren.client.data.network.order.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDestinationRetrofitEntity implements Parcelable {
    public String name_destination;
    public String contact_person;
    public String special_instructions;
    public String interior;
    public String phone;
    public String latlon;

    /**
     * The no-arg constructor leaves every field null until the setters or direct field writes fill
     * them.
     */
    public OrderDestinationRetrofitEntity() {}

    public String getContact_person() {
        return contact_person;
    }

    public String getInterior() {
        return interior;
    }

    public String getLatlon() {
        return latlon;
    }

    public String getName_destination() {
        return name_destination;
    }

    public String getPhone() {
        return phone;
    }

    public String getSpecial_instructions() {
        return special_instructions;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }

    public void setName_destination(String name_destination) {
        this.name_destination = name_destination;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSpecial_instructions(String special_instructions) {
        this.special_instructions = special_instructions;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the read order of the Parcel constructor below. Swapping two
        // lines on only one side would load, for example, the phone into the interior field.
        parcel.writeString(name_destination);
        parcel.writeString(contact_person);
        parcel.writeString(special_instructions);
        parcel.writeString(interior);
        parcel.writeString(phone);
        parcel.writeString(latlon);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so it must keep that name.
     */
    public static final Creator<OrderDestinationRetrofitEntity> CREATOR = new Creator<OrderDestinationRetrofitEntity>() {
        @Override
        public OrderDestinationRetrofitEntity createFromParcel(Parcel parcel) {
            return new OrderDestinationRetrofitEntity(parcel);
        }

        @Override
        public OrderDestinationRetrofitEntity[] newArray(int i) {
            // Gives an array of the requested size with every slot null, for Android to fill when
            // it reads arrays of this type.
            return new OrderDestinationRetrofitEntity[i];
        }
    };

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a null written there
     * comes back as null.
     */
    public OrderDestinationRetrofitEntity(Parcel in) {
        this.name_destination = in.readString();
        this.contact_person = in.readString();
        this.special_instructions = in.readString();
        this.interior = in.readString();
        this.phone = in.readString();
        this.latlon = in.readString();
    }

}
