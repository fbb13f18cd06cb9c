package unnamed;

import com.rennoren.client.data.entity.CityEntity;
import com.rennoren.client.data.entity.CountryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The country screen: the loaded list, the cities of a clicked country, or an error.
 */
public interface ChooseCountryView extends CountryView.CountryCallback {
    void showCountries(List<CountryEntity> countries);

    void showCityDialog(ArrayList<CityEntity> cities);

    void showError(String error);

    @Override
    default void onCountriesLoaded(List<CountryEntity> countries) {
        showCountries(countries);
    }

    @Override
    default void onError(String message) {
        showError(message);
    }
}
