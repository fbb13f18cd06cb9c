package unnamed;

/**
 * Requests of the favorite address form: save the address, and load the user for "use my data".
 */
public interface AddressContract {
    void saveFavoriteAddress(String latitude, String longitude, String person, String phone, String interior,
                             String sInstructions, String alias, String fullAddress);

    void loadProfile();
}
